/*
 * Shows one row for each pick in a red-package info entity: who picked it, when, the amount with
 * its type, and a yuan amount. The item list is taken from the entity once, in the constructor,
 * and re-read on every count and row request. Rows reuse recycled views through a holder in the
 * view's tag, with fields bound by ButterKnife when a row is first inflated.
 */
package att.accdab.com.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import att.accdab.com.R;
import att.accdab.com.logic.entity.RedPackageInfoEntity;
import att.accdab.com.view.MarqueeTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class RedPackageOpenDecAdapter extends BaseAdapter {

    private Context mContext;
    private RedPackageInfoEntity mRedPackageInfoEntity;
    private List<RedPackageInfoEntity.RedPackageInfoItem> mRedPackageInfoItem;

    // 事件监听
    private RedPackageOpenDecAdapterListener mListener;

    /**
     * 构造
     */
    public RedPackageOpenDecAdapter(Context context, RedPackageInfoEntity info) {
        this.mContext = context;
        this.mRedPackageInfoEntity = info;
        // Captured once: if the entity's field is later pointed at another list, this adapter
        // still shows the old one. A null list makes getCount throw.
        this.mRedPackageInfoItem = info.mRedPackageInfoItem;
    }

    /**
     * 加载数据
     */
    public void addData() {
        // Only asks the widget to redraw, so callers change the captured list first.
        notifyDataSetChanged();
    }

    /**
     * 获取项目总数
     */
    @Override
    public int getCount() {
        return mRedPackageInfoItem.size();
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
            // A new holder and inflation are needed only when no recycled view is offered.
            holdView = new HoldView();
            convertView = holdView.initView();
            convertView.setTag(holdView);
        } else {
            holdView = (HoldView) convertView.getTag();
        }

        // 加载数据
        holdView.initValues(mRedPackageInfoItem.get(position));

        return convertView;
    }

    /**
     * 列表HoldView
     */
    protected class HoldView {

        private View mView;

        @BindView(R.id.activity_red_package_open_dec_adapter_name)
        MarqueeTextView activityRedPackageOpenDecAdapterName;
        @BindView(R.id.activity_red_package_open_dec_adapter_get_score)
        MarqueeTextView activityRedPackageOpenDecAdapterGetScore;
        @BindView(R.id.activity_red_package_open_dec_adapter_time)
        TextView activityRedPackageOpenDecAdapterTime;
        @BindView(R.id.activity_red_package_open_dec_adapter_money)
        TextView activityRedPackageOpenDecAdapterMoney;


        private RedPackageInfoEntity.RedPackageInfoItem mItem;

        /**
         * 初始化试图
         */
        public View initView() {
            mView = LayoutInflater.from(mContext).inflate(R.layout.activity_red_package_open_dec_adapter, null);
            // Fills the four annotated fields from mView; without this, initValues fails on its
            // first setText.
            ButterKnife.bind(this, mView);
            return mView;
        }

        /**
         * 加载数据
         */
        public void initValues(RedPackageInfoEntity.RedPackageInfoItem item) {
            this.mItem = item;
            activityRedPackageOpenDecAdapterName.setText(this.mItem.username);
            activityRedPackageOpenDecAdapterTime.setText(this.mItem.pick_time);
            // The amount and its type are shown together in one marquee view.
            activityRedPackageOpenDecAdapterGetScore.setText(this.mItem.c_amount + this.mItem.c_type);
            // The yuan sign is appended as a string, e.g. an rmb_amount of 1.5 shows "1.5元".
            activityRedPackageOpenDecAdapterMoney.setText(this.mItem.rmb_amount + "元");
        }

    }

    /**
     * 适配器事件监听
     */
    public interface RedPackageOpenDecAdapterListener {
        /**
         * 点击项目
         */
        public void onClickItem();
    }

    /**
     * 设置监听
     */
    public void setAllotmentListAdapterListener(RedPackageOpenDecAdapterListener listener) {
        // Stores the listener for item clicks.
        this.mListener = listener;
    }


}
