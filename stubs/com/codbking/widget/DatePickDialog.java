// Stand-in for the codbking PickTime date dialog (not served; see README), handing on to Android's pickers.
package com.codbking.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.TimePicker;

import com.codbking.widget.bean.DateType;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/** A title, the chosen date shown in the message format, the pickers and a confirm button. */
public class DatePickDialog extends Dialog {

    private int mYearLimit = 10;
    private String mTitle = "";
    private DateType mType = DateType.TYPE_YMD;
    private String mMessageFormat = "yyyy-MM-dd HH:mm";
    private OnSureLisener mOnSureLisener;

    public DatePickDialog(Context context) {
        super(context);
    }

    public void setYearLimt(int yearLimit) {
        mYearLimit = yearLimit;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setType(DateType type) {
        mType = type;
    }

    public void setMessageFormat(String format) {
        mMessageFormat = format;
    }

    public void setOnSureLisener(OnSureLisener onSureLisener) {
        mOnSureLisener = onSureLisener;
    }

    @Override
    public void show() {
        Context context = getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(context);
        title.setText(mTitle);
        final TextView message = new TextView(context);
        final DatePicker datePicker = new DatePicker(context);
        final TimePicker timePicker = new TimePicker(context);
        Button sure = new Button(context);
        sure.setText("确定");
        // the pickers scroll between the message and the button, so that the button stays on show
        LinearLayout pickers = new LinearLayout(context);
        pickers.setOrientation(LinearLayout.VERTICAL);
        pickers.addView(datePicker);
        // This stub shows a time picker only for TYPE_YMDHM; every other type shows a date alone,
        // and chosen then leaves hour and minute at zero, unlike the real dialog, whose other
        // types can also show time fields.
        if (mType == DateType.TYPE_YMDHM) {
            pickers.addView(timePicker);
        }
        ScrollView scroll = new ScrollView(context);
        scroll.addView(pickers);
        root.addView(title);
        root.addView(message);
        root.addView(scroll, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(sure);
        Calendar now = Calendar.getInstance();
        datePicker.setMinDate(yearsFrom(now, -mYearLimit));
        datePicker.setMaxDate(yearsFrom(now, mYearLimit));
        final SimpleDateFormat format = new SimpleDateFormat(mMessageFormat, Locale.getDefault());
        message.setText(format.format(now.getTime()));
        datePicker.init(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH),
                new DatePicker.OnDateChangedListener() {
                    @Override
                    public void onDateChanged(DatePicker view, int year, int month, int day) {
                        message.setText(format.format(chosen(datePicker, timePicker)));
                    }
                });
        timePicker.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(TimePicker view, int hour, int minute) {
                message.setText(format.format(chosen(datePicker, timePicker)));
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnSureLisener != null) {
                    mOnSureLisener.onSure(chosen(datePicker, timePicker));
                }
                dismiss();
            }
        });
        setContentView(root);
        super.show();
    }

    private long yearsFrom(Calendar now, int years) {
        Calendar c = (Calendar) now.clone();
        c.add(Calendar.YEAR, years);
        return c.getTimeInMillis();
    }

    private Date chosen(DatePicker datePicker, TimePicker timePicker) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
        if (mType == DateType.TYPE_YMDHM) {
            c.set(Calendar.HOUR_OF_DAY, timePicker.getCurrentHour());
            c.set(Calendar.MINUTE, timePicker.getCurrentMinute());
        }
        return c.getTime();
    }
}
