/*
 * Assigns the four login-screen views to the activity's fields and clears them on unbind. Unlike
 * the quarantine binding, it has no base binding and registers no click listeners, because the
 * activity sets those itself in onCreate.
 */
package att.accdab.com.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import att.accdab.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class UserShuiLianLoginActivity_ViewBinding implements Unbinder {
  private UserShuiLianLoginActivity target;

  @UiThread
  public UserShuiLianLoginActivity_ViewBinding(UserShuiLianLoginActivity target) {
    // The decor view root lets lookups find any view in the content layout that was set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserShuiLianLoginActivity_ViewBinding(UserShuiLianLoginActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so a layout mismatch
    // fails at bind time.
    target.activityUserLoginBack = Utils.findRequiredViewAsType(source, R.id.activity_user_login_back, "field 'activityUserLoginBack'", ImageView.class);
    target.activityUserLoginPhone = Utils.findRequiredViewAsType(source, R.id.activity_user_login_phone, "field 'activityUserLoginPhone'", EditText.class);
    target.activityUserLoginPassword = Utils.findRequiredViewAsType(source, R.id.activity_user_login_password, "field 'activityUserLoginPassword'", EditText.class);
    target.activityUserLoginBtn = Utils.findRequiredViewAsType(source, R.id.activity_user_login_btn, "field 'activityUserLoginBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserShuiLianLoginActivity target = this.target;
    // A second call throws rather than silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityUserLoginBack = null;
    target.activityUserLoginPhone = null;
    target.activityUserLoginPassword = null;
    target.activityUserLoginBtn = null;
  }
}
