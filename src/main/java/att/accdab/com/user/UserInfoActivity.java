/*
 * Shows the signed-in user's account page. On create and on each restart it asks UserInfoLogic for
 * fresh data using the key "free". When the request succeeds it stores the result in
 * mUserInfoEntity and fills every section of the screen from that one field, so the band methods
 * and addModeVierGroup can only run after a successful load. A failed load only shows the error as
 * a toast and leaves the screen as it was. Click handlers on the business rows open list screens,
 * two of them gated on the session user being a store, and the scroll view is reset to the top
 * only on the first successful load.
 */
package att.accdab.com.user;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import att.accdab.com.R;
import att.accdab.com.adapter.UserInfoBottomParentAdapter;
import att.accdab.com.adapter.UserInfoXingShiQuanListAdapter;
import att.accdab.com.dialog.SelectListDialog;
import att.accdab.com.listener.CommonSuccessOrFailedListener;
import att.accdab.com.logic.UserInfoLogic;
import att.accdab.com.logic.entity.UserInfoEntity;
import att.accdab.com.logic.util.UserSession;
import att.accdab.com.util.IntentTool;
import att.accdab.com.util.MessageShowMgr;
import att.accdab.com.util.NumberTool;
import att.accdab.com.util.ViewSettingTool;
import att.accdab.com.view.MyListView;
import att.accdab.com.view.UserInfoShowMode1View;
import att.accdab.com.view.UserInfoShowMode2View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import java.util.ArrayList;
import java.util.List;

public class UserInfoActivity extends Activity {


    @BindView(R.id.activity_user_info_xing_shi_quan_list)
    MyListView activityUserInfoXingShiQuanList;
    @BindView(R.id.activity_user_info_show_mode)
    LinearLayout activityUserInfoShowMode;
    @BindView(R.id.activity_user_info_member_id)
    TextView activityUserInfoMemberId;
    @BindView(R.id.activity_user_info_total_score)
    TextView activityUserInfoTotalScore;
    @BindView(R.id.activity_user_info_qu_dao_shang)
    TextView activityUserInfoQuDaoShang;
    @BindView(R.id.activity_user_info_back)
    ImageView activityUserInfoBack;
    @BindView(R.id.activity_user_info_scrollview)
    ScrollView activityUserInfoScrollview;
    @BindView(R.id.activity_user_info_businesses_menu1_money)
    TextView activityUserInfoBusinessesMenu1Money;
    @BindView(R.id.activity_user_info_businesses_menu1_op)
    TextView activityUserInfoBusinessesMenu1Op;
    @BindView(R.id.activity_user_info_businesses_menu2_money)
    TextView activityUserInfoBusinessesMenu2Money;
    @BindView(R.id.activity_user_info_businesses_menu2_op)
    TextView activityUserInfoBusinessesMenu2Op;
    @BindView(R.id.activity_user_info_businesses_menu3_money)
    TextView activityUserInfoBusinessesMenu3Money;
    @BindView(R.id.activity_user_info_businesses_menu3_op)
    TextView activityUserInfoBusinessesMenu3Op;
    @BindView(R.id.activity_user_info_businesses_menu4_money)
    TextView activityUserInfoBusinessesMenu4Money;
    @BindView(R.id.activity_user_info_businesses_menu4_op)
    TextView activityUserInfoBusinessesMenu4Op;
    @BindView(R.id.activity_user_info_businesses_menu5_money)
    TextView activityUserInfoBusinessesMenu5Money;
    @BindView(R.id.activity_user_info_businesses_menu5_op)
    TextView activityUserInfoBusinessesMenu5Op;
    @BindView(R.id.activity_user_info_member_status)
    TextView activityUserInfoMemberStatus;
    @BindView(R.id.activity_user_info_bottom_dec)
    TextView activityUserInfoBottomDec;
    @BindView(R.id.activity_user_info_bottom_list)
    MyListView activityUserInfoBottomList;


    /**
     * Latest user info from the server; null until the first successful load, which is why nothing
     * reads it outside the success callback.
     */
    private UserInfoEntity.UserInfo mUserInfoEntity;
    /**
     * Cleared after the first successful load, so a reload from onRestart keeps the user's scroll
     * position instead of jumping back to the top.
     */
    private Boolean isNeedScroll=true;
    /**
     * Request parameter passed to UserInfoLogic; the same value is sent on create and on restart.
     */
    private String  UserInfoKEY="free";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info);
        ButterKnife.bind(this);
        getUserInfoByNetAndBand();
        setClickBackLsitener();
    }

    /**
     * The back icon only calls finish(), returning to whichever screen started this one.
     */
    private void setClickBackLsitener() {
        activityUserInfoBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * A new logic object is built for every load. The success callback reads the result from that
     * same captured instance, so results from two loads never share one object.
     */
    private void getUserInfoByNetAndBand(){
        final  UserInfoLogic userInfoLogic=new UserInfoLogic();
        userInfoLogic.setParams(UserInfoKEY);
        userInfoLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
            @Override
            public void onSuccess() {
                // Stored first because each of the fill methods below reads mUserInfoEntity
                // instead of taking the data as an argument.
                mUserInfoEntity=userInfoLogic.mUserInfoEntity;
                bandTopMemeberInfo();
                bandBusinessesFriend();
                bandXingShiQuanList();
                bandBottomInfo();
                bandBottomList();
                // The currency section is cleared and rebuilt on each load, so repeated loads do
                // not stack duplicate views.
                addModeVierGroup();
                // Both an immediate and a smooth scroll to the origin are issued so the page opens
                // at its top; the flag limits this to the first load.
                if(isNeedScroll) {
                    activityUserInfoScrollview.scrollTo(0, 0);
                    activityUserInfoScrollview.smoothScrollTo(0, 0);
                    isNeedScroll=false;
                }
            }

            @Override
            public void onFailed(String error_msg, String error_code) {
                // Only the message is shown; error_code is not used and no view is changed, so
                // earlier data stays visible.
                MessageShowMgr.showToastMessage(error_msg);
            }
        });
        // Sends the request while showing a wait dialog tied to this activity.
        userInfoLogic.executeShowWaitDialog(UserInfoActivity.this);
    }
    /**
     * A fresh adapter is built from mBottomTitles on every load rather than updating the old one.
     */
    private void bandBottomList(){
        UserInfoBottomParentAdapter adapter=new UserInfoBottomParentAdapter(this,mUserInfoEntity.mBottomTitles);
        activityUserInfoBottomList.setAdapter(adapter);
    }
    /**
     * Fills the business counters from mSpread and mUserInfoExtend. The fourth row shows used
     * quota over total quota, so hilltop_quota_used "3" and hilltop_quota "10" display as "3/10".
     */
    private void bandBusinessesFriend(){
        activityUserInfoBusinessesMenu1Money.setText(mUserInfoEntity.mSpread.partner_num);//合作伙伴数
        activityUserInfoBusinessesMenu2Money.setText(mUserInfoEntity.mSpread.had_partner_num);//我的合作伙伴数
         activityUserInfoBusinessesMenu3Money.setText(mUserInfoEntity.mSpread.qua_store_num);//总合格商家数量
        activityUserInfoBusinessesMenu5Money.setText(mUserInfoEntity.mSpread.recent_cycle_qua_store_num);//最近周期商家
        activityUserInfoBusinessesMenu4Money.setText(mUserInfoEntity.mUserInfoExtend.hilltop_quota_used+"/"+mUserInfoEntity.mUserInfoExtend.hilltop_quota);//已用名额/总名额

        // setOnClickListener keeps one listener per view, so rewiring on every load replaces the
        // old handlers instead of adding more.
        setClickBusinessesListListener();
    }
    /**
     * Rows 1 and 2 both open CooperationListActivity, but first check is_store on the session's
     * user, not on mUserInfoEntity. If it is not "1" they show a toast and stop. Rows 3 and 5 open
     * the same qualified-business list and differ only in recent_cycle. Row 4 opens
     * ShopPlacesActivity with no extras.
     */
    private void setClickBusinessesListListener(){
        activityUserInfoBusinessesMenu1Op.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle=new Bundle();
                if( !UserSession.getUserSession().mUserInfoEntity.mUserInfo.is_store.equals("1")){
                    MessageShowMgr.showToastMessage("您还不是商家");
                    return;
                }
                IntentTool.gotoActivity(UserInfoActivity.this,CooperationListActivity.class,true);//跳转到 合作伙伴
            }
        });
        activityUserInfoBusinessesMenu2Op.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if( !UserSession.getUserSession().mUserInfoEntity.mUserInfo.is_store.equals("1")){
                    MessageShowMgr.showToastMessage("您还不是商家");
                    return;
                }
                IntentTool.gotoActivity(UserInfoActivity.this,CooperationListActivity.class,true);//跳转到 合作伙伴
            }
        });
        activityUserInfoBusinessesMenu3Op.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Bundle  bundle=new Bundle();
                // Flags are passed as the strings "1" and "0" rather than booleans, so the
                // receiving activity has to read them with getString. Row 3, next to the total
                // count, sends recent_cycle "0".
                bundle.putString("is_qua","1");
                bundle.putString("recent_cycle","0");
                IntentTool.gotoActivity(UserInfoActivity.this,BusinessesQualifiedListActivity.class,bundle);
            }
        });
        activityUserInfoBusinessesMenu4Op.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentTool.gotoActivity(UserInfoActivity.this,ShopPlacesActivity.class);
            }
        });
        activityUserInfoBusinessesMenu5Op.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle  bundle=new Bundle();
                bundle.putString("is_qua","1");
                // Row 5, next to the recent-cycle count, sends recent_cycle "1"; all other extras
                // match row 3.
                bundle.putString("recent_cycle","1");
                IntentTool.gotoActivity(UserInfoActivity.this,BusinessesQualifiedListActivity.class,bundle);
            }
        });
    }
    /**
     * Fills the top section: member ID with an "ID:" prefix, total assets formatted by NumberTool,
     * and two badges shown only when their flags are "1".
     */
    private void bandTopMemeberInfo(){
        activityUserInfoMemberId.setText("ID:"+mUserInfoEntity.register_number);
        activityUserInfoTotalScore.setText(NumberTool.parseNumberByFourByChangSize(mUserInfoEntity.total_assets));
        // The status badge needs both is_store and the store's is_qualified to be "1"; otherwise
        // GONE hides it without leaving empty space.
        if(mUserInfoEntity.is_store.equals("1")&&mUserInfoEntity.mStoreInfo.is_qualified.equals("1")){
            activityUserInfoMemberStatus.setText(mUserInfoEntity.mStoreInfo.is_qualified_str);
            activityUserInfoMemberStatus.setVisibility(View.VISIBLE);
        }else{
            activityUserInfoMemberStatus.setVisibility(View.GONE);
        }
        // For merchants, only the first entry of mUserInfoMerchantInfoList gives the label, so
        // that list must hold at least one entry whenever is_merchant is "1".
        if(mUserInfoEntity.is_merchant.equals("1")){
            activityUserInfoQuDaoShang.setText(mUserInfoEntity.mUserInfoMerchantInfoList.get(0).type_str);
            activityUserInfoQuDaoShang.setVisibility(View.VISIBLE);
        }else{
            activityUserInfoQuDaoShang.setVisibility(View.GONE);
        }
    }
    /**
     * Delegates entirely to bandBottomDec; the bottom list is filled separately by bandBottomList.
     */
    private  void  bandBottomInfo(){
        bandBottomDec();
    }
    private  void  bandBottomDec(){
        // content_text is rendered as HTML into the TextView rather than set as plain text.
        ViewSettingTool.TextViewSetting.bandHtmlText(mUserInfoEntity.content_text,activityUserInfoBottomDec);
    }

    private void showNoDataDialog(){
        new QMUIDialog.MessageDialogBuilder(this)
                .setTitle("提示")
                .setMessage("暂未开通")
                .addAction("确定", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                       dialog.dismiss();
                    }
                })
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .create(R.style.QMUI_Dialog).show();
    }
    private void goToExchangeTransformActivity(String column_id){
        Bundle bundle=new Bundle();
        ExchangeTransformActivity.ExchangeTransformParams params=new ExchangeTransformActivity.ExchangeTransformParams();
        params.column_id=column_id;
        bundle.putSerializable("params",params);
        IntentTool.gotoActivity(UserInfoActivity.this,ExchangeTransformActivity.class,bundle);
    }
    private  void showSelectPayTypeDialog(String str, SelectListDialog.SelectListDialogAdapterListener selectListDialogAdapterListener){
        SelectListDialog dialog=new SelectListDialog(this,selectListDialogAdapterListener);
        dialog.setTitle(str);
        dialog.showPopuWindow();
    }
    /**
     * Copies the asset entries into a new list, skipping those whose type is "PF", and hands that
     * filtered copy to a fresh adapter; the source list in mUserInfoAssets is not changed. For
     * example, types [A, PF, B] show as [A, B].
     */
    private void bandXingShiQuanList(){
        List<UserInfoEntity.UserInfoAssetsXqq> xingshiquan=new ArrayList<>();
        for(int i=0;i<mUserInfoEntity.mUserInfoAssets.mUserInfoAssetsXqqList.size();i++){
            if( ! mUserInfoEntity.mUserInfoAssets.mUserInfoAssetsXqqList.get(i).type.equals("PF")) {//不显示PF类型
                xingshiquan.add(mUserInfoEntity.mUserInfoAssets.mUserInfoAssetsXqqList.get(i));
            }
        }
        UserInfoXingShiQuanListAdapter adapter=new UserInfoXingShiQuanListAdapter(this,xingshiquan);
        activityUserInfoXingShiQuanList.setAdapter(adapter);
    }

    /**
     * Removes all earlier child views, then appends one view per currency entry in list order. An
     * entry whose my_account_show_type is "1" gets UserInfoShowMode1View, and any other value gets
     * UserInfoShowMode2View, so types ["1","2","1"] add Mode1, Mode2, Mode1.
     */
    private void addModeVierGroup(){
        activityUserInfoShowMode.removeAllViews();
        List<UserInfoEntity.UserInfoAssetsCurrency>  mUserInfoAssetsCurrencyList= mUserInfoEntity.mUserInfoAssets.mUserInfoAssetsCurrencyList;
        for(int i=0;i<mUserInfoAssetsCurrencyList.size();i++){
            if(mUserInfoAssetsCurrencyList.get(i).my_account_show_type.equals("1")){//tab
                addTAbMode(i);
            }else{
                addListMode(i);
            }
        }
    }
    /**
     * Both helpers take an index into mUserInfoAssetsCurrencyList rather than the entry itself,
     * and append the wrapped view at the end of the container.
     */
    private  void  addTAbMode(int i){
        UserInfoShowMode1View userInfoShowMode1View=new UserInfoShowMode1View(this,mUserInfoEntity.mUserInfoAssets.mUserInfoAssetsCurrencyList.get(i));
        activityUserInfoShowMode.addView(userInfoShowMode1View.getView());
    }
    private  void  addListMode(int i){
        UserInfoShowMode2View userInfoShowMode1View=new UserInfoShowMode2View(this,mUserInfoEntity.mUserInfoAssets.mUserInfoAssetsCurrencyList.get(i));
        activityUserInfoShowMode.addView(userInfoShowMode1View.getView());
    }

    /**
     * Reloads each time the user returns from another screen. Because isNeedScroll is already
     * false by then, the scroll position is kept.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        getUserInfoByNetAndBand();
    }
}
