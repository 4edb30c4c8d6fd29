/*
 * Base class for a full-width PopupWindow that slides up at the bottom of the activity. Subclasses
 * supply the content through getContextView. showPopuWindow builds the window, dims the activity
 * to half alpha and shows it with the bottom-bar animation. The popup closes on a touch outside it
 * or through dismiss(), and the dismiss listener restores full alpha. The host activity is shared
 * through mActivity, which subclasses can use to build their views.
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

/**
 * 底部出现 popupWindow
 *
 */


public abstract class BottomAnimShowPopuwindow {

    protected Activity mActivity;
    /**
     * Created anew on each showPopuWindow call. It stays null until the first show, so dismiss()
     * before that does nothing.
     */
    private PopupWindow popupWindow;

    /**
     * Called once per show, so a subclass may return a fresh view each time.
     */
    protected abstract View getContextView();

    public BottomAnimShowPopuwindow(Activity activity) {
        super();
        this.mActivity = activity;
    }

    /**
     * 显示PopuWindow(底部显示)
     */
    @SuppressLint("WrongConstant")
    public void showPopuWindow() {
        //获取主界面View
        View rootView = ((ViewGroup) mActivity.findViewById(android.R.id.content)).getChildAt(0);
        // The root view is only the anchor token for showAtLocation. Placement comes from the
        // gravity and zero offsets below.
        View contentView = getContextView();
        popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        //设置背景颜色
        setBackgroundAlpha(0.5f);
        //设置可以获取集点
        popupWindow.setFocusable(true);
        //设置可触摸
        popupWindow.setTouchable(true);
        //点击外部popupwindow不消失
        popupWindow.setOutsideTouchable(false);

        popupWindow.setBackgroundDrawable(new BitmapDrawable(mActivity.getResources(),
                (Bitmap) null));
        //设置popupwindow的动画
        popupWindow.setAnimationStyle(R.style.anim_menu_bottombar);
        //显示位置在 底部
        popupWindow.showAtLocation(rootView, Gravity.CENTER_HORIZONTAL
                | Gravity.BOTTOM, 0, 0);
        // Every way the popup closes, including the outside-touch interceptor below, passes
        // through here, so the activity dim is always undone.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });
        //设置点击外部消失
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Outside touches are consumed after dismissing. Touches inside return false and
                // reach the content normally.
                if (event.getAction() == event.ACTION_OUTSIDE) {
                    popupWindow.dismiss();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * 设置添加绑定屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void setBackgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window, which is how the screen behind the popup
        // is dimmed. For example, 0.5f is half transparent and 1f is fully opaque.
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        mActivity.getWindow().setAttributes(lp);
    }

    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }
}
