/*
 * A bottom popup that confirms a fast order and submits it. setParams must run before the view is
 * built, because building it reads the item, the input type and the input amount. getContextView
 * first fills the price, the payment mode and the quantity/total pair. It then requests the fee
 * configuration and shows the computed fee, and finally wires the button. Pressing the button
 * dismisses the popup and sends the order request. On success a toast is shown and the order
 * activity opens; on failure the server message is toasted.
 */
package att.accdab.com.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import att.accdab.com.R;
import att.accdab.com.attexlogic.IBaseCommonView;
import att.accdab.com.attexlogic.base.BaseMyServiceEntity;
import att.accdab.com.attexlogic.moudel.entity.LegalFastOrderInfoEntity;
import att.accdab.com.attexlogic.moudel.entity.TradeAdvRateConfigEntity;
import att.accdab.com.attexlogic.presenter.DataTransforByLegalCurrencyShortcutSell;
import att.accdab.com.attexlogic.presenter.LegalCurrencyCreateOrderPresenter;
import att.accdab.com.attexlogic.presenter.TradeAdvRateConfigPresenter;
import att.accdab.com.legalcurrency.LegalCurrencyOrderActivity;
import att.accdab.com.util.IntentTool;
import att.accdab.com.util.MessageShowMgr;
import att.accdab.com.util.NumberTool;
import att.accdab.com.util.StringTool;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Description: 法币 快速卖出 弹层
 */
public class LegalCurrencyShortcutSellContextDialog extends BottomAnimShowPopuwindow {

    @BindView(R.id.pay_mode)
    TextView payMode;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.number)
    TextView number;
    @BindView(R.id.total_price)
    TextView totalPrice;
    @BindView(R.id.op_btn)
    Button opBtn;
    @BindView(R.id.pay_password)
    EditText payPassword;
    @BindView(R.id.txt_ad_fee)
    TextView txtAdFee;
    @BindView(R.id.edit_note)
    EditText editNote;

    /**
     * The chosen offer and payment method. Its mLegalFastOrderInfoEntity supplies the price, the
     * currency labels, the pay type name and the offer id, and its mUserPayMode supplies the
     * payment id.
     */
    DataTransforByLegalCurrencyShortcutSell.DataTransforByLegalCurrencyShortcutSellEntity mItem;
    /**
     * Raw amount text as the user typed it. It is read as the total money when input_type is
     * "money" and as a quantity otherwise.
     */
    private String input_number;
    private String input_type;
    /**
     * Passed unchanged to the order request.
     */
    private String sell_or_buy;

    public LegalCurrencyShortcutSellContextDialog(Activity context) {
        super(context);
    }

    /**
     * Must be called before the popup builds its view, since bandParamsData dereferences mItem and
     * input_type.
     */
    public void setParams(DataTransforByLegalCurrencyShortcutSell.DataTransforByLegalCurrencyShortcutSellEntity item, String inputNumber, String type, String sellOrBuy) {
        input_number = inputNumber;
        input_type = type;
        sell_or_buy = sellOrBuy;
        mItem = item;
    }

    @Override
    protected View getContextView() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.fragment_legal_currency_shortcut_sell_context_dialog, null, false);
        ButterKnife.bind(this, view);
        bandParamsData();
        // Runs after bandParamsData because in money mode the fee uses number_double, which is set
        // there.
        getCalculationADFeeParamsByNetaddTextWatchList();
        setClickCreateOrder();
        return view;
    }



    TradeAdvRateConfigEntity mTradeAdvRateConfigEntity;

    LegalFastOrderInfoEntity mLegalFastOrderInfoEntity;

    /**
     * 绑定各参数信息
     */
    private void bandParamsData() {
        price.setText(mItem.mLegalFastOrderInfoEntity.price + " " + mItem.mLegalFastOrderInfoEntity.fb + "/" + mItem.mLegalFastOrderInfoEntity.asset);
        payMode.setText(mItem.mLegalFastOrderInfoEntity.pay_type_name);
        // In money mode the quantity is derived, for example 100 / 6.5 = 15.3846…. Otherwise the
        // total is derived, for example 20 × 6.5 = 130. Double.valueOf throws
        // NumberFormatException on text that is not a number.
        if (input_type.equals("money")) {
            totalPrice.setText(input_number);
            number_double = Double.valueOf(input_number) / Double.valueOf(mItem.mLegalFastOrderInfoEntity.price);
            number.setText(NumberTool.getDecimalFormatByFour(number_double));
        } else {
            number.setText(input_number);
            total_double = Double.valueOf(input_number) * Double.valueOf(mItem.mLegalFastOrderInfoEntity.price);
            totalPrice.setText(NumberTool.getDecimalFormatByFour(total_double));
        }
    }

    /**
     * Only the field matching input_type is computed; the other stays 0.
     */
    private double number_double;
    private double total_double;

    /**
     * 获取手续费
     */
    private void getCalculationADFeeParamsByNetaddTextWatchList() {
        TradeAdvRateConfigPresenter presenter = new TradeAdvRateConfigPresenter();
        presenter.setViewAndContext(new IBaseCommonView<TradeAdvRateConfigEntity>() {
            @Override
            public void onSuccess(TradeAdvRateConfigEntity entity) {
                mTradeAdvRateConfigEntity = entity;
                // The fee is quantity × fee_rate, money mode using the derived quantity, e.g. 2 × 0.002 gives
                // 0.004. Empty input clears the fee text.
                if (!TextUtils.isEmpty(input_number)) {
                    double quantity = input_type.equals("money") ? number_double : Double.valueOf(input_number);
                    double cv = quantity * Double.valueOf(mTradeAdvRateConfigEntity.data.fee_rate);
                    txtAdFee.setText(NumberTool.getDecimalFormatByFour(cv));
                } else {
                    txtAdFee.setText("");
                }
            }

            @Override
            public void onFailed(String message, String code) {
                MessageShowMgr.showToastMessage(message);
            }
        }, mActivity);
        // The request is sent with the raw input amount, the asset and the price of the chosen
        // offer.
        presenter.getData(input_number, mItem.mLegalFastOrderInfoEntity.asset, mItem.mLegalFastOrderInfoEntity.price);
    }


    private void setClickCreateOrder() {
        opBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // createOrder still reads the password and note from the same EditText objects
                // after the dismiss.
                dismiss();
                createOrder();
            }
        });
    }


    /**
     * 创建订单
     */
    private void createOrder() {

        // The raw input is sent rather than the derived value, and amount_type tells the server
        // how to read it: "rmb" in money mode and "number" otherwise. If input_number is null, the
        // string concatenation yields "null".
        String amount = "" + input_number;
        String paymentId = mItem.mUserPayMode.id;
        String tradePwd = payPassword.getText().toString();
        String fastOrderId = mItem.mLegalFastOrderInfoEntity.id;
        String note = editNote.getText().toString();
        String amount_type = input_type.equals("money")?"rmb":"number";

        LegalCurrencyCreateOrderPresenter presenter = new LegalCurrencyCreateOrderPresenter();
        LegalCurrencyCreateOrderResult legalCurrencyCreateOrderResult = new LegalCurrencyCreateOrderResult();
        presenter.setViewAndContext(legalCurrencyCreateOrderResult, mActivity);
        // Arguments are positional: password, amount, offer id, sell_or_buy, payment id, amount
        // type, the fixed "1", and the note.
        presenter.getData(tradePwd,amount,fastOrderId,sell_or_buy,paymentId,amount_type,"1",note);
    }

    /**
     * Receives the order-creation result. On success it toasts and opens
     * LegalCurrencyOrderActivity; on failure it toasts the server message.
     */
    private class LegalCurrencyCreateOrderResult implements IBaseCommonView<BaseMyServiceEntity> {
        @Override
        public void onSuccess(BaseMyServiceEntity entity) {
            MessageShowMgr.showToastMessage(StringTool.getResString(R.string.订单创建成功));
            IntentTool.gotoActivity(mActivity, LegalCurrencyOrderActivity.class, true);
        }

        @Override
        public void onFailed(String message, String code) {
            MessageShowMgr.showToastMessage(message);
        }
    }
}
