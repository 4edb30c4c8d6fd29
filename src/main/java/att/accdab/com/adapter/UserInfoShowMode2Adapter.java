/*
 * Feeds the currency asset entries of a UserInfoAssetsCurrency object into a list view, one row
 * per entry. getView reuses a recycled row when it is given one. Otherwise it inflates a new row,
 * binds its HoldView through ButterKnife and stores that holder as the view's tag. Either way, the
 * holder then rewrites every text, color and background from the current entry. Each row's button
 * opens CurrencyAccountInfoActivity with the entry's type and name. The adapter keeps a reference
 * to the caller's list, so the caller changes that list and then calls addData to refresh.
 */
package att.accdab.com.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import att.accdab.com.R;
import att.accdab.com.logic.entity.UserInfoEntity;
import att.accdab.com.user.CurrencyAccountInfoActivity;
import att.accdab.com.user.common.UserInfoShowModeCommon;
import att.accdab.com.util.IntentTool;
import att.accdab.com.util.NumberTool;
import att.accdab.com.util.StringTool;
import att.accdab.com.util.TextStyleTool;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class UserInfoShowMode2Adapter extends MyBaseAdapter {

    private Context mContext;
    private List<UserInfoEntity.UserInfoAssetsCurrencyCurrency> mUserInfoAssetsCurrencyList;
    private UserInfoEntity.UserInfoAssetsCurrency mUserInfoAssetsCurrency;
    private UserInfoShowMode2AdapterListener mListener;

    /**
     * The list is read out of the passed object at once, so a null argument throws here. Later
     * reassigning that object's list field is not seen by this adapter; only changes made inside
     * the same list instance are.
     */
    public UserInfoShowMode2Adapter(Context context, UserInfoEntity.UserInfoAssetsCurrency mUserInfoAssetsCurrency) {
        this.mContext = context;
        this.mUserInfoAssetsCurrency = mUserInfoAssetsCurrency;
        mUserInfoAssetsCurrencyList = mUserInfoAssetsCurrency.mUserInfoAssetsCurrencyCurrencyList;
    }

    /**
     * Only triggers a redraw; rows come from the shared list, so new entries must already be in it
     * before this is called.
     */
    public void addData() {
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Row count follows the list size directly: an empty list shows no rows, and a null list
        // throws.
        return mUserInfoAssetsCurrencyList.size();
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
    public View getView(final int position, View paramView, ViewGroup paramViewGroup) {

        // With no recycled view, a new holder inflates and binds the row and is kept as its tag,
        // so a reused view always carries the holder created for it.
        if (paramView == null) {
            HoldView hv = new HoldView();
            paramView = hv.initView();
            paramView.setTag(hv);
        }
        HoldView hv = (HoldView) paramView.getTag();
        // Values are set on every call, not only on inflation, because a recycled row still shows
        // the entry it last held. For example, the view first built for position 0 may be passed
        // back for position 12 and must be overwritten entirely.
        hv.initValues(mUserInfoAssetsCurrencyList.get(position), position);
        return paramView;
    }

    public void setAllotmentListAdapterListener(UserInfoShowMode2AdapterListener listener) {
        this.mListener = listener;
    }

    public class HoldView {

        @BindView(R.id.activity_user_info_show_mode2_item_type_name)                     //类型名称
        TextView activityUserInfoShowMode2ItemTypeName;
        @BindView(R.id.activity_user_info_show_mode2_item_bg1)                              //背景
        RelativeLayout activityUserInfoShowMode2ItemBg1;
        @BindView(R.id.activity_user_info_show_mode2_item_yi_wu_name)                   //一物名称
        TextView activityUserInfoShowMode2ItemYiWuName;
        @BindView(R.id.activity_user_info_show_mode2_item_yi_wu_score)                  //一物数量
        TextView activityUserInfoShowMode2ItemYiWuScore;
        @BindView(R.id.activity_user_info_show_mode2_item_yi_wu_currency_price)         //一物货币价格
        TextView activityUserInfoShowMode2ItemYiWuCurrencyPrice;
        @BindView(R.id.activity_user_info_show_mode2_item_yi_wu_currency_total_price)   //一物货币总价格
        TextView activityUserInfoShowMode2ItemYiWuCurrencyTotalPrice;
        @BindView(R.id.activity_user_info_show_mode2_item_zi_chang_name)                //自昌币名称
        TextView activityUserInfoShowMode2ItemZiChangName;
        @BindView(R.id.activity_user_info_show_mode2_item_zi_chang_score)               //自昌币数量
        TextView activityUserInfoShowMode2ItemZiChangScore;
        @BindView(R.id.activity_user_info_show_mode2_item_zi_chang_currency_price)      //自昌币货币价格
        TextView activityUserInfoShowMode2ItemZiChangCurrencyPrice;
        @BindView(R.id.activity_user_info_show_mode2_item_zi_chang_currency_total_price)//自昌币货币总价格
        TextView activityUserInfoShowMode2ItemZiChangCurrencyTotalPrice;
        @BindView(R.id.activity_user_info_show_mode2_item_btn)                            //操作
        RelativeLayout activityUserInfoShowMode2ItemBtn;
        /**
         * Root of the inflated row, kept alongside the bound child views.
         */
        private View mView;
        /**
         * Entry most recently bound to this holder. The click handler reads it at the time of the
         * click, so after recycling a tap opens the entry now shown, not the one the row was
         * created for.
         */
        private UserInfoEntity.UserInfoAssetsCurrencyCurrency mItem;

        public View initView() {
            // Inflated with no parent view, so no container applies the root's layout attributes
            // at this point.
            mView = LayoutInflater.from(mContext).inflate(R.layout.activity_user_info_show_mode2_item, null);
            // Fills the annotated fields through the matching view binding class; they stay null
            // until this runs.
            ButterKnife.bind(this, mView);
            return mView;
        }

        public void initValues(UserInfoEntity.UserInfoAssetsCurrencyCurrency item, int position) {
            mItem = item;
            activityUserInfoShowMode2ItemTypeName.setText(StringTool.getSuXiangText(mItem.name));                      //类型名称
            activityUserInfoShowMode2ItemYiWuName.setText(mItem.pn_name);                                               //一物名称
            activityUserInfoShowMode2ItemYiWuScore.setText(NumberTool.parseNumberByFourByChangSize(mItem.pn));                      //一物数量
            // The price is turned into a Double and back into a string and formatted by
            // NumberTool. The yuan character is then appended before TextStyleTool styles the
            // combined text.
            activityUserInfoShowMode2ItemYiWuCurrencyPrice.setText(TextStyleTool.changTVsize(NumberTool.parseNumberByTow("" + Double.valueOf(mItem.pn_price)) + "元"));           //一物货币价格
            activityUserInfoShowMode2ItemYiWuCurrencyTotalPrice.setText(NumberTool.parseNumberByFourByChangSize(mItem.pn_total));             //一物货币总价格
            activityUserInfoShowMode2ItemZiChangName.setText(mItem.vc_name);                                             //自昌币名称
            activityUserInfoShowMode2ItemZiChangScore.setText(NumberTool.parseNumberByFourByChangSize(mItem.vc));                    //自昌币数量
            activityUserInfoShowMode2ItemZiChangCurrencyPrice.setText(TextStyleTool.changTVsize(NumberTool.parseNumberByTow("" + Double.valueOf(mItem.vc_price)) + "元"));        //自昌币货币价格
            activityUserInfoShowMode2ItemZiChangCurrencyTotalPrice.setText(NumberTool.parseNumberByFourByChangSize(mItem.vc_total));  //自昌币货币总价格
            // Background, button drawable and the two count colors never change between entries,
            // yet they are set on every bind along with the texts.
            activityUserInfoShowMode2ItemBg1.setBackgroundDrawable(UserInfoShowModeCommon.getGradientDrawable("#f1e6e6"));        //背景
            activityUserInfoShowMode2ItemBtn.setBackgroundResource(R.drawable.yuanjiao83);                //操作
            activityUserInfoShowMode2ItemYiWuScore.setTextColor(Color.parseColor("#fe6500"));             //一物 数量
            activityUserInfoShowMode2ItemZiChangScore.setTextColor(Color.parseColor("#730909"));          //自昌币 数量
            // A new listener replaces the previous one on each bind, so a recycled row never keeps
            // a handler from an earlier entry.
            activityUserInfoShowMode2ItemBtn.setOnClickListener(new View.OnClickListener() {                      //点击进入账户详情
                @Override
                public void onClick(View view) {
                    String typeStr = mItem.type;
                    String nameStr = mItem.name;
                    Bundle bundle = new Bundle();
                    bundle.putString("type", typeStr);
                    bundle.putString("name", nameStr);
                    // Tells the target activity that it was opened from this screen; the other
                    // list adapter sends only type and name.
                    bundle.putBoolean("isUserInfoGotoThis", true);             //是否由我的界面带过来的
                    IntentTool.gotoActivity(mContext, CurrencyAccountInfoActivity.class, bundle, true);
                }
            });
        }
    }

    /**
     * Callback type with a single no-argument method, stored through
     * setAllotmentListAdapterListener.
     */
    public interface UserInfoShowMode2AdapterListener {
        void onClickItem();

    }
}
