package lib.kit.net.request;

import com.privevia.network.http.Http;

/**
 * A signed POST request: create(url), addParam(...), then build() once all params are in.
 */
public class RequestBuilder {

    private final Http http;

    private RequestBuilder(String url) {
        this.http = Http.post(url);
    }

    public static RequestBuilder create(String url) {
        return new RequestBuilder(url);
    }

    public RequestBuilder addParam(String key, String value) {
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
