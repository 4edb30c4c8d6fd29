/*
 * Shows a list of image URLs, one row each, loaded into an ImageView through GlideImageLoadTool.
 * Tapping a row opens BigImageLookActivity with that row's URL under "image". Row views are reused
 * through a HoldView stored in the view tag. The URL list is held by reference, so the caller
 * changes it directly and then calls addData to redraw.
 */
package att.accdab.com.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import att.accdab.com.R;
import att.accdab.com.user.BigImageLookActivity;
import att.accdab.com.util.GlideImageLoadTool;
import att.accdab.com.util.IntentTool;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class ComplaintInfoAdapter extends BaseAdapter {
    public interface ComplaintInfoAdapterListener{
        void onClickItem();
    }
    private Context mContext;
    private List<String> mImages;
    private ComplaintInfoAdapterListener mListener;

    public ComplaintInfoAdapter(Context context,List<String> images){
        mContext = context;
        mImages = images;
    }

    /**
     * Takes no data. The caller first adds to the list given to the constructor, then calls this
     * so getCount sees the new size.
     */
    public void addData(){
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mImages.size();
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
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        // Only a fresh row inflates and binds a holder. A recycled row reuses the holder in its
        // tag.
        if(convertView ==null){
            HoldView holdView = new HoldView();
            convertView = holdView.initView();
            convertView.setTag(holdView);
        }
        HoldView holdView = (HoldView) convertView.getTag();
        holdView.initValues(i);
        return convertView;
    }


    protected class HoldView {
        private View mView;
        @BindView(R.id.activity_complaint_info_list_item_img)
        ImageView activityComplaintInfoListItemImg;
        String mItem;
        public View initView(){
            mView = LayoutInflater.from(mContext).inflate(R.layout.activity_complaint_info_list_item,null);
            ButterKnife.bind(this,mView);
            return mView;
        }

        public void initValues(int i){
            // The URL is read by position on every bind, so a recycled row loads and links the
            // image for its current position.
            mItem = mImages.get(i);
            GlideImageLoadTool.loaderFromUrl(mItem,activityComplaintInfoListItemImg);
            // The listener is replaced on each bind. It reads mItem when clicked, so the tap
            // always opens the URL the row currently shows.
            mView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putString("image",mItem);
                    IntentTool.gotoActivity(mContext, BigImageLookActivity.class,bundle,true);
                }
            });
        }
    }


    public void setAllotmentListAdapterListener(ComplaintInfoAdapterListener listener){
        mListener = listener;
    }
}
