/*
 * Supplies rows for a list widget from a list of secured-transaction log items, using one inflated
 * row layout per visible row. getView inflates a row and a HoldView only when no recycled view is
 * passed in, keeps the holder in the view's tag, and then refills it from the item at the given
 * position. changeUIByStatus sets cancel-button visibility from revoke_btn, and the button group
 * and end time from status_str. Taps on the cancel and confirm buttons pass the item's trade_no to
 * the listener set through setSecuredTransactionsLogAdapterListener.
 */
package att.accdab.com.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import att.accdab.com.R;
import att.accdab.com.logic.entity.SecuredTransactionsLogLogicEntity;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

/**
 * 保价交易日志适配器
 */

public class SecuredTransactionsLogAdapter extends BaseAdapter {


    /**
     * 上下文
     */
    private Context mContext;

    /**
     * 数据单元
     */
    private List<SecuredTransactionsLogLogicEntity.SecuredTransactionsLogItem> mSecuredTransamctionsLogItem;


    /**
     * The click handlers call this without a null check, so it must be set before any cancel or
     * confirm button is tapped.
     */
    private SecuredTransactionsLogAdapterListener mListener;


    /**
     * Stores the caller's list itself rather than a copy, so addData also grows the caller's list.
     * The list must be non-null because getCount calls size on it.
     */
    public SecuredTransactionsLogAdapter(Context ct, List<SecuredTransactionsLogLogicEntity.SecuredTransactionsLogItem> list) {

        this.mContext = ct;
        mSecuredTransamctionsLogItem = list;
    }

    /**
     * 增加数据
     */
    public void addData(List<SecuredTransactionsLogLogicEntity.SecuredTransactionsLogItem> addList) {

        // New items go after the existing ones, so positions already on screen keep their items.
        // notifyDataSetChanged then makes the widget call getCount and getView again.
        mSecuredTransamctionsLogItem.addAll(addList);
        notifyDataSetChanged();


    }


    @Override
    public int getCount() {
        // Every position from 0 to size minus 1 maps straight to an item in getView.
        return mSecuredTransamctionsLogItem.size();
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


        // No view to recycle, so a new row is inflated and its holder is stored in the tag. A
        // later reuse of this view gets back the same bound fields.
        if (convertView == null) {


            HoldView vieHold = new HoldView();
            View v = vieHold.initView();

            v.setTag(vieHold);
            convertView = v;


        }

        // A reused view brings its holder in the tag. Every call rewrites all text fields from the
        // item at position, so nothing from the row's previous item is left behind.
        HoldView hScrollAdapterGrid = (HoldView) convertView.getTag();
        hScrollAdapterGrid.initValues(mSecuredTransamctionsLogItem.get(position));


        return convertView;
    }

    public void setSecuredTransactionsLogAdapterListener(SecuredTransactionsLogAdapterListener listener) {

        this.mListener = listener;


    }


    /**
     * Holds the bound views of one row and the item the row currently shows. As an inner class it
     * reads the adapter's mContext and mListener.
     */
    protected class HoldView {

        private View mView;

        /**
         * Replaced on every initValues. The click listeners read it at tap time, so a tap reports
         * the trade_no of the item the row shows now.
         */
        SecuredTransactionsLogLogicEntity.SecuredTransactionsLogItem mItem;


        @BindView(R.id.fragment_secured_transactions_log_adapter_money)
        TextView fragmentSecuredTransactionsLogAdapterMoney;
        @BindView(R.id.fragment_secured_transactions_log_adapter_type)
        TextView fragmentSecuredTransactionsLogAdapterType;
        @BindView(R.id.fragment_secured_transactions_log_adapter_number)
        TextView fragmentSecuredTransactionsLogAdapterNumber;
        @BindView(R.id.fragment_secured_transactions_log_adapter_name)
        TextView fragmentSecuredTransactionsLogAdapterName;
        @BindView(R.id.fragment_secured_transactions_log_adapter_note)
        TextView fragmentSecuredTransactionsLogAdapterNote;
        @BindView(R.id.fragment_secured_transactions_log_adapter_start_time)
        TextView fragmentSecuredTransactionsLogAdapterStartTime;
        @BindView(R.id.fragment_secured_transactions_log_adapter_end_time)
        TextView fragmentSecuredTransactionsLogAdapterEndTime;
        @BindView(R.id.fragment_secured_transactions_log_adapter_free)
        TextView fragmentSecuredTransactionsLogAdapterFree;
        @BindView(R.id.fragment_secured_transactions_log_adapter_phone)
        TextView fragmentSecuredTransactionsLogAdapterPhone;
        @BindView(R.id.fragment_secured_transactions_log_adapter_status)
        TextView fragmentSecuredTransactionsLogAdapterStatus;
        @BindView(R.id.fragment_secured_transactions_log_adapter_canel_btn)
        TextView fragmentSecuredTransactionsLogAdapterCanelBtn;
        @BindView(R.id.fragment_secured_transactions_log_adapter_sure_btn)
        TextView fragmentSecuredTransactionsLogAdapterSureBtn;
        @BindView(R.id.fragment_secured_transactions_log_adapter_btn_group)
        LinearLayout fragmentSecuredTransactionsLogAdapterBtnGroup;


        /**
         * Inflates without a parent and binds the annotated fields to the new view. It must run
         * before initValues, because the fields stay null until binding.
         */
        public View initView() {

            mView = LayoutInflater.from(mContext).inflate(R.layout.fragment_secured_transactions_log_adapter, null);
            ButterKnife.bind(this, mView);

            return mView;
        }


        /**
         * Fills every text view except the end time, adding a label before each value except the
         * amount. changeUIByStatus then handles the parts that depend on the item's status.
         */
        public void initValues(SecuredTransactionsLogLogicEntity.SecuredTransactionsLogItem item) {


            mItem = item;


            fragmentSecuredTransactionsLogAdapterMoney.setText(mItem.amount);
            fragmentSecuredTransactionsLogAdapterType.setText("交易资产:" + mItem.type_str);
            fragmentSecuredTransactionsLogAdapterNumber.setText("对方账户:" + mItem.to_user_register_number);
            fragmentSecuredTransactionsLogAdapterName.setText("对方姓名:" + mItem.to_user_name);
            fragmentSecuredTransactionsLogAdapterNote.setText("备注信息:" + mItem.note);
            fragmentSecuredTransactionsLogAdapterStartTime.setText("发起时间:" + mItem.create_time);
            fragmentSecuredTransactionsLogAdapterFree.setText("手 续 费:" + mItem.fee);
            fragmentSecuredTransactionsLogAdapterPhone.setText("对方电话:" + mItem.to_user_phone);
            fragmentSecuredTransactionsLogAdapterStatus.setText("交易状态:" + mItem.status_str);

            changeUIByStatus();


        }

        /**
         * 据状态改变UI
         */
        private void changeUIByStatus() {


            // Only a revoke_btn of exactly "1" shows the cancel button, and any other value such
            // as "0" hides it. revoke_btn must be non-null because equals is called on it.
            if (mItem.revoke_btn.equals("1")) {

                fragmentSecuredTransactionsLogAdapterCanelBtn.setVisibility(View.VISIBLE);


            } else {


                fragmentSecuredTransactionsLogAdapterCanelBtn.setVisibility(View.GONE);

            }


            // A trade that is confirmed (已确认) or revoked (已撤销) hides the whole button group and
            // shows the confirm or revoke time as its end. Any other status shows the group with
            // an empty end time.
            if (mItem.status_str.equals("已确认") || mItem.status_str.equals("已撤销")) {


                fragmentSecuredTransactionsLogAdapterBtnGroup.setVisibility(View.GONE);

                if (mItem.status_str.equals("已确认")) {

                    fragmentSecuredTransactionsLogAdapterEndTime.setText("结束时间:" + mItem.confirm_time);
                } else {

                    fragmentSecuredTransactionsLogAdapterEndTime.setText("结束时间:" + mItem.revoke_time);

                }


            } else {

                // Both branches set the end time, so a recycled row never keeps the previous
                // item's value.
                fragmentSecuredTransactionsLogAdapterBtnGroup.setVisibility(View.VISIBLE);
                fragmentSecuredTransactionsLogAdapterEndTime.setText("结束时间:");

            }


            // Listeners are replaced on each fill. They read mItem when tapped rather than
            // capturing a trade_no now.
            fragmentSecuredTransactionsLogAdapterCanelBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {


                    mListener.onCanelOrder(mItem.trade_no);

                }
            });

            fragmentSecuredTransactionsLogAdapterSureBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The confirm button calls onGoInfo and leaves the next step to the listener.
                    mListener.onGoInfo(mItem.trade_no);
                }
            });


        }

    }


    /**
     * Implemented by whatever owns the list. Each callback receives the trade_no of the item in
     * the row that was tapped.
     */
    public interface SecuredTransactionsLogAdapterListener {

        /**
         * 撤销订单
         *
         * @param tradeNo
         */
        void onCanelOrder(String tradeNo);


        /**
         * 去确认
         *
         * @param tradeNo
         */
        void onGoInfo(String tradeNo);
    }


}
