/*
 * Shows frozen-summary entries as rows of a type name and an amount, taken from a list supplied
 * once to the constructor. Unlike the other adapters here it extends BaseAdapter directly and has
 * no method to add data; getView reuses rows through a HoldView stored in the view tag and rebinds
 * both texts on each call.
 */
package att.accdab.com.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import att.accdab.com.R;
import att.accdab.com.attexlogic.moudel.entity.FrozenSummaryEntity;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class FrozenSummaryAdapter extends BaseAdapter {

    private Context mContext;
    private List<FrozenSummaryEntity.DataDTO> mData;

    public FrozenSummaryAdapter(Context mContext, List<FrozenSummaryEntity.DataDTO> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    @Override
    public int getCount() {
        // The list is held by reference, so caller changes show after the next
        // notifyDataSetChanged; a null list throws here.
        return mData.size();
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
        holdView.initValues(mData.get(position));
        return convertView;
    }

    protected class HoldView {
        private View mView;

        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.value)
        TextView value;

        private FrozenSummaryEntity.DataDTO mItem;

        public View initView() {
            mView = LayoutInflater.from(mContext).inflate(R.layout.activity_frozen_summary_list_item, null);
            ButterKnife.bind(this, mView);
            return mView;
        }

        /**
         * type_name goes to the name view and c_amount to the value view, overwriting whatever a
         * recycled row showed before.
         */
        public void initValues(FrozenSummaryEntity.DataDTO DataDTO) {
            mItem = DataDTO;

            name.setText(mItem.type_name);
            value.setText(mItem.c_amount);
        }
    }
}
