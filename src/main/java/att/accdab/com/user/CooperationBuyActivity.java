/*
 * Runs the screen for buying more partner slots. A TextWatcher recomputes the figure shown under
 * the quantity field on each edit. The buy button sends the quantity and pay password through
 * BuyCooperationLogic. On success it returns result code 2 to the caller and closes.
 */
package att.accdab.com.user;

import android.os.Bundle;

import java.math.BigInteger;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import att.accdab.com.BaseTitleActivity;
import att.accdab.com.R;
import att.accdab.com.listener.CommonSuccessOrFailedListener;
import att.accdab.com.logic.BuyCooperationLogic;
import att.accdab.com.util.MessageShowMgr;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * description ： 增购合伙人名额
 */

public class CooperationBuyActivity extends BaseTitleActivity {

    @BindView(R.id.activity_cooperation_buy_number)
    EditText activityCooperationBuyNumber;
    @BindView(R.id.activity_cooperation_buy_pay_password)
    EditText activityCooperationBuyPayPassword;
    @BindView(R.id.activity_cooperation_buy_btn)
    Button activityCooperationBuyBtn;
    @BindView(R.id.activity_cooperation_buy_params)
    TextView activityCooperationBuyParams;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cooperation_buy);
        ButterKnife.bind(this);
        setTitle("增购合伙人名额");
        setEditChangeListener();
        setClickBuy();
    }

    private void setEditChangeListener() {
        activityCooperationBuyNumber.addTextChangedListener(new MyTextWatcher());
    }

    private void setClickBuy() {
        activityCooperationBuyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both values are sent exactly as typed, with no empty check on this screen.
                String number = activityCooperationBuyNumber.getText().toString();
                String pay = activityCooperationBuyPayPassword.getText().toString();
                BuyCooperationLogic buyCooperationLogic = new BuyCooperationLogic();
                buyCooperationLogic.setParams(number,pay);
                buyCooperationLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
                    @Override
                    public void onSuccess() {
                        MessageShowMgr.showToastMessage("购买成功");
                        // Result code 2 tells the calling screen that a purchase went through
                        // before this one finishes.
                        setResult(2);
                        finish();
                    }

                    @Override
                    public void onFailed(String message, String code) {
                        MessageShowMgr.showToastMessage(message);
                    }
                });
                buyCooperationLogic.executeShowWaitDialog(CooperationBuyActivity.this);
            }
        });
    }

    private class MyTextWatcher implements TextWatcher{

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // When the field is cleared, the figure shown last stays on screen instead of being
            // reset.
            if (TextUtils.isEmpty(editable.toString())){
                return;
            }
            // BigInteger keeps the product exact for any length of input. For example, typing "3"
            // shows "15", and typing "12" shows "60".
            BigInteger number = new BigInteger(editable.toString());
            activityCooperationBuyParams.setText(number.multiply(BigInteger.valueOf(5)).toString());
        }
    }
}
