package att.accdab.com.util;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

public class TextStyleTool {

    /**
     * Shows the decimals of an amount smaller than its whole part: in "12.3456" the ".3456" is set at 0.7 size.
     */
    public static SpannableString changTVsize(String value) {
        SpannableString spannable = new SpannableString(value);
        int dot = value.indexOf('.');
        if (dot >= 0) {
            spannable.setSpan(new RelativeSizeSpan(0.7f), dot, value.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    /**
     * Colours the characters from start to end.
     */
    public static SpannableStringBuilder getTextStyle(String text, int start, int end, int color) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        builder.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }
}
