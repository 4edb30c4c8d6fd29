/*
 * Shows the shop management menu of fourteen rows, each opening its own screen when tapped.
 * onCreate binds the views, sets the member id from the session's user info, starts loading the
 * management data and gives every row a ClickListener. The loaded entity fills the menu4 value
 * text and is kept so menu10 can pass it on. The load runs again in onRestart, so data changed on
 * a screen opened from here is fetched anew when the user returns.
 */
package att.accdab.com.user;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import att.accdab.com.BaseTitleActivity;
import att.accdab.com.R;
import att.accdab.com.listener.CommonSuccessOrFailedListener;
import att.accdab.com.logic.StoreGetManageDataLogic;
import att.accdab.com.logic.entity.StoreGetManageDataEntity;
import att.accdab.com.logic.util.UserSession;
import att.accdab.com.util.IntentTool;
import att.accdab.com.util.MessageShowMgr;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * 商家管理页面
 */


public class BusinessesMgrActivity extends BaseTitleActivity {

    @BindView(R.id.activity_businesses_mgr_menu1)
    RelativeLayout activityBusinessesMgrMenu1;
    @BindView(R.id.activity_businesses_mgr_menu2)
    RelativeLayout activityBusinessesMgrMenu2;
    @BindView(R.id.activity_businesses_mgr_menu3)
    RelativeLayout activityBusinessesMgrMenu3;
    @BindView(R.id.activity_businesses_mgr_menu4)
    RelativeLayout activityBusinessesMgrMenu4;
    @BindView(R.id.activity_businesses_mgr_menu4_value)
    TextView activityBusinessesMgrMenu4Value;
    @BindView(R.id.activity_businesses_mgr_menu5)
    RelativeLayout activityBusinessesMgrMenu5;
    @BindView(R.id.activity_businesses_mgr_menu6)
    RelativeLayout activityBusinessesMgrMenu6;
    @BindView(R.id.activity_businesses_mgr_menu7)
    RelativeLayout activityBusinessesMgrMenu7;
    @BindView(R.id.activity_businesses_mgr_menu8)
    RelativeLayout activityBusinessesMgrMenu8;
    @BindView(R.id.activity_businesses_mgr_menu9)
    RelativeLayout activityBusinessesMgrMenu9;
    @BindView(R.id.activity_businesses_mgr_menu10)
    RelativeLayout activityBusinessesMgrMenu10;
    @BindView(R.id.activity_businesses_mgr_menu10_value)
    TextView activityBusinessesMgrMenu10Value;
    @BindView(R.id.activity_businesses_mgr_menu11)
    RelativeLayout activityBusinessesMgrMenu11;
    @BindView(R.id.activity_businesses_mgr_menu12)
    RelativeLayout activityBusinessesMgrMenu12;
    @BindView(R.id.activity_businesses_mgr_menu13)
    RelativeLayout activityBusinessesMgrMenu13;
    @BindView(R.id.activity_businesses_mgr_menu14)
    RelativeLayout activityBusinessesMgrMenu14;

    /**
     * Null until the first load succeeds, then replaced by each later successful load; menu10
     * refuses to open while it is null.
     */
    StoreGetManageDataEntity mStoreGetManageDataEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_businesses_mgr);
        ButterKnife.bind(this);
        setTitle("商家管理");
        // The session must already hold user info; a null mUserInfoEntity or mUserInfo would throw
        // a NullPointerException here, before any row is wired.
        setMemberID(UserSession.getUserSession().mUserInfoEntity.mUserInfo.register_number);
        getParamsNyNet();
        // Each row gets its own listener instance, but all of them dispatch on the clicked view's
        // id. A new row therefore needs both a setOnClickListener call here and a case in
        // ClickListener.onClick.
        activityBusinessesMgrMenu1.setOnClickListener(new ClickListener());
        activityBusinessesMgrMenu2.setOnClickListener(new ClickListener());
        activityBusinessesMgrMenu3.setOnClickListener(new ClickListener());
        activityBusinessesMgrMenu4.setOnClickListener(new ClickListener());
        activityBusinessesMgrMenu5.setOnClickListener(new ClickListener());
        activityBusinessesMgrMenu6.setOnClickListener(new ClickListener());
        activityBusinessesMgrMenu7.setOnClickListener(new ClickListener());
        activityBusinessesMgrMenu8.setOnClickListener(new ClickListener());
        activityBusinessesMgrMenu9.setOnClickListener(new ClickListener());
        activityBusinessesMgrMenu10.setOnClickListener(new ClickListener());
        activityBusinessesMgrMenu11.setOnClickListener(new ClickListener());
        activityBusinessesMgrMenu12.setOnClickListener(new ClickListener());
        activityBusinessesMgrMenu13.setOnClickListener(new ClickListener());
        activityBusinessesMgrMenu14.setOnClickListener(new ClickListener());
    }

    /**
     * Runs on create and on every restart. The listener writes only the menu4 value text, so this
     * class never sets the menu10 value that ClickListener reads.
     */
    private void getParamsNyNet() {
        final StoreGetManageDataLogic storeGetManageDataLogic = new StoreGetManageDataLogic();
        storeGetManageDataLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
            @Override
            public void onSuccess() {
                mStoreGetManageDataEntity = storeGetManageDataLogic.mStoreGetManageDataEntity;
                // profit_rate is shown exactly as received, with no formatting applied here.
                activityBusinessesMgrMenu4Value.setText(storeGetManageDataLogic.mStoreGetManageDataEntity.profit_rate);
            }

            @Override
            public void onFailed(String msg, String code) {
                // A failure leaves the previous entity in place, so after an earlier success a
                // failed reload still lets menu10 open with the older data.
                MessageShowMgr.showToastMessage(msg);
            }
        });
        storeGetManageDataLogic.execute(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart runs when the activity comes back from being stopped, such as after a screen
        // opened from this menu is closed, so the menu4 value picks up changes made there.
        getParamsNyNet();
    }


    private class ClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // A fresh Bundle is made for every click; only the menu5, menu9 and menu10 cases put
            // anything in it.
            Bundle bundle = new Bundle();
            switch (view.getId()) {
                case R.id.activity_businesses_mgr_menu1:
                    IntentTool.gotoActivity(BusinessesMgrActivity.this, BusinessesMgrInfoActivity.class);
                    break;
                case R.id.activity_businesses_mgr_menu2:
                    IntentTool.gotoActivity(BusinessesMgrActivity.this, BusinessesInfoActivity.class);
                    break;
                case R.id.activity_businesses_mgr_menu3:
                    IntentTool.gotoActivity(BusinessesMgrActivity.this, BusinessesMgrAddressActivity.class);
                    break;
                case R.id.activity_businesses_mgr_menu4:
                    IntentTool.gotoActivity(BusinessesMgrActivity.this, BusinessesEditGetScoreActivity.class);
                    break;
                case R.id.activity_businesses_mgr_menu5: {
                    // The target screen receives its parameters as one Serializable object under
                    // the key "params", with column_id fixed for this entry.
                    ExchangeTransformActivity.ExchangeTransformParams params = new ExchangeTransformActivity.ExchangeTransformParams();
                    params.column_id = "275";
                    bundle.putSerializable("params", params);
                    IntentTool.gotoActivity(BusinessesMgrActivity.this, ExchangeTransformActivity.class, bundle);
                }
                break;
                case R.id.activity_businesses_mgr_menu6:
                    IntentTool.gotoActivity(BusinessesMgrActivity.this, CooperationListActivity.class, true);
                    break;
                case R.id.activity_businesses_mgr_menu7:
                    IntentTool.gotoActivity(BusinessesMgrActivity.this, MyGetMoneyQrRecodeActivity.class);
                    break;
                case R.id.activity_businesses_mgr_menu8:
                    IntentTool.gotoActivity(BusinessesMgrActivity.this, BussinessOrderActivity.class);
                    break;
                case R.id.activity_businesses_mgr_menu9:
                    // The type is passed as a string under the key "type", not as an int.
                    bundle.putString("type", "3");
                    IntentTool.gotoActivity(BusinessesMgrActivity.this, BeComplaintListActivity.class, bundle);
                    break;
                case R.id.activity_businesses_mgr_menu10:
                    // Guards against a tap before the first load has succeeded or after every load
                    // has failed; the user is told to reopen the screen.
                    if (mStoreGetManageDataEntity == null) {
                        MessageShowMgr.showToastMessage("获取数据失败请重新打开该界面");
                        return;
                    }
                    bundle.putSerializable("data", mStoreGetManageDataEntity);
                    // The percent sign is stripped from the view's text, so "5%" is passed as "5";
                    // text without a percent sign passes unchanged.
                    bundle.putString("values", activityBusinessesMgrMenu10Value.getText().toString().replace("%", ""));
                    IntentTool.gotoActivity(BusinessesMgrActivity.this, SaoMaGetMoneySettingActivity.class, bundle, true);
                    break;
                case R.id.activity_businesses_mgr_menu11:
                    IntentTool.gotoActivity(BusinessesMgrActivity.this, UserMoneySettingActivity_new2.class);
                    break;
                case R.id.activity_businesses_mgr_menu12:
                    IntentTool.gotoActivity(BusinessesMgrActivity.this, ShopComplaintsSubmitActivity.class);
                    break;
                case R.id.activity_businesses_mgr_menu13:
                    IntentTool.gotoActivity(BusinessesMgrActivity.this, ShopPlacesActivity.class, true);
                    break;
                case R.id.activity_businesses_mgr_menu14:
                    IntentTool.gotoActivity(BusinessesMgrActivity.this, UserQuarantineActivity.class, true);
                    break;
            }
        }
    }
}
