/*
 * Shows a ranking table, one row per item of the list given to the constructor. Each row shows a
 * name, an area and a total, rows alternate background colours, and ranks 1 to 3 show a medal
 * image instead of the number. getView recycles each row's HoldView through the view tag and
 * passes the row position with the item to initValues. The adapter holds the caller's list rather
 * than a copy, so new data appears only after the caller changes that list and then calls addData.
 */
package att.accdab.com.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import att.accdab.com.R;
import att.accdab.com.logic.entity.RegisteredRankingEntity;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class RegisteredRankingAdapter extends BaseAdapter {
    private Context mContext;
    private List<RegisteredRankingEntity.RegisteredRankingItem> mRegisteredRankingEntity;
    private RegisteredRankingAdapterListener mListener;

    /**
     * The list is stored as given, and a null list makes getCount fail.
     */
    public RegisteredRankingAdapter(Context context, List<RegisteredRankingEntity.RegisteredRankingItem> item) {
        this.mContext = context;
        this.mRegisteredRankingEntity = item;
    }

    /**
     * Adds nothing itself; it only tells the list widget to re-read getCount and getView, so rows
     * the caller has already put into the shared list become visible.
     */
    public void addData() {
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mRegisteredRankingEntity.size();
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
        HoldView holdView;
        // Rows are inflated only when there is no view to recycle; otherwise the holder saved in
        // the tag is reused along with its bound views.
        if (null == convertView) {
            holdView = new HoldView();
            convertView = holdView.initView();
            convertView.setTag(holdView);
        } else {
            holdView = (HoldView) convertView.getTag();
        }
        // The position, not the item's rank, drives the row striping, so colours keep alternating
        // even if ranks repeat or skip.
        holdView.initValues(mRegisteredRankingEntity.get(position), position);
        return convertView;
    }

    public void setRegisteredRankingAdapterListener(RegisteredRankingAdapterListener listener) {
        this.mListener = listener;
    }

    public interface RegisteredRankingAdapterListener {
        void onClickItem();
    }

    protected class HoldView {
        @BindView(R.id.fragment_registered_ranking_adapter_no)
        TextView fragmentRegisteredRankingAdapterNo;
        @BindView(R.id.fragment_registered_ranking_adapter_name)
        TextView fragmentRegisteredRankingAdapterName;
        @BindView(R.id.fragment_registered_ranking_adapter_city)
        TextView fragmentRegisteredRankingAdapterCity;
        @BindView(R.id.fragment_registered_ranking_adapter_register_number)
        TextView fragmentRegisteredRankingAdapterRegisterNumber;
        @BindView(R.id.fragment_registered_ranking_adapter_img)
        ImageView fragmentRegisteredRankingAdapterImg;
        @BindView(R.id.fragment_registered_ranking_adapter_viewgroup)
        LinearLayout fragmentRegisteredRankingAdapterViewgroup;
        private View mView;

        private RegisteredRankingEntity.RegisteredRankingItem mItem;

        public View initView() {
            mView = LayoutInflater.from(mContext).inflate(R.layout.fragment_registered_ranking_adapter, null);
            ButterKnife.bind(this, mView);
            return mView;
        }

        public void initValues(RegisteredRankingEntity.RegisteredRankingItem item, int position) {
            // Every text field is overwritten on each bind, so a recycled row never keeps a stale
            // name, area or total.
            fragmentRegisteredRankingAdapterName.setText(item.merchant);
            fragmentRegisteredRankingAdapterCity.setText(item.area_name);
            fragmentRegisteredRankingAdapterRegisterNumber.setText(item.total);
            // alternate row background colours
            if (position % 2 == 0) {
                // Example: position 0 is white, position 1 is color_f9f9fb, and position 2 is
                // white again.
                fragmentRegisteredRankingAdapterViewgroup.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            } else {
                fragmentRegisteredRankingAdapterViewgroup.setBackgroundColor(mContext.getResources().getColor(R.color.color_f9f9fb));
            }
            // the top three ranks get a medal image instead of the number
            if (item.index.equals("1")) {
                // This branch and the next two compare index as text, so only the exact strings
                // "1", "2" and "3" get a medal; "01" falls through to the number branch, and a
                // null index throws.
                fragmentRegisteredRankingAdapterNo.setVisibility(View.GONE);
                fragmentRegisteredRankingAdapterImg.setVisibility(View.VISIBLE);
                fragmentRegisteredRankingAdapterImg.setImageResource(R.mipmap.activity_registered_business_ranking_no1);
            } else if (item.index.equals("2")) {
                fragmentRegisteredRankingAdapterNo.setVisibility(View.GONE);
                fragmentRegisteredRankingAdapterImg.setVisibility(View.VISIBLE);
                fragmentRegisteredRankingAdapterImg.setImageResource(R.mipmap.activity_registered_business_ranking_no2);
            } else if (item.index.equals("3")) {
                fragmentRegisteredRankingAdapterNo.setVisibility(View.GONE);
                fragmentRegisteredRankingAdapterImg.setVisibility(View.VISIBLE);
                fragmentRegisteredRankingAdapterImg.setImageResource(R.mipmap.activity_registered_business_ranking_no3);
            } else {
                // Every branch sets both the number's and the image's visibility, because a
                // recycled row may still carry the state of a medal row or a plain row.
                fragmentRegisteredRankingAdapterNo.setVisibility(View.VISIBLE);
                fragmentRegisteredRankingAdapterNo.setText(item.index);
                fragmentRegisteredRankingAdapterImg.setVisibility(View.GONE);
            }
        }
    }
}
