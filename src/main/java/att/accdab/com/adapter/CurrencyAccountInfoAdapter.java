/*
 * Shows one row per entry of the entity's mItemArray, where each entry is itself a list displayed
 * through a nested MyListView. Rows are recycled through the HoldView in each view's tag.
 * initValues gives the nested list a fresh CurrencyAccountInfoChildAdapter built from the row's
 * items and the whole entity. addData only requests a redraw, so the caller must change the shared
 * entity first.
 */
package att.accdab.com.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import att.accdab.com.R;
import att.accdab.com.logic.entity.GetCurrencyAccountInfoEntity;
import att.accdab.com.view.MyListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class CurrencyAccountInfoAdapter extends MyBaseAdapter {
	
	private Context mContext;
	private GetCurrencyAccountInfoEntity mGetCurrencyAccountInfoEntity;
	
	public CurrencyAccountInfoAdapter(Context context, GetCurrencyAccountInfoEntity getCurrencyAccountInfoEntity) {
		mContext = context;
		mGetCurrencyAccountInfoEntity = getCurrencyAccountInfoEntity;
	}

	public void addData() {
		// Nothing is copied here. New entries must already be in the entity's mItemArray, which
		// getCount and getView read on each pass.
		CurrencyAccountInfoAdapter.this.notifyDataSetChanged();
	}
	
	@Override
	public int getCount() {
		return mGetCurrencyAccountInfoEntity.mItemArray.size();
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
		if (convertView == null) {
			holderView = new HoldView();
			holderView.initView();
			convertView = holderView.mView;
			convertView.setTag(holderView);
		} else {
			holderView = (HoldView) convertView.getTag();
		}
		// Each element of mItemArray is the full list of items for one row.
		holderView.initValues(mGetCurrencyAccountInfoEntity.mItemArray.get(position));
		return convertView;
	}
	
	protected class HoldView {
		
        private List<GetCurrencyAccountInfoEntity.GetCurrencyAccountInfoColumnControlItem> mItems;
        @BindView(R.id.activity_currency_account_info_adapter_list)
        MyListView activityCurrencyAccountInfoAdapterList;

        private View mView;
		
		public View initView() {
			mView = LayoutInflater.from(mContext).inflate(R.layout.activity_currency_account_info_adapter, null);
			ButterKnife.bind(this, mView);
			return mView;
		}
		
		public void initValues(List<GetCurrencyAccountInfoEntity.GetCurrencyAccountInfoColumnControlItem> items) {
			// A new child adapter is built on every call, including for recycled rows, so the
			// nested list always shows the current row's items. The whole entity is passed along
			// with the row's own list.
			CurrencyAccountInfoChildAdapter ImmediatelyAdapter = new CurrencyAccountInfoChildAdapter(mContext, items, mGetCurrencyAccountInfoEntity);
			activityCurrencyAccountInfoAdapterList.setAdapter(ImmediatelyAdapter);
		}
		
	}

	/**
	 * Replaces any listener set before.
	 */
	public void setCurrencyAccountInfoAdapterListener(CurrencyAccountInfoAdapterListener listener) {
		mListener = listener;
	}
	private CurrencyAccountInfoAdapterListener mListener;
	
	public interface CurrencyAccountInfoAdapterListener {
		void onClickItem();
	}
	
}
