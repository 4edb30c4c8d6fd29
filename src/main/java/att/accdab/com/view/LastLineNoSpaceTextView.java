/*
 * Trims a TextView's measured height so the view ends at the font descent of its last line,
 * dropping the extra space the text layout leaves below it. onMeasure lets the superclass measure
 * first, then subtracts what getLastLineSpace reports.
 */
package att.accdab.com.view;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.AppCompatTextView;
import android.text.Layout;
import android.util.AttributeSet;

import att.accdab.com.ThisApplication;
import att.accdab.com.util.DpAndPxConvert;

/**
 * 干掉TextView最后一行没有内容的多余空间
 */
public class LastLineNoSpaceTextView extends AppCompatTextView {
    /**
     * Reused on every measure so no Rect is allocated during layout passes.
     */
    private Rect mRect = new Rect();

    public LastLineNoSpaceTextView(Context context) {
        this(context, null);
    }

    public LastLineNoSpaceTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LastLineNoSpaceTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Removes the unused space below the last line. For example, 300px
        // minus 10px gives 290px.
        int height = getMeasuredHeight() - getLastLineSpace();
        setMeasuredDimension(getMeasuredWidth(), height);
    }

    /**
     * 取得最后一行之外的所有空间
     */
    public int getLastLineSpace() {
        // Index of the last line; with no lines nothing is trimmed.
        int line = getLineCount() - 1;
        if (line < 0) {
            return 0;
        }

        Layout layout = getLayout();

        // Fills mRect with the last line's bounds and returns its baseline.
        int baseline = getLineBounds(line, mRect);

        //如果有属性(如 drawableLeft)影响了高度,则无法确定是只有一行
        if (getMeasuredHeight() != layout.getHeight()) {
            return 0;
        }

        int distanceToBottom = baseline + layout.getPaint().getFontMetricsInt().descent;

        // Bounds bottom 300 against baseline 282 plus descent 8 gives 10 pixels to trim.
        return mRect.bottom - distanceToBottom;
    }
}
