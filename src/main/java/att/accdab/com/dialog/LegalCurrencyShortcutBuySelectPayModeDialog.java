/*
 * A bottom popup that fetches the available payment types when its content view is built, lists
 * them, and passes the tapped one to a caller-supplied listener. getContextView inflates and binds
 * the layout, then calls getPayMode to start the request. On success the result is stored and
 * bandList attaches an adapter and a row click handler. On failure only a toast is shown and the
 * list stays empty. The listener must be set before the user taps a row, or the tap is ignored.
 */
package att.accdab.com.dialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import att.accdab.com.R;
import att.accdab.com.adapter.LegalCurrencyShortcutBuySelectPayModeAdapter;
import att.accdab.com.attexlogic.IBaseCommonView;
import att.accdab.com.attexlogic.moudel.entity.PaymentTypeListEntity;
import att.accdab.com.attexlogic.presenter.PaymentTypeConfigurationPresenter;
import att.accdab.com.util.MessageShowMgr;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Description: 法币快速购买 选择支付方式 弹框
 */
public class LegalCurrencyShortcutBuySelectPayModeDialog extends BottomAnimShowPopuwindow {

    @BindView(R.id.list)
    ListView list;

    /**
     * Last loaded payment types. bandList and the row click handler both read mRoots from it, so a
     * row position is also an index into this list.
     */
    PaymentTypeListEntity mPaymentTypePayModeEntity;
    private LegalCurrencyShortcutBuySelectPayModeListener mListener;

    public interface LegalCurrencyShortcutBuySelectPayModeListener {
        void onClickItem(PaymentTypeListEntity.Root item);
    }

    public LegalCurrencyShortcutBuySelectPayModeDialog(Activity context) {
        super(context);
    }

    @Override
    protected View getContextView() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.fragment_legal_currency_shortcut_buy_context_select_paymode_dialog, null, false);
        // Binding must happen before getPayMode, because the success callback writes to list.
        ButterKnife.bind(this, view);
        getPayMode();
        return view;
    }

    /**
     * 获取支付方式
     */
    private void getPayMode() {
        PaymentTypeConfigurationPresenter presenter = new PaymentTypeConfigurationPresenter();
        presenter.setViewAndContext(new IBaseCommonView<PaymentTypeListEntity>() {
            @Override
            public void onSuccess(PaymentTypeListEntity entity) {
                mPaymentTypePayModeEntity = entity;
                // Each successful load builds a fresh adapter over the new entity's roots.
                bandList();
            }

            @Override
            public void onFailed(String message, String code) {
                MessageShowMgr.showToastMessage(message);
            }
        }, mActivity);
        presenter.getData();
    }

    /**
     * 绑定数据列表
     */
    private void bandList() {
        LegalCurrencyShortcutBuySelectPayModeAdapter adapter = new LegalCurrencyShortcutBuySelectPayModeAdapter(mActivity, mPaymentTypePayModeEntity.mRoots);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // With no listener set, a tap does nothing at all, and the popup also stays open.
                if (mListener != null) {
                    dismiss();
                    // The position i indexes the same mRoots list that was given to the adapter,
                    // so the reported item matches the tapped row.
                    mListener.onClickItem(mPaymentTypePayModeEntity.mRoots.get(i));
                }
            }
        });
    }

    public void setLegalCurrencyShortcutBuySelectPayModeListener(LegalCurrencyShortcutBuySelectPayModeListener listener) {
        this.mListener = listener;
    }
}
