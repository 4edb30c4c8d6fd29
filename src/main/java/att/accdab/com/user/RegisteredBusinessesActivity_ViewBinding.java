/*
 * Binds the business-registration form of RegisteredBusinessesActivity to that activity's fields,
 * after the BaseTitleActivity binding has bound the inherited title views from the same source
 * view. Each required view is found by id and cast to the widget type declared for its field. The
 * stored target links construction to unbind. unbind nulls each field it set and then hands off to
 * the base binding. The one-argument constructor searches the window's decor view, so it must run
 * after the activity has set its content view.
 */
package att.accdab.com.user;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import att.accdab.com.BaseTitleActivity_ViewBinding;
import att.accdab.com.R;

import butterknife.internal.Utils;

public class RegisteredBusinessesActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  /**
   * Held from construction until unbind; null means the bindings were already cleared, and unbind
   * checks this.
   */
  private RegisteredBusinessesActivity target;

  @UiThread
  public RegisteredBusinessesActivity_ViewBinding(RegisteredBusinessesActivity target) {
    // The decor view is the window's root, so lookups reach everything inflated by setContentView;
    // binding earlier would make the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisteredBusinessesActivity_ViewBinding(RegisteredBusinessesActivity target,
      View source) {
    // The base title bindings are set first, before any of this form's fields.
    super(target, source);

    this.target = target;

    // A missing id or a view of the wrong type fails here with an exception, and the quoted text
    // names the field in that message, so a layout change that drops or retypes a view breaks at
    // bind time rather than later.
    target.activityRegisteredBusinessesRecommendedId = Utils.findRequiredViewAsType(source, R.id.activity_registered_businesses_recommended_id, "field 'activityRegisteredBusinessesRecommendedId'", EditText.class);
    target.activityRegisteredBusinessesRecommendedPhone = Utils.findRequiredViewAsType(source, R.id.activity_registered_businesses_recommended_phone, "field 'activityRegisteredBusinessesRecommendedPhone'", EditText.class);
    target.activityRegisteredBusinessesMemberId = Utils.findRequiredViewAsType(source, R.id.activity_registered_businesses_member_id, "field 'activityRegisteredBusinessesMemberId'", EditText.class);
    target.activityRegisteredBusinessesMemberPhone = Utils.findRequiredViewAsType(source, R.id.activity_registered_businesses_member_phone, "field 'activityRegisteredBusinessesMemberPhone'", EditText.class);
    // This field and the five city fields below are bound as TextView, not EditText, so the layout
    // may hold any TextView there.
    target.activityRegisteredBusinessesClass = Utils.findRequiredViewAsType(source, R.id.activity_registered_businesses_class, "field 'activityRegisteredBusinessesClass'", TextView.class);
    target.activityRegisteredBusinessesName = Utils.findRequiredViewAsType(source, R.id.activity_registered_businesses_name, "field 'activityRegisteredBusinessesName'", EditText.class);
    target.activityRegisteredBusinessesCityClass1 = Utils.findRequiredViewAsType(source, R.id.activity_registered_businesses_city_class1, "field 'activityRegisteredBusinessesCityClass1'", TextView.class);
    target.activityRegisteredBusinessesCityClass2 = Utils.findRequiredViewAsType(source, R.id.activity_registered_businesses_city_class2, "field 'activityRegisteredBusinessesCityClass2'", TextView.class);
    target.activityRegisteredBusinessesCityClass3 = Utils.findRequiredViewAsType(source, R.id.activity_registered_businesses_city_class3, "field 'activityRegisteredBusinessesCityClass3'", TextView.class);
    target.activityRegisteredBusinessesCityClass4 = Utils.findRequiredViewAsType(source, R.id.activity_registered_businesses_city_class4, "field 'activityRegisteredBusinessesCityClass4'", TextView.class);
    target.activityRegisteredBusinessesCityClass5 = Utils.findRequiredViewAsType(source, R.id.activity_registered_businesses_city_class5, "field 'activityRegisteredBusinessesCityClass5'", TextView.class);
    target.activityRegisteredBusinessesGive = Utils.findRequiredViewAsType(source, R.id.activity_registered_businesses_give, "field 'activityRegisteredBusinessesGive'", EditText.class);
    target.activityRegisteredBusinessesAddress = Utils.findRequiredViewAsType(source, R.id.activity_registered_businesses_address, "field 'activityRegisteredBusinessesAddress'", EditText.class);
    target.activityRegisteredBusinessesDec = Utils.findRequiredViewAsType(source, R.id.activity_registered_businesses_dec, "field 'activityRegisteredBusinessesDec'", EditText.class);
    target.activityRegisteredBusinessesRegisteredNumber = Utils.findRequiredViewAsType(source, R.id.activity_registered_businesses_registered_number, "field 'activityRegisteredBusinessesRegisteredNumber'", EditText.class);
    // Both image fields are bound as ImageView.
    target.activityRegisteredBusinessesImg = Utils.findRequiredViewAsType(source, R.id.activity_registered_businesses_img, "field 'activityRegisteredBusinessesImg'", ImageView.class);
    target.activityRegisteredBusinessesSelectImg = Utils.findRequiredViewAsType(source, R.id.activity_registered_businesses_select_img, "field 'activityRegisteredBusinessesSelectImg'", ImageView.class);
    target.activityRegisterDec = Utils.findRequiredViewAsType(source, R.id.activity_register_dec, "field 'activityRegisterDec'", TextView.class);
    target.activityRegisteredBusinessesBtn = Utils.findRequiredViewAsType(source, R.id.activity_registered_businesses_btn, "field 'activityRegisteredBusinessesBtn'", Button.class);
    target.activityRegisteredBusinessesSelectAddress = Utils.findRequiredViewAsType(source, R.id.activity_registered_businesses_select_address, "field 'activityRegisteredBusinessesSelectAddress'", TextView.class);
  }

  @Override
  public void unbind() {
    RegisteredBusinessesActivity target = this.target;
    // A second unbind call ends here with an exception instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later call hits the guard above.
    this.target = null;

    target.activityRegisteredBusinessesRecommendedId = null;
    target.activityRegisteredBusinessesRecommendedPhone = null;
    target.activityRegisteredBusinessesMemberId = null;
    target.activityRegisteredBusinessesMemberPhone = null;
    target.activityRegisteredBusinessesClass = null;
    target.activityRegisteredBusinessesName = null;
    target.activityRegisteredBusinessesCityClass1 = null;
    target.activityRegisteredBusinessesCityClass2 = null;
    target.activityRegisteredBusinessesCityClass3 = null;
    target.activityRegisteredBusinessesCityClass4 = null;
    target.activityRegisteredBusinessesCityClass5 = null;
    target.activityRegisteredBusinessesGive = null;
    target.activityRegisteredBusinessesAddress = null;
    target.activityRegisteredBusinessesDec = null;
    target.activityRegisteredBusinessesRegisteredNumber = null;
    target.activityRegisteredBusinessesImg = null;
    target.activityRegisteredBusinessesSelectImg = null;
    target.activityRegisterDec = null;
    target.activityRegisteredBusinessesBtn = null;
    target.activityRegisteredBusinessesSelectAddress = null;

    // The base binding is released last, the reverse of the constructor, where it was bound first.
    super.unbind();
  }
}
