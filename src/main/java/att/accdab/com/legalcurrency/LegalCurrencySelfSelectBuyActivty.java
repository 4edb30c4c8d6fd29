/*
 * Buy-or-sell screen for one fiat-currency trade advert, passed in the launching intent under
 * "data". onCreate runs a fixed sequence: read the advert and roll a random check, fill the labels
 * for the side the user takes (the opposite of the advert's sell_or_buy), fetch a hint for online
 * payment, start timed fee lookups when the user sells, then attach two watchers that keep
 * quantity and total price in step through the advert price. The confirm button places the order
 * only when the typed check answer matches. On success it opens the order list and closes this
 * screen, and onDestroy stops the fee timer.
 */
package att.accdab.com.legalcurrency;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import att.accdab.com.R;
import att.accdab.com.attexlogic.IBaseCommonView;
import att.accdab.com.attexlogic.base.BaseMyServiceEntity;
import att.accdab.com.attexlogic.base.BaseTitle2Activity;
import att.accdab.com.attexlogic.moudel.entity.HintMessageEntity;
import att.accdab.com.attexlogic.moudel.entity.LegalCurrencyADListEntity;
import att.accdab.com.attexlogic.moudel.entity.TradeAdvRateConfigEntity;
import att.accdab.com.attexlogic.presenter.GetHintMessagePresenter;
import att.accdab.com.attexlogic.presenter.LegalCurrencyCreateOrderPresenter;
import att.accdab.com.attexlogic.presenter.TradeAdvRateConfigPresenter;
import att.accdab.com.attexlogic.moudel.util.Logger;
import att.accdab.com.util.CalculationRandomTool;
import att.accdab.com.util.IntentTool;
import att.accdab.com.util.MessageShowMgr;
import att.accdab.com.util.NumberTool;
import att.accdab.com.util.StringTool;
import att.accdab.com.util.ViewSettingTool;

import butterknife.BindView;
import butterknife.ButterKnife;

public class LegalCurrencySelfSelectBuyActivty extends BaseTitle2Activity {

    @BindView(R.id.title_price)
    TextView titlePrice;
    @BindView(R.id.title_price_type)
    TextView titlePriceType;
    @BindView(R.id.input_number)
    EditText inputNumber;
    @BindView(R.id.input_number_type)
    TextView inputNumberType;
    @BindView(R.id.input_number_all)
    TextView inputNumberAll;
    @BindView(R.id.input_total_price)
    EditText inputTotalPrice;
    @BindView(R.id.input_total_price_type)
    TextView inputTotalPriceType;
    @BindView(R.id.input_total_price_all)
    TextView inputTotalPriceAll;
    @BindView(R.id.sure_btn)
    Button sureBtn;
    @BindView(R.id.nick_name)
    TextView nickName;
    @BindView(R.id.number)
    TextView number;
    @BindView(R.id.limit_money)
    TextView limitMoney;
    @BindView(R.id.single_price)
    TextView singlePrice;
    @BindView(R.id.input_pay_password)
    EditText inputPayPassword;
    @BindView(R.id.txt_note)
    TextView txtNote;
    @BindView(R.id.nick_name_type)
    TextView nickNameType;
    @BindView(R.id.text_calculation_result)
    TextView textCalculationResult;
    @BindView(R.id.input_calculation_result)
    EditText inputCalculationResult;
    @BindView(R.id.txt_ad_fee)
    TextView txtAdFee;
    @BindView(R.id.view_group_fee)
    RelativeLayout viewGroupFee;
    @BindView(R.id.edit_note)
    EditText editNote;
    @BindView(R.id.txt_user_id)
    TextView txtUserId;
    @BindView(R.id.txt_hint)
    TextView txtHint;

    /**
     * The advert being answered, set from the intent in initData; its price, asset, fb and
     * left_amount drive the labels and both conversions.
     */
    LegalCurrencyADListEntity.DataBean.ListBean mItem;
    /**
     * Each watcher detaches the other while it writes, so an edit in one field updates the other
     * without bouncing back.
     */
    MyEditNumberWatch mMyEditNumberWatch = new MyEditNumberWatch();
    MyEditPriceWatch mMyEditPriceWatch = new MyEditPriceWatch();

    /**
     * Holds this screen's fee callback and a running timer until onDestroy cancels the timer and
     * clears the callback.
     */
    TradeAdvRateConfigPresenter mTradeAdvRateConfigPresenter = new TradeAdvRateConfigPresenter();
    TradeAdvRateConfigEntity mTradeAdvRateConfigEntity;

    /**
     * Random check the user must answer before ordering: its text is shown in
     * textCalculationResult, and checkParams compares the user's answer with its value.
     */
    CalculationRandomTool mCalculationRandomTool = new CalculationRandomTool();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_legal_currency_self_select_buy_activty);
        // Binding must follow setContentView because ButterKnife looks the annotated views up in
        // the inflated layout.
        ButterKnife.bind(this);
        setWindowStatusBarColor(R.color.blue_0f326d);
        // initData must run first, because every following step reads mItem.
        initData();
        bandData();
        bandHintInfo();
        getCalculationADFeeParamsByNetaddTextWatchList();
        // Attached before the total-price watcher, so the initial fill of the quantity with the
        // whole remaining amount computes the total while the price watcher is not yet listening.
        setEditNumberWatchListener();
        setEditPriceWatchListener();
        setClickSureListener();
    }

    private void bandHintInfo() {
        // Only adverts with a non-empty pay_way other than offline fetch the hint; offline adverts
        // leave txtHint as it is and show the note field instead (see bandData).
        if (!TextUtils.isEmpty(mItem.pay_way)  && !mItem.pay_way.equals("offline")){
            GetHintMessagePresenter mGetHintMessagePresenter = new GetHintMessagePresenter();
            mGetHintMessagePresenter.setViewAndContext(new IBaseCommonView<HintMessageEntity>() {
                @Override
                public void onSuccess(HintMessageEntity mObject) {
                    // The name field of the response is rendered as HTML into the hint view.
                    ViewSettingTool.TextViewSetting.bandHtmlText(mObject.data.name,txtHint);
                }

                @Override
                public void onFailed(String msg, String code) {
                    MessageShowMgr.showToastMessage(msg);
                }
            },this);
            mGetHintMessagePresenter.getData("c2c_online_tip");
        }
    }

    private void getCalculationADFeeParamsByNetaddTextWatchList() {
        if (mItem.sell_or_buy.equals("sell")) {// 广告是出售，这里是购买，不收手续费

        } else {
            // Reached only for a buy advert, where the user sells and bandData has made
            // viewGroupFee visible. The callback is registered with no context, and each result
            // replaces the fee text.
            mTradeAdvRateConfigPresenter.setViewAndContext(new IBaseCommonView<TradeAdvRateConfigEntity>() {
                @Override
                public void onSuccess(TradeAdvRateConfigEntity mObject) {
                    LegalCurrencySelfSelectBuyActivty.this.mTradeAdvRateConfigEntity = mObject;
                    txtAdFee.setText(mTradeAdvRateConfigEntity.data.fee_total + " " + mTradeAdvRateConfigEntity.data.fee_type);
                }

                @Override
                public void onFailed(String msg, String code) {
                    MessageShowMgr.showToastMessage(msg);
                }
            }, null);
            // Starts the presenter's timed network lookup. It is handed the quantity field and fee
            // view directly, plus the advert's fee asset and price.
            mTradeAdvRateConfigPresenter.timerGetDataByNet(
                    inputNumber,
                    txtAdFee, mItem.fee_asset,
                    mItem.price);
        }
    }

    private void calculationFee() {
        if (txtAdFee == null) {
            return;
        }
        Logger.debug("Timer", "calculateFee");
        if (TextUtils.isEmpty(inputNumber.getText().toString())) {
            txtAdFee.setText("");
            return;
        }
        double mFeeTotal = Double.valueOf(inputNumber.getText().toString()) * Double.valueOf(mTradeAdvRateConfigEntity.data.fee_rate);
        txtAdFee.setText(NumberTool.getDecimalFormatByFour(mFeeTotal));
    }

    private void initData() {
        // Cast from the serializable extra "data"; if that extra is absent, mItem is null.
        mItem = (LegalCurrencyADListEntity.DataBean.ListBean) getIntent().getSerializableExtra("data");
        // A new challenge is rolled each time the screen is created, and its text is shown at once
        // so it is visible before any input.
        mCalculationRandomTool.random();
        textCalculationResult.setText(mCalculationRandomTool.getText());
    }

    private void bandData() {
        if (mItem == null) {
            return;
        }
        setClickAllPriceListener();
        // The form follows the side the user takes. A buy advert shows the sell form with the pay
        // password and fee row; any other value shows the buy form without them.
        if (mItem.sell_or_buy.equals("buy")) {// 买就是出售
            inputPayPassword.setVisibility(View.VISIBLE);
            setTitle(StringTool.getResString(R.string.出售));
            sureBtn.setText(StringTool.getResString(R.string.出售));
            nickNameType.setText(StringTool.getResString(R.string.买家昵称));
            inputNumber.setHint(StringTool.getResString(R.string.请输入想要出售总数量));
            inputTotalPrice.setHint(StringTool.getResString(R.string.请输入想要出售总金额));
            viewGroupFee.setVisibility(View.VISIBLE);
        } else {// 卖 就是购买
            inputPayPassword.setVisibility(View.GONE);
            setTitle(StringTool.getResString(R.string.购买));
            sureBtn.setText(StringTool.getResString(R.string.购买));
            nickNameType.setText(StringTool.getResString(R.string.卖家昵称));
            inputNumber.setHint(StringTool.getResString(R.string.请输入想要购买总数量));
            inputTotalPrice.setHint(StringTool.getResString(R.string.请输入想要购买总金额));
            viewGroupFee.setVisibility(View.GONE);
        }
        // This runs after the side branch, so for online payment the pay password becomes visible
        // even on the buy side, where the branch above hid it.
        if(TextUtils.isEmpty(mItem.pay_way)  || mItem.pay_way.equals("offline")){//线下交易
            editNote.setVisibility(View.VISIBLE);
        }else{
            editNote.setVisibility(View.GONE);
            inputPayPassword.setVisibility(View.VISIBLE);
        }
        titlePrice.setText(mItem.price);
        titlePriceType.setText(" " + mItem.fb + "/ " + mItem.asset);
        inputNumberType.setText(mItem.asset);
        inputTotalPriceType.setText(mItem.fb);
        nickName.setText(mItem.nick_name);
        txtUserId.setText(mItem.user_id);
        number.setText(mItem.left_amount + " " + mItem.asset);
        // The limits are shown as min~max followed by a unit string resource.
        limitMoney.setText(mItem.limit_min + "~" + mItem.limit_max + StringTool.getResString(R.string.个));
        singlePrice.setText(mItem.price + " " + mItem.fb);
        txtNote.setText(mItem.remark);
    }

    /**
     * Both "all" buttons do the same thing: they fill the quantity with the remaining amount, and
     * the quantity watcher then derives the total.
     */
    private void setClickAllPriceListener() {
        inputNumberAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                inputAllNumber();
            }
        });
        inputTotalPriceAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                inputAllNumber();
            }
        });
    }

    private void inputAllNumber() {
        // Once MyEditNumberWatch is attached, this setText also updates the total; for example,
        // left_amount 50 at price 6.5 gives 325 before formatting.
        inputNumber.setText(mItem.left_amount);
    }

    private void setEditNumberWatchListener() {
        inputNumber.addTextChangedListener(mMyEditNumberWatch);
        inputAllNumber();
    }

    private void setEditPriceWatchListener() {
        inputTotalPrice.addTextChangedListener(mMyEditPriceWatch);
    }

    private void setClickSureListener() {
        sureBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No order is sent when the check fails; checkParams has already shown a toast.
                if(!checkParams()){
                    return;
                }
                createOrder();
            }
        });
    }

    private boolean checkParams(){
        // The trimmed answer is compared as text with the string form of getValues(), so it must
        // match that string exactly.
        boolean flag = inputCalculationResult.getText().toString().trim().equals("" + mCalculationRandomTool.getValues());
        if(!flag){
            MessageShowMgr.showToastMessage(StringTool.getResString(R.string.计算结果不正确));
        }
        return flag;
    }

    private void createOrder() {
        String password = inputPayPassword.getText().toString();
        // The order amount is the fiat total from inputTotalPrice, not the asset quantity.
        String amount = inputTotalPrice.getText().toString();
        String id = mItem.id;
        String note = editNote.getText().toString();
        // The order side is the opposite of the advert's: a buy advert creates a sell order, and
        // any other value creates a buy order.
        String type = "buy";
        if (mItem.sell_or_buy.equals("buy")) {
            type = "sell";
        }
        LegalCurrencyCreateOrderPresenter presenter = new LegalCurrencyCreateOrderPresenter();
        presenter.setViewAndContext(new IBaseCommonView<BaseMyServiceEntity>() {
            @Override
            public void onSuccess(BaseMyServiceEntity mObject) {
                // Opens LegalCurrencyOrderActivity, and finish closes this screen so going back
                // does not return to the submitted form.
                IntentTool.gotoActivity(LegalCurrencySelfSelectBuyActivty.this, LegalCurrencyOrderActivity.class,true);
                finish();
            }

            @Override
            public void onFailed(String msg, String code) {
                MessageShowMgr.showToastMessage(msg);
            }
        }, this);
        // Arguments go in this order: password, amount, advert id, side, then the fixed values "",
        // "rmb" and "0", then the note. The password and note are sent as whatever text their
        // fields hold, even when those fields are hidden.
        presenter.getData(password, amount,
                id, type,
                "", "rmb",
                "0",note);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the timer and clearing the callback stops later fee responses from updating
        // this destroyed screen.
        if (mTradeAdvRateConfigPresenter != null) {
            mTradeAdvRateConfigPresenter.timerCancel();
            mTradeAdvRateConfigPresenter.clearIView();
        }
    }


    /**
     * Recomputes the total price whenever the quantity changes: total = quantity × advert price.
     * For example, 2 at 6.5 gives 13, formatted by getDecimalFormatByTow.
     */
    public class MyEditNumberWatch implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // An empty quantity, or a lone ".", sets the total to a formatted zero rather than
            // leaving it blank.
            if (TextUtils.isEmpty(editable.toString()) || editable.toString().equals(".")) {
                // The price watcher is detached around setText so that this write does not trigger
                // MyEditPriceWatch, which would rewrite the quantity and come back here.
                inputTotalPrice.removeTextChangedListener(mMyEditPriceWatch);
                inputTotalPrice.setText("" + NumberTool.getDecimalFormatByTow(0.0));
                inputTotalPrice.addTextChangedListener(mMyEditPriceWatch);
                return;
            }
            Double mNumber = Double.valueOf(editable.toString());
            Double mSinglePrice = Double.valueOf(mItem.price);
            double mTotalPrice = mNumber * mSinglePrice;
            inputTotalPrice.removeTextChangedListener(mMyEditPriceWatch);
            inputTotalPrice.setText("" + NumberTool.getDecimalFormatByTow(mTotalPrice));
            inputTotalPrice.addTextChangedListener(mMyEditPriceWatch);
        }
    }

    /**
     * The inverse of MyEditNumberWatch: quantity = total ÷ advert price. For example, 13 at 6.5
     * gives 2, formatted by getDecimalFormatByFour. An empty field or a lone "." resets the
     * quantity to a formatted zero.
     */
    public class MyEditPriceWatch implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (TextUtils.isEmpty(editable.toString()) || editable.toString().equals(".")) {
                inputNumber.removeTextChangedListener(mMyEditNumberWatch);
                inputNumber.setText("" + NumberTool.getDecimalFormatByFour(0.0));
                inputNumber.addTextChangedListener(mMyEditNumberWatch);
                return;
            }
            Double mTotalNumber = Double.valueOf(editable.toString());
            Double mSinglePrice = Double.valueOf(mItem.price);
            double mNumber = mTotalNumber / mSinglePrice;
            // Uses the same detach, write, reattach order as the quantity watcher, so the new
            // quantity does not feed back into the total.
            inputNumber.removeTextChangedListener(mMyEditNumberWatch);
            inputNumber.setText("" + NumberTool.getDecimalFormatByFour(mNumber));
            inputNumber.addTextChangedListener(mMyEditNumberWatch);
        }
    }
}
