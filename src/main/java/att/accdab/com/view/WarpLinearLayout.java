/*
 * Places child views left to right and wraps them onto a new row when the next child would pass
 * the right edge, as for a set of tags. onMeasure measures every child, takes its own width from
 * the spec, and sums the tallest child of each row to get its height. onLayout repeats the same
 * row walk against the actual width and places each child. Each row is as tall as its tallest
 * child, and no spacing is added between children.
 */
package att.accdab.com.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * <b>描述:</b>自定义布局实现标签的换行显示
 * <br>
 */

public class WarpLinearLayout extends ViewGroup {
    private static final String TAG = "CustomLayout";

    public WarpLinearLayout(Context context) {
        super(context);
    }

    public WarpLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WarpLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @SuppressLint("NewApi")
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Children are measured first because both the row walk below and onLayout read their
        // measured sizes.
        measureChildren(widthMeasureSpec, heightMeasureSpec);

        // 对自己测量
        int defaultSize = getDefaultSize(getSuggestedMinimumWidth(),
                widthMeasureSpec);
        // The height is that of the rows onLayout makes, within what the spec allows.
        int rowWidth = 0, rowHeight = 0, rowsHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View childView = getChildAt(i);
            // A wrap closes the current row: its height is added to the total and the child starts
            // a new row. For example, with width 300 and children of 100x40, 150x60 and 100x50,
            // the first two fit (250 wide) and the third wraps, giving rows 60 and 50 high.
            if (rowWidth + childView.getMeasuredWidth() > defaultSize) {
                rowsHeight += rowHeight;
                rowWidth = 0;
                rowHeight = 0;
            }
            rowWidth += childView.getMeasuredWidth();
            rowHeight = Math.max(rowHeight, childView.getMeasuredHeight());
        }
        // The loop never adds the last row's height, so it is added here. In the example above
        // this gives 110, or the suggested minimum height if that is larger.
        int defaultSize2 = resolveSize(Math.max(rowsHeight + rowHeight, getSuggestedMinimumHeight()),
                heightMeasureSpec);
        setMeasuredDimension(defaultSize, defaultSize2);

    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int mCurL = 0;
        int mCurT = 0;
        // 对子view进行布局
        int childCount = getChildCount();
        // Tracks the tallest child on the current row; this is how far the next row moves down.
        int currentLineHeight = 0;
        for (int i = 0; i < childCount; i++) {
            View childView = getChildAt(i);
            int measuredWidth = childView.getMeasuredWidth();
            int measuredHeight = childView.getMeasuredHeight();

            int childl = 0, childt = 0, childr = 0, childb = 0;
            // A child that does not fit in what is left of the row starts the next one. With width
            // 300 and children 200 wide, the first goes at x=0 and the second moves to x=0 on the
            // next row.
            if (mCurL + measuredWidth <= getWidth()) {// 继续放在当前行
                childl = mCurL;
                childt = mCurT;
                childr = childl + measuredWidth;
                childb = childt + measuredHeight;
            } else {
                // 换行
                mCurT += currentLineHeight;
                childl = 0;
                childt = mCurT;
                childr = childl + measuredWidth;
                childb = childt + measuredHeight;
                mCurL = 0;
                // Reset so that the new row's height counts only children placed on it, starting
                // with this one.
                currentLineHeight = 0;
            }

            mCurL += measuredWidth;
            currentLineHeight = Math.max(currentLineHeight, measuredHeight);
            childView.layout(childl, childt, childr, childb);
        }
    }

}
