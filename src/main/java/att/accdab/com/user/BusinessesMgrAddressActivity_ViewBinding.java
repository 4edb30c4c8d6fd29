/*
 * Connects BusinessesMgrAddressActivity's view fields to the views with matching ids and clears
 * them again on unbind. The constructor fills every field, unbind empties them, and the base class
 * handles its own bindings before and after.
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

public class BusinessesMgrAddressActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private BusinessesMgrAddressActivity target;

  @UiThread
  public BusinessesMgrAddressActivity_ViewBinding(BusinessesMgrAddressActivity target) {
    // With no root given, the activity window's decor view is used as the place to look up every
    // id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessesMgrAddressActivity_ViewBinding(BusinessesMgrAddressActivity target,
      View source) {
    // The base class binds its own views first, and unbind releases them last.
    super(target, source);

    this.target = target;

    // Each lookup finds the view by id and casts it to the field's type. The quoted field name is
    // used in the exception thrown if the view is missing or of another type, so a layout change
    // fails at bind time.
    target.activityRegisteredBusinessesSelectAddress = Utils.findRequiredViewAsType(source, R.id.activity_registered_businesses_select_address, "field 'activityRegisteredBusinessesSelectAddress'", TextView.class);
    target.activityRegisteredBusinessesAddress = Utils.findRequiredViewAsType(source, R.id.activity_registered_businesses_address, "field 'activityRegisteredBusinessesAddress'", EditText.class);
    target.activityRegisteredBusinessesBtn = Utils.findRequiredViewAsType(source, R.id.activity_registered_businesses_btn, "field 'activityRegisteredBusinessesBtn'", Button.class);
    target.activityRegisteredBusinessesCityClass1 = Utils.findRequiredViewAsType(source, R.id.activity_registered_businesses_city_class1, "field 'activityRegisteredBusinessesCityClass1'", TextView.class);
    target.activityRegisteredBusinessesCityClass2 = Utils.findRequiredViewAsType(source, R.id.activity_registered_businesses_city_class2, "field 'activityRegisteredBusinessesCityClass2'", TextView.class);
    target.activityRegisteredBusinessesCityClass3 = Utils.findRequiredViewAsType(source, R.id.activity_registered_businesses_city_class3, "field 'activityRegisteredBusinessesCityClass3'", TextView.class);
    target.activityRegisteredBusinessesCityClass4 = Utils.findRequiredViewAsType(source, R.id.activity_registered_businesses_city_class4, "field 'activityRegisteredBusinessesCityClass4'", TextView.class);
    target.activityRegisteredBusinessesCityClass5 = Utils.findRequiredViewAsType(source, R.id.activity_registered_businesses_city_class5, "field 'activityRegisteredBusinessesCityClass5'", TextView.class);
    target.activityBusinessesMgrAddressDec = Utils.findRequiredViewAsType(source, R.id.activity_businesses_mgr_address_dec, "field 'activityBusinessesMgrAddressDec'", TextView.class);
  }

  @Override
  public void unbind() {
    BusinessesMgrAddressActivity target = this.target;
    // A second unbind throws, because target is cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The view fields are set to null so that the activity no longer holds its views after
    // unbinding.
    target.activityRegisteredBusinessesSelectAddress = null;
    target.activityRegisteredBusinessesAddress = null;
    target.activityRegisteredBusinessesBtn = null;
    target.activityRegisteredBusinessesCityClass1 = null;
    target.activityRegisteredBusinessesCityClass2 = null;
    target.activityRegisteredBusinessesCityClass3 = null;
    target.activityRegisteredBusinessesCityClass4 = null;
    target.activityRegisteredBusinessesCityClass5 = null;
    target.activityBusinessesMgrAddressDec = null;

    super.unbind();
  }
}
