/*
 * Lets the current user submit an order id, a user number and a phone number to
 * RechargeGoldCertificatesLogic, which runs the request behind a wait dialog. A button click goes
 * through sure(), which takes a type from the launching intent and checks the three trimmed fields
 * with checkParams. Only then does it build and execute the logic. Success shows a toast and
 * closes the screen; failure shows the returned message and keeps the form filled in.
 */
package att.accdab.com.money;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import att.accdab.com.BaseTitleActivity;
import att.accdab.com.R;
import att.accdab.com.listener.CommonSuccessOrFailedListener;
import att.accdab.com.logic.RechargeGoldCertificatesLogic;
import att.accdab.com.logic.util.UserSession;
import att.accdab.com.util.MessageShowMgr;

import butterknife.BindView;
import butterknife.ButterKnife;

public class RechargeGoldCertificatesActivity extends BaseTitleActivity {

    @BindView(R.id.activity_recharge_gold_certificates_orderid)
    EditText activityRechargeGoldCertificatesOrderid;
    @BindView(R.id.activity_recharge_gold_certificates_user_number)
    EditText activityRechargeGoldCertificatesUserNumber;
    @BindView(R.id.activity_recharge_gold_certificates_phone)
    EditText activityRechargeGoldCertificatesPhone;
    @BindView(R.id.activity_recharge_gold_certificates_btn)
    Button activityRechargeGoldCertificatesBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_gold_certificates);
        ButterKnife.bind(this);
        setTitle("匀加速订单兑换消费券");
        // Reads the register number from the session. The screen must therefore only be opened
        // after login has filled mUserInfoEntity, or this line throws.
        setMemberID(UserSession.getUserSession().mUserInfoEntity.mUserInfo.register_number) ;

        setClickSureListener() ;
    }

    private void setClickSureListener() {
        activityRechargeGoldCertificatesBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sure();
            }
        });
    }

    private void sure(){
        // The type defaults to "1", and a non-empty "type" intent extra overrides it. For example,
        // an absent or empty extra sends "1", while an extra of "2" sends "2".
        String type = "1" ;
        if(!TextUtils.isEmpty(getIntent().getStringExtra("type") )){
            type = getIntent().getStringExtra("type");
        }

        String orderId = activityRechargeGoldCertificatesOrderid.getText().toString().trim();
        String userNumber = activityRechargeGoldCertificatesUserNumber.getText().toString().trim();
        String userPhone = activityRechargeGoldCertificatesPhone.getText().toString().trim();
        // Fields are trimmed before the check, so a field holding only spaces counts as empty and
        // blocks the request with a toast.
        if(!checkParams(orderId,userNumber,userPhone)){
            MessageShowMgr.showToastMessage("请先填写完整信息");
            return ;
        }

        RechargeGoldCertificatesLogic logic = new RechargeGoldCertificatesLogic();
        logic.setParams(type   ,orderId ,userNumber ,userPhone) ;
        logic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
            @Override
            public void onSuccess() {
                MessageShowMgr.showToastMessage("操作成功");
                finish();
            }

            @Override
            public void onFailed(String message ,String code) {
                MessageShowMgr.showToastMessage(message);
                }
        });

        // The activity itself is passed as the context for the wait dialog. The listener above
        // must be set before this call so the result has somewhere to go.
        logic.executeShowWaitDialog(RechargeGoldCertificatesActivity.this);

    }

    /**
     * Returns false when any one of the three values is null or empty. The else-if chain only
     * decides which check fires first, not the outcome.
     */
    private boolean checkParams(String orderId, String userNumber, String userPhoneNumber) {
        boolean result = true ;
        if(TextUtils.isEmpty(orderId)){
            result = false ;
        }else  if(TextUtils.isEmpty(userNumber)){
            result  = false ;
        }else if(TextUtils.isEmpty(userPhoneNumber)){
            result = false ;
        }
        return result ;
    }


}
