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
        // Children must be measured first, because onLayout places them using their measured
        // sizes.
        measureChildren(widthMeasureSpec, heightMeasureSpec);

        // 对自己测量
        int defaultSize = getDefaultSize(getSuggestedMinimumWidth(),
                widthMeasureSpec);
        int defaultSize2 = getDefaultSize(getSuggestedMinimumHeight(),
                heightMeasureSpec);
        // Own size comes only from the specs and the minimum size, never from the children, so
        // wrap_content takes the full size offered.
        setMeasuredDimension(defaultSize, defaultSize2);

    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int mCurL = 0;
        int mCurT = 0;
        // 对子view进行布局
        int childCount = getChildCount();
        int currentLineHeight = 0;
        for (int i = 0; i < childCount; i++) {
            View childView = getChildAt(i);
            int measuredWidth = childView.getMeasuredWidth();
            int measuredHeight = childView.getMeasuredHeight();

            int childl = 0, childt = 0, childr = 0, childb = 0;
            // The wrap decision depends only on how far the row has reached, not on this child's
            // width. With width 300 and children 200 wide, the first goes at x=0, the second at
            // x=200, and the third moves to x=0 on the next row.
            if (mCurL < getWidth()) {// 继续放在当前行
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
                currentLineHeight = 0;
            }

            mCurL += measuredWidth;
            // The tallest child of a row sets how far below it the next row starts.
            currentLineHeight = Math.max(currentLineHeight, measuredHeight);
            childView.layout(childl, childt, childr, childb);
        }
    }

}
