/*
 * Loads one secured transaction by the intent's "id", fills the detail views from the returned
 * entity, and lets the user confirm it with a pay password while it is still pending. Data flows
 * from the request into mSecuredTransactionsLogInfoEntity. bandData then writes the fields, and
 * changeUIByStatus uses status_str to choose which controls and end time to show. A successful
 * confirm reports result code 2 and closes, which the list screen's onActivityResult pairs with
 * request code 2 to reload.
 */
package att.accdab.com.user;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import att.accdab.com.BaseTitleActivity;
import att.accdab.com.R;
import att.accdab.com.listener.CommonSuccessOrFailedListener;
import att.accdab.com.logic.SecuredTransactionsLogInfoConfirmLogic;
import att.accdab.com.logic.SecuredTransactionsLogInfoLogic;
import att.accdab.com.logic.entity.SecuredTransactionsLogInfoEntity;
import att.accdab.com.util.MessageShowMgr;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * 担保交易详情
 */
public class SecuredTransactionsLogInfoActivity extends BaseTitleActivity {
    @BindView(R.id.activity_secured_transactions_log_info_status)
    TextView activitySecuredTransactionsLogInfoStatus;
    @BindView(R.id.activity_secured_transactions_log_info_image)
    ImageView activitySecuredTransactionsLogInfoImage;
    @BindView(R.id.activity_secured_transactions_log_info_money)
    TextView activitySecuredTransactionsLogInfoMoney;
    @BindView(R.id.activity_secured_transactions_log_info_type)
    TextView activitySecuredTransactionsLogInfoType;
    @BindView(R.id.activity_secured_transactions_log_info_frees)
    TextView activitySecuredTransactionsLogInfoFrees;
    @BindView(R.id.activity_secured_transactions_log_info_number)
    TextView activitySecuredTransactionsLogInfoNumber;
    @BindView(R.id.activity_secured_transactions_log_info_name)
    TextView activitySecuredTransactionsLogInfoName;
    @BindView(R.id.activity_secured_transactions_log_info_phone)
    TextView activitySecuredTransactionsLogInfoPhone;
    @BindView(R.id.activity_secured_transactions_log_info_note)
    TextView activitySecuredTransactionsLogInfoNote;
    @BindView(R.id.activity_secured_transactions_log_info_stats_time)
    TextView activitySecuredTransactionsLogInfoStatsTime;
    @BindView(R.id.activity_secured_transactions_log_info_end_time)
    TextView activitySecuredTransactionsLogInfoEndTime;
    @BindView(R.id.activity_secured_transactions_log_info_pay_password)
    EditText activitySecuredTransactionsLogInfoPayPassword;
    @BindView(R.id.activity_secured_transactions_log_info_sure_btn)
    Button activitySecuredTransactionsLogInfoSureBtn;
    @BindView(R.id.activity_secured_transactions_log_info_sure_btn_view_group)
    LinearLayout activitySecuredTransactionsLogInfoSureBtnViewGroup;

    /**
     * Set only by a successful detail request. bandData and the methods after it read it without a
     * null check, and they run only from that success callback.
     */
    private SecuredTransactionsLogInfoEntity mSecuredTransactionsLogInfoEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_secured_transactions_log_info);
        ButterKnife.bind(this);
        setTitle("担保交易详情");
        // The views stay empty until the request returns. On failure a toast appears and the
        // fields stay blank.
        getDataByNet();
    }

    private void getDataByNet() {
        SecuredTransactionsLogInfoLogic securedTransactionsLogInfoLogic = new SecuredTransactionsLogInfoLogic();
        securedTransactionsLogInfoLogic.setParams(getIntent().getStringExtra("id"));
        securedTransactionsLogInfoLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
            @Override
            public void onSuccess() {
                // The logic object exposes the parsed entity as a field, which is read here only
                // after success has fired.
                mSecuredTransactionsLogInfoEntity = securedTransactionsLogInfoLogic.mSecuredTransactionsLogInfoEntity;
                bandData();
            }

            @Override
            public void onFailed(String message, String code) {
                MessageShowMgr.showToastMessage(message);
            }
        });
        securedTransactionsLogInfoLogic.executeShowWaitDialog(this);
    }

    private void bandData() {
        activitySecuredTransactionsLogInfoStatus.setText(mSecuredTransactionsLogInfoEntity.status_str);
        activitySecuredTransactionsLogInfoMoney.setText(mSecuredTransactionsLogInfoEntity.amount);
        activitySecuredTransactionsLogInfoType.setText(mSecuredTransactionsLogInfoEntity.type_str);
        activitySecuredTransactionsLogInfoFrees.setText(mSecuredTransactionsLogInfoEntity.fee);
        activitySecuredTransactionsLogInfoNumber.setText(mSecuredTransactionsLogInfoEntity.to_user_register_number);
        activitySecuredTransactionsLogInfoName.setText(mSecuredTransactionsLogInfoEntity.to_user_name);
        activitySecuredTransactionsLogInfoPhone.setText(mSecuredTransactionsLogInfoEntity.to_user_phone);

        activitySecuredTransactionsLogInfoNote.setText(mSecuredTransactionsLogInfoEntity.note);
        activitySecuredTransactionsLogInfoStatsTime.setText(mSecuredTransactionsLogInfoEntity.create_time);
        // Cleared first so that a pending transaction shows no end time. bandTime overwrites it
        // for every other status.
        activitySecuredTransactionsLogInfoEndTime.setText("");

        changeUIByStatus();
    }

    private void changeUIByStatus() {
        // Status is matched on its display text, so pending means status_str is exactly "待确认". Any
        // other value hides the confirm area and fills the end time.
        if (mSecuredTransactionsLogInfoEntity.status_str.equals("待确认")) {
            activitySecuredTransactionsLogInfoSureBtnViewGroup.setVisibility(View.VISIBLE);
        } else {
            bandTime();
            activitySecuredTransactionsLogInfoSureBtnViewGroup.setVisibility(View.GONE);
        }
        // The listener is attached in every state, but the button can only be tapped while its
        // group is visible, which is the pending case.
        activitySecuredTransactionsLogInfoSureBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sure();
            }
        });
    }

    /**
     * Runs only for non-pending statuses. For example, "已确认" shows confirm_time, "已撤销" shows
     * revoke_time, and any other status text shows "订单进行中".
     */
    private void bandTime() {
        if (mSecuredTransactionsLogInfoEntity.status_str.equals("已确认") || mSecuredTransactionsLogInfoEntity.status_str.equals("已撤销")) {
            if (mSecuredTransactionsLogInfoEntity.status_str.equals("已确认")) {
                activitySecuredTransactionsLogInfoEndTime.setText(mSecuredTransactionsLogInfoEntity.confirm_time);
            } else {
                activitySecuredTransactionsLogInfoEndTime.setText(mSecuredTransactionsLogInfoEntity.revoke_time);
            }
        } else {
            activitySecuredTransactionsLogInfoEndTime.setText("订单进行中");
        }
    }

    /**
     * Takes the id from the intent rather than from the loaded entity, and sends whatever password
     * was typed, even an empty one.
     */
    private void sure() {
        String id = getIntent().getStringExtra("id");
        String pay = activitySecuredTransactionsLogInfoPayPassword.getText().toString();
        SecuredTransactionsLogInfoConfirmLogic securedTransactionsLogInfoConfirmLogic = new SecuredTransactionsLogInfoConfirmLogic();
        securedTransactionsLogInfoConfirmLogic.setParams(id, pay);
        securedTransactionsLogInfoConfirmLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
            @Override
            public void onSuccess() {
                MessageShowMgr.showToastMessage("确认成功");
                // Result code 2 matches the list screen's (2,2) branch, which rebuilds its tabs
                // and lists.
                setResult(2);
                finish();
            }

            @Override
            public void onFailed(String message, String code) {
                MessageShowMgr.showToastMessage(message);
            }
        });
        securedTransactionsLogInfoConfirmLogic.executeShowWaitDialog(this);
    }
}
