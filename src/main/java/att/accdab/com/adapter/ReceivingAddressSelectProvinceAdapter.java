/*
 * Shows each GetBusinessesAddressEntity in a caller-owned list as a one-line row with its sname.
 * Rows reuse recycled views through a holder kept in the view's tag. The text view is found only
 * when a row is first inflated.
 */
package att.accdab.com.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import att.accdab.com.R;
import att.accdab.com.logic.entity.GetBusinessesAddressEntity;

import java.util.List;

/**
 * 收货地址-查询省份适配器
 */
public class ReceivingAddressSelectProvinceAdapter extends BaseAdapter {

	private Context mContext;

	/**
	 * Held by reference, so changes the caller makes to this list appear after the widget redraws.
	 */
	private List<GetBusinessesAddressEntity>  mGetBusinessesAddressEntity;

	/**
	 * 构造
	 */
	public ReceivingAddressSelectProvinceAdapter(Context context,
			List<GetBusinessesAddressEntity> companyCenterEntities) {
		this.mContext = context;
		this.mGetBusinessesAddressEntity = companyCenterEntities;
	}

	/**
	 * 获取项目总数
	 */
	@Override
	public int getCount() {
		return mGetBusinessesAddressEntity.size();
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
		HoldView holdView = null;

		// 如果holdView为空则初始化
		if (convertView == null) {
			holdView = new HoldView();
			convertView = holdView.initView(this.mContext);
			convertView.setTag(holdView);
		} else {
			// A recycled row already carries its holder, so no inflation or lookup is repeated.
			holdView = (HoldView) convertView.getTag();
		}

		// 加载数据
		holdView.initValues(mGetBusinessesAddressEntity.get(position));
		
		return convertView;
	}

	/**
	 * 列表HoldView
	 */
	private class HoldView {

		private View mView;
		private TextView mAddressName;
		private GetBusinessesAddressEntity mItem;

		/**
		 * 初始化试图
		 */
		public View initView(Context context) {
			mView = LayoutInflater.from(context).inflate(
					R.layout.usermanager_reciever_address_select_province_list_item,
					null);
			// Looked up once per inflated row; initValues then only sets text on it.
			mAddressName = (TextView) mView.findViewById(R.id.usermanager_reciever_address_select_province_list_item_address_names);
			return mView;
		}

		/**
		 * 加载数据
		 */
		public void initValues(GetBusinessesAddressEntity item) {
			this.mItem = item;
			mAddressName.setText(this.mItem.sname);
			
		}

	}
}
