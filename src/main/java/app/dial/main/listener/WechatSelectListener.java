package app.dial.main.listener;

import com.jallavio.autodial.api.FilterParamJsonDO;
import com.jallavio.autodial.ui.CompanySearchNewActivity;
import com.jallavio.autodial.ui.widget.SingleSelectView;

/**
 * 公众号：选中项写入 wechat（有/无），取消选择时清空。
 */
public class WechatSelectListener implements SingleSelectView.OnSelectListener {
    public final CompanySearchNewActivity activity;

    public WechatSelectListener(CompanySearchNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelect() {
        SingleSelectView.Entity selectItem = activity.wechatSelectView.getSelectItem();
        if (selectItem != null) {
            FilterParamJsonDO.Social param = new FilterParamJsonDO.Social();
            param.name = "微信公众号";
            param.condition = "have";
            param.desc = selectItem.desc;
            param.value = selectItem.value;
            activity.filterParamJson.wechat = param;
        } else {
            activity.filterParamJson.wechat = null;
        }
    }
}
