package app.dial.ui.listener;

import android.view.View;

import app.kit.user.stat.event.LogUtil;

import com.privevia.assemble.base.H5WebviewActivity;
import com.jallavio.autodial.ui.VipCompanyCenterActivity;

/**
 * 查看会员协议（与企业会员页同一页面）。
 */
public class AgreementClickListener implements View.OnClickListener {
    public final VipCompanyCenterActivity activity;

    public AgreementClickListener(VipCompanyCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        LogUtil.event("查看了会员协议");
        H5WebviewActivity.start(activity, "http://cms.sample-host.example/content/page?id=270");
    }
}
