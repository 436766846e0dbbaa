package com.jallavio.autodial.ai.autodial;

import android.text.TextUtils;

import com.privevia.assemble.utils.LogUtil;
import com.jallavio.autodial.util.SharePrefUtil;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * The accessibility service registered for AI calling. It does all that AiAccessibility_back does
 * (hands-free, hang-up at the time limit, answer detection through the recording directory) and,
 * when a call is answered, also sends CALL_CONNECT to the socket IP and port set in AiSetupActivity,
 * where RecognizeActivity listens and plays the opening line.
 */
public class AiAccessibility extends AiAccessibility_back {

    public static final String CALL_CONNECT = "call_connect";

    @Override
    protected void sendCallAccept() {
        super.sendCallAccept();
        // Called from the counting loop's worker thread, so the socket may block here.
        String ip = SharePrefUtil.getSocketIP();
        int port = SharePrefUtil.getSocketPort();
        if (TextUtils.isEmpty(ip) || port <= 0) {
            return;
        }
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(ip, port), 3000);
            OutputStream out = socket.getOutputStream();
            out.write(CALL_CONNECT.getBytes(StandardCharsets.UTF_8));
            out.flush();
        } catch (Exception e) {
            LogUtil.d("发送接通信号失败：" + e.getMessage());
        }
    }
}
