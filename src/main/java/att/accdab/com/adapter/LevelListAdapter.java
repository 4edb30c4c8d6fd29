/*
 * Shows level rows in a list widget, one row per LevelInfoLv in the list passed to the
 * constructor. getView keeps each row's holder in the view tag, so a row is inflated and bound
 * once, and only its six texts are reset when it is reused. The list is held by reference: the
 * caller changes it and then calls addData to redraw.
 */
package att.accdab.com.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import att.accdab.com.R;
import att.accdab.com.logic.entity.LevelInfoEntity;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class LevelListAdapter extends MyBaseAdapter {

    private Context mContext;
    private AllotmentListAdapterListener mListener;
    /**
     * The caller's own list; getCount and getView read it on every layout pass, so change it on
     * the UI thread and then call addData.
     */
    private List<LevelInfoEntity.LevelInfoLv> mLevelInfoLvs;

    public LevelListAdapter(Context context, List<LevelInfoEntity.LevelInfoLv> mLevelInfoLvs) {
        this.mContext = context;
        this.mLevelInfoLvs = mLevelInfoLvs;
    }

    /**
     * Takes no data; it only redraws whatever the shared list now holds.
     */
    public void addData() {
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // The constructor's list must not be null, or this throws.
        return mLevelInfoLvs.size();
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
    public View getView(int i, View view, ViewGroup viewGroup) {
        HoldView holdVeiw;
        // A null view means no recycled row is available, so one is inflated and its holder stored
        // as the tag; otherwise the tag is a holder set here earlier.
        if (view == null) {
            holdVeiw = new HoldView();
            view = holdVeiw.initView();
            view.setTag(holdVeiw);
        } else {
            holdVeiw = (HoldView) view.getTag();
        }
        // Runs for new and recycled rows alike, so all six texts are overwritten and nothing from
        // a previous position stays visible.
        holdVeiw.initValues(mLevelInfoLvs.get(i));
        return view;
    }


    protected class HoldView {
        @BindView(R.id.activity_level_list_item_1)
        TextView activityLevelListItem1;
        @BindView(R.id.activity_level_list_item_2)
        TextView activityLevelListItem2;
        @BindView(R.id.activity_level_list_item_3)
        TextView activityLevelListItem3;
        @BindView(R.id.activity_level_list_item_4)
        TextView activityLevelListItem4;
        @BindView(R.id.activity_level_list_item_5)
        TextView activityLevelListItem5;
        @BindView(R.id.activity_level_list_item_6)
        TextView activityLevelListItem6;
        private View mView;
        private LevelInfoEntity.LevelInfoLv mItem;

        public View initView() {
            // Inflated with a null parent, so the list supplies no parent when the layout is
            // built.
            mView = LayoutInflater.from(mContext).inflate(
                    R.layout.activity_level_list_item, null);
            // Fills the @BindView fields from mView; they stay null until this runs, so initView
            // must precede initValues.
            ButterKnife.bind(this, mView);
            return mView;
        }

        public void initValues(LevelInfoEntity.LevelInfoLv mItem) {
            // Keeps the row's current item on the holder; it is replaced each time the row is
            // rebound.
            this.mItem = mItem;

            activityLevelListItem1.setText(this.mItem.level);
            activityLevelListItem2.setText(this.mItem.recommend_store_num);
            activityLevelListItem3.setText(this.mItem.fulfill_pay_num);
            activityLevelListItem4.setText(this.mItem.not_fulfill_pay_num);
            activityLevelListItem5.setText(this.mItem.pay_type_str);
            activityLevelListItem6.setText(this.mItem.free_rate);

        }

    }


    /**
     * Single no-argument callback; setAllotmentListAdapterListener stores it in mListener.
     */
    public interface AllotmentListAdapterListener {
        void onClickItem();
    }


    public void setAllotmentListAdapterListener(AllotmentListAdapterListener listener) {
        this.mListener = listener;
    }


}
