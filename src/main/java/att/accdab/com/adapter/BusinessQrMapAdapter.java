/*
 * Shows a list of businesses, each row with a licence image loaded from its URL, the nickname,
 * phone, address and a 1-based row number. Tapping a row opens a pay dialog for that row's store
 * number. getView reuses recycled rows through a HoldView kept in the row's tag; the holder's
 * views are bound once, and the values are refreshed on every call. The constructor keeps the
 * given list itself, so later changes to it show after addData, which only calls
 * notifyDataSetChanged.
 */
package att.accdab.com.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import att.accdab.com.R;
import att.accdab.com.dialog.BusinessQrMapPayDialog;
import att.accdab.com.logic.entity.GetBusinessesQrMapByClassEntity;
import att.accdab.com.util.GlideImageLoadTool;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class BusinessQrMapAdapter extends BaseAdapter {
    private Context mContext;
    private List<GetBusinessesQrMapByClassEntity.GetBusinessesQrMapByClassItem> mGetBusinessesQrMapByClassItem;

    public BusinessQrMapAdapter(Context context, List<GetBusinessesQrMapByClassEntity.GetBusinessesQrMapByClassItem> getBusinessesQrMapByClassItemList) {
        this.mContext = context;
        this.mGetBusinessesQrMapByClassItem = getBusinessesQrMapByClassItemList;
    }

    public void addData() {
        notifyDataSetChanged();

    }

    @Override
    public int getCount() {
        return mGetBusinessesQrMapByClassItem.size();
    }

    /**
     * Returns null for every row; getView reads items from the list directly.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    /**
     * Returns 0 for every row.
     */
    @Override
    public long getItemId(int position) {
        return 0;
    }

    @SuppressWarnings("static-access")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Only a new row inflates and binds a fresh holder; a recycled convertView already carries
        // its holder in the tag.
        if (convertView == null) {
            HoldView holder = new HoldView();
            View view = holder.initView();
            view.setTag(holder);
            convertView = view;
        }
        HoldView holder = (HoldView) convertView.getTag();

        // Values are set on every call, because a recycled row may now show a different item.
        holder.initValues(mGetBusinessesQrMapByClassItem.get(position), position);
        return convertView;
    }

    protected class HoldView {
        private View mView;
        @BindView(R.id.activity_business_qr_map_list_item_image)
        ImageView activityBusinessQrMapListItemImage;
        @BindView(R.id.activity_business_qr_map_list_item_name)
        TextView activityBusinessQrMapListItemName;
        @BindView(R.id.activity_business_qr_map_list_item_phone)
        TextView activityBusinessQrMapListItemPhone;
        @BindView(R.id.activity_business_qr_map_list_item_address)
        TextView activityBusinessQrMapListItemAddress;
        @BindView(R.id.activity_business_qr_map_list_item_position)
        TextView activityBusinessQrMapListItemPosition;
        private GetBusinessesQrMapByClassEntity.GetBusinessesQrMapByClassItem mItem;

        /**
         * Must run before initValues, because ButterKnife.bind fills the annotated fields that
         * initValues writes to.
         */
        public View initView() {
            mView = LayoutInflater.from(mContext).inflate(R.layout.activity_business_qr_map_list_item, null);
            ButterKnife.bind(this, mView);
            return mView;
        }

        public void initValues(GetBusinessesQrMapByClassEntity.GetBusinessesQrMapByClassItem item, int position) {
            this.mItem = item;
            GlideImageLoadTool.loaderFromUrl(mItem.business_license_pic, activityBusinessQrMapListItemImage);
            activityBusinessQrMapListItemName.setText(mItem.nickname);
            activityBusinessQrMapListItemPhone.setText(mItem.tel);
            activityBusinessQrMapListItemAddress.setText(mItem.address);
            // The row number is the position plus one, so the first row shows 1.
            activityBusinessQrMapListItemPosition.setText("" + (position + 1));
            // A new listener is set on each bind and replaces the one from the row's previous
            // item, so the dialog uses this item's store_no.
            mView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showSelectClassDialog();
                }
            });
        }

        /**
         * Casts mContext to Activity to get its fragment manager, so the adapter must be created
         * with an Activity context.
         */
        private void showSelectClassDialog() {
            BusinessQrMapPayDialog mBusinessQrMapPayDialog = new BusinessQrMapPayDialog();
            mBusinessQrMapPayDialog.setParams(mItem.store_no);
            mBusinessQrMapPayDialog.show(((Activity) mContext).getFragmentManager(), "BusinessQrMapPayDialog");
        }
    }


    /**
     * Stores the given listener in mListener.
     */
    public void BusinessQrMapAdapterListener(BusinessQrMapAdapterListener listener) {
        this.mListener = listener;
    }

    private BusinessQrMapAdapterListener mListener;

    public interface BusinessQrMapAdapterListener {
        public void onClickItem();
    }

}
