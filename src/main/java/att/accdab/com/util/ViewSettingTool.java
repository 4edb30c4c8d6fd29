/*
 * Static helpers for views: one shows an HTML string in a TextView, and the other sets an Activity
 * window's soft input mode so the keyboard starts hidden.
 */
package att.accdab.com.util;

import android.app.Activity;
import android.text.Html;
import android.view.WindowManager;
import android.widget.TextView;

public class ViewSettingTool {
    /**
     * 文本设置
     */
    public static class TextViewSetting {
        /**
         * 加载html
         *
         * @param htmlText
         * @param textView
         */
        public static void bandHtmlText(String htmlText, TextView textView) {
            // Html.fromHtml treats CRLF as plain whitespace, so each one becomes a <br /> to keep
            // the line break; a lone \n is left as is.
            String result = htmlText.replace("\r\n", "<br />");
            textView.setText(Html.fromHtml(result));
        }
    }

    /**
     * 输入框设置
     */
    public static class EditTextSetting {
        /**
         * 显示输入框之前隐藏键盘
         *
         * @param activity
         */
        public static void noShowKeyboard(Activity activity) {
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        }
    }
}
