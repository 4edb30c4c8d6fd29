/*
 * Shows a list of payment-type keys as rows with an icon and a localized label. The keys "wx_pay",
 * "alipay" and "bank_card" are mapped here to an image and string resource. The list is held by
 * reference, so addData only redraws after the caller changes it.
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
import att.accdab.com.util.StringTool;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class LegalCurrencyOrderShowOrderPayTypeAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Shared with the caller, which changes it before calling addData.
     */
    List<String> mPayTypes;

    public LegalCurrencyOrderShowOrderPayTypeAdapter(Context context,
                                                     List<String> payTypes) {
        this.mContext = context;
        this.mPayTypes = payTypes;
    }

    public void addData() {
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mPayTypes.size();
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
        // The holder lives in the view tag, so a recycled row skips inflation but is rebound to
        // its new position.
        if (view == null) {
            HoldView hv = new HoldView();
            view = hv.initView();
            view.setTag(hv);
        }
        HoldView hv = (HoldView) view.getTag();
        hv.initValues(mPayTypes.get(i));
        return view;
    }


    protected class HoldView {
        private View mView;
        @BindView(R.id.image)
        ImageView image;
        @BindView(R.id.txt)
        TextView txt;
        String mItem;

        public View initView() {
            mView = LayoutInflater.from(mContext).inflate(R.layout.fragment_legal_currency_shortcut_buy_context_select_paymode_dialog_adapter, null);
            ButterKnife.bind(this, mView);
            return mView;
        }

        public void initValues(String item) {
            this.mItem = item;

            // Only three keys are recognised. Any other key leaves both image and text untouched
            // by this method.
            if (mItem.equals("wx_pay")) {
                image.setImageResource(R.mipmap.common_wx);
                txt.setText(StringTool.getResString(R.string.微信));
            }

            if (mItem.equals("alipay")) {
                image.setImageResource(R.mipmap.common_zfb);
                txt.setText(StringTool.getResString(R.string.支付宝));

            }

            if (mItem.equals("bank_card")) {
                image.setImageResource(R.mipmap.common_bank);
                txt.setText(StringTool.getResString(R.string.银行卡));
            }
        }
    }
}
