/*
 * Sends every gotoActivity overload into the five-argument form, with null meaning no bundle, -1
 * meaning no request code and false meaning no login check. That form builds an explicit intent
 * for the class, copies the bundle's extras in, and then either starts the screen for a result or
 * starts it plainly.
 */
package att.accdab.com.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import att.accdab.com.logic.util.UserSession;

/**
 * Opens a screen. With isCheckLogin true the screen needs a login: a logged-out user is sent to the login
 * screen instead. A request code opens the screen for a result, which needs an Activity.
 */
public class IntentTool {

    public static void gotoActivity(Context context, Class<?> cls) {
        gotoActivity(context, cls, null, -1, false);
    }

    public static void gotoActivity(Context context, Class<?> cls, boolean isCheckLogin) {
        gotoActivity(context, cls, null, -1, isCheckLogin);
    }

    public static void gotoActivity(Context context, Class<?> cls, Bundle bundle) {
        gotoActivity(context, cls, bundle, -1, false);
    }

    public static void gotoActivity(Context context, Class<?> cls, Bundle bundle, boolean isCheckLogin) {
        gotoActivity(context, cls, bundle, -1, isCheckLogin);
    }

    public static void gotoActivity(Context context, Class<?> cls, int requestCode) {
        gotoActivity(context, cls, null, requestCode, false);
    }

    public static void gotoActivity(Context context, Class<?> cls, int requestCode, boolean isCheckLogin) {
        gotoActivity(context, cls, null, requestCode, isCheckLogin);
    }

    public static void gotoActivity(Context context, Class<?> cls, Bundle bundle, int requestCode) {
        gotoActivity(context, cls, bundle, requestCode, false);
    }

    public static void gotoActivity(Context context, Class<?> cls, Bundle bundle, int requestCode, boolean isCheckLogin) {
        // When the login check fails, the target screen is not started here.
        if (isCheckLogin && !UserSession.checkIsLogin(context)) {
            return;
        }
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // A result needs both a non-negative code and an Activity; from any other Context the
        // request code is ignored and the screen starts without a result.
        if (requestCode >= 0 && context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
            return;
        }
        // Starting an activity from a non-Activity context, such as the application, requires the
        // new-task flag.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
