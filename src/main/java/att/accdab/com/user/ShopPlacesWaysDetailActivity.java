/*
 * Shows the details of one shop-placement purchase option, recalculates the price and reward live
 * as the user types a quantity, and submits the purchase. onCreate binds the views, loads the
 * detail by the intent's "id", and wires the confirm button. When the load succeeds, the entity is
 * stored and the labels are filled. The visibility of the reward row is then set, and only after
 * that is the text watcher attached. From then on, each edit runs calculate, which reads the same
 * entity, and the confirm button sends the id, the typed quantity and the pay password.
 */
package att.accdab.com.user;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import att.accdab.com.BaseTitleActivity;
import att.accdab.com.R;
import att.accdab.com.listener.CommonSuccessOrFailedListener;
import att.accdab.com.logic.ShopPlacesBuyLogic;
import att.accdab.com.logic.ShopPlacesWaysDetailLogic;
import att.accdab.com.logic.entity.ShopPlacesWaysDetailEntity;
import att.accdab.com.util.MessageShowMgr;

import butterknife.BindView;
import butterknife.ButterKnife;

public class ShopPlacesWaysDetailActivity extends BaseTitleActivity {

  @BindView(R.id.way_type)
  TextView wayType;
  @BindView(R.id.had_quota)
  TextView hadQuota;
  @BindView(R.id.left_quota)
  TextView leftQuota;
  @BindView(R.id.note)
  TextView note;

  @BindView(R.id.get_number)
  TextView getNumber;
  @BindView(R.id.pay_money)
  TextView payMoney;
  @BindView(R.id.get_e_du)
  TextView getEDu;

  @BindView(R.id.input_number)
  EditText inputNumber;
  @BindView(R.id.pay_password)
  EditText payPassword;
  @BindView(R.id.sure_btn)
  Button sureBtn;
  /**
   * Kept as one instance so calculate can detach and reattach the same watcher around its own
   * setText.
   */
  MyTextWatcher mMyTextWatcher = new MyTextWatcher();
  @BindView(R.id.pay_money_title)
  TextView payMoneyTitle;
  @BindView(R.id.get_e_du_title)
  TextView getEDuTitle;
  @BindView(R.id.get_e_du_viewgroup)
  RelativeLayout getEDuViewgroup;

  /**
   * Null until the detail request succeeds, so checkIsShowEDU, calculate and sure all return early
   * before then.
   */
  ShopPlacesWaysDetailEntity mShopPlacesWaysDetailEntity;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_shop_places_ways_detail);
    ButterKnife.bind(this);
    setTitle("兑换店推店名额");

    getDataAndBand();
    setClickSureListener();
  }

  private void getDataAndBand() {
    // Final so the success callback can read the parsed entity back from the same logic object.
    final ShopPlacesWaysDetailLogic shopPlacesWaysDetailLogic = new ShopPlacesWaysDetailLogic();
    shopPlacesWaysDetailLogic.setParams(getIntent().getStringExtra("id"));
    shopPlacesWaysDetailLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
      @Override
      public void onSuccess() {
        // The entity must be stored before the three bind steps below, because each of them reads
        // the field.
        mShopPlacesWaysDetailEntity = shopPlacesWaysDetailLogic.mShopPlacesWaysDetailEntity;
        bandBaseInfo();
        checkIsShowEDU();
        // Attaching the watcher last means edits made before the data arrives trigger no
        // calculation.
        bandInputValuesChangeInfo();
      }

      @Override
      public void onFailed(String msg, String code) {
        MessageShowMgr.showToastMessage(msg);
      }
    });
    shopPlacesWaysDetailLogic.executeShowWaitDialog(this);
  }



  private void checkIsShowEDU() {
    if(mShopPlacesWaysDetailEntity==null){return;}

    // If target_rate is empty, the row keeps whatever visibility the layout gave it; a rate of
    // zero or less hides it.
    if (!TextUtils.isEmpty(mShopPlacesWaysDetailEntity.target_rate)) {
      if (Integer.valueOf(mShopPlacesWaysDetailEntity.target_rate) <= 0) {
        getEDuViewgroup.setVisibility(View.GONE);
      } else {
        getEDuViewgroup.setVisibility(View.VISIBLE);
      }
    }
  }

  private void bandBaseInfo() {
    wayType.setText(mShopPlacesWaysDetailEntity.title);
    hadQuota.setText(mShopPlacesWaysDetailEntity.had_quota);
    leftQuota.setText(mShopPlacesWaysDetailEntity.left_quota);
    note.setText(mShopPlacesWaysDetailEntity.note);
    payMoneyTitle.setText("支付"+mShopPlacesWaysDetailEntity.pay_type_str);
    getEDuTitle.setText("获得"+mShopPlacesWaysDetailEntity.target_type_str);
  }

  /**
   * Only the quantity field is watched; the password field has no effect on the computed totals.
   */
  private void bandInputValuesChangeInfo() {
    inputNumber.addTextChangedListener(mMyTextWatcher);
  }

  private class MyTextWatcher implements TextWatcher {


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
      calculate();
    }
  }

  /**
   * Recomputes the purchase from the quantity, for example max_limit 10, each_amount 100,
   * target_rate 3, pay_rate 2 and input 12: the input is clamped to 10, the payment shown is 1000,
   * and the reward is 10*3*100/2 = 1500.
   */
  private void calculate() {
    String inputStr = inputNumber.getText().toString();
    if (TextUtils.isEmpty(inputStr)) {return;}
    if(mShopPlacesWaysDetailEntity==null){return;}

    // An empty field returns above without clearing the previous results, so they stay on screen.
    int inputInt = Integer.valueOf(inputStr);
    int maxLimit = Integer.valueOf(mShopPlacesWaysDetailEntity.max_limit);
    if (inputInt > maxLimit) {
      // clamp to the limit without re-triggering the watcher
      inputNumber.removeTextChangedListener(mMyTextWatcher);
      inputNumber.setText(maxLimit + "");
      inputNumber.addTextChangedListener(mMyTextWatcher);
      MessageShowMgr.showToastMessage("最多输入名额数量" + maxLimit);
      // Later steps must use the clamped value, not the parsed input, or the totals would exceed
      // the limit.
      inputInt = maxLimit;
    }

    getNumber.setText(inputInt + "");
    int eachAmount = Integer.valueOf(mShopPlacesWaysDetailEntity.each_amount);
    boolean hasTargetRate = !TextUtils.isEmpty(mShopPlacesWaysDetailEntity.target_rate);
    // 0 is only a placeholder, because targetRate is read only when hasTargetRate is true.
    int targetRate = hasTargetRate ? Integer.valueOf(mShopPlacesWaysDetailEntity.target_rate) : 0;
    int payRate = Integer.valueOf(mShopPlacesWaysDetailEntity.pay_rate);
    payMoney.setText(eachAmount * inputInt + "");
    if (hasTargetRate) {
      // All products are taken before the single integer division, so only the final result is
      // truncated, for example 1*1*5/2 gives 2 and not 0.
      getEDu.setText(inputInt * targetRate * eachAmount / payRate + "");
    }

    // setText on clamping moves the cursor to the start, so it is put back at the end for further
    // typing.
    inputNumber.setSelection(inputNumber.getText().toString().length());
  }

  private void setClickSureListener() {
    sureBtn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        sure();
      }
    });
  }

  private void sure() {
    // Tapping confirm before the details load does nothing.
    if(mShopPlacesWaysDetailEntity==null){return;}

    String id = getIntent().getStringExtra("id");
    // The field text is sent unchanged, which is already clamped to max_limit by calculate.
    String number=inputNumber.getText().toString();
    String password=payPassword.getText().toString();
    if(TextUtils.isEmpty(number)||TextUtils.isEmpty(password)){
      MessageShowMgr.showToastMessage("请先填写信息");
      return;
    }

    ShopPlacesBuyLogic shopPlacesBuyLogic=new ShopPlacesBuyLogic();
    shopPlacesBuyLogic.setParams(id,number,password);
    shopPlacesBuyLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
      @Override
      public void onSuccess() {
        MessageShowMgr.showToastMessage("操作成功！");
        // Closing on success returns the user to the previous screen; on failure the screen stays
        // open for another try.
        finish();
      }

      @Override
      public void onFailed(String msg, String code) {
        MessageShowMgr.showToastMessage(msg);
      }
    });
    shopPlacesBuyLogic.executeShowWaitDialog(this);
  }
}
