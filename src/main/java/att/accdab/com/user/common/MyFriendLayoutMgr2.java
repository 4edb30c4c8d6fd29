/*
 * Requests a member's friends through the base class. On success it appends one MultiLinearLayout
 * of rows to the given ViewGroup; on failure it adds nothing. Rows come from
 * activity_my_friend_adapter2 and are built one position at a time as the layout asks. Each row
 * shows name, phone, friend count and register number, and the store-qualification field chooses
 * which of two status labels is visible.
 */
package att.accdab.com.user.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import att.accdab.com.R;
import att.accdab.com.logic.entity.FriendlistEntity;
import att.accdab.com.view.multi_level_listview.MultiLinearLayout;

import java.util.List;

public class MyFriendLayoutMgr2 extends BaseMyFriendLayoutMgr {
    public MyFriendLayoutMgr2(Context context) {
        super(context);
    }

    public void getDataByNetAndBandData(String memberid, final ViewGroup viewGroup) {
        getDataByNet(memberid, new BaseMyFriendLayoutListener() {
            @Override
            public void success(List<FriendlistEntity.FriendlistItem> friendlistItem) {
                View view = createMultiLinearLayout(friendlistItem);
                // Adds without removing earlier children, so repeated calls with one ViewGroup
                // stack several lists.
                viewGroup.addView(view);
            }
        });
    }

    private View createMultiLinearLayout(final List<FriendlistEntity.FriendlistItem> friendlistItem) {
        // The callback closes over the received list: getSize reports its length and getView
        // builds the row for an index.
        MultiLinearLayout multiLinearLayout = new MultiLinearLayout(mContext, new MultiLinearLayout.MultiLinearLayoutListener() {
            @Override
            public View getView(int position) {
                return createViewItem(friendlistItem.get(position));
            }

            @Override
            public int getSize() {
                return friendlistItem.size();
            }
        });
        // The layout has to be initialised before getView hands back its root view.
        multiLinearLayout.initView();
        return multiLinearLayout.getView();
    }

    private View createViewItem(FriendlistEntity.FriendlistItem friendlistItem) {
        // Inflated with no parent; the returned row is handed to MultiLinearLayout to place.
        View view = LayoutInflater.from(mContext).inflate(R.layout.activity_my_friend_adapter2, null);
        TextView activityMyFriendAdapterName = (TextView) view.findViewById(R.id.activity_my_friend_adapter_name);
        TextView activityMyFriendAdapterPhone = (TextView) view.findViewById(R.id.activity_my_friend_adapter_phone);
        TextView activityMyFriendAdapterStatus = (TextView) view.findViewById(R.id.activity_my_friend_adapter_status);
        TextView activityMyFriendAdapterFriendCount = (TextView) view.findViewById(R.id.activity_my_friend_adapter_friend_count);
        TextView activityMyFriendAdapterMemberNumber = (TextView) view.findViewById(R.id.activity_my_friend_adapter_member_number);

        TextView activityMyFriendAdapterStatusEd = (TextView) view.findViewById(R.id.activity_my_friend_adapter_status_ed);

        activityMyFriendAdapterName.setText(friendlistItem.username);
        activityMyFriendAdapterPhone.setText(friendlistItem.telphone);
        activityMyFriendAdapterFriendCount.setText(friendlistItem.friend_num);
        activityMyFriendAdapterMemberNumber.setText(friendlistItem.register_number);
        // Exactly "1" makes status_ed visible and hides status. Any other value does the reverse,
        // so the two labels are never shown together.
        if (friendlistItem.is_store_qualified.equals("1")) {
            activityMyFriendAdapterStatusEd.setVisibility(View.VISIBLE);
            activityMyFriendAdapterStatus.setVisibility(View.GONE);
        } else {
            activityMyFriendAdapterStatusEd.setVisibility(View.GONE);
            activityMyFriendAdapterStatus.setVisibility(View.VISIBLE);
        }
        return view;
    }
}
