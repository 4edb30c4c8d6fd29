/*
 * A date picker that wraps a DatePickerDialog. showDateDialog builds and shows the dialog directly
 * instead of going through the DialogFragment lifecycle, so setConetxt must be called first. The
 * starting date comes from initYearMouthDay, with a 1-based month, or else from today. The chosen
 * date is reported to MyDatePickerListener with a 1-based month. Depending on the SDK version and
 * the mode, one inner child of the picker is hidden or disabled.
 */
package att.accdab.com.dialog;

import android.app.DatePickerDialog;
import android.app.DialogFragment;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import att.accdab.com.logic.util.AppInfoTool;

import java.util.Calendar;

public class MyDatePickerDialog extends DialogFragment {

    /**
     * These are mutable statics, and setMode(int) compares mMode against their current values.
     */
    public static int mode_Y_M_D = 1;
    public static int mode_M_D = 2;

    private int mMode = mode_Y_M_D;
    private Context mContext;
    private DatePickerDialog mdialog;
    /**
     * A value of -1 marks an unset date; createDialog checks only year.
     */
    private int year = -1;
    private int month = -1;
    private int day = -1;

    private Calendar calendar = null;// 定义日历对象

    /**
     * month is 1-based. createDialog subtracts 1, so 3 becomes Calendar index 2, which is March.
     */
    public void initYearMouthDay(int year,int month,int day){
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public void setConetxt(Context context) {
        this.mContext = context;
    }

    public void setMode(int mode) {
        this.mMode = mode;
    }

    public void showDateDialog() {
        mdialog = onCreateDialog(0);
        int SDKVersion = AppInfoTool.getSDKVersionNumber();
        DatePicker dp = mdialog.getDatePicker();
        if (dp != null) {
            // Below SDK 11 the second child of the first child is hidden. From 11 through 14
            // nothing changes, and above 14 the mode is applied.
            if (SDKVersion < 11) {
                ((ViewGroup) dp.getChildAt(0)).getChildAt(1).setVisibility(View.GONE);
            } else if (SDKVersion > 14) {
                setMode(dp);
            }
        }
        mdialog.show();
    }

    private void setMode(DatePicker dp) {
        // Only mode_M_D has an effect; it disables the first child nested two levels down.
        if (mMode == mode_M_D) {
            ((ViewGroup) ((ViewGroup) dp.getChildAt(0))
                    .getChildAt(0)).getChildAt(0).setEnabled(false);
        }
    }

    /**
     * Only id 0 builds a dialog, and any other id returns null. The calendar is created here so
     * that createDialog's fallback uses the current date.
     */
    private DatePickerDialog onCreateDialog(int id) {
        mdialog = null;
        switch (id) {
            case 0:
                calendar = Calendar.getInstance();
                mdialog = createDialog();
                break;
            default:
                break;
        }
        return mdialog;
    }

    private DatePickerDialog createDialog() {
        // Only year is tested, so month and day must be set together with it through
        // initYearMouthDay.
        if (year != -1) {
            return new DatePickerDialog(mContext,
                    DatePickerDialog.THEME_HOLO_LIGHT,
                    new MyDatePickerDialogListener(), year,
                    month - 1, day);
        }
        return new DatePickerDialog(mContext,
                DatePickerDialog.THEME_HOLO_LIGHT,
                new MyDatePickerDialogListener(), calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
    }

    private class MyDatePickerDialogListener implements
            DatePickerDialog.OnDateSetListener {

        @Override
        public void onDateSet(DatePicker view, int year, int month,
                              int dayOfMonth) {
            // The picker's 0-based month is shifted back to 1-based, so 0 is reported as 1. With
            // no listener set, the choice is dropped.
            if (mListener != null)
                mListener.onClickSure(year, month + 1, dayOfMonth);
        }

    }

    private MyDatePickerListener mListener;

    public void setMyDatePickerListener(MyDatePickerListener listener) {
        this.mListener = listener;
    }

    public interface MyDatePickerListener {
        void onClickSure(int year, int month, int day);
    }
}
