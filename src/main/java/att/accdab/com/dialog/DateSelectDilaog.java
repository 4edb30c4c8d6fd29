/*
 * Wraps a pickerview TimePickerView shown as a bottom-sheet-style dialog, either for year and
 * month or for year, month and day. Each show call builds a new picker through initTimePicker and
 * shows it at once. The chosen Date reaches the caller only through
 * DateSelectDilaogListener.clickSure when the user confirms. Cancel and scroll changes have empty
 * handlers, so nothing is reported for them.
 */
package att.accdab.com.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import att.accdab.com.R;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Date;

/** 时间选择dialog */
public class DateSelectDilaog {
    private Context mContext;
    private TimePickerView pvTime;
    /**
     * Read at confirm time, so it may be set before or after show. If it is null, the selection is
     * dropped.
     */
    private DateSelectDilaogListener mListener;

    public DateSelectDilaog(Context context) {
        this.mContext = context;
    }

    /** 显示年月 */
    public void showYeayMonth() {
        // The flags follow pickerview's order of year, month, day, hour, minute and second, so
        // only year and month columns appear.
        initTimePicker(new boolean[]{true, true, false, false, false, false});
    }

    /** 显示年月日 */
    public void showYeayMonthDay() {
        initTimePicker(new boolean[]{true, true, true, false, false, false});
    }

    /**
     * Builds and shows a new picker on every call, replacing pvTime, so the picker keeps no
     * selection from an earlier call.
     */
    private void initTimePicker(boolean[] typeing) {
        pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (mListener != null) mListener.clickSure(date);
            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {
            }
        }).setType(typeing)
                .isDialog(true)//是否显示为对话框样式
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                })
                .build();

        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {
            //调整dialog 根据内容自适应
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);
            //调整dialog 显示在底部 同时背景灰色
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.1f);//设置dialog 背景透明度
            }
        }

        pvTime.show();
    }

    public void setDateSelectDilaogListener(DateSelectDilaogListener listener) {
        this.mListener = listener;
    }

    public interface DateSelectDilaogListener {
        void clickSure(Date date);
    }
}
