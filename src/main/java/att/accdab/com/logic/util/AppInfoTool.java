/*
 * Gathers the details every request carries: the phone id from GetPhoneOnlyIDTool, the model, the
 * SDK level, the Android release, and the app's version code and name. Both version methods go
 * through getPackageInfo and fall back to 0 or an empty string when the package lookup fails.
 * capture draws the window's whole view hierarchy into a new bitmap.
 */
package att.accdab.com.logic.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Build;
import android.view.View;

import att.accdab.com.attexlogic.moudel.util.GetPhoneOnlyIDTool;

/**
 * The app's and the phone's details that every request carries.
 */
public class AppInfoTool {

    public static String getDevID() {
        return GetPhoneOnlyIDTool.getPhoneOnlyID();
    }

    public static String getPhoneType() {
        return Build.MODEL;
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    public static String getVersion(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? "" : info.versionName;
    }

    public static int getSDKVersionNumber() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * 终端系统号
     */
    public static String getTerminal() {
        // The release string is appended as it is, so release "9" gives "android9".
        return "android" + Build.VERSION.RELEASE;
    }

    /**
     * 截取当前界面
     */
    public static Bitmap capture(Activity activity) {
        View view = activity.getWindow().getDecorView();
        // Math.max(1, …) keeps the bitmap at least 1×1, because createBitmap throws on a width or
        // height of 0, which a window has before its first layout.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()),
                Bitmap.Config.ARGB_8888);
        // Draws what the views hold at this moment; the new bitmap belongs to the caller.
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
