// Stand-in for the one-tap phone login SDK (JVerification; not served, see README). The SIM's number comes from the
// system property att.onetap.phone; a login hands back a token for it, which the server stand-in checks.
package cn.jiguang.verify;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

public class OneTapLogin {

    public static final int CODE_SUCCESS = 6000;
    public static final int CODE_FAILED = 6001;

    public interface Callback {
        void onResult(int code, String content);
    }

    private static boolean sInitialised;

    public static void init(Context context) {
        sInitialised = true;
    }

    /** Answers on the main thread: CODE_SUCCESS with the token, or CODE_FAILED with the reason. */
    public static void loginAuth(Context context, final Callback callback) {
        final String phone = System.getProperty("att.onetap.phone", "");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!sInitialised) {
                    callback.onResult(CODE_FAILED, "一键登录尚未初始化");
                } else if (phone.isEmpty()) {
                    callback.onResult(CODE_FAILED, "未能获取本机号码，请使用其他方式登录");
                } else {
                    callback.onResult(CODE_SUCCESS, Base64.encodeToString(("onetap:" + phone).getBytes(), Base64.NO_WRAP));
                }
            }
        });
    }
}
