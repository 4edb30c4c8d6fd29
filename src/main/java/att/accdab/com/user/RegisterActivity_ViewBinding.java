/*
 * Connects RegisterActivity's view fields to the views in its layout. Construction looks up each
 * id under the given root, checks it against the field's widget type and stores it on the
 * activity; unbind clears the same fields. The activity reference is held only between those two
 * calls, so unbind works once and a second call throws. Every lookup is required, so a layout
 * missing any listed id fails during construction instead of leaving a null field.
 */
package att.accdab.com.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import att.accdab.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Implements Unbinder so the holder can release the view references by calling unbind once when
 * the activity's views are no longer needed.
 */
public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks the bindings as cleared.
   */
  private RegisterActivity target;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Without a given root, the activity's window decor view is searched, which covers all the
    // content set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    this.target = target;

    // Each call finds the view by id under source and casts it to the given class. The quoted text
    // names the field in the error raised when the view is missing or has another type; for
    // example, a non-EditText at the phone id stops construction with a message naming
    // activityRegisterPhone.
    target.activityRegisterRecommendUserPhone = Utils.findRequiredViewAsType(source, R.id.activity_register_recommend_user_phone, "field 'activityRegisterRecommendUserPhone'", EditText.class);
    target.activityRegisterPhone = Utils.findRequiredViewAsType(source, R.id.activity_register_phone, "field 'activityRegisterPhone'", EditText.class);
    target.activityRegisterCalculationTxt = Utils.findRequiredViewAsType(source, R.id.activity_register_calculation_txt, "field 'activityRegisterCalculationTxt'", TextView.class);
    target.activityRegisterCalculation = Utils.findRequiredViewAsType(source, R.id.activity_register_calculation, "field 'activityRegisterCalculation'", EditText.class);
    target.activityRegisterSmsCode = Utils.findRequiredViewAsType(source, R.id.activity_register_sms_code, "field 'activityRegisterSmsCode'", EditText.class);
    target.activityRegisterLoginPassword = Utils.findRequiredViewAsType(source, R.id.activity_register_login_password, "field 'activityRegisterLoginPassword'", EditText.class);
    target.activityRegisterAgainLoginPassword = Utils.findRequiredViewAsType(source, R.id.activity_register_again_login_password, "field 'activityRegisterAgainLoginPassword'", EditText.class);
    target.activityRegisterPayPassword = Utils.findRequiredViewAsType(source, R.id.activity_register_pay_password, "field 'activityRegisterPayPassword'", EditText.class);
    target.activityRegisterAgainPayPassword = Utils.findRequiredViewAsType(source, R.id.activity_register_again_pay_password, "field 'activityRegisterAgainPayPassword'", EditText.class);
    target.activityRegisterDec = Utils.findRequiredViewAsType(source, R.id.activity_register_dec, "field 'activityRegisterDec'", TextView.class);
    target.activityRegisterBtn = Utils.findRequiredViewAsType(source, R.id.activity_register_btn, "field 'activityRegisterBtn'", Button.class);
    target.activityRegisterGetSms = Utils.findRequiredViewAsType(source, R.id.activity_register_get_sms, "field 'activityRegisterGetSms'", TextView.class);
    target.activityRegisterRecommendUserPhoneGroup = Utils.findRequiredViewAsType(source, R.id.activity_register_recommend_user_phone_group, "field 'activityRegisterRecommendUserPhoneGroup'", LinearLayout.class);
    target.activityRegisterRecommendUserPhoneLine = Utils.findRequiredViewAsType(source, R.id.activity_register_recommend_user_phone_line, "field 'activityRegisterRecommendUserPhoneLine'", TextView.class);
    target.activityRegisterClose = Utils.findRequiredViewAsType(source, R.id.activity_register_close, "field 'activityRegisterClose'", ImageView.class);
    target.activityRegisterShare = Utils.findRequiredViewAsType(source, R.id.activity_register_share, "field 'activityRegisterShare'", Button.class);
    target.activityRegisterSelectMode1 = Utils.findRequiredViewAsType(source, R.id.activity_register_select_mode1, "field 'activityRegisterSelectMode1'", RadioButton.class);
    target.activityRegisterSelectMode2 = Utils.findRequiredViewAsType(source, R.id.activity_register_select_mode2, "field 'activityRegisterSelectMode2'", RadioButton.class);
    target.activityRegisterSelectMode = Utils.findRequiredViewAsType(source, R.id.activity_register_select_mode, "field 'activityRegisterSelectMode'", RadioGroup.class);
    target.activityRegisterSelectModeViewgroup1 = Utils.findRequiredViewAsType(source, R.id.activity_register_select_mode_viewgroup1, "field 'activityRegisterSelectModeViewgroup1'", RelativeLayout.class);
    target.activityRegisterSelectModeViewgroup2 = Utils.findRequiredViewAsType(source, R.id.activity_register_select_mode_viewgroup2, "field 'activityRegisterSelectModeViewgroup2'", RelativeLayout.class);
    // These two placeholders receive the area-code picker views that RegisterActivity adds in
    // getInternationalCodeByNet, so they must be bound before onCreate reaches that call.
    target.activityRegisterInternationalRecommendPhoneView = Utils.findRequiredViewAsType(source, R.id.activity_register_international_recommend_phone_view, "field 'activityRegisterInternationalRecommendPhoneView'", RelativeLayout.class);
    target.activityRegisterInternationalPhoneView = Utils.findRequiredViewAsType(source, R.id.activity_register_international_phone_view, "field 'activityRegisterInternationalPhoneView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the reference to a local so the field can be nulled first; a repeated call then sees
    // null and throws.
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field set in the constructor so the activity no longer holds its views; reading
    // any of them after this gives null.
    target.activityRegisterRecommendUserPhone = null;
    target.activityRegisterPhone = null;
    target.activityRegisterCalculationTxt = null;
    target.activityRegisterCalculation = null;
    target.activityRegisterSmsCode = null;
    target.activityRegisterLoginPassword = null;
    target.activityRegisterAgainLoginPassword = null;
    target.activityRegisterPayPassword = null;
    target.activityRegisterAgainPayPassword = null;
    target.activityRegisterDec = null;
    target.activityRegisterBtn = null;
    target.activityRegisterGetSms = null;
    target.activityRegisterRecommendUserPhoneGroup = null;
    target.activityRegisterRecommendUserPhoneLine = null;
    target.activityRegisterClose = null;
    target.activityRegisterShare = null;
    target.activityRegisterSelectMode1 = null;
    target.activityRegisterSelectMode2 = null;
    target.activityRegisterSelectMode = null;
    target.activityRegisterSelectModeViewgroup1 = null;
    target.activityRegisterSelectModeViewgroup2 = null;
    target.activityRegisterInternationalRecommendPhoneView = null;
    target.activityRegisterInternationalPhoneView = null;
  }
}
