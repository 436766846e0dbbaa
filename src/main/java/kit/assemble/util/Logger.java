package kit.assemble.util;

import com.privevia.assemble.utils.LogUtil;

public class Logger {

    public static void log(String msg) {
        LogUtil.d(msg);
    }
}
