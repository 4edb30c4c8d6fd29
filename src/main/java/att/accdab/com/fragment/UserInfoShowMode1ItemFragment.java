/*
 * Fills one asset card for a single currency, with two rows of amount, unit price and total taken
 * from the pn and vc fields of the currency object passed to setParams. setParams must run before
 * onCreateView, since the view is filled only during creation; if no currency is set, the bare
 * layout is returned with no data and no click handler. The card background comes from the first
 * argument's bgcolor2, and a color string that cannot be parsed is ignored. The button opens
 * CurrencyAccountInfoActivity for this currency's type and name.
 */
package att.accdab.com.fragment;

import android.app.Fragment;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import att.accdab.com.R;
import att.accdab.com.logic.entity.UserInfoEntity;
import att.accdab.com.user.CurrencyAccountInfoActivity;
import att.accdab.com.user.common.UserInfoShowModeCommon;
import att.accdab.com.util.GlideImageLoadTool;
import att.accdab.com.util.IntentTool;
import att.accdab.com.util.NumberTool;
import att.accdab.com.util.StringTool;
import att.accdab.com.util.TextStyleTool;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

public class UserInfoShowMode1ItemFragment extends Fragment {

    @BindView(R.id.activity_user_info_show_mode2_item_yi_wu_score)
    TextView activityUserInfoShowMode2ItemYiWuScore;
    @BindView(R.id.activity_user_info_show_mode2_item_yi_wu_currency_price)
    TextView activityUserInfoShowMode2ItemYiWuCurrencyPrice;
    @BindView(R.id.activity_user_info_show_mode2_item_yi_wu_currency_total_price)
    TextView activityUserInfoShowMode2ItemYiWuCurrencyTotalPrice;
    @BindView(R.id.activity_user_info_show_mode2_item_zi_chang_score)
    TextView activityUserInfoShowMode2ItemZiChangScore;
    @BindView(R.id.activity_user_info_show_mode2_item_zi_chang_currency_price)
    TextView activityUserInfoShowMode2ItemZiChangCurrencyPrice;
    @BindView(R.id.activity_user_info_show_mode2_item_zi_chang_currency_total_price)
    TextView activityUserInfoShowMode2ItemZiChangCurrencyTotalPrice;
    @BindView(R.id.activity_user_info_show_mode2_item_yi_wu_name)
    TextView activityUserInfoShowMode2ItemYiWuName;
    @BindView(R.id.activity_user_info_show_mode2_item_zi_chang_name)
    TextView activityUserInfoShowMode2ItemZiChangName;
    @BindView(R.id.activity_user_info_show_mode2_item_btn)
    RelativeLayout activityUserInfoShowMode2ItemBtn;
    @BindView(R.id.activity_user_info_show_mode2_item_type_name)
    TextView activityUserInfoShowMode2ItemTypeName;
    @BindView(R.id.activity_user_info_show_mode2_item_bg1)
    RelativeLayout activityUserInfoShowMode2ItemBg1;
    @BindView(R.id.activity_user_info_show_mode1_line)
    ImageView activityUserInfoShowMode1Line;

    /**
     * Source of every displayed value and of the extras sent on click.
     */
    private UserInfoEntity.UserInfoAssetsCurrencyCurrency mUserInfoAssetsCurrencyCurrency;
    /**
     * Used only for the card's background color.
     */
    private UserInfoEntity.UserInfoAssetsCurrency mData;
    Unbinder unbinder;

    public void setParams(UserInfoEntity.UserInfoAssetsCurrency data, UserInfoEntity.UserInfoAssetsCurrencyCurrency mUserInfoAssetsCurrencyCurrency) {
        this.mUserInfoAssetsCurrencyCurrency = mUserInfoAssetsCurrencyCurrency;
        this.mData = data;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.activity_user_info_show_mode2_item, container, false);
        unbinder = ButterKnife.bind(this, contentView);
        if(mUserInfoAssetsCurrencyCurrency==null){return contentView;}
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse; catching
        // it leaves the layout's own background in place.
        try{
            if(mData!=null&&!TextUtils.isEmpty(mData.bgcolor2)){
                contentView.setBackgroundColor(Color.parseColor(mData.bgcolor2));
            }
        }catch (Throwable throwable){}
        bandData();
        setClickOperationListener();
        return contentView;
    }

    private void bandData() {
        // With an empty stripe_img nothing is loaded, and the ImageView keeps whatever the layout
        // gives it.
        if(!TextUtils.isEmpty(mUserInfoAssetsCurrencyCurrency.stripe_img)){
            GlideImageLoadTool.loaderFromUrl(mUserInfoAssetsCurrencyCurrency.stripe_img, activityUserInfoShowMode1Line, R.mipmap.activity_user_info_show_mode2_item_line);
        }
        // The name goes through StringTool.getSuXiangText for display, while the raw name is what
        // the click handler sends.
        activityUserInfoShowMode2ItemTypeName.setText(StringTool.getSuXiangText(mUserInfoAssetsCurrencyCurrency.name));
        activityUserInfoShowMode2ItemYiWuName.setText(mUserInfoAssetsCurrencyCurrency.pn_name);
        activityUserInfoShowMode2ItemYiWuScore.setText(NumberTool.parseNumberByFourByChangSize(mUserInfoAssetsCurrencyCurrency.pn));
        // The price string is parsed to a Double and turned back into text first, so "3" becomes
        // "3.0" before parseNumberByTow formats it, 元 is appended and changTVsize styles it.
        activityUserInfoShowMode2ItemYiWuCurrencyPrice.setText(TextStyleTool.changTVsize(NumberTool.parseNumberByTow("" + Double.valueOf(mUserInfoAssetsCurrencyCurrency.pn_price)) + "元"));
        activityUserInfoShowMode2ItemYiWuCurrencyTotalPrice.setText(NumberTool.parseNumberByFourByChangSize(mUserInfoAssetsCurrencyCurrency.pn_total));
        activityUserInfoShowMode2ItemZiChangName.setText(mUserInfoAssetsCurrencyCurrency.vc_name);
        activityUserInfoShowMode2ItemZiChangScore.setText(NumberTool.parseNumberByFourByChangSize(mUserInfoAssetsCurrencyCurrency.vc));
        activityUserInfoShowMode2ItemZiChangCurrencyPrice.setText(TextStyleTool.changTVsize(NumberTool.parseNumberByTow("" + Double.valueOf(mUserInfoAssetsCurrencyCurrency.vc_price)) + "元"));
        activityUserInfoShowMode2ItemZiChangCurrencyTotalPrice.setText(NumberTool.parseNumberByFourByChangSize(mUserInfoAssetsCurrencyCurrency.vc_total));
        // The inner block uses a gradient built from a fixed color, not from the currency data.
        activityUserInfoShowMode2ItemBg1.setBackgroundDrawable(UserInfoShowModeCommon.getGradientDrawable("#f1e6e6"));
        activityUserInfoShowMode2ItemBtn.setBackgroundResource(R.drawable.yuanjiao83);
        // Both amount texts take the currency's color string, in the forms Color.parseColor
        // accepts, such as #RRGGBB.
        activityUserInfoShowMode2ItemYiWuScore.setTextColor(Color.parseColor(mUserInfoAssetsCurrencyCurrency.color));
        activityUserInfoShowMode2ItemZiChangScore.setTextColor(Color.parseColor(mUserInfoAssetsCurrencyCurrency.color));
    }

    private void setClickOperationListener() {
        activityUserInfoShowMode2ItemBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // type and name are read when the button is tapped, so they come from the currency
                // object held at that moment.
                String type = mUserInfoAssetsCurrencyCurrency.type;
                String name = mUserInfoAssetsCurrencyCurrency.name;
                Bundle bundle = new Bundle();
                bundle.putString("type", type);
                bundle.putString("name", name);
                bundle.putBoolean("isUserInfoGotoThis", true); //标识是哪个活动过来的
                IntentTool.gotoActivity(getActivity(), CurrencyAccountInfoActivity.class, bundle, true);
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views; onCreateView must have run first so that unbinder is set.
        unbinder.unbind();
    }
}
