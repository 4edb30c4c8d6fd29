/*
 * Arranges the group's visible children in wrapping rows, left to right, instead of in
 * RadioGroup's single line. onMeasure walks them with the given width to find the total height.
 * onLayout repeats the same walk on the measured sizes to place each child, so the two loops must
 * stay in step or the rows will not fit the measured height.
 */
package att.accdab.com.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioGroup;

public class MyRadioGroup extends RadioGroup {
    private final static String TAG = "RadioGroupEx";

    public MyRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyRadioGroup(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int childCount = getChildCount();
        View child;
        int childWidth;
        int childHeight;
        int row = 0, xPos = 10, yPos = 30;//没有可见子控件时高度为30
        for (int i = 0; i < childCount; i++) {
            child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                child.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
                childWidth = child.getMeasuredWidth();
                childHeight = child.getMeasuredHeight();
                xPos += childWidth + 10;
                // yPos is the bottom of the current row, taken from this child's height alone, so
                // rows assume children of equal height.
                yPos = row * (childHeight + 10) + childHeight + 10;
                if (xPos > width) {//换行
                    // The child at index 0 never opens a new row, even when it is wider than the
                    // group.
                    if (i != 0) {
                        row++;
                    }
                    if (childWidth >= width) {
                        childWidth = width - 30;
                    }
                    // A wrapped child starts 20 px from the left, the same as the first child in
                    // the group.
                    xPos = childWidth + 20;
                    yPos = row * (childHeight + 10) + childHeight + 10;
                }

            }
        }

        setMeasuredDimension(width, yPos);
    }

    //设置每个子控件的大小和位置
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int childCount = getChildCount();
        View child;
        int childWidth;
        int childHeight;
        int row = 0, xPos = 10, yPos = 30;
        for (int i = 0; i < childCount; i++) {
            child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                childWidth = child.getMeasuredWidth();
                childHeight = child.getMeasuredHeight();
                xPos += childWidth + 10;
                yPos = row * (childHeight + 10) + childHeight + 10;
                if (xPos > width) {//换行
                    if (i != 0) {
                        row++;
                    }
                    if (childWidth >= width) {
                        childWidth = width - 30;
                    }
                    xPos = childWidth + 20;
                    yPos = row * (childHeight + 10) + childHeight + 10;
                }
                // Example: width 250 with children 100 by 40. The first sits at 20..120 and the
                // second at 130..230. The third wraps to row 1 at 20..120, with top 60 and bottom
                // 100.
                child.layout(xPos - childWidth, yPos - childHeight, xPos, yPos);

            }
        }
    }
}
