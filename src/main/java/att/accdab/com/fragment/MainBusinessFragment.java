/*
 * Shows the signed-in user's ID and a store panel and action menu filled from server data.
 * onCreateView binds the views, shows the ID and calls bandBusinessInfo, which requests store
 * info; onStart and onHiddenChanged(false) repeat that request. Each successful response stores
 * mStoreInfoEntity, fills the store panel when the user is a store, and fetches the menu through
 * getMenuByNet. bandMenu then builds one grid per menu group, and bandGoToActivity wires each item
 * to a screen, mostly gated on flags in mStoreInfoEntity. The callbacks can arrive after the view
 * is gone, so they check a bound view for null first.
 */
package att.accdab.com.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import att.accdab.com.R;
import att.accdab.com.adapter.MainBusinessInfoAdapter;
import att.accdab.com.adapter.MainBusinessMenu1Adapter;
import att.accdab.com.adapter.MainBusinessMenu2Adapter;
import att.accdab.com.listener.CommonSuccessOrFailedListener;
import att.accdab.com.logic.StoreGetManageDataLogic;
import att.accdab.com.logic.StoreInfoLogic;
import att.accdab.com.logic.StoreisInvitedLogic;
import att.accdab.com.logic.entity.StoreGetManageDataEntity;
import att.accdab.com.logic.entity.StoreInfoEntity;
import att.accdab.com.logic.presenter.MainBusinessPresenter;
import att.accdab.com.logic.presenter.MainOperationPresenter;
import att.accdab.com.logic.util.UserSession;
import att.accdab.com.service.ScanCodeActivity;
import att.accdab.com.service.WebViewnNoTitleActivity;
import att.accdab.com.user.BusinessCancelActivity;
import att.accdab.com.user.BusinessQrMapActivity;
import att.accdab.com.user.BusinessTranslationActivity;
import att.accdab.com.user.BusinessesBecomeActivity;
import att.accdab.com.user.BusinessesMgrActivity;
import att.accdab.com.user.BusinessesMgrAddressActivity;
import att.accdab.com.user.BussinessOrderActivity;
import att.accdab.com.user.CooperationBeComeActivity;
import att.accdab.com.user.DistributorsRegisteredActivity;
import att.accdab.com.user.MerchantBecomeActivity;
import att.accdab.com.user.MerchantRelationsActivity;
import att.accdab.com.user.MultiLevelActivity;
import att.accdab.com.user.MyGetMoneyQrActivity;
import att.accdab.com.user.MyGetMoneyQrRecodeActivity;
import att.accdab.com.user.RegisteredBusinessesActivity;
import att.accdab.com.user.SecuredTransactionsOperationActivity;
import att.accdab.com.user.ShopPlacesActivity;
import att.accdab.com.util.IntentTool;
import att.accdab.com.util.MessageShowMgr;
import att.accdab.com.util.URLConstant;
import att.accdab.com.view.MainBusinessGirdView;
import att.accdab.com.view.MainOperationGirdView;
import att.accdab.com.view.MyListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Bound views are filled in onCreateView by ButterKnife and set back to null by unbinder.unbind()
 * in onDestroyView, which is what the null checks in the network callbacks rely on.
 */
public class MainBusinessFragment extends Fragment {
    @BindView(R.id.fragment_main_member_sao_ma)
    ImageView fragmentMainMemberSaoMa;
    @BindView(R.id.fragment_main_member_level_viewgroup)
    LinearLayout fragmentMainMemberLevelViewgroup;
    @BindView(R.id.fragment_main_business_qd_da_zhong)
    TextView fragmentMainBusinessQdDaZhong;
    @BindView(R.id.fragment_main_business_qd_name)
    TextView fragmentMainBusinessQdName;
    @BindView(R.id.fragment_main_business_qd_status)
    TextView fragmentMainBusinessQdStatus;
    @BindView(R.id.fragment_main_business_qd_hehuoren_number)
    TextView fragmentMainBusinessQdHehuorenNumber;
    @BindView(R.id.fragment_main_business_xj_xiaosou_number)
    TextView fragmentMainBusinessXjXiaosouNumber;
    @BindView(R.id.fragment_main_business_zc_xiaosou_number)
    TextView fragmentMainBusinessZcXiaosouNumber;
    @BindView(R.id.fragment_main_business_qd_list)
    MyListView fragmentMainBusinessQdList;
    @BindView(R.id.fragment_main_member_level)
    TextView fragmentMainMemberLevel;
    @BindView(R.id.fragment_main_business_image)
    TextView fragmentMainBusinessImage;
    @BindView(R.id.fragment_main_business_store_viewgroup)
    LinearLayout fragmentMainBusinessStoreViewgroup;

    /**
     * Returned by ButterKnife.bind in onCreateView and used in onDestroyView to release the bound
     * views.
     */
    Unbinder unbinder;
    @BindView(R.id.fragment_operation_viewGroup)
    LinearLayout fragmentOperationViewGroup;
    /**
     * Created once per fragment instance, so every refresh reuses the same presenter and rebuilds
     * the grids from its latest data.
     */
    private MainOperationPresenter mMainOperationPresenter=new MainOperationPresenter();
    private MainBusinessPresenter mMainBusinessPresenter=new MainBusinessPresenter();
    /**
     * Null until the first store-info request succeeds; the group-0 menu click handler checks for
     * that and shows a toast instead of navigating.
     */
    private StoreInfoEntity mStoreInfoEntity;

    boolean isCreate=true;
    /**
     * Inflates the layout, binds the views and starts the first store-info request; the ID line is
     * set here only, not on later refreshes.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_business, container, false);
        unbinder = ButterKnife.bind(this, view);
        showMemberID();
        bandBusinessInfo();
        return view;
    }


    /**
     * The ID row is visible only when the session reports a login, and then reads "ID: " followed
     * by the user's register_number.
     */
    protected void showMemberID() {
        if(UserSession.getUserSession().mIsLogin){
            fragmentMainMemberLevelViewgroup.setVisibility(View.VISIBLE);
            fragmentMainMemberLevel.setText("ID: " + UserSession.getUserSession().mUserInfoEntity.mUserInfo.register_number);
        }else{
            fragmentMainMemberLevelViewgroup.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the scan button to open ScanCodeActivity, hides the store panel until a response
     * arrives, then fires an asynchronous store-info request whose callback fills the panel and
     * triggers the menu fetch.
     */
    private void bandBusinessInfo() {
        fragmentMainMemberSaoMa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentTool.gotoActivity(getActivity(), ScanCodeActivity.class);
            }
        });
        fragmentMainBusinessStoreViewgroup.setVisibility(View.GONE);
        // Declared final so the anonymous listener can read its mStoreInfoEntity once the request
        // completes.
        final StoreInfoLogic storeInfoLogic = new StoreInfoLogic();
        storeInfoLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
            @Override
            public void onSuccess() {

                // The entity is saved before the view check, so click handlers still get fresh
                // data even if the views were already unbound.
                mStoreInfoEntity = storeInfoLogic.mStoreInfoEntity;
                // The bound fields are null once onDestroyView has run, so a late response returns
                // here without touching views.
                if (fragmentMainBusinessStoreViewgroup == null) {
                    return;
                }
                isCreate=false;
                // The menu request depends on is_merchant from this response, so it can only start
                // after store info has arrived.
                getMenuByNet();
                // Only a value of exactly "1" counts as a store; any other value keeps the panel
                // hidden.
                if (mStoreInfoEntity.is_store.equals("1")) {

                    fragmentMainBusinessStoreViewgroup.setVisibility(View.VISIBLE);
                    // Store address is incomplete: ask the user to fill it in
                    if(TextUtils.isEmpty(storeInfoLogic.mStoreInfoEntity.mStoreInfo.latitude) || TextUtils.isEmpty(storeInfoLogic.mStoreInfoEntity.mStoreInfo.longitude)
                            || TextUtils.isEmpty(storeInfoLogic.mStoreInfoEntity.mStoreInfo.province) || TextUtils.isEmpty(storeInfoLogic.mStoreInfoEntity.mStoreInfo.city)
                            || TextUtils.isEmpty(storeInfoLogic.mStoreInfoEntity.mStoreInfo.country) || TextUtils.isEmpty(storeInfoLogic.mStoreInfoEntity.mStoreInfo.town)
                            || TextUtils.isEmpty(storeInfoLogic.mStoreInfoEntity.mStoreInfo.village)){
                        IntentTool.gotoActivity(getActivity(), BusinessesMgrAddressActivity.class, true);
                    }
                    // The bulk label shows only when is_bulk is "1"; otherwise its text is cleared
                    // and it is removed from the layout.
                    if (mStoreInfoEntity.mStoreInfo.is_bulk.equals("1")) {
                        fragmentMainBusinessQdDaZhong.setText("大宗");
                        fragmentMainBusinessQdDaZhong.setVisibility(View.VISIBLE);
                    } else {
                        fragmentMainBusinessQdDaZhong.setText("");
                        fragmentMainBusinessQdDaZhong.setVisibility(View.GONE);
                    }
                    fragmentMainBusinessQdName.setText(mStoreInfoEntity.mStoreInfo.nickname);
                    fragmentMainBusinessQdStatus.setText(mStoreInfoEntity.mStoreInfo.is_qualified_str);
                    // Shows the used quota over the total quota, e.g. hilltop_quota_used "3" and
                    // hilltop_quota "10" display as "3/10".
                    fragmentMainBusinessQdHehuorenNumber.setText(mStoreInfoEntity.mStoreInfo.hilltop_quota_used + "/" + mStoreInfoEntity.mStoreInfo.hilltop_quota);
                    fragmentMainBusinessXjXiaosouNumber.setText(mStoreInfoEntity.mStoreInfoAttr.csale_amount);
                    fragmentMainBusinessZcXiaosouNumber.setText(mStoreInfoEntity.mStoreInfoAttr.sale_amount);

                    // A new adapter is built from mMerchantInfo on every successful refresh,
                    // replacing the list's previous contents.
                    MainBusinessInfoAdapter adapter = new MainBusinessInfoAdapter(getActivity(), mStoreInfoEntity.mMerchantInfo);
                    fragmentMainBusinessQdList.setAdapter(adapter);
                    if (mStoreInfoEntity.is_store.equals("1")) {
                        fragmentMainBusinessImage.setText("商");
                    } else if (mStoreInfoEntity.is_merchant.equals("1")) {
                        fragmentMainBusinessImage.setText("渠");
                    }
                } else {
                    fragmentMainBusinessStoreViewgroup.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailed(String message, String code) {
                // Failures only show the server's message; the store panel stays hidden, as set
                // before the request.
                MessageShowMgr.showToastMessage(message);
            }



        });
        // Runs the request without the wait dialog that the navigation requests use.
        storeInfoLogic.execute(getActivity());
    }

    /**
     * Requests menu data for the current merchant state and rebuilds the grids on success;
     * failures are silently ignored, leaving whatever grids were there.
     */
    private void getMenuByNet() {
        mMainOperationPresenter.getData2(new CommonSuccessOrFailedListener() {
            @Override
            public void onSuccess() {
                // Returns if the view was destroyed while the request was in flight.
                if (fragmentOperationViewGroup == null) {
                    return;
                }
                bandMenu();
            }

            @Override
            public void onFailed(String message, String code) {
            }
        },this.mStoreInfoEntity.is_merchant);
    }


    /**
     * Clears old grids first because this runs after every store-info refresh; without
     * removeAllViews each onStart or unhide would add another copy of the menu.
     */
    private void bandMenu() {
        fragmentOperationViewGroup.removeAllViews();
        for (int i = 0; i < mMainOperationPresenter.getParentSize(); i++) {
            MainOperationGirdView mainOperationGirdView = new MainOperationGirdView(mMainOperationPresenter, i);
            // The first group is laid out in 4 columns and every later group in 5, e.g. three
            // groups give 4, 5, 5.
            if (i == 0) {
                mainOperationGirdView.setNumColumns(4);
            } else {
                mainOperationGirdView.setNumColumns(5);
            }
            // Only groups 0 and 1 receive a click listener; grids for any further group are added
            // without one.
            bandGoToActivity(i,mainOperationGirdView);
            View view = mainOperationGirdView.getView(getActivity());
            fragmentOperationViewGroup.addView(view);
        }
    }


    /**
     * Maps a grid item to a screen by its child index; the listener's own parentIndex argument
     * shadows the method parameter and is not read.
     */
    private void bandGoToActivity(int parentIndex,MainOperationGirdView view) {

        if (parentIndex == 0) {
            view.setOnItemClickListener(new MainBusinessMenu1Adapter.MainBusinessMenu1AdapterListener() {
                @Override
                public void onClickItem(int parentIndex, int childIndex) {
                    Bundle bundle = new Bundle();
                    // Covers clicks made before any store-info response has arrived, when there
                    // are no flags to check.
                    if (mStoreInfoEntity == null) {
                        MessageShowMgr.showToastMessage("数据获取失败请重启APP");
                        return;
                    }
                    // Indexes 0 to 7 match the item order in the first menu group; any other index
                    // does nothing.
                    switch (childIndex) {
                        case 0:
                            // Registering a store is allowed only when the server sends
                            // register_store_btn "1"; otherwise its own explanatory message is
                            // shown.
                            if (!mStoreInfoEntity.register_store_btn.equals("1")) {
                                MessageShowMgr.showToastMessage(mStoreInfoEntity.register_store_btn_msg);
                                return;
                            }
                            IntentTool.gotoActivity(getActivity(), RegisteredBusinessesActivity.class, bundle, true);
                            break;
                        case 1:

                            // Same gating as case 0, using the qualified-store flag and message.
                            if (!mStoreInfoEntity.register_qua_store_btn.equals("1")) {
                                MessageShowMgr.showToastMessage(mStoreInfoEntity.register_qua_store_btn_msg);
                                return;
                            }
                            IntentTool.gotoActivity(getActivity(), BusinessesBecomeActivity.class, bundle, true);
                            break;
                        case 2:
                            // Cases 2, 4 and 6 open store-only screens, so they require is_store
                            // "1" and otherwise show a "not a store yet" toast.
                            if (!mStoreInfoEntity.is_store.equals("1")) {
                                MessageShowMgr.showToastMessage("您还不是商家");
                                return;
                            }
                            IntentTool.gotoActivity(getActivity(), BusinessesMgrActivity.class, true);
                            break;
                        case 3:
                            // Cases 3, 5 and 7 open without any flag check.
                            IntentTool.gotoActivity(getActivity(), BusinessQrMapActivity.class, bundle, true);
                            break;
                        case 4:
                            if (!mStoreInfoEntity.is_store.equals("1")) {
                                MessageShowMgr.showToastMessage("您还不是商家");
                                return;
                            }
                            IntentTool.gotoActivity(getActivity(), MyGetMoneyQrActivity.class, bundle, true);
                            break;
                        case 5:
                            IntentTool.gotoActivity(getActivity(), ShopPlacesActivity.class, bundle, true);
                            break;
                        case 6:
                            if (!mStoreInfoEntity.is_store.equals("1")) {
                                MessageShowMgr.showToastMessage("您还不是商家");
                                return;
                            }
                            IntentTool.gotoActivity(getActivity(), BussinessOrderActivity.class, true);
                            break;
                        case 7:
                            IntentTool.gotoActivity(getActivity(), MyGetMoneyQrRecodeActivity.class);
                            break;
                    }
                }
            });
        } else if (parentIndex == 1) {
            view.setOnItemClickListener(new MainBusinessMenu1Adapter.MainBusinessMenu1AdapterListener() {
                @Override
                public void onClickItem(int parentIndex, int childIndex) {
                    // This group's handler has no null check on mStoreInfoEntity because none of
                    // its cases read it.
                    Bundle bundle = new Bundle();
                    switch (childIndex) {
                        case 0:
                            IntentTool.gotoActivity(getActivity(), MultiLevelActivity.class, true);
                            break;
                        case 1:
                            IntentTool.gotoActivity(getActivity(), DistributorsRegisteredActivity.class, bundle, true);
                            break;
                        case 2:
                            // Passes isShow false so the opened screen receives that flag.
                            bundle.putBoolean("isShow", false);
                            IntentTool.gotoActivity(getActivity(), MerchantBecomeActivity.class, bundle, true);
                            break;
                        case 3:
                            IntentTool.gotoActivity(getActivity(), MerchantRelationsActivity.class, true);
                            break;
                        case 4:
                            // Instead of opening a screen directly, this fetches trade settings
                            // first and opens the screen from the response.
                            goToSecuredTransactionsActivity("PN");
                            break;
                        case 5:
                            IntentTool.gotoActivity(getActivity(), BusinessTranslationActivity.class, true);
                            break;
                        case 6:
                            IntentTool.gotoActivity(getActivity(), BusinessCancelActivity.class, true);
                            break;
                    }
                }
            });
        }


    }




    /**
     * Fetches store management data with a wait dialog, then opens
     * SecuredTransactionsOperationActivity with the trade block chosen by type.
     */
    private void goToSecuredTransactionsActivity(final String type) {
        final StoreGetManageDataLogic storeGetManageDataLogic = new StoreGetManageDataLogic();
        storeGetManageDataLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
            @Override
            public void onSuccess() {
                StoreGetManageDataEntity mStoreGetManageDataEntity;
                mStoreGetManageDataEntity = storeGetManageDataLogic.mStoreGetManageDataEntity;
                Bundle bundle;
                // Only the exact string "VC" selects the VC trade block; any other type, including
                // the "PN" passed by the menu, uses the PN block.
                if (type.equals("VC")) {
                    // The name is always "ATT"; the other four values come from the chosen trade
                    // block.
                    bundle = createBundle(mStoreGetManageDataEntity.mStoreGetManageDataAttVcTrade.trade_type, mStoreGetManageDataEntity.mStoreGetManageDataAttVcTrade.column_id, "ATT", mStoreGetManageDataEntity.mStoreGetManageDataAttVcTrade.currency_sub_type, mStoreGetManageDataEntity.mStoreGetManageDataAttVcTrade.type);
                    IntentTool.gotoActivity(getActivity(), SecuredTransactionsOperationActivity.class, bundle, true);
                } else {
                    bundle = createBundle(mStoreGetManageDataEntity.mStoreGetManageDataAttPnTrade.trade_type, mStoreGetManageDataEntity.mStoreGetManageDataAttPnTrade.column_id, "ATT", mStoreGetManageDataEntity.mStoreGetManageDataAttPnTrade.currency_sub_type, mStoreGetManageDataEntity.mStoreGetManageDataAttPnTrade.type);
                    IntentTool.gotoActivity(getActivity(), SecuredTransactionsOperationActivity.class, bundle, true);
                }
            }

            @Override
            public void onFailed(String message, String code) {

                // On failure no screen is opened; the user only sees the server message.
                MessageShowMgr.showToastMessage(message);
            }
        });
        storeGetManageDataLogic.executeShowWaitDialog(getActivity());
    }

    /**
     * Builds the extras read by the secured-transaction screen; column_id is stored under the key
     * "id", not "column_id".
     */
    private Bundle createBundle(String trade_type, String column_id, String name, String currency_sub_type, String type) {
        Bundle bundle = new Bundle();
        bundle.putString("trade_type", trade_type);
        bundle.putString("id", column_id);
        bundle.putString("name", name);
        bundle.putString("currency_sub_type", currency_sub_type);
        bundle.putString("type", type);
        return bundle;
    }

    /**
     * Checks the store invitation state and, when is_apply is "1", adds store_no to the caller's
     * bundle and opens CooperationBeComeActivity.
     */
    private void getStoreisInvited(final Bundle bundle) {
        final StoreisInvitedLogic storeisInvitedLogic = new StoreisInvitedLogic();
        storeisInvitedLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
            @Override
            public void onSuccess() {
                // is_apply "1" means the user can apply, "2" pending, "3" already a partner; any
                // other value is treated as rejected.
                if (storeisInvitedLogic.mStoreisInvitedEntity.is_apply.equals("1")) {
                    bundle.putString("store_no", storeisInvitedLogic.mStoreisInvitedEntity.store_no);
                    IntentTool.gotoActivity(getActivity(), CooperationBeComeActivity.class, bundle, true);
                } else if (storeisInvitedLogic.mStoreisInvitedEntity.is_apply.equals("2")) {
                    MessageShowMgr.showToastMessage("提交信息等待处理");
                } else if (storeisInvitedLogic.mStoreisInvitedEntity.is_apply.equals("3")) {
                    MessageShowMgr.showToastMessage("已成为合伙人！");
                } else {
                    MessageShowMgr.showToastMessage("提交信息被拒绝！");
                }
            }

            @Override
            public void onFailed(String message, String code) {
                // Failure code "00" shows a no-invitation message and "6034" an already-qualified
                // message; other codes show the server text.
                if (code.equals("00")) {
                    MessageShowMgr.showToastMessage("未收到邀请");
                } else if (code.equals("6034")) {
                    MessageShowMgr.showToastMessage("已是合格商家");
                } else {
                    MessageShowMgr.showToastMessage(message);
                }
            }
        });
        storeisInvitedLogic.executeShowWaitDialog(getActivity());
    }


    /**
     * Loads the second menu source through MainBusinessPresenter and, on success, appends its
     * grids; failures are ignored.
     */
    private void getMenuByNet2() {
        mMainBusinessPresenter.getData(getActivity(), new CommonSuccessOrFailedListener() {
            @Override
            public void onSuccess() {
                bandMenu2();
            }

            @Override
            public void onFailed(String message, String code) {
            }
        });
    }

    /**
     * Unlike bandMenu this does not clear the container, so each call adds its grids after the
     * ones already there, all with 5 columns.
     */
    private void bandMenu2() {
        for(int i=0;i<mMainBusinessPresenter.getParentSize();i++) {
            MainBusinessGirdView mainOperationGirdView=new MainBusinessGirdView(mMainBusinessPresenter,i);
            mainOperationGirdView.setNumColumns(5);
            bandGoToActivity2(i,mainOperationGirdView);
            View view=mainOperationGirdView.getView(getActivity());
            fragmentOperationViewGroup.addView(view);
        }
    }
    private void bandGoToActivity2(int ParentIndex,MainBusinessGirdView view){

        view.setOnItemClickListener(new MainBusinessMenu2Adapter.MainBusinessMenu2AdapterListener() {
            @Override
            public void onClickItem(int ParentIndex, int childIndex) {
                // Only items the presenter reports as open go anywhere; closed ones show a "not
                // available yet" toast.
                if(mMainBusinessPresenter.getChildIsOpen(ParentIndex,childIndex)){
                    // The final URL is delivered asynchronously through the listener, so the web
                    // view opens only once combinationURL3 reports success.
                    URLConstant.combinationURL3(getActivity(), mMainBusinessPresenter.getChildUrl(ParentIndex,childIndex), new URLConstant.GetTokenFlagListener() {
                        @Override
                        public void getTokenFlagSuccess(String url) {
                            Bundle bundle = new Bundle();
                            bundle.putString("url", url);
                            // isUrl true tells the web screen that the url extra is a page
                            // address.
                            bundle.putBoolean("isUrl", true);
                            IntentTool.gotoActivity(getActivity(), WebViewnNoTitleActivity.class, bundle, true);
                        }
                    });
                }else {
                    MessageShowMgr.showToastMessage("该功能暂时不开放，敬请期待");
                }
            }
        });
    }

    /**
     * A fragment shown again via a transaction does not get onStart, so becoming visible triggers
     * the same refresh here.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(!hidden){
            bandBusinessInfo();
        }
    }
    /**
     * Refreshes store info each time the fragment starts, including the first start right after
     * onCreateView.
     */
    @Override
    public void onStart() {
        super.onStart();
        bandBusinessInfo();
    }
    /**
     * After unbinding, the bound view fields are null, so late network callbacks hit their null
     * checks instead of touching dead views.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
