/*
 * Shows one account of the kind named by the "type" intent extra: a header with icon, name and
 * amount, a row list, two score blocks and an HTML note. Two independent requests run at start,
 * one for the note text and one for the account data; only the account data is fetched again in
 * onRestart. The account success callback stores the response in mGetCurrencyAccountInfoEntity,
 * which every bind method then reads, and picks which of two layout groups is visible from
 * is_base. The scroll view is reset to the top after the first successful load only.
 */
package att.accdab.com.user;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import att.accdab.com.BaseTitleActivity;
import att.accdab.com.R;
import att.accdab.com.adapter.CurrencyAccountInfoAdapter;
import att.accdab.com.listener.CommonSuccessOrFailedListener;
import att.accdab.com.logic.GetCommonParamsTextLogic;
import att.accdab.com.logic.GetCurrencyAccountInfoLogic;
import att.accdab.com.logic.entity.GetCurrencyAccountInfoEntity;
import att.accdab.com.util.GlideImageLoadTool;
import att.accdab.com.util.MessageShowMgr;
import att.accdab.com.util.ViewSettingTool;
import att.accdab.com.view.MyListView;

import butterknife.BindView;
import butterknife.ButterKnife;

public class CurrencyAccountInfoActivity extends BaseTitleActivity{
    @BindView(R.id.activity_currency_account_info_list)
    MyListView activityCurrencyAccountInfoList;
    @BindView(R.id.activity_currency_account_info_image)
    ImageView activityCurrencyAccountInfoImage;
    @BindView(R.id.activity_currency_account_info_name)
    TextView activityCurrencyAccountInfoName;
    @BindView(R.id.activity_currency_account_info_number)
    TextView activityCurrencyAccountInfoNumber;
    @BindView(R.id.activity_user_info_show_mode2_item_yi_wu_name)
    TextView activityUserInfoShowMode2ItemYiWuName;
    @BindView(R.id.activity_user_info_show_mode2_item_yi_wu_score)
    TextView activityUserInfoShowMode2ItemYiWuScore;
    @BindView(R.id.activity_user_info_show_mode2_item_yi_wu_currency_price)
    TextView activityUserInfoShowMode2ItemYiWuCurrencyPrice;
    @BindView(R.id.activity_user_info_show_mode2_item_yi_wu_currency_total_price)
    TextView activityUserInfoShowMode2ItemYiWuCurrencyTotalPrice;
    @BindView(R.id.activity_user_info_show_mode2_item_zi_chang_name)
    TextView activityUserInfoShowMode2ItemZiChangName;
    @BindView(R.id.activity_user_info_show_mode2_item_zi_chang_score)
    TextView activityUserInfoShowMode2ItemZiChangScore;
    @BindView(R.id.activity_user_info_show_mode2_item_zi_chang_currency_price)
    TextView activityUserInfoShowMode2ItemZiChangCurrencyPrice;
    @BindView(R.id.activity_user_info_show_mode2_item_zi_chang_currency_total_price)
    TextView activityUserInfoShowMode2ItemZiChangCurrencyTotalPrice;
    @BindView(R.id.activity_currency_account_info_viewgroup1)
    LinearLayout activityCurrencyAccountInfoViewgroup1;
    @BindView(R.id.activity_currency_account_info_viewgroup2)
    LinearLayout activityCurrencyAccountInfoViewgroup2;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.activity_currency_account_info_note)
    TextView activityCurrencyAccountInfoNote;
    @BindView(R.id.activity_currency_account_info_number_danwei)
    TextView activityCurrencyAccountInfoNumberDanwei;

    /**
     * Set only in the account success callback; the bind methods read it and assume it is
     * non-null.
     */
    private GetCurrencyAccountInfoEntity mGetCurrencyAccountInfoEntity;
    /**
     * True until the first successful account load, so refreshes from onRestart keep the user's
     * scroll position.
     */
    private Boolean isNeedScroll = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_currency_account_info);
        ButterKnife.bind(this);
        // Network calls start after binding because their callbacks write to bound views.
        showMemberID();
        getNoteByNet();
        getCurrencyAccountInfoByNet();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Returning to this screen refreshes the account figures but not the note.
        getCurrencyAccountInfoByNet();
    }

    private void getNoteByNet(){
        final GetCommonParamsTextLogic getCommonParamsTextLogic = new GetCommonParamsTextLogic();
        // The note type is derived from the same "type" extra via getType, so both requests work
        // from one extra.
        getCommonParamsTextLogic.setParams(GetCommonParamsTextLogic.getType(getIntent().getStringExtra("type")));
        getCommonParamsTextLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
            @Override
            public void onSuccess() {
                // Note text is rendered as HTML into the note view.
                ViewSettingTool.TextViewSetting.bandHtmlText(getCommonParamsTextLogic.mGetCommonParamsTextEntity.text,activityCurrencyAccountInfoNote);
            }

            @Override
            public void onFailed(String error, String code) {
                MessageShowMgr.showToastMessage(error);
            }
        });
        getCommonParamsTextLogic.executeShowWaitDialog(this);
    }

    private void getCurrencyAccountInfoByNet(){
        final GetCurrencyAccountInfoLogic getCurrencyAccountInfoLogic = new GetCurrencyAccountInfoLogic();
        getCurrencyAccountInfoLogic.setParams(getIntent().getStringExtra("type"));
        getCurrencyAccountInfoLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
            @Override
            public void onSuccess() {
                // Stored before the bind calls, which all read the field rather than the logic
                // object.
                mGetCurrencyAccountInfoEntity = getCurrencyAccountInfoLogic.mGetCurrencyAccountInfoEntity;
                // Title is the account name followed by a fixed suffix.
                setTitle(mGetCurrencyAccountInfoEntity.name+"操作中心");
                bandBasisData();
                bandData();
                checkIsShowUI();
                bandScore();
                if(isNeedScroll){
                    // Runs once: after this, isNeedScroll stays false for the life of the
                    // activity.
                    scrollView.scrollTo(0, 0);
                    scrollView.smoothScrollTo(0,0);
                    isNeedScroll = false;
                }
            }

            @Override
            public void onFailed(String error, String code) {
                MessageShowMgr.showToastMessage(error);
            }
        });
        getCurrencyAccountInfoLogic.executeShowWaitDialog(this);
    }

    private void checkIsShowUI(){
        // Only the exact string "1" shows the first group; any other value, such as "0", shows the
        // second, and is_base must be non-null.
        if(mGetCurrencyAccountInfoEntity.is_base.equals("1")){
            activityCurrencyAccountInfoViewgroup1.setVisibility(View.VISIBLE);
            activityCurrencyAccountInfoViewgroup2.setVisibility(View.GONE);
        }else{
            activityCurrencyAccountInfoViewgroup1.setVisibility(View.GONE);
            activityCurrencyAccountInfoViewgroup2.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Unit prices get the 元 suffix appended, e.g. a pn_price of "2.5" shows as "2.5元"; the totals
     * are shown unchanged.
     */
    private void bandScore(){
        activityUserInfoShowMode2ItemYiWuName.setText(mGetCurrencyAccountInfoEntity.pn_name);
        activityUserInfoShowMode2ItemYiWuScore.setText(mGetCurrencyAccountInfoEntity.pn);
        activityUserInfoShowMode2ItemYiWuCurrencyPrice.setText(mGetCurrencyAccountInfoEntity.pn_price+"元");
        activityUserInfoShowMode2ItemYiWuCurrencyTotalPrice.setText(mGetCurrencyAccountInfoEntity.pn_total);

        // The second block uses the vc fields in the same layout as the pn block above.
        activityUserInfoShowMode2ItemZiChangName.setText(mGetCurrencyAccountInfoEntity.vc_name);
        activityUserInfoShowMode2ItemZiChangScore.setText(mGetCurrencyAccountInfoEntity.vc);
        activityUserInfoShowMode2ItemZiChangCurrencyPrice.setText(mGetCurrencyAccountInfoEntity.vc_price+"元");
        activityUserInfoShowMode2ItemZiChangCurrencyTotalPrice.setText(mGetCurrencyAccountInfoEntity.vc_total);
    }

    private void bandBasisData(){
        // The icon is loaded from the icon_img URL by the shared Glide helper.
        GlideImageLoadTool.loaderFromUrl(mGetCurrencyAccountInfoEntity.icon_img,activityCurrencyAccountInfoImage);
        activityCurrencyAccountInfoName.setText(mGetCurrencyAccountInfoEntity.name);
        // The header amount repeats pn, the same value shown in the first score block.
        activityCurrencyAccountInfoNumber.setText(mGetCurrencyAccountInfoEntity.pn);
        // Needs the "type" extra; only for "FZ" is the unit label replaced with "价值:  ", otherwise
        // the layout's own text stays.
        if(getIntent().getStringExtra("type").equals("FZ")){
            activityCurrencyAccountInfoNumberDanwei.setText("价值:  ");
        }
    }

    private void bandData(){
        // A new adapter is built from the whole entity on every load, replacing the previous one
        // rather than updating it.
        CurrencyAccountInfoAdapter mAdapter = new CurrencyAccountInfoAdapter(this,mGetCurrencyAccountInfoEntity);
        activityCurrencyAccountInfoList.setAdapter(mAdapter);
    }
}
