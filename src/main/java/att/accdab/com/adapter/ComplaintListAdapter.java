/*
 * Supplies a ListView with complaint rows taken from a list of ComplaintListItem objects, and
 * opens a detail screen when a row's info view is tapped. getView reuses recycled row views
 * through the HoldView kept in each view's tag, and HoldView.initValues rewrites the row's views
 * for the item at that position. The flag given to the constructor decides which member number and
 * phone are shown, and the same flag is passed on to the detail screen. Further pages of items are
 * appended with addData.
 */
package att.accdab.com.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import att.accdab.com.R;
import att.accdab.com.logic.entity.ComplaintListEntity;
import att.accdab.com.user.ComplaintInfoActivity;
import att.accdab.com.util.IntentTool;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class ComplaintListAdapter extends BaseAdapter {
	
	private Context mContext;
	/**
	 * The caller's own list, not a copy. addData therefore also grows the list the caller holds,
	 * and changes the caller makes appear after the next notifyDataSetChanged.
	 */
	private List<ComplaintListEntity.ComplaintListItem> mComplaintListItem;
	
	private boolean mIsComplaintActivity = false;
	
	public ComplaintListAdapter(Context context, List<ComplaintListEntity.ComplaintListItem> allotmentListItems,boolean isComplaintActivity) {
		mContext = context;
		mComplaintListItem = allotmentListItems;
		mIsComplaintActivity = isComplaintActivity;
	}

	/**
	 * Appends the new items after the existing ones and asks the list to redraw. getCount then
	 * rises by addItems.size().
	 */
	public void addData(List<ComplaintListEntity.ComplaintListItem> addItems) {
		mComplaintListItem.addAll(addItems);
		this.notifyDataSetChanged();
	}
	
	@Override
	public int getCount() {
		return mComplaintListItem.size();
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
		// A null convertView means no row is free for reuse, so a new row is inflated and its
		// holder is stored as the tag. Otherwise the holder is taken from the tag and only its
		// contents are refreshed.
		if (convertView == null) {
			holderView = new HoldView();
			holderView.initView();
			convertView = holderView.mView;
			convertView.setTag(holderView);
		} else {
			holderView = (HoldView) convertView.getTag();
		}
		holderView.initValues(mComplaintListItem.get(position));
		return convertView;
	}

	protected class HoldView {
		
        @BindView(R.id.activity_complaint_list_item_status)
        TextView activityComplaintListItemStatus;
        @BindView(R.id.activity_complaint_list_item_time)
        TextView activityComplaintListItemTime;
        @BindView(R.id.activity_complaint_list_item_name)
        TextView activityComplaintListItemName;
        @BindView(R.id.activity_complaint_list_item_number)
        TextView activityComplaintListItemNumber;
        @BindView(R.id.activity_complaint_list_item_phone)
        TextView activityComplaintListItemPhone;
        @BindView(R.id.activity_complaint_list_item_info)
        TextView activityComplaintListItemInfo;
        
        ComplaintListEntity.ComplaintListItem mItem;
        
		private View mView;
		
		/**
		 * Inflates the row layout without a parent and binds the annotated fields. It must run
		 * before initValues, which calls methods on those fields.
		 */
		public View initView() {
			mView = LayoutInflater.from(mContext).inflate(R.layout.activity_complaint_list_item, null);
			ButterKnife.bind(this, mView);
			return mView;
		}
		
		public void initValues(ComplaintListEntity.ComplaintListItem item) {
			// The item is kept in the holder because the click listener reads mItem only when
			// tapped. A recycled row therefore opens the item it currently shows.
			mItem = item;
			activityComplaintListItemStatus.setText(mItem.status_str);
			activityComplaintListItemTime.setText(mItem.create_time);
			activityComplaintListItemName.setText(mItem.content);
			// Both branches set the visibility because a recycled row may still carry the other
			// state. When the flag is true, the number line is shown with be_num and be_phone.
			// When it is false, the number line is hidden, and num and phone are used.
			if(mIsComplaintActivity){
				activityComplaintListItemNumber.setVisibility(View.VISIBLE);
				activityComplaintListItemNumber.setText("会员号：" + mItem.be_num);
				activityComplaintListItemPhone.setText("手机号：" + mItem.be_phone);
			}else{
				activityComplaintListItemNumber.setVisibility(View.GONE);
				activityComplaintListItemNumber.setText("会员号：" + mItem.num);
				activityComplaintListItemPhone.setText("手机号：" + mItem.phone);
			}
			activityComplaintListItemInfo.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The detail screen receives the item id under "id", a fixed "1" under "uid",
					// and the screen flag under "isComplaintActivity".
					Bundle bundle = new Bundle();
					bundle.putString("id", mItem.id);
					bundle.putString("uid", "1");
					bundle.putBoolean("isComplaintActivity", mIsComplaintActivity);
					IntentTool.gotoActivity(mContext, ComplaintInfoActivity.class, bundle, 1, true);
				}
			});
		}
		
	}

	/**
	 * Replaces any listener set earlier.
	 */
	public void setAllotmentListAdapterListener(ComplaintListAdapterListener listener) {
		mListener = listener;
	}
	private ComplaintListAdapterListener mListener;
	
	public interface ComplaintListAdapterListener {
		void onClickItem();
	}
	
}
