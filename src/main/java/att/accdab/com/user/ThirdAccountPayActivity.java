/*
 * Runs a payment out of a third-party account. On creation it starts two requests: one loads the
 * title and an HTML notice for the "column_id" extra, and one loads rate parameters for the
 * "account_tag" extra. Each request goes through a logic object that shows a wait dialog and
 * reports back through a success/failure listener. When the parameters arrive, they label the two
 * result rows and switch on a live preview that recomputes the deducted and received amounts on
 * each edit. The confirm button sends the amount, pay password and account tag to
 * MySelfQrPayLogic, then closes the screen on success.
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
import att.accdab.com.logic.MySelfQrPayLogic;
import att.accdab.com.logic.ThirdAccountParamsLogic;
import att.accdab.com.logic.entity.GetExchangeTransformParamsEntity;
import att.accdab.com.logic.entity.ThirdAccountParamsEntity;
import att.accdab.com.util.MessageShowMgr;
import att.accdab.com.util.NumberTool;
import att.accdab.com.util.ViewSettingTool;

import butterknife.BindView;
import butterknife.ButterKnife;

public class ThirdAccountPayActivity extends BaseTitleActivity {

    @BindView(R.id.amount)
    EditText mAmount;
    @BindView(R.id.assets_amount)
    TextView mAssetsAmount;
    @BindView(R.id.get_amount)
    TextView mGetAmount;
    @BindView(R.id.pay_password)
    EditText mPayPassword;
    @BindView(R.id.sure)
    Button mSure;
    @BindView(R.id.notice)
    TextView mNotice;
    @BindView(R.id.assets_amount_name)
    TextView assetsAmountName;
    @BindView(R.id.get_amount_name)
    TextView getAmountName;
    /**
     * Rate data shared between the parameter callback and the preview watcher. It stays null until
     * getParamsByNet succeeds, and it stays null for good if that request fails.
     */
    ThirdAccountParamsEntity mThirdAccountParamsEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_third_account_pay);
        ButterKnife.bind(this);

        // Both requests start at once and nothing orders their replies, so the title and the rate
        // labels may fill in either order.
        getTitleAndNotice();
        getParamsByNet();

        // The confirm button is wired before either reply arrives, so a submit can go out before
        // the preview has any rates.
        setClickSureListener();
    }

    private void getTitleAndNotice() {
        final GetExchangeTransformParamsLogic getExchangeTransformParamsLogic = new GetExchangeTransformParamsLogic();
        getExchangeTransformParamsLogic.setCommonParams(getIntent().getStringExtra("column_id"));
        getExchangeTransformParamsLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {

            @Override
            public void onSuccess() {
                bandTitleAndNotice(getExchangeTransformParamsLogic.mGetExchangeTransformParamsEntity);
            }

            @Override
            public void onFailed(String errorMsg, String status) {
                MessageShowMgr.showToastMessage(errorMsg);
            }
        });

        getExchangeTransformParamsLogic.executeShowWaitDialog(this);
    }

    /**
     * The notice is rendered as HTML text into mNotice, not as a plain string.
     */
    private void bandTitleAndNotice(GetExchangeTransformParamsEntity mGetExchangeTransformParamsEntity) {
        setTitle(mGetExchangeTransformParamsEntity.title);
        ViewSettingTool.TextViewSetting.bandHtmlText(mGetExchangeTransformParamsEntity.notice, mNotice);
    }

    private void getParamsByNet() {
        final ThirdAccountParamsLogic thirdAccountParamsLogic = new ThirdAccountParamsLogic();
        thirdAccountParamsLogic.setParams(getIntent().getStringExtra("account_tag"));
        thirdAccountParamsLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {

            @Override
            public void onSuccess() {
                mThirdAccountParamsEntity = thirdAccountParamsLogic.mThirdAccountParamsEntity;
                assetsAmountName.setText("实际扣除"+mThirdAccountParamsEntity.pay_type_str);
                getAmountName.setText("得到"+mThirdAccountParamsEntity.get_type_str);
                // The watcher is attached only after the entity is set, so the preview never runs
                // without rates. Text typed before this point is not previewed until the next
                // edit.
                bandInputWatch();
            }

            @Override
            public void onFailed(String errorMsg, String status) {
                MessageShowMgr.showToastMessage(errorMsg);
            }
        });

        thirdAccountParamsLogic.executeShowWaitDialog(this);
    }

    private void bandInputWatch() {
        mAmount.addTextChangedListener(new MyTextWatcher());
    }

    private void setClickSureListener() {
        mSure.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    /**
     * The field text goes to the server exactly as typed, even when empty. Any rejection comes
     * back through onFailed as a toast.
     */
    private void submit() {
        String price = mAmount.getText().toString();
        String payPassword = mPayPassword.getText().toString();
        String accountTag = getIntent().getStringExtra("account_tag");
        MySelfQrPayLogic logic = new MySelfQrPayLogic();
        logic.setParamsByThird(price, payPassword, "1", accountTag);
        logic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {

            @Override
            public void onSuccess() {
                MessageShowMgr.showToastMessage("操作成功");
                // The screen closes only on success, so after a failure the entered amount and
                // password stay in place for a retry.
                finish();
            }

            @Override
            public void onFailed(String errorMsg, String status) {
                MessageShowMgr.showToastMessage(errorMsg);
            }
        });
        logic.executeShowWaitDialog(this);
    }


    private class MyTextWatcher implements TextWatcher {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Cleared input blanks the preview, so no figures from an earlier amount stay on
            // screen.
            if (TextUtils.isEmpty(s.toString())) {
                mAssetsAmount.setText("");
                mGetAmount.setText("");
                return;
            }

            // Guards the window before any rates exist. Returning keeps the preview empty rather
            // than failing.
            if (mThirdAccountParamsEntity == null) {
                return;
            }

            double price;
            try {
                price = Double.valueOf(s.toString());
            } catch (NumberFormatException e) {
                // Text that does not parse, such as a lone ".", returns early and leaves the
                // previous figures showing.
                return;
            }
            double payMutil = Double.valueOf(mThirdAccountParamsEntity.pay_mutil);
            double userProfitRate = Double.valueOf(mThirdAccountParamsEntity.user_profit_rate);
            double engine_pay_mutil = Double.valueOf(mThirdAccountParamsEntity.engine_pay_mutil);
            double pay_type_price = Double.valueOf(mThirdAccountParamsEntity.pay_type_price);
            double get_type_price = Double.valueOf(mThirdAccountParamsEntity.get_type_price);

            // Cost is the base multiple plus a profit share scaled by the engine multiple, then
            // converted by the pay-type price. For example, pay_mutil 1, user_profit_rate 0.1,
            // engine_pay_mutil 2 and an amount of 100 give 100 + 0.1·100·2 = 120, and with
            // pay_type_price 2 the display shows 60 at four-place formatting.
            double pay = payMutil * price + userProfitRate * price * engine_pay_mutil;
            mAssetsAmount.setText(""+ NumberTool.getDecimalFormatByFour(pay / pay_type_price));

            // The received figure ignores the multipliers and is just amount divided by
            // get_type_price. For example, 100 / 4 shows 25.
            mGetAmount.setText(""+NumberTool.getDecimalFormatByFour(price / get_type_price));
        }
    }
}
