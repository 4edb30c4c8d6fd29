/*
 * Wires the next button of UserAuthenticationInfoCheckingActivity to its onViewClicked handler and
 * removes that listener on unbind. The button's view is kept in a field only so that unbind can
 * reach it.
 */
package att.accdab.com.legalcurrency;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import att.accdab.com.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class UserAuthenticationInfoCheckingActivity_ViewBinding implements Unbinder {
  private UserAuthenticationInfoCheckingActivity target;

  private View view2131297799;

  @UiThread
  public UserAuthenticationInfoCheckingActivity_ViewBinding(UserAuthenticationInfoCheckingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserAuthenticationInfoCheckingActivity_ViewBinding(final UserAuthenticationInfoCheckingActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws at bind time if the layout has no view with the next_btn id.
    view = Utils.findRequiredView(source, R.id.next_btn, "method 'onViewClicked'");
    view2131297799 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no arguments, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserAuthenticationInfoCheckingActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listener drops its reference to the activity.
    view2131297799.setOnClickListener(null);
    view2131297799 = null;
  }
}
