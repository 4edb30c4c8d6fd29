/*
 * Shows one store's daily receipt totals for a date range the user can pick. start_time and
 * end_time are shared state: empty at start, set by the range dialog's sure callback and emptied
 * again by ref on reset. Each change is followed by getListData, which requests the totals for the
 * current range and replaces the summary texts and the list adapter. A separate request loads the
 * DAY_RECEIPT parameter text into the hint view as HTML.
 */
package att.accdab.com.user;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import att.accdab.com.BaseTitleActivity;
import att.accdab.com.R;
import att.accdab.com.adapter.MyGetMoneyQrDateListRecodeAdapter;
import att.accdab.com.attexlogic.IBaseCommonView;
import att.accdab.com.attexlogic.moudel.entity.DayReceiptEntity;
import att.accdab.com.attexlogic.presenter.GetDayReceiptPresenter;
import att.accdab.com.dialog.MyGetMoneyQrRecodeDateListDialog;
import att.accdab.com.listener.CommonSuccessOrFailedListener;
import att.accdab.com.logic.GetCommonParamsTextLogic;
import att.accdab.com.util.MessageShowMgr;
import att.accdab.com.util.ViewSettingTool;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * 我收款的二维码 日收款合计
 */
public class MyGetMoneyQrDateListRecodeActivity extends BaseTitleActivity {
    @BindView(R.id.txt_time)
    TextView txtTime;
    @BindView(R.id.txt_price)
    TextView txtPrice;
    @BindView(R.id.txt_name)
    TextView txtName;
    @BindView(R.id.txt_number)
    TextView txtNumber;
    @BindView(R.id.txt_hint)
    TextView txtHint;
    @BindView(R.id.activity_my_get_money_qr_recode_select)
    ViewGroup activityMyGetMoneyQrRecodeSelect;
    @BindView(R.id.activity_my_get_money_qr_recode_list)
    ListView activityMyGetMoneyQrRecodeList;
    /**
     * The range is passed both to the dialog, so it opens with the current choice, and to every
     * GetDayReceiptPresenter request.
     */
    String start_time = "";
    String end_time = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_get_money_qr_date_list_recode);
        ButterKnife.bind(this);

        setTitle("日收款合计");
        // Only registers the click handler on the select view; no dialog opens until that view is
        // tapped.
        showSelectDialog();
        getHintByNet();
        getListData();
    }

    private void getHintByNet() {
        GetCommonParamsTextLogic getCommonParamsTextLogic = new GetCommonParamsTextLogic();
        getCommonParamsTextLogic.setParams("DAY_RECEIPT");
        getCommonParamsTextLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
            @Override
            public void onSuccess() {
                ViewSettingTool.TextViewSetting.bandHtmlText(getCommonParamsTextLogic.mGetCommonParamsTextEntity.text, txtHint);
            }

            @Override
            public void onFailed(String msg, String code) {
                MessageShowMgr.showToastMessage(msg);
            }
        });
        getCommonParamsTextLogic.executeShowWaitDialog(MyGetMoneyQrDateListRecodeActivity.this);
    }

    private void showSelectDialog() {
        activityMyGetMoneyQrRecodeSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built on each tap with the current range, so it reflects the
                // last sure or reset.
                MyGetMoneyQrRecodeDateListDialog myGetMoneyQrRecodeDateListDialog = new MyGetMoneyQrRecodeDateListDialog(MyGetMoneyQrDateListRecodeActivity.this, start_time, end_time);
                myGetMoneyQrRecodeDateListDialog.setMyGetMoneyQrRecodeListener(new MyGetMoneyQrRecodeDateListDialog.MyGetMoneyQrRecodeListener() {
                    @Override
                    public void reset() {
                        // ref must run before getListData so that the reload uses the emptied
                        // range rather than the previous one.
                        ref();
                        getListData();

                    }

                    @Override
                    public void sure(String start_time, String end_time) {
                        // Fields are qualified with the activity because the parameters of the
                        // same names shadow them.
                        MyGetMoneyQrDateListRecodeActivity.this.start_time = start_time;
                        MyGetMoneyQrDateListRecodeActivity.this.end_time = end_time;
                        getListData();
                    }
                });
                myGetMoneyQrRecodeDateListDialog.showPopuWindow();
            }
        });
    }

    private void getListData() {
        GetDayReceiptPresenter getDayReceiptPresenter = new GetDayReceiptPresenter();
        getDayReceiptPresenter.setViewAndContext(new IBaseCommonView<DayReceiptEntity>() {
            @Override
            public void onSuccess(DayReceiptEntity entity) {

                // Summary texts come from entity.data. The date goes through the HTML helper, so
                // markup in it is rendered rather than shown as text.
                txtPrice.setText(entity.data.rmb_total);
                txtName.setText(entity.data.store_name);
                txtNumber.setText(entity.data.store_user_number);
                ViewSettingTool.TextViewSetting.bandHtmlText(entity.data.date, txtTime);
                bandData(entity);
            }

            @Override
            public void onFailed(String msg, String code) {
                MessageShowMgr.showToastMessage(msg);
            }
        }, this);
        getDayReceiptPresenter.getData(start_time, end_time);

    }

    private void bandData(DayReceiptEntity entity) {
        // A new adapter is made for each result and replaces the old one, so after each successful
        // load the list shows only that response.
        MyGetMoneyQrDateListRecodeAdapter myGetMoneyQrDateListRecodeAdapter = new MyGetMoneyQrDateListRecodeAdapter(MyGetMoneyQrDateListRecodeActivity.this, entity);
        activityMyGetMoneyQrRecodeList.setAdapter(myGetMoneyQrDateListRecodeAdapter);
    }

    /**
     * Only clears the range and does not reload, which is why the reset callback calls getListData
     * after it.
     */
    public void ref() {
        start_time = "";
        end_time = "";
    }


}
