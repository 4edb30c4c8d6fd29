/*
 * Lists a user's saved payment modes. Each row shows a type icon, the type name, a holder name, an
 * account summary built from the entry's param list, and a checkbox reflecting is_open. Taps on
 * the row and on the checkbox are passed to the listener with the row's entry. The adapter never
 * changes the data itself: the caller updates the shared list and then calls addData to redraw.
 */
package att.accdab.com.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import att.accdab.com.R;
import att.accdab.com.attexlogic.moudel.entity.PaymentTypeUserPayModeEntity;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class LegalCurrencyPayModeAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Held by reference and shared with the caller.
     */
    private List<PaymentTypeUserPayModeEntity.DataBean> mDataBeans;

    public LegalCurrencyPayModeAdapter(Context context,
                                       List<PaymentTypeUserPayModeEntity.DataBean> dataBeans) {
        this.mContext = context;
        this.mDataBeans = dataBeans;
    }

    /**
     * Only redraws. The caller must already have changed mDataBeans.
     */
    public void addData() {
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mDataBeans.size();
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
        // Every call rebinds, since a recycled row may have shown another entry.
        hv.initValues(mDataBeans.get(i));
        return view;
    }


    protected class HoldView {
        private View mView;
        @BindView(R.id.pay_mode_img)
        ImageView payModeImg;
        @BindView(R.id.pay_mode)
        TextView payMode;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.is_def)
        CheckBox isDef;
        @BindView(R.id.account)
        TextView account;
        PaymentTypeUserPayModeEntity.DataBean mItem;

        public View initView() {
            mView = LayoutInflater.from(mContext).inflate(R.layout.activity_legal_currency_pay_mode_adapter, null);
            ButterKnife.bind(this, mView);
            return mView;
        }

        public void initValues(PaymentTypeUserPayModeEntity.DataBean item) {
            this.mItem = item;

            if (mItem.type.equals("wx_pay")) {
                payModeImg.setImageResource(R.mipmap.common_wx);
            }

            if (mItem.type.equals("alipay")) {
                payModeImg.setImageResource(R.mipmap.common_zfb);
            }

            if (mItem.type.equals("bank_card")) {
                payModeImg.setImageResource(R.mipmap.common_bank);
            }

            payMode.setText(mItem.name);
            // Cleared first because a recycled row may still hold an earlier account, and the bank
            // parts below append to the current text.
            account.setText("");

            // The result depends on param order: bank_branch replaces the text, while bank_card
            // and bank_name append with a space. For example, bank_card "1234", then bank_branch
            // "B", then bank_name "N" gives " 1234", then "B", then "B N". The same params in the
            // order bank_branch, bank_card, bank_name give "B 1234 N".
            for (int i = 0; i < item.param.size(); i++) {
                if (item.param.get(i).name.equals("wx_account")) {
                    account.setText(item.param.get(i).value);
                }
                if (item.param.get(i).name.equals("real_name")) {
                    name.setText(item.param.get(i).value);
                }
                if (item.param.get(i).name.equals("alipay_account")) {
                    account.setText(item.param.get(i).value);
                }
                if (item.param.get(i).name.equals("bank_branch")) {
                    account.setText(item.param.get(i).value);
                }
                if (item.param.get(i).name.equals("bank_card")) {
                    account.setText(account.getText().toString()+" "+item.param.get(i).value);
                }
                if (item.param.get(i).name.equals("bank_name")) {
                    account.setText(account.getText().toString()+" "+item.param.get(i).value);
                }
            }
            // A row tap hands the current entry to the listener. With no listener set, the tap
            // does nothing.
            mView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onClickItem(mItem);
                    }
                }
            });
            bandCheckAndSetClicklistener();
        }

        /**
         * The box is checked only when is_open equals "1" exactly. A tap toggles the box on screen
         * but does not change is_open, so the next redraw shows is_open again unless the listener
         * updates the data.
         */
        private void bandCheckAndSetClicklistener() {
            if (mItem.is_open.equals("1")) {
                isDef.setChecked(true);
            } else {
                isDef.setChecked(false);
            }
            isDef.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (mListener != null) {
                        mListener.onClickCheckBox(mItem);
                    }
                }
            });
        }
    }


    /**
     * May be null. Both callbacks are skipped until it is set.
     */
    private LegalCurrencyPayModeAdapterListener mListener;

    public void setLegalCurrencyPayModeAdapterListener(LegalCurrencyPayModeAdapterListener listener) {
        this.mListener = listener;
    }

    /**
     * Receives the tapped entry, either for a whole-row tap or for a tap on the row's checkbox.
     */
    public interface LegalCurrencyPayModeAdapterListener {
        //单击Item事件
        void onClickItem(PaymentTypeUserPayModeEntity.DataBean item);
        //单击Item事件中的CheckBox
        void onClickCheckBox(PaymentTypeUserPayModeEntity.DataBean item);
    }
}
