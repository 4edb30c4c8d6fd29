/*
 * Checks whether the active network is connected, using the context from ThisApplication, so
 * callers pass no context of their own. A missing connectivity service and an absent active
 * network both count as not connected.
 */
package att.accdab.com.attexlogic.moudel.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import att.accdab.com.ThisApplication;

public class NetworkUtil {

    /**
     * 判断是否有网络连接
     */
    public static boolean isNetworkConnected() {
        ConnectivityManager manager = (ConnectivityManager) ThisApplication.getContextObject()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
