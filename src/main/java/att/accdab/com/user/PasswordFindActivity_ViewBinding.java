/*
 * Connects PasswordFindActivity's eight view fields to their layout ids after the base binding
 * runs, and nulls them on unbind. The constructor and unbind walk the same fields in the same
 * order. Every lookup is required, so a missing id or wrong view type fails binding immediately,
 * naming the field in the message.
 */
package att.accdab.com.user;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import att.accdab.com.BaseTitleActivity_ViewBinding;
import att.accdab.com.R;

import butterknife.internal.Utils;

public class PasswordFindActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private PasswordFindActivity target;

  @UiThread
  public PasswordFindActivity_ViewBinding(PasswordFindActivity target) {
    // Uses the window's decor view as root so every id set by setContentView can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PasswordFindActivity_ViewBinding(PasswordFindActivity target, View source) {
    super(target, source);

    this.target = target;

    // Field names and ids must stay paired with the activity's @BindView annotations; an id absent
    // from activity_password_find makes this line throw.
    target.activityRegisterPhone = Utils.findRequiredViewAsType(source, R.id.activity_register_phone, "field 'activityRegisterPhone'", EditText.class);
    target.activityRegisterCalculationTxt = Utils.findRequiredViewAsType(source, R.id.activity_register_calculation_txt, "field 'activityRegisterCalculationTxt'", TextView.class);
    target.activityRegisterCalculation = Utils.findRequiredViewAsType(source, R.id.activity_register_calculation, "field 'activityRegisterCalculation'", EditText.class);
    // The SMS button is bound as a TextView, so the layout view only needs to be a TextView or a
    // subclass.
    target.activityRegisterGetSms = Utils.findRequiredViewAsType(source, R.id.activity_register_get_sms, "field 'activityRegisterGetSms'", TextView.class);
    target.activityRegisterSmsCode = Utils.findRequiredViewAsType(source, R.id.activity_register_sms_code, "field 'activityRegisterSmsCode'", EditText.class);
    // These ids belong to the login password layout family but must also exist in
    // activity_password_find for binding to succeed.
    target.activityUserLoginPasswordMgrOriginalLoginPassword = Utils.findRequiredViewAsType(source, R.id.activity_user_login_password_mgr_original_login_password, "field 'activityUserLoginPasswordMgrOriginalLoginPassword'", EditText.class);
    target.activityUserLoginPasswordMgrAgainLoginPassword = Utils.findRequiredViewAsType(source, R.id.activity_user_login_password_mgr_again_login_password, "field 'activityUserLoginPasswordMgrAgainLoginPassword'", EditText.class);
    target.activityUserLoginPasswordMgrBtn = Utils.findRequiredViewAsType(source, R.id.activity_user_login_password_mgr_btn, "field 'activityUserLoginPasswordMgrBtn'", Button.class);
  }

  @Override
  public void unbind() {
    PasswordFindActivity target = this.target;
    // A second unbind throws because the target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing each field stops the activity from keeping its views after unbind.
    target.activityRegisterPhone = null;
    target.activityRegisterCalculationTxt = null;
    target.activityRegisterCalculation = null;
    target.activityRegisterGetSms = null;
    target.activityRegisterSmsCode = null;
    target.activityUserLoginPasswordMgrOriginalLoginPassword = null;
    target.activityUserLoginPasswordMgrAgainLoginPassword = null;
    target.activityUserLoginPasswordMgrBtn = null;

    // The base binding is released last, after this class's fields.
    super.unbind();
  }
}
