/*
 * Fetches a member's friends through the base class. When the request succeeds, it builds one
 * MultiLinearLayout of friend rows and appends it to the given ViewGroup. Each row is inflated
 * from activity_my_friend_adapter when the layout asks for that position, and shows name, phone,
 * friend count, register number and one of two status labels. Nothing is added if the request
 * fails.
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

public class MyFriendLayoutMgr1 extends BaseMyFriendLayoutMgr {
    public MyFriendLayoutMgr1(Context context) {
        super(context);
    }

    public void getDataByNetAndBandData(String memberid, final ViewGroup viewGroup) {
        getDataByNet(memberid, new BaseMyFriendLayoutMgr.BaseMyFriendLayoutListener() {
            @Override
            public void success(List<FriendlistEntity.FriendlistItem> friendlistItem) {
                View view = createMultiLinearLayout(friendlistItem);
                // Appended, not replaced: calling this twice with the same ViewGroup leaves two
                // lists in it.
                viewGroup.addView(view);
            }

        });
    }

    private View createMultiLinearLayout(final List<FriendlistEntity.FriendlistItem> friendlistItem) {
        // The listener reads the list captured here, so the layout gets its size and items from
        // that same list when it asks for them.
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
        // initView must run before getView, which returns the built layout for adding to the
        // parent.
        multiLinearLayout.initView();
        return multiLinearLayout.getView();
    }

    private View createViewItem(FriendlistEntity.FriendlistItem friendlistItem) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.activity_my_friend_adapter, null);
        TextView activityMyFriendAdapterName = (TextView) view.findViewById(R.id.activity_my_friend_adapter_name);
        TextView activityMyFriendAdapterPhone = (TextView) view.findViewById(R.id.activity_my_friend_adapter_phone);
        TextView activityMyFriendAdapterStatus = (TextView) view.findViewById(R.id.activity_my_friend_adapter_status);
        TextView activityMyFriendAdapterFriendCount = (TextView) view.findViewById(R.id.activity_my_friend_adapter_friend_count);
        TextView activityMyFriendAdapterMemberNumber = (TextView) view.findViewById(R.id.activity_my_friend_adapter_member_number);

        TextView activityMyFriendAdapterStatusEd = (TextView) view.findViewById(R.id.activity_my_friend_adapter_status_ed);

        // Each text field is filled straight from the entity with no formatting; the plain status
        // label gets only a visibility change, never text.
        activityMyFriendAdapterName.setText(friendlistItem.username);
        activityMyFriendAdapterPhone.setText(friendlistItem.telphone);
        activityMyFriendAdapterFriendCount.setText(friendlistItem.friend_num);
        activityMyFriendAdapterMemberNumber.setText(friendlistItem.register_number);
        // A value of exactly "1" shows the status_ed label and hides the other one; any other
        // value shows the status label and hides status_ed, so exactly one of the two is visible.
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
