package app.core.base.webview;

/**
 * 调用网页 JS 方法时的结果回调（evaluateJavascript 返回的内容）。
 */
public class JsInvoker {

    public interface ResultCallback {
        void onResult(String content);
    }
}
