package att.accdab.com.util;

import android.app.Activity;
import android.content.Context;

import att.accdab.com.listener.CommonSuccessOrFailedListener;
import cn.jiguang.verify.OneTapLogin;

/**
 * 极光认证: one-tap login with the SIM's phone number. On success mLoginToken holds the token that the server
 * exchanges for the login (user/local-login.json).
 */
public class JiGuangRenZhengTool {

    public String mLoginToken;

    public static void init(Context context) {
        OneTapLogin.init(context);
    }

    /**
     * The boolean is accepted for the SDK's auto-finish of its own page; the stand-in shows none.
     */
    public void loginAuth(Activity activity, boolean autoFinish, final CommonSuccessOrFailedListener listener) {
        OneTapLogin.loginAuth(activity, new OneTapLogin.Callback() {
            @Override
            public void onResult(int code, String content) {
                if (code == OneTapLogin.CODE_SUCCESS) {
                    mLoginToken = content;
                    listener.onSuccess();
                } else {
                    listener.onFailed(content, String.valueOf(code));
                }
            }
        });
    }
}
