/*
 * A bottom popup that confirms a quick order for one ad. It shows the ad's payment method and
 * price, works out the missing value of quantity and total from the user's input, and sends a
 * create-order request when the button is tapped. setParams must be called before the view is
 * built, because getContextView fills the fields right after binding. The inner result class shows
 * a toast, and on success it also opens LegalCurrencyOrderActivity.
 */
package att.accdab.com.dialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import att.accdab.com.R;
import att.accdab.com.attexlogic.IBaseCommonView;
import att.accdab.com.attexlogic.base.BaseMyServiceEntity;
import att.accdab.com.attexlogic.moudel.entity.LegalFastOrderInfoEntity;
import att.accdab.com.attexlogic.presenter.LegalCurrencyCreateOrderPresenter;
import att.accdab.com.legalcurrency.LegalCurrencyOrderActivity;
import att.accdab.com.util.IntentTool;
import att.accdab.com.util.MessageShowMgr;
import att.accdab.com.util.NumberTool;
import att.accdab.com.util.StringTool;

import butterknife.BindView;
import butterknife.ButterKnife;

public class LegalCurrencyShortcutBuyContextDialog extends BottomAnimShowPopuwindow {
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
    @BindView(R.id.edit_note)
    EditText editNote;
    /**
     * The raw text the user typed; what it means depends on input_type.
     */
    private String input_number;

    LegalFastOrderInfoEntity.DataBean mItem;

    private String input_type;

    /**
     * Only one of these two values is computed per display, depending on input_type.
     */
    private double total_double;
    private double number_double;
    private String sell_or_buy;

    public LegalCurrencyShortcutBuyContextDialog(Activity mActivity) {
        super(mActivity);
    }

    public void setParams(LegalFastOrderInfoEntity.DataBean mItem, String number, String inputType, String sellOrBuy) {
        this.mItem = mItem;
        input_number = number;
        input_type = inputType;
        sell_or_buy = sellOrBuy;
    }

    @Override
    protected View getContextView() {
        View view = LayoutInflater.
                from(mActivity).
                inflate(R.layout.fragment_legal_currency_shortcut_buy_context_dialog, null, false);
        ButterKnife.bind(this, view);
        bandParamsData();
        setClickCreateOrder();
        return view;
    }

    private void bandParamsData() {
        payMode.setText(mItem.pay_type_name);
        price.setText(mItem.price + " " + mItem.fb + "/" + mItem.asset);
        // Only the exact value "money" means the input is a total; any other value treats it as a
        // quantity. Both branches parse strings with Double.valueOf, which throws on text that is
        // not a number.
        if (input_type.equals("money")) {
            //如果输入的是金额
            totalPrice.setText(input_number);
            // Quantity = total / price; for example, 100 / 6.5 = 15.3846... A price of 0 gives
            // Infinity rather than an exception, because this is double division.
            number_double = Double.valueOf(input_number) / Double.valueOf(mItem.price);
            number.setText(NumberTool.getDecimalFormatByFour(number_double));
        } else {
            //如果输入的个数
            number.setText(input_number);
            // Total = quantity × price; for example, 3 × 6.5 = 19.5.
            total_double = Double.valueOf(input_number) * Double.valueOf(mItem.price);
            totalPrice.setText(NumberTool.getDecimalFormatByFour(total_double));
        }
    }


    private void setClickCreateOrder() {
        opBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is dismissed first; createOrder then still reads the note from
                // editNote, whose view object keeps its text after dismissal.
                LegalCurrencyShortcutBuyContextDialog.this.dismiss();
                createOrder();
            }
        });
    }

    private void createOrder() {
        // The amount sent is the user's raw input, not the computed value; amount_type tells the
        // request which kind of value it is.
        String amount = input_number + "";
        String adv_id = mItem.id;
        String message = editNote.getText().toString();
        String money = "";
        String amount_type = "";
        if (input_type.equals("money")) {
            amount_type = "rmb";
        } else {
            amount_type = "number";
        }
        String pay_type = "1";
        LegalCurrencyCreateOrderPresenter presenter = new LegalCurrencyCreateOrderPresenter();
        presenter.setViewAndContext(new LegalCurrencyCreateOrderResult(), mActivity);
        // money and the fifth argument are sent as empty strings.
        presenter.getData(money, amount, adv_id, sell_or_buy, "", amount_type, pay_type, message);
    }

    private class LegalCurrencyCreateOrderResult implements IBaseCommonView<BaseMyServiceEntity> {
        @Override
        public void onSuccess(BaseMyServiceEntity mSupport) {
            MessageShowMgr.showToastMessage(StringTool.getResString(R.string.订单创建成功));
            IntentTool.gotoActivity(mActivity, LegalCurrencyOrderActivity.class, true);
        }

        @Override
        public void onFailed(String errorMSG, String errorType) {
            MessageShowMgr.showToastMessage(errorMSG);
        }
    }


}
