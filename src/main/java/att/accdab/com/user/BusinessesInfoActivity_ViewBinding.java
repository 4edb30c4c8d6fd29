/*
 * Connects seven views of BusinessesInfoActivity's layout to its fields and clears them again. The
 * one-argument constructor uses the window's decor view as the search root and delegates to the
 * two-argument one. That constructor first lets BaseTitleActivity_ViewBinding bind the base
 * fields, then looks up each id in source. unbind may be called only once, and afterwards the
 * activity's view fields are null.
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
import att.accdab.com.view.JustifyTextView;

import butterknife.internal.Utils;

public class BusinessesInfoActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private BusinessesInfoActivity target;

  @UiThread
  public BusinessesInfoActivity_ViewBinding(BusinessesInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessesInfoActivity_ViewBinding(BusinessesInfoActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws when an id is absent from source or its view is not of the
    // given class, and it uses the quoted field text in that error. Binding therefore stops at
    // once instead of leaving a null field.
    target.activityBusinessesInfoClass = Utils.findRequiredViewAsType(source, R.id.activity_businesses_info_class, "field 'activityBusinessesInfoClass'", TextView.class);
    target.activityBusinessesInfoName = Utils.findRequiredViewAsType(source, R.id.activity_businesses_info_name, "field 'activityBusinessesInfoName'", JustifyTextView.class);
    target.activityBusinessesInfoDec = Utils.findRequiredViewAsType(source, R.id.activity_businesses_info_dec, "field 'activityBusinessesInfoDec'", JustifyTextView.class);
    target.activityBusinessesInfoNumber = Utils.findRequiredViewAsType(source, R.id.activity_businesses_info_number, "field 'activityBusinessesInfoNumber'", EditText.class);
    target.activityRegisteredBusinessesImg = Utils.findRequiredViewAsType(source, R.id.activity_registered_businesses_img, "field 'activityRegisteredBusinessesImg'", ImageView.class);
    target.activityRegisteredBusinessesSelectImg = Utils.findRequiredViewAsType(source, R.id.activity_registered_businesses_select_img, "field 'activityRegisteredBusinessesSelectImg'", ImageView.class);
    target.activityBusinessesInfoBtn = Utils.findRequiredViewAsType(source, R.id.activity_businesses_info_btn, "field 'activityBusinessesInfoBtn'", Button.class);
  }

  @Override
  public void unbind() {
    BusinessesInfoActivity target = this.target;
    // Nulling target marks the binding as used, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityBusinessesInfoClass = null;
    target.activityBusinessesInfoName = null;
    target.activityBusinessesInfoDec = null;
    target.activityBusinessesInfoNumber = null;
    target.activityRegisteredBusinessesImg = null;
    target.activityRegisteredBusinessesSelectImg = null;
    target.activityBusinessesInfoBtn = null;

    // The base binding is released after this class's own fields are cleared.
    super.unbind();
  }
}
