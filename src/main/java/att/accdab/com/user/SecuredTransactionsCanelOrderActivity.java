/*
 * Shows the secured transaction id passed in the intent, takes the pay password, and asks the
 * server to revoke the transaction when the confirm button is tapped. On success it reports result
 * code 1 and closes. On failure it shows the server's message and stays open so the user can try
 * again.
 */
package att.accdab.com.user;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import att.accdab.com.BaseTitleActivity;
import att.accdab.com.R;
import att.accdab.com.listener.CommonSuccessOrFailedListener;
import att.accdab.com.logic.SecuredTransactionsLogInfoCanelLogic;
import att.accdab.com.util.MessageShowMgr;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * 撤销交易
 */
public class SecuredTransactionsCanelOrderActivity extends BaseTitleActivity {
    @BindView(R.id.activity_secured_transactions_canel_order_id)
    TextView activitySecuredTransactionsCanelOrderId;
    @BindView(R.id.activity_secured_transactions_canel_order_pay_password)
    EditText activitySecuredTransactionsCanelOrderPayPassword;
    @BindView(R.id.activity_secured_transactions_canel_order_sure_btn)
    Button activitySecuredTransactionsCanelOrderSureBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_secured_transactions_canel_order);
        ButterKnife.bind(this);
        setTitle("撤销交易");
        // canel() reads the same "id" extra again, so the id shown and the id sent always match.
        activitySecuredTransactionsCanelOrderId.setText(getIntent().getStringExtra("id"));

        activitySecuredTransactionsCanelOrderSureBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                canel();
            }
        });
    }

    /**
     * Builds a new request on each tap from the id and the typed password. An empty password is
     * still sent, so any check is left to the request or the server.
     */
    private void canel() {
        SecuredTransactionsLogInfoCanelLogic securedTransactionsLogInfoCanelLogic = new SecuredTransactionsLogInfoCanelLogic();
        securedTransactionsLogInfoCanelLogic.setParams(getIntent().getStringExtra("id"), activitySecuredTransactionsCanelOrderPayPassword.getText().toString());
        securedTransactionsLogInfoCanelLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
            @Override
            public void onSuccess() {
                MessageShowMgr.showToastMessage("撤销成功");
                // Result code 1 matches the (1,1) branch in
                // SecuredTransactionsLogActivity.onActivityResult, which rebuilds its tabs and
                // lists.
                setResult(1);
                finish();
            }

            @Override
            public void onFailed(String message, String code) {
                MessageShowMgr.showToastMessage(message);
            }
        });
        securedTransactionsLogInfoCanelLogic.executeShowWaitDialog(this);
    }
}
