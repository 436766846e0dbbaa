package app.common.base.net;

import android.content.Context;

import com.privevia.assemble.widget.LoadingDialog;
import com.jallavio.autodial.api.Api;

/**
 * 页面级接口客户端：持有接口和加载框；StringUtil.getService 发请求时显示加载框，回调里关闭。
 */
public class ApiClient {
    public final Context context;
    public final Api api = new Api();
    public final LoadingDialog loadingDialog;

    public ApiClient(Context context) {
        this.context = context;
        this.loadingDialog = new LoadingDialog(context);
    }
}
