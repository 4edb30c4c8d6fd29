/*
 * Shows payment modes as rows, each with an icon, a name and a checkbox for choosing exactly one
 * of them. A boolean flag list runs index-aligned with the entry list and records the chosen row.
 * Construction marks entry 0, and addData extends the flags for entries the caller appended. A tap
 * on a row or its checkbox clears every flag, sets the tapped position and redraws. getCheckItem
 * reads the choice back.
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
import att.accdab.com.attexlogic.moudel.entity.PaymentTypePayModeEntity;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

public class LegalCurrencyOrderPayEdSelectPayModeDialogAdapter extends BaseAdapter {

    private Context mContext;
    private List<PaymentTypePayModeEntity.DataBean> mResultList;
    /**
     * Index-aligned with mResultList. After construction or any tap, at most one flag is true.
     */
    private List<Boolean> mIsChecks = new ArrayList<>();

    public LegalCurrencyOrderPayEdSelectPayModeDialogAdapter(Context context,
                                                             List<PaymentTypePayModeEntity.DataBean> mResultList) {
        this.mContext = context;
        this.mResultList = mResultList;
        initChecks();
    }

    /**
     * The first entry is selected by default. Flags are sized to the list length at
     * construction and extended by addData.
     */
    private void initChecks() {
        for (int i = 0; i < mResultList.size(); i++) {
            if (i == 0) {
                mIsChecks.add(true);
            } else {
                mIsChecks.add(false);
            }
        }
    }

    /**
     * Returns the entry of the first true flag. If no flag is set it falls back to entry 0, which
     * throws IndexOutOfBoundsException when the list is empty.
     */
    public PaymentTypePayModeEntity.DataBean getCheckItem() {
        for (int i = 0; i < mIsChecks.size(); i++) {
            if (mIsChecks.get(i)) {
                return mResultList.get(i);
            }
        }
        //良策，防止为空
        return mResultList.get(0);
    }

    /**
     * Adds unselected flags for appended entries and refreshes rows. The list is held by
     * reference, so callers change it before calling this.
     */
    public void addData() {
        for (int i = mIsChecks.size(); i < mResultList.size(); i++) {
            // i == 0 is true only when the flag list was empty. For example, an empty list at
            // construction followed by three appended entries gives flags true, false, false, so
            // the first entry becomes the default.
            mIsChecks.add(i == 0);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mResultList.size();
    }

    @Override
    public Object getItem(int i) {
        // Row data are read from mResultList by position, not through getItem, which always
        // returns null.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A recycled row keeps its holder in the view tag, so inflation and binding happen once
        // per row view. initValues still runs on every call because the recycled row may now show
        // another position.
        if (view == null) {
            HoldView hv = new HoldView();
            view = hv.initView();
            view.setTag(hv);
        }
        HoldView hv = (HoldView) view.getTag();
        hv.initValues(mResultList.get(i), i);
        return view;
    }


    protected class HoldView {
        private View mView;
        @BindView(R.id.image)
        ImageView image;
        @BindView(R.id.txt_name)
        TextView txt_name;
        @BindView(R.id.check)
        CheckBox check;
        PaymentTypePayModeEntity.DataBean mItem;

        public View initView() {
            mView = LayoutInflater.from(mContext).inflate(R.layout.fragment_legal_currency_shortcut_sell_context_select_paymode_dialog_adapter, null);
            ButterKnife.bind(this, mView);
            return mView;
        }

        public void initValues(PaymentTypePayModeEntity.DataBean item, int position) {
            this.mItem = item;
            txt_name.setText(mItem.value);
            // The checkbox state comes from the flag list, not from the view. The tag records the
            // position so changeCheck knows which flag to set.
            check.setChecked(mIsChecks.get(position));
            check.setTag(position);
            // Both listeners are replaced on every bind, so a recycled row always acts for the
            // position it currently shows.
            mView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    changeCheck((CheckBox) view.findViewById(R.id.check));
                }
            });
            check.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    changeCheck((CheckBox) view);
                }
            });

            // The icon is picked by the type string. Types other than these three set no image
            // here.
            if (mItem.type.equals("wx_pay")) {
                image.setImageResource(R.mipmap.common_wx);
            }

            if (mItem.type.equals("alipay")) {
                image.setImageResource(R.mipmap.common_zfb);
            }

            if (mItem.type.equals("bank_card")) {
                image.setImageResource(R.mipmap.common_bank);
            }
        }

        /**
         * The position comes from this holder's own checkbox tag, which is the same box both
         * listeners pass as cb. For example, tapping row 2 of 3 leaves the flags false, false,
         * true, and notifyDataSetChanged redraws so row 0 unchecks.
         */
        private void changeCheck(CheckBox cb) {
            for (int i = 0; i < mIsChecks.size(); i++) {
                mIsChecks.set(i, false);
            }
            // The tag holds an Integer set by initValues, and it is unboxed to int here.
            int position = (int) check.getTag();
            mIsChecks.set(position, true);
            notifyDataSetChanged();
        }

    }
}
