package app.dial.main.listener;

import com.jallavio.autodial.api.FilterParamJsonDO;
import com.jallavio.autodial.ui.CompanySearchNewActivity;
import com.jallavio.autodial.ui.widget.SingleSelectView;

/**
 * 微博：选中项写入 weibo（有/无），取消选择时清空。
 */
public class WeiboSelectListener implements SingleSelectView.OnSelectListener {
    public final CompanySearchNewActivity activity;

    public WeiboSelectListener(CompanySearchNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelect() {
        SingleSelectView.Entity selectItem = activity.weiboSelectView.getSelectItem();
        if (selectItem != null) {
            FilterParamJsonDO.Social param = new FilterParamJsonDO.Social();
            param.name = "微博";
            param.condition = "have";
            param.desc = selectItem.desc;
            param.value = selectItem.value;
            activity.filterParamJson.weibo = param;
        } else {
            activity.filterParamJson.weibo = null;
        }
    }
}
