/*
 * Feeds an AdapterView with red package records, one row per entry of the list handed to the
 * constructor. getView reuses a row's HoldView through the view tag, and HoldView.initValues
 * writes the title, the time and two amounts, each with a leading minus when the adapter's type is
 * "2". Tapping a row opens RedPackageOpenDec2Activity with the record's hb_no and the adapter's
 * type. addData appends to the same list the caller supplied, so the caller's list and the
 * adapter's rows are one object.
 */
package att.accdab.com.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import att.accdab.com.R;
import att.accdab.com.logic.entity.RedPackageRecordEntity;
import att.accdab.com.money.RedPackageOpenDec2Activity;
import att.accdab.com.util.IntentTool;
import att.accdab.com.view.MarqueeTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class RedPackageRecordAdapter extends BaseAdapter {
    private Context mContext;
    private List<RedPackageRecordEntity.RedPackageRecordItem> mRedPackageRecordItem;
    private AllotmentListAdapterListener mListener;
    private String mType;

    /**
     * The list is kept by reference, not copied, so it must be non-null for getCount, and mutable
     * for addData.
     */
    public RedPackageRecordAdapter(Context mContext, List<RedPackageRecordEntity.RedPackageRecordItem> item, String type) {
        this.mContext = mContext;
        this.mRedPackageRecordItem = item;
        mType = type;
    }

    /**
     * Appends in place and asks the list widget to redraw; an empty list still triggers a redraw
     * but adds no rows.
     */
    public void addData(List<RedPackageRecordEntity.RedPackageRecordItem> content) {
        mRedPackageRecordItem.addAll(content);
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mRedPackageRecordItem.size();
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
        // A row built once keeps its HoldView in its tag, so a recycled convertView skips
        // inflation and view lookup and only receives new values.
        HoldView holdView;
        if (convertView == null) {
            holdView = new HoldView();
            convertView = holdView.initView();
            convertView.setTag(holdView);
        } else {
            holdView = (HoldView) convertView.getTag();
        }
        holdView.initValues(mRedPackageRecordItem.get(position));
        return convertView;
    }

    public void setAllotmentListAdapterListener(AllotmentListAdapterListener listener) {
        this.mListener = listener;
    }

    public interface AllotmentListAdapterListener {
        void onClickItem();
    }

    protected class HoldView {
        private View mView;
        @BindView(R.id.fragment_red_package_record_adapter_user_id)
        MarqueeTextView fragmentRedPackageRecordAdapterUserId;
        @BindView(R.id.fragment_red_package_record_adapter_user_time)
        MarqueeTextView fragmentRedPackageRecordAdapterUserTime;
        @BindView(R.id.fragment_red_package_record_adapter_get_money)
        MarqueeTextView fragmentRedPackageRecordAdapterGetMoney;
        @BindView(R.id.activity_red_package_open_dec_adapter_get_score)
        MarqueeTextView activityRedPackageOpenDecAdapterGetScore;

        RedPackageRecordEntity.RedPackageRecordItem mItem;

        public View initView() {
            // Inflating with a null parent returns a detached row, and the bind step must follow
            // so that the four text fields are set before initValues uses them.
            mView = LayoutInflater.from(mContext).inflate(R.layout.fragment_red_package_record_adapter, null);
            ButterKnife.bind(this, mView);
            return mView;
        }

        public void initValues(final RedPackageRecordEntity.RedPackageRecordItem item) {
            mItem = item;
            fragmentRedPackageRecordAdapterUserId.setText(mItem.title);
            fragmentRedPackageRecordAdapterUserTime.setText(mItem.create_time);
            // type "2" lists outgoing records, shown as negative amounts
            if (mType != null && mType.equals("2")) {
                // Example: rmb_amount "5" under type "2" shows "-5元", while any other type,
                // including null, shows "5元".
                fragmentRedPackageRecordAdapterGetMoney.setText("-" + mItem.rmb_amount + "元");
                activityRedPackageOpenDecAdapterGetScore.setText("-" + mItem.c_amount + mItem.c_type);
            } else {
                fragmentRedPackageRecordAdapterGetMoney.setText(mItem.rmb_amount + "元");
                activityRedPackageOpenDecAdapterGetScore.setText(mItem.c_amount + mItem.c_type);
            }
            // Each bind replaces the row's previous listener, and the listener reads mItem at
            // click time, so a recycled row opens the record it currently shows.
            mView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle mBundle = new Bundle();
                    mBundle.putString("hb_no", mItem.hb_no);
                    mBundle.putString("type", mType);
                    IntentTool.gotoActivity(mContext, RedPackageOpenDec2Activity.class, mBundle, true);
                }
            });
        }
    }
}
