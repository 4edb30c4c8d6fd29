/*
 * A bottom popup that lists the payment options from one quick-order entity and reports the tapped
 * option to a listener. setParams must supply the entity before the view is built, since
 * getContextView binds the list and passes the entity to the adapter right away. A tap dismisses
 * the popup and passes the matching DataBean to the listener registered through
 * setLegalCurrencyShortcutBuySelectPayModeListener.
 */
package att.accdab.com.dialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import att.accdab.com.R;
import att.accdab.com.adapter.LegalCurrencyShortcutBuySelectPayModeByScreeningAdapter;
import att.accdab.com.attexlogic.moudel.entity.LegalFastOrderInfoEntity;

import butterknife.BindView;
import butterknife.ButterKnife;

public class LegalCurrencyShortcutBuySelectPayModeByScreeningDialog extends BottomAnimShowPopuwindow {
    @BindView(R.id.list)
    ListView list;
    LegalFastOrderInfoEntity mLegalFastOrderInfoEntity;
    private LegalCurrencyShortcutBuySelectPayModeListener mListener;

    public LegalCurrencyShortcutBuySelectPayModeByScreeningDialog(Activity mActivity) {
        super(mActivity);
    }

    public void setParams(LegalFastOrderInfoEntity mLegalFastOrderInfoEntity) {
        this.mLegalFastOrderInfoEntity = mLegalFastOrderInfoEntity;
    }

    @Override
    protected View getContextView() {
        View view = LayoutInflater.
                from(mActivity).
                inflate(R.layout.fragment_legal_currency_shortcut_buy_context_select_paymode_dialog, null, false);
        ButterKnife.bind(this, view);
        bandList();
        return view;
    }

    private void getPayMode() {
    }

    private void bandList() {
        LegalCurrencyShortcutBuySelectPayModeByScreeningAdapter mAdapter = new LegalCurrencyShortcutBuySelectPayModeByScreeningAdapter(mActivity, mLegalFastOrderInfoEntity);
        list.setAdapter(mAdapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // If no listener is set, a tap does nothing and the popup stays open.
                if (mListener != null) {
                    LegalCurrencyShortcutBuySelectPayModeByScreeningDialog.this.dismiss();
                    // The row position is used directly as an index into data, so the adapter rows
                    // must follow the order of data.
                    mListener.onClickItem(mLegalFastOrderInfoEntity.data.get(position));
                }
            }
        });
    }

    /**
     * Implemented by the caller to receive the chosen payment option.
     */
    public interface LegalCurrencyShortcutBuySelectPayModeListener {
        public void onClickItem(LegalFastOrderInfoEntity.DataBean mDataBean);
    }

    public void setLegalCurrencyShortcutBuySelectPayModeListener(LegalCurrencyShortcutBuySelectPayModeListener mListener) {
        this.mListener = mListener;
    }


}
