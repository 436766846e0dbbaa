package lib.base.common.util;

import com.privevia.assemble.utils.LogUtil;

public class AppLog {

    public static void log(String msg) {
        LogUtil.d(msg);
    }
}
