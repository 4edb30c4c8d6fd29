/*
 * Shows a long, centred toast with the application context and tries to enlarge its text by
 * treating the toast view as a LinearLayout whose first child is a TextView.
 */
package att.accdab.com.util;

import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import att.accdab.com.ThisApplication;

public class MessageShowMgr {
    public static void showToastMessage(String messageStr){
        Toast toast = Toast.makeText(ThisApplication.getContextObject(), (CharSequence) messageStr, Toast.LENGTH_LONG);

        toast.setGravity(Gravity.CENTER, 0, 0);

        try {
            // toast内部使用的是线性布局，所以获取其父类
            LinearLayout linearLayout = (LinearLayout) toast.getView();
            // 获取到TextView的对象
            TextView tv = (TextView) linearLayout.getChildAt(0);

            tv.setTextSize(DpAndPxConvert.dip2px(ThisApplication.getContextObject(), 8));
        } catch (Exception e){
            // 部分toast的布局不是线性布局，强转失败时保持默认字号
        } finally {
            // show sits in finally, so the toast still appears when the view is null or has
            // another layout and the cast throws.
            toast.show();
        }
    }
}
