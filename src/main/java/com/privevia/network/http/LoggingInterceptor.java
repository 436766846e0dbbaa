/*
 * Logs each HTTP exchange as one message made of a request part and a response part. intercept
 * builds the request text before proceeding, so a failed call logs it together with the exception
 * at error level. A call that completes logs both parts together at info level. logRequest and
 * logResponse catch every exception and keep whatever text they had built, so logging does not
 * fail the call. formatOutput and format pretty-print JSON text by bracket depth.
 */
package com.privevia.network.http;

import android.os.SystemClock;

import com.privevia.network.util.Utils;

import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 打印请求和响应日志拦截器
 */
class LoggingInterceptor implements Interceptor {
    private static final Charset UTF8 = Charset.forName("UTF-8");

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Built before proceeding so the error path can include the request details.
        StringBuffer sb = new StringBuffer();
        //请求
        Request request = chain.request();
        sb.append(this.logRequest(request));
        //响应
        long beginAt = SystemClock.uptimeMillis();
        Response response = null;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            Utils.e(sb.append("Http failed").append(e).toString());
            throw e;
        } catch (RuntimeException e) {
            // Only the message is carried into the new IOException, not the original exception as
            // cause, and nothing is logged on this path.
            throw new IOException("OKHTTP3 RuntimeException \"" + e.getMessage() + "\"is wrapped IOException throw");
        }
        long endAt = SystemClock.uptimeMillis();
        long tookMs = endAt - beginAt;
        sb.append(this.logResponse(response, tookMs));
        Utils.i(sb.toString());
        return response;
    }

    private String logRequest(Request request) {
        StringBuffer sb = new StringBuffer();
        sb.append("----------Request-------\n");
        try {
            sb.append(request.method());
            sb.append("  ");
            sb.append(request.url());
            sb.append('\n');
            sb.append("Headers --> ");
            // Header lines are joined with ';' so each section stays on one log line.
            sb.append(request.headers().toString().replace("\n", ";"));
            sb.append('\n');
            sb.append("RequestBody --> ");
            RequestBody requestBody = request.body();
            if (requestBody != null) {
                // Only FormBody contents are written out. Multipart, JSON and other bodies show
                // just their length, and a FormBody can be written again, so the real send is
                // unaffected.
                if (requestBody instanceof FormBody) {
                    Buffer buffer = new Buffer();
                    requestBody.writeTo(buffer);
                    sb.append(buffer.readString(UTF8));
                } else {
                    sb.append(" (binary ").append(requestBody.contentLength()).append("-byte body omitted)");
                }
            }
        } catch (Exception e) {

        }
        sb.append('\n');
        return sb.toString();
    }

    private String logResponse(Response response, long tookMs) {
        //3.打印响应日志
        StringBuffer sb = new StringBuffer();
        sb.append("----------Response-------\n");
        try {
            ResponseBody responseBody = response.body();
            sb.append("ResponseCode --> ");
            sb.append(response.code());
            sb.append(" ContentLength --> ");
            // OkHttp reports -1 when the length is unknown, for example with chunked responses.
            sb.append(responseBody.contentLength());
            sb.append("  took ");
            sb.append(tookMs);
            sb.append(" ms");
            sb.append("\n");
            sb.append("Headers --> ");
            sb.append(response.headers().toString().replace("\n", ";"));
            sb.append('\n');
            sb.append("ResponseBody --> ");
            BufferedSource source = responseBody.source();
            // Loads the body into the source's buffer, up to Integer.MAX_VALUE bytes. Reading a
            // clone leaves that buffer unconsumed, so the caller still receives the full body.
            source.request(Integer.MAX_VALUE); // Buffer the body.
            Buffer buffer = source.buffer();
            if (isPlaintext(buffer)) {
                sb.append(buffer.clone().readString(UTF8));
            } else {
                // For a binary body the length is logged but the bytes are not.
                sb.append(" (binary ").append(responseBody.contentLength()).append("-byte body omitted)");
            }
        } catch (Exception e) {

        }
        sb.append('\n');

        return sb.toString();
    }

    /**
     * Samples at most the first 64 bytes and decodes at most 16 code points from them. Any ISO
     * control character other than whitespace makes the body binary, so "{\n" counts as text and a
     * 0x00 byte does not. A sample that ends inside a multi-byte character throws EOFException and
     * counts as binary.
     */
    private boolean isPlaintext(Buffer buffer) {
        try {
            Buffer prefix = new Buffer();
            long byteCount = buffer.size() < 64 ? buffer.size() : 64;
            buffer.copyTo(prefix, 0, byteCount);
            for (int i = 0; i < 16; i++) {
                if (prefix.exhausted()) {
                    break;
                }
                int codePoint = prefix.readUtf8CodePoint();
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException e) {
            return false;
        }
    }

    /**
     * Only text that parses as a JSONObject or else a JSONArray is reformatted, and anything else
     * is returned unchanged.
     */
    private String formatOutput(String str) {
        try {
            new JSONObject(str);
            return format(str);
        } catch (Exception e) {
            try {
                new JSONArray(str);
                return format(str);
            } catch (Exception ee) {
                return str;
            }
        }
    }

    /**
     * Indents with one tab per open bracket. For {"a":[1,2]} it writes "{", then "\t\"a\":[",
     * "\t\t1,", "\t\t2", "\t]" and "}", each on its own line.
     */
    String format(String json) {
        int length = json.length();
        int number = 0;
        char key = 0;
        //遍历输入字符串。
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < length; i++) {//1、获取当前字符。
            key = json.charAt(i);
            // 如果已输出内容的最后一个字符是行结束符，
            // 就对当前要输出的字符做缩进处理(与上一行的缩进合致)。
            if ((number > 0) && (buffer.charAt(buffer.length() - 1) == '\n')) {
                buffer.append(getBlank(number));
            }
            //2、如果当前字符是前方括号、前花括号做如下处理：
            if ((key == '[') || (key == '{')) {
                //输出该字符（即：前括号）。
                buffer.append(key);
                //另起一行。
                buffer.append('\n');
                //缩进++。
                number++;
                continue;
            }
            //3、如果当前字符是后方括号、后花括号做如下处理：
            if ((key == ']') || (key == '}')) {
                //首先输出一个换行。
                buffer.append('\n');
                //缩进--；
                number--;
                //做缩进处理。
                buffer.append(getBlank(number));
                //再输出该字符(即：后括号)。
                buffer.append(key);
                continue;
            }
            //4、如果当前字符是逗号。逗号后面换行，并缩进，不改变缩进次数。
            if (key == ',') {
                buffer.append(key);
                buffer.append('\n');
                continue;
            }
            //5、其他字符的处理。
            buffer.append(key);
        }
        return buffer.toString();
    }

    /**
     * Returns one tab per level, and an empty string for zero or a negative count.
     */
    private String getBlank(int number) {
        StringBuffer result = new StringBuffer();
        for (int i = 0; i < number; i++) {
            result.append('\t');
        }
        return result.toString();
    }
}
