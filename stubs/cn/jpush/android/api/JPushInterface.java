// Stand-in for the JPush push SDK's client API (not served; see README). No push service runs here: it keeps the
// alias the app registers so that the rest of the app runs as on a phone.
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

public class JPushInterface {

    private static boolean sDebug;
    private static String sAlias;

    public static void setDebugMode(boolean debug) {
        sDebug = debug;
    }

    public static void init(Context context) {
        if (sDebug) {
            Log.d("JPushInterface", "init");
        }
    }

    public static void setAlias(Context context, int sequence, String alias) {
        sAlias = alias;
        if (sDebug) {
            Log.d("JPushInterface", "alias " + sequence + ": " + alias);
        }
    }
}
