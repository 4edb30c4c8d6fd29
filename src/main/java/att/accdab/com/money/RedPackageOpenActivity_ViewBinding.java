/*
 * Assigns RedPackageOpenActivity's three text views, open button and back icon from the layout by
 * id, and clears them on unbind. Any use of those fields after unbind therefore sees null.
 */
package att.accdab.com.money;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import att.accdab.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RedPackageOpenActivity_ViewBinding implements Unbinder {
  private RedPackageOpenActivity target;

  @UiThread
  public RedPackageOpenActivity_ViewBinding(RedPackageOpenActivity target) {
    // The activity window's decor view is the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RedPackageOpenActivity_ViewBinding(RedPackageOpenActivity target, View source) {
    this.target = target;

    target.activityRedPackageOpenUerId = Utils.findRequiredViewAsType(source, R.id.activity_red_package_open_uer_id, "field 'activityRedPackageOpenUerId'", TextView.class);
    target.activityRedPackageOpenName = Utils.findRequiredViewAsType(source, R.id.activity_red_package_open_name, "field 'activityRedPackageOpenName'", TextView.class);
    // The view under this id must be a Button; any other view class makes binding throw.
    target.activityRedPackageOpenBtn = Utils.findRequiredViewAsType(source, R.id.activity_red_package_open_btn, "field 'activityRedPackageOpenBtn'", Button.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.activityRedPackageOpenRecode = Utils.findRequiredViewAsType(source, R.id.activity_red_package_open_recode, "field 'activityRedPackageOpenRecode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedPackageOpenActivity target = this.target;
    // target doubles as the bound flag: non-null means bound, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityRedPackageOpenUerId = null;
    target.activityRedPackageOpenName = null;
    target.activityRedPackageOpenBtn = null;
    target.back = null;
    target.activityRedPackageOpenRecode = null;
  }
}
