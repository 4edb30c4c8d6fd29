/*
 * Fills a ListView with engines not yet opened, one row per entry of a list owned by the caller.
 * Rows are inflated once, their HoldView is kept in the view tag, and recycled rows are rebound to
 * the entry at the requested position. The row uses the same layout as the open-engine list, but
 * its button is always shown. Tapping anywhere on the row opens UserMoneySettingOpenActivity_new
 * with that engine's payment notice and type.
 */
package att.accdab.com.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import att.accdab.com.R;
import att.accdab.com.logic.entity.GetUserMoneySettingActivityNew2Entity;
import att.accdab.com.user.UserMoneySettingOpenActivity_new;
import att.accdab.com.util.GlideImageLoadTool;
import att.accdab.com.util.IntentTool;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class UserMoneySettingNew2UnOpenAdapter extends BaseAdapter {


    private UserMoneySettingNew2AdapterListener mListener;
    private Context mContext;
    /**
     * Kept by reference and not copied; callers change this list and then call addData() to
     * refresh.
     */
    private List<GetUserMoneySettingActivityNew2Entity.GetUserMoneySettingActivityNew2UnOpen> mGetUserMoneySettingActivityNew2UnOpens;
    public UserMoneySettingNew2UnOpenAdapter (Context context,List<GetUserMoneySettingActivityNew2Entity.GetUserMoneySettingActivityNew2UnOpen>getUserMoneySettingActivityNew2UnOpens){
        mContext = context;
        mGetUserMoneySettingActivityNew2UnOpens = getUserMoneySettingActivityNew2UnOpens;
    }
    /**
     * Only triggers a redraw; it adds nothing by itself.
     */
    public void addData() {
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // The row count follows the shared list's current size, so the list must not be null.
        return mGetUserMoneySettingActivityNew2UnOpens.size();
    }

    @Override
    public Object getItem(int position) {
        // Neither items nor stable ids are provided; callers should not rely on these values.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final HoldView mHoldView;
        // The first time a row is needed it is inflated and tagged with its holder; later calls
        // reuse that holder from the tag.
        if (convertView == null) {
            mHoldView = new HoldView();
            convertView = mHoldView.initView();
            convertView.setTag(mHoldView);
        } else {
            mHoldView = (HoldView) convertView.getTag();
        }
        // Rebinding on every call overwrites whatever a recycled row showed before.
        mHoldView.initValues(mGetUserMoneySettingActivityNew2UnOpens.get(position));

        return convertView;
    }


    public interface UserMoneySettingNew2AdapterListener {
        void onClickItem();
    }

    public void setAllotmentListAdapterListener(UserMoneySettingNew2AdapterListener listener) {
        mListener = listener;
    }

    protected class HoldView {
        private View mView;
        @BindView(R.id.activity_user_money_setting_new2_item_name)
        TextView activityUserMoneySettingNew2ItemName;
        @BindView(R.id.activity_user_money_setting_new2_item_btn)
        TextView activityUserMoneySettingNew2ItemBtn;
        @BindView(R.id.activity_user_money_setting_new2_item_name_img)
        ImageView        activityUserMoneySettingNew2ItemNameImg;
        private GetUserMoneySettingActivityNew2Entity.GetUserMoneySettingActivityNew2UnOpen mItem;
        public View initView() {
            // The row is inflated without a parent view, so root layout parameters from the list
            // are not applied.
            mView = LayoutInflater.from(mContext).inflate(R.layout.activity_user_money_setting_new2_item, null);
            ButterKnife.bind(this, mView);
            return mView;
        }
        public void initValues(final GetUserMoneySettingActivityNew2Entity.GetUserMoneySettingActivityNew2UnOpen item) {
            // Stored so the row click handler uses the entry currently bound to this holder.
            mItem = item;
            GlideImageLoadTool.loaderFromUrl(mItem.icon,activityUserMoneySettingNew2ItemNameImg);
            activityUserMoneySettingNew2ItemName.setText(mItem.engine_name);
            // Always visible here, unlike the cancel button in the open-engine list, which depends
            // on the entry.
            activityUserMoneySettingNew2ItemBtn.setVisibility(View.VISIBLE);
            // The listener is set on the whole row rather than on the button, and it is replaced
            // on every bind.
            mView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // The bundle carries no cancel notice and no isCanle flag, so the opened
                    // screen is not in cancel mode.
                    bundle.putString("pay_notice",mItem.pay_notice);
                    bundle.putString("engine_type", mItem.engine_type);
                    IntentTool.gotoActivity(mContext, UserMoneySettingOpenActivity_new.class, bundle);
                }
            });

        }

    }
}
