/*
 * Shows one merchant application item, loads a notice for it from the network, and submits a
 * purchase with the payment password the user typed. setData must be called before the view is
 * created, because onCreateView reads mItem's fields at once and a null item would throw there.
 * onCreateView binds the views, starts the notice request, fills the labels from the item, and
 * wires the confirm button to pay(). A successful purchase gives the hosting activity result code
 * 1 and finishes it, while any failure only shows the server message as a toast.
 */
package att.accdab.com.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import att.accdab.com.R;
import att.accdab.com.listener.CommonSuccessOrFailedListener;
import att.accdab.com.logic.MerchantBuyLogic;
import att.accdab.com.logic.MerchantBuyParamsLogic;
import att.accdab.com.logic.entity.MerchantApplyListEntity;
import att.accdab.com.util.MessageShowMgr;
import att.accdab.com.util.ViewSettingTool;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

public class MerchantBuyFragment2 extends Fragment {

    /**
     * Handle returned by ButterKnife.bind; onDestroyView unbinds it so the view fields are nulled.
     */
    Unbinder unbinder;

    @BindView(R.id.fragment_merchant_buy_fragment2_address_type)
    TextView fragmentMerchantBuyFragment2AddressType;
    @BindView(R.id.fragment_merchant_buy_fragment2_address)
    TextView fragmentMerchantBuyFragment2Address;
    @BindView(R.id.fragment_merchant_buy_fragment2_price)
    TextView fragmentMerchantBuyFragment2Price;
    @BindView(R.id.fragment_merchant_buy_fragment2_price_type)
    TextView fragmentMerchantBuyFragment2PriceType;
    @BindView(R.id.fragment_merchant_buy_fragment2_price2)
    TextView fragmentMerchantBuyFragment2Price2;
    @BindView(R.id.fragment_merchant_buy_fragment2_password)
    EditText fragmentMerchantBuyFragment2Password;
    @BindView(R.id.fragment_merchant_buy_fragment2_btn)
    Button fragmentMerchantBuyFragment2Btn;
    @BindView(R.id.fragment_merchant_buy_fragment2_note)
    TextView fragmentMerchantBuyFragment2Note;
    @BindView(R.id.fragment_merchant_buy_fragment2_price2_unit)
    TextView fragmentMerchantBuyFragment2Price2Unit;

    /**
     * Item given by setData; its id is sent in both the notice request and the purchase request.
     */
    MerchantApplyListEntity.MerchantApplyListItem mItem;

    public void setData(MerchantApplyListEntity.MerchantApplyListItem item) {
        mItem = item;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.fragment_merchant_buy_fragment2, container, false);
        // Binding must come before the three calls below, since each of them touches the bound
        // views.
        unbinder = ButterKnife.bind(this, mView);

        bandParamsByNet();
        bandData();
        setClickSure();
        return mView;
    }


    /**
     * Asks for the purchase parameters of the item id while a wait dialog is shown on the
     * activity. On success the notice text is rendered as HTML into the note view; on failure the
     * server message is shown.
     */
    private void bandParamsByNet() {
        final MerchantBuyParamsLogic merchantBuyParamsLogic = new MerchantBuyParamsLogic();
        merchantBuyParamsLogic.setParams(mItem.id);
        merchantBuyParamsLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
            @Override
            public void onSuccess() {
                ViewSettingTool.TextViewSetting.bandHtmlText(merchantBuyParamsLogic.mMoneyBuyBusinessesParamsEntity.notice, fragmentMerchantBuyFragment2Note);
            }

            @Override
            public void onFailed(String message, String code) {
                MessageShowMgr.showToastMessage(message);
            }
        });
        merchantBuyParamsLogic.executeShowWaitDialog(getActivity());
    }


    /**
     * Copies item fields into the labels with no network work; the amount unit is wrapped into the
     * label, so a unit U shows as "兑换资格(U)".
     */
    private void bandData() {
        fragmentMerchantBuyFragment2AddressType.setText(mItem.type_str);
        fragmentMerchantBuyFragment2Address.setText(mItem.area);
        fragmentMerchantBuyFragment2Price.setText(mItem.amount);//兑换币数量
        fragmentMerchantBuyFragment2PriceType.setText("兑换资格("+mItem.amount_unit+")");
        fragmentMerchantBuyFragment2Price2.setText(mItem.pr_amount);//支付币数量
        fragmentMerchantBuyFragment2Price2Unit.setText(mItem.pr_unit);
    }


    private void setClickSure() {
        fragmentMerchantBuyFragment2Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pay();
            }
        });
    }

    /**
     * The password is read when the button is clicked, not when the view is created. The request
     * sends the item id, the fixed value "1", that password and two empty strings. No check is
     * made here, so an empty password is sent as an empty string.
     */
    private void pay() {
        String id = mItem.id;
        String payPassWord = fragmentMerchantBuyFragment2Password.getText().toString();
        MerchantBuyLogic logic = new MerchantBuyLogic();

        logic.setParams(id, "1", payPassWord, "", "");
        logic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
            @Override
            public void onSuccess() {
                MessageShowMgr.showToastMessage("提交成功");
                // Result code 1 is set before finish so the activity that started this one gets it
                // in its result callback.
                getActivity().setResult(1);
                getActivity().finish();
            }

            @Override
            public void onFailed(String message, String code) {
                MessageShowMgr.showToastMessage(message);
            }
        });
        logic.executeShowWaitDialog(getActivity());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields; a second unbind on the same binding throws
        // IllegalStateException.
        unbinder.unbind();
    }
}
