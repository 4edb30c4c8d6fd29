/*
 * Looks up RedPackageMenuActivity's back icon and five menu rows by id and stores them in its
 * fields, then clears all six on unbind. Each lookup must match the declared type, ImageView for
 * back and RelativeLayout for the rows, or construction fails.
 */
package att.accdab.com.money;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import att.accdab.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RedPackageMenuActivity_ViewBinding implements Unbinder {
  private RedPackageMenuActivity target;

  @UiThread
  public RedPackageMenuActivity_ViewBinding(RedPackageMenuActivity target) {
    // The search root defaults to the window's decor view, so the activity's content view must be
    // set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RedPackageMenuActivity_ViewBinding(RedPackageMenuActivity target, View source) {
    this.target = target;

    // A missing id, or a view of another class, makes findRequiredViewAsType throw with the quoted
    // field name in its message.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.activityRedPackageMenu1 = Utils.findRequiredViewAsType(source, R.id.activity_red_package_menu1, "field 'activityRedPackageMenu1'", RelativeLayout.class);
    target.activityRedPackageMenu2 = Utils.findRequiredViewAsType(source, R.id.activity_red_package_menu2, "field 'activityRedPackageMenu2'", RelativeLayout.class);
    target.activityRedPackageMenu3 = Utils.findRequiredViewAsType(source, R.id.activity_red_package_menu3, "field 'activityRedPackageMenu3'", RelativeLayout.class);
    target.activityRedPackageMenu4 = Utils.findRequiredViewAsType(source, R.id.activity_red_package_menu4, "field 'activityRedPackageMenu4'", RelativeLayout.class);
    target.activityRedPackageMenu5 = Utils.findRequiredViewAsType(source, R.id.activity_red_package_menu5, "field 'activityRedPackageMenu5'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedPackageMenuActivity target = this.target;
    // Rejects a repeat call. target is nulled on the first call, so a second unbind hits this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.activityRedPackageMenu1 = null;
    target.activityRedPackageMenu2 = null;
    target.activityRedPackageMenu3 = null;
    target.activityRedPackageMenu4 = null;
    target.activityRedPackageMenu5 = null;
  }
}
