package app.base.user.api;

import app.base.user.helper.log.LogUtil;
import app.base.user.widget.WidgetHolder;

import com.privevia.user.api.domain.TuokeServicesDO;

import java.util.List;

/**
 * 拓客支持服务的结果处理：成功时填充列表，失败时记录日志并隐藏控件（同轮播图控件的处理）。
 */
public class ServicesErrorListener implements HttpRequest.ErrorListener<List<TuokeServicesDO>> {
    public final HttpRequest request;
    public final WidgetHolder holder;

    public ServicesErrorListener(HttpRequest request, WidgetHolder holder) {
        this.request = request;
        this.holder = holder;
    }

    @Override
    public void onResult(List<TuokeServicesDO> data) {
        holder.bind(data);
    }

    @Override
    public void onError(int code, String message) {
        LogUtil.log("fetchTuokeSupportServicesV2 onError: " + code + " " + message);
        holder.hide();
    }
}
