/*
 * Runs the screen for paying a QR-code recipient: the recipient's name and number come from the
 * launch intent, and the number is sent to MySelfQrPayTypeLogic to fetch currencies, multiple
 * configs and rates. Once that request succeeds, the screen builds three radio groups (pay_mutil
 * rows, engine multiples and user_profit_rate values) and a currency list adapter. Every click and
 * every edit of the amount field writes the shared selection fields and then re-runs calculate and
 * calculate2. The pay button opens a confirm dialog, and confirming sends the current selection
 * through MySelfQrPayLogic. The instance is published in UISession while it is alive.
 */
package att.accdab.com.user;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import att.accdab.com.BaseActivity;
import att.accdab.com.MainActivity;
import att.accdab.com.R;
import att.accdab.com.adapter.MyselfQrPayAdapter;
import att.accdab.com.dialog.QrPayHintDialog;
import att.accdab.com.listener.CommonSuccessOrFailedListener;
import att.accdab.com.logic.MySelfQrMoneyLogic;
import att.accdab.com.logic.MySelfQrPayLogic;
import att.accdab.com.logic.MySelfQrPayTypeLogic;
import att.accdab.com.logic.entity.GetAssetsTransferEntity;
import att.accdab.com.logic.entity.MySelfQrPayTypeEntity;
import att.accdab.com.attexlogic.moudel.util.Logger;
import att.accdab.com.logic.util.UserSession;
import att.accdab.com.util.IntentTool;
import att.accdab.com.util.MessageShowMgr;
import att.accdab.com.util.NumberTool;
import att.accdab.com.util.UISession;
import att.accdab.com.view.CreateRadioTool;
import att.accdab.com.view.MyListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

public class MyselfQrPayActivity extends BaseActivity {

    @BindView(R.id.activity_assets_transfer_back)
    ImageView activityAssetsTransferBack;
    @BindView(R.id.activity_assets_transfer_switch)
    TextView activityAssetsTransferSwitch;
    @BindView(R.id.activity_assets_transfer_id)
    TextView activityAssetsTransferId;
    @BindView(R.id.activity_assets_transfer_dec_context)
    TextView activityAssetsTransferDecContext;
    @BindView(R.id.activity_assets_transfer_dec_nick)
    TextView activityAssetsTransferDecNick;
    @BindView(R.id.activity_assets_transfer_mutil_group)
    RadioGroup activityAssetsTransferMutilGroup;
    @BindView(R.id.activity_assets_transfer_mutil_child_group)
    RadioGroup activityAssetsTransferMutilChildGroup;
    @BindView(R.id.activity_assets_transfer_ying_qing_pay)
    RadioGroup activityAssetsTransferYingQingPay;
    @BindView(R.id.activity_assets_transfer_dec_money_type)
    public TextView activityAssetsTransferDecMoneyType;
    @BindView(R.id.activity_myself_qr_pay_pay_number)
    EditText activityMyselfQrPayPayNumber;
    @BindView(R.id.activity_myself_qr_pay_password)
    EditText activityMyselfQrPayPassword;
    @BindView(R.id.activity_myself_qr_pay_btn)
    Button activityMyselfQrPayBtn;

    @BindView(R.id.activity_assets_transfer_xiao_fei)
    TextView activityAssetsTransferXiaoFei;
    @BindView(R.id.activity_assets_transfer_ran_li)
    TextView activityAssetsTransferRanLi;
    @BindView(R.id.activity_assets_transfer_list)
    MyListView activityAssetsTransferList;
    @BindView(R.id.activity_assets_transfer_all_xiaosaoedu)
    TextView activityAssetsTransferAllXiaosaoedu;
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
    @BindView(R.id.activity_assets_transfer_mutil_xian_qian_bao_show_txt)
    TextView activityAssetsTransferMutilXianQianBaoShowTxt;
    @BindView(R.id.activity_assets_transfer_mutil_xian_qian_bao_show)
    LinearLayout activityAssetsTransferMutilXianQianBaoShow;
    @BindView(R.id.activity_assets_transfer_mutil_xian_she_hou_de_group)
    LinearLayout activityAssetsTransferMutilXianSheHouDeGroup;
    @BindView(R.id.activity_assets_transfer_params1_viewgroup)
    RelativeLayout activityAssetsTransferParams1Viewgroup;
    @BindView(R.id.activity_assets_transfer_params2_viewgroup)
    RelativeLayout activityAssetsTransferParams2Viewgroup;
    @BindView(R.id.activity_assets_transfer_params3_viewgroup)
    RelativeLayout activityAssetsTransferParams3Viewgroup;
    @BindView(R.id.activity_assets_transfer_params4_viewgroup)
    RelativeLayout activityAssetsTransferParams4Viewgroup;

    /**
     * Written when a pay_mutil radio is clicked; it starts at 0 even though the radio checked on
     * load is the last config row.
     */
    int mCheckParentMutilItemPosition = 0;
    /**
     * Extras "name" and "number" from the launching intent; the number is the request parameter
     * and pay recipient, while the name is only checked for being non-empty in pay().
     */
    private String qrUserName;
    private String qrUserNumber;
    MyselfQrPayAdapter mAdapter;
    /**
     * Stays null until the pay-type request succeeds; setXiaoQianBaoGetAED and
     * setXiaoQianBaoGetATT test for that before reading rates.
     */
    MySelfQrPayTypeEntity mGetAssetsTransferEntity;
    /**
     * pay_mutil and user_profit_rate hold the raw strings of the checked radios, and pay() sends
     * them unchanged.
     */
    private String pay_mutil;
    private String concession_rate;
    private String user_profit_rate;
    /**
     * Replaced by the first engine_pay_mutil entry each time bandYingQingPay rebuilds its group.
     */
    private String mYingQingPay = "1";
    /**
     * View ids for engine radios, since RadioGroup.check needs an id. It is never reset, so each
     * rebuild continues the sequence: a first build of three buttons uses 1110 to 1112, and the
     * next build starts at 1113.
     */
    private int mYingQingPayCheckID = 1110;
    /**
     * The config row behind the checked pay_mutil radio; calculate reads sale_amount_rate and
     * cash_sale_amount_rate from it.
     */
    private GetAssetsTransferEntity.GetAssetsTransferConfig mGetAssetsTransferConfig;
    /**
     * Public, and written both by initCheck and by the adapter's click callback; most methods
     * below dereference it without a null check.
     */
    public MySelfQrPayTypeEntity.MySelfQrPayTypeItem mCheckCurrencyItem;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myself_qr_pay);
        ButterKnife.bind(this);
        // Cleared again in onDestroy, so other code reaches this screen only while it exists.
        UISession.mMyselfQrPayActivity = MyselfQrPayActivity.this;
        // Must run before getPayType, whose request parameter is qrUserNumber.
        bandData();
        // Asynchronous; everything that depends on server data is built in its success callback.
        getPayType();
        clickSure();
        setClickSwitchUser();
        setBack();
    }

    /**
     * Chooses the calculation by currency type: "AED" uses the aed rates and tjqpn_price, and
     * every other type, or no selected item, uses the pr rates and attpn_price.
     */
    public void setXiaoQianBaoMgr(String money, String mutil) {
        if (mCheckCurrencyItem != null && mCheckCurrencyItem.type.equals("AED")) {
            setXiaoQianBaoGetAED(money, mutil);
        } else {
            setXiaoQianBaoGetATT(money, mutil);
        }
    }

    public void setXiaoQianBaoGetAED(String money, String mutil) {
        if (TextUtils.isEmpty(money) || mGetAssetsTransferEntity == null) {
            // With no amount, or before the entity has loaded, a zero line is shown instead of
            // parsing.
            activityAssetsTransferMutilXianQianBaoShowTxt.setText("  0" + UserSession.getUserSession().mUserInfoEntity.mUserInfo.aed_give_type_str + "\n（0元）");
            return;
        }
        // Rates arrive as percent strings, so "50%" becomes 0.5 after stripping the sign and
        // dividing by 100.
        double aed_give_rate = Double.valueOf(mGetAssetsTransferEntity.aed_give_rate.replace("%", "")) / 100;
        double aed_get_rate = Double.valueOf(mGetAssetsTransferEntity.aed_get_rate.replace("%", "")) / 100;
        double calMoney = Double.valueOf(money);
        // An empty session price leaves the divisor at 1, so coin equals cash.
        double attPrice = 1;
        if (!TextUtils.isEmpty(UserSession.getUserSession().mUserInfoEntity.mUserInfo.tjqpn_price)) {
            attPrice = Double.valueOf(UserSession.getUserSession().mUserInfoEntity.mUserInfo.tjqpn_price);
        }
        // Example: money 100, give rate 0.5, get rate 0.4 gives 100×0.5×0.4 = 20 plus 100×0.6/2 =
        // 30, so cash is 50; with a price of 2, coin is 25.
        double cash = calMoney * aed_give_rate * aed_get_rate + calMoney * (1 - aed_get_rate) / 2;
        double coin = cash / attPrice;
        // Coin is formatted through parseNumberByFour and cash through parseNumberByTow; %S prints
        // the type string in upper case.
        activityAssetsTransferMutilXianQianBaoShowTxt.setText(String.format("  %s%S\n（%s元）", NumberTool.parseNumberByFour(coin + ""), UserSession.getUserSession().mUserInfoEntity.mUserInfo.aed_give_type_str, NumberTool.parseNumberByTow(cash + "")));
    }

    public void setXiaoQianBaoGetATT(String money, String mutil) {
        if (TextUtils.isEmpty(money) || mGetAssetsTransferEntity == null) {
            activityAssetsTransferMutilXianQianBaoShowTxt.setText("  0" + UserSession.getUserSession().mUserInfoEntity.mUserInfo.aed_give_type_str + "\n（0元）");
            return;
        }
        // The same formula as the AED branch, using the pr rates and the attpn_price divisor.
        double pr_give_rate = Double.valueOf(mGetAssetsTransferEntity.pr_give_rate.replace("%", "")) / 100;
        double pr_get_rate = Double.valueOf(mGetAssetsTransferEntity.pr_get_rate.replace("%", "")) / 100;
        double calMoney = Double.valueOf(money);
        double attPrice = 1;
        if (!TextUtils.isEmpty(UserSession.getUserSession().mUserInfoEntity.mUserInfo.attpn_price)) {
            attPrice = Double.valueOf(UserSession.getUserSession().mUserInfoEntity.mUserInfo.attpn_price);
        }
        double cash = calMoney * pr_give_rate * pr_get_rate + calMoney * (1 - pr_get_rate) / 2;
        double coin = cash / attPrice;
        activityAssetsTransferMutilXianQianBaoShowTxt.setText(String.format("  %s%S\n（%s元）", NumberTool.parseNumberByFour(coin + ""), UserSession.getUserSession().mUserInfoEntity.mUserInfo.pr_give_type_str, NumberTool.parseNumberByTow(cash + "")));
    }

    /**
     * Marks the session as logged out, then starts MainActivity followed by UserLoginActivity,
     * which leaves the login screen on top; this screen itself is not finished.
     */
    private void setClickSwitchUser() {
        activityAssetsTransferSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UserSession.getUserSession().setIsLogin(false);
                IntentTool.gotoActivity(MyselfQrPayActivity.this, MainActivity.class);
                IntentTool.gotoActivity(MyselfQrPayActivity.this, UserLoginActivity.class);
            }
        });
    }

    private void setBack() {
        activityAssetsTransferBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyselfQrPayActivity.this.finish();
            }
        });
    }

    /**
     * A missing extra yields null; pay() rejects an empty name before anything is sent.
     */
    private void bandData() {
        qrUserName = getIntent().getStringExtra("name");
        qrUserNumber = getIntent().getStringExtra("number");
    }

    /**
     * On success, order matters. initCheck sets mCheckCurrencyItem, which bandMutilData
     * dereferences through bandMutilChildData. The text watcher is attached only after the entity
     * exists, and the adapter is created last. On failure the server message is shown and the
     * screen stays unpopulated.
     */
    private void getPayType() {
        final MySelfQrPayTypeLogic mySelfQrPayTypeLogic = new MySelfQrPayTypeLogic();
        mySelfQrPayTypeLogic.setParams(qrUserNumber);
        mySelfQrPayTypeLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
            @Override
            public void onSuccess() {
                mGetAssetsTransferEntity = mySelfQrPayTypeLogic.mMySelfQrPayTypeEntity;
                initCheck();
                bandMutilData();
                bandTopInfo(mySelfQrPayTypeLogic);
                addTextChange();
                bandColor1();
                bandListDate(mySelfQrPayTypeLogic);
            }

            @Override
            public void onFailed(String message, String code) {
                MessageShowMgr.showToastMessage(message);
            }
        });
        mySelfQrPayTypeLogic.executeShowWaitDialog(this);
    }

    private void initCheck() {
        // Picks the item whose type equals default_pay_type; if none matches, the first item is
        // used, so an empty item list makes get(0) throw.
        for (int i = 0; i < mGetAssetsTransferEntity.mMySelfQrPayTypeItems.size(); i++) {
            if (mGetAssetsTransferEntity.mMySelfQrPayTypeItems.get(i).type.equals(mGetAssetsTransferEntity.default_pay_type)) {
                mCheckCurrencyItem = mGetAssetsTransferEntity.mMySelfQrPayTypeItems.get(i);
                break;
            }
        }

        if (mCheckCurrencyItem == null) {
            mCheckCurrencyItem = mGetAssetsTransferEntity.mMySelfQrPayTypeItems.get(0);
        }

        if (mCheckCurrencyItem != null) {
            activityAssetsTransferDecMoneyType.setText("付" + mCheckCurrencyItem.name + "给");
        }

        // Sets panel visibility for the chosen type. pay_mutil is still null at this point, so the
        // bandColor2 call inside returns without colouring.
        checkXiaoQianBaoChangeUI();
    }


    /**
     * Builds one radio per config row and defaults to the last row, so with rows 1, 10 and 20,
     * "20倍" starts checked and pay_mutil is "20". The three fields are set from that row before
     * any click.
     */
    private void bandMutilData() {
        activityAssetsTransferMutilGroup.removeAllViews();
        pay_mutil = mGetAssetsTransferEntity.mGetAssetsTransferConfig.get(mGetAssetsTransferEntity.mGetAssetsTransferConfig.size() - 1).pay_mutil;
        concession_rate = mGetAssetsTransferEntity.mGetAssetsTransferConfig.get(mGetAssetsTransferEntity.mGetAssetsTransferConfig.size() - 1).concession_rate;
        mGetAssetsTransferConfig = mGetAssetsTransferEntity.mGetAssetsTransferConfig.get(mGetAssetsTransferEntity.mGetAssetsTransferConfig.size() - 1);
        for (int i = 0; i < mGetAssetsTransferEntity.mGetAssetsTransferConfig.size(); i++) {
            RadioButton checkBox = CreateRadioTool.create(MyselfQrPayActivity.this, R.drawable.assetstransfer_check, 2, 50, 25);
            checkBox.setText(mGetAssetsTransferEntity.mGetAssetsTransferConfig.get(i).pay_mutil + "倍");
            // The tag carries the row index, which the click handler uses to read the matching
            // config.
            checkBox.setTag(i);
            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A click makes the clicked row the current config, then rebuilds the engine
                    // and profit-rate groups for it and recolours params 2 to 4.
                    final int pos = (int) view.getTag();
                    mCheckParentMutilItemPosition = pos;
                    pay_mutil = mGetAssetsTransferEntity.mGetAssetsTransferConfig.get(pos).pay_mutil;
                    concession_rate = mGetAssetsTransferEntity.mGetAssetsTransferConfig.get(pos).concession_rate;
                    mGetAssetsTransferConfig = mGetAssetsTransferEntity.mGetAssetsTransferConfig.get(pos);
                    bandYingQingPay(mGetAssetsTransferConfig);
                    bandMutilChildData(pos, true);
                    bandColor2();
                }
            });
            activityAssetsTransferMutilGroup.addView(checkBox);
            if (i == mGetAssetsTransferEntity.mGetAssetsTransferConfig.size() - 1) {
                checkBox.setChecked(true);
            }
        }
        // The dependent groups are built once for the default last row, matching the radio checked
        // in the loop.
        bandYingQingPay(mGetAssetsTransferEntity.mGetAssetsTransferConfig.get(mGetAssetsTransferEntity.mGetAssetsTransferConfig.size() - 1));
        bandMutilChildData(mGetAssetsTransferEntity.mGetAssetsTransferConfig.size() - 1, true);
    }


    /**
     * The parameter shadows the field of the same name, so each listener reads the config it was
     * built for. engine_pay_mutil must be non-empty because entry 0 becomes the default.
     */
    private void bandYingQingPay(final GetAssetsTransferEntity.GetAssetsTransferConfig mGetAssetsTransferConfig) {
        activityAssetsTransferYingQingPay.removeAllViews();
        mYingQingPay = mGetAssetsTransferConfig.engine_pay_mutil.get(0);
        for (int i = 0; i < mGetAssetsTransferConfig.engine_pay_mutil.size(); i++) {
            RadioButton checkBox = CreateRadioTool.create(MyselfQrPayActivity.this, R.drawable.assetstransfer_check, 2, 50, 25);
            checkBox.setId(mYingQingPayCheckID);
            checkBox.setText(mGetAssetsTransferConfig.engine_pay_mutil.get(i) + "倍");
            checkBox.setTag(i);
            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    final int pos = (int) view.getTag();
                    mYingQingPay = mGetAssetsTransferConfig.engine_pay_mutil.get(pos);
                }
            });
            activityAssetsTransferYingQingPay.addView(checkBox);
            if (i == 0) {
                // Checking by id keeps the RadioGroup's own state in step with mYingQingPay from
                // the start.
                activityAssetsTransferYingQingPay.check(checkBox.getId());
            }
            mYingQingPayCheckID++;
        }
    }

    /**
     * Fills the profit-rate group for the given config row. For currency types PR, ODV, GC and AED
     * the list is used as is and its first entry is checked. Other types drop "0" entries and
     * check according to isFirstCheckLast. Both calls in this file pass true.
     */
    private void bandMutilChildData(int position, boolean isFirstCheckLast) {
        activityAssetsTransferMutilChildGroup.removeAllViews();
        final List<String> child = mGetAssetsTransferEntity.mGetAssetsTransferConfig.get(position).user_profit_rate;
        List<String> childNew = new ArrayList<>();
        if (mCheckCurrencyItem != null && mCheckCurrencyItem.type.equals("PR")
                || mCheckCurrencyItem.type.equals("ODV")
                || mCheckCurrencyItem.type.equals("GC")
                || mCheckCurrencyItem.type.equals("AED")) {
            // 不处理
        } else {
            // Example: ["0","0.1","0.2"] becomes ["0.1","0.2"], so two radios labelled 10% and 20%
            // are shown.
            for (int i = 0; i < child.size(); i++) {
                if (!child.get(i).equals("0")) {
                    childNew.add(child.get(i));
                }
            }
        }


        List<String> childDate = null;
        if (mCheckCurrencyItem != null && mCheckCurrencyItem.type.equals("PR")
                || mCheckCurrencyItem.type.equals("ODV")
                || mCheckCurrencyItem.type.equals("GC")
                || mCheckCurrencyItem.type.equals("AED")) {
            childDate = child;
        } else {
            childDate = childNew;
        }

        boolean isEnd = true;
        for (int i = 0; i < childDate.size(); i++) {
            RadioButton checkBox = CreateRadioTool.create(MyselfQrPayActivity.this, R.drawable.assetstransfer_check, 2, 50, 25);
            // The label truncates rather than rounds, so "0.155" gives 15.5 and then "15%".
            checkBox.setText(((int) (Double.valueOf(childDate.get(i)) * 100)) + "%");
            // The raw string is kept as the tag so a click stores the server's exact value in
            // user_profit_rate.
            checkBox.setTag(childDate.get(i));
            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    user_profit_rate = (String) view.getTag();
                    calculate();
                    calculate2();
                }
            });
            activityAssetsTransferMutilChildGroup.addView(checkBox);
            if (mCheckCurrencyItem != null && mCheckCurrencyItem.type.equals("PR")
                    || mCheckCurrencyItem.type.equals("ODV")
                    || mCheckCurrencyItem.type.equals("GC")
                    || mCheckCurrencyItem.type.equals("AED")) {
                if (i == 0) {
                    checkBox.setChecked(true);
                }
            } else {
                if (isFirstCheckLast) {
                    if (i == childDate.size() - 1) {
                        checkBox.setChecked(true);
                    }
                } else {
                    // Keeps the earlier rate when it is still offered. Otherwise the last entry is
                    // checked and stored; for example, a previous "0.3" against ["0.1","0.2"] ends
                    // on "0.2". Clearing isEnd on a match stops the last-entry fallback from also
                    // firing.
                    if (!TextUtils.isEmpty(user_profit_rate)) {
                        if (user_profit_rate.equals(childDate.get(i))) {
                            checkBox.setChecked(true);
                            isEnd = false;
                        } else {

                            if (i == childDate.size() - 1 && isEnd) {
                                checkBox.setChecked(true);
                                user_profit_rate = childDate.get(i);
                            }
                        }

                    } else {
                        if (i == childDate.size() - 1) {
                            checkBox.setChecked(true);
                            user_profit_rate = childDate.get(i);
                        }
                    }
                }
            }
        }

        // Sets the stored rate to the radio checked above: the first entry for the four listed
        // types, the last otherwise. An empty list makes get throw.
        if (mCheckCurrencyItem != null && mCheckCurrencyItem.type.equals("PR")
                || mCheckCurrencyItem.type.equals("ODV")
                || mCheckCurrencyItem.type.equals("GC")
                || mCheckCurrencyItem.type.equals("AED")) {
            user_profit_rate = childDate.get(0);
        } else {
            if (isFirstCheckLast) {
                user_profit_rate = childDate.get(childDate.size() - 1);
            }
        }
        // Recomputes with the new selection; both methods return early while the amount field is
        // empty.
        calculate();
        calculate2();
    }

    /**
     * Returns early when the amount is empty, a lone ".", or no config row is selected yet.
     */
    private void calculate() {
        String payNumber = activityMyselfQrPayPayNumber.getText().toString();
        if (TextUtils.isEmpty(payNumber) || payNumber.equals(".")) {
            return;
        }

        if (mGetAssetsTransferConfig == null) {
            return;
        }

        if (TextUtils.isEmpty(pay_mutil) || TextUtils.isEmpty(user_profit_rate)) {
            MessageShowMgr.showToastMessage("请先选择倍数和先舍后得");
        }
        double number = Double.valueOf(payNumber);
        // Each of the four param fields shows amount × user_profit_rate to two decimals.
        activityAssetsTransferParams1.setText(NumberTool.getDecimalFormatByTow(number * Double.valueOf(user_profit_rate)));
        activityAssetsTransferParams2.setText(NumberTool.getDecimalFormatByTow(number * Double.valueOf(user_profit_rate)));
        activityAssetsTransferParams3.setText(NumberTool.getDecimalFormatByTow(number * Double.valueOf(user_profit_rate)));
        activityAssetsTransferParams4.setText(NumberTool.getDecimalFormatByTow(number * Double.valueOf(user_profit_rate)));


        double defaultPrice = Double.valueOf(Double.valueOf(user_profit_rate) * number);
        Double xiaoMoney = 0d;
        Double ranliMoney = 0d;
        // Only pay_mutil "1", "10" and "20" set an amount; any other value leaves both at 0.
        // Example: amount 100, rate 0.2, sale rate 0.5, cash rate 0.3, pay_mutil "20": with
        // is_special_add_concession "1", ranli is 20+30=50 and xiao is 20+50=70; without it, they
        // are 30 and 50.
        if (mGetAssetsTransferEntity.is_special_add_concession.equals("1")) {
            if (pay_mutil.equals("1")) {
                ranliMoney = 0.0;
                xiaoMoney = (defaultPrice + number * Double.valueOf(mGetAssetsTransferConfig.sale_amount_rate));
            }

            if (pay_mutil.equals("10")) {
                ranliMoney = (defaultPrice + number * Double.valueOf(mGetAssetsTransferConfig.cash_sale_amount_rate));
                xiaoMoney = 0.0;
            }

            if (pay_mutil.equals("20")) {
                ranliMoney = (defaultPrice + number * Double.valueOf(mGetAssetsTransferConfig.cash_sale_amount_rate));
                xiaoMoney = (defaultPrice + number * Double.valueOf(mGetAssetsTransferConfig.sale_amount_rate));
            }
        } else {
            if (pay_mutil.equals("1")) {
                ranliMoney = 0.0;
                xiaoMoney = (number * Double.valueOf(mGetAssetsTransferConfig.sale_amount_rate));
            }

            if (pay_mutil.equals("10")) {
                ranliMoney = (number * Double.valueOf(mGetAssetsTransferConfig.cash_sale_amount_rate));
                xiaoMoney = 0.0;
            }

            if (pay_mutil.equals("20")) {
                ranliMoney = (number * Double.valueOf(mGetAssetsTransferConfig.cash_sale_amount_rate));
                xiaoMoney = (number * Double.valueOf(mGetAssetsTransferConfig.sale_amount_rate));
            }
        }


        activityAssetsTransferXiaoFei.setText(NumberTool.parseNumberByTow(xiaoMoney + ""));
        activityAssetsTransferRanLi.setText(NumberTool.parseNumberByTow(ranliMoney + ""));
        // The total field is the sum of the two amounts, 120 or 80 in the example above.
        activityAssetsTransferAllXiaosaoedu.setText(NumberTool.parseNumberByTow((xiaoMoney + ranliMoney) + ""));
        NumberTool.parseNumberByTow("" + number * Double.valueOf(user_profit_rate));
    }

    /**
     * A pf_btn value of "1" selects the yuanjiao75 background for the first param box; any other
     * value selects yuanjiao74.
     */
    private void bandColor1() {
        if (mGetAssetsTransferEntity.pf_btn.equals("1")) {
            activityAssetsTransferParams1Viewgroup.setBackgroundResource(R.drawable.yuanjiao75);
        } else {
            activityAssetsTransferParams1Viewgroup.setBackgroundResource(R.drawable.yuanjiao74);
        }
    }

    /**
     * Scans the selected currency's multiple entries for the one matching pay_mutil and sets the
     * backgrounds of params 2, 3 and 4 from its pr_pf, bb_pf and odv_pf flags using the same 75/74
     * rule. If nothing matches, the backgrounds stay unchanged.
     */
    private void bandColor2() {
        if (mCheckCurrencyItem == null || TextUtils.isEmpty(pay_mutil)) {
            return;
        }

        for (int i = 0; i < mCheckCurrencyItem.mGetAssetsTransferCurrencyCurrencyPayMutilItem.size(); i++) {
            GetAssetsTransferEntity.GetAssetsTransferCurrencyCurrencyPayMutilItem item = mCheckCurrencyItem.mGetAssetsTransferCurrencyCurrencyPayMutilItem.get(i);
            if (pay_mutil.equals(item.pay_mutil)) {
                if (item.pr_pf.equals("1")) {
                    activityAssetsTransferParams2Viewgroup.setBackgroundResource(R.drawable.yuanjiao75);
                } else {
                    activityAssetsTransferParams2Viewgroup.setBackgroundResource(R.drawable.yuanjiao74);
                }

                if (item.bb_pf.equals("1")) {
                    activityAssetsTransferParams3Viewgroup.setBackgroundResource(R.drawable.yuanjiao75);
                } else {
                    activityAssetsTransferParams3Viewgroup.setBackgroundResource(R.drawable.yuanjiao74);
                }

                if (item.odv_pf.equals("1")) {
                    activityAssetsTransferParams4Viewgroup.setBackgroundResource(R.drawable.yuanjiao75);
                } else {
                    activityAssetsTransferParams4Viewgroup.setBackgroundResource(R.drawable.yuanjiao74);
                }
            }
        }
    }

    /**
     * For types PR, ODV, GC and AED it shows the XianQianBao panel and hides the profit-rate group
     * and param boxes; other types get the reverse. It does not rebuild the profit-rate radios,
     * which keep the content from the last bandMutilChildData call. mCheckCurrencyItem must be
     * non-null.
     */
    public void checkXiaoQianBaoChangeUI() {
        if (mCheckCurrencyItem.type.equals("PR")
                || mCheckCurrencyItem.type.equals("ODV")
                || mCheckCurrencyItem.type.equals("GC")
                || mCheckCurrencyItem.type.equals("AED")) {
            activityAssetsTransferMutilXianQianBaoShow.setVisibility(View.VISIBLE);
            activityAssetsTransferMutilXianSheHouDeGroup.setVisibility(View.GONE);
            activityAssetsTransferParamsViewgroup.setVisibility(View.GONE);
        } else {
            activityAssetsTransferMutilXianQianBaoShow.setVisibility(View.GONE);
            activityAssetsTransferMutilXianSheHouDeGroup.setVisibility(View.VISIBLE);
            activityAssetsTransferParamsViewgroup.setVisibility(View.VISIBLE);
        }

        bandColor2();
    }


    /**
     * Hands the amount and the current selection to the adapter. mAdapter must already exist once
     * the amount field holds a number.
     */
    private void calculate2() {
        String payNumber = activityMyselfQrPayPayNumber.getText().toString();
        if (TextUtils.isEmpty(payNumber) || payNumber.equals(".")) {
            return;
        }

        if (mGetAssetsTransferConfig == null) {
            return;
        }

        double number = Double.valueOf(payNumber);
        mAdapter.setUserInfoNumber(number, pay_mutil, user_profit_rate, mYingQingPay);
    }

    /**
     * Only afterTextChanged acts; the other two callbacks are empty.
     */
    private class MyTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Clearing the field, or a lone ".", returns early, so the previously computed amounts
            // stay on screen.
            if (TextUtils.isEmpty(editable.toString()) || editable.toString().equals(".")) {
                return;
            }
            MyselfQrPayActivity.this.calculate();
            MyselfQrPayActivity.this.calculate2();

            // calculate2 has already passed the same values, and this null-guarded call repeats
            // them before notifyDataSetChanged redraws the list rows.
            if (mAdapter != null) {
                mAdapter.setUserInfoNumber(Double.valueOf(editable.toString()), pay_mutil, user_profit_rate, mYingQingPay);
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Attached once, from the success callback, so edits made before the data loads trigger no
     * calculation.
     */
    private void addTextChange() {
        activityMyselfQrPayPayNumber.addTextChangedListener(new MyTextWatcher());
    }

    /**
     * Joins the entity's content lines with newlines, with no newline before the first; an empty
     * list leaves the text empty.
     */
    private void bandTopInfo(MySelfQrPayTypeLogic mySelfQrPayTypeLogic) {
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < mySelfQrPayTypeLogic.mMySelfQrPayTypeEntity.content.size(); i++) {
            if (i == 0) {
                stringBuffer.append(mySelfQrPayTypeLogic.mMySelfQrPayTypeEntity.content.get(i));
            } else {
                stringBuffer.append("\n" + mySelfQrPayTypeLogic.mMySelfQrPayTypeEntity.content.get(i));
            }
        }
        activityAssetsTransferDecContext.setText(stringBuffer.toString().trim());
    }

    private void bandListDate(MySelfQrPayTypeLogic mySelfQrPayTypeLogic) {
        // The adapter receives the item list and the whole entity; its callback replaces
        // mCheckCurrencyItem with the item picked in the list.
        mAdapter = new MyselfQrPayAdapter(this, mySelfQrPayTypeLogic.mMySelfQrPayTypeEntity.mMySelfQrPayTypeItems, mySelfQrPayTypeLogic.mMySelfQrPayTypeEntity);
        mAdapter.setAssetsTransferLayoutMode1AdapterListener(new MyselfQrPayAdapter.AssetsTransferLayoutMode1AdapterListener() {
            @Override
            public void onClickItem(MySelfQrPayTypeEntity.MySelfQrPayTypeItem mGetAssetsTransferCurrencyItem, boolean justClickSetBackground) {
                Logger.debug("MyselfQrPayActivity", "click item");
                mCheckCurrencyItem = mGetAssetsTransferCurrencyItem;
                // When justClickSetBackground is true, only the panels and colours refresh and the
                // label keeps the previous currency name.
                if (!justClickSetBackground) {
                    activityAssetsTransferDecMoneyType.setText("付" + mCheckCurrencyItem.name + "给");
                }
                checkXiaoQianBaoChangeUI();
            }
        });
        activityAssetsTransferList.setAdapter(mAdapter);
    }

    /**
     * Requests data for the selected currency type; the success handler does nothing with the
     * result, and a failure shows the server message.
     */
    private void getMemberMoney() {
        String type = mCheckCurrencyItem.type;
        MySelfQrMoneyLogic mySelfQrMoneyLogic = new MySelfQrMoneyLogic();
        mySelfQrMoneyLogic.setParams(type);
        mySelfQrMoneyLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onFailed(String message, String code) {
                MessageShowMgr.showToastMessage(message);
            }
        });
        mySelfQrMoneyLogic.execute(this);
    }

    private void clickSure() {
        activityMyselfQrPayBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Guards against tapping before the pay-type request has filled the adapter and
                // the selection.
                if (mAdapter == null || mCheckCurrencyItem == null) {
                    MessageShowMgr.showToastMessage("请先选择支付方式");
                    return;
                }

                // An mShowDialogParams value of -1 opens showHint1Dilaog and any other value opens
                // showHint2Dilaog. Both build the same dialog with an empty message.
                if (mCheckCurrencyItem.mShowDialogParams == -1) {
                    showHint1Dilaog();
                } else {
                    showHint2Dilaog();
                }
            }
        });
    }

    private void showHint1Dilaog() {
        final QrPayHintDialog qrPayHintDialog = new QrPayHintDialog();
        qrPayHintDialog.setSureListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Pays first and dismisses afterwards; the request itself shows the wait dialog.
                pay();
                qrPayHintDialog.dismiss();
            }
        });
        qrPayHintDialog.setMessage("");
        qrPayHintDialog.show(getFragmentManager(), "QrPayHintDialog");
    }

    private void showHint2Dilaog() {
        final QrPayHintDialog qrPayHintDialog = new QrPayHintDialog();
        qrPayHintDialog.setSureListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pay();
                qrPayHintDialog.dismiss();
            }
        });
        qrPayHintDialog.setMessage("");
        qrPayHintDialog.show(getFragmentManager(), "QrPayHintDialog");
    }

    /**
     * Sends the recipient number, currency type, raw amount and password text, and the three
     * selected multiples and rate.
     */
    private void pay() {
        if (mCheckCurrencyItem == null) {
            MessageShowMgr.showToastMessage("请选择支付方式");
            return;
        }

        // An empty name, from a missing or empty extra, stops the payment.
        if (TextUtils.isEmpty(qrUserName)) {
            MessageShowMgr.showToastMessage("二维码异常，请检查二维码是否正确");
            return;
        }

        String numbers = qrUserNumber;
        String currency_type = mCheckCurrencyItem.type;
        String number = activityMyselfQrPayPayNumber.getText().toString();
        String password = activityMyselfQrPayPassword.getText().toString();
        String yingQingPay = mYingQingPay;

        MySelfQrPayLogic myselfQrPayLogic = new MySelfQrPayLogic();
        myselfQrPayLogic.setParams(numbers, currency_type, number, password, pay_mutil, user_profit_rate, yingQingPay);
        myselfQrPayLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
            @Override
            public void onSuccess() {
                MessageShowMgr.showToastMessage("支付成功");
                // On success it opens LoginRecordActivity and finishes this screen; on failure the
                // screen stays open with its inputs for another try.
                IntentTool.gotoActivity(MyselfQrPayActivity.this, LoginRecordActivity.class, true);
                MyselfQrPayActivity.this.finish();
            }

            @Override
            public void onFailed(String message, String code) {
                MessageShowMgr.showToastMessage(message);
            }
        });
        myselfQrPayLogic.executeShowWaitDialog(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the UISession reference so it no longer points at a destroyed activity.
        UISession.mMyselfQrPayActivity = null;
    }
}
