package att.accdab.com.attexlogic.moudel.util;

import android.text.TextUtils;
import android.util.Log;

/**
 * log输出
 */
public class Logger {

    /**
     * debug级别日志（空消息不输出）
     *
     * @param tag
     * @param msg
     */
    public static void debug(String tag, String msg) {
        // Null or empty messages are dropped. logUrl and error do no such filtering.
        if (TextUtils.isEmpty(msg)) {
            return;
        }

        // Despite the method name, this writes at info level.
        Log.i(tag, msg);
    }

    /**
     * 输出url链接
     *
     * @param tag
     * @param msg
     */
    public static void logUrl(String tag, String msg) {
        Log.i(tag, msg);
    }

    /**
     * error级别日志
     *
     * @param tag
     * @param msg
     */
    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }
}
