/*
 * A bottom popup for filtering records by currency and by a start and end date. Its content view
 * binds the layout and shows the two timestamps passed in. It then requests the currency list
 * through GetAllSupportCurrencyLogic and wires the buttons. On success the list fills a grid, and
 * each item click updates the current currency and position. Each date row opens a year-month-day
 * picker that rewrites its timestamp string. Confirm reports the currency, both times and the
 * position; reset reports the first currency and position 0; both then dismiss.
 */
package att.accdab.com.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import att.accdab.com.R;
import att.accdab.com.adapter.MyGetMoneyQrRecodeDialogAdapter;
import att.accdab.com.listener.CommonSuccessOrFailedListener;
import att.accdab.com.logic.GetAllSupportCurrencyLogic;
import att.accdab.com.logic.entity.GetAllSupportCurrencyEntity;
import att.accdab.com.util.DateTool;
import att.accdab.com.util.MessageShowMgr;
import att.accdab.com.view.MyGridView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.codbking.widget.DatePickDialog;
import com.codbking.widget.OnSureLisener;
import com.codbking.widget.bean.DateType;

import java.util.Date;
import java.util.List;

public class MyGetMoneyQrRecodeDialog extends BottomAnimShowPopuwindow {

    public MyGetMoneyQrRecodeDialog(Activity context, GetAllSupportCurrencyEntity getAllSupportCurrencyEntity, String mStartTime, String mEndTime, int selectPosition) {
        super(context);
        this.mGetAllSupportCurrencyEntity = getAllSupportCurrencyEntity;
        this.mStartTime = mStartTime;
        this.mEndTime = mEndTime;
        this.mSelectPosition = selectPosition;
    }

    @Override
    protected View getContextView() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.activity_my_get_money_qr_recode_dialog, null, false);
        // Binding comes first because bandTimeData, bandList and the click setup all use the bound
        // views.
        ButterKnife.bind(this, view);
        bandTimeData();
        // Until onSuccess runs, the list field stays null. During that time reset does nothing,
        // and confirm relies on the entity passed to the constructor.
        getDataByNet();
        setClickReset();
        clickSelectTime();
        setClickSure();
        return view;
    }

    /**
     * Index of the chosen currency in the loaded list. It starts from the constructor's value, and
     * bandList uses it as the entry to preselect.
     */
    int mSelectPosition = 0;
    GetAllSupportCurrencyEntity mGetAllSupportCurrencyEntity;
    String mStartTime;
    String mEndTime;

    /**
     * Both strings must be present or neither label is set, and each must parse with Long.valueOf.
     * These labels use DateTool.LongToStringSeconds, while a new pick is shown through
     * DateTool.DateToString.
     */
    private void bandTimeData() {
        if (TextUtils.isEmpty(mStartTime) || TextUtils.isEmpty(mEndTime))
            return;
        activityMyGetMoneyQrRecodeDialogStartTime.setText(DateTool.LongToStringSeconds(Long.valueOf(mStartTime)));
        activityMyGetMoneyQrRecodeDialogEndTime.setText(DateTool.LongToStringSeconds(Long.valueOf(mEndTime)));
    }


    private void clickSelectTime() {
        activityMyGetMoneyQrRecodeDialogStartTimeGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimeDialog(new OnSureLisener() {
                    @Override
                    public void onSure(Date date) {
                        // Stores the pick as the string of DateTool.getSecondTimestamp, the form
                        // bandTimeData parses back. Start and end are set independently, so
                        // nothing keeps the start before the end.
                        mStartTime = DateTool.getSecondTimestamp(date) + "";
                        activityMyGetMoneyQrRecodeDialogStartTime.setText(DateTool.DateToString(date));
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
                        activityMyGetMoneyQrRecodeDialogEndTime.setText(DateTool.DateToString(date));
                    }
                });
            }
        });
    }

    /**
     * Unlike the date-range dialog's picker, this one offers only year, month and day, so the user
     * chooses no hour or minute here.
     */
    private void showTimeDialog(OnSureLisener listener) {
        DatePickDialog dialog = new DatePickDialog(mActivity);
        //设置上下年分限制
        dialog.setYearLimt(5);
        //设置标题
        dialog.setTitle("选择时间");
        //设置类型
        dialog.setType(DateType.TYPE_YMD);
        //设置消息体的显示格式，日期格式
        dialog.setMessageFormat("yyyy-MM-dd");
        //设置选择回调
        dialog.setOnSureLisener(listener);
        //显示
        dialog.show();
    }

    @BindView(R.id.activity_my_get_money_qr_recode_dialog_list)
    MyGridView activityMyGetMoneyQrRecodeDialogList;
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
     * sure passes the currency, both time strings and the grid position. reset passes only a
     * currency and a position, so the caller's times stay as they were.
     */
    public interface MyGetMoneyQrRecodeListener {
        void sure(GetAllSupportCurrencyEntity getAllSupportCurrencyEntity, String startTime, String endTime, int selectPosition);

        void reset(GetAllSupportCurrencyEntity getAllSupportCurrencyEntity, int selectPosition);
    }

    private void setClickReset() {
        activityMyGetMoneyQrRecodeDialogReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset returns to the first currency and position 0. Nothing happens until the
                // list is loaded, and it relies on at least one entry. The chosen times are left untouched.
                if (mGetAllSupportCurrencyEntitys == null)
                    return;
                mGetAllSupportCurrencyEntity = mGetAllSupportCurrencyEntitys.get(0);
                mSelectPosition = 0;
                mMyGetMoneyQrRecodeListener.reset(mGetAllSupportCurrencyEntity, mSelectPosition);
                dismiss();
            }
        });
    }

    private void setClickSure() {
        activityMyGetMoneyQrRecodeDialogSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm is ignored while no currency is held, for example when the constructor
                // received null and the list has not loaded yet.
                if (mGetAllSupportCurrencyEntity == null)
                    return;
                mMyGetMoneyQrRecodeListener.sure(mGetAllSupportCurrencyEntity, mStartTime, mEndTime, mSelectPosition);
                dismiss();
            }
        });
    }


    /**
     * The full list from the last successful request. It is null until then, which is what the
     * reset handler checks.
     */
    List<GetAllSupportCurrencyEntity> mGetAllSupportCurrencyEntitys;

    private void getDataByNet() {
        final GetAllSupportCurrencyLogic getAllSupportCurrencyLogic = new GetAllSupportCurrencyLogic();
        getAllSupportCurrencyLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
            @Override
            public void onSuccess() {
                // The list is stored before bandList runs, so reset can use it as soon as the grid
                // is shown.
                mGetAllSupportCurrencyEntitys = getAllSupportCurrencyLogic.mGetAllSupportCurrencyEntity;
                bandList(getAllSupportCurrencyLogic.mGetAllSupportCurrencyEntity);
            }

            @Override
            public void onFailed(String message, String code) {
                // On failure the message is only shown as a toast. The grid stays empty and the
                // list field stays null.
                MessageShowMgr.showToastMessage(message);
            }
        });
        getAllSupportCurrencyLogic.executeShowWaitDialog(mActivity);
    }

    private void bandList(List<GetAllSupportCurrencyEntity> getAllSupportCurrencyEntitys) {
        // Preselects the entry at mSelectPosition and replaces the constructor's entity. With a
        // position of 2 and a two-entry list, List.get throws IndexOutOfBoundsException, so the
        // caller's position must fall within the list.
        mGetAllSupportCurrencyEntity = getAllSupportCurrencyEntitys.get(mSelectPosition);
        MyGetMoneyQrRecodeDialogAdapter myGetMoneyAdapter = new MyGetMoneyQrRecodeDialogAdapter(mActivity, getAllSupportCurrencyEntitys, mSelectPosition);
        myGetMoneyAdapter.setMyGetMoneyQrRecodeDialogAdapterListener(new MyGetMoneyQrRecodeDialogAdapter.MyGetMoneyQrRecodeDialogAdapterListener() {
            @Override
            public void onClickItem(GetAllSupportCurrencyEntity getAllSupportCurrencyEntity, int position) {
                // A grid tap only records the choice; nothing is reported until confirm is
                // pressed.
                mGetAllSupportCurrencyEntity = getAllSupportCurrencyEntity;
                mSelectPosition = position;
            }
        });
        activityMyGetMoneyQrRecodeDialogList.setAdapter(myGetMoneyAdapter);
    }

    public void setMyGetMoneyQrRecodeListener(MyGetMoneyQrRecodeListener myGetMoneyQrRecodeListener) {
        mMyGetMoneyQrRecodeListener = myGetMoneyQrRecodeListener;
    }
}
