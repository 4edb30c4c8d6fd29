/*
 * Runs a payment screen that moves a chosen currency to another member. On create it binds views,
 * loads the transfer configuration (currency groups and multiplier configs), looks up the
 * recipient either from intent extras or after the number field loses focus, and loads the default
 * delivery address; the three network replies can arrive in any order. The replies are kept in
 * fields shared by every click handler: picking a multiplier sets pay_mutil, concession_rate and
 * mGetAssetsTransferConfig, then rebuilds the profit-rate and engine-multiplier radio groups;
 * picking a rate or editing the amount reruns calculate and calculate2, which fill the result
 * views and push the amount to each layout mode. Paying goes through a confirmation dialog, checks
 * the selected currency and store_no, then sends everything through AssetsTransferLogic. The
 * activity registers itself in UISession while alive.
 */
package att.accdab.com.user;

import android.app.Activity;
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

import att.accdab.com.MainActivity;
import att.accdab.com.R;
import att.accdab.com.dialog.QrPayHintDialog;
import att.accdab.com.listener.CommonSuccessOrFailedListener;
import att.accdab.com.logic.AddressGetDefAddressLogic;
import att.accdab.com.logic.AssetsTransferLogic;
import att.accdab.com.logic.GetAssetsTransferLogic;
import att.accdab.com.logic.GetUserNumberLogic;
import att.accdab.com.logic.entity.GetAssetsTransferEntity;
import att.accdab.com.logic.entity.GetUserNumberEntity;
import att.accdab.com.logic.entity.UserAddressEntity;
import att.accdab.com.attexlogic.moudel.util.Logger;
import att.accdab.com.logic.util.UserSession;
import att.accdab.com.user.common.AssetsTransferLayoutMode;
import att.accdab.com.user.common.AssetsTransferLayoutMode1;
import att.accdab.com.user.common.AssetsTransferLayoutMode2;
import att.accdab.com.util.IntentTool;
import att.accdab.com.util.MessageShowMgr;
import att.accdab.com.util.NumberTool;
import att.accdab.com.util.UISession;
import att.accdab.com.view.CreateRadioTool;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

//资产交易
public class AssetsTransferActivity extends Activity {

  @BindView(R.id.activity_assets_transfer_back) ImageView activityAssetsTransferBack;
  @BindView(R.id.activity_assets_transfer_switch) TextView activityAssetsTransferSwitch;
  @BindView(R.id.activity_assets_transfer_context) LinearLayout activityAssetsTransferContext;
  @BindView(R.id.activity_assets_transfer_id) TextView activityAssetsTransferId;
  /**
   * Recipient member number; getMemberInfoAndBand reads it, and its group is hidden once a lookup
   * succeeds or when the number came from the intent.
   */
  @BindView(R.id.activity_assets_transfer_number) EditText activityAssetsTransferNumber;
  @BindView(R.id.activity_assets_transfer_number_viewgroup) LinearLayout
      activityAssetsTransferNumberViewgroup;
  @BindView(R.id.activity_assets_transfer_dec_nick) TextView activityAssetsTransferDecNick;
  @BindView(R.id.activity_assets_transfer_dec_context) TextView activityAssetsTransferDecContext;
  @BindView(R.id.activity_assets_transfer_dec_money_type) TextView
      activityAssetsTransferDecMoneyType;
  /**
   * Amount field; once the config has loaded, MyTextWatcher reruns calculate and calculate2 after
   * every edit.
   */
  @BindView(R.id.activity_assets_transfer_money) EditText activityAssetsTransferMoney;
  @BindView(R.id.activity_assets_transfer_pay_password) EditText activityAssetsTransferPayPassword;

  //收货地址
  @BindView(R.id.activity_assets_transfer_address_name) TextView
      activityAssetsTransferAddressName;
  @BindView(R.id.activity_assets_transfer_address_phone) TextView
      activityAssetsTransferAddressPhone;
  @BindView(R.id.activity_assets_transfer_address) TextView activityAssetsTransferAddress;
  @BindView(R.id.activity_assets_transfer_address_op) TextView activityAssetsTransferAddressOp;
  @BindView(R.id.activity_assets_transfer_address_viewgroup) RelativeLayout
      activityAssetsTransferAddressViewgroup;
  /**
   * When checked, shows the address group, puts the address into the note and makes pay send
   * is_address "1" with the address id.
   */
  @BindView(R.id.activity_assets_transfer_is_address) CheckBox activityAssetsTransferIsAddress;
  /**
   * Free note sent with the payment; setClickCheckAddres and bandDefAddress overwrite it with
   * name, phone and address when the address checkbox is checked.
   */
  @BindView(R.id.activity_assets_transfer_note) EditText activityAssetsTransferNote;

  @BindView(R.id.activity_assets_transfer_btn) Button activityAssetsTransferBtn;

  /**
   * One radio button per config entry, built by bandMutilData; the last entry starts checked.
   */
  @BindView(R.id.activity_assets_transfer_mutil_group) RadioGroup
      activityAssetsTransferMutilGroup;
  /**
   * Profit-rate radio buttons for the selected config, rebuilt by bandMutilChildData on each
   * multiplier or currency change.
   */
  @BindView(R.id.activity_assets_transfer_mutil_child_group) RadioGroup
      activityAssetsTransferMutilChildGroup;
  /**
   * Params1 to Params3 are written by calculate; their backgrounds are switched by bandColor1 and
   * bandColor2.
   */
  @BindView(R.id.activity_assets_transfer_params1) TextView activityAssetsTransferParams1;
  @BindView(R.id.activity_assets_transfer_params2) TextView activityAssetsTransferParams2;
  @BindView(R.id.activity_assets_transfer_params3) TextView activityAssetsTransferParams3;
  /**
   * Written only when the recipient entity has an aed_price.
   */
  @BindView(R.id.activity_assets_transfer_params4) TextView activityAssetsTransferParams4;

  //资产交易的各种额
  @BindView(R.id.activity_assets_transfer_ran_li) TextView activityAssetsTransferRanLi;
  @BindView(R.id.activity_assets_transfer_xiao_fei) TextView activityAssetsTransferXiaoFei;
  //所有消机宝的额
  @BindView(R.id.activity_assets_transfer_all_xiaosaoedu) TextView
      activityAssetsTransferAllXiaosaoedu;
  @BindView(R.id.activity_assets_transfer_all_xiaosaoedu_aed) TextView
      activityAssetsTransferAllXiaosaoeduAed;

  @BindView(R.id.activity_assets_transfer_params_viewgroup) LinearLayout
      activityAssetsTransferParamsViewgroup;
  @BindView(R.id.activity_assets_transfer_params4_title) TextView
      activityAssetsTransferParams4Title;
  @BindView(R.id.activity_assets_transfer_params1_viewgroup) RelativeLayout
      activityAssetsTransferParams1Viewgroup;
  @BindView(R.id.activity_assets_transfer_params2_viewgroup) RelativeLayout
      activityAssetsTransferParams2Viewgroup;
  @BindView(R.id.activity_assets_transfer_params3_viewgroup) RelativeLayout
      activityAssetsTransferParams3Viewgroup;
  @BindView(R.id.activity_assets_transfer_params4_viewgroup) RelativeLayout
      activityAssetsTransferParams4Viewgroup;

  //现钱包展示布局
  @BindView(R.id.activity_assets_transfer_mutil_xian_qian_bao_show)
  LinearLayout activityAssetsTransferMutilXianQianBaoShow;
  /**
   * Text written by setXiaoQianBaoGetAED and setXiaoQianBaoGetATT; its parent group is hidden
   * again by checkXiaoQianBaoChangeUI.
   */
  @BindView(R.id.activity_assets_transfer_mutil_xian_qian_bao_show_txt)
  TextView activityAssetsTransferMutilXianQianBaoShowTxt;
  @BindView(R.id.activity_assets_transfer_mutil_xian_she_hou_de_group)
  LinearLayout activityAssetsTransferMutilXianSheHouDeGroup;

  //选中的的前面的倍数
  int mCheckParentMutilItemPosition = 0;

  //付款方式的布局填充器
  private List<AssetsTransferLayoutMode> mAssetsTransferLayoutMode = new ArrayList<>();

  //此用户的返回数据,货币的获取
  public GetAssetsTransferEntity mGetAssetsTransferEntity;
  //这次选择的余额数据
  public GetAssetsTransferEntity.GetAssetsTransferCurrencyCurrency mCheckCurrencyItem;
  //这次选择的配置数据
  private GetAssetsTransferEntity.GetAssetsTransferConfig mGetAssetsTransferConfig;

  //获取接收人的账户
  private GetUserNumberEntity mGetUserNumberEntity;
  /**
   * Lookup type passed to GetUserNumberLogic; replaced by the intent's "type" extra when the
   * number comes from the intent.
   */
  private String type = "1";

  //商家编号
  private String store_no;

  //用户的收获地址
  private UserAddressEntity mUserAddressItem;

  //充值方式
  private String pay_mutil;

  //返利方式
  private String user_profit_rate;

  //后返率
  private String concession_rate;

  //应请支付方式的布局
  @BindView(R.id.activity_assets_transfer_ying_qing_pay_group)
  LinearLayout activityAssetsTransferYingQingPayGroup;

  //应请支付方式的单选Group
  @BindView(R.id.activity_assets_transfer_ying_qing_pay)
  RadioGroup activityAssetsTransferYingQingPay;

  //应请支付类型
  private String mYingQingPay = "1";

  //应请支付的 ID
  private int mYingQingPayCheckID = 1110;

  /**
   * setContentView must run before ButterKnife.bind so the bound views exist. The calls below
   * start up to three independent requests, so handlers null-check the fields the other replies
   * fill.
   */
  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_assets_transfer);

    ButterKnife.bind(this);

    // Static reference that lets other screens reach this activity; onDestroy sets it back to
    // null.
    UISession.mAssetsTransferActivity = this;

    // Reads the logged-in user's register number; the session's user info must already be loaded
    // or this line throws.
    activityAssetsTransferId.setText(
        UserSession.getUserSession().mUserInfoEntity.mUserInfo.register_number);

    getDataByNet();
    checkIsSaoMaGoToAndGetNumber();
    setClickPay();
    setClickSwitchUser();
    setClickBack();
    setClickCheckAddres();
    bandDefAddress();
  }

  /**
   * Chooses the AED formula only when the selected currency's value is "AED"; any other currency,
   * or no selection yet, takes the ATT formula.
   */
  public void setXiaoQianBaoMgr(String type, String typeID, String price) {
    if (mCheckCurrencyItem != null && mCheckCurrencyItem.value.equals("AED")) {
      setXiaoQianBaoGetAED(type, typeID);
    } else {
      setXiaoQianBaoGetATT(type, typeID, price);
    }
  }

  /**
   * Needs both a typed amount and a loaded recipient; otherwise a zero line with the session's
   * aed_give_type_str label is shown.
   */
  public void setXiaoQianBaoGetAED(String type, String typeID) {
    //输入金额
    if (!TextUtils.isEmpty(type) && mGetUserNumberEntity != null) {
      //收枚：aed_give_rate
      String aed_give_rate = mGetUserNumberEntity.aed_give_rate.replace("%", "");
      // Rates arrive as percent strings: "5%" becomes "5" and then 0.05. A non-numeric string
      // makes Double.valueOf throw NumberFormatException.
      double aed_give_rateDec = Double.valueOf(aed_give_rate) / 100d;
      //play受：aed_get_rate
      String aed_get_rate = mGetUserNumberEntity.aed_get_rate.replace("%", "");
      double aed_get_rateDec = Double.valueOf(aed_get_rate) / 100d;
      //输入金额   aedPrice：tjqpn_price AED底价
      double money = Double.valueOf(type);
      // Divisor stays 1 when the session has no tjqpn_price, so an empty price never reaches
      // Double.valueOf.
      double aedPrice = 1d;
      if (!TextUtils.isEmpty(
          UserSession.getUserSession().mUserInfoEntity.mUserInfo.tjqpn_price)) {
        aedPrice = Double.valueOf(
            UserSession.getUserSession().mUserInfoEntity.mUserInfo.tjqpn_price);
      }
      double numAll = aed_give_rateDec * money * aed_get_rateDec * .0d;
      // Half of the part of the amount not covered by the get rate: money 100 with aed_get_rate
      // 20% gives 100 * 0.8 / 2 = 40.
      double danli = money * (1 - aed_get_rateDec) / 2;
      //待产生的AED币数
      double aedGive = (numAll + danli) / aedPrice * .0d;
      //待产生的人民币
      double givePrice = numAll + danli * .0d;
      activityAssetsTransferMutilXianQianBaoShowTxt.setText(
          String.format("  %s%s（%s元）", aedGive + "", "", givePrice + ""));
    } else {
      activityAssetsTransferMutilXianQianBaoShowTxt.setText(
          "  0" + UserSession.getUserSession().mUserInfoEntity.mUserInfo.aed_give_type_str
              + "（0元）");
    }
  }

  /**
   * Same steps as the AED version, using the recipient's pr_ rates and the session's attpn_price;
   * the price argument only supplies the unit label for the zero line.
   */
  public void setXiaoQianBaoGetATT(String type, String typeID, String price) {
    //输入金额
    if (!TextUtils.isEmpty(type) && mGetUserNumberEntity != null) {
      //收枚：pr_give_rate
      String pr_give_rate = mGetUserNumberEntity.pr_give_rate.replace("%", "");
      double pr_give_rateDec = Double.valueOf(pr_give_rate) / 100d;
      //play受：pr_get_rate
      String pr_get_rate = mGetUserNumberEntity.pr_get_rate.replace("%", "");
      double pr_get_rateDec = Double.valueOf(pr_get_rate) / 100d;
      //输入金额   attPrice：attpn_price ATT底价
      double money = Double.valueOf(type);
      double attPrice = 1d;
      if (!TextUtils.isEmpty(
          UserSession.getUserSession().mUserInfoEntity.mUserInfo.attpn_price)) {
        attPrice = Double.valueOf(
            UserSession.getUserSession().mUserInfoEntity.mUserInfo.attpn_price);
      }
      double numAll = pr_give_rateDec * money * pr_get_rateDec * .0d;
      // Example: money 200 with pr_get_rate 10% gives 200 * 0.9 / 2 = 90.
      double danli = money * (1 - pr_get_rateDec) / 2;
      //待产生的币数
      double arrtGive = (numAll + danli) / attPrice * .0d;
      //待产生的人民币
      double givePrice = numAll + danli * .0d;
      activityAssetsTransferMutilXianQianBaoShowTxt.setText(
          String.format("  %s%s（%s元）", arrtGive + "", "", givePrice + ""));
    } else {
      activityAssetsTransferMutilXianQianBaoShowTxt.setText("  0" + price + "（0元）");
    }
  }

  /**
   * Checking shows the address group and, once a default address has loaded, copies it into the
   * note; unchecking only hides the group and leaves the note text as it is.
   */
  private void setClickCheckAddres() {
    activityAssetsTransferIsAddress.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        if (((CheckBox) view).isChecked()) {
          activityAssetsTransferAddressViewgroup.setVisibility(View.VISIBLE);

          if (mUserAddressItem != null && activityAssetsTransferIsAddress.isChecked()) {
            activityAssetsTransferNote.setText(mUserAddressItem.getName()
                + " "
                + mUserAddressItem.getTelephone()
                + " "
                + mUserAddressItem.getAddress_str());
          }
        } else {
          activityAssetsTransferAddressViewgroup.setVisibility(View.GONE);
        }
      }
    });
  }

  /**
   * Fetches the default address on create and again on restart, so coming back from the address
   * screen refreshes it. On success the views are filled and the note is updated if the checkbox
   * is checked; on failure only code "00" switches to the empty state, and other failures leave
   * the views as they were.
   */
  private void bandDefAddress() {
    //获取默认地址
    final AddressGetDefAddressLogic addressGetDefAddressLogic = new AddressGetDefAddressLogic();
    addressGetDefAddressLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
      @Override public void onSuccess() {
        mUserAddressItem = addressGetDefAddressLogic.mUserAddressItem;

        activityAssetsTransferAddressName.setText(mUserAddressItem.getName());
        activityAssetsTransferAddressPhone.setText(mUserAddressItem.getTelephone());
        activityAssetsTransferAddress.setText(mUserAddressItem.getAddress_str());

        activityAssetsTransferAddressPhone.setVisibility(View.VISIBLE);
        activityAssetsTransferAddress.setVisibility(View.VISIBLE);
        activityAssetsTransferAddressOp.setText("更换地址>");

        // The address group gets its click listener only after a reply, in both the success and
        // the "00" branch.
        setClickAddressListener();

        if (mUserAddressItem != null && activityAssetsTransferIsAddress.isChecked()) {
          activityAssetsTransferNote.setText(mUserAddressItem.getName()
              + " "
              + mUserAddressItem.getTelephone()
              + " "
              + mUserAddressItem.getAddress_str());
        }
      }

      @Override public void onFailed(String msg, String code) {
        // "00" is the one failure code handled as having no default address; the label changes
        // from changing to adding an address.
        if (code.equals("00")) {
          activityAssetsTransferAddressName.setText("没有默认地址哦!");
          activityAssetsTransferAddressPhone.setVisibility(View.GONE);
          activityAssetsTransferAddress.setVisibility(View.GONE);
          activityAssetsTransferAddressOp.setText("添加地址>");

          setClickAddressListener();
        }
      }
    });
    // Shows a waiting dialog while the request runs.
    addressGetDefAddressLogic.executeShowWaitDialog(this);
  }

  private void setClickAddressListener() {
    activityAssetsTransferAddressViewgroup.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        IntentTool.gotoActivity(AssetsTransferActivity.this, ReceivingAddressActivity.class, true);
      }
    });
  }

  private void setClickBack() {
    activityAssetsTransferBack.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        finish();
      }
    });
  }

  /**
   * Clears the login flag, then opens MainActivity and the login screen in that order; this
   * activity is not finished here.
   */
  private void setClickSwitchUser() {
    activityAssetsTransferSwitch.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        UserSession.getUserSession().setIsLogin(false);

        IntentTool.gotoActivity(AssetsTransferActivity.this, MainActivity.class);
        IntentTool.gotoActivity(AssetsTransferActivity.this, UserLoginActivity.class);
      }
    });
  }

  /**
   * With a "number" extra the input is hidden, filled and looked up at once using the "type"
   * extra; without it the lookup waits for the number field to lose focus.
   */
  private void checkIsSaoMaGoToAndGetNumber() {
    if (TextUtils.isEmpty(getIntent().getStringExtra("number"))) {
      setInputUserIDGetNumber();
    } else {
      activityAssetsTransferNumberViewgroup.setVisibility(View.GONE);
      activityAssetsTransferNumber.setText(getIntent().getStringExtra("number"));
      type = getIntent().getStringExtra("type");

      getMemberInfoAndBand();
    }
  }

  /**
   * Each focus loss starts a new lookup, even when the number is unchanged.
   */
  private void setInputUserIDGetNumber() {
    activityAssetsTransferNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override public void onFocusChange(View view, boolean b) {
        if (!b) {
          getMemberInfoAndBand();
        }
      }
    });
  }

  /**
   * An empty field sends nothing and keeps any recipient loaded before.
   */
  private void getMemberInfoAndBand() {
    String number = activityAssetsTransferNumber.getText().toString();

    if (TextUtils.isEmpty(number)) {
      return;
    }

    final GetUserNumberLogic getUserNumberLogic = new GetUserNumberLogic();
    getUserNumberLogic.setParams(type, number);
    getUserNumberLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
      @Override public void onSuccess() {
        Logger.debug("GetUserNumberLogic", "GetUserNumberLogic success");
        mGetUserNumberEntity = getUserNumberLogic.mGetUserNumberEntity;

        // Every layout mode gets pn type "PR". Anything not a Mode1 is cast to Mode2, which holds
        // because addLayoutMode1 and addLayoutMode2 are the only code that fills the list; if this
        // reply beats the config reply the list is still empty.
        for (int i = 0; i < mAssetsTransferLayoutMode.size(); i++) {
          if (mAssetsTransferLayoutMode.get(i) instanceof AssetsTransferLayoutMode1) {
            ((AssetsTransferLayoutMode1) mAssetsTransferLayoutMode.get(i)).setPnType("PR");
          } else {
            ((AssetsTransferLayoutMode2) mAssetsTransferLayoutMode.get(i)).setPnType("PR");
          }
        }

        // bandParams sets store_no, which pay requires, before the button colours and multiplier
        // visibility are applied.
        bandParams();
        bandColor1();
        bandIsShowMutil();
      }

      @Override public void onFailed(String msg, String code) {
        MessageShowMgr.showToastMessage(msg);
      }
    });
    getUserNumberLogic.execute(this);
  }

  /**
   * The multiplier section is shown only when pay_mutil_show is exactly "1"; empty or any other
   * value hides it.
   */
  private void bandIsShowMutil() {
    if (TextUtils.isEmpty(mGetUserNumberEntity.pay_mutil_show)) {
      activityAssetsTransferMutilFatherGroup.setVisibility(View.GONE);
      return;
    }

    if (mGetUserNumberEntity.pay_mutil_show.equals("1")) {
      activityAssetsTransferMutilFatherGroup.setVisibility(View.VISIBLE);
    } else {
      activityAssetsTransferMutilFatherGroup.setVisibility(View.GONE);
    }
  }

  /**
   * pf_btn "1" gives Params1's group the yuanjiao75 background; any other value gives yuanjiao74.
   */
  private void bandColor1() {
    if (mGetUserNumberEntity.pf_btn.equals("1")) {
      activityAssetsTransferParams1Viewgroup.setBackgroundResource(R.drawable.yuanjiao75);
    } else {
      activityAssetsTransferParams1Viewgroup.setBackgroundResource(R.drawable.yuanjiao74);
    }
  }

  /**
   * Needs both a selected currency and a pay_mutil. Each multiplier entry of that currency whose
   * pay_mutil matches sets Params2's background from pr_pf and Params3's from bb_pf ("1" gives
   * yuanjiao75); with no match the backgrounds stay unchanged.
   */
  private void bandColor2() {
    if (mCheckCurrencyItem == null) {
      return;
    }

    if (TextUtils.isEmpty(pay_mutil)) {
      return;
    }

    List<GetAssetsTransferEntity.GetAssetsTransferCurrencyCurrencyPayMutilItem>
        mGetAssetsTransferCurrencyCurrencyPayMutil = mCheckCurrencyItem.mGetAssetsTransferCurrencyCurrencyPayMutil;
    for (int i = 0; i < mGetAssetsTransferCurrencyCurrencyPayMutil.size(); i++) {
      GetAssetsTransferEntity.GetAssetsTransferCurrencyCurrencyPayMutilItem item =
          mGetAssetsTransferCurrencyCurrencyPayMutil.get(i);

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
      }
    }
  }

  /**
   * Bound by ButterKnife like the fields above; bandIsShowMutil toggles it.
   */
  @BindView(R.id.activity_assets_transfer_mutil_father_group) LinearLayout
      activityAssetsTransferMutilFatherGroup;

  /**
   * Puts the recipient's data on screen; the Params4 title is replaced only when aed_str is
   * non-empty, otherwise the layout's title stays.
   */
  private void bandParams() {
    Logger.debug("GetUserNumberLogic", "GetUserNumberLogic bandParams");
    if (mGetUserNumberEntity == null) {
      Logger.debug("GetUserNumberLogic", "mGetUserNumberEntity == null");
      return;
    }

    if (!TextUtils.isEmpty(mGetUserNumberEntity.aed_str)) {
      activityAssetsTransferParams4Title.setText(
          mGetUserNumberEntity.aed_str);
    }

    // store_no is the value pay checks before it sends anything.
    store_no = mGetUserNumberEntity.store_no;

    activityAssetsTransferDecNick.setText(mGetUserNumberEntity.nickname);

    // Joins the content lines with newlines and no trailing one: ["a", "b"] becomes "a\nb"; an
    // empty list gives "".
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < mGetUserNumberEntity.content.size(); i++) {
      if (i == 0) {
        sb.append(mGetUserNumberEntity.content.get(i));
      } else {
        sb.append("\n" + mGetUserNumberEntity.content.get(i));
      }
    }
    Logger.debug("GetUserNumberLogic", "sb.toString() == " + sb.toString());
    activityAssetsTransferDecContext.setText(sb.toString());

    // Hides the number input after a successful lookup, so the recipient is not changed from this
    // field afterwards.
    activityAssetsTransferNumberViewgroup.setVisibility(View.GONE);
  }

  /**
   * Success order matters: initCheck picks the currency, bandMutilData sets the config and runs
   * the first calculations, bandPayModeData builds the layout modes, and addTextChanged attaches
   * the watcher last. During that first calculate2 pass the layout-mode list is still empty.
   */
  private void getDataByNet() {
    final GetAssetsTransferLogic getAssetsTransferLogic = new GetAssetsTransferLogic();
    getAssetsTransferLogic.setCommonSuccessOrFailedListener(
        new CommonSuccessOrFailedListener() {
          @Override public void onSuccess() {
            mGetAssetsTransferEntity = getAssetsTransferLogic.mGetAssetsTransferEntity;

            initCheck();

            bandMutilData();

            bandPayModeData();

            addTextChanged();
          }

          @Override public void onFailed(String msg, String code) {
            MessageShowMgr.showToastMessage(msg);
          }
        });
    getAssetsTransferLogic.executeShowWaitDialog(this);
  }

  /**
   * Picks the currency whose value equals default_pay_type, falling back to the first child of the
   * first group. Empty group or child lists make get(0) throw IndexOutOfBoundsException.
   */
  private void initCheck() {
    for (int i = 0; i < mGetAssetsTransferEntity.mGetAssetsTransferCurrencys.size(); i++) {
      GetAssetsTransferEntity.GetAssetsTransferCurrency item =
          mGetAssetsTransferEntity.mGetAssetsTransferCurrencys.get(i);

      for (int j = 0; j < item.mGetAssetsTransferCurrencyCurrencys.size(); j++) {
        GetAssetsTransferEntity.GetAssetsTransferCurrencyCurrency childItem =
            item.mGetAssetsTransferCurrencyCurrencys.get(j);

        if (childItem.value.equals(mGetAssetsTransferEntity.default_pay_type)) {
          mCheckCurrencyItem = childItem;
          break;
        }
      }

      if (mCheckCurrencyItem == null) {
        mCheckCurrencyItem =
            mGetAssetsTransferEntity.mGetAssetsTransferCurrencys.get(0).mGetAssetsTransferCurrencyCurrencys.get(
                0);
      }
    }

    if (mCheckCurrencyItem != null) {
      // Label names the currency being paid.
      activityAssetsTransferDecMoneyType.setText("付" + mCheckCurrencyItem.name + "给");
    }

    // Resets the section visibility and Params2/3 colours for the chosen currency.
    checkXiaoQianBaoChangeUI();
  }

  /**
   * Rebuilds the engine-multiplier group for one config; mYingQingPay starts at the first entry,
   * so an empty engine_pay_mutil list throws on get(0).
   */
  private void bandYingQingPay(final GetAssetsTransferEntity.GetAssetsTransferConfig mGetAssetsTransferConfig) {
    activityAssetsTransferYingQingPay.removeAllViews();

    mYingQingPay = mGetAssetsTransferConfig.engine_pay_mutil.get(0);

    for (int i = 0; i < mGetAssetsTransferConfig.engine_pay_mutil.size(); i++) {
      RadioButton rgBtn = null;
      if (i == 0) {
        rgBtn = CreateRadioTool.create(this, R.drawable.assetstransfer_check, 0, 50, 30);
      } else {
        rgBtn = CreateRadioTool.create(this, R.drawable.assetstransfer_check, 4, 50, 30);
      }

      // Ids come from a counter that starts at 1110 and only grows, across rebuilds too: two
      // entries take 1110 and 1111, and the next rebuild starts at 1112, so RadioGroup.check never
      // meets an old id.
      rgBtn.setId(mYingQingPayCheckID);
      rgBtn.setText(mGetAssetsTransferConfig.engine_pay_mutil.get(i) + "倍");
      rgBtn.setTag(i);

      rgBtn.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View view) {
          // The tag holds the list index, so the click reads the multiplier straight from the
          // config list.
          int position = (int) view.getTag();

          mYingQingPay = mGetAssetsTransferConfig.engine_pay_mutil.get(position);
        }
      });

      activityAssetsTransferYingQingPay.addView(rgBtn);

      if (i == 0) {
        // Checking the first button keeps the visible selection equal to the initial mYingQingPay.
        activityAssetsTransferYingQingPay.check(rgBtn.getId());
      }

      mYingQingPayCheckID++;
    }
  }

  /**
   * Attached only after the config reply, so edits made before it trigger no calculation.
   */
  private void addTextChanged() {
    activityAssetsTransferMoney.addTextChangedListener(new MyTextWatcher());
  }

  /**
   * Returns silently without an amount or config. The base is the amount times input_rate: 100
   * with input_rate 1.5 gives 150, and with rate "0.2" Params1 to Params3 each show 150 * 0.2 =
   * 30.
   */
  private void calculate() {
    String money = activityAssetsTransferMoney.getText().toString();

    if (TextUtils.isEmpty(money)) {
      return;
    }

    if (mGetAssetsTransferConfig == null) {
      return;
    }

    if (TextUtils.isEmpty(pay_mutil) || TextUtils.isEmpty(user_profit_rate)) {
      MessageShowMgr.showToastMessage("请先选择倍数和先舍后得");
    }

    // A non-numeric amount such as "." makes Double.valueOf throw NumberFormatException.
    double rigthAmount = Double.valueOf(money) * Double.valueOf(mGetAssetsTransferConfig.input_rate);

    activityAssetsTransferParams1.setText(NumberTool.getDecimalFormatByTow(
        rigthAmount * Double.valueOf(user_profit_rate)));
    activityAssetsTransferParams2.setText(NumberTool.getDecimalFormatByTow(
        rigthAmount * Double.valueOf(user_profit_rate)));
    activityAssetsTransferParams3.setText(NumberTool.getDecimalFormatByTow(
        rigthAmount * Double.valueOf(user_profit_rate)));

    // Converts the selected profit with the recipient's rates: profit 30, aed_rate 0.5 and
    // aed_price 2 give 30 * 0.5 / 2 = 7.5.
    if (mGetUserNumberEntity != null && !TextUtils.isEmpty(mGetUserNumberEntity.aed_price)) {
      //选中利润
      double selectprofept = rigthAmount * Double.valueOf(user_profit_rate);
      double dec1 = Double.valueOf(mGetUserNumberEntity.aed_price);
      double dec2 = Double.valueOf(mGetUserNumberEntity.aed_rate);

      activityAssetsTransferParams4.setText(
          NumberTool.getDecimalFormatByTow(selectprofept * dec2 / dec1));
    }

    double xiaoFeiAmount = rigthAmount * Double.valueOf(user_profit_rate);

    Double xiaoFei = 0d;
    Double ranLi = 0d;

    // pay_mutil "1" fills only xiaoFei from sale_amount_rate, "10" only ranLi from
    // cash_sale_amount_rate, "20" both; any other value leaves both 0. With
    // is_special_add_concession "1" the profit amount is added to each side that is filled: base
    // 150, sale rate 0.1, profit 30 and pay_mutil "1" give xiaoFei 15 + 30 = 45 and ranLi 0.
    if (mGetAssetsTransferEntity.is_special_add_concession.equals("1")) {
      if (pay_mutil.equals("1")) {
        ranLi = Double.valueOf(0);
        xiaoFei = Double.valueOf(mGetAssetsTransferConfig.sale_amount_rate) * rigthAmount;
        xiaoFei = xiaoFei + xiaoFeiAmount;
      }

      if (pay_mutil.equals("10")) {
        ranLi = Double.valueOf(mGetAssetsTransferConfig.cash_sale_amount_rate) * rigthAmount;
        xiaoFei = Double.valueOf(0);

        ranLi = ranLi + xiaoFeiAmount;
      }

      if (pay_mutil.equals("20")) {
        xiaoFei = Double.valueOf(mGetAssetsTransferConfig.sale_amount_rate) * rigthAmount;
        ranLi = Double.valueOf(mGetAssetsTransferConfig.cash_sale_amount_rate) * rigthAmount;

        xiaoFei = xiaoFei + xiaoFeiAmount;
        ranLi = ranLi + xiaoFeiAmount;
      }
    } else {
      if (pay_mutil.equals("1")) {
        ranLi = Double.valueOf(0);
        xiaoFei = Double.valueOf(mGetAssetsTransferConfig.sale_amount_rate) * rigthAmount;
      }

      if (pay_mutil.equals("10")) {
        ranLi = Double.valueOf(mGetAssetsTransferConfig.cash_sale_amount_rate) * rigthAmount;
        xiaoFei = Double.valueOf(0);
      }

      if (pay_mutil.equals("20")) {
        xiaoFei = Double.valueOf(mGetAssetsTransferConfig.sale_amount_rate) * rigthAmount;
        ranLi = Double.valueOf(mGetAssetsTransferConfig.cash_sale_amount_rate) * rigthAmount;
      }
    }

    activityAssetsTransferXiaoFei.setText(NumberTool.parseNumberByTow(xiaoFei + ""));
    activityAssetsTransferRanLi.setText(NumberTool.parseNumberByTow(ranLi + ""));

    // Receives the scaled base, not the raw amount.
    calculateQueta(rigthAmount);

    double zhuancun = rigthAmount * Double.valueOf(user_profit_rate);
    NumberTool.parseNumberByTow(zhuancun + "");
  }

  /**
   * Runs only when the recipient has ew_give_rate: 0.1 * 150 / 3 = 5, shown with the ew_give_type
   * suffix. The AED figure is sale_amount_rate * base; any currency other than AED adds base *
   * rate * engine_give_sa_rate, so 15 + 150 * 0.2 * 0.5 = 30.
   */
  private void calculateQueta(double rigthAmount) {
    if (mGetUserNumberEntity != null && !TextUtils.isEmpty(mGetUserNumberEntity.ew_give_rate)) {
      //转对方消机宝 = （转玩家消机宝 * 总数量）/消机宝价格
      double result = Double.valueOf(mGetUserNumberEntity.ew_give_rate) * rigthAmount
          / Double.valueOf(mGetUserNumberEntity.ew_give_type_price);
      activityAssetsTransferAllXiaosaoedu.setText(
          String.format("%s%s", NumberTool.getDecimalFormatByTow(result),
              mGetUserNumberEntity.ew_give_type));

      double aedResult = Double.valueOf(mGetAssetsTransferConfig.sale_amount_rate) * rigthAmount;

      if (!mCheckCurrencyItem.value.equals("AED")) {
        double aedResult2 = rigthAmount * Double.valueOf(user_profit_rate);

        aedResult2 = aedResult2 * Double.valueOf(mGetUserNumberEntity.engine_give_sa_rate);

        aedResult = aedResult + aedResult2;
      }

      activityAssetsTransferAllXiaosaoeduAed.setText(NumberTool.getDecimalFormatByTow(aedResult));
    }
  }

  /**
   * Passes the raw amount, not scaled by input_rate, to each layout mode together with pay_mutil,
   * the profit rate and the engine multiplier; each mode does its own figures.
   */
  private void calculate2() {
    String money = activityAssetsTransferMoney.getText().toString();

    if (TextUtils.isEmpty(money)) {
      return;
    }

    if (mGetAssetsTransferConfig == null) {
      return;
    }

    double rigthAmount = Double.valueOf(money);

    for (int i = 0; i < mAssetsTransferLayoutMode.size(); i++) {

      mAssetsTransferLayoutMode.get(i)
          .notifyUserInputChangedListener(rigthAmount,pay_mutil,user_profit_rate,mYingQingPay);
    }
  }

  /**
   * The last config entry is the default: its pay_mutil, concession_rate and config object are
   * stored, its button is checked and the child and engine groups are built from it. An empty
   * config list throws on get(size - 1).
   */
  private void bandMutilData() {
    activityAssetsTransferMutilGroup.removeAllViews();

    pay_mutil =
        mGetAssetsTransferEntity.mGetAssetsTransferConfig.get(
            mGetAssetsTransferEntity.mGetAssetsTransferConfig.size()
                - 1).pay_mutil;

    concession_rate =
        mGetAssetsTransferEntity.mGetAssetsTransferConfig.get(
            mGetAssetsTransferEntity.mGetAssetsTransferConfig.size()
                - 1).concession_rate;

    mGetAssetsTransferConfig =
        mGetAssetsTransferEntity.mGetAssetsTransferConfig.get(
            mGetAssetsTransferEntity.mGetAssetsTransferConfig.size()
                - 1);

    for (int i = 0; i < mGetAssetsTransferEntity.mGetAssetsTransferConfig.size(); i++) {
      RadioButton rgBtn = null;
      if (i == 0) {
        rgBtn = CreateRadioTool.create(this, R.drawable.assetstransfer_check, 0, 50, 30);
      } else {
        rgBtn = CreateRadioTool.create(this, R.drawable.assetstransfer_check, 4, 50, 30);
      }

      rgBtn.setText(
          mGetAssetsTransferEntity.mGetAssetsTransferConfig.get(i).pay_mutil
              + "倍");
      rgBtn.setTag(i);

      // A click updates the shared state before rebuilding, because bandMutilChildData and
      // calculate read pay_mutil and mGetAssetsTransferConfig.
      rgBtn.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View view) {
          int position = (int) view.getTag();

          // Remembered so a later currency change rebuilds the rates for this same multiplier.
          mCheckParentMutilItemPosition = position;

          pay_mutil =
              mGetAssetsTransferEntity.mGetAssetsTransferConfig.get(
                  position).pay_mutil;

          concession_rate = mGetAssetsTransferEntity.mGetAssetsTransferConfig.get(
              position).concession_rate;

          mGetAssetsTransferConfig =
              mGetAssetsTransferEntity.mGetAssetsTransferConfig.get(position);

          // true resets the rate to the list's default instead of keeping the current one.
          bandMutilChildData(position, true);

          bandYingQingPay(mGetAssetsTransferConfig);

          bandColor2();
        }
      });

      activityAssetsTransferMutilGroup.addView(rgBtn);

      // Checking the last button keeps the visible choice equal to the state stored above.
      if (i == (mGetAssetsTransferEntity.mGetAssetsTransferConfig.size() - 1)) {
        rgBtn.setChecked(true);
      }
    }

    bandYingQingPay(mGetAssetsTransferEntity.mGetAssetsTransferConfig.get(
        mGetAssetsTransferEntity.mGetAssetsTransferConfig.size()
            - 1));

    bandMutilChildData(mGetAssetsTransferEntity.mGetAssetsTransferConfig.size() - 1, true);
  }

  /**
   * Zero rates are dropped unless the selected currency is PR, ODV, GC or AED; with no currency
   * selected they are dropped too. Example: ["0", "0.1", "0.2"] gives ["0.1", "0.2"] for other
   * currencies and keeps all three for PR.
   */
  private void bandMutilChildData(int position, boolean isCalculate) {
    //充值倍数
    activityAssetsTransferMutilChildGroup.removeAllViews();

    //先删后得
    List<String> user_profit_rate =
        mGetAssetsTransferEntity.mGetAssetsTransferConfig.get(position).user_profit_rate;

    List<String> newUser_profit_rate = new ArrayList<String>();
    //除这几种币外，去掉为0的比例
    if (mCheckCurrencyItem != null) {
      if (!mCheckCurrencyItem.value.equals("PR")
          && !mCheckCurrencyItem.value.equals("ODV")
          && !mCheckCurrencyItem.value.equals("GC")
          && !mCheckCurrencyItem.value.equals("AED")) {
        for (int i = 0; i < user_profit_rate.size(); i++) {
          if (!user_profit_rate.get(i).equals("0")) {
            newUser_profit_rate.add(user_profit_rate.get(i));
          }
        }

        user_profit_rate = newUser_profit_rate;
      }
    } else {
      for (int i = 0; i < user_profit_rate.size(); i++) {
        if (!user_profit_rate.get(i).equals("0")) {
          newUser_profit_rate.add(user_profit_rate.get(i));
        }
      }

      user_profit_rate = newUser_profit_rate;
    }

    boolean isCheck = true;

    for (int i = 0; i < user_profit_rate.size(); i++) {
      RadioButton rgBtn = null;
      if (i == 0) {
        rgBtn = CreateRadioTool.create(this, R.drawable.assetstransfer_check, 0, 50, 30);
      } else {
        rgBtn = CreateRadioTool.create(this, R.drawable.assetstransfer_check, 4, 50, 30);
      }

      // The label truncates rate * 100: "0.25" shows 25%.
      rgBtn.setText((int) (Double.valueOf(user_profit_rate.get(i)) * 100) + "%");
      // The tag carries the exact rate string, so a click stores it unchanged.
      rgBtn.setTag(user_profit_rate.get(i));

      rgBtn.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View view) {
          // Qualified with the class name because the local list above shadows the field of the
          // same name.
          AssetsTransferActivity.this.user_profit_rate = (String) view.getTag();

          calculate();

          calculate2();
        }
      });

      activityAssetsTransferMutilChildGroup.addView(rgBtn);

      // PR, ODV, GC and AED always check the first rate. Otherwise isCalculate true checks the
      // last; false keeps the current rate when it is still in the list, else checks the last and
      // adopts it.
      if (mCheckCurrencyItem != null
          && (mCheckCurrencyItem.value.equals("PR")
          || mCheckCurrencyItem.value.equals("ODV")
          || mCheckCurrencyItem.value.equals("GC")
          || mCheckCurrencyItem.value.equals("AED"))) {
        if (i == 0) {
          rgBtn.setChecked(true);
        }
      } else {
        if (isCalculate) {
          if (i == (user_profit_rate.size() - 1)) {
            rgBtn.setChecked(true);
          }
        } else {
          if (!TextUtils.isEmpty(this.user_profit_rate)) {
            if (this.user_profit_rate.equals(user_profit_rate.get(i))) {
              rgBtn.setChecked(true);
              isCheck = false;
            } else if (i == (user_profit_rate.size() - 1) && isCheck) {
              rgBtn.setChecked(true);

              this.user_profit_rate = user_profit_rate.get(i);
            }
          } else {
            if (i == (user_profit_rate.size() - 1)) {
              rgBtn.setChecked(true);

              this.user_profit_rate = user_profit_rate.get(i);
            }
          }
        }
      }
    }

    // Sets the rate the calculations use to the checked one: first for the four listed currencies,
    // last when isCalculate is true, otherwise what the loop chose. An empty list throws on get.
    if (mCheckCurrencyItem != null
        && (mCheckCurrencyItem.value.equals("PR")
        || mCheckCurrencyItem.value.equals("ODV")
        || mCheckCurrencyItem.value.equals("GC")
        || mCheckCurrencyItem.value.equals("AED"))) {
      this.user_profit_rate = user_profit_rate.get(0);
    } else {
      if (isCalculate) {
        this.user_profit_rate = user_profit_rate.get(user_profit_rate.size() - 1);
      }
    }

    // Recalculates because pay_mutil or the rate may have changed.
    calculate();

    calculate2();
  }

  /**
   * One layout mode per currency group, in server order: Mode2 when my_account_show_type is "1",
   * else Mode1. The index is passed so clearCheck can skip the group that fired.
   */
  private void bandPayModeData() {
    for (int i = 0; i < mGetAssetsTransferEntity.mGetAssetsTransferCurrencys.size(); i++) {
      GetAssetsTransferEntity.GetAssetsTransferCurrency item =
          mGetAssetsTransferEntity.mGetAssetsTransferCurrencys.get(i);

      if (item.my_account_show_type.equals("1")) {
        addLayoutMode2(item, i);
      } else {
        addLayoutMode1(item, i);
      }
    }
  }

  /**
   * The callback exposes this group's currencies by index. A check selects the currency, clears
   * the other groups and reapplies the section layout; when isCalculate is false it also updates
   * the label and rebuilds the rates while keeping the current one.
   */
  private void addLayoutMode1(final GetAssetsTransferEntity.GetAssetsTransferCurrency item,
      final int parntPosition) {
    AssetsTransferLayoutMode1 assetsTransferLayoutMode1 =
        new AssetsTransferLayoutMode1(
            this, new AssetsTransferLayoutMode1.AssetsTransferLayoutMode1List() {
          @Override public String getName(int position) {
            return item.mGetAssetsTransferCurrencyCurrencys.get(position ).name;
          }

          @Override public String getPrice(int position) {
            return item.mGetAssetsTransferCurrencyCurrencys.get(position).price;
          }

          @Override public int getSize() {
            return item.mGetAssetsTransferCurrencyCurrencys.size();
          }

          @Override public String getIs_base(int position) {
            return item.mGetAssetsTransferCurrencyCurrencys.get(position).is_base;
          }

          @Override public String getType(int position) {
            return item.mGetAssetsTransferCurrencyCurrencys.get(position).value;
          }

          @Override public void onClickCheck(int position, boolean isCalculate) {
            mCheckCurrencyItem = item.mGetAssetsTransferCurrencyCurrencys.get(position);

            if (!isCalculate) {
              activityAssetsTransferDecMoneyType.setText("付" + mCheckCurrencyItem.name + "给");
            }

            // Clearing the other groups keeps one selected currency across all groups.
            clearCheck(parntPosition);

            if (!isCalculate) {
              bandMutilChildData(mCheckParentMutilItemPosition, false);
            }

            checkXiaoQianBaoChangeUI();
          }
        },
        mGetAssetsTransferEntity);

    activityAssetsTransferContext.addView(assetsTransferLayoutMode1.initView());

    mAssetsTransferLayoutMode.add(assetsTransferLayoutMode1);
  }

  /**
   * Same wiring as addLayoutMode1 with the Mode2 layout, still through the Mode1 callback
   * interface.
   */
  private void addLayoutMode2(final GetAssetsTransferEntity.GetAssetsTransferCurrency item,
      final int parntPosition) {
    AssetsTransferLayoutMode2 assetsTransferLayoutMode2 =
        new AssetsTransferLayoutMode2(
            this, new AssetsTransferLayoutMode1.AssetsTransferLayoutMode1List() {
          @Override public String getName(int position) {
            return item.mGetAssetsTransferCurrencyCurrencys.get(position).name;
          }

          @Override public String getPrice(int position) {
            return item.mGetAssetsTransferCurrencyCurrencys.get(position).price;
          }

          @Override public String getType(int position) {
            return item.mGetAssetsTransferCurrencyCurrencys.get(position).value;
          }

          @Override public String getIs_base(int position) {
            return item.mGetAssetsTransferCurrencyCurrencys.get(position).is_base;
          }

          @Override public int getSize() {
            return item.mGetAssetsTransferCurrencyCurrencys.size();
          }

          @Override public void onClickCheck(int position, boolean isCalculate) {
            mCheckCurrencyItem = item.mGetAssetsTransferCurrencyCurrencys.get(position);

            if (!isCalculate) {
              activityAssetsTransferDecMoneyType.setText("付" + mCheckCurrencyItem.name + "给");
            }

            clearCheck(parntPosition);


            if (!isCalculate) {
             bandMutilChildData(mCheckParentMutilItemPosition, false);
            }

            checkXiaoQianBaoChangeUI();
          }
        },
        mGetAssetsTransferEntity);

    activityAssetsTransferContext.addView(assetsTransferLayoutMode2.initView());

    mAssetsTransferLayoutMode.add(assetsTransferLayoutMode2);
  }

  /**
   * Shows the profit-rate group and result fields and hides the wallet line and engine-multiplier
   * group, then refreshes Params2/3 colours.
   */
  private void checkXiaoQianBaoChangeUI() {
    activityAssetsTransferMutilXianQianBaoShow.setVisibility(View.GONE);
    activityAssetsTransferMutilXianSheHouDeGroup.setVisibility(View.VISIBLE);
    activityAssetsTransferParamsViewgroup.setVisibility(View.VISIBLE);
    activityAssetsTransferYingQingPayGroup.setVisibility(View.GONE);

    bandColor2();
  }

  private void clearCheck(int position) {
    for (int i = 0; i < mAssetsTransferLayoutMode.size(); i++) {
      if (i != position) {
        mAssetsTransferLayoutMode.get(i).clearSelect();
      }
    }
  }

  /**
   * pay runs only after the dialog's confirm button; the dialog is dismissed right after the
   * request starts.
   */
  private void setClickPay() {
    activityAssetsTransferBtn.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {

        final QrPayHintDialog qrPayHintDialog = new QrPayHintDialog();
        qrPayHintDialog.setSureListener(new View.OnClickListener() {
          @Override public void onClick(View view) {
            pay();

            qrPayHintDialog.dismiss();
          }
        });
        qrPayHintDialog.show(getFragmentManager(), "QrPayHintDialog");
      }
    });
  }

  /**
   * Only the currency, recipient and, when wanted, the address are checked here; amount, password
   * and multiplier are sent as they are, and server errors come back as a toast.
   */
  private void pay() {
    if (mCheckCurrencyItem == null) {
      MessageShowMgr.showToastMessage("请先选择支付方式");
      return;
    }

    if (TextUtils.isEmpty(store_no)) {
      MessageShowMgr.showToastMessage("请输入对方会员编号");
      return;
    }

    String money = activityAssetsTransferMoney.getText().toString();
    String password = activityAssetsTransferPayPassword.getText().toString();
    String note = activityAssetsTransferNote.getText().toString();

    String is_address = "0";
    String address_id = "";
    // Last engine multiplier chosen, or the first entry of the latest rebuild.
    String pay_engine_mutil = mYingQingPay;

    // An address is required only when the checkbox is checked.
    if (activityAssetsTransferIsAddress.isChecked()) {
      is_address = "1";

      if (mUserAddressItem == null) {
        MessageShowMgr.showToastMessage("您没有默认地址请先去设置");
        return;
      }

      address_id = mUserAddressItem.getId();
    }

    AssetsTransferLogic assetsTransferLogic = new AssetsTransferLogic();
    // Argument order must match AssetsTransferLogic.setParams.
    assetsTransferLogic.setParams(money, mCheckCurrencyItem.value, password, store_no, note,
        pay_mutil, user_profit_rate, is_address, address_id, pay_engine_mutil);
    assetsTransferLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
      @Override public void onSuccess() {
        MessageShowMgr.showToastMessage("支付成功");

        // After success opens LoginRecordActivity and finishes this screen.
        IntentTool.gotoActivity(AssetsTransferActivity.this, LoginRecordActivity.class, true);
        finish();
      }

      @Override public void onFailed(String msg, String code) {
        MessageShowMgr.showToastMessage(msg);
      }
    });
    assetsTransferLogic.executeShowWaitDialog(this);
  }

  private class MyTextWatcher implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    /**
     * Both calculations rerun after each edit, including deletions that leave the field empty,
     * where both return early.
     */
    @Override public void afterTextChanged(Editable editable) {
      calculate();

      calculate2();
    }
  }

  @Override protected void onRestart() {
    super.onRestart();

    // Reloads the default address, which may have been changed on the address screen.
    bandDefAddress();
  }

  @Override protected void onDestroy() {
    super.onDestroy();

    // Drops the static reference so it does not outlive this activity.
    UISession.mAssetsTransferActivity = null;
  }
}
