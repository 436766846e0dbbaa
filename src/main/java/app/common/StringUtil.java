package app.common;

import android.widget.TextView;

import kit.net.request.RequestBuilder;

/**
 * 提现页用到的文本与请求拼装方法。
 */
public class StringUtil {

    public static StringBuilder builderOf(String start) {
        return new StringBuilder(start);
    }

    /**
     * Appends value to the builder and shows the whole text, e.g. ("微信账户 ", "138…") → "微信账户 138…".
     */
    public static void appendAndShow(StringBuilder builder, String value, TextView textView) {
        textView.setText(builder.append(value).toString());
    }

    /**
     * Request builder for baseUrl + path.
     */
    public static RequestBuilder requestOf(String baseUrl, String path) {
        return RequestBuilder.builder(baseUrl + path);
    }
}
