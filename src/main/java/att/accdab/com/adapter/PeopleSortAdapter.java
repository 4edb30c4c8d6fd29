/*
 * Supplies a list widget with one ranking row per entry of a caller-owned list. getView reuses
 * recycled row views through a holder kept in each view's tag, inflating and binding a new row
 * only when no view is offered, then writes the entry's text and a striped background. The list is
 * read live on every count and row request, so callers change that same list and then call addData
 * to redraw.
 */
package att.accdab.com.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import att.accdab.com.R;
import att.accdab.com.logic.entity.PeopleSortListEntity;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

/**
 * 排行适配器
 */
public class PeopleSortAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Held by reference, not copied: later changes to the caller's list show up at the next
     * redraw.
     */
    private List<PeopleSortListEntity> mPeopleSortListEntity;

    // 事件监听
    private PeopleSortAdapterListener mListener;

    /**
     * 构造
     */
    public PeopleSortAdapter(Context context, List<PeopleSortListEntity> mClassType) {
        this.mContext = context;
        this.mPeopleSortListEntity = mClassType;
    }

    /**
     * 加载数据
     */
    public void addData() {
        // Takes no data; it only tells the widget to re-query getCount and getView against the
        // shared list.
        notifyDataSetChanged();
    }

    /**
     * 获取项目总数
     */
    @Override
    public int getCount() {
        return mPeopleSortListEntity.size();
    }

    @Override
    public Object getItem(int position) {
        // Always null here, and getItemId always returns 0, so rows are reachable only through
        // getView.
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
            // Inflation and view binding happen only for a fresh row; recycled rows skip both.
            convertView = holdView.initView();
            convertView.setTag(holdView);
        } else {
            holdView = (HoldView) convertView.getTag();
        }

        // 加载数据
        holdView.initValues(position, mPeopleSortListEntity.get(position));

        return convertView;
    }

    /**
     * 列表HoldView
     */
    protected class HoldView {

        private View mView;

        @BindView(R.id.activity_people_sort_adapter_sort)
        TextView activityPeopleSortAdapterSort;
        @BindView(R.id.activity_people_sort_adapter_name)
        TextView activityPeopleSortAdapterName;
        @BindView(R.id.activity_people_sort_adapter_id)
        TextView activityPeopleSortAdapterId;
        @BindView(R.id.activity_people_sort_adapter_shops)
        TextView activityPeopleSortAdapterShops;

        private PeopleSortListEntity mItem;

        /**
         * 初始化试图
         */
        public View initView() {
            mView = LayoutInflater.from(mContext).inflate(R.layout.activity_people_sort_adapter, null);
            // Fills the four annotated fields from mView; without it they stay null and initValues
            // fails on the first setText.
            ButterKnife.bind(this, mView);
            return mView;
        }

        /**
         * 加载数据
         */
        public void initValues(int position, PeopleSortListEntity item) {
            this.mItem = item;

            // Even positions get the light grey and odd ones white, e.g. rows 0, 2, 4 are shaded.
            // Both branches set a color because a recycled view keeps the previous row's
            // background.
            if (position % 2 == 0) {
                mView.setBackgroundColor(Color.parseColor("#f9f9fb"));
            } else {
                mView.setBackgroundColor(Color.parseColor("#ffffff"));
            }


            activityPeopleSortAdapterSort.setText(mItem.sort);
            activityPeopleSortAdapterName.setText(mItem.real_name);
            activityPeopleSortAdapterId.setText(mItem.register_number);
            activityPeopleSortAdapterShops.setText(mItem.total);
        }

    }

    /**
     * 适配器事件监听
     */
    public interface PeopleSortAdapterListener {
        /**
         * 点击项目
         */
        public void onClickItem();
    }

    /**
     * 设置监听
     */
    public void setPeopleSortAdapterListener(PeopleSortAdapterListener listener) {
        this.mListener = listener;
    }


}
