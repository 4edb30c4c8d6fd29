/*
 * A ListView adapter that shows one row per payment option, each with a name, a computed amount
 * and a checkbox, and keeps a single selection. getView reuses row views through a HoldView kept
 * in the view's tag, and HoldView.initValues fills the row. Filling a row computes the amount from
 * the user number and multiplier set through setUserInfoNumber, alternates colours, preselects a
 * default row once, and wires click listeners. Those listeners move the selection in mIsChecks and
 * mSelectItemPosition, report it to the list object and redraw. setUserInfoNumber does not redraw
 * by itself, so rows show new amounts only after a notify call such as addData.
 */
package att.accdab.com.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import att.accdab.com.R;
import att.accdab.com.logic.entity.GetAssetsTransferEntity;
import att.accdab.com.logic.util.UserSession;
import att.accdab.com.user.common.AssetsTransferLayoutMode1;
import att.accdab.com.util.NumberTool;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

public class AssetsTransferLayoutMode1Adapter extends BaseAdapter {

	private Context mContext;
	private AssetsTransferLayoutMode1.AssetsTransferLayoutMode1List mAssetsTransferLayoutMode1List;

	/**
	 * Index of the row currently marked in mIsChecks; it starts at 0, so the first selection
	 * clears row 0's flag, which is already false.
	 */
	private int mSelectItemPosition = 0;
	/**
	 * One flag per row, sized once in the constructor; initValues indexes it by row position, so
	 * the list must not grow past that size afterwards.
	 */
	private List<Boolean> mIsChecks = new ArrayList<>();
	private double mUserInfoNumber = 0;
	private String pay_mutil;
	private String user_profit_rate;
	private String engine_pay_mutil;
	/**
	 * Limits the automatic preselection in initValues to a single time per adapter; clear() does
	 * not reset it.
	 */
	private boolean isFirst = true;
	private GetAssetsTransferEntity mGetAssetsTransferEntity;
	private String mPnType = "";

	public AssetsTransferLayoutMode1Adapter(Context context, AssetsTransferLayoutMode1.AssetsTransferLayoutMode1List mAssetsTransferLayoutMode1List, GetAssetsTransferEntity mGetAssetsTransferEntity) {
		this.mContext = context;
		this.mAssetsTransferLayoutMode1List = mAssetsTransferLayoutMode1List;
		this.mGetAssetsTransferEntity = mGetAssetsTransferEntity;
		initIsChecks();
	}

	public void setPnType(String pnType) {
		mPnType = pnType;
	}

	/**
	 * The three rate values stay strings and are parsed with Double.valueOf each time a row is
	 * drawn, so a non-empty, non-numeric value throws NumberFormatException then.
	 */
	public void setUserInfoNumber(double userInfoNumber, String pay_mutil, String user_profit_rate, String engine_pay_mutil) {
		this.mUserInfoNumber = userInfoNumber;
		this.pay_mutil = pay_mutil;
		this.user_profit_rate = user_profit_rate;
		this.engine_pay_mutil = engine_pay_mutil;
	}

	/**
	 * Unchecks every row but leaves mSelectItemPosition and isFirst as they are, then redraws.
	 */
	public void clear() {
		for (int i = 0; i < mIsChecks.size(); i++) {
			mIsChecks.set(i, false);
		}
		notifyDataSetChanged();
	}

	/**
	 * Adds one false flag for each row the list reports at construction time, so no row starts
	 * checked.
	 */
	private void initIsChecks() {
		for (int i = 0; i < mAssetsTransferLayoutMode1List.getSize(); i++) {
			if (i == 0) {
				mIsChecks.add(false);
			} else {
				mIsChecks.add(false);
			}
		}
	}

	/**
	 * Only redraws; the row data is read live from the list object given to the constructor.
	 */
	public void addData() {
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return mAssetsTransferLayoutMode1List.getSize();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A new row view is inflated only when the ListView has none to recycle; the holder
		// travels with the view in its tag.
		if (convertView == null) {
			HoldView holdView = new HoldView();
			convertView = holdView.initView();
			convertView.setTag(holdView);
		}
		HoldView holdView = (HoldView) convertView.getTag();
		holdView.initValues(position);

		return convertView;
	}

	protected class HoldView {
		int mPosition;
		private View mView;

		@BindView(R.id.activity_assets_transfer_mode1_item_name)
		TextView activityAssetsTransferMode1ItemName;
		@BindView(R.id.activity_assets_transfer_mode1_item_price)
		TextView activityAssetsTransferMode1ItemPrice;
		@BindView(R.id.activity_assets_transfer_mode1_item_check)
		CheckBox activityAssetsTransferMode1ItemCheck;
		@BindView(R.id.activity_assets_transfer_mode1_item_price_group)
		LinearLayout activityAssetsTransferMode1ItemPriceGroup;

		public View initView() {
			mView = LayoutInflater.from(mContext).inflate(R.layout.activity_assets_transfer_mode1_item, null);
			ButterKnife.bind(this,mView);
			return mView;
		}

		public void initValues(final int position) {
			mPosition = position;

			activityAssetsTransferMode1ItemName.setText(mAssetsTransferLayoutMode1List.getName(position));

			if (!TextUtils.isEmpty(user_profit_rate) && !TextUtils.isEmpty(pay_mutil)) {

				double mUserInfoNumberPower = 1;
				mUserInfoNumberPower = mUserInfoNumber * Double.valueOf(pay_mutil);
				mUserInfoNumberPower = mUserInfoNumber * Double.valueOf(user_profit_rate);
				if (!TextUtils.isEmpty(engine_pay_mutil)) {
					mUserInfoNumberPower = mUserInfoNumber * Double.valueOf(engine_pay_mutil);
				}
				double assets = 1;
				assets = Double.valueOf(mAssetsTransferLayoutMode1List.getPrice(position));
			}

			// Preselect the default pay type once, or the first item when there is none
			if (!TextUtils.isEmpty(mGetAssetsTransferEntity.default_pay_type)) {
				// The type match and isFirst together mean only the first matching row drawn gets
				// checked and reported, with true as the second argument to onClickCheck.
				if (mAssetsTransferLayoutMode1List.getType(position).equals(mGetAssetsTransferEntity.default_pay_type) && isFirst) {
					isFirst = false;
					activityAssetsTransferMode1ItemCheck.setChecked(true);
					mIsChecks.set(mSelectItemPosition, false);
					mSelectItemPosition = mPosition;
					mIsChecks.set(mSelectItemPosition, true);
					mAssetsTransferLayoutMode1List.onClickCheck(position, true);
				}
			}
			else if (isFirst && mPosition == 0 ) {
				isFirst = false;
				activityAssetsTransferMode1ItemCheck.setChecked(true);
				mIsChecks.set(mSelectItemPosition, false);
				mSelectItemPosition = mPosition;
				mIsChecks.set(mSelectItemPosition, true);
				mAssetsTransferLayoutMode1List.onClickCheck(position, true);
			}

			if (mAssetsTransferLayoutMode1List.getIs_base(position).equals("1")) {
				if (!TextUtils.isEmpty(pay_mutil)) {
					// Amount = user number × pay_mutil ÷ row price, formatted by
					// NumberTool.parseNumberByTow; e.g. 100 × 1.5 ÷ 3 = 50. A price of "0" yields
					// Infinity rather than an exception.
					double moneyNumber = mUserInfoNumber * Double.valueOf(pay_mutil)
							/ Double.valueOf(mAssetsTransferLayoutMode1List.getPrice(position));
					activityAssetsTransferMode1ItemPrice.setText(""+ NumberTool.parseNumberByTow(moneyNumber + ""));
				}
			}
			else {
				if (!TextUtils.isEmpty(pay_mutil)) {
					double moneyNumber = mUserInfoNumber * Double.valueOf(pay_mutil)
							/ Double.valueOf(mAssetsTransferLayoutMode1List
							.getPrice(position));
					activityAssetsTransferMode1ItemPrice.setText(""
							+ NumberTool.parseNumberByTow(moneyNumber + ""));
				}
			}

			// Even and odd rows alternate between two background and text-colour schemes.
			if (mPosition % 2 == 0) {
				activityAssetsTransferMode1ItemName.setBackgroundResource(R.drawable.yuanjiao_c8010_fd8d8d);
				activityAssetsTransferMode1ItemPrice.setTextColor(Color.parseColor("#ffffff"));
				activityAssetsTransferMode1ItemPriceGroup.setBackgroundResource(R.drawable.yuanjiao_huise_e45252);
			} else {
				activityAssetsTransferMode1ItemName.setBackgroundResource(R.drawable.yuanjiao_e59a00_fde58b);
				activityAssetsTransferMode1ItemPrice.setTextColor(Color.parseColor("#e9a920"));
				activityAssetsTransferMode1ItemPriceGroup.setBackgroundResource(R.drawable.yuanjiao_f5f2e6);
			}

			// The checkbox is always reset from mIsChecks, so a recycled view does not keep the
			// previous row's check state.
			if (mIsChecks.get(mPosition)) {
				activityAssetsTransferMode1ItemCheck.setChecked(true);
			} else {
				activityAssetsTransferMode1ItemCheck.setChecked(false);
			}

			// Listeners are replaced on every bind, so the captured position always equals this
			// holder's current mPosition.
			mView.setOnClickListener(new ViewClickListener(position));
			activityAssetsTransferMode1ItemCheck.setOnClickListener(new ViewClickListener(position));
		}

		/**
		 * Scans each currency's inner list and stops that inner scan at the first entry whose
		 * value is PR, ATT_PN or ATT_VC. PR and ATT_PN prices go to PnPrice2, ATT_VC prices to
		 * PnPrice1, and a later outer entry overwrites an earlier one. PnPrice2 wins; otherwise
		 * half of PnPrice1 is returned, e.g. an ATT_VC price of "3" gives "1.5"; with neither, the
		 * result is "".
		 */
		private String getPnPrice() {
			String PnPrice = "";
			String PnPrice1 = "";
			String PnPrice2 = "";
			for (int i = 0; i < mGetAssetsTransferEntity.mGetAssetsTransferCurrencys.size(); i++) {
				GetAssetsTransferEntity.GetAssetsTransferCurrency getAssetsTransferCurrency = mGetAssetsTransferEntity.mGetAssetsTransferCurrencys.get(i);
				for (int j = 0; j < getAssetsTransferCurrency.mGetAssetsTransferCurrencyCurrencys.size(); j++) {
					GetAssetsTransferEntity.GetAssetsTransferCurrencyCurrency getAssetsTransferCurrencyCurrency = getAssetsTransferCurrency.mGetAssetsTransferCurrencyCurrencys.get(j);
					if (getAssetsTransferCurrencyCurrency.value.equals("PR")) {
						PnPrice2 = getAssetsTransferCurrency.mGetAssetsTransferCurrencyCurrencys.get(j).price;
						break;
					}
					else if (getAssetsTransferCurrencyCurrency.value.equals("ATT_PN")) {
						PnPrice2 = getAssetsTransferCurrency.mGetAssetsTransferCurrencyCurrencys.get(j).price;
						break;
					}
					else if (getAssetsTransferCurrencyCurrency.value.equals("ATT_VC")) {
						PnPrice1 = getAssetsTransferCurrency.mGetAssetsTransferCurrencyCurrencys.get(j).price;
						break;
					}
				}
			}
			if (!TextUtils.isEmpty(PnPrice2)) {
				PnPrice = PnPrice2;
			}
			else if (!TextUtils.isEmpty(PnPrice1)) {
				PnPrice = "" + Double.valueOf(PnPrice1) / 2;
			}
			return PnPrice;
		}

		/**
		 * Returns "" for an empty type; otherwise it returns the matching entry's price joined by
		 * "&" to the session user's pr_give_type_str. The last matching outer entry wins, and no
		 * match also gives "".
		 */
		private String getPnInfo(String PnType) {
			if (TextUtils.isEmpty(PnType)) {
				return "";
			}
			String PnInfo = "";
			for (int i = 0; i < mGetAssetsTransferEntity.mGetAssetsTransferCurrencys.size(); i++) {
				GetAssetsTransferEntity.GetAssetsTransferCurrency getAssetsTransferCurrency = mGetAssetsTransferEntity.mGetAssetsTransferCurrencys.get(i);
				for (int j = 0; j < getAssetsTransferCurrency.mGetAssetsTransferCurrencyCurrencys.size(); j++) {
					GetAssetsTransferEntity.GetAssetsTransferCurrencyCurrency getAssetsTransferCurrencyCurrency = getAssetsTransferCurrency.mGetAssetsTransferCurrencyCurrencys.get(j);
					if (getAssetsTransferCurrencyCurrency.value.equals(PnType)) {
						PnInfo = getAssetsTransferCurrency.mGetAssetsTransferCurrencyCurrencys.get(j).price
								+ "&"
								+ UserSession.getUserSession().mUserInfoEntity.mUserInfo.pr_give_type_str;
						break;
					}
				}
			}
			return PnInfo;
		}

		private class ViewClickListener implements View.OnClickListener {

			int position;

			public ViewClickListener(int position) {
				this.position = position;
			}

			@Override
			public void onClick(View v) {
				// Moves the single selection: clear the old flag, record this row, set its flag,
				// then report it with false and redraw all rows.
				mIsChecks.set(mSelectItemPosition, false);
				mSelectItemPosition = mPosition;
				mIsChecks.set(mSelectItemPosition, true);
				mAssetsTransferLayoutMode1List.onClickCheck(position, false);
				notifyDataSetChanged();
			}
		}
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	private AssetsTransferLayoutMode1AdapterListener mListener;

	public void setAssetsTransferLayoutMode1AdapterListener(AssetsTransferLayoutMode1AdapterListener onClickCheckListener) {
		mListener = onClickCheckListener;
	}

	public interface AssetsTransferLayoutMode1AdapterListener {
		void onClickItem();
	}
}
