/*
 * Lists cooperation members in a ListView, one row per GetCooperationListItem, and reports taps on
 * a row's button to a listener. Rows are recycled through the HoldView kept in each view's tag,
 * and HoldView.initValues sets the texts, the type label and background, and which of two views is
 * visible. The button's click handler forwards the item's store number and user id to the
 * listener, if one has been set. More items are appended with addData.
 */
package att.accdab.com.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import att.accdab.com.R;
import att.accdab.com.logic.entity.GetCooperationListEntity;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class CooperationListAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * The list the caller passed in, not a copy, so appending here also changes the caller's list.
     */
    private List<GetCooperationListEntity.GetCooperationListItem> mGetCooperationListItem;

    public CooperationListAdapter(Context context, List<GetCooperationListEntity.GetCooperationListItem> CooperationListItems) {
        mContext = context;
        mGetCooperationListItem = CooperationListItems;
    }

    /**
     * Appends the items and asks the list to redraw. getCount grows by addItems.size().
     */
    public void addData(List<GetCooperationListEntity.GetCooperationListItem> addItems) {
        mGetCooperationListItem.addAll(addItems);
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mGetCooperationListItem.size();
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
        HoldView holderView;
        // Creates and tags a holder only when no recycled view is offered, and otherwise reuses
        // the holder found in the tag.
        if (convertView == null) {
            holderView = new HoldView();
            holderView.initView();
            convertView = holderView.mView;
            convertView.setTag(holderView);
        } else {
            holderView = (HoldView) convertView.getTag();
        }
        holderView.initValues(mGetCooperationListItem.get(position));
        return convertView;
    }

    protected class HoldView {

        @BindView(R.id.activity_cooperation_list_item_name)
        TextView activityCooperationListItemName;
        @BindView(R.id.activity_cooperation_list_item_phone)
        TextView activityCooperationListItemPhone;
        @BindView(R.id.activity_cooperation_list_item_type)
        TextView activityCooperationListItemType;
        @BindView(R.id.activity_cooperation_list_item_id)
        TextView activityCooperationListItemId;
        @BindView(R.id.activity_cooperation_list_item_btn)
        TextView activityCooperationListItemBtn;
        @BindView(R.id.activity_cooperation_list_item_realy)
        TextView activityCooperationListItemRealy;

        private GetCooperationListEntity.GetCooperationListItem mItem;

        private View mView;

        /**
         * Inflates the row layout without a parent and binds the annotated fields. It runs once
         * per new row, before any initValues call.
         */
        public View initView() {
            mView = LayoutInflater.from(mContext).inflate(R.layout.activity_cooperation_list_item, null);
            ButterKnife.bind(this, mView);
            return mView;
        }

        public void initValues(GetCooperationListEntity.GetCooperationListItem item) {
            // Kept so that the button's click handler, which reads mItem at click time, reports
            // the item the row shows now rather than one shown before recycling.
            mItem = item;
            activityCooperationListItemName.setText(mItem.username);
            activityCooperationListItemPhone.setText(mItem.telphone);
            activityCooperationListItemName.setText(mItem.username);
            activityCooperationListItemId.setText(mItem.register_number);
            // is_store, is_partner and invite_btn must be non-null because equals is called on
            // them. When is_store is "1", the label reads merchant with background bg2. Otherwise,
            // is_partner "1" gives the partner label with bg2, and any other value gives the
            // partner label with bg1.
            if (mItem.is_store.equals("1")) {
                activityCooperationListItemType.setText("商家");
                activityCooperationListItemType.setBackgroundResource(R.mipmap.activity_cooperation_list_item_bg2);
            } else {
                if (mItem.is_partner.equals("1")) {
                    activityCooperationListItemType.setText("合伙人");
                    activityCooperationListItemType.setBackgroundResource(R.mipmap.activity_cooperation_list_item_bg2);
                } else {
                    activityCooperationListItemType.setText("合伙人");
                    activityCooperationListItemType.setBackgroundResource(R.mipmap.activity_cooperation_list_item_bg1);
                }
            }
            // invite_btn "1" shows the button and hides the other view, and any other value does
            // the reverse. Both branches set both views so that recycled rows do not keep the
            // earlier state.
            if (mItem.invite_btn.equals("1")) {
                activityCooperationListItemBtn.setVisibility(View.VISIBLE);
                activityCooperationListItemRealy.setVisibility(View.GONE);
            } else {
                activityCooperationListItemBtn.setVisibility(View.GONE);
                activityCooperationListItemRealy.setVisibility(View.VISIBLE);
            }
            activityCooperationListItemBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // mListener is read on each tap, so a listener set after the rows are bound
                    // still receives clicks. Taps made while none is set do nothing.
                    if (mListener != null) {
                        mListener.onClickItem(mItem.store_no, mItem.user_id);
                    }
                }
            });
        }

    }

    /**
     * Replaces any earlier listener. Passing null stops the callbacks.
     */
    public void setCooperationListAdapterListener(CooperationListAdapterListener listener) {
        mListener = listener;
    }

    private CooperationListAdapterListener mListener;

    public interface CooperationListAdapterListener {
        /**
         * Receives the tapped item's store_no and user_id, in that order.
         */
        void onClickItem(String storeNo, String userId);
    }

}
