// Stand-in for QMUI's QMUIDisplayHelper (QMUI 1.x is not served; see README). Only what the app calls.
package com.qmuiteam.qmui.util;

import android.content.Context;

public class QMUIDisplayHelper {

    public static int dp2px(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
