/*
 * Supplies list rows for application entries held in one ShopPlacesListEntity: its mLists provides
 * the items, and addData keeps its paging fields current. getView inflates a row and keeps its
 * HoldView in the tag when no recycled view is given, then refills it from mLists at the position.
 * Each row shows the check time only when one is present, and shows a check button unless
 * check_btn is "0". A tap on that button passes the item's id to the listener, if one is set.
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
import att.accdab.com.logic.entity.ShopPlacesListEntity;

import butterknife.BindView;
import butterknife.ButterKnife;

public class ShopPlacesAdapter extends BaseAdapter {


    /**
     * 上下文
     */
    private Context mContext;

    /**
     * 数据单元
     */
    private ShopPlacesListEntity mShopPlacesListEntity;

    private ShopPlacesAdapterListener mListener;


    /**
     * Stores the given entity itself. Its mLists must be non-null, because isHaveData, getCount
     * and getView all read it.
     */
    public ShopPlacesAdapter(Context ct, ShopPlacesListEntity list) {

        this.mContext = ct;
        mShopPlacesListEntity = list;
    }


    /**
     * @return 是否有数据
     */
    public boolean isHaveData() {

        // An empty mLists gives false, and one or more items gives true.
        if (mShopPlacesListEntity.mLists.size() == 0) {

            return false;

        } else {

            return true;


        }


    }

    /**
     * 增加数据
     */
    public void addData(ShopPlacesListEntity shopPlacesListEntity) {


        // The paging fields come from the newest page. For example, after page 2 of 5 is added,
        // currentPage is 2 and totalPage is 5, while mLists holds the items of both pages.
        mShopPlacesListEntity.currentPage = shopPlacesListEntity.currentPage;
        mShopPlacesListEntity.totalPage = shopPlacesListEntity.totalPage;

        mShopPlacesListEntity.mLists.addAll(shopPlacesListEntity.mLists);

        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return mShopPlacesListEntity.mLists.size();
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


        // No view to recycle, so a new row is inflated and its holder is kept in the tag for
        // reuse.
        if (convertView == null) {


            HoldView vieHold = new HoldView();
            View v = vieHold.initView();

            v.setTag(vieHold);
            convertView = v;


        }

        HoldView hScrollAdapterGrid = (HoldView) convertView.getTag();
        hScrollAdapterGrid.initValues(mShopPlacesListEntity.mLists.get(position));


        return convertView;
    }

    public void setShopPlacesAdapterListener(ShopPlacesAdapterListener listener) {

        this.mListener = listener;


    }


    protected class HoldView {

        private View mView;

        /**
         * Read by the check button's listener at tap time, so a tap reports the id of the item the
         * row shows now.
         */
        private ShopPlacesListEntity.ShopPlacesListItem mItem;


        public View initView() {

            mView = LayoutInflater.from(mContext).inflate(R.layout.activity_shop_places_list_item, null);
            ButterKnife.bind(this, mView);

            return mView;
        }

        @BindView(R.id.phone)
        TextView phone;
        @BindView(R.id.member_number)
        TextView memberNumber;
        @BindView(R.id.status)
        TextView status;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.quota_apply_check)
        TextView quotaApplyCheck;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.ayyly_time)
        TextView ayylyTime;


        public void initValues(ShopPlacesListEntity.ShopPlacesListItem item) {


            mItem = item;


            name.setText(mItem.username);
            phone.setText(mItem.telphone);
            memberNumber.setText(mItem.register_number);
            status.setText(mItem.status_str);
            time.setText("申请时间:" + mItem.add_time);


            // An empty or null check_time hides the field. Both branches set visibility, so a
            // recycled row never keeps the previous item's check time.
            if (!TextUtils.isEmpty(mItem.check_time)) {

                ayylyTime.setVisibility(View.VISIBLE);
                ayylyTime.setText("审核时间:" + mItem.check_time);


            } else {

                ayylyTime.setVisibility(View.GONE);
            }


            // A check_btn of "0" hides the button, and any other value shows it and attaches a
            // listener. check_btn must be non-null because equals is called on it.
            if (mItem.check_btn.equals("0")) {

                quotaApplyCheck.setVisibility(View.GONE);


            } else {
                quotaApplyCheck.setVisibility(View.VISIBLE);


                quotaApplyCheck.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // With no listener set, the tap is ignored.
                        if (mListener != null) {


                            mListener.onClickItem(mItem.id);
                        }


                    }
                });

            }


        }

    }


    /**
     * onClickItem receives the id of the item whose check button was tapped.
     */
    public interface ShopPlacesAdapterListener {

        /**
         * item 点击事件
         *
         * @param id
         */
        void onClickItem(String id);
    }


}
