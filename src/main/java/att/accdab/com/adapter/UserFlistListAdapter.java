/*
 * Shows a list of UserFlistListItem records as rows in an Android list widget. getView recycles
 * rows through a HoldView stored in each row's tag. A fresh HoldView inflates the row layout and
 * binds its twelve views with ButterKnife, and initValues then fills those views from the item at
 * the requested position. The item list is shared with the caller by reference and grows through
 * addData, which appends and redraws. Each row also has a copy view whose click passes the item's
 * order number to SystemIntentTool.copy.
 */
package att.accdab.com.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import att.accdab.com.R;
import att.accdab.com.logic.entity.UserFlistListEntity;
import att.accdab.com.util.SystemIntentTool;
import att.accdab.com.view.MarqueeTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class UserFlistListAdapter extends BaseAdapter {

    private Context mContext;
    private List<UserFlistListEntity.UserFlistListItem> mUserFlistListItem;
    private UserFlistListAdapterListener mListener;

    public interface UserFlistListAdapterListener {
        void onClickItem();
    }


    public UserFlistListAdapter(Context context, List<UserFlistListEntity.UserFlistListItem> listString) {
        this.mContext = context;
        // The list is stored, not copied, so the caller and this adapter see the same items and
        // addData changes both.
        this.mUserFlistListItem = listString;
    }

    public void addData(List<UserFlistListEntity.UserFlistListItem> userFlistListItems) {
        // addAll appends after the existing rows: for example, 20 shown items plus a page of 10
        // gives a getCount of 30 after the redraw.
        mUserFlistListItem.addAll(userFlistListItems);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // The count comes straight from the shared list, so changes made to it elsewhere show up
        // on the next redraw.
        return mUserFlistListItem.size();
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
        View view;
        if (convertView == null) {
            HoldView holdView = new HoldView();
            view = holdView.initView();
            view.setTag(holdView);
        } else {
            view = convertView;
        }
        // Any convertView handed back must carry a HoldView tag from this adapter, or this cast
        // fails.
        HoldView holdView1 = (HoldView) view.getTag();
        holdView1.initValues(mUserFlistListItem.get(position));
        return view;
    }


    protected class HoldView {

        @BindView(R.id.activity_user_flist_list_adapter_type)
        TextView activityUserFlistListAdapterType;
        @BindView(R.id.activity_user_flist_list_adapter_order_id)
        TextView activityUserFlistListAdapterOrderId;
        @BindView(R.id.activity_user_flist_list_adapter_money_type)
        TextView activityUserFlistListAdapterMoneyType;
        @BindView(R.id.activity_user_flist_list_adapter_day_price)
        TextView activityUserFlistListAdapterDayPrice;
        @BindView(R.id.activity_user_flist_list_adapter_time)
        TextView activityUserFlistListAdapterTime;
        @BindView(R.id.activity_user_flist_list_adapter_status)
        TextView activityUserFlistListAdapterStatus;
        @BindView(R.id.activity_user_flist_list_adapter_get_status)
        TextView activityUserFlistListAdapterGetStatus;
        @BindView(R.id.activity_user_flist_list_adapter_get_status_group)
        RelativeLayout activityUserFlistListAdapterGetStatusGroup;
        @BindView(R.id.activity_user_flist_list_adapter_order_no)
        TextView activityUserFlistListAdapterOrderNo;
        @BindView(R.id.activity_user_flist_list_adapter_real_pay)
        MarqueeTextView activityUserFlistListAdapterRealPay;
        @BindView(R.id.activity_user_flist_list_adapter_pay_params)
        MarqueeTextView activityUserFlistListAdapterPayParams;
        @BindView(R.id.txt_copy)
        TextView txtCopy;

        private UserFlistListEntity.UserFlistListItem mItem;
        private View mView;


        private HoldView() {
        }

        public View initView() {
            mView = LayoutInflater.from(mContext).inflate(R.layout.activity_user_flist_list_adapter, null);
            ButterKnife.bind(this, mView);
            return mView;
        }

        public void initValues(final UserFlistListEntity.UserFlistListItem item) {

            // The item is kept in the holder so the copy listener below reads whichever item the
            // row shows when it is clicked.
            mItem = item;
            // The order number appears twice: here after a fixed label prefix, and below in the
            // order-id view without it.
            activityUserFlistListAdapterOrderNo.setText("订单号:" + mItem.order_no);
            activityUserFlistListAdapterType.setText(mItem.btype);
            activityUserFlistListAdapterOrderId.setText(mItem.order_no);
            // Amount and get type are joined with no separator into one line of text.
            activityUserFlistListAdapterMoneyType.setText(mItem.camount + mItem.get_type);
            activityUserFlistListAdapterDayPrice.setText(mItem.c_price);
            activityUserFlistListAdapterTime.setText(mItem.add_time);
            activityUserFlistListAdapterRealPay.setText(mItem.give_rate);
            activityUserFlistListAdapterPayParams.setText(mItem.pay_params);
            activityUserFlistListAdapterStatus.setText(mItem.return_flag_str);
            // TextUtils.isEmpty treats null and "" alike, so a missing return time hides the whole
            // group. Both branches set visibility because a recycled row may still carry the
            // previous item's state.
            if (TextUtils.isEmpty(mItem.return_time)) {
                activityUserFlistListAdapterGetStatusGroup.setVisibility(View.GONE);
            } else {
                activityUserFlistListAdapterGetStatusGroup.setVisibility(View.VISIBLE);
                activityUserFlistListAdapterGetStatus.setText(mItem.return_time);
            }

            // Each bind replaces the previous listener, and the listener reads mItem at click time
            // rather than the item captured here.
            txtCopy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SystemIntentTool.copy(mItem.order_no);
                }
            });

        }
    }


    public void setUserFlistListAdapterListener(UserFlistListAdapterListener listener) {
        mListener = listener;
    }

}
