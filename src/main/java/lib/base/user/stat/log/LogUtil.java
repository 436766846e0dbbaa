package lib.base.user.stat.log;

public class LogUtil {

    public static void log(String msg) {
        com.privevia.assemble.utils.LogUtil.i(msg);
    }
}
