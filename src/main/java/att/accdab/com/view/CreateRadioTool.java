/*
 * Builds RadioButtons in code that show only a state background with centred text. The
 * two-argument form hides the button drawable, pads 8dp sideways and 4dp top and bottom, and wraps
 * its content with a 4dp margin on every side. The five-argument form starts from that button,
 * replaces the layout params with a fixed dp width, height and margin, and drops the padding.
 */
package att.accdab.com.view;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import att.accdab.com.util.DpAndPxConvert;

/**
 * Option buttons built in code for a RadioGroup: no circle, the state drawable as background, text centred.
 */
public class CreateRadioTool {

    public static RadioButton create(Context context, int backgroundRes) {
        RadioButton button = new RadioButton(context);
        button.setButtonDrawable(null);
        button.setBackgroundResource(backgroundRes);
        button.setGravity(Gravity.CENTER);
        // The halves use integer division: if 8dp came to 21px, the vertical padding and the
        // margins would each be 10px.
        int padding = DpAndPxConvert.dip2px(context, 8);
        button.setPadding(padding, padding / 2, padding, padding / 2);
        RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(padding / 2, padding / 2, padding / 2, padding / 2);
        button.setLayoutParams(params);
        return button;
    }

    /**
     * The same with a margin, width and height given in dp.
     */
    public static RadioButton create(Context context, int backgroundRes, int marginDp, int widthDp, int heightDp) {
        // The layout params and padding set by the first form are overwritten below; only the
        // drawable, background and gravity carry over.
        RadioButton button = create(context, backgroundRes);
        RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(DpAndPxConvert.dip2px(context, widthDp),
                DpAndPxConvert.dip2px(context, heightDp));
        int margin = DpAndPxConvert.dip2px(context, marginDp);
        params.setMargins(margin, margin, margin, margin);
        button.setLayoutParams(params);
        // Zero padding keeps the inherited 8dp padding from shrinking the room inside the fixed
        // size, so the text centres in the whole button.
        button.setPadding(0, 0, 0, 0);
        return button;
    }
}
