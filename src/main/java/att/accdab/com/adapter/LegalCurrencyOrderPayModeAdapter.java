/*
 * Shows the payment details of an order's payment type as rows of a description, a value and a
 * copy button that puts the value on the clipboard. Entries labelled "img" are hidden rather than
 * shown as text. The list is held by reference, so callers change it and then call addData, which
 * only redraws.
 */
package att.accdab.com.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import att.accdab.com.R;
import att.accdab.com.attexlogic.moudel.entity.LegalCurrencyOrderInfoEntity;
import att.accdab.com.util.SystemIntentTool;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class LegalCurrencyOrderPayModeAdapter extends BaseAdapter {

    private Context mContext;
    private List<LegalCurrencyOrderInfoEntity.DataBean.AdvPaytypeBean.OptionParamBean> mOptionParam;

    public LegalCurrencyOrderPayModeAdapter(Context context,
                                            List<LegalCurrencyOrderInfoEntity.DataBean.AdvPaytypeBean.OptionParamBean> mOptionParam) {
        this.mContext = context;
        this.mOptionParam = mOptionParam;
    }

    /**
     * Only redraws. The shared list must already hold the new entries.
     */
    public void addData() {
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mOptionParam.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            HoldView hv = new HoldView();
            view = hv.initView();
            view.setTag(hv);
        }
        HoldView hv = (HoldView) view.getTag();
        // Every call rebinds, because a recycled row view may previously have shown another entry.
        hv.initValues(mOptionParam.get(i));
        return view;
    }


    protected class HoldView {
        private View mView;
        @BindView(R.id.key)
        TextView key;
        @BindView(R.id.value)
        TextView value;
        @BindView(R.id.copy)
        ImageView copy;

        LegalCurrencyOrderInfoEntity.DataBean.AdvPaytypeBean.OptionParamBean mItem;

        public View initView() {
            mView = LayoutInflater.from(mContext).inflate(R.layout.fragment_legal_currency_order_pay_mode_list_adapter, null);
            ButterKnife.bind(this, mView);
            return mView;
        }

        public void initValues(LegalCurrencyOrderInfoEntity.DataBean.AdvPaytypeBean.OptionParamBean item) {
            this.mItem = item;

            // An "img" entry still counts in getCount. Its row view is set to GONE and returns
            // before any text or listener is set.
            if (this.mItem.label.equals("img")){
                mView.setVisibility(View.GONE);
                return;
            }

            // The view is reset to VISIBLE because a recycled row may have been hidden for an
            // "img" entry earlier.
            mView.setVisibility(View.VISIBLE);
            key.setText(mItem.desc);
            value.setText(mItem.value);
            // The listener reads the holder's mItem when clicked, which is the entry last bound to
            // this row, so the copied value matches what the row shows.
            copy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SystemIntentTool.copy(mItem.value);
                }
            });

        }


    }


    /**
     * Null until a caller sets it.
     */
    private LegalCurrencyOrderPayModeAdapter.AllotmentListAdapterListener mListener;

    public void setAllotmentListAdapterListener(LegalCurrencyOrderPayModeAdapter.AllotmentListAdapterListener listener) {
        this.mListener = listener;
    }

    public interface AllotmentListAdapterListener {
        void onClickItem();
    }
}
