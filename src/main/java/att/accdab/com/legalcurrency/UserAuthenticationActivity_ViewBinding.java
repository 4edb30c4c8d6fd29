/*
 * Binds UserAuthenticationActivity's four text view fields to views found under a root view and
 * clears them again on unbind. No click handlers are wired here; the activity attaches its
 * listeners in code.
 */
package att.accdab.com.legalcurrency;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import att.accdab.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class UserAuthenticationActivity_ViewBinding implements Unbinder {
  private UserAuthenticationActivity target;

  @UiThread
  public UserAuthenticationActivity_ViewBinding(UserAuthenticationActivity target) {
    // The decor view is the lookup root, so setContentView must run before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserAuthenticationActivity_ViewBinding(UserAuthenticationActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not a TextView, so a layout mismatch
    // fails at bind time.
    target.goDefAuthentication = Utils.findRequiredViewAsType(source, R.id.go_def_authentication, "field 'goDefAuthentication'", TextView.class);
    target.goHighAuthentication = Utils.findRequiredViewAsType(source, R.id.go_high_authentication, "field 'goHighAuthentication'", TextView.class);
    target.kyc1Status = Utils.findRequiredViewAsType(source, R.id.kyc1_status, "field 'kyc1Status'", TextView.class);
    target.lookFailedInfo = Utils.findRequiredViewAsType(source, R.id.look_failed_info, "field 'lookFailedInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserAuthenticationActivity target = this.target;
    // Guards against a second unbind on the same instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goDefAuthentication = null;
    target.goHighAuthentication = null;
    target.kyc1Status = null;
    target.lookFailedInfo = null;
  }
}
