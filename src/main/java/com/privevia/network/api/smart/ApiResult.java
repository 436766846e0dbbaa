package com.privevia.network.api.smart;

/**
 * 服务端标准返回格式：{"code":0,"msg":"...","data":...}，code为0表示成功
 */
public class ApiResult<T> {
    public int code = -1;
    public String msg;
    public T data;

    public boolean isSuccess() {
        return code == 0;
    }
}
