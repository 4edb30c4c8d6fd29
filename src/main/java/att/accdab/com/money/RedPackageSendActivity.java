/*
 * Lets the user compose a red package, pick how its amount is funded and send it together with the
 * device's current coordinates. A parameter request fills mGetAssetsTransferEntity, and its
 * success callback then builds, in a fixed order, the currency choice, the multiplier radio
 * groups, the profit-rate radio group and one selectable layout per currency group. The selections
 * live in shared fields (pay_mutil, user_profit_rate, mYingQingPay, mCheckCurrencyItem,
 * mGetAssetsTransferConfig, SendType); calculate and calculate2 read them again on every amount
 * edit or rate tap. Tapping send waits for the first location fix before pay() submits the request
 * and opens the QR screen.
 */
package att.accdab.com.money;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import att.accdab.com.BaseActivity;
import att.accdab.com.R;
import att.accdab.com.listener.CommonSuccessOrFailedListener;
import att.accdab.com.logic.RedPackageGetParamsLogic;
import att.accdab.com.logic.RedPackageSendLogic;
import att.accdab.com.logic.entity.GetAssetsTransferEntity;
import att.accdab.com.logic.util.UserSession;
import att.accdab.com.user.common.AssetsTransferLayoutMode;
import att.accdab.com.user.common.AssetsTransferLayoutMode1;
import att.accdab.com.user.common.AssetsTransferLayoutMode2;
import att.accdab.com.util.IntentTool;
import att.accdab.com.util.MessageShowMgr;
import att.accdab.com.util.NumberTool;
import att.accdab.com.util.UISession;
import att.accdab.com.util.baiDuMap.LocationService;
import att.accdab.com.view.CreateRadioTool;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;

import java.util.ArrayList;
import java.util.List;

/**
 * Every selection is held in mutable fields rather than read back from the views, so any rebuild
 * of a radio group must also rewrite the field it backs.
 */
public class RedPackageSendActivity extends BaseActivity {

    @BindView(R.id.activity_red_package_qr_back)
    ImageView activityRedPackageQrBack;
    @BindView(R.id.activity_red_package_user_id)
    TextView activityRedPackageUserId;
    @BindView(R.id.activity_red_package_send_rand)
    TextView activityRedPackageSendRand;
    @BindView(R.id.activity_red_package_send_average)
    TextView activityRedPackageSendAverage;
    @BindView(R.id.activity_red_package_send_long)
    TextView activityRedPackageSendLong;
    @BindView(R.id.activity_red_package_send_name)
    EditText activityRedPackageSendName;
    @BindView(R.id.activity_red_package_send_number)
    EditText activityRedPackageSendNumber;
    @BindView(R.id.activity_assets_transfer_mutil_group)
    RadioGroup activityAssetsTransferMutilGroup;
    @BindView(R.id.activity_assets_transfer_mutil_child_group)
    RadioGroup activityAssetsTransferMutilChildGroup;
    @BindView(R.id.activity_assets_transfer_ying_qing_pay)
    RadioGroup activityAssetsTransferYingQingPay;
    @BindView(R.id.activity_assets_transfer_mutil_xian_she_hou_de_group)
    LinearLayout activityAssetsTransferMutilXianSheHouDeGroup;
    @BindView(R.id.activity_assets_transfer_context)
    LinearLayout activityAssetsTransferContext;
    @BindView(R.id.activity_assets_transfer_money)
    EditText activityAssetsTransferMoney;
    @BindView(R.id.activity_assets_transfer_mutil_xian_qian_bao_show)
    LinearLayout activityAssetsTransferMutilXianQianBaoShow;
    @BindView(R.id.activity_assets_transfer_mutil_xian_qian_bao_show_txt)
    TextView activityAssetsTransferMutilXianQianBaoShowTxt;

    /**
     * Holds one layout per currency group, added in the same order as mGetAssetsTransferCurrencys,
     * so the group index passed to clearCheck picks out that group's own layout.
     */
    private List<AssetsTransferLayoutMode> mAssetsTransferLayoutMode = new ArrayList<>();

    @BindView(R.id.activity_assets_transfer_params1)
    TextView activityAssetsTransferParams1;
    @BindView(R.id.activity_assets_transfer_params2)
    TextView activityAssetsTransferParams2;
    @BindView(R.id.activity_assets_transfer_params3)
    TextView activityAssetsTransferParams3;
    @BindView(R.id.activity_assets_transfer_params4)
    TextView activityAssetsTransferParams4;
    @BindView(R.id.activity_assets_transfer_params_viewgroup)
    LinearLayout activityAssetsTransferParamsViewgroup;
    @BindView(R.id.activity_assets_transfer_params4_title)
    TextView activityAssetsTransferParams4Title;

    @BindView(R.id.activity_assets_transfer_xiao_fei)
    TextView activityAssetsTransferXiaoFei;
    @BindView(R.id.activity_assets_transfer_ran_li)
    TextView activityAssetsTransferRanLi;
    @BindView(R.id.activity_assets_transfer_all_xiaosaoedu)
    TextView activityAssetsTransferAllXiaosaoedu;
    @BindView(R.id.activity_assets_transfer_params1_viewgroup)
    RelativeLayout activityAssetsTransferParams1Viewgroup;
    @BindView(R.id.activity_assets_transfer_params2_viewgroup)
    RelativeLayout activityAssetsTransferParams2Viewgroup;
    @BindView(R.id.activity_assets_transfer_params3_viewgroup)
    RelativeLayout activityAssetsTransferParams3Viewgroup;
    @BindView(R.id.activity_assets_transfer_params4_viewgroup)
    RelativeLayout activityAssetsTransferParams4Viewgroup;
    @BindView(R.id.activity_red_package_send_pay_password)
    EditText activityRedPackageSendPayPassword;
    @BindView(R.id.activity_red_package_send_btn)
    Button activityRedPackageSendBtn;

    /**
     * Stays null until initCheck runs after the parameter request succeeds; the send button
     * refuses to work while it is null. Its value decides which profit rates are offered and which
     * default is checked.
     */
    public GetAssetsTransferEntity.GetAssetsTransferCurrencyCurrency mCheckCurrencyItem;
    /**
     * The selected multiplier as the raw config string, first taken from the last config entry;
     * calculate compares it literally with "1", "10" and "20", and bandColor2 matches it against
     * each currency's pay-mutil items.
     */
    private String pay_mutil;
    /**
     * The selected rate as the raw config string, for example "0.25", not the percentage text
     * shown on the button.
     */
    private String user_profit_rate;
    /**
     * The config entry behind pay_mutil, supplying the sale rates used by calculate; while null,
     * both calculate methods return without doing anything.
     */
    private GetAssetsTransferEntity.GetAssetsTransferConfig mGetAssetsTransferConfig;

    public GetAssetsTransferEntity mGetAssetsTransferEntity;
    @BindView(R.id.activity_red_package_send_is_first_send)
    CheckBox activityRedPackageSendIsFirstSend;

    /**
     * The most recent fix handed to the location listener, overwritten on every callback; pay()
     * reads its longitude and latitude.
     */
    private BDLocation mBdLocation;

    /**
     * Views are bound before any listener setup touches them, and the activity publishes itself
     * through UISession until onDestroy clears it. The parameter request runs asynchronously, so
     * the send button can be tapped before data arrives; the null check in setClickPay covers that
     * window.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_package_send);
        ButterKnife.bind(this);
        setTitle("发红包");
        UISession.mRedPackageSendActivity = this;
        // Reads the register number from the session's user info, which therefore must already be
        // loaded when this screen opens.
        activityRedPackageUserId.setText(UserSession.getUserSession().mUserInfoEntity.mUserInfo.register_number);
        setRandRedPackerListener();
        getDataByNet();
        setClickPay();
        setClickBack();
    }

    /**
     * Chooses the wallet formula by the selected currency: only the value "AED" takes the AED
     * path, and any other currency, or none selected yet, takes the ATT path.
     */
    public void setXiaoQianBaoMgr(String pay_mutil, String user_profit_rate) {
        if (mCheckCurrencyItem != null && mCheckCurrencyItem.value.equals("AED")) {
            setXiaoQianBaoGetAed(pay_mutil, user_profit_rate);
        } else {
            setXiaoQianBaoGetATT(pay_mutil, user_profit_rate);
        }
    }

    /**
     * Shows the wallet quantity and its cash value derived from the multiplier string. With
     * pay_mutil "10", aed_get_rate "20%", aed_give_rate "50%" and a price of 2, the result is ppb
     * 2, RRS 8, TR 4, SJR 2×0.5+4 = 5, and a quantity of 5/2 = 2.5.
     */
    public void setXiaoQianBaoGetAed(String pay_mutil, String user_profit_rate) {
        // 1先计算出现金
        if (TextUtils.isEmpty(pay_mutil) || mGetAssetsTransferEntity == null) {
            // With no multiplier or no loaded parameters, a zero quantity and zero cash are shown
            // instead of parsing anything.
            activityAssetsTransferMutilXianQianBaoShowTxt.setText("  0" + UserSession.getUserSession().mUserInfoEntity.mUserInfo.aed_give_type_str + "\n（0元）");
            return;
        }
        // The rates arrive as percentage strings such as "20%"; removing the sign and dividing by
        // 100 turns them into fractions.
        double aed_give_rate = Double.valueOf(mGetAssetsTransferEntity.aed_give_rate.replace("%", "")) / 100;
        double aed_get_rate = Double.valueOf(mGetAssetsTransferEntity.aed_get_rate.replace("%", "")) / 100;
        double make_money = Double.valueOf(pay_mutil);
        // The price defaults to 1 when the session has none, so the quantity then equals the cash
        // amount SJR.
        double aed_give_type_price = 1;
        if (!TextUtils.isEmpty(UserSession.getUserSession().mUserInfoEntity.mUserInfo.tjqpn_price)) {
            aed_give_type_price = Double.valueOf(UserSession.getUserSession().mUserInfoEntity.mUserInfo.tjqpn_price);
        }
        double ppb = make_money * aed_get_rate;
        double RRS = make_money * (1 - aed_get_rate);
        double TR = RRS / 2;
        double SJR = ppb * aed_give_rate + TR;//现金余额计算公式
        double now_val = SJR / aed_give_type_price;//当前数量


        activityAssetsTransferMutilXianQianBaoShowTxt.setText(String.format("  %s%s\n（%s元）", NumberTool.parseNumberByFour(now_val + ""), UserSession.getUserSession().mUserInfoEntity.mUserInfo.aed_give_type_str, NumberTool.parseNumberByTow(SJR + "")));
    }

    /**
     * Uses the same formula as the AED variant, with the pr_* rates and attpn_price. For example,
     * multiplier "20", pr_get_rate "10%", pr_give_rate "100%" and no price give ppb 2, TR 9, SJR
     * 11 and a quantity of 11.
     */
    public void setXiaoQianBaoGetATT(String pay_mutil, String user_profit_rate) {
        // 1先计算出现金
        if (TextUtils.isEmpty(pay_mutil) || mGetAssetsTransferEntity == null) {
            activityAssetsTransferMutilXianQianBaoShowTxt.setText("  0" + UserSession.getUserSession().mUserInfoEntity.mUserInfo.pr_give_type_str + "\n（0元）");
            return;
        }
        double pr_give_rate = Double.valueOf(mGetAssetsTransferEntity.pr_give_rate.replace("%", "")) / 100;
        double pr_get_rate = Double.valueOf(mGetAssetsTransferEntity.pr_get_rate.replace("%", "")) / 100;
        double make_money = Double.valueOf(pay_mutil);
        double pr_give_type_price = 1;
        if (!TextUtils.isEmpty(UserSession.getUserSession().mUserInfoEntity.mUserInfo.attpn_price)) {
            pr_give_type_price = Double.valueOf(UserSession.getUserSession().mUserInfoEntity.mUserInfo.attpn_price);
        }
        double ppb = make_money * pr_get_rate;
        double RRS = make_money * (1 - pr_get_rate);
        double TR = RRS / 2;
        double SJR = ppb * pr_give_rate + TR;//现金余额计算公式
        double now_val = SJR / pr_give_type_price;//当前数量
        activityAssetsTransferMutilXianQianBaoShowTxt.setText(String.format("  %s%s\n（%s元）", NumberTool.parseNumberByFour(now_val + ""), UserSession.getUserSession().mUserInfoEntity.mUserInfo.pr_give_type_str, NumberTool.parseNumberByTow(SJR + "")));
    }

    private void setClickBack() {
        activityRedPackageQrBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Wires the three send-type buttons so that exactly one is drawn highlighted (white text,
     * yuanjiao62). The rand button is highlighted here before any tap, which matches SendType's
     * default of "2".
     */
    private void setRandRedPackerListener() {
        activityRedPackageSendRand.setTextColor(Color.parseColor("#ffffff"));
        activityRedPackageSendRand.setBackgroundResource(R.drawable.yuanjiao62);
        activityRedPackageSendRand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rand sets SendType to "2"; average sets "1" and long sets "3". pay() sends this
                // string as the type.
                SendType = "2";
                activityRedPackageSendAverage.setTextColor(Color.parseColor("#202020"));
                activityRedPackageSendAverage.setBackgroundResource(R.drawable.yuanjiao64);

                activityRedPackageSendRand.setTextColor(Color.parseColor("#ffffff"));
                activityRedPackageSendRand.setBackgroundResource(R.drawable.yuanjiao62);

                activityRedPackageSendLong.setTextColor(Color.parseColor("#202020"));
                activityRedPackageSendLong.setBackgroundResource(R.drawable.yuanjiao64);
            }
        });
        activityRedPackageSendAverage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SendType = "1";
                activityRedPackageSendRand.setTextColor(Color.parseColor("#202020"));
                activityRedPackageSendRand.setBackgroundResource(R.drawable.yuanjiao64);

                activityRedPackageSendAverage.setTextColor(Color.parseColor("#ffffff"));
                activityRedPackageSendAverage.setBackgroundResource(R.drawable.yuanjiao62);

                activityRedPackageSendLong.setTextColor(Color.parseColor("#202020"));
                activityRedPackageSendLong.setBackgroundResource(R.drawable.yuanjiao64);
            }
        });
        activityRedPackageSendLong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SendType = "3";
                activityRedPackageSendRand.setTextColor(Color.parseColor("#202020"));
                activityRedPackageSendRand.setBackgroundResource(R.drawable.yuanjiao64);

                activityRedPackageSendAverage.setTextColor(Color.parseColor("#202020"));
                activityRedPackageSendAverage.setBackgroundResource(R.drawable.yuanjiao64);

                activityRedPackageSendLong.setTextColor(Color.parseColor("#ffffff"));
                activityRedPackageSendLong.setBackgroundResource(R.drawable.yuanjiao62);
            }
        });
    }

    /**
     * The send button only starts a location request; the actual submission happens in
     * baiDulocation's callback once a usable fix arrives.
     */
    private void setClickPay() {
        activityRedPackageSendBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without the loaded currencies there is nothing to pay with.
                if (mCheckCurrencyItem == null) {
                    MessageShowMgr.showToastMessage("获取数据失败请重新打开该界面");
                    return;
                }
                // 开启百度定位
                baiDulocation();
            }
        });
    }

    /**
     * Its result reaches pay() only through the listener, so nothing is submitted if no fix is
     * ever delivered.
     */
    private void baiDulocation() {
        // Each tap creates and starts its own location service, stopped by its first usable fix;
        // the flag below limits this to one send at a time.
        LocationService tLocationService = new LocationService();
        tLocationService.registerListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                // Stored before the flag check, so callbacks that arrive while a send is in
                // progress still refresh the coordinates.
                mBdLocation = location;
                if (!mIsCanGetDataByNet) {
                    return;
                }
                mIsCanGetDataByNet = false;
                // 获取现在的方位
                if (location == null) {
                    MessageShowMgr.showToastMessage("定位失败请检查网络和GPRS");
                    mIsCanGetDataByNet = true;
                    return;
                }
                // Stopped before pay() so that no further fixes arrive from this service once the
                // send has begun.
                tLocationService.stop();
                pay();
            }
        });
        tLocationService.start();
    }

    /**
     * True when no send is in flight; cleared by the first usable location callback and set back
     * by either outcome of the send request or by a null fix.
     */
    boolean mIsCanGetDataByNet = true;

    /**
     * Reads every input at call time, so edits made while waiting for the fix are included. The
     * amount, count and name are sent as typed; only mCheckCurrencyItem and mBdLocation are known
     * to be non-null here.
     */
    private void pay() {
        RedPackageSendLogic redPackageSendLogic = new RedPackageSendLogic();
        String name = activityRedPackageSendName.getText().toString();
        String money = activityAssetsTransferMoney.getText().toString();
        String num = activityRedPackageSendNumber.getText().toString();
        String type = SendType;
        String engine_mul = mYingQingPay;
        String currencyPay = mCheckCurrencyItem.value;
        String payPassword = activityRedPackageSendPayPassword.getText().toString();
        // The checkbox becomes the flag string "1", or "0" when it is unchecked.
        String is_first = "0";
        if (activityRedPackageSendIsFirstSend.isChecked()) {
            is_first = "1";
        }
        // The coordinates go out as decimal strings, built by concatenating each double with an
        // empty string.
        redPackageSendLogic.setParams(name, money, num, type, pay_mutil, user_profit_rate, currencyPay, payPassword, is_first, mBdLocation.getLongitude() + "", mBdLocation.getLatitude() + "", engine_mul);
        redPackageSendLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
            @Override
            public void onSuccess() {
                // The created package entity is passed under the key "entity" to the QR screen,
                // and this screen then finishes.
                Bundle bundle = new Bundle();
                bundle.putSerializable("entity", redPackageSendLogic.mRedPackageSendEntity);
                IntentTool.gotoActivity(RedPackageSendActivity.this, RedPackageQrActivity.class, bundle, true);
                mIsCanGetDataByNet = true;
                finish();
            }

            @Override
            public void onFailed(String msg, String code) {
                // Re-opening the flag lets the user tap send again after the error toast.
                mIsCanGetDataByNet = true;
                MessageShowMgr.showToastMessage(msg);
            }
        });
        redPackageSendLogic.executeShowWaitDialog(this);
    }

    /**
     * On success, the steps must run in this order: initCheck sets mCheckCurrencyItem before
     * bandMutilData so the rate list is filtered for that currency, and bandMutilData sets
     * pay_mutil before bandColor2 and the text watcher need it. On failure only a toast is shown,
     * and every field stays null.
     */
    private void getDataByNet() {
        final RedPackageGetParamsLogic getAssetsTransferLogic = new RedPackageGetParamsLogic();
        getAssetsTransferLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
            @Override
            public void onSuccess() {
                mGetAssetsTransferEntity = getAssetsTransferLogic.mGetAssetsTransferEntity;
                bandText();
                initCheck();
                bandMutilData();
                bandColor1();
                bandColor2();
                bandPayModeData();
                addTextChanged();
            }

            @Override
            public void onFailed(String msg, String code) {
                MessageShowMgr.showToastMessage(msg);
            }
        });
        getAssetsTransferLogic.executeShowWaitDialog(this);
    }

    /**
     * Replaces the fourth parameter's title only when the server supplies a non-empty label.
     */
    private void bandText() {
        if (!TextUtils.isEmpty(mGetAssetsTransferEntity.aed_str)) {
            activityAssetsTransferParams4Title.setText(mGetAssetsTransferEntity.aed_str);
        }
    }

    /**
     * A match for default_pay_type in any group overwrites the selection, so with duplicates the
     * last group's match wins. The fallback, the first item of the first group, applies only when
     * no match is found at all. Both lookups assume at least one group and item.
     */
    private void initCheck() {
        for (int i = 0; i < mGetAssetsTransferEntity.mGetAssetsTransferCurrencys.size(); i++) {
            GetAssetsTransferEntity.GetAssetsTransferCurrency entity = mGetAssetsTransferEntity.mGetAssetsTransferCurrencys.get(i);
            for (int j = 0; j < entity.mGetAssetsTransferCurrencyCurrencys.size(); j++) {
                GetAssetsTransferEntity.GetAssetsTransferCurrencyCurrency item = entity.mGetAssetsTransferCurrencyCurrencys.get(j);
                if (item.value.equals(mGetAssetsTransferEntity.default_pay_type)) {
                    mCheckCurrencyItem = item;
                    break;
                }
            }
            if (mCheckCurrencyItem == null) {
                mCheckCurrencyItem = mGetAssetsTransferEntity.mGetAssetsTransferCurrencys.get(0).mGetAssetsTransferCurrencyCurrencys.get(0);
            }
        }
        // At this point pay_mutil is still empty, so the bandColor2 call inside returns without
        // changing any colour.
        checkXiaoQianBaoChangeUI();
    }

    /**
     * Builds one button per config entry, labelled with its multiplier, and preselects the last
     * entry. Each button's tag holds its list index, which the click handler uses to look the
     * entry up again.
     */
    private void bandMutilData() {
        activityAssetsTransferMutilGroup.removeAllViews();

        pay_mutil = mGetAssetsTransferEntity.mGetAssetsTransferConfig.get(mGetAssetsTransferEntity.mGetAssetsTransferConfig.size() - 1).pay_mutil;
        mGetAssetsTransferConfig = mGetAssetsTransferEntity.mGetAssetsTransferConfig.get(mGetAssetsTransferEntity.mGetAssetsTransferConfig.size() - 1);
        for (int i = 0; i < mGetAssetsTransferEntity.mGetAssetsTransferConfig.size(); i++) {
            RadioButton tOne = CreateRadioTool.create(this, R.drawable.assetstransfer_check3);
            tOne.setText(mGetAssetsTransferEntity.mGetAssetsTransferConfig.get(i).pay_mutil + "倍");
            tOne.setTag(i);
            // A tap switches the config and rebuilds both dependent groups with isClearCheck true,
            // so the rate selection resets to that list's default.
            tOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = (int) v.getTag();
                    mCheckParentMutilItemPosition = position;
                    pay_mutil = mGetAssetsTransferEntity.mGetAssetsTransferConfig.get(position).pay_mutil;
                    mGetAssetsTransferConfig = mGetAssetsTransferEntity.mGetAssetsTransferConfig.get(position);
                    bandYingQingPay(mGetAssetsTransferConfig);
                    bandMutilChildData(position, true);
                }
            });
            activityAssetsTransferMutilGroup.addView(tOne);
            if (i == mGetAssetsTransferEntity.mGetAssetsTransferConfig.size() - 1) {
                tOne.setChecked(true);
            }
        }
        bandYingQingPay(mGetAssetsTransferEntity.mGetAssetsTransferConfig.get(mGetAssetsTransferEntity.mGetAssetsTransferConfig.size() - 1));
        bandMutilChildData(mGetAssetsTransferEntity.mGetAssetsTransferConfig.size() - 1, true);
    }

    /**
     * The selected engine multiplier, sent by pay() as engine_mul and handed to the currency
     * layouts by calculate2.
     */
    private String mYingQingPay = "1";
    /**
     * An id counter that keeps increasing across rebuilds, so every engine button ever created
     * gets a distinct id for RadioGroup.check.
     */
    private int mYingQingPayCheckID = 1110;

    /**
     * Each rebuild resets mYingQingPay to the first engine multiplier and checks that first
     * button; this needs engine_pay_mutil to hold at least one entry.
     */
    private void bandYingQingPay(final GetAssetsTransferEntity.GetAssetsTransferConfig mGetAssetsTransferConfig) {
        activityAssetsTransferYingQingPay.removeAllViews();

        mYingQingPay = mGetAssetsTransferConfig.engine_pay_mutil.get(0);
        for (int i = 0; i < mGetAssetsTransferConfig.engine_pay_mutil.size(); i++) {
            RadioButton tOne = CreateRadioTool.create(this, R.drawable.assetstransfer_check3);
            tOne.setId(mYingQingPayCheckID);
            tOne.setText(mGetAssetsTransferConfig.engine_pay_mutil.get(i) + "倍");
            tOne.setTag(i);
            tOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = (int) v.getTag();
                    mYingQingPay = mGetAssetsTransferConfig.engine_pay_mutil.get(position);
                }
            });
            activityAssetsTransferYingQingPay.addView(tOne);
            if (i == 0) {
                activityAssetsTransferYingQingPay.check(tOne.getId());
            }
            mYingQingPayCheckID++;
        }
    }

    /**
     * The config index last tapped in the multiplier group; currency taps reuse it to rebuild the
     * rate list without touching the multiplier.
     */
    int mCheckParentMutilItemPosition = 0;

    /**
     * Rebuilds the profit-rate buttons for the given config index, then recalculates. For PR, ODV,
     * GC and AED every rate, zero included, is offered and the first is selected; any other
     * currency, or none, loses its "0" rates and defaults to the last one. At least one rate must
     * remain after filtering.
     */
    private void bandMutilChildData(int position, boolean isClearCheck) {
        activityAssetsTransferMutilChildGroup.removeAllViews();


        List<String> user_profit_rate = mGetAssetsTransferEntity.mGetAssetsTransferConfig.get(position).user_profit_rate;
        List<String> user_profit_rate2 = new ArrayList<>();
        if (mCheckCurrencyItem != null) {
            if (!mCheckCurrencyItem.value.equals("PR") && !mCheckCurrencyItem.value.equals("ODV") && !mCheckCurrencyItem.value.equals("GC") && !mCheckCurrencyItem.value.equals("AED")) {
                for (int i = 0; i < user_profit_rate.size(); i++) {
                    if (!user_profit_rate.get(i).equals("0")) {
                        user_profit_rate2.add(user_profit_rate.get(i));
                    }
                }
                user_profit_rate = user_profit_rate2;
            }
        } else {
            for (int i = 0; i < user_profit_rate.size(); i++) {
                if (!user_profit_rate.get(i).equals("0")) {
                    user_profit_rate2.add(user_profit_rate.get(i));
                }
            }
            user_profit_rate = user_profit_rate2;
        }

        boolean isFirstCheck = true;

        for (int i = 0; i < user_profit_rate.size(); i++) {
            RadioButton tOne = CreateRadioTool.create(this, R.drawable.assetstransfer_check3);
            // A rate of "0.25" is labelled 25%, while the tag keeps the raw string so a tap stores
            // it exactly as it came.
            tOne.setText((int) (Double.valueOf(user_profit_rate.get(i)) * 100) + "%");
            tOne.setTag(user_profit_rate.get(i));
            tOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RedPackageSendActivity.this.user_profit_rate = (String) v.getTag();
                    calculate();
                    calculate2();
                }
            });
            activityAssetsTransferMutilChildGroup.addView(tOne);
            if (mCheckCurrencyItem != null && mCheckCurrencyItem.value.equals("PR") || mCheckCurrencyItem != null && mCheckCurrencyItem.value.equals("ODV") || mCheckCurrencyItem != null && mCheckCurrencyItem.value.equals("GC") || mCheckCurrencyItem != null && mCheckCurrencyItem.value.equals("AED")) {
                if (i == 0) {
                    tOne.setChecked(true);
                }
            } else {
                // With isClearCheck false, the previous rate stays checked if it is still offered.
                // Otherwise the last rate is checked and stored; isFirstCheck stops this fallback
                // once an earlier match has been found.
                if (isClearCheck) {
                    if (i == user_profit_rate.size() - 1) {
                        tOne.setChecked(true);
                    }
                } else {
                    if (!TextUtils.isEmpty(this.user_profit_rate)) {
                        if (this.user_profit_rate.equals(user_profit_rate.get(i))) {
                            isFirstCheck = false;
                            tOne.setChecked(true);
                        } else {
                            if (i == user_profit_rate.size() - 1 && isFirstCheck) {
                                tOne.setChecked(true);
                                this.user_profit_rate = user_profit_rate.get(i);
                            }
                        }
                    } else {
                        if (i == user_profit_rate.size() - 1) {
                            tOne.setChecked(true);
                            this.user_profit_rate = user_profit_rate.get(i);
                        }
                    }
                }
            }
        }


        // Stores the default chosen above, since setChecked does not invoke the click handlers.
        // With isClearCheck false the value chosen inside the loop is kept.
        if (mCheckCurrencyItem != null && mCheckCurrencyItem.value.equals("PR") || mCheckCurrencyItem != null && mCheckCurrencyItem.value.equals("ODV") || mCheckCurrencyItem != null && mCheckCurrencyItem.value.equals("GC") || mCheckCurrencyItem != null && mCheckCurrencyItem.value.equals("AED")) {
            this.user_profit_rate = user_profit_rate.get(0);
        } else {
            if (isClearCheck) {
                this.user_profit_rate = user_profit_rate.get(user_profit_rate.size() - 1);
            }
        }
        calculate();
        calculate2();
    }

    /**
     * Show type "1" gets the second layout style and any other value the first; both receive the
     * group index i so that selecting in one layout clears the others.
     */
    private void bandPayModeData() {
        for (int i = 0; i < mGetAssetsTransferEntity.mGetAssetsTransferCurrencys.size(); i++) {
            GetAssetsTransferEntity.GetAssetsTransferCurrency item = mGetAssetsTransferEntity.mGetAssetsTransferCurrencys.get(i);
            if (item.my_account_show_type.equals("1")) {
                addLayoutMode2(item, i);
            } else {
                addLayoutMode1(item, i);
            }
        }
    }

    private void addLayoutMode1(final GetAssetsTransferEntity.GetAssetsTransferCurrency item, final int i) {
        AssetsTransferLayoutMode1 assetsTransferLayoutMode = new AssetsTransferLayoutMode1(this, new AssetsTransferLayoutMode1.AssetsTransferLayoutMode1List() {
            @Override
            public String getName(int position) {
                return item.mGetAssetsTransferCurrencyCurrencys.get(position).name;
            }

            @Override
            public String getPrice(int position) {
                return item.mGetAssetsTransferCurrencyCurrencys.get(position).price;
            }

            @Override
            public String getType(int position) {
                return item.mGetAssetsTransferCurrencyCurrencys.get(position).value;
            }

            @Override
            public String getIs_base(int position) {
                return item.mGetAssetsTransferCurrencyCurrencys.get(position).is_base;
            }

            @Override
            public int getSize() {
                return item.mGetAssetsTransferCurrencyCurrencys.size();
            }

            @Override
            public void onClickCheck(int position, boolean isClearCheck) {
                // The first layout style rebuilds the rate list only when told not to clear the
                // selection; the second style always rebuilds it, keeping the previous rate where
                // possible.
                mCheckCurrencyItem = item.mGetAssetsTransferCurrencyCurrencys.get(position);
                clearCheck(i);
                if (!isClearCheck) {
                    bandMutilChildData(mCheckParentMutilItemPosition, false);
                }
                checkXiaoQianBaoChangeUI();
            }
        }, mGetAssetsTransferEntity);
        // Both styles are given "PR" as the pn type, whatever currency group they show.
        assetsTransferLayoutMode.setPnType("PR");
        View view = assetsTransferLayoutMode.initView();
        activityAssetsTransferContext.addView(view);
        mAssetsTransferLayoutMode.add(assetsTransferLayoutMode);
    }

    private void addLayoutMode2(final GetAssetsTransferEntity.GetAssetsTransferCurrency item, final int i) {
        AssetsTransferLayoutMode2 assetsTransferLayoutMode = new AssetsTransferLayoutMode2(this, new AssetsTransferLayoutMode1.AssetsTransferLayoutMode1List() {
            @Override
            public String getName(int position) {
                return item.mGetAssetsTransferCurrencyCurrencys.get(position).name;
            }

            @Override
            public String getPrice(int position) {
                return item.mGetAssetsTransferCurrencyCurrencys.get(position).price;
            }

            @Override
            public String getType(int position) {
                return item.mGetAssetsTransferCurrencyCurrencys.get(position).value;
            }

            @Override
            public String getIs_base(int position) {
                return item.mGetAssetsTransferCurrencyCurrencys.get(position).is_base;
            }

            @Override
            public int getSize() {
                return item.mGetAssetsTransferCurrencyCurrencys.size();
            }

            @Override
            public void onClickCheck(int position, boolean isClearCheck) {
                mCheckCurrencyItem = item.mGetAssetsTransferCurrencyCurrencys.get(position);
                clearCheck(i);
                bandMutilChildData(mCheckParentMutilItemPosition, false);
                checkXiaoQianBaoChangeUI();
            }
        }, mGetAssetsTransferEntity);
        assetsTransferLayoutMode.setPnType("PR");
        View view = assetsTransferLayoutMode.initView();
        activityAssetsTransferContext.addView(view);
        mAssetsTransferLayoutMode.add(assetsTransferLayoutMode);
    }

    /**
     * Hides the wallet preview and shows the rate group and parameter rows, then refreshes their
     * colours for the newly selected currency.
     */
    private void checkXiaoQianBaoChangeUI() {
        activityAssetsTransferMutilXianQianBaoShow.setVisibility(View.GONE);
        activityAssetsTransferMutilXianSheHouDeGroup.setVisibility(View.VISIBLE);
        activityAssetsTransferParamsViewgroup.setVisibility(View.VISIBLE);
        bandColor2();
    }

    /**
     * Colours the first parameter row from the entity's pf_btn flag: "1" selects yuanjiao75 and
     * anything else yuanjiao74.
     */
    private void bandColor1() {
        if (mGetAssetsTransferEntity.pf_btn.equals("1")) {
            activityAssetsTransferParams1Viewgroup.setBackgroundResource(R.drawable.yuanjiao75);
        } else {
            activityAssetsTransferParams1Viewgroup.setBackgroundResource(R.drawable.yuanjiao74);
        }
    }

    /**
     * Colours rows two to four from the selected currency's pay-mutil item whose multiplier equals
     * pay_mutil; when no item matches, the rows keep their previous backgrounds.
     */
    private void bandColor2() {
        if (mCheckCurrencyItem == null) {
            return;
        }
        if (TextUtils.isEmpty(pay_mutil)) {
            return;
        }
        for (int i = 0; i < mCheckCurrencyItem.mGetAssetsTransferCurrencyCurrencyPayMutil.size(); i++) {
            GetAssetsTransferEntity.GetAssetsTransferCurrencyCurrencyPayMutilItem entity = mCheckCurrencyItem.mGetAssetsTransferCurrencyCurrencyPayMutil.get(i);
            if (pay_mutil.equals(entity.pay_mutil)) {
                if (entity.pr_pf.equals("1")) {
                    activityAssetsTransferParams2Viewgroup.setBackgroundResource(R.drawable.yuanjiao75);
                } else {
                    activityAssetsTransferParams2Viewgroup.setBackgroundResource(R.drawable.yuanjiao74);
                }
                if (entity.bb_pf.equals("1")) {
                    activityAssetsTransferParams3Viewgroup.setBackgroundResource(R.drawable.yuanjiao75);
                } else {
                    activityAssetsTransferParams3Viewgroup.setBackgroundResource(R.drawable.yuanjiao74);
                }
                if (entity.odv_pf.equals("1")) {
                    activityAssetsTransferParams4Viewgroup.setBackgroundResource(R.drawable.yuanjiao75);
                } else {
                    activityAssetsTransferParams4Viewgroup.setBackgroundResource(R.drawable.yuanjiao74);
                }
            }
        }
    }

    /**
     * Clears every layout except the one at index i, the layout the user just selected in.
     */
    private void clearCheck(int i) {
        for (int j = 0; j < mAssetsTransferLayoutMode.size(); j++) {
            if (j != i) {
                mAssetsTransferLayoutMode.get(j).clearSelect();
            }
        }
    }

    /**
     * Attached only after the data has loaded, so edits made earlier trigger no calculation.
     */
    private void addTextChanged() {
        activityAssetsTransferMoney.addTextChangedListener(new MyTextWatcher());
    }

    private class MyTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            calculate();
            calculate2();
        }
    }

    /**
     * Fills the four parameter rows with rate × amount, then the consumption, cash and total rows.
     * For example, amount 100, rate "0.2", sale_amount_rate 0.5, cash_sale_amount_rate 0.3 and
     * multiplier "20" give rows of 20, cash 30, consumption 50 and total 80. With the special
     * concession, 20 is added to each, giving 50, 70 and 120.
     */
    private void calculate() {
        String money = activityAssetsTransferMoney.getText().toString();
        // An empty string or a lone "." would make Double.valueOf throw, so such input is skipped.
        if (TextUtils.isEmpty(money) || money.equals(".")) {
            return;
        }
        if (mGetAssetsTransferConfig == null) {
            return;
        }
        if (TextUtils.isEmpty(pay_mutil) || TextUtils.isEmpty(user_profit_rate)) {
            MessageShowMgr.showToastMessage("请先选择倍数和先舍后得");
        }

        double param = Double.valueOf(money);
        activityAssetsTransferParams1.setText("" + NumberTool.getDecimalFormatByTow(Double.valueOf(user_profit_rate) * param));
        activityAssetsTransferParams2.setText("" + NumberTool.getDecimalFormatByTow(Double.valueOf(user_profit_rate) * param));
        activityAssetsTransferParams3.setText("" + NumberTool.getDecimalFormatByTow(Double.valueOf(user_profit_rate) * param));
        activityAssetsTransferParams4.setText("" + NumberTool.getDecimalFormatByTow(Double.valueOf(user_profit_rate) * param));
        double feiAmout = Double.valueOf(user_profit_rate) * param;
        Double cash = 0.0;
        Double cheap_out = 0.0;
        // Multiplier "1" fills only the consumption figure, "10" only the cash figure, and "20"
        // both; any other multiplier leaves both at 0.0. The concession flag adds rate × amount to
        // each figure that is filled.
        if (mGetAssetsTransferEntity.is_special_add_concession.equals("1")) {
            if (pay_mutil.equals("1")) {
                cash = 0.0;
                cheap_out = feiAmout + Double.valueOf(mGetAssetsTransferConfig.sale_amount_rate) * param;
            }
            if (pay_mutil.equals("10")) {
                cash = feiAmout + Double.valueOf(mGetAssetsTransferConfig.cash_sale_amount_rate) * param;
                cheap_out = 0.0;
            }
            if (pay_mutil.equals("20")) {
                cash = feiAmout + Double.valueOf(mGetAssetsTransferConfig.cash_sale_amount_rate) * param;
                cheap_out = feiAmout + Double.valueOf(mGetAssetsTransferConfig.sale_amount_rate) * param;
            }
        } else {
            if (pay_mutil.equals("1")) {
                cash = 0.0;
                cheap_out = Double.valueOf(mGetAssetsTransferConfig.sale_amount_rate) * param;
            }
            if (pay_mutil.equals("10")) {
                cash = Double.valueOf(mGetAssetsTransferConfig.cash_sale_amount_rate) * param;
                cheap_out = 0.0;
            }
            if (pay_mutil.equals("20")) {
                cash = Double.valueOf(mGetAssetsTransferConfig.cash_sale_amount_rate) * param;
                cheap_out = Double.valueOf(mGetAssetsTransferConfig.sale_amount_rate) * param;
            }
        }
        activityAssetsTransferXiaoFei.setText(NumberTool.parseNumberByTow(cheap_out + ""));
        activityAssetsTransferRanLi.setText(NumberTool.parseNumberByTow(cash + ""));
        activityAssetsTransferAllXiaosaoedu.setText(NumberTool.parseNumberByTow((cash + cheap_out) + ""));
        NumberTool.parseNumberByTow(param * Double.valueOf(user_profit_rate) + "");
    }


    /**
     * Passes the amount and the current multiplier, rate and engine multiplier to every currency
     * layout so each can refresh its own figures.
     */
    private void calculate2() {
        String money = activityAssetsTransferMoney.getText().toString();
        if (TextUtils.isEmpty(money) || money.equals(".")) {
            return;
        }
        if (mGetAssetsTransferConfig == null) {
            return;
        }
        double param = Double.valueOf(money);
        for (int i = 0; i < mAssetsTransferLayoutMode.size(); i++) {
            mAssetsTransferLayoutMode.get(i).notifyUserInputChangedListener(param, pay_mutil, user_profit_rate, mYingQingPay);
        }
    }

    /**
     * The send-type code passed to the server: "1", "2" or "3", as set by the three type buttons.
     */
    String SendType = "2";

    /**
     * Clearing the static reference stops UISession from holding on to the destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        UISession.mRedPackageSendActivity = null;
    }
}
