/*
 * Lists one row per user merchant in a MerchantRelationsEntity, each labelled with its area.
 * Tapping a row opens MerchantRelationsSendGiftActivity for that merchant. The constructor reads
 * the list reference from the entity once. Later changes to that same list show after addData, but
 * a new list object assigned to the entity afterwards is not seen. Rows are recycled through a
 * HoldView kept in the view's tag, and each getView call refills the text and click listener from
 * the current position.
 */
package att.accdab.com.adapter;

import android.content.Context;
import android.os.Bundle;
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

import java.util.List;

public class MerchantRelationsBtnListAdapter extends BaseAdapter {
    private Context mContext;
    private MerchantRelationsEntity mMerchantRelationsEntity;
    private List<MerchantRelationsEntity.MerchantRelationsUserMerchant> mMerchantRelationsUserMerchants;

    public MerchantRelationsBtnListAdapter(Context context, MerchantRelationsEntity mMerchantRelationsEntity) {
        this.mContext = context;
        this.mMerchantRelationsEntity = mMerchantRelationsEntity;
        // Held directly: getCount and getView read this reference, not the entity field.
        mMerchantRelationsUserMerchants = mMerchantRelationsEntity.mMerchantRelationsUserMerchants;
    }

    public void addData() {
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mMerchantRelationsUserMerchants.size();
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
        // Inflate and bind only when there is no row to recycle; otherwise the tag already holds
        // the bound holder.
        if (convertView == null) {
            HoldView holdView = new HoldView();
            convertView = holdView.initView();
            convertView.setTag(holdView);
        }
        HoldView holdView = (HoldView) convertView.getTag();
        holdView.initValues(mMerchantRelationsUserMerchants.get(position));
        return convertView;
    }


    protected class HoldView {

        private View mView;
        @BindView(R.id.activity_merchant_relations_btn_list_adapter_txt)
        TextView activityMerchantRelationsBtnListAdapterTxt;
        MerchantRelationsEntity.MerchantRelationsUserMerchant mItem;

        public View initView() {
            mView = LayoutInflater.from(mContext).inflate(R.layout.activity_merchant_relations_btn_list_adapter, null);
            ButterKnife.bind(this, mView);
            return mView;
        }

        public void initValues(MerchantRelationsEntity.MerchantRelationsUserMerchant item) {
            mItem = item;
            // The area follows a fixed prefix; a null area prints as "null" through string
            // concatenation.
            activityMerchantRelationsBtnListAdapterTxt.setText("发布渠道奖励-" + item.area);
            activityMerchantRelationsBtnListAdapterTxt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // Same extras as MerchantRelationsAdapter: this row's merchant number under
                    // "id" and the entity-wide note under "note".
                    bundle.putString("id", mItem.merchant_no);
                    bundle.putString("note", mMerchantRelationsEntity.note);
                    IntentTool.gotoActivity(mContext, MerchantRelationsSendGiftActivity.class, bundle);
                }
            });
        }

    }

    private MerchantRelationsBtnListAdapter.AllotmentListAdapterListener mListener;

    public void setAllotmentListAdapterListener(MerchantRelationsBtnListAdapter.AllotmentListAdapterListener listener) {
        mListener = listener;
    }

    public interface AllotmentListAdapterListener {
        void onClickItem();
    }
}
