/*
 * Builds and shows platform AlertDialogs, either with a title, a message and buttons or with a
 * caller-supplied content view, and resizes or places a dialog window. Each builder method calls
 * show itself, so a returned dialog is already on screen.
 */
package att.accdab.com.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

public class DialogTool {

    private static LayoutInflater inflater;
    /**
     * Caches the inflater from the first context passed in and reuses it for every later call.
     */
    private static LayoutInflater getLayoutInflater(Context context) {
        if (inflater==null) {
            inflater = LayoutInflater.from(context);
        }
        return inflater;
    }

    public DialogTool(Context activity) {
    }

    public interface onMyClickListener {
        public void onClickSure();
        public void onClickQuit();
    }
    /**
     * The positive button is labelled "取消" and calls onClickQuit, while the negative one is
     * labelled "确定" and calls onClickSure. Callers therefore go by the callback, not the button
     * role, and a null listener makes a click throw.
     */
    public static Dialog getNorDialog(Context context, String title,String message,final onMyClickListener listener) {
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(
                        message)
                .setPositiveButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onClickQuit();
                    }
                })
                .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onClickSure();
                    }
                }).show();

    }
    /**
     * With no listener, the button only dismisses the dialog.
     */
    public static void getHintDialog(Context context,String title,String message) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(
                        message)
                .setPositiveButton("确定", null).show();

    }
    public static Dialog getHintDialog(Context context, String title, String message, DialogInterface.OnClickListener listener) {
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(
                        message)
                .setPositiveButton("确定", listener)
                .show();
    }
    public static Dialog getViewDialog(Context context, View view) {
        // show runs before setContentView, so the given view replaces the layout the alert
        // installs when it is first shown; a touch outside cancels the dialog.
        Dialog mDialog=new  AlertDialog.Builder(context).show();
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setContentView(view);
        return mDialog;
    }
    public static Dialog getViewDialogHaveEditText(Context context, View view) {
        Dialog mDialog=new  AlertDialog.Builder(context).show();
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setContentView(view);
        // Clearing these flags lets an EditText in the custom view take focus and the soft
        // keyboard; the next line asks for the keyboard to open when the window is shown.
        mDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        mDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        return mDialog;
    }


    public static Dialog getViewDialog(Context context, View view,ViewGroup.LayoutParams params) {
        Dialog mDialog=new  AlertDialog.Builder(context).show();
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setContentView(view, params);
        return mDialog;
    }


    /**
     * x and y are fractions of the screen size; for example, x=0.8 on a 1080-pixel-wide display
     * gives a width of 864. A null Double throws on unboxing.
     */
    public static  void DialogSize(Activity activity, Dialog mDialog, Double x, Double y) {
        Display display = activity.getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高
        android.view.WindowManager.LayoutParams p = mDialog.getWindow().getAttributes(); //获取对话框当前的参数值
        p.height = (int) (display.getHeight() * y); //高度按屏幕高度的比例设置
        p.width = (int) (display.getWidth() * x); //宽度按屏幕宽度的比例设置
        mDialog.getWindow().setAttributes(p);
    }


    /**
     * Places the window 100 pixels from the left and top, at a fixed 300 by 300 pixels and 70
     * percent opacity.
     */
    public static Dialog DialogSize(Dialog dialog) {
        Window win = dialog.getWindow();
        WindowManager.LayoutParams lp = win.getAttributes();
        //设置对话框左上角显示
        win.setGravity(Gravity.LEFT|Gravity.TOP);
        //设置x,y坐标
        lp.x = 100;
        lp.y = 100;
        //设置对话框的宽高
        lp.width = 300;
        lp.height = 300;
        //设置窗体透明度
        lp.alpha = 0.7f;
        win.setAttributes(lp);
        return dialog;
    }



}
