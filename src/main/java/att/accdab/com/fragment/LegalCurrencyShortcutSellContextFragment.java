/*
 * Lets the user sell one currency, set through setParams, by entering either a CNY amount or a
 * quantity of that currency. The switchPayMode label picks between the two, and its tag holds
 * "money" or "number". The sell button requires a logged-in session and non-empty input. It then
 * saves the input and the mode, and asks LegalFastOrderInfoPresenter for matching offers. A
 * non-empty result opens a dialog for choosing a payment mode. The chosen item opens the order
 * dialog together with the saved input and mode.
 */
package att.accdab.com.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import att.accdab.com.R;
import att.accdab.com.attexlogic.IBaseCommonView;
import att.accdab.com.attexlogic.moudel.entity.LegalFastOrderInfoEntity;
import att.accdab.com.attexlogic.presenter.DataTransforByLegalCurrencyShortcutSell;
import att.accdab.com.attexlogic.presenter.LegalFastOrderInfoPresenter;
import att.accdab.com.dialog.LegalCurrencyShortcutSellContextDialog;
import att.accdab.com.dialog.LegalCurrencyShortcutSellSelectPayModeByScreeningDialog;
import att.accdab.com.logic.util.UserSession;
import att.accdab.com.util.MessageShowMgr;
import att.accdab.com.util.StringTool;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

public class LegalCurrencyShortcutSellContextFragment extends Fragment {
    Unbinder unbinder;
    @BindView(R.id.type_name)
    TextView typeName;
    @BindView(R.id.input_number)
    EditText inputNumber;
    @BindView(R.id.switch_pay_mode)
    TextView switchPayMode;
    @BindView(R.id.sell)
    Button sell;
    @BindView(R.id.unit)
    TextView unit;
    /**
     * Null unless setParams was called. It is sent as the coin type and shown as the unit in
     * quantity mode.
     */
    private String mCurrencyType;
    private String mRequestNumber;
    private String mRequestFilterType;

    /**
     * These tag strings are also sent as the filter type in the request, so changing them changes
     * what the server receives.
     */
    public final static String switchPayMode_money = "money";
    public final static String switchPayMode_number = "number";

    public LegalCurrencyShortcutSellContextFragment() {

    }

    /**
     * Touches no view, so it can be called before onCreateView.
     */
    public void setParams(String currencyType) {
        mCurrencyType = currencyType;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_legal_currency_shortcut_sell_context, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Starts in money mode by tag only; the first texts and hint shown come from the layout,
        // not from changeUIByMoney.
        switchPayModes();
        setClickSell();
        return view;
    }

    private void switchPayModes() {
        switchPayMode.setTag(switchPayMode_money);
        switchPayMode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the mode: money switches to number, and any other tag switches back to
                // money.
                if (((String) switchPayMode.getTag()).equals(switchPayMode_money)) {
                    changeUIByNumber();
                } else {
                    changeUIByMoney();
                }
            }
        });
    }

    private void changeUIByMoney() {
        switchPayMode.setTag(switchPayMode_money);
        switchPayMode.setText(StringTool.getResString(R.string.按数量出售));
        inputNumber.setHint(StringTool.getResString(R.string.请输入出售金额));
        typeName.setText(StringTool.getResString(R.string.金额));
        // In money mode the unit is fixed to CNY, which matches the fiat currency sent in the
        // request.
        unit.setText("CNY");
    }

    private void changeUIByNumber() {
        switchPayMode.setTag(switchPayMode_number);
        switchPayMode.setText(StringTool.getResString(R.string.按金额出售));
        inputNumber.setHint(StringTool.getResString(R.string.请输入出售数量));
        typeName.setText(StringTool.getResString(R.string.数量));
        // In quantity mode the unit label shows the currency passed to setParams.
        unit.setText(mCurrencyType);
    }

    private void setClickSell() {
        sell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When not logged in, hands the activity to checkIsLogin and stops, so nothing is
                // submitted.
                if (!UserSession.getUserSession().mIsLogin) {
                    UserSession.checkIsLogin(getActivity());
                    return;
                }
                // Only emptiness is checked; any non-empty text is sent exactly as typed.
                if (TextUtils.isEmpty(inputNumber.getText().toString())) {
                    return;
                } else {
                    getBuyInfoByNet();
                }
            }
        });
    }

    private void getBuyInfoByNet() {
        // The input and mode are read when the sell button is clicked and kept, so the order
        // dialog receives the values the offers were matched against.
        String number = inputNumber.getText().toString();
        // The tag, "money" or "number", is sent as the filter type.
        String filterType = (String) switchPayMode.getTag();
        mRequestNumber = number;
        mRequestFilterType = filterType;
        String coinType = mCurrencyType;
        LegalFastOrderInfoPresenter legalFastOrderInfoPresenter = new LegalFastOrderInfoPresenter();
        legalFastOrderInfoPresenter.setViewAndContext(new LegalFastOrderInfoResult(), getActivity());
        // Arguments in order: fiat "CNY", the typed amount or quantity, the mode, the side "sell",
        // the coin type, and an empty string.
        legalFastOrderInfoPresenter.getdata("CNY", number, filterType, "sell", coinType, "");
    }

    private void showPayModeDialog(LegalFastOrderInfoEntity legalFastOrderInfoEntity) {
        LegalCurrencyShortcutSellSelectPayModeByScreeningDialog dialog = new LegalCurrencyShortcutSellSelectPayModeByScreeningDialog(getActivity());
        // The dialog builds its list of payment choices from this entity.
        dialog.setParams(legalFastOrderInfoEntity);
        dialog.setLegalCurrencyShortcutBuySelectPayModeListener(new LegalCurrencyShortcutSellSelectPayModeByScreeningDialog.LegalCurrencyShortcutSellSelectPayModeListener() {
            @Override
            public void onClickItem(DataTransforByLegalCurrencyShortcutSell.DataTransforByLegalCurrencyShortcutSellEntity legalCurrencyShortcutBuyEntity) {
                // Choosing an item goes straight to the order dialog with that item.
                showCreateOrderDialog(legalCurrencyShortcutBuyEntity);
            }
        });
        dialog.showPopuWindow();
    }

    private void showCreateOrderDialog(DataTransforByLegalCurrencyShortcutSell.DataTransforByLegalCurrencyShortcutSellEntity legalCurrencyShortcutBuyEntity) {
        LegalCurrencyShortcutSellContextDialog dialog = new LegalCurrencyShortcutSellContextDialog(getActivity());
        // Passes the values saved when sell was clicked rather than rereading the views, plus the
        // side "sell".
        dialog.setParams(legalCurrencyShortcutBuyEntity, mRequestNumber, mRequestFilterType, "sell");
        dialog.showPopuWindow();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields when the view is destroyed.
        unbinder.unbind();
    }

    class LegalFastOrderInfoResult implements IBaseCommonView<LegalFastOrderInfoEntity> {

        @Override
        public void onSuccess(LegalFastOrderInfoEntity object) {
            // An empty offer list shows a toast and opens no dialog.
            if (object.data.size() == 0) {
                MessageShowMgr.showToastMessage(StringTool.getResString(R.string.没有找到该支付方式的匹配结果));
                return;
            }
            showPayModeDialog(object);
        }

        @Override
        public void onFailed(String message, String errorCode) {
            // Only the message is shown; errorCode is ignored.
            MessageShowMgr.showToastMessage(message);
        }
    }
}
