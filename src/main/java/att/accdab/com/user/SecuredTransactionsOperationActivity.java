/*
 * Screen for starting a transaction with another member. Once both the member number and the phone
 * field hold text and either of them loses focus, it requests exchange parameters (price, fee
 * limits and rates) and keeps them in a shared field. Two text watchers keep the money field and
 * the Jiazhi field in step through that price, and each change recomputes the fee and the total to
 * pay. The button submits the entries through SecuredTransactionsCommitLogic. The parameters must
 * be fetched first: until then, pay() does nothing.
 */
package att.accdab.com.user;

import android.os.Bundle;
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
import att.accdab.com.logic.GetExchangeTransformParamsLogic;
import att.accdab.com.logic.SecuredTransactionsCommitLogic;
import att.accdab.com.logic.entity.GetExchangeTransformParamsEntity;
import att.accdab.com.util.MessageShowMgr;
import att.accdab.com.util.NumberTool;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Setup values come from the intent extras name, currency_sub_type, trade_type, type and id, which
 * are read again from the intent on every request.
 */
public class SecuredTransactionsOperationActivity extends BaseTitleActivity {

    @BindView(R.id.activity_secured_transactions_operation_number)
    EditText activitySecuredTransactionsOperationNumber;
    @BindView(R.id.activity_secured_transactions_operation_phone)
    EditText activitySecuredTransactionsOperationPhone;
    @BindView(R.id.activity_secured_transactions_operation_pay_type)
    TextView activitySecuredTransactionsOperationPayType;
    /**
     * Holds the money amount multiplied by the fetched price; its watcher and the money field's
     * watcher rewrite each other's field.
     */
    @BindView(R.id.activity_secured_transactions_operation_jiazhi)
    EditText activitySecuredTransactionsOperationJiazhi;
    @BindView(R.id.activity_secured_transactions_operation_money)
    EditText activitySecuredTransactionsOperationMoney;
    @BindView(R.id.activity_secured_transactions_operation_fees)
    TextView activitySecuredTransactionsOperationFees;
    @BindView(R.id.activity_secured_transactions_operation_deduct_fees)
    TextView activitySecuredTransactionsOperationDeductFees;

    /**
     * Null until a parameter lookup succeeds, and replaced on each later success; pay() and the
     * fee and conversion methods read price and fee rules from it.
     */
    private GetExchangeTransformParamsEntity mGetExchangeTransformParamsEntity;

    @BindView(R.id.activity_secured_transactions_operation_pay_money)
    TextView activitySecuredTransactionsOperationPayMoney;
    @BindView(R.id.activity_secured_transactions_operation_passsword)
    EditText activitySecuredTransactionsOperationPasssword;
    @BindView(R.id.activity_secured_transactions_operation_note)
    EditText activitySecuredTransactionsOperationNote;
    @BindView(R.id.activity_secured_transactions_operation_btn)
    Button activitySecuredTransactionsOperationBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_secured_transactions_operation);
        ButterKnife.bind(this);
        // TextUtils.isEmpty also covers a missing extra, where getStringExtra returns null.
        if (TextUtils.isEmpty(getIntent().getStringExtra("currency_sub_type"))) {
            setTitle(getIntent().getStringExtra("name") + "-担保交易");
        } else {
            // Only PN and VC get a sub-type title; any other non-empty value leaves the title
            // unset by this method.
            if (getIntent().getStringExtra("currency_sub_type").equals("PN")) {
                setTitle(getIntent().getStringExtra("name") + "易物券-担保交易");
            } else {
                if (getIntent().getStringExtra("currency_sub_type").equals("VC")) {
                    setTitle(getIntent().getStringExtra("name") + "资产券-担保交易");
                }
            }
        }

        // Wiring only: no request goes out here, and calculations wait for a successful lookup.
        getParamsByInputMemberNumberAndPhone();
        setClickPayListener();
        addTextWatch();
    }

    /**
     * Both watchers are instance fields created with the activity, so they already exist when
     * onCreate attaches them.
     */
    private void addTextWatch() {
        activitySecuredTransactionsOperationMoney.addTextChangedListener(mMyTextWatcher);
        activitySecuredTransactionsOperationJiazhi.addTextChangedListener(mMyTextWatcherByJiaZhi);
    }

    private void getParamsByInputMemberNumberAndPhone() {
        activitySecuredTransactionsOperationPhone.setOnFocusChangeListener(new OnMyFocusChangeListener());
        activitySecuredTransactionsOperationNumber.setOnFocusChangeListener(new OnMyFocusChangeListener());
    }

    /**
     * One class serves both fields, so every loss of focus on either field with both filled sends
     * a new lookup.
     */
    private class OnMyFocusChangeListener implements View.OnFocusChangeListener {

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (!hasFocus) {
                if (TextUtils.isEmpty(activitySecuredTransactionsOperationPhone.getText().toString())) {
                    return;
                }
                if (TextUtils.isEmpty(activitySecuredTransactionsOperationNumber.getText().toString())) {
                    return;
                }
                checkMemberIsExistAndGetParams();
            }
        }
    }

    private void checkMemberIsExistAndGetParams() {
        // A fresh logic object for each lookup; the callback reads the result back from this same
        // object.
        final GetExchangeTransformParamsLogic getExchangeTransformParamsLogic = new GetExchangeTransformParamsLogic();
        String number = activitySecuredTransactionsOperationNumber.getText().toString();
        String phone = activitySecuredTransactionsOperationPhone.getText().toString();
        String trade_type = getIntent().getStringExtra("trade_type");
        String type = getIntent().getStringExtra("type");
        String currency_sub_type = getIntent().getStringExtra("currency_sub_type");
        String id = getIntent().getStringExtra("id");


        // id goes in as the common parameter, and the remaining values as the request's own
        // parameters.
        getExchangeTransformParamsLogic.setCommonParams(id);
        getExchangeTransformParamsLogic.setParams(number, phone, trade_type, type, currency_sub_type);
        getExchangeTransformParamsLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
            @Override
            public void onSuccess() {
                // Stored before the recalculation below, which reads price and fee rules from this
                // field.
                mGetExchangeTransformParamsEntity = getExchangeTransformParamsLogic.mGetExchangeTransformParamsEntity;
                activitySecuredTransactionsOperationPayType.setText(mGetExchangeTransformParamsEntity.business_name);
                // Locking both fields keeps the number and phone that pay() later sends equal to
                // the ones these parameters were fetched for.
                activitySecuredTransactionsOperationNumber.setEnabled(false);
                activitySecuredTransactionsOperationPhone.setEnabled(false);
                activitySecuredTransactionsOperationBtn.setEnabled(true);
                // With text in the money field, calculate1 rewrites Jiazhi from it, and calculate2
                // then derives money again from that rounded Jiazhi. With the money field empty,
                // calculate1 returns early and any Jiazhi typed before the lookup drives the money
                // field. Parse errors stop the recompute here.
                try {
                    calculate1(activitySecuredTransactionsOperationMoney.getText().toString());
                    calculate2(activitySecuredTransactionsOperationJiazhi.getText().toString());
                } catch (Exception ex) {

                }

            }

            @Override
            public void onFailed(String message, String code) {
                // On failure the server's message is shown, and the fields stay editable for
                // another attempt.
                MessageShowMgr.showToastMessage(message);
            }
        });
        getExchangeTransformParamsLogic.executeShowWaitDialog(SecuredTransactionsOperationActivity.this);
    }

    /**
     * Updates the fees first and then sets Jiazhi to amount times price, formatted by
     * getDecimalFormatByFour; for example, amount 5 at price 2.5 gives 12.5.
     */
    private void calculate1(String money) {
        if (mGetExchangeTransformParamsEntity == null) {
            MessageShowMgr.showToastMessage("请先填写编号和手机号");
        }
        if (TextUtils.isEmpty(money)) {
            return;
        }
        calculateFree(money);
        double amount = Double.valueOf(money);
        double price = Double.valueOf(mGetExchangeTransformParamsEntity.price);
        // Detaching Jiazhi's watcher during setText stops it from calling calculate2, which would
        // rewrite the money field and fire this method again in a loop.
        activitySecuredTransactionsOperationJiazhi.removeTextChangedListener(mMyTextWatcherByJiaZhi);
        activitySecuredTransactionsOperationJiazhi.setText(NumberTool.getDecimalFormatByFour(amount * price));
        activitySecuredTransactionsOperationJiazhi.addTextChangedListener(mMyTextWatcherByJiaZhi);

    }

    /**
     * Fills the fee rate, the deducted fee and the total to pay for a money amount, using the fee
     * rules in the fetched parameters; it returns quietly on empty text or before a lookup.
     */
    private void calculateFree(String money) {
        if (TextUtils.isEmpty(money)) {
            return;
        }
        if (mGetExchangeTransformParamsEntity == null) {
            return;
        }
        // The fee label shows the server's fee_rate string as received.
        activitySecuredTransactionsOperationFees.setText(mGetExchangeTransformParamsEntity.fee_rate);
        double amount = Double.valueOf(money);
        double free_amount = Double.valueOf(mGetExchangeTransformParamsEntity.free_amount);
        double fee_min = Double.valueOf(mGetExchangeTransformParamsEntity.fee_min);
        double fee_max = Double.valueOf(mGetExchangeTransformParamsEntity.fee_max);
        double fee_rate = Double.valueOf(mGetExchangeTransformParamsEntity.fee_rate);

        // With has_free_amount "1", only the part above free_amount is charged, and the fee is
        // clamped to [fee_min, fee_max]. For example, amount 100, free_amount 20 and rate 0.01
        // give 0.8; with fee_min 1 the fee becomes 1 and the total is 101.
        if (mGetExchangeTransformParamsEntity.has_free_amount.equals("1")) {
            double realFee = (amount - free_amount) * fee_rate;
            if (realFee < fee_min) {
                // Concatenating a double gives Java's default text such as "1.0", not the
                // four-place format of the middle branch.
                activitySecuredTransactionsOperationDeductFees.setText(fee_min + "");
                activitySecuredTransactionsOperationPayMoney.setText(NumberTool.getDecimalFormatByTow(amount + fee_min));
            } else {
                if (realFee > fee_max) {
                    activitySecuredTransactionsOperationDeductFees.setText(fee_max + "");
                    activitySecuredTransactionsOperationPayMoney.setText(NumberTool.getDecimalFormatByTow(amount + fee_max) + "");
                } else {
                    activitySecuredTransactionsOperationDeductFees.setText(NumberTool.getDecimalFormatByFour(realFee) + "");
                    activitySecuredTransactionsOperationPayMoney.setText(NumberTool.getDecimalFormatByTow(amount + realFee) + "");
                }
            }
        } else {
            // Otherwise free_amount caps the amount: with a cap of 20, an amount of 30 shows a
            // toast and blanks the fee and total. An amount of 10 at rate 0.01 gives a fee of 0.1
            // and a total of 10.1.
            if (amount > free_amount) {
                MessageShowMgr.showToastMessage("您当前只能交易" + free_amount);
                activitySecuredTransactionsOperationDeductFees.setText("");
                activitySecuredTransactionsOperationPayMoney.setText("");
            } else {
                activitySecuredTransactionsOperationDeductFees.setText(NumberTool.getDecimalFormatByFour(amount * fee_rate) + "");
                activitySecuredTransactionsOperationPayMoney.setText(NumberTool.getDecimalFormatByTow(amount + amount * fee_rate) + "");
            }
        }

    }

    /**
     * Inverse of calculate1: money becomes Jiazhi divided by price, so 12.5 at price 2.5 gives 5,
     * and the fees follow from that amount.
     */
    private void calculate2(String jiazhi) {

        if (mGetExchangeTransformParamsEntity == null) {
            MessageShowMgr.showToastMessage("请先填写编号和手机号");
        }
        if (TextUtils.isEmpty(jiazhi)) {
            return;
        }
        double newJiaZhi = Double.valueOf(jiazhi);
        double price = Double.valueOf(mGetExchangeTransformParamsEntity.price);
        // The money watcher is detached for the same reason as in calculate1, so that this write
        // does not call calculate1 back.
        activitySecuredTransactionsOperationMoney.removeTextChangedListener(mMyTextWatcher);
        activitySecuredTransactionsOperationMoney.setText(NumberTool.getDecimalFormatByFour(newJiaZhi / price));
        activitySecuredTransactionsOperationMoney.addTextChangedListener(mMyTextWatcher);

        // The fee is computed from the formatted text now in the field, not from the unrounded
        // quotient.
        calculateFree(activitySecuredTransactionsOperationMoney.getText().toString());
    }


    private void setClickPayListener() {
        activitySecuredTransactionsOperationBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pay();
            }
        });
    }

    /**
     * Submits the current entries; Jiazhi and the computed fees are not sent, only the money
     * field's text as the amount.
     */
    private void pay() {
        // Before a successful lookup, a tap does nothing and shows no message.
        if (mGetExchangeTransformParamsEntity == null) {
            return;
        }
        SecuredTransactionsCommitLogic securedTransactionsCommitLogic = new SecuredTransactionsCommitLogic();
        securedTransactionsCommitLogic.setParams(
                activitySecuredTransactionsOperationNumber.getText().toString(),
                activitySecuredTransactionsOperationPhone.getText().toString(),
                getIntent().getStringExtra("trade_type"),
                getIntent().getStringExtra("type"),
                getIntent().getStringExtra("currency_sub_type"),
                activitySecuredTransactionsOperationPasssword.getText().toString(),
                activitySecuredTransactionsOperationMoney.getText().toString(),
                activitySecuredTransactionsOperationNote.getText().toString()
        );
        securedTransactionsCommitLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
            @Override
            public void onSuccess() {
                MessageShowMgr.showToastMessage("交易成功");
                // A successful commit closes the screen; a failure keeps it open with the server's
                // message.
                finish();
            }

            @Override
            public void onFailed(String message, String code) {
                MessageShowMgr.showToastMessage(message);
            }
        });
        securedTransactionsCommitLogic.executeShowWaitDialog(this);
    }


    /**
     * Watcher on the money field, paired with the Jiazhi watcher below.
     */
    MyTextWatcher mMyTextWatcher = new MyTextWatcher();

    private class MyTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Non-numeric text such as a lone "." makes Double.valueOf throw; the catch keeps that
            // from crashing the screen.
            try {
                // Clearing the quantity writes a zero value and recomputes fees for a zero
                // quantity.
                if (TextUtils.isEmpty(s.toString())) {
                    // Detached so that writing the zero does not call calculate2 and feed a zero
                    // back into the money field.
                    activitySecuredTransactionsOperationJiazhi.removeTextChangedListener(mMyTextWatcherByJiaZhi);
                    activitySecuredTransactionsOperationJiazhi.setText("0.0000");
                    activitySecuredTransactionsOperationJiazhi.addTextChangedListener(mMyTextWatcherByJiaZhi);
                    calculateFree("0.0000");
                } else {
                    calculate1(s.toString());
                }


            } catch (Exception ex) {

            }
        }
    }

    /**
     * Watcher on the Jiazhi field, the mirror of the money watcher.
     */
    MyTextWatcherByJiaZhi mMyTextWatcherByJiaZhi = new MyTextWatcherByJiaZhi();

    private class MyTextWatcherByJiaZhi implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            try {
                // Clearing Jiazhi zeroes the money field and recomputes fees for a zero amount,
                // with the money watcher detached during the write.
                if (TextUtils.isEmpty(s.toString())) {
                    activitySecuredTransactionsOperationMoney.removeTextChangedListener(mMyTextWatcher);
                    activitySecuredTransactionsOperationMoney.setText("0.0000");
                    activitySecuredTransactionsOperationMoney.addTextChangedListener(mMyTextWatcher);
                    calculateFree("0.0000");
                } else {
                    // Non-empty text converts Jiazhi to money through the price; parse failures
                    // end up in the catch below.
                    calculate2(s.toString());
                }

            } catch (Exception ex) {

            }
        }
    }


}
