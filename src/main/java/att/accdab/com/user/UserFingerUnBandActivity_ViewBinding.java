/*
 * Looks up the eight views of UserFingerUnBandActivity's layout and assigns them to the activity's
 * fields: the phone, challenge-answer, SMS-code and two password boxes, the challenge text, the
 * get-code text and the confirm button. It nulls the same fields on unbind. The base binding runs
 * first in the constructor and last in unbind, so the title views are bound before these and
 * released after them.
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

public class UserFingerUnBandActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private UserFingerUnBandActivity target;

  @UiThread
  public UserFingerUnBandActivity_ViewBinding(UserFingerUnBandActivity target) {
    // Uses the decor view as the search root; call it only after setContentView, or every lookup
    // below throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserFingerUnBandActivity_ViewBinding(UserFingerUnBandActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if its id is absent or the view has a different type, naming the field
    // from the quoted text. The types here must match the @BindView declarations, and the
    // challenge and get-code views are looked up as TextView.
    target.activityUserFingerUnBandPhone = Utils.findRequiredViewAsType(source, R.id.activity_user_finger_un_band_phone, "field 'activityUserFingerUnBandPhone'", EditText.class);
    target.activityUserFingerUnBandCalculationTxt = Utils.findRequiredViewAsType(source, R.id.activity_user_finger_un_band_calculation_txt, "field 'activityUserFingerUnBandCalculationTxt'", TextView.class);
    target.activityUserFingerUnBandCalculation = Utils.findRequiredViewAsType(source, R.id.activity_user_finger_un_band_calculation, "field 'activityUserFingerUnBandCalculation'", EditText.class);
    target.activityUserFingerUnBandGetCode = Utils.findRequiredViewAsType(source, R.id.activity_user_finger_un_band_get_code, "field 'activityUserFingerUnBandGetCode'", TextView.class);
    target.activityUserFingerUnBandCode = Utils.findRequiredViewAsType(source, R.id.activity_user_finger_un_band_code, "field 'activityUserFingerUnBandCode'", EditText.class);
    target.activityUserFingerUnBandLoginPassword = Utils.findRequiredViewAsType(source, R.id.activity_user_finger_un_band_login_password, "field 'activityUserFingerUnBandLoginPassword'", EditText.class);
    target.activityUserFingerUnBandPayPassword = Utils.findRequiredViewAsType(source, R.id.activity_user_finger_un_band_pay_password, "field 'activityUserFingerUnBandPayPassword'", EditText.class);
    target.activityUserFingerUnBandBtn = Utils.findRequiredViewAsType(source, R.id.activity_user_finger_un_band_btn, "field 'activityUserFingerUnBandBtn'", Button.class);
  }

  @Override
  public void unbind() {
    UserFingerUnBandActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes a second unbind throw at the check above.
    this.target = null;

    // Drops every view reference, so any use of these fields after unbind gets null.
    target.activityUserFingerUnBandPhone = null;
    target.activityUserFingerUnBandCalculationTxt = null;
    target.activityUserFingerUnBandCalculation = null;
    target.activityUserFingerUnBandGetCode = null;
    target.activityUserFingerUnBandCode = null;
    target.activityUserFingerUnBandLoginPassword = null;
    target.activityUserFingerUnBandPayPassword = null;
    target.activityUserFingerUnBandBtn = null;

    super.unbind();
  }
}
