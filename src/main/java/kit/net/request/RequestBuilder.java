package kit.net.request;

import com.privevia.network.http.Http;

/**
 * A signed POST request: builder(url), param(...), then build() once all params are in;
 * plain(url) is a request without params, already built.
 */
public class RequestBuilder {

    private final Http http;

    private RequestBuilder(String url) {
        this.http = Http.post(url);
    }

    public static RequestBuilder builder(String url) {
        return new RequestBuilder(url);
    }

    public static RequestBuilder plain(String url) {
        RequestBuilder builder = new RequestBuilder(url);
        builder.build();
        return builder;
    }

    public RequestBuilder param(String key, String value) {
        http.param(key, value);
        return this;
    }

    /**
     * Signs the params added so far; call it last.
     */
    public Http build() {
        http.addSign();
        return http;
    }

    public Http getHttp() {
        return http;
    }
}
