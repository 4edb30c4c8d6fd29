/*
 * A bottom popup for choosing a start and end date-time. Building its content view inflates the
 * layout, binds the views, fills the two labels from the timestamp strings passed in, and wires
 * the click handlers. Each time row opens a year-month-day-hour-minute picker, and the chosen date
 * overwrites the matching timestamp string and label. Reset and confirm both notify the listener
 * set through setMyGetMoneyQrRecodeListener and then dismiss. Confirm also passes the start and
 * end strings currently held.
 */
package att.accdab.com.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import att.accdab.com.R;
import att.accdab.com.util.DateTool;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.codbking.widget.DatePickDialog;
import com.codbking.widget.OnSureLisener;
import com.codbking.widget.bean.DateType;

import java.util.Date;

public class MyGetMoneyQrRecodeDateListDialog extends BottomAnimShowPopuwindow {

    public MyGetMoneyQrRecodeDateListDialog(Activity context, String mStartTime, String mEndTime) {
        super(context);
        this.mStartTime = mStartTime;
        this.mEndTime = mEndTime;
    }

    @Override
    protected View getContextView() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.activity_my_get_money_qr_recode_date_list_dialog, null, false);
        // Binding must come before the next three calls, since each one reads the bound view
        // fields, and those stay null until ButterKnife.bind assigns them.
        ButterKnife.bind(this, view);
        bandTimeData();
        setClickReset();
        clickSelectTime();
        setClickSure();
        return view;
    }

    String mStartTime;
    String mEndTime;

    /**
     * The labels are filled only when both strings are present; if either is null or empty,
     * neither label changes and the layout's own text stays. Each string must be a decimal
     * integer, or Long.valueOf throws NumberFormatException.
     */
    private void bandTimeData() {
        if (TextUtils.isEmpty(mStartTime) || TextUtils.isEmpty(mEndTime))
            return;
        activityMyGetMoneyQrRecodeDialogStartTime.setText(DateTool.LongToStringSeconds6(Long.valueOf(mStartTime)));
        activityMyGetMoneyQrRecodeDialogEndTime.setText(DateTool.LongToStringSeconds6(Long.valueOf(mEndTime)));
    }


    private void clickSelectTime() {
        activityMyGetMoneyQrRecodeDialogStartTimeGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimeDialog(new OnSureLisener() {
                    @Override
                    public void onSure(Date date) {
                        // The pick is stored as the string of DateTool.getSecondTimestamp, the
                        // form bandTimeData parses back with Long.valueOf, while the label uses
                        // DateTool.DateToString3. Start and end are set independently, so nothing
                        // keeps the start before the end.
                        mStartTime = DateTool.getSecondTimestamp(date) + "";
                        activityMyGetMoneyQrRecodeDialogStartTime.setText(DateTool.DateToString3(date));
                    }
                });
            }
        });

        activityMyGetMoneyQrRecodeDialogEndTimeGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimeDialog(new OnSureLisener() {
                    @Override
                    public void onSure(Date date) {
                        mEndTime = DateTool.getSecondTimestamp(date) + "";
                        activityMyGetMoneyQrRecodeDialogEndTime.setText(DateTool.DateToString3(date));
                    }
                });
            }
        });
    }

    /**
     * A new picker is built on every click, so no picker state carries over between picks; the
     * listener passed in decides which timestamp the chosen Date updates.
     */
    private void showTimeDialog(OnSureLisener listener) {
        DatePickDialog dialog = new DatePickDialog(mActivity);
        //设置上下年分限制
        dialog.setYearLimt(5);
        //设置标题
        dialog.setTitle("选择时间");
        //设置类型
        dialog.setType(DateType.TYPE_YMDHM);
        //设置消息体的显示格式，日期格式
        dialog.setMessageFormat("yyyy-MM-dd HH:mm");
        //设置选择回调
        dialog.setOnSureLisener(listener);
        //显示
        dialog.show();
    }

    @BindView(R.id.activity_my_get_money_qr_recode_dialog_start_time_group)
    LinearLayout activityMyGetMoneyQrRecodeDialogStartTimeGroup;
    @BindView(R.id.activity_my_get_money_qr_recode_dialog_start_time)
    TextView activityMyGetMoneyQrRecodeDialogStartTime;
    @BindView(R.id.activity_my_get_money_qr_recode_dialog_end_time_group)
    LinearLayout activityMyGetMoneyQrRecodeDialogEndTimeGroup;
    @BindView(R.id.activity_my_get_money_qr_recode_dialog_end_time)
    TextView activityMyGetMoneyQrRecodeDialogEndTime;
    @BindView(R.id.activity_my_get_money_qr_recode_dialog_reset)
    TextView activityMyGetMoneyQrRecodeDialogReset;
    @BindView(R.id.activity_my_get_money_qr_recode_dialog_sure)
    TextView activityMyGetMoneyQrRecodeDialogSure;

    private MyGetMoneyQrRecodeListener mMyGetMoneyQrRecodeListener;

    /**
     * sure receives the start and end strings as currently held, which are the constructor's
     * values if nothing was picked; reset carries no values.
     */
    public interface MyGetMoneyQrRecodeListener {
        void sure(String startTime, String endTime);

        void reset();

    }

    private void setClickReset() {
        activityMyGetMoneyQrRecodeDialogReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset only notifies and dismisses; mStartTime, mEndTime and the labels are left
                // as they are, so the caller decides what resetting means.
                mMyGetMoneyQrRecodeListener.reset();
                dismiss();
            }
        });
    }

    private void setClickSure() {
        activityMyGetMoneyQrRecodeDialogSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMyGetMoneyQrRecodeListener.sure(mStartTime, mEndTime);
                dismiss();
            }
        });
    }

    /**
     * Set this before either button can be tapped, because both click handlers call the listener
     * directly.
     */
    public void setMyGetMoneyQrRecodeListener(MyGetMoneyQrRecodeListener myGetMoneyQrRecodeListener) {
        mMyGetMoneyQrRecodeListener = myGetMoneyQrRecodeListener;
    }
}
