/*
 * Binds the list and the three total text views to UserToFreeActivity, and routes clicks on the
 * back view to onViewClicked. unbind clears the fields and detaches that listener, after which the
 * binding cannot be used again.
 */
package att.accdab.com.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import att.accdab.com.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class UserToFreeActivity_ViewBinding implements Unbinder {
  private UserToFreeActivity target;

  private View view2131296958;

  @UiThread
  public UserToFreeActivity_ViewBinding(UserToFreeActivity target) {
    // Passes the decor view so lookups cover the activity's whole content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserToFreeActivity_ViewBinding(final UserToFreeActivity target, View source) {
    this.target = target;

    View view;
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", ListView.class);
    target.txtBeforePrice = Utils.findRequiredViewAsType(source, R.id.txt_before_price, "field 'txtBeforePrice'", TextView.class);
    target.txtGetPrice = Utils.findRequiredViewAsType(source, R.id.txt_get_price, "field 'txtGetPrice'", TextView.class);
    target.txtAfterPrice = Utils.findRequiredViewAsType(source, R.id.txt_after_price, "field 'txtAfterPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_user_info_back, "method 'onViewClicked'");
    // Kept so unbind can remove the listener set below.
    view2131296958 = view;
    // DebouncingOnClickListener ignores clicks that arrive before its previous click has been
    // released on the next frame, so rapid repeated taps collapse into one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserToFreeActivity target = this.target;
    // A repeated unbind throws, since the target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.txtBeforePrice = null;
    target.txtGetPrice = null;
    target.txtAfterPrice = null;

    view2131296958.setOnClickListener(null);
    view2131296958 = null;
  }
}
