/*
 * Looks up each of ADSendFragment's form views by id in the inflated layout and stores it in the
 * field of the same name. Every lookup is required and typed, so a missing id or a view of another
 * class fails during construction rather than later. unbind sets each field assigned here back to
 * null and can run only once. No listeners are attached, so this class handles no clicks.
 */
package att.accdab.com.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import att.accdab.com.R;
import att.accdab.com.view.MyListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ADSendFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; null afterwards.
   */
  private ADSendFragment target;

  @UiThread
  public ADSendFragment_ViewBinding(ADSendFragment target, View source) {
    this.target = target;

    // The view at pay_mode_list must be a MyListView, not a plain ListView, or the typed lookup
    // fails.
    target.payModeList = Utils.findRequiredViewAsType(source, R.id.pay_mode_list, "field 'payModeList'", MyListView.class);
    target.assetType = Utils.findRequiredViewAsType(source, R.id.asset_type, "field 'assetType'", LinearLayout.class);
    target.fbType = Utils.findRequiredViewAsType(source, R.id.fb_type, "field 'fbType'", LinearLayout.class);
    // The quoted field text appears only in the exception message when a lookup fails; the id
    // decides which view is found.
    target.intputNumber = Utils.findRequiredViewAsType(source, R.id.intput_number, "field 'intputNumber'", EditText.class);
    target.intputPrice = Utils.findRequiredViewAsType(source, R.id.intput_price, "field 'intputPrice'", EditText.class);
    target.inputLimitMinValue = Utils.findRequiredViewAsType(source, R.id.input_limit_min_value, "field 'inputLimitMinValue'", EditText.class);
    target.limitMinValueType = Utils.findRequiredViewAsType(source, R.id.limit_min_value_type, "field 'limitMinValueType'", TextView.class);
    target.inputLimitMaxValue = Utils.findRequiredViewAsType(source, R.id.input_limit_max_value, "field 'inputLimitMaxValue'", EditText.class);
    target.limitMaxValueType = Utils.findRequiredViewAsType(source, R.id.limit_max_value_type, "field 'limitMaxValueType'", TextView.class);
    // The id, not the field name, decides the match: selectCounty reads select_county, and
    // selectCountryTxt reads select_county_txt.
    target.selectCounty = Utils.findRequiredViewAsType(source, R.id.select_county, "field 'selectCounty'", LinearLayout.class);
    target.inputTime = Utils.findRequiredViewAsType(source, R.id.input_time, "field 'inputTime'", EditText.class);
    target.selectAuthentication = Utils.findRequiredViewAsType(source, R.id.select_authentication, "field 'selectAuthentication'", LinearLayout.class);
    target.goPayModeMgr = Utils.findRequiredViewAsType(source, R.id.go_pay_mode_mgr, "field 'goPayModeMgr'", TextView.class);
    target.inputNote = Utils.findRequiredViewAsType(source, R.id.input_note, "field 'inputNote'", EditText.class);
    // send is bound only as a Button field; no click listener is attached here.
    target.send = Utils.findRequiredViewAsType(source, R.id.send, "field 'send'", Button.class);
    target.assetTypeTxt = Utils.findRequiredViewAsType(source, R.id.asset_type_txt, "field 'assetTypeTxt'", TextView.class);
    target.fbTypeTxt = Utils.findRequiredViewAsType(source, R.id.fb_type_txt, "field 'fbTypeTxt'", TextView.class);
    target.selectCountryTxt = Utils.findRequiredViewAsType(source, R.id.select_county_txt, "field 'selectCountryTxt'", TextView.class);
    target.selectAuthenticationTxt = Utils.findRequiredViewAsType(source, R.id.select_authentication_txt, "field 'selectAuthenticationTxt'", TextView.class);
    target.intputNumberText = Utils.findRequiredViewAsType(source, R.id.intput_number_text, "field 'intputNumberText'", TextView.class);
    target.intputNumberType = Utils.findRequiredViewAsType(source, R.id.intput_number_type, "field 'intputNumberType'", TextView.class);
    target.intputPriceType = Utils.findRequiredViewAsType(source, R.id.intput_price_type, "field 'intputPriceType'", TextView.class);
    target.txtLimitMinHint = Utils.findRequiredViewAsType(source, R.id.txt_limit_min_hint, "field 'txtLimitMinHint'", TextView.class);
    target.txtLimitMaxHint = Utils.findRequiredViewAsType(source, R.id.txt_limit_max_hint, "field 'txtLimitMaxHint'", TextView.class);
    target.txtAdFee = Utils.findRequiredViewAsType(source, R.id.txt_ad_fee, "field 'txtAdFee'", TextView.class);
    // LinearLayout rows and ImageView arrows are type-checked as well; changing a view's class in
    // the layout also requires changing the class argument here.
    target.intputNumberViewgroup = Utils.findRequiredViewAsType(source, R.id.intput_number_viewgroup, "field 'intputNumberViewgroup'", LinearLayout.class);
    target.txtRecordNum = Utils.findRequiredViewAsType(source, R.id.txt_record_num, "field 'txtRecordNum'", TextView.class);
    target.intputNumberTypeArrow = Utils.findRequiredViewAsType(source, R.id.intput_number_type_arrow, "field 'intputNumberTypeArrow'", ImageView.class);
    target.intputPriceText = Utils.findRequiredViewAsType(source, R.id.intput_price_text, "field 'intputPriceText'", TextView.class);
    target.assetTypeTitle = Utils.findRequiredViewAsType(source, R.id.asset_type_title, "field 'assetTypeTitle'", TextView.class);
    target.intputPriceTypeArrow = Utils.findRequiredViewAsType(source, R.id.intput_price_type_arrow, "field 'intputPriceTypeArrow'", ImageView.class);
    target.intputPriceViewgroup = Utils.findRequiredViewAsType(source, R.id.intput_price_viewgroup, "field 'intputPriceViewgroup'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ADSendFragment target = this.target;
    // A second unbind throws, so a double release shows up at once instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so even the first unbind marks the binding as spent.
    this.target = null;

    // After this, each bound field in the fragment holds null, and any use of it fails with a
    // NullPointerException.
    target.payModeList = null;
    target.assetType = null;
    target.fbType = null;
    target.intputNumber = null;
    target.intputPrice = null;
    target.inputLimitMinValue = null;
    target.limitMinValueType = null;
    target.inputLimitMaxValue = null;
    target.limitMaxValueType = null;
    target.selectCounty = null;
    target.inputTime = null;
    target.selectAuthentication = null;
    target.goPayModeMgr = null;
    target.inputNote = null;
    target.send = null;
    target.assetTypeTxt = null;
    target.fbTypeTxt = null;
    target.selectCountryTxt = null;
    target.selectAuthenticationTxt = null;
    target.intputNumberText = null;
    target.intputNumberType = null;
    target.intputPriceType = null;
    target.txtLimitMinHint = null;
    target.txtLimitMaxHint = null;
    target.txtAdFee = null;
    target.intputNumberViewgroup = null;
    target.txtRecordNum = null;
    target.intputNumberTypeArrow = null;
    target.intputPriceText = null;
    target.assetTypeTitle = null;
    target.intputPriceTypeArrow = null;
    // Every field assigned in the constructor is cleared here as well; adding a view needs a line
    // in both places.
    target.intputPriceViewgroup = null;
  }
}
