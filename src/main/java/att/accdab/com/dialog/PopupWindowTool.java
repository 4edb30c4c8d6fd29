/*
 * Inflates a layout into a focusable PopupWindow with a white background, drops it below an anchor
 * view, and returns the inflated view so the caller can fill it. Each show call replaces the
 * stored window, so getPopupWindow returns only the most recent one, or null before the first
 * call.
 */
package att.accdab.com.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import att.accdab.com.util.DpAndPxConvert;

public class PopupWindowTool {
    PopupWindow mWindow;
    public PopupWindow getPopupWindow() {
        return mWindow;
    }
    /**
     * Defaults to full width and wrapped height, with the 20 dip x offset used by the next
     * overload.
     */
    public View showAsViewBottom(Context context, int layout, View showAsView) {
        return showAsViewBottom(context, layout, showAsView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }
    public View showAsViewBottom(Context context, int layout, View showAsView, int width, int height) {
        mWindow = new PopupWindow();
        LayoutInflater from = LayoutInflater.from(context);
        // The layout is inflated with no parent, so its root layout params are ignored and the
        // width and height passed in decide the window size.
        View view = from.inflate(layout, null);
        mWindow = new PopupWindow(view, width, height);
        // The window takes focus and receives outside touches, so touching outside it can close
        // it.
        mWindow.setFocusable(true);
        mWindow.setOutsideTouchable(true);
        mWindow.update();
        mWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // The x offset is converted from dip to pixels before use, and the y offset is always 0.
        mWindow.showAsDropDown(showAsView, DpAndPxConvert.dip2px(context, 20), 0);
        return view;
    }
    /**
     * Works like the five-argument version, but rightOffset sets the x offset in dip; for example,
     * a value of 20 gives the same position as the other overloads.
     */
    public View showAsViewBottom(Context context, int layout, View showAsView, int width, int height,
                                 int rightOffset) {
        mWindow = new PopupWindow();
        LayoutInflater from = LayoutInflater.from(context);
        View view = from.inflate(layout, null);
        mWindow = new PopupWindow(view, width, height);
        mWindow.setFocusable(true);
        mWindow.setOutsideTouchable(true);
        mWindow.update();
        mWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        mWindow.showAsDropDown(showAsView, DpAndPxConvert.dip2px(context, rightOffset), 0);
        return view;
    }
}
