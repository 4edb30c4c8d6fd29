/*
 * Shows a selectable list of pay types, one row per item, with a price for each row derived from
 * the user's asset amount, a pay multiplier and the item's price. Selection lives in a list of
 * Boolean flags kept parallel to the item list, with the index of the selected flag held
 * separately. Rows repaint from those flags on every notifyDataSetChanged. The first bind of a
 * matching row makes a one-time default selection and reports it to the listener with isFirst
 * true. User clicks move the selection and report with isFirst false. Numbers from
 * setUserInfoNumber feed every price shown.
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
import android.widget.TextView;

import att.accdab.com.R;
import att.accdab.com.logic.entity.MySelfQrPayTypeEntity;
import att.accdab.com.user.MyselfQrPayActivity;
import att.accdab.com.util.NumberTool;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

public class MyselfQrPayAdapter extends BaseAdapter {
    private Context mContext;
    private AssetsTransferLayoutMode1AdapterListener mListener;
    private List<MySelfQrPayTypeEntity.MySelfQrPayTypeItem> mMySelfQrPayTypeItems;
    /**
     * Index of the single true flag in mIsChecks; every selection change first sets this index
     * false, then moves it and sets the new index true, which keeps at most one row checked.
     */
    private int mSelectItemPosition = 0; //处理点击选择item 避免多选
    /**
     * One flag per entry in mMySelfQrPayTypeItems, matched by index; getView reads it by position,
     * so it must be at least as long as the item list.
     */
    private List<Boolean> mIsChecks = new ArrayList<>();
    private double mUserInfoNumber = 0; //用户资产
    /**
     * Guards the default selection in initValues so it runs once for the adapter's life, on the
     * first matching row bound.
     */
    private boolean isFirst = true;
    private String pay_mutil;
    private String user_profit_rate;
    String engine_pay_mutil;
    MySelfQrPayTypeEntity mMySelfQrPayTypeEntity;


    public MyselfQrPayAdapter(Context context, List<MySelfQrPayTypeEntity.MySelfQrPayTypeItem> data, MySelfQrPayTypeEntity myselfQrPayTypeEntity) {
        this.mContext = context;
        this.mMySelfQrPayTypeItems = data;
        this.mMySelfQrPayTypeEntity = myselfQrPayTypeEntity;
        initIsChecks();
    }

    /**
     * Until this is called, pay_mutil is null and rows show no price; the refresh redraws every
     * row with the new values.
     */
    public void setUserInfoNumber(double userInfoNumber, String pay_mutil, String user_profit_rate, String engine_pay_mutil) {
        this.mUserInfoNumber = userInfoNumber;
        this.pay_mutil = pay_mutil;
        this.user_profit_rate = user_profit_rate;
        this.engine_pay_mutil = engine_pay_mutil;
        notifyDataSetChanged();
    }

    /**
     * 清除字体颜色
     */
    public void clear() {
        // Only flags are reset; mSelectItemPosition keeps its old index, and the next selection
        // just sets that already-false flag false again.
        for (int i = 0; i < mIsChecks.size(); i++) {
            mIsChecks.set(i, false);
        }
        notifyDataSetChanged();
    }

    /**
     * Every item starts unchecked; the starting selection comes from the default-selection step in
     * initValues, not from these flags.
     */
    private void initIsChecks() {
        for (int i = 0; i < mMySelfQrPayTypeItems.size(); i++) {
            if (i == 0) {
                mIsChecks.add(false);
            } else {
                mIsChecks.add(false);
            }
        }
    }

    /**
     * 用于数据刷新
     */
    public void addData() {
        // The item list is the caller's own reference, so the caller appends items to it, then
        // calls this to pad flags with false for the new rows while keeping existing flags.
        while (mIsChecks.size() < mMySelfQrPayTypeItems.size()) {
            mIsChecks.add(false);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mMySelfQrPayTypeItems.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        // A recycled row view already carries its HoldView as a tag, so only new views are
        // inflated and bound.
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
        @BindView(R.id.activity_assets_transfer_mode1_item_name)
        TextView activityAssetsTransferMode1ItemName;
        @BindView(R.id.activity_assets_transfer_mode1_item_check)
        CheckBox activityAssetsTransferMode1ItemCheck;
        @BindView(R.id.activity_assets_transfer_mode1_item_price)
        TextView activityAssetsTransferMode1ItemPrice;
        private View mView;
        int mPosition;

        public View initView() {
            mView = LayoutInflater.from(mContext).inflate(R.layout.activity_myself_qr_pay_item, null);
            ButterKnife.bind(this, mView);
            return mView;
        }

        /**
         * The listener must be set before the list first draws, because the default selection
         * below calls it.
         */
        public void initValues(int i) {
            activityAssetsTransferMode1ItemName.setText(mMySelfQrPayTypeItems.get(i).name);

            //处理text值
            double moneyNumber = mUserInfoNumber / Double.valueOf(mMySelfQrPayTypeItems.get(i).price);
            if (!TextUtils.isEmpty(pay_mutil)) {
                // Price text is assets × pay_mutil ÷ item price, e.g. 100 × 1.2 ÷ 2 = 60, then
                // formatted by NumberTool.parseNumberByTow; a non-numeric price or multiplier
                // throws NumberFormatException.
                double tatolPayMoney = mUserInfoNumber * Double.valueOf(pay_mutil) / Double.valueOf(mMySelfQrPayTypeItems.get(i).price);
                activityAssetsTransferMode1ItemPrice.setText("" + NumberTool.parseNumberByTow("" + tatolPayMoney));
            }

            mPosition = i;
            // Both branches set all four visual properties, so a recycled view never keeps the
            // previous row's colours or check state.
            if (mIsChecks.get(mPosition)) {
                showChecked();
            } else {
                mView.setBackgroundColor(Color.parseColor("#ffffff"));
                activityAssetsTransferMode1ItemCheck.setChecked(false);
                activityAssetsTransferMode1ItemPrice.setTextColor(Color.parseColor("#202020"));
                activityAssetsTransferMode1ItemName.setTextColor(mContext.getResources().getColor(R.color.def_textcolor));

            }

            // With a default_pay_type, the first bound row whose type equals it becomes selected;
            // without one, row 0 does.
            if (!TextUtils.isEmpty(mMySelfQrPayTypeEntity.default_pay_type)) {
                if (mMySelfQrPayTypeItems.get(i).type.equals(mMySelfQrPayTypeEntity.default_pay_type) && isFirst) {
                    isFirst = false;
                    showChecked();
                    // Moves the single selection here as a click would, but without a refresh;
                    // only this row is repainted through showChecked.
                    mIsChecks.set(mSelectItemPosition, false);
                    mSelectItemPosition = mPosition;
                    mIsChecks.set(mSelectItemPosition, true);
                    mListener.onClickItem(mMySelfQrPayTypeItems.get(i), true);
                }
            } else {
                if (isFirst && mPosition == 0) {
                    isFirst = false;
                    showChecked();
                    mIsChecks.set(mSelectItemPosition, false);
                    mSelectItemPosition = mPosition;
                    mIsChecks.set(mSelectItemPosition, true);
                    mListener.onClickItem(mMySelfQrPayTypeItems.get(i), true);
                }
            }

            // New listeners are attached on every bind, so a recycled view reports the position it
            // currently shows.
            mView.setOnClickListener(new ViewClickListener(i));
            activityAssetsTransferMode1ItemCheck.setOnClickListener(new ViewClickListener(i));
            boolean isBase = mMySelfQrPayTypeItems.get(i).is_base.equals("1") ? true : false;
            // For these four type codes, the hosting activity gets the asset amount and this
            // item's price; the cast needs the adapter's Context to be a MyselfQrPayActivity.
            if (mMySelfQrPayTypeItems.get(i).type.equals("PR") || mMySelfQrPayTypeItems.get(i).type.equals("ODV") || mMySelfQrPayTypeItems.get(i).type.equals("GC") || mMySelfQrPayTypeItems.get(i).type.equals("AED")) {
                ((MyselfQrPayActivity) mContext).setXiaoQianBaoMgr("" + mUserInfoNumber, mMySelfQrPayTypeItems.get(mPosition).price);
            }

            if (!TextUtils.isEmpty(user_profit_rate)) {
                if (!TextUtils.isEmpty(pay_mutil)) {
                    double feigeTatolPrice = mUserInfoNumber / Double.valueOf(pay_mutil);
                    double xiaoqianbaoPointNumber = mUserInfoNumber * Double.valueOf(user_profit_rate);
                    double jichuPointNumber = TextUtils.isEmpty(engine_pay_mutil) ? 0 : Double.valueOf(engine_pay_mutil);
                    double moneyNumberItem = Double.valueOf(mMySelfQrPayTypeItems.get(mPosition).price);
                }
            }

            // Sets the same price text as the earlier step, using the same formula, for rows of
            // either is_base value.
            if (mMySelfQrPayTypeItems.get(i).is_base.equals("1")) {
                if (!TextUtils.isEmpty(pay_mutil)) {
                    double tatolPayMoney = mUserInfoNumber * Double.valueOf(pay_mutil) / Double.valueOf(mMySelfQrPayTypeItems.get(i).price);
                    activityAssetsTransferMode1ItemPrice.setText("" + NumberTool.parseNumberByTow("" + tatolPayMoney));
                }
            } else {

                if (!TextUtils.isEmpty(pay_mutil)) {
                    double tatolPayMoney = mUserInfoNumber * Double.valueOf(pay_mutil) / Double.valueOf(mMySelfQrPayTypeItems.get(i).price);
                    activityAssetsTransferMode1ItemPrice.setText("" + NumberTool.parseNumberByTow("" + tatolPayMoney));
                }
            }


        }

        /** The selected row's look: red background, white text, box checked. */
        private void showChecked() {
            mView.setBackgroundColor(Color.parseColor("#ff0000"));
            activityAssetsTransferMode1ItemCheck.setChecked(true);
            activityAssetsTransferMode1ItemPrice.setTextColor(Color.parseColor("#ffffff"));
            activityAssetsTransferMode1ItemName.setTextColor(mContext.getResources().getColor(R.color.white));
        }

        private class ViewClickListener implements View.OnClickListener {

            int position;

            public ViewClickListener(int position) {
                this.position = position;
            }

            @Override
            public void onClick(View view) {
                // The flag moved is the holder's mPosition, while the listener gets the item at
                // the captured position; initValues sets both to the same index on each bind.
                mIsChecks.set(mSelectItemPosition, false);
                mSelectItemPosition = mPosition;
                mIsChecks.set(mSelectItemPosition, true);
                mListener.onClickItem(mMySelfQrPayTypeItems.get(position), false);
                // The refresh repaints every visible row, unchecking the old one and checking the
                // new one from the flags.
                notifyDataSetChanged();
            }
        }

        /**
         * 计算赚取的积分
         *
         * @param userInfoNumber        用户资产
         * @param mMoneyNumber          充值金额
         * @param user_profit_rate      小钱包分成率
         * @param pay_mutil             用户手续费
         * @param positiion             用于对象赋值
         */
        private double calculate(String userInfoNumber, String mMoneyNumber, String user_profit_rate, String pay_mutil, int positiion) {
            double double_userInfoNumber = Double.valueOf(userInfoNumber);
            double double_mMoneyNumber = Double.valueOf(mMoneyNumber);
            double double_user_profit_rate = Double.valueOf(user_profit_rate);
            double double_pay_mutil = Double.valueOf(pay_mutil);

            // When assets do not exceed the amount, e.g. 30 against 40 with pay_mutil 2,
            // mShowDialogParams becomes -1, moneyNumber becomes 15, and 15 is returned.
            if (double_userInfoNumber <= double_mMoneyNumber) {
                mMySelfQrPayTypeItems.get(positiion).mShowDialogParams = -1;
                mMySelfQrPayTypeItems.get(positiion).moneyNumber = double_userInfoNumber / double_pay_mutil;
                return double_userInfoNumber / double_pay_mutil;
            } else {
                // The excess over the amount earns the rate, e.g. assets 100, amount 40, rate 0.1
                // and pay_mutil 2 give (60 × 0.1) ÷ 2 = 3.
                mMySelfQrPayTypeItems.get(positiion).mShowDialogParams = (double_userInfoNumber - double_mMoneyNumber) * double_user_profit_rate / double_pay_mutil;
                mMySelfQrPayTypeItems.get(positiion).moneyNumber = double_userInfoNumber / double_pay_mutil;
                mMySelfQrPayTypeItems.get(positiion).fee_rate = (int) (100 * double_user_profit_rate);
                // Same example: ((100 − 40) × 1.1 + 40) ÷ 2 = 53, the excess with its rate added,
                // plus the amount, divided by pay_mutil; fee_rate above is 10.
                mMySelfQrPayTypeItems.get(positiion).tatolPayMoney = (((double_userInfoNumber - double_mMoneyNumber) * (double_user_profit_rate + 1) + double_mMoneyNumber) / double_pay_mutil);
                return ((double_userInfoNumber - double_mMoneyNumber) * (double_user_profit_rate + 1) + double_mMoneyNumber) / double_pay_mutil;
            }
        }
    }


    public void setAssetsTransferLayoutMode1AdapterListener(AssetsTransferLayoutMode1AdapterListener listener) {
        mListener = listener;
    }

    public interface AssetsTransferLayoutMode1AdapterListener {
        void onClickItem(MySelfQrPayTypeEntity.MySelfQrPayTypeItem item, boolean isFirst);
    }
}
