/*
 * Shows a list of UserInfoAssetsXqq entries, one row each with a name, a formatted value and an
 * operation label. getView recycles rows through a HoldView kept as the view's tag. The holder
 * paints an alternating background, fills the texts and sets a click handler that opens
 * CurrencyAccountInfoActivity for that entry. The list passed to the constructor is held by
 * reference, so callers change it and then call addData to redraw.
 */
package att.accdab.com.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import att.accdab.com.R;
import att.accdab.com.logic.entity.UserInfoEntity;
import att.accdab.com.user.CurrencyAccountInfoActivity;
import att.accdab.com.util.IntentTool;
import att.accdab.com.util.NumberTool;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class UserInfoXingShiQuanListAdapter extends MyBaseAdapter {


    
    private List<UserInfoEntity.UserInfoAssetsXqq> mUserInfoAssetsXqqList;
    private Context mContext;

    private UserInfoXingShiQuanListAdapterListener mListener;

    /**
     * Stores the list as given; a null list is accepted here but makes getCount throw.
     */
    public UserInfoXingShiQuanListAdapter(Context mContext, List<UserInfoEntity.UserInfoAssetsXqq> mUserInfoAssetsXqqList) {
        this.mContext = mContext;
        this.mUserInfoAssetsXqqList = mUserInfoAssetsXqqList;
    }


    public void addData() {
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mUserInfoAssetsXqqList.size();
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
    public View getView(int position, View paramView, ViewGroup paramViewGroup) {

        if (paramView == null) {
            HoldView hv = new HoldView();
            paramView = hv.initView();
            paramView.setTag(hv);
        }
        HoldView hv = (HoldView) paramView.getTag();
        // Position is passed first so the holder can pick the row stripe before filling in the
        // entry's values.
        hv.initValues(position, mUserInfoAssetsXqqList.get(position));
        return paramView;
    }

    public void setAllotmentListAdapterListener(UserInfoXingShiQuanListAdapterListener listener) {
        this.mListener = listener;
    }


    protected class HoldView {

        @BindView(R.id.activity_user_info_xing_shi_quan_group)
        LinearLayout activityUserInfoXingShiQuanGroup;
        @BindView(R.id.activity_user_info_xing_shi_quan_name)
        TextView activityUserInfoXingShiQuanName;
        @BindView(R.id.activity_user_info_xing_shi_quan_score)
        TextView activityUserInfoXingShiQuanScore;
        @BindView(R.id.activity_user_info_xing_shi_quan_operation)
        TextView activityUserInfoXingShiQuanOperation;

        private View mView;
        private UserInfoEntity.UserInfoAssetsXqq mItem;

        public View initView() {
            mView = LayoutInflater.from(mContext).inflate(R.layout.activity_user_info_xing_shi_quan, null);
            ButterKnife.bind(this, mView);
            return mView;
        }

        public void initValues(int position, UserInfoEntity.UserInfoAssetsXqq item) {
            // Odd positions get one color and even positions the other: for example, 3 % 2 = 1
            // takes the first branch and 4 % 2 = 0 the second. Both branches set a color because a
            // recycled row would otherwise keep the color of its previous position.
            if(position%2>0){
                activityUserInfoXingShiQuanGroup.setBackgroundColor(Color.parseColor("#fdcfa8"));
            }else{
                activityUserInfoXingShiQuanGroup.setBackgroundColor(Color.parseColor("#fff5ee"));
            }
            mItem = item;
            activityUserInfoXingShiQuanName.setText(mItem.name);
            activityUserInfoXingShiQuanScore.setText(NumberTool.parseNumberByFourByChangSize(mItem.value));
            activityUserInfoXingShiQuanOperation.setText("操作");
            // Replaced on each bind, and mItem is read only when tapped, so the tap opens the
            // entry the row shows at that moment.
            activityUserInfoXingShiQuanOperation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String typeStr = mItem.type;
                    String nameStr = mItem.name;
                    Bundle bundle = new Bundle();
                    bundle.putString("type", typeStr);
                    bundle.putString("name", nameStr);
                    // Only type and name are sent here; the isUserInfoGotoThis flag that the other
                    // adapter adds is left out.
                    IntentTool.gotoActivity(mContext, CurrencyAccountInfoActivity.class, bundle, true);
                }
            });
        }
    }


    public interface UserInfoXingShiQuanListAdapterListener {
        void onClickItem();

    }
}
