/*
 * Feeds a ListView with the merchant entries of a MerchantRelationsEntity, one row per element of
 * its mMerchantRelationsMerchant list. getView reuses rows through a HoldView stored as the row's
 * tag. A new row is inflated and bound once, and every call, whether the row is new or recycled,
 * refills the holder from the entry at that position. The send-note view of each row opens
 * MerchantRelationsSendGiftActivity with that merchant's number and the entity-wide note. The
 * constructor keeps a reference to the entity, so callers change its list and then call addData to
 * redraw.
 */
package att.accdab.com.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import att.accdab.com.R;
import att.accdab.com.logic.entity.MerchantRelationsEntity;
import att.accdab.com.user.MerchantRelationsSendGiftActivity;
import att.accdab.com.util.IntentTool;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * 门店关系
 */
public class MerchantRelationsAdapter extends BaseAdapter {


    private Context mContext;

    private MerchantRelationsEntity mMerchantRelationsEntity;

    public MerchantRelationsAdapter(Context mContext, MerchantRelationsEntity mMerchantRelationsEntity) {
        this.mContext = mContext;
        this.mMerchantRelationsEntity = mMerchantRelationsEntity;
    }

    /**
     * Only asks the list to redraw. New entries must already be in the entity's list, because
     * getCount and getView read it directly.
     */
    public void addData() {
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Size of the shared list at call time; a null list inside the entity throws here.
        return mMerchantRelationsEntity.mMerchantRelationsMerchant.size();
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
        // A null convertView means no recycled row is available, so a fresh row is inflated and
        // its holder attached as the tag. Recycled rows already carry their holder.
        if (convertView == null) {
            HoldView holdView = new HoldView();
            convertView = holdView.initView();
            convertView.setTag(holdView);
        }
        HoldView holdView = (HoldView) convertView.getTag();
        // Runs for every position, so a recycled row replaces the previous entry's text and click
        // listener.
        holdView.initValues(mMerchantRelationsEntity.mMerchantRelationsMerchant.get(position));
        return convertView;
    }


    protected class HoldView {

        private View mView;
        @BindView(R.id.activity_merchant_relations_item_level)
        TextView activityMerchantRelationsItemLevel;
        @BindView(R.id.activity_merchant_relations_item_id)
        TextView activityMerchantRelationsItemId;
        @BindView(R.id.activity_merchant_relations_item_name)
        TextView activityMerchantRelationsItemName;
        @BindView(R.id.activity_merchant_relations_item_phone)
        TextView activityMerchantRelationsItemPhone;
        @BindView(R.id.activity_merchant_relations_item_address)
        TextView activityMerchantRelationsItemAddress;
        @BindView(R.id.activity_merchant_relations_note)
        TextView activityMerchantRelationsNote;
        @BindView(R.id.activity_merchant_relations_send_note)
        TextView activityMerchantRelationsSendNote;

        private MerchantRelationsEntity.MerchantRelationsMerchant mItem;

        public View initView() {
            // Inflated without a parent view, so the row is not attached here; the ListView adds
            // it once getView returns it.
            mView = LayoutInflater.from(MerchantRelationsAdapter.this.mContext).inflate(R.layout.activity_merchant_relations_item, null);
            // Fills the @BindView fields through MerchantRelationsAdapter$HoldView_ViewBinding;
            // the fields stay null until this runs.
            ButterKnife.bind(this, mView);
            return mView;
        }

        public void initValues(MerchantRelationsEntity.MerchantRelationsMerchant item) {
            // Kept in a field so the click listener below reads the entry this holder currently
            // shows.
            mItem = item;
            activityMerchantRelationsItemLevel.setText(mItem.merchant_type);
            activityMerchantRelationsItemId.setText("ID:" + mItem.register_number);
            activityMerchantRelationsItemName.setText(mItem.name);
            activityMerchantRelationsItemPhone.setText("手机号:" + mItem.telphone);
            activityMerchantRelationsItemAddress.setText("地址:" + mItem.area);

            // TextUtils.isEmpty treats both null and "" as empty, so either case shows the fixed
            // placeholder text instead of a blank line.
            if (TextUtils.isEmpty(item.award_notice)) {
                activityMerchantRelationsNote.setText("无");
            } else {
                activityMerchantRelationsNote.setText(item.award_notice);
            }

            // A new listener replaces the old one each time the row is bound.
            activityMerchantRelationsSendNote.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Bundle bundle = new Bundle();
                    // The started activity receives this row's merchant number under "id". It
                    // receives the note under "note", which comes from the whole entity, so every
                    // row sends the same note and only the id differs.
                    bundle.putString("id", mItem.merchant_no);
                    bundle.putString("note", mMerchantRelationsEntity.note);
                    IntentTool.gotoActivity(mContext, MerchantRelationsSendGiftActivity.class, bundle);
                }
            });


        }

    }


    private MerchantRelationsAdapter.AllotmentListAdapterListener mListener;

    public void setAllotmentListAdapterListener(MerchantRelationsAdapter.AllotmentListAdapterListener listener) {
        mListener = listener;
    }

    public interface AllotmentListAdapterListener {
        void onClickItem();
    }
}
