/*
 * Connects UserLoginPasswordMgrActivity's twelve view fields to its layout through ButterKnife and
 * later releases them. Construction resolves every id under one root view and writes it into the
 * activity. unbind() reverses this once, nulling the same fields and the stored activity.
 */
package att.accdab.com.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import att.accdab.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class UserLoginPasswordMgrActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() relies on that to detect a repeated call.
   */
  private UserLoginPasswordMgrActivity target;

  @UiThread
  public UserLoginPasswordMgrActivity_ViewBinding(UserLoginPasswordMgrActivity target) {
    // Defaults the search root to the window's decor view, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserLoginPasswordMgrActivity_ViewBinding(UserLoginPasswordMgrActivity target,
      View source) {
    this.target = target;

    // Each view must be present under the root and be of the given class, or ButterKnife throws
    // with the quoted field name in its message. R.id.activity_user_login_back is the same id the
    // login screen binds; the lookup only searches under this source view, so it finds this
    // layout's copy.
    target.activityUserLoginPasswordMgrOriginalLoginPassword = Utils.findRequiredViewAsType(source, R.id.activity_user_login_password_mgr_original_login_password, "field 'activityUserLoginPasswordMgrOriginalLoginPassword'", EditText.class);
    target.activityUserLoginPasswordMgrNewLoginPassword = Utils.findRequiredViewAsType(source, R.id.activity_user_login_password_mgr_new_login_password, "field 'activityUserLoginPasswordMgrNewLoginPassword'", EditText.class);
    target.activityUserLoginPasswordMgrAgainNewLoginPassword = Utils.findRequiredViewAsType(source, R.id.activity_user_login_password_mgr_again_new_login_password, "field 'activityUserLoginPasswordMgrAgainNewLoginPassword'", EditText.class);
    target.activityUserLoginPasswordMgrCodeInput = Utils.findRequiredViewAsType(source, R.id.activity_user_login_password_mgr_code_input, "field 'activityUserLoginPasswordMgrCodeInput'", EditText.class);
    target.activityUserLoginPasswordMgrCode = Utils.findRequiredViewAsType(source, R.id.activity_user_login_password_mgr_code, "field 'activityUserLoginPasswordMgrCode'", TextView.class);
    target.activityUserLoginPasswordMgrBtn = Utils.findRequiredViewAsType(source, R.id.activity_user_login_password_mgr_btn, "field 'activityUserLoginPasswordMgrBtn'", Button.class);
    target.activityUserLoginBack = Utils.findRequiredViewAsType(source, R.id.activity_user_login_back, "field 'activityUserLoginBack'", ImageView.class);
    target.activityRegisterPhone = Utils.findRequiredViewAsType(source, R.id.activity_register_phone, "field 'activityRegisterPhone'", EditText.class);
    target.activityRegisterCalculationTxt = Utils.findRequiredViewAsType(source, R.id.activity_register_calculation_txt, "field 'activityRegisterCalculationTxt'", TextView.class);
    target.activityRegisterCalculation = Utils.findRequiredViewAsType(source, R.id.activity_register_calculation, "field 'activityRegisterCalculation'", EditText.class);
    target.activityRegisterGetSms = Utils.findRequiredViewAsType(source, R.id.activity_register_get_sms, "field 'activityRegisterGetSms'", TextView.class);
    target.activityRegisterSmsCode = Utils.findRequiredViewAsType(source, R.id.activity_register_sms_code, "field 'activityRegisterSmsCode'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserLoginPasswordMgrActivity target = this.target;
    // A second call finds the target already null and throws IllegalStateException instead of
    // running the clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is reset here, so the activity holds no view references
    // after unbinding.
    target.activityUserLoginPasswordMgrOriginalLoginPassword = null;
    target.activityUserLoginPasswordMgrNewLoginPassword = null;
    target.activityUserLoginPasswordMgrAgainNewLoginPassword = null;
    target.activityUserLoginPasswordMgrCodeInput = null;
    target.activityUserLoginPasswordMgrCode = null;
    target.activityUserLoginPasswordMgrBtn = null;
    target.activityUserLoginBack = null;
    target.activityRegisterPhone = null;
    target.activityRegisterCalculationTxt = null;
    target.activityRegisterCalculation = null;
    target.activityRegisterGetSms = null;
    target.activityRegisterSmsCode = null;
  }
}
