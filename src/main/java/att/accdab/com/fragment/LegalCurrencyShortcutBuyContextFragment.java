/*
 * Provides a quick-buy form for one currency in which the user enters either a CNY amount or a
 * quantity, switched by a toggle whose tag holds the mode. Pressing buy checks the input and the
 * login state, then requests matching fast orders with the entered value and mode. A non-empty
 * result opens a pay-mode picker, and choosing an entry opens an order dialog built from that
 * entry together with the current input and mode.
 */
package att.accdab.com.fragment;

import android.app.Fragment;
import android.os.Bundle;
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
import att.accdab.com.attexlogic.moudel.entity.PaymentTypePayModeEntity;
import att.accdab.com.attexlogic.presenter.LegalFastOrderInfoPresenter;
import att.accdab.com.dialog.LegalCurrencyShortcutBuyContextDialog;
import att.accdab.com.dialog.LegalCurrencyShortcutBuySelectPayModeByScreeningDialog;
import att.accdab.com.logic.util.UserSession;
import att.accdab.com.util.MessageShowMgr;
import att.accdab.com.util.StringTool;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 法币交易--最快买（快速买了）
 */
public class LegalCurrencyShortcutBuyContextFragment extends Fragment {
    @BindView(R.id.type_name)
    TextView typeName;
    @BindView(R.id.input_number)
    EditText inputNumber;
    @BindView(R.id.switch_pay_mode)
    TextView switchPayMode;
    @BindView(R.id.buy)
    Button buy;
    @BindView(R.id.unit)
    TextView unit;
    Unbinder unbinder;

    /**
     * Currency code set by setParams before the view is shown; it is used as the unit in quantity
     * mode and is sent with the order query.
     */
    private String mCurrencyType;
    PaymentTypePayModeEntity.DataBean mSelectPayMode;

    /**
     * Tag values for the toggle; the current one is also sent to the server and to the order
     * dialog as the input mode.
     */
    public static final String switchPayMode_number = "number";
    public static final String switchPayMode_money = "money";

    public void setParams(String currencyType) {
        mCurrencyType = currencyType;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_legal_currency_shortcut_buy_context, container, false);
        unbinder = ButterKnife.bind(this, view);
        switchPayModes();
        setClickBuy();
        return view;
    }

    /**
     * Only sets the initial mode to money; the labels stay as the layout defines them until the
     * first toggle. Each tap flips between the two modes.
     */
    private void switchPayModes() {
        switchPayMode.setTag(switchPayMode_money);
        switchPayMode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (((String) switchPayMode.getTag()).equals(switchPayMode_money)) {
                    changeUIByNumber();
                } else {
                    changeUIByMoney();
                }
            }
        });
    }

    /**
     * In money mode the toggle offers buying by quantity, the hint asks for an amount, and the
     * unit is fixed to CNY.
     */
    private void changeUIByMoney() {
        switchPayMode.setTag(switchPayMode_money);
        switchPayMode.setText(StringTool.getResString(R.string.按数量购买));
        inputNumber.setHint(StringTool.getResString(R.string.请输入购买金额));
        typeName.setText(StringTool.getResString(R.string.金额));
        unit.setText("CNY");
    }

    /**
     * In quantity mode the toggle offers buying by amount and the unit becomes mCurrencyType,
     * which is null if setParams was never called.
     */
    private void changeUIByNumber() {
        switchPayMode.setTag(switchPayMode_number);
        switchPayMode.setText(StringTool.getResString(R.string.按金额购买));
        inputNumber.setHint(StringTool.getResString(R.string.请输入购买数量));
        typeName.setText(StringTool.getResString(R.string.数量));
        unit.setText(mCurrencyType);
    }

    private void setClickBuy() {
        buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty input is ignored with no message; the login check comes second, so an
                // empty form never triggers the login flow.
                if (TextUtils.isEmpty(inputNumber.getText().toString())) {
                    return;
                }

                // When logged out, checkIsLogin is handed the activity and the query is not sent.
                if (!UserSession.getUserSession().mIsLogin) {
                    UserSession.getUserSession().checkIsLogin(getActivity());
                    return;
                }
                getBuyInfoByNet();
            }
        });
    }

    private void getBuyInfoByNet() {
        String inputEditText = inputNumber.getText().toString();
        String selectMode = (String) switchPayMode.getTag();
        String currencyType = mCurrencyType;
        LegalFastOrderInfoPresenter legalFastOrderInfoPresenter = new LegalFastOrderInfoPresenter();
        legalFastOrderInfoPresenter.setViewAndContext(new LegalFastOrderInfoResult(), getActivity());
        // The arguments are, in order, the fiat code CNY, the raw input text, the mode tag, the
        // side "buy", the currency and an empty string.
        legalFastOrderInfoPresenter.getdata("CNY", inputEditText, selectMode, "buy", currencyType, "");
    }

    /**
     * The picker lists the fast-order entries; choosing one goes straight on to the order dialog.
     */
    private void showPayModeDialog(LegalFastOrderInfoEntity  entity) {
        LegalCurrencyShortcutBuySelectPayModeByScreeningDialog dialog = new LegalCurrencyShortcutBuySelectPayModeByScreeningDialog(getActivity());
        dialog.setParams(entity);
        dialog.setLegalCurrencyShortcutBuySelectPayModeListener(new LegalCurrencyShortcutBuySelectPayModeByScreeningDialog.LegalCurrencyShortcutBuySelectPayModeListener() {
            @Override
            public void onClickItem(LegalFastOrderInfoEntity.DataBean object) {
                showCreateOrderDialog(object);
            }
        });
        dialog.showPopuWindow();
    }

    private void showCreateOrderDialog(LegalFastOrderInfoEntity.DataBean object) {
        LegalCurrencyShortcutBuyContextDialog dialog = new LegalCurrencyShortcutBuyContextDialog(getActivity());
        // Reads the input text and mode again at this moment, so edits made after the query are
        // passed to the order dialog.
        dialog.setParams(object, inputNumber.getText().toString(), (String) switchPayMode.getTag(), "buy");
        dialog.showPopuWindow();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    class LegalFastOrderInfoResult implements IBaseCommonView<LegalFastOrderInfoEntity> {
        @Override
        public void onSuccess(LegalFastOrderInfoEntity entry) {
            // An empty result list shows a no-match message instead of opening a picker with
            // nothing in it.
            if (entry.data.size() == 0) {
                MessageShowMgr.showToastMessage(StringTool.getResString(R.string.没有找到该支付方式的匹配结果));
                return;
            }
            showPayModeDialog(entry);
        }

        @Override
        public void onFailed(String msg, String code) {
            MessageShowMgr.showToastMessage(msg);
        }
    }

}
