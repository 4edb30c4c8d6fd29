/*
 * Shows one list row per group of BottomTitle entries, where each row holds a MyListView filled by
 * its own UserInfoBottomChildAdapter. getView inflates a HoldView only when no recycled view is
 * available and keeps it as the view's tag. On every call, initValues then attaches a child
 * adapter for that row's group.
 */
package att.accdab.com.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import att.accdab.com.R;
import att.accdab.com.logic.entity.UserInfoEntity;
import att.accdab.com.view.MyListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

public class UserInfoBottomParentAdapter extends BaseAdapter {

    private Context mContext;

    /**
     * The empty list is replaced by the constructor's argument, and that list is kept by
     * reference, not copied.
     */
    private List<List<UserInfoEntity.BottomTitle>> mBottomTitles = new ArrayList<List<UserInfoEntity.BottomTitle>>();

    private UserInfoBottomParentListener mListener;

    public UserInfoBottomParentAdapter(Context mContext, List<List<UserInfoEntity.BottomTitle>> mBottomTitles) {
        this.mContext = mContext;
        this.mBottomTitles = mBottomTitles;
    }

    /**
     * Only triggers a redraw; the caller must first change the outer list it passed in.
     */
    public void addData() {
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mBottomTitles.size();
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
            HoldView mHoldView = new HoldView();
            convertView = mHoldView.initView();
            convertView.setTag(mHoldView);
        }
        HoldView mHoldView = (HoldView) convertView.getTag();
        // The holder gets the position rather than the group and looks the group up itself in
        // mBottomTitles.
        mHoldView.initValues(position);
        return convertView;
    }

    public void setAllotmentListAdapterListener(UserInfoBottomParentListener mListener) {
        this.mListener = mListener;
    }

    protected class HoldView {

        @BindView(R.id.activity_user_info_bottom_parent_adapter_context)
        MyListView activityUserInfoBottomParentAdapterContext;

        private View mView;


        public View initView() {
            mView = LayoutInflater.from(mContext).inflate(R.layout.activity_user_info_bottom_parent_adapter, null);
            ButterKnife.bind(this, mView);
            return mView;
        }

        public void initValues(int position) {
            // A new child adapter is built on every bind, because a recycled row may now show a
            // different group. Each adapter shares its inner list with the outer one.
            UserInfoBottomChildAdapter adapter = new UserInfoBottomChildAdapter(mContext, mBottomTitles.get(position));
            activityUserInfoBottomParentAdapterContext.setAdapter(adapter);
        }

    }


    public interface UserInfoBottomParentListener {

        public void onClickItem();

    }


}
