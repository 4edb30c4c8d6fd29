/*
 * Lists payment types for selection, one row per PaymentTypeListEntity.Root, showing its name and
 * an icon picked from its key. getView inflates and binds a HoldView only for rows that arrive
 * without a recycled view, then sets that holder's text and icon for the current position. The
 * list is kept by reference, so callers change it directly and then call addData, which only
 * triggers a redraw.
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
import att.accdab.com.attexlogic.moudel.entity.PaymentTypeListEntity;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class LegalCurrencyShortcutBuySelectPayModeAdapter extends BaseAdapter {


    private Context mContext;
    List<PaymentTypeListEntity.Root> mDataList;


    public LegalCurrencyShortcutBuySelectPayModeAdapter(Context context, List<PaymentTypeListEntity.Root> dataList) {
        mContext = context;
        mDataList = dataList;
    }


    public void addData() {
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        // An empty list shows no rows, and a null list makes this throw NullPointerException.
        return mDataList.size();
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
        holder.initValues(mDataList.get(position));

        return convertView;
    }


    protected class HoldView {

        private View mView;

        @BindView(R.id.image)
        ImageView image;
        @BindView(R.id.txt)
        TextView  txt;


        PaymentTypeListEntity.Root mItem;

        public View initView() {

            mView = LayoutInflater.from(mContext).inflate(R.layout.fragment_legal_currency_shortcut_buy_context_select_paymode_dialog_adapter, null);
            ButterKnife.bind(this, mView);

            return mView;
        }


        public void initValues(final PaymentTypeListEntity.Root item) {
            mItem = item;

            txt.setText(mItem.name);
            // Keys are compared exactly. A key other than wx_pay, alipay or bank_card leaves the
            // image as it was, and a null key throws NullPointerException.
            if(mItem.key.equals("wx_pay")){
                image.setImageResource(R.mipmap.common_wx);
            }
            if(mItem.key.equals("alipay")){
                image.setImageResource(R.mipmap.common_zfb);
            }
            if(mItem.key.equals("bank_card")){
                image.setImageResource(R.mipmap.common_bank);
            }



        }


    }
}
