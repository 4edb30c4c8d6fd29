/*
 * Fills a ListView with engines that are already open, one row per entry of a caller-owned list.
 * getView inflates a row once, stores its HoldView in the row's tag, and on recycling takes the
 * holder back from the tag and rebinds it to the entry at the new position. Each row shows an icon
 * and a name, and a cancel button when the entry asks for one. Pressing the button opens
 * UserMoneySettingOpenActivity_new in cancel mode for that engine.
 */
package att.accdab.com.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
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

public class UserMoneySettingNew2OpenAdapter extends BaseAdapter {


    private UserMoneySettingNew2AdapterListener mListener;
    private Context mContext;
    /**
     * The adapter keeps the caller's list by reference, so entries the caller adds or removes
     * become visible once addData() is called.
     */
    private List<GetUserMoneySettingActivityNew2Entity.GetUserMoneySettingActivityNew2Open> mGetUserMoneySettingActivityNew2Opens;


    public UserMoneySettingNew2OpenAdapter(Context context, List<GetUserMoneySettingActivityNew2Entity.GetUserMoneySettingActivityNew2Open> mGetUserMoneySettingActivityNew2UnOpens) {
        mContext = context;
        mGetUserMoneySettingActivityNew2Opens = mGetUserMoneySettingActivityNew2UnOpens;
    }


    /**
     * Only tells the list view to re-read getCount and getView; the data must already have been
     * changed in the shared list.
     */
    public void addData() {
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Throws a NullPointerException if the adapter was built with a null list.
        return mGetUserMoneySettingActivityNew2Opens.size();
    }

    @Override
    public Object getItem(int position) {
        // Rows are not looked up by item or id, so these return fixed placeholders.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final HoldView mHoldView;
        // A null convertView means no recycled row is available, so a row is inflated and its
        // holder is attached through the tag for later reuse.
        if (convertView == null) {
            mHoldView = new HoldView();
            convertView = mHoldView.initView();
            convertView.setTag(mHoldView);
        } else {
            mHoldView = (HoldView) convertView.getTag();
        }
        // The row is rebound on every call, because a recycled row still shows the entry it
        // displayed before.
        mHoldView.initValues(mGetUserMoneySettingActivityNew2Opens.get(position));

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
        @BindView(R.id.activity_user_money_setting_new2_item_name_img)
        ImageView activityUserMoneySettingNew2ItemNameImg;
        @BindView(R.id.activity_user_money_setting_new2_item_btn_canle)
        TextView activityUserMoneySettingNew2ItemBtnCanle;
        private GetUserMoneySettingActivityNew2Entity.GetUserMoneySettingActivityNew2Open mItem;

        public View initView() {
            // The row is inflated without a parent, so its root layout parameters are not applied
            // from the list.
            mView = LayoutInflater.from(mContext).inflate(R.layout.activity_user_money_setting_new2_item, null);
            ButterKnife.bind(this, mView);
            return mView;
        }

        /**
         * Keeps the entry in mItem so the click handler reads the entry currently shown, not the
         * one the row first displayed.
         */
        public void initValues(final GetUserMoneySettingActivityNew2Entity.GetUserMoneySettingActivityNew2Open item) {
            mItem = item;
            GlideImageLoadTool.loaderFromUrl(mItem.icon, activityUserMoneySettingNew2ItemNameImg);
            activityUserMoneySettingNew2ItemName.setText(mItem.engine_name);
            // Only the exact value "1" shows the cancel button; null, empty, "0" or any other text
            // hides it. The isEmpty check comes first so that a null value never reaches equals.
            if (!TextUtils.isEmpty(mItem.show_cancel_btn) && mItem.show_cancel_btn.equals("1")) {
                activityUserMoneySettingNew2ItemBtnCanle.setVisibility(View.VISIBLE);
            } else {
                activityUserMoneySettingNew2ItemBtnCanle.setVisibility(View.GONE);
            }
            // A new listener is set on each bind and replaces the previous one, so a recycled row
            // never opens the screen for a stale entry.
            activityUserMoneySettingNew2ItemBtnCanle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putString("pay_notice", mItem.pay_notice);
                    bundle.putString("cancel_notice", mItem.cancel_notice);
                    bundle.putString("engine_type", mItem.engine_type);
                    // Marks the opened screen as a cancel request; the unopened-engine list opens
                    // the same screen without this flag.
                    bundle.putBoolean("isCanle", true);
                    IntentTool.gotoActivity(mContext, UserMoneySettingOpenActivity_new.class, bundle);
                }
            });

        }
    }
}
