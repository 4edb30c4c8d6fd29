/*
 * Binds the eight form views of the merchant cancel screen to the activity's fields and clears
 * them on unbind. The one-argument constructor searches the window's decor view, the two-argument
 * one searches any given root, and the parent binding is set up first and torn down last.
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

public class BusinessCancelActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private BusinessCancelActivity target;

  @UiThread
  public BusinessCancelActivity_ViewBinding(BusinessCancelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessCancelActivity_ViewBinding(BusinessCancelActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup is required: a missing ID or a view of another type throws with the quoted field
    // name in the message, so layout edits must keep these IDs and view types.
    target.activityBusinessCancelSelectBusiness = Utils.findRequiredViewAsType(source, R.id.activity_business_cancel_select_business, "field 'activityBusinessCancelSelectBusiness'", TextView.class);
    target.activityBusinessCancelTranslationPeopleId = Utils.findRequiredViewAsType(source, R.id.activity_business_cancel_translation_people_id, "field 'activityBusinessCancelTranslationPeopleId'", EditText.class);
    target.activityBusinessCancelPayPassword = Utils.findRequiredViewAsType(source, R.id.activity_business_cancel_pay_password, "field 'activityBusinessCancelPayPassword'", EditText.class);
    target.activityRegisterCalculationTxt = Utils.findRequiredViewAsType(source, R.id.activity_register_calculation_txt, "field 'activityRegisterCalculationTxt'", TextView.class);
    target.activityRegisterCalculation = Utils.findRequiredViewAsType(source, R.id.activity_register_calculation, "field 'activityRegisterCalculation'", EditText.class);
    target.activityRegisterGetSms = Utils.findRequiredViewAsType(source, R.id.activity_register_get_sms, "field 'activityRegisterGetSms'", TextView.class);
    target.activityRegisterSmsCode = Utils.findRequiredViewAsType(source, R.id.activity_register_sms_code, "field 'activityRegisterSmsCode'", EditText.class);
    target.activityBusinessCancelBtn = Utils.findRequiredViewAsType(source, R.id.activity_business_cancel_btn, "field 'activityBusinessCancelBtn'", Button.class);
  }

  @Override
  public void unbind() {
    BusinessCancelActivity target = this.target;
    // Unbinding twice throws because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views so they can be freed with
    // the layout.
    target.activityBusinessCancelSelectBusiness = null;
    target.activityBusinessCancelTranslationPeopleId = null;
    target.activityBusinessCancelPayPassword = null;
    target.activityRegisterCalculationTxt = null;
    target.activityRegisterCalculation = null;
    target.activityRegisterGetSms = null;
    target.activityRegisterSmsCode = null;
    target.activityBusinessCancelBtn = null;

    // The parent unbind runs after this class's fields are cleared, mirroring the constructor
    // where the parent binds first.
    super.unbind();
  }
}
