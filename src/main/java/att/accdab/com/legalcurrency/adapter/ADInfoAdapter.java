/*
 * List adapter that shows one row per payment method. Each row has an icon picked by method type,
 * the method name and the account value. getView inflates a row only when no recycled view is
 * given, keeps a HoldView in the row's tag, and rebinds that holder to the item at the position on
 * every call. Rows are read straight from the list passed to the constructor, so they follow later
 * changes to that list once notifyDataSetChanged runs.
 */
package att.accdab.com.legalcurrency.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import att.accdab.com.R;
import att.accdab.com.attexlogic.moudel.entity.LegalCurrencyADMyListEntity;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class ADInfoAdapter extends BaseAdapter{
    private Context mContext;
    private List<LegalCurrencyADMyListEntity.DataBean.ListBean.PayTypeBean> mItems;
    private ADInfoAdapterListener mListener;
    public interface ADInfoAdapterListener{
        void onClickItem();
    }

    public ADInfoAdapter(Context mContext, List<LegalCurrencyADMyListEntity.DataBean.ListBean.PayTypeBean> mItems){
        this.mContext = mContext;
        this.mItems = mItems;
    }

    /**
     * Re-renders from the same list instance held since construction, so callers change that list
     * first and then call this.
     */
    public void addData(){
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mItems.size();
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A null convertView means there is no row to recycle, so a new holder inflates a row and
        // is stored in its tag. Recycled rows skip inflation and reuse the tagged holder.
        if (convertView == null){
            HoldView holdView = new HoldView();
            View view = holdView.initView();
            view.setTag(holdView);
            convertView = view;
        }
        HoldView holdView = (HoldView)convertView.getTag();
        holdView.initValues(mItems.get(position));
        return convertView;
    }

    protected class HoldView{
        @BindView(R.id.img)
        ImageView img;//选择图片
        @BindView(R.id.pay_mode_name)
        TextView payModeName;//支付方式
        @BindView(R.id.pay_mode_phone)
        TextView payModePhone;//支付账号

        private View mView;
        private LegalCurrencyADMyListEntity.DataBean.ListBean.PayTypeBean mItem;

        public View initView(){
            // Inflates with a null parent, so the root's layout parameters are not tied to the
            // list. ButterKnife.bind then fills the annotated fields from this view.
            mView = LayoutInflater.from(mContext).inflate(R.layout.activity_adinfo_activty_list_item,null);
            ButterKnife.bind(this,mView);
            return mView;
        }

        public void initValues(LegalCurrencyADMyListEntity.DataBean.ListBean.PayTypeBean mItem){
            this.mItem = mItem;
            // Each type string selects one icon: wx_pay, alipay and bank_card each map to one
            // mipmap. type must not be null, since equals is called on it.
            if (this.mItem.type.equals("wx_pay")){
                img.setImageResource(R.mipmap.common_wx_big);
            }
            if (this.mItem.type.equals("alipay")){
                img.setImageResource(R.mipmap.common_zfb_big);
            }
            if (this.mItem.type.equals("bank_card")){
                img.setImageResource(R.mipmap.common_bank_big);
            }
            payModeName.setText(this.mItem.name);
            payModePhone.setText(this.mItem.value);
        }

    }
	
	public void setADInfoAdapterListener(ADInfoAdapterListener listener){
        mListener = listener;
    }
}
