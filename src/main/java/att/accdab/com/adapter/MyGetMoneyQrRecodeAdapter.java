/*
 * Feeds a list view with rows of received-payment records held in one GetMoneyQrRecodeEntity.
 * getView inflates a row once and stores a HoldView in its tag, then on every call rebinds that
 * holder to the record at the given position. addData appends more records to the same entity and
 * redraws. A flag given at construction decides which amount field each row shows.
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
import att.accdab.com.logic.entity.GetMoneyQrRecodeEntity;
import att.accdab.com.util.GlideImageLoadTool;

import butterknife.BindView;
import butterknife.ButterKnife;

public class MyGetMoneyQrRecodeAdapter extends BaseAdapter {

    private Context mContext;
    private GetMoneyQrRecodeEntity mGetMoneyQrRecodeEntity;
    private AllotmentListAdapterListener mListener;
    /**
     * The constructor overwrites this; true selects the store amount and false selects c_amount.
     */
    private boolean mIsShopOrder = true;

    public MyGetMoneyQrRecodeAdapter(Context context, GetMoneyQrRecodeEntity getMoneyQrRecodeEntity, boolean isShopOrder) {
        mContext = context;
        mGetMoneyQrRecodeEntity = getMoneyQrRecodeEntity;
        mIsShopOrder = isShopOrder;
    }


    @Override
    public int getCount() {
        return mGetMoneyQrRecodeEntity.mGetMoneyQrRecodeItem.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    /**
     * Copies the new page's records into the list already held, so the adapter keeps its first
     * entity and only reads the argument's list.
     */
    public void addData(GetMoneyQrRecodeEntity getMoneyQrRecodeEntity) {
        mGetMoneyQrRecodeEntity.mGetMoneyQrRecodeItem.addAll(getMoneyQrRecodeEntity.mGetMoneyQrRecodeItem);
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        HoldView mHoldView = null;

        // A null view means there is no row to recycle, so one is inflated and its holder attached
        // as the tag; later calls for recycled rows skip inflation.
        if (view == null) {
            mHoldView = new HoldView();
            view = mHoldView.initView();
            view.setTag(mHoldView);
        }
        mHoldView = (HoldView) view.getTag();
        // Runs for new and recycled rows alike, overwriting whatever the row showed before.
        mHoldView.initValues(mGetMoneyQrRecodeEntity.mGetMoneyQrRecodeItem.get(position));
        return view;
    }

    protected class HoldView {
        private View mView;
        GetMoneyQrRecodeEntity.GetMoneyQrRecodeItem mItem;
        @BindView(R.id.activity_my_get_money_qr_recode_image)
        ImageView activityMyGetMoneyQrRecodeImage;
        @BindView(R.id.activity_my_get_money_qr_recode_name)
        TextView activityMyGetMoneyQrRecodeName;
        @BindView(R.id.activity_my_get_money_qr_recode_time)
        TextView activityMyGetMoneyQrRecodeTime;
        @BindView(R.id.activity_my_get_money_qr_recode_money)
        TextView activityMyGetMoneyQrRecodeMoney;

        public View initView() {
            // Inflated without a parent, so no container supplies layout parameters for the row's
            // root.
            mView = LayoutInflater.from(mContext).inflate(R.layout.activity_my_get_money_qr_recode_item, null);
            ButterKnife.bind(HoldView.this, mView);
            return mView;
        }

        public void initValues(GetMoneyQrRecodeEntity.GetMoneyQrRecodeItem item) {
            this.mItem = item;
            GlideImageLoadTool.loaderFromUrl(mItem.icon_img, activityMyGetMoneyQrRecodeImage);
            activityMyGetMoneyQrRecodeName.setText(mItem.pay_type);
            activityMyGetMoneyQrRecodeTime.setText(mItem.create_time);
            // Example: with isShopOrder true the money text is store_get_currency_amount, and with
            // false it is c_amount.
            if (mIsShopOrder) {
                activityMyGetMoneyQrRecodeMoney.setText(mItem.store_get_currency_amount);
            } else {
                activityMyGetMoneyQrRecodeMoney.setText(mItem.c_amount);
            }


        }
    }

    public void setAllotmentListAdapterListener(AllotmentListAdapterListener listener) {
        mListener = listener;
    }

    public interface AllotmentListAdapterListener {
        void onClickItem();
    }
}
