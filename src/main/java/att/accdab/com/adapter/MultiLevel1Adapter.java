/*
 * Shows the first level of an expandable price list, one row per MerchantPriceEntity, captioned
 * with its sname. Tapping a row's group toggles its child container. When the container is empty,
 * the row's scode, the next level number and the container are handed to MultiLinearLayoutMgr2.
 * When it is filled, its children are removed to collapse it. Rows are recycled through a HoldView
 * in the tag. The holder clears the container when a recycled row gets a different entity, so
 * expanded children do not stay under the wrong parent.
 */
package att.accdab.com.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import att.accdab.com.R;
import att.accdab.com.logic.entity.MerchantPriceEntity;
import att.accdab.com.attexlogic.moudel.util.Logger;
import att.accdab.com.view.multi_level_listview.MultiLinearLayoutMgr2;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class MultiLevel1Adapter extends BaseAdapter {

    private static final String LOG_TAG = "MultiLevel1Adapter";
    private Context mContext;
    /**
     * Public and held by reference; getCount and getView read it on each call, so changes to it
     * followed by addData are redrawn.
     */
    public List<MerchantPriceEntity> mMerchantPriceEntity;


    public MultiLevel1Adapter(final Context context, List<MerchantPriceEntity> merchantPriceEntity) {

        this.mContext = context;
        this.mMerchantPriceEntity = merchantPriceEntity;
    }

    public void addData() {
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mMerchantPriceEntity.size();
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
        if (convertView == null) {
            HoldView holdView = new HoldView();
            convertView = holdView.initView();
            convertView.setTag(holdView);
        }
        HoldView holdView = (HoldView) convertView.getTag();
        holdView.initValues(mMerchantPriceEntity.get(position));

        return convertView;
    }

    protected class HoldView {

        private View mView;
        @BindView(R.id.activity_multi_level_adapter1_txt)
        TextView activityMultiLevelAdapter1Txt;
        @BindView(R.id.activity_multi_level_adapter1_list)
        RelativeLayout activityMultiLevelAdapter1List;
        @BindView(R.id.activity_multi_level_adapter1_group)
        LinearLayout activityMultiLevelAdapter1Group;
        private MerchantPriceEntity mItem;

        public View initView() {
            mView = LayoutInflater.from(mContext).inflate(R.layout.activity_multi_level_adapter1, null);
            ButterKnife.bind(this, mView);
            return mView;
        }

        public void initValues(final MerchantPriceEntity item) {
            // Reference comparison. A row bound again to the same entity keeps its expanded
            // children, while a different entity, or the first bind when mItem is null, clears the
            // container.
            if (mItem != item) {
                activityMultiLevelAdapter1List.removeAllViews();
            }
            mItem = item;
            activityMultiLevelAdapter1Txt.setText(mItem.sname);
            activityMultiLevelAdapter1Group.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The container's child count is the only expanded state; no separate flag is
                    // kept.
                    if (activityMultiLevelAdapter1List.getChildCount() == 0) {
                        Logger.debug(LOG_TAG, "activityMultiLevelAdapter1List.getAdapter() == null");//加载数据
                        // 加载并处理下一层级数据
                        MultiLinearLayoutMgr2 multiViewMgr = new MultiLinearLayoutMgr2(mContext);
                        // The next level is ilevel parsed as an integer plus one, passed as a
                        // string: ilevel "1" gives "2". Integer.valueOf throws
                        // NumberFormatException if ilevel is null or not a whole number.
                        multiViewMgr.getDataByNetAndBandData(mItem.scode, "" + (Integer.valueOf(mItem.ilevel) + 1), activityMultiLevelAdapter1List);
                    } else {
                        Logger.debug(LOG_TAG, "activityMultiLevelAdapter1List.getAdapter() != null");//收起数据
                        activityMultiLevelAdapter1List.removeAllViews();
                    }

                }
            });


        }

    }


}
