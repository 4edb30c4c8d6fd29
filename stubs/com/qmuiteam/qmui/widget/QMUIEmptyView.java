// Stand-in for QMUI's QMUIEmptyView (QMUI 1.x is not served; see README): shows a title and a detail line.
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stacks a centred title over a detail line; show hides the detail line when it is null or empty.
 */
public class QMUIEmptyView extends LinearLayout {

    private final TextView mTitle;
    private final TextView mDetail;

    public QMUIEmptyView(Context context) {
        this(context, null);
    }

    public QMUIEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        mTitle = new TextView(context);
        mDetail = new TextView(context);
        addView(mTitle);
        addView(mDetail);
    }

    public void show(String title, String detail) {
        mTitle.setText(title);
        mDetail.setText(detail);
        mDetail.setVisibility(detail == null || detail.isEmpty() ? GONE : VISIBLE);
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }
}
