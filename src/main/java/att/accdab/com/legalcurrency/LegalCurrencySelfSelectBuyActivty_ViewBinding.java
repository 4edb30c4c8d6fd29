/*
 * Connects the 23 annotated view fields of the self-select buy screen to views found under the
 * window's decor view, or under a given root, and releases them on unbind. Each lookup is
 * required, so a layout that lacks any listed id fails the bind with an exception naming the field
 * instead of leaving the field null.
 */
package att.accdab.com.legalcurrency;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import att.accdab.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LegalCurrencySelfSelectBuyActivty_ViewBinding implements Unbinder {
  /**
   * Set only between bind and unbind; null means the bindings were already cleared.
   */
  private LegalCurrencySelfSelectBuyActivty target;

  @UiThread
  public LegalCurrencySelfSelectBuyActivty_ViewBinding(LegalCurrencySelfSelectBuyActivty target) {
    // Uses the activity's decor view as the root, so the content view must already be set when
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LegalCurrencySelfSelectBuyActivty_ViewBinding(LegalCurrencySelfSelectBuyActivty target,
      View source) {
    this.target = target;

    // Each id must resolve to a view of the stated class; the quoted string names the field in the
    // failure message.
    target.titlePrice = Utils.findRequiredViewAsType(source, R.id.title_price, "field 'titlePrice'", TextView.class);
    target.titlePriceType = Utils.findRequiredViewAsType(source, R.id.title_price_type, "field 'titlePriceType'", TextView.class);
    target.inputNumber = Utils.findRequiredViewAsType(source, R.id.input_number, "field 'inputNumber'", EditText.class);
    target.inputNumberType = Utils.findRequiredViewAsType(source, R.id.input_number_type, "field 'inputNumberType'", TextView.class);
    target.inputNumberAll = Utils.findRequiredViewAsType(source, R.id.input_number_all, "field 'inputNumberAll'", TextView.class);
    target.inputTotalPrice = Utils.findRequiredViewAsType(source, R.id.input_total_price, "field 'inputTotalPrice'", EditText.class);
    target.inputTotalPriceType = Utils.findRequiredViewAsType(source, R.id.input_total_price_type, "field 'inputTotalPriceType'", TextView.class);
    target.inputTotalPriceAll = Utils.findRequiredViewAsType(source, R.id.input_total_price_all, "field 'inputTotalPriceAll'", TextView.class);
    target.sureBtn = Utils.findRequiredViewAsType(source, R.id.sure_btn, "field 'sureBtn'", Button.class);
    target.nickName = Utils.findRequiredViewAsType(source, R.id.nick_name, "field 'nickName'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.limitMoney = Utils.findRequiredViewAsType(source, R.id.limit_money, "field 'limitMoney'", TextView.class);
    target.singlePrice = Utils.findRequiredViewAsType(source, R.id.single_price, "field 'singlePrice'", TextView.class);
    target.inputPayPassword = Utils.findRequiredViewAsType(source, R.id.input_pay_password, "field 'inputPayPassword'", EditText.class);
    target.txtNote = Utils.findRequiredViewAsType(source, R.id.txt_note, "field 'txtNote'", TextView.class);
    target.nickNameType = Utils.findRequiredViewAsType(source, R.id.nick_name_type, "field 'nickNameType'", TextView.class);
    target.textCalculationResult = Utils.findRequiredViewAsType(source, R.id.text_calculation_result, "field 'textCalculationResult'", TextView.class);
    target.inputCalculationResult = Utils.findRequiredViewAsType(source, R.id.input_calculation_result, "field 'inputCalculationResult'", EditText.class);
    target.txtAdFee = Utils.findRequiredViewAsType(source, R.id.txt_ad_fee, "field 'txtAdFee'", TextView.class);
    target.viewGroupFee = Utils.findRequiredViewAsType(source, R.id.view_group_fee, "field 'viewGroupFee'", RelativeLayout.class);
    target.editNote = Utils.findRequiredViewAsType(source, R.id.edit_note, "field 'editNote'", EditText.class);
    target.txtUserId = Utils.findRequiredViewAsType(source, R.id.txt_user_id, "field 'txtUserId'", TextView.class);
    target.txtHint = Utils.findRequiredViewAsType(source, R.id.txt_hint, "field 'txtHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LegalCurrencySelfSelectBuyActivty target = this.target;
    // A repeated unbind is rejected because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the activity's references to its views once unbinding is done.
    target.titlePrice = null;
    target.titlePriceType = null;
    target.inputNumber = null;
    target.inputNumberType = null;
    target.inputNumberAll = null;
    target.inputTotalPrice = null;
    target.inputTotalPriceType = null;
    target.inputTotalPriceAll = null;
    target.sureBtn = null;
    target.nickName = null;
    target.number = null;
    target.limitMoney = null;
    target.singlePrice = null;
    target.inputPayPassword = null;
    target.txtNote = null;
    target.nickNameType = null;
    target.textCalculationResult = null;
    target.inputCalculationResult = null;
    target.txtAdFee = null;
    target.viewGroupFee = null;
    target.editNote = null;
    target.txtUserId = null;
    target.txtHint = null;
  }
}
