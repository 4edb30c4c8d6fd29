// Stand-in for Android-PickerView (not served; see README), handing on to Android's DatePicker.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;
import java.util.Date;

/** A date picker with confirm and cancel; fields whose type flag is off (day, say) are taken as the first. */
public class TimePickerView {

    private final Context mContext;
    private final boolean[] mType;
    private final LinearLayout mContainer;
    private final DatePicker mPicker;
    private Dialog mDialog;
    private FrameLayout mRoot;

    public TimePickerView(Context context, boolean[] type, boolean isDialog, final OnTimeSelectListener selectListener,
                          final OnTimeSelectChangeListener changeListener, final View.OnClickListener cancelListener) {
        mContext = context;
        mType = type;
        mContainer = new LinearLayout(context);
        mContainer.setOrientation(LinearLayout.VERTICAL);
        LinearLayout buttons = new LinearLayout(context);
        Button cancel = new Button(context);
        cancel.setText("取消");
        final Button sure = new Button(context);
        sure.setText("确定");
        buttons.addView(cancel);
        buttons.addView(sure);
        mContainer.addView(buttons);
        // This stub builds only a DatePicker, so the time flags show nothing, whereas the real
        // picker adds wheels for hour, minute and second.
        mPicker = new DatePicker(context);
        mContainer.addView(mPicker);
        Calendar now = Calendar.getInstance();
        mPicker.init(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH),
                new DatePicker.OnDateChangedListener() {
                    @Override
                    public void onDateChanged(DatePicker view, int year, int month, int day) {
                        if (changeListener != null) {
                            changeListener.onTimeSelectChanged(getDate());
                        }
                    }
                });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelListener != null) {
                    cancelListener.onClick(v);
                }
                dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectListener != null) {
                    selectListener.onTimeSelect(getDate(), v);
                }
                dismiss();
            }
        });
        mRoot = new FrameLayout(context);
        mRoot.addView(mContainer);
        if (isDialog) {
            mDialog = new Dialog(context);
            mDialog.setContentView(mRoot);
        }
    }

    private Date getDate() {
        Calendar c = Calendar.getInstance();
        c.clear();
        // The year is always taken, whatever mType[0] says; an unflagged month becomes January and
        // an unflagged day the 1st, so flags {true, true, false} on month 4, day 17 give month 4,
        // day 1. clear() leaves the time at midnight, where the real library can return the chosen
        // hour, minute and second.
        c.set(mPicker.getYear(), mType.length > 1 && mType[1] ? mPicker.getMonth() : 0,
                mType.length > 2 && mType[2] ? mPicker.getDayOfMonth() : 1);
        return c.getTime();
    }

    public Dialog getDialog() {
        return mDialog;
    }

    public ViewGroup getDialogContainerLayout() {
        return mContainer;
    }

    public void show() {
        if (mDialog != null) {
            mDialog.show();
        } else if (mContext instanceof Activity) {
            ((ViewGroup) ((Activity) mContext).findViewById(android.R.id.content)).addView(mRoot);
        }
    }

    private void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        } else if (mRoot.getParent() != null) {
            ((ViewGroup) mRoot.getParent()).removeView(mRoot);
        }
    }
}
