package app.dial.main.listener;

import com.privevia.assemble.utils.ToastUtil;
import com.jallavio.autodial.api.Api;
import com.jallavio.autodial.api.ContactDO;
import com.jallavio.autodial.api.CopyRightParentDO;
import com.jallavio.autodial.api.FilterParamsDO;
import com.jallavio.autodial.api.OpenStatusDO;
import com.jallavio.autodial.api.SocialParentDO;
import com.jallavio.autodial.ui.CompanySearchNewActivity;
import com.jallavio.autodial.ui.widget.MoreSelectView;
import com.jallavio.autodial.ui.widget.SingleSelectView;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索条件参数返回：把各选项列表交给抽屉片段和行内选择控件；失败时提示并关闭页面。
 */
public class FetchCompanySearchParamCallback implements Api.Callback<FilterParamsDO> {
    public final CompanySearchNewActivity activity;

    public FetchCompanySearchParamCallback(CompanySearchNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(FilterParamsDO params) {
        activity.presenter.loadingDialog.dismiss();
        activity.filterParams = params;
        if (params == null) {
            return;
        }
        activity.cityFragment.setData(params.listCity);
        activity.companyTypeFragment.setData(params.listCompanyType);
        activity.regMoneyFragment.setData(params.listRegMoneyRMB, params.listRegMoneyDollor);
        activity.realMoneyFragment.setData(params.listRealMoneyRMB, params.listRealMoneyDollor);
        activity.openDateFragment.setData(params.listOpenDateStart, params.listOpenDateEnd);
        activity.financeFragment.setData(params.financeInformationList);
        activity.licenseFragment.setData(params.licenseList);

        List<MoreSelectView.MoreEntity> contacts = new ArrayList<>();
        for (ContactDO contact : params.listContact) {
            contacts.add(new MoreSelectView.MoreEntity(contact.desc, contact.value));
        }
        activity.contactView.setData(contacts);
        // 企业状态没有单独的取值，名称即取值
        List<MoreSelectView.MoreEntity> openStatus = new ArrayList<>();
        for (OpenStatusDO status : params.listOpenStatus) {
            openStatus.add(new MoreSelectView.MoreEntity(status.open_status, status.open_status));
        }
        activity.openStatusView.setData(openStatus);

        setHave(activity.brandSelectView, params.brand);
        setHave(activity.patentSelectView, params.patent);
        setHave(activity.icpSelectView, params.websiteRecords);
        setHave(activity.softwareCopyrightSelectView, params.software_copyright);
        setHave(activity.productCopyrightSelectView, params.productionCopyright);
        setHave(activity.appSelectView, params.app);
        setHave(activity.webSelectView, params.web);
        setHave(activity.weiboSelectView, params.microblog);
        setHave(activity.wechatSelectView, params.wXOfficialAccounts);
    }

    @Override
    public void onFial(int code, String message) {
        activity.presenter.loadingDialog.dismiss();
        ToastUtil.showCenter(message);
        activity.finish();
    }

    // 每个单选控件只有两项："有" 和 "无"，取 listHave 的前两项
    private static void setHave(SingleSelectView view, CopyRightParentDO parent) {
        view.setData(new SingleSelectView.Entity(parent.listHave.get(0).desc, parent.listHave.get(0).value),
                new SingleSelectView.Entity(parent.listHave.get(1).desc, parent.listHave.get(1).value));
    }

    private static void setHave(SingleSelectView view, SocialParentDO parent) {
        view.setData(new SingleSelectView.Entity(parent.listHave.get(0).desc, parent.listHave.get(0).value),
                new SingleSelectView.Entity(parent.listHave.get(1).desc, parent.listHave.get(1).value));
    }
}
