/*
 * Lists merchant entries from the caller's MerchantInfo list. Each row shows a label built from
 * the entry's type code and address, plus an optional status text. The holder receives the
 * position rather than the item and reads the list itself. Rows are recycled through the view tag,
 * so every call rewrites the label and sets the status visibility one way or the other.
 */
package att.accdab.com.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import att.accdab.com.R;
import att.accdab.com.logic.entity.StoreInfoEntity;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class MainBusinessInfoAdapter extends BaseAdapter {

    private Context mContext;
    private AllotmentListAdapterListener mListener;
    /**
     * Held by reference; addData only redraws after the caller has changed it.
     */
    private List<StoreInfoEntity.MerchantInfo> mMerchantInfo;

    public MainBusinessInfoAdapter(Context context, List<StoreInfoEntity.MerchantInfo> mMerchantInfo) {
        this.mContext = context;
        this.mMerchantInfo = mMerchantInfo;
    }

    public void addData() {
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mMerchantInfo.size();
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
        HoldView holdVeiw;
        // No recycled view means inflating a row and storing its holder as the tag; otherwise the
        // stored holder is reused.
        if (convertView == null) {
            holdVeiw = new HoldView();
            convertView = holdVeiw.initView();
            convertView.setTag(holdVeiw);
        } else {
            holdVeiw = (HoldView) convertView.getTag();
        }
        // Passes only the position; the holder fetches the item from mMerchantInfo, so that index
        // must still exist when the row is drawn.
        holdVeiw.initValues(position);
        return convertView;
    }


    public class HoldView {
        @BindView(R.id.fragment_main_business_store_info_list_txt)
        TextView fragmentMainBusinessStoreInfoListTxt;
        @BindView(R.id.fragment_main_business_store_info_list_status)
        TextView fragmentMainBusinessStoreInfoListStatus;
        private View mView;
        private StoreInfoEntity.MerchantInfo mItem;

        public View initView() {
            mView = LayoutInflater.from(mContext).inflate(
                    R.layout.fragment_main_business_store_info_list, null);
            ButterKnife.bind(this, mView);

            return mView;
        }

        public void initValues(int position) {
            mItem = mMerchantInfo.get(position);
            // The label is an optional prefix picked by type code "1" to "5", then a fixed suffix
            // and the address in parentheses. Any other code adds no prefix, so the label starts
            // with the suffix. type must not be null, because equals is called on it.
            StringBuffer mStringBuffer = new StringBuffer();
            if (mItem.type.equals("1")) {
                mStringBuffer.append("省");
            } else if (mItem.type.equals("2")) {
                mStringBuffer.append("市");
            } else if (mItem.type.equals("3")) {
                mStringBuffer.append("县");
            } else if (mItem.type.equals("4")) {
                mStringBuffer.append("乡");
            } else if (mItem.type.equals("5")) {
                mStringBuffer.append("村");
            }

            // For type "3" and address "X" the result is the third prefix, the suffix, then "
            // (X)".
            mStringBuffer.append("级渠道商").append(" (").append(mItem.merchant_address).append(")");
            fragmentMainBusinessStoreInfoListTxt.setText(mStringBuffer.toString());


            if (!TextUtils.isEmpty(mItem.is_qualified_str)) {
                // a recycled row may have been hidden before
                fragmentMainBusinessStoreInfoListStatus.setVisibility(View.VISIBLE);
                fragmentMainBusinessStoreInfoListStatus.setText(mItem.is_qualified_str);
            } else {
                // GONE rather than INVISIBLE, so the hidden status takes no space in the row.
                fragmentMainBusinessStoreInfoListStatus.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Same single-method shape as LevelListAdapter's listener but a separate nested type; the
     * setter below stores it in mListener.
     */
    public interface AllotmentListAdapterListener {
        void onClickItem();
    }


    public void setAllotmentListAdapterListener(AllotmentListAdapterListener listener) {
        this.mListener = listener;
    }
}
