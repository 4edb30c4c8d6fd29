/*
 * Binds the pay-password box and the confirm button of UserFingerBandActivity to its fields and
 * nulls them on unbind. The base binding handles the title views before and after.
 */
package att.accdab.com.user;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import att.accdab.com.BaseTitleActivity_ViewBinding;
import att.accdab.com.R;

import butterknife.internal.Utils;

public class UserFingerBandActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private UserFingerBandActivity target;

  @UiThread
  public UserFingerBandActivity_ViewBinding(UserFingerBandActivity target) {
    // Roots the lookups at the decor view, which needs setContentView to have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserFingerBandActivity_ViewBinding(UserFingerBandActivity target, View source) {
    super(target, source);

    this.target = target;

    target.activityUserFingerBandPayPassword = Utils.findRequiredViewAsType(source, R.id.activity_user_finger_band_payPassword, "field 'activityUserFingerBandPayPassword'", EditText.class);
    target.activityUserFingerBandBtn = Utils.findRequiredViewAsType(source, R.id.activity_user_finger_band_btn, "field 'activityUserFingerBandBtn'", Button.class);
  }

  @Override
  public void unbind() {
    UserFingerBandActivity target = this.target;
    // Throws on a repeated unbind, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityUserFingerBandPayPassword = null;
    target.activityUserFingerBandBtn = null;

    super.unbind();
  }
}
