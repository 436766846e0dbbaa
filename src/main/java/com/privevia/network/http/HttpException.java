package com.privevia.network.http;

import java.io.IOException;

/**
 * 请求失败：网络错误、服务端错误码或解析失败
 */
public class HttpException extends Exception {

    public HttpException(String message) {
        super(message);
    }

    public HttpException(IOException e) {
        super(e.getMessage(), e);
    }

    public HttpException(String message, Exception e) {
        super(message, e);
    }
}
