/*
 * Lists the payment methods inside one LegalFastOrderInfoEntity, one row per entry of its data
 * list, showing pay_type_name and an icon chosen from pay_type. Rows are created and bound through
 * a HoldView kept in the row's tag, so a recycled row is only rebound. The adapter keeps the
 * entity by reference and reads its data field on every getCount and getView, so editing that list
 * and then calling addData is enough to refresh.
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
import att.accdab.com.attexlogic.moudel.entity.LegalFastOrderInfoEntity;

import butterknife.BindView;
import butterknife.ButterKnife;

public class LegalCurrencyShortcutBuySelectPayModeByScreeningAdapter extends BaseAdapter {



    private Context mContext;
    private LegalFastOrderInfoEntity mLegalFastOrderInfoEntity;


    public LegalCurrencyShortcutBuySelectPayModeByScreeningAdapter(Context context, LegalFastOrderInfoEntity legalFastOrderInfoEntity) {
        mContext = context;
        mLegalFastOrderInfoEntity = legalFastOrderInfoEntity;
    }


    public void addData() {
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        // The entity and its data list must both be non-null whenever the list asks for the count.
        return mLegalFastOrderInfoEntity.data.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            HoldView holder = new HoldView();
            View child = holder.initView();
            child.setTag(holder);
            convertView = child;
        }

        HoldView holder = (HoldView) convertView.getTag();
        holder.initValues(mLegalFastOrderInfoEntity.data.get(position));

        return convertView;
    }


    protected class HoldView {

        private View mView;

        @BindView(R.id.image)
        ImageView image;
        @BindView(R.id.txt)
        TextView  txt;


        LegalFastOrderInfoEntity.DataBean mItem;

        public View initView() {

            mView = LayoutInflater.from(mContext).inflate(R.layout.fragment_legal_currency_shortcut_buy_context_select_paymode_dialog_adapter, null);
            ButterKnife.bind(this, mView);

            return mView;
        }


        public void initValues(final LegalFastOrderInfoEntity.DataBean item) {
            mItem = item;

            txt.setText(mItem.pay_type_name);
            // Only wx_pay, alipay and bank_card set an image. Any other value leaves the image as
            // it was, and a null pay_type throws NullPointerException.
            if(mItem.pay_type.equals("wx_pay")){
                image.setImageResource(R.mipmap.common_wx);
            }
            if(mItem.pay_type.equals("alipay")){
                image.setImageResource(R.mipmap.common_zfb);
            }
            if(mItem.pay_type.equals("bank_card")){
                image.setImageResource(R.mipmap.common_bank);
            }


        }

    }
}
