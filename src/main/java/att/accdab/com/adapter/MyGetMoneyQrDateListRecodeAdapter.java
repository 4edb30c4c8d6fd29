/*
 * Lists the items of a daily receipts record, one row per element of the DayReceiptEntity's
 * data.items, each showing the item's name and amount. Rows are reused through a HoldView kept as
 * the view tag and refilled on every getView call. The entity is held by reference and read on
 * each call, so after changing its items the caller calls addData to redraw.
 */
package att.accdab.com.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import att.accdab.com.R;
import att.accdab.com.attexlogic.moudel.entity.DayReceiptEntity;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * 按日收款记录列表适配器
 */
public class MyGetMoneyQrDateListRecodeAdapter extends BaseAdapter {


    private Context mContext;

    private DayReceiptEntity mDayReceiptEntity;

    public MyGetMoneyQrDateListRecodeAdapter(Context context, DayReceiptEntity dayReceiptEntity) {
        this.mContext = context;
        this.mDayReceiptEntity = dayReceiptEntity;
    }

    public void addData() {
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Reads through data and then items; if either is null this throws, so the entity must be
        // filled before the list asks for its size.
        return mDayReceiptEntity.data.items.size();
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
        // Every call rebinds the holder, so a recycled row shows the item at the new position.
        holdView.initValues(mDayReceiptEntity.data.items.get(position));
        return convertView;
    }


    protected class HoldView {

        private View mView;
        @BindView(R.id.txt_name)
        TextView txtName;
        @BindView(R.id.txt_values)
        TextView txtValues;

        DayReceiptEntity.DataBean.ItemsBean mItem;

        public View initView() {
            mView = LayoutInflater.from(mContext).inflate(R.layout.activity_my_get_money_qr_date_list_recode_adapter, null);
            ButterKnife.bind(this, mView);
            return mView;
        }

        public void initValues(DayReceiptEntity.DataBean.ItemsBean item) {
            mItem = item;
            // Both values are shown as stored in the item, with no label or formatting added.
            txtName.setText(mItem.name);
            txtValues.setText(mItem.amount);

        }

    }

    private MyGetMoneyQrDateListRecodeAdapterListener mListener;

    public void setMyGetMoneyQrDateListRecodeAdapterListener(MyGetMoneyQrDateListRecodeAdapterListener listener) {
        mListener = listener;
    }

    public interface MyGetMoneyQrDateListRecodeAdapterListener {
        void onClickItem();
    }
}
