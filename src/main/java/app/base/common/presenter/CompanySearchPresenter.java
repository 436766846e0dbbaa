package app.base.common.presenter;

import com.privevia.assemble.widget.LoadingDialog;
import com.jallavio.autodial.api.Api;
import com.jallavio.autodial.ui.CompanySearchNewActivity;

/**
 * 高级搜索的业务对象：持有接口和加载框，StringUtil.apiOf 取接口时显示加载框，回调里关闭。
 */
public class CompanySearchPresenter {
    public final CompanySearchNewActivity activity;
    public final LoadingDialog loadingDialog;
    public final Api api = new Api();

    public CompanySearchPresenter(CompanySearchNewActivity activity) {
        this.activity = activity;
        this.loadingDialog = new LoadingDialog(activity);
    }
}
