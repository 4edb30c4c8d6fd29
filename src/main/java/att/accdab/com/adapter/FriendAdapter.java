/*
 * Lists friend entries from a FriendlistEntity, one row per entry showing name, phone, friend
 * count, member number and one of two status labels. The entity passed to the constructor is the
 * adapter's only data store: addData appends another page's entries into its list and redraws, and
 * getView reuses rows through a HoldView kept in the view tag.
 */
package att.accdab.com.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import att.accdab.com.R;
import att.accdab.com.logic.entity.FriendlistEntity;

import butterknife.BindView;
import butterknife.ButterKnife;

public class FriendAdapter extends MyBaseAdapter {

    private Context mContext;
    private FriendlistEntity mFriendlistEntity;
    private AllotmentListAdapterListener mListener;

    public FriendAdapter(Context mContext, FriendlistEntity mFriendlistEntity) {
        this.mContext = mContext;
        this.mFriendlistEntity = mFriendlistEntity;
    }

    public void addData(FriendlistEntity mFriendlistEntity) {
        // Appends into the constructor's entity in place, so that caller's object grows as well;
        // entries keep arrival order across pages, and an empty page only triggers a redraw.
        this.mFriendlistEntity.mFriendlistItem.addAll(mFriendlistEntity.mFriendlistItem);
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return mFriendlistEntity.mFriendlistItem.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates a row only when none is recycled; each call then rebinds the holder, so no
        // values from an earlier entry remain.
        if (convertView == null) {
            HoldView holdView = new HoldView();
            convertView = holdView.initView();
            convertView.setTag(holdView);
        }
        HoldView holdView = (HoldView) convertView.getTag();
        holdView.initValues(mFriendlistEntity.mFriendlistItem.get(position));
        return convertView;
    }

    public void setAllotmentListAdapterListener(AllotmentListAdapterListener listener) {
        mListener = listener;
    }

    public interface AllotmentListAdapterListener {
        void onClickItem();
    }


    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    protected class HoldView {
        private View mView;

        @BindView(R.id.activity_my_friend_adapter_name)
        TextView activityMyFriendAdapterName;
        @BindView(R.id.activity_my_friend_adapter_phone)
        TextView activityMyFriendAdapterPhone;
        @BindView(R.id.activity_my_friend_adapter_status)
        TextView activityMyFriendAdapterStatus;
        @BindView(R.id.activity_my_friend_adapter_status_ed)
        TextView activityMyFriendAdapterStatusEd;
        @BindView(R.id.activity_my_friend_adapter_friend_count)
        TextView activityMyFriendAdapterFriendCount;
        @BindView(R.id.activity_my_friend_adapter_member_number)
        TextView activityMyFriendAdapterMemberNumber;

        private FriendlistEntity.FriendlistItem mItem;

        public View initView() {
            mView = LayoutInflater.from(mContext).inflate(R.layout.activity_my_friend_adapter, null);
            ButterKnife.bind(this, mView);
            return mView;
        }

        public void initValues(FriendlistEntity.FriendlistItem item) {
            mItem = item;

            activityMyFriendAdapterName.setText(mItem.username);
            activityMyFriendAdapterPhone.setText(mItem.telphone);
            activityMyFriendAdapterFriendCount.setText(mItem.friend_num);
            activityMyFriendAdapterMemberNumber.setText(mItem.register_number);
            // A value of "1" shows the StatusEd label and hides the other; any other value, such
            // as "0", shows the reverse, so one label at a time is visible. A null
            // is_store_qualified throws NullPointerException.
            if (mItem.is_store_qualified.equals("1")) {
                activityMyFriendAdapterStatusEd.setVisibility(View.VISIBLE);
                activityMyFriendAdapterStatus.setVisibility(View.GONE);
            } else {
                activityMyFriendAdapterStatusEd.setVisibility(View.GONE);
                activityMyFriendAdapterStatus.setVisibility(View.VISIBLE);
            }


        }
    }
}
