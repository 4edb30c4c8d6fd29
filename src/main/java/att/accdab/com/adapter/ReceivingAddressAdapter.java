/*
 * Lists delivery addresses with name, phone, combined address, a default checkbox and delete and
 * edit buttons. The add and update methods edit the caller's list in place, and they clear every
 * default flag first when the incoming entry is a default, so at most one default is left. Tapping
 * the checkbox or its group sends a set-default request, and on success the hosting
 * ReceivingAddressActivity reloads the addresses. Delete asks for confirmation and then hands the
 * id and position to the remove listener, and edit forwards the position to the edit listener.
 */
package att.accdab.com.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import att.accdab.com.R;
import att.accdab.com.listener.CommonSuccessOrFailedListener;
import att.accdab.com.logic.AddressSetDefLogic;
import att.accdab.com.logic.entity.UserAddressEntity;
import att.accdab.com.presenter.AddressGetPresenter;
import att.accdab.com.user.ReceivingAddressActivity;
import att.accdab.com.util.MessageShowMgr;
import att.accdab.com.util.TextStyleTool;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import java.util.List;

public class ReceivingAddressAdapter extends BaseAdapter {

	/**
	 * Public and shared with the caller by reference; addAddress, removeAddress and setAddress
	 * mutate it directly.
	 */
	public List<UserAddressEntity> mAddressEntities;

	private Context mContext;
	private ReceivingAddressAdapterListener mListener;

	private onRemoveAddressListener mRemoveAddressListener;

	/**
	 * 
	 * 方法描述：添加地址
	 */
	public void addAddress(UserAddressEntity entity) {

		// Runs before the add so the new entry itself is not cleared; nothing changes unless the
		// entry is a default.
		setDefAddress(entity);

		mAddressEntities.add(entity);

		notifyDataSetChanged();
	}

	/**
	 * 
	 * 方法描述：删除地址
	 */
	public void removeAddress(String addressId) {
		// Removes only the first entry with a matching id. It requests a redraw only when a match
		// is found.
		for (int i = 0; i < mAddressEntities.size(); i++) {
			if (addressId.equals(mAddressEntities.get(i).getId())) {
				mAddressEntities.remove(i);
				notifyDataSetChanged();
				break;
			}
		}
	}

	/**
	 * 
	 * 方法描述：更新地址
	 */

	public void setAddress(UserAddressEntity entity) {
		// Defaults are cleared before the replacement is stored, so a new default keeps its flag
		// while every other entry, including the old copy, loses it. If no id matches, the flags
		// stay cleared and no redraw is requested.
		setDefAddress(entity);

		for (int i = 0; i < mAddressEntities.size(); i++) {
			if (mAddressEntities.get(i).getId()
					.equals(entity.getId())) {
				mAddressEntities.set(i, entity);
				notifyDataSetChanged();
				break;
			}
		}
	}

	/**
	 * 
	 * 方法描述：将其他地址从默认地址更改为不默认
	 */
	private void setDefAddress(UserAddressEntity entity) {
		// 是否为默认地址
		if (!isDefAddress(entity)) {
			return;
		}

		for (int i = 0; i < mAddressEntities.size(); i++) {
			// Sets the flag to "0" on every entry already in the list, with no exception for one
			// sharing the entity's id.
			mAddressEntities.get(i).setisDefault("0");
		}

	}

	/**
	 * 
	 * 方法描述：判断是否为默认地址
	 */
	private boolean isDefAddress(UserAddressEntity entity) {
		return entity.isDefault();
	}

	public ReceivingAddressAdapter(Context context,
			List<UserAddressEntity> resultData) {
		this.mContext = context;
		this.mAddressEntities = resultData;
	}

	/**
	 * 获取项目总数
	 */
	@Override
	public int getCount() {
		return mAddressEntities.size();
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
		UserAddressEntity entity = mAddressEntities.get(position);

		// 如果holdView为空则初始化
		if (convertView == null) {

			convertView = LayoutInflater
					.from(mContext)
					.inflate(
							R.layout.usermanager_receiver_listadapter,
							null);

			HoldView holdView = new HoldView();
			holdView.mName = (TextView) convertView
					.findViewById(R.id.usermanager_receiver_listadapter_name);
			holdView.mPhone = (TextView) convertView
					.findViewById(R.id.usermanager_receiver_listadapter_phone);
			holdView.mAddress = (TextView) convertView
					.findViewById(R.id.usermanager_receiver_listadapter_address);
			holdView.mDelete = (TextView) convertView
					.findViewById(R.id.usermanager_receiver_listadapter_delete);

			holdView.mCheck = (CheckBox) convertView
					.findViewById(R.id.usermanager_receiver_listadapter_check);
			holdView.mEdit = (TextView) convertView
					.findViewById(R.id.usermanager_receiver_listadapter_edit);
			holdView.mCheckGroup = convertView
					.findViewById(R.id.usermanager_receiver_listadapter_check_group);

			convertView.setTag(holdView);

		}

		HoldView holdView = (HoldView) convertView.getTag();
		holdView.mName.setText(entity.getName());
		holdView.mPhone.setText(entity.getTelephone());

		// 判断是否默认
		if (entity.getDefaultMark().equals("1")) {
			holdView.mCheck.setChecked(true);

			holdView.mAddress.setText(getTextStyle(AddressGetPresenter
					.addressCombined(entity.getProvinceName(),
							entity.getCityName(), entity.getAreaName(),entity.getTown_str(),entity.getVillage_str(), entity.getAddress()) + "[默认]"));

		} else {
			holdView.mCheck.setChecked(false);

			holdView.mAddress.setText(AddressGetPresenter.addressCombined(
					entity.getProvinceName(), entity.getCityName(),
					entity.getAreaName(), entity.getTown_str(),entity.getVillage_str(),entity.getAddress()));
		}

		// The position is stored in each view's tag because row views are recycled; the listeners
		// read it at click time and so act on the row currently shown.
		holdView.mCheckGroup.setTag(position);
		holdView.mCheckGroup.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				setDef((int) v.getTag());
			}
		});
		holdView.mCheck.setTag(position);
		holdView.mCheck.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				((CheckBox) v).setChecked(true);
				setDef((int) v.getTag());
			}
		});

		holdView.mDelete.setTag(position);
		holdView.mEdit.setTag(position);

		holdView.mDelete.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

					final int position = (int) v.getTag();
					final QMUIDialog.MessageDialogBuilder messageDialogBuilder = new QMUIDialog.MessageDialogBuilder(
						mContext)
						.setTitle("提示")
						.setMessage("是否删除该项")
						.addAction("取消",
							new QMUIDialogAction.ActionListener() {
								@Override
								public void onClick(QMUIDialog dialog,
									int index) {
									dialog.dismiss();
								}
							});
					final QMUIDialogAction.ActionListener actionListener = new QMUIDialogAction.ActionListener() {

						@Override
						public void onClick(QMUIDialog dialog, int index) {

							// setOnRemoveAddressListener must have been called before the user
							// confirms. The adapter removes nothing here; the list changes only if
							// the listener calls removeAddress.
							mRemoveAddressListener.remove(mAddressEntities.get(position).getId(), position);

							dialog.dismiss();

						}
					};
					// Together with setCanceledOnTouchOutside(false), the dialog can be closed
					// only through its two buttons.
					messageDialogBuilder.addAction("确定",
						actionListener).setCancelable(false);

				messageDialogBuilder.setCanceledOnTouchOutside(false).create(
						R.style.QMUI_Dialog).show();
			}

		});

		holdView.mEdit.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				final int position = (int) v.getTag();
				runOnClickEdit(position);
			}
		});

		return convertView;

	}

	private void setDef(int position) {
		// Sends only the tapped entry's id. The local list is not changed, so the checkbox state
		// catches up only when the presenter reloads.
		AddressSetDefLogic ad = new AddressSetDefLogic();
		ad.setParams(this.mAddressEntities.get(position).getId());
		ad.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
			@Override
			public void onSuccess() {
				((ReceivingAddressActivity) mContext).mAddressGetPresenter
						.getAddress();
			}

			@Override
			public void onFailed(String message, String code) {
				MessageShowMgr.showToastMessage(message);
			}
		});
		ad.executeShowWaitDialog(this.mContext);
	}

	private SpannableStringBuilder getTextStyle(String text) {
		// Colors the last four characters, exactly the "[默认]" suffix appended in getView. For a
		// 12-character text, the span runs from 8 to 12.
		return TextStyleTool.getTextStyle(text, text.length() - 4,
				text.length(), Color.parseColor("#83dd7b"));
	}

	/**
	 * 列表HoldView
	 */
	private class HoldView {

		private TextView mName;
		private TextView mPhone;
		private TextView mAddress;
		private TextView mDelete;
		private TextView mEdit;

		/**
		 * Clicking this view has the same set-default effect as clicking the checkbox.
		 */
		private View mCheckGroup;

		private CheckBox mCheck;

	}

	/**
	 * 适配器事件监听
	 */
	public interface ReceivingAddressAdapterListener {

		/**
		 * 点击编辑
		 */
		public void onClickEdit(int position);
	}

	/**
	 * 设置监听
	 */
	public void setListener(ReceivingAddressAdapterListener listener) {
		this.mListener = listener;
	}

	/**
	 * 点击编辑
	 */
	public void runOnClickEdit(int position) {
		// Does nothing when no edit listener has been set.
		if (this.mListener != null) {
			this.mListener.onClickEdit(position);
		}
	}

	public void setOnRemoveAddressListener(
			onRemoveAddressListener removeAddressListener) {
		this.mRemoveAddressListener = removeAddressListener;
	}
	/**
	 * Receives the id and position of an address the user confirmed for deletion.
	 */
	public interface onRemoveAddressListener {
		void remove(String addressId, int position);
	}
}
