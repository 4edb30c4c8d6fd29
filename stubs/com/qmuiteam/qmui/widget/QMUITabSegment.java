// Stand-in for QMUI 1.x's QMUITabSegment (not served; see README): a row of tabs that follows and drives a ViewPager.
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class QMUITabSegment extends HorizontalScrollView {

    public static final int MODE_SCROLLABLE = 0;
    public static final int MODE_FIXED = 1;

    private final LinearLayout mContainer;
    private final List<Tab> mTabs = new ArrayList<>();
    private final List<TextView> mTabViews = new ArrayList<>();
    private Drawable mIndicator;
    private boolean mHasIndicator = true;
    private int mMode = MODE_FIXED;
    private int mItemSpace;
    private int mSelected = -1;
    private ViewPager mViewPager;

    public QMUITabSegment(Context context) {
        this(context, null);
    }

    public QMUITabSegment(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        mContainer = new LinearLayout(context);
        mContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(mContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public QMUITabSegment addTab(Tab tab) {
        final int index = mTabs.size();
        mTabs.add(tab);
        TextView view = new TextView(getContext());
        view.setText(tab.text);
        view.setGravity(Gravity.CENTER);
        if (tab.textSize > 0) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, tab.textSize);
        }
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTab(index);
            }
        });
        mTabViews.add(view);
        mContainer.addView(view);
        layoutTabs();
        if (mSelected < 0) {
            selectTab(0);
        } else {
            paint();
        }
        return this;
    }

    public void reset() {
        mTabs.clear();
        mTabViews.clear();
        mContainer.removeAllViews();
        mSelected = -1;
    }

    public void setIndicatorDrawable(Drawable drawable) {
        mIndicator = drawable;
        paint();
    }

    public void setHasIndicator(boolean hasIndicator) {
        mHasIndicator = hasIndicator;
        paint();
    }

    public void setMode(int mode) {
        mMode = mode;
        layoutTabs();
    }

    public void setItemSpaceInScrollMode(int space) {
        mItemSpace = space;
        layoutTabs();
    }

    /**
     * This does nothing here, while QMUITabSegment makes the indicator's width follow the tab
     * text; this stub always draws the indicator drawable at its own size below the text of the
     * selected tab.
     */
    public void setIndicatorWidthAdjustContent(boolean adjust) {
    }

    /**
     * The useAdapterTitle argument is ignored: no tabs come from the adapter's page titles, as
     * QMUITabSegment adds them when it is true, so tabs must be added with addTab.
     */
    public void setupWithViewPager(ViewPager viewPager, boolean useAdapterTitle) {
        mViewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position != mSelected) {
                    selectTab(position);
                }
            }
        });
        if (mSelected >= 0 && viewPager.getCurrentItem() != mSelected) {
            selectTab(viewPager.getCurrentItem());
        }
    }

    private void selectTab(int index) {
        if (index < 0 || index >= mTabs.size()) {
            return;
        }
        mSelected = index;
        paint();
        if (mViewPager != null && mViewPager.getAdapter() != null && mViewPager.getCurrentItem() != index
                && index < mViewPager.getAdapter().getCount()) {
            mViewPager.setCurrentItem(index, false);
        }
    }

    private void layoutTabs() {
        for (int i = 0; i < mTabViews.size(); i++) {
            LinearLayout.LayoutParams lp = mMode == MODE_FIXED
                    ? new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            if (mMode == MODE_SCROLLABLE && i > 0) {
                lp.leftMargin = mItemSpace;
            }
            mTabViews.get(i).setLayoutParams(lp);
        }
    }

    private void paint() {
        for (int i = 0; i < mTabViews.size(); i++) {
            Tab tab = mTabs.get(i);
            TextView view = mTabViews.get(i);
            boolean selected = i == mSelected;
            view.setSelected(selected);
            if (tab.hasColors) {
                view.setTextColor(selected ? tab.selectedColor : tab.normalColor);
            }
            view.setCompoundDrawablesWithIntrinsicBounds(null, null, null,
                    selected && mHasIndicator ? mIndicator : null);
        }
    }

    public static class Tab {
        private final CharSequence text;
        private int textSize;
        private boolean hasColors;
        private int normalColor;
        private int selectedColor;

        public Tab(CharSequence text) {
            this.text = text;
        }

        public void setTextSize(int textSizePx) {
            textSize = textSizePx;
        }

        public void setTextColor(int normalColor, int selectedColor) {
            this.hasColors = true;
            this.normalColor = normalColor;
            this.selectedColor = selectedColor;
        }
    }
}
