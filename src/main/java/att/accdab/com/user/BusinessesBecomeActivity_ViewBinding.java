/*
 * Connects BusinessesBecomeActivity's eight view fields to views in its layout and clears them
 * again. The one-argument constructor looks them up from the activity's decor view; the
 * two-argument one looks them up under any given root, after the base class has bound its own
 * views. unbind may be called only once: it nulls this class's fields and then lets the base class
 * clear its part.
 */
package att.accdab.com.user;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import att.accdab.com.BaseTitleActivity_ViewBinding;
import att.accdab.com.R;

import butterknife.internal.Utils;

public class BusinessesBecomeActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private BusinessesBecomeActivity target;

  @UiThread
  public BusinessesBecomeActivity_ViewBinding(BusinessesBecomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessesBecomeActivity_ViewBinding(BusinessesBecomeActivity target, View source) {
    super(target, source);

    // Kept so that unbind can reach the same activity; nulling it later marks the binding as
    // cleared.
    this.target = target;

    // Each lookup requires the id to exist and the view to have the given type. Otherwise it
    // raises an error that names the field in the quoted text.
    target.activityBusinessesBecomeSelectPayType = Utils.findRequiredViewAsType(source, R.id.activity_businesses_become_select_pay_type, "field 'activityBusinessesBecomeSelectPayType'", TextView.class);
    target.activityBusinessesBecomeImg = Utils.findRequiredViewAsType(source, R.id.activity_businesses_become_img, "field 'activityBusinessesBecomeImg'", ImageView.class);
    target.activityBusinessesBecomeSelectImg = Utils.findRequiredViewAsType(source, R.id.activity_businesses_become_select_img, "field 'activityBusinessesBecomeSelectImg'", ImageView.class);
    target.activityBusinessesBecomeImgViewgroup = Utils.findRequiredViewAsType(source, R.id.activity_businesses_become_img_viewgroup, "field 'activityBusinessesBecomeImgViewgroup'", LinearLayout.class);
    target.activityBusinessesBecomePayPassword = Utils.findRequiredViewAsType(source, R.id.activity_businesses_become_pay_password, "field 'activityBusinessesBecomePayPassword'", EditText.class);
    target.activityBusinessesBecomeImgBtn = Utils.findRequiredViewAsType(source, R.id.activity_businesses_become_img_btn, "field 'activityBusinessesBecomeImgBtn'", Button.class);
    target.activityBusinessesBecomePayPasswordViewgroup = Utils.findRequiredViewAsType(source, R.id.activity_businesses_become_pay_password_viewgroup, "field 'activityBusinessesBecomePayPasswordViewgroup'", LinearLayout.class);
    target.activityBusinessesBecomeNote = Utils.findRequiredViewAsType(source, R.id.activity_businesses_become_note, "field 'activityBusinessesBecomeNote'", TextView.class);
  }

  @Override
  public void unbind() {
    BusinessesBecomeActivity target = this.target;
    // A second unbind call fails here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityBusinessesBecomeSelectPayType = null;
    target.activityBusinessesBecomeImg = null;
    target.activityBusinessesBecomeSelectImg = null;
    target.activityBusinessesBecomeImgViewgroup = null;
    target.activityBusinessesBecomePayPassword = null;
    target.activityBusinessesBecomeImgBtn = null;
    target.activityBusinessesBecomePayPasswordViewgroup = null;
    target.activityBusinessesBecomeNote = null;

    super.unbind();
  }
}
