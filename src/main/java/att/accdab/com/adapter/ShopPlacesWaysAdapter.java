/*
 * Feeds a list view from the mShopPlacesWaysItems list of one ShopPlacesWaysEntity, one row per
 * item, and reports taps through the listener set with setShopPlacesWaysAdapterListener. getCount,
 * getItem and getView all read that same list, so it must stay non-null while the adapter is in
 * use. Each click reads the listener at the moment it happens, so the listener can be set after
 * rows are already shown.
 */
package att.accdab.com.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import att.accdab.com.R;
import att.accdab.com.logic.entity.ShopPlacesWaysEntity;

/**
 * The ways to buy quota: each row shows a way's title, price and count; tapping a row hands its way on.
 */
public class ShopPlacesWaysAdapter extends BaseAdapter {

    private final Activity mActivity;
    private final ShopPlacesWaysEntity mEntity;
    /**
     * Null until it is set; taps before then are ignored.
     */
    private ShopPlacesWaysAdapterListener mListener;

    public ShopPlacesWaysAdapter(Activity activity, ShopPlacesWaysEntity entity) {
        mActivity = activity;
        mEntity = entity;
    }

    public void setShopPlacesWaysAdapterListener(ShopPlacesWaysAdapterListener listener) {
        mListener = listener;
    }

    @Override
    public int getCount() {
        return mEntity.mShopPlacesWaysItems.size();
    }

    @Override
    public Object getItem(int position) {
        return mEntity.mShopPlacesWaysItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids move when items are added to or removed from the
        // list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A recycled row is reused as it is, and only a null convertView is inflated. Passing
            // false keeps the row from being attached to parent here, because the list view adds
            // it itself.
            convertView = LayoutInflater.from(mActivity).inflate(R.layout.activity_shop_places_ways_item, parent, false);
        }
        // Final, so the click listener below keeps the item for this position and not whatever
        // item the reused row shows later.
        final ShopPlacesWaysEntity.ShopPlacesWaysItem item = mEntity.mShopPlacesWaysItems.get(position);
        ((TextView) convertView.findViewById(R.id.shop_places_ways_item_title)).setText(item.title);
        ((TextView) convertView.findViewById(R.id.shop_places_ways_item_amount)).setText(item.each_amount);
        ((TextView) convertView.findViewById(R.id.shop_places_ways_item_num)).setText(item.each_num);
        // Each call sets a new listener in place of the one a recycled row had, so a tap always
        // reports the item the row shows now.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onClickItem(item);
                }
            }
        });
        return convertView;
    }

    public interface ShopPlacesWaysAdapterListener {
        void onClickItem(ShopPlacesWaysEntity.ShopPlacesWaysItem item);
    }
}
