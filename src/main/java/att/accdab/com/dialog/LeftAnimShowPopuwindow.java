/*
 * Shows a view supplied by the subclass as a full-height popup that slides in from the left edge
 * of an activity, and dims the activity window while it is open. showPopuWindow builds a new
 * PopupWindow on each call and keeps it in a field that isShow and dismiss read. Dismissing
 * restores full window opacity through the dismiss listener.
 */
package att.accdab.com.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import att.accdab.com.R;

public abstract class LeftAnimShowPopuwindow {
    protected Activity mActivity;
    private PopupWindow popupWindow;

    public LeftAnimShowPopuwindow(Activity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * Called on every showPopuWindow call to get the popup's content.
     */
    protected abstract View getContextView();




    @SuppressLint("WrongConstant")
    public void showPopuWindow() {
        // Anchors to the first child of the activity's content frame, so the activity must have
        // set its content view before this runs.
        View parent = (((ViewGroup) mActivity.findViewById(android.R.id.content)).getChildAt(0));
        View contentView = getContextView();

        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);

        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setBackgroundAlpha(0.5f);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setBackgroundDrawable(new BitmapDrawable(mActivity.getResources(), (Bitmap) null));
        popupWindow.setAnimationStyle(R.style.anim_menu_left);
        popupWindow.showAtLocation(parent, Gravity.LEFT | Gravity.CENTER_VERTICAL, 0, 0);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1.0f);
            }
        });
        // A touch outside the popup's bounds closes it and is consumed, and all other touches pass
        // on to the content.
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    popupWindow.dismiss();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Changes the alpha of the whole activity window, so 0.5 dims everything behind the popup and
     * 1.0 restores it.
     */
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        mActivity.getWindow().setAttributes(lp);
    }

    /**
     * Returns false until the first showPopuWindow call.
     */
    public boolean isShow() {
        if (popupWindow != null) {
            return popupWindow.isShowing();
        }
        return false;
    }

    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }

    }

}
