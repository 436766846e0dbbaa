package app.dial.main.listener;

import com.jallavio.autodial.api.FilterParamJsonDO;
import com.jallavio.autodial.ui.CompanySearchNewActivity;
import com.jallavio.autodial.ui.widget.SingleSelectView;

/**
 * 作品著作：选中项写入 product_copyright（有/无），取消选择时清空。
 */
public class ProductCopyrightSelectListener implements SingleSelectView.OnSelectListener {
    public final CompanySearchNewActivity activity;

    public ProductCopyrightSelectListener(CompanySearchNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelect() {
        SingleSelectView.Entity selectItem = activity.productCopyrightSelectView.getSelectItem();
        if (selectItem != null) {
            FilterParamJsonDO.CopyRight param = new FilterParamJsonDO.CopyRight();
            param.name = "作品著作权";
            param.condition = "have";
            param.desc = selectItem.desc;
            param.value = selectItem.value;
            activity.filterParamJson.product_copyright = param;
        } else {
            activity.filterParamJson.product_copyright = null;
        }
    }
}
