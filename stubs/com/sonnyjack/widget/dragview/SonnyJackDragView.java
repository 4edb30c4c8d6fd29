// Stand-in for SonnyJackDragView (not served; see README): a floating view that can be dragged and snaps to an edge.
package com.sonnyjack.widget.dragview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Adds the built view to the activity's content frame at the builder's left and top margins, then
 * drags it by adding each move's raw-pixel delta to those margins; with near-edge set, a release
 * snaps it to the nearer side.
 */
public class SonnyJackDragView {

    private final View mView;
    private final boolean mNeedNearEdge;
    private float mDownX;
    private float mDownY;

    @SuppressLint("ClickableViewAccessibility")
    private SonnyJackDragView(Builder builder) {
        mView = builder.mView;
        mNeedNearEdge = builder.mNeedNearEdge;
        final ViewGroup content = builder.mActivity.findViewById(android.R.id.content);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(builder.mSize, builder.mSize);
        lp.leftMargin = builder.mLeft;
        lp.topMargin = builder.mTop;
        content.addView(mView, lp);
        mView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                FrameLayout.LayoutParams p = (FrameLayout.LayoutParams) v.getLayoutParams();
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        mDownX = event.getRawX();
                        mDownY = event.getRawY();
                        return false;
                    case MotionEvent.ACTION_MOVE:
                        p.leftMargin += (int) (event.getRawX() - mDownX);
                        p.topMargin += (int) (event.getRawY() - mDownY);
                        mDownX = event.getRawX();
                        mDownY = event.getRawY();
                        v.setLayoutParams(p);
                        return true;
                    case MotionEvent.ACTION_UP:
                        if (mNeedNearEdge) {
                            int centre = p.leftMargin + v.getWidth() / 2;
                            // Example: content 1080 wide, view 100 wide, margin 600 gives centre
                            // 650, not below 540, so the margin becomes 980.
                            p.leftMargin = centre < content.getWidth() / 2 ? 0 : content.getWidth() - v.getWidth();
                            v.setLayoutParams(p);
                        }
                        return false;
                    default:
                        return false;
                }
            }
        });
    }

    public static class Builder {
        private Activity mActivity;
        private int mLeft;
        private int mTop;
        private boolean mNeedNearEdge;
        private int mSize = ViewGroup.LayoutParams.WRAP_CONTENT;
        private View mView;

        public Builder setActivity(Activity activity) {
            mActivity = activity;
            return this;
        }

        public Builder setDefaultLeft(int left) {
            mLeft = left;
            return this;
        }

        public Builder setDefaultTop(int top) {
            mTop = top;
            return this;
        }

        public Builder setNeedNearEdge(boolean needNearEdge) {
            mNeedNearEdge = needNearEdge;
            return this;
        }

        public Builder setSize(int size) {
            mSize = size;
            return this;
        }

        public Builder setView(View view) {
            mView = view;
            return this;
        }

        public SonnyJackDragView build() {
            return new SonnyJackDragView(this);
        }
    }
}
