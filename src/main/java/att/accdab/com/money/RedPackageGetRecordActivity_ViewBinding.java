/*
 * Binds RedPackageGetRecordActivity's back icon and id text view by resource id, and nulls them on
 * unbind. It implements Unbinder directly, with no parent binding, so there are no superclass
 * fields to set or clear.
 */
package att.accdab.com.money;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import att.accdab.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RedPackageGetRecordActivity_ViewBinding implements Unbinder {
  private RedPackageGetRecordActivity target;

  @UiThread
  public RedPackageGetRecordActivity_ViewBinding(RedPackageGetRecordActivity target) {
    // Uses the window's decor view as the search root for both lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RedPackageGetRecordActivity_ViewBinding(RedPackageGetRecordActivity target, View source) {
    this.target = target;

    target.activityRedPackageQrBack = Utils.findRequiredViewAsType(source, R.id.activity_red_package_qr_back, "field 'activityRedPackageQrBack'", ImageView.class);
    target.activityRedPackageId = Utils.findRequiredViewAsType(source, R.id.activity_red_package_id, "field 'activityRedPackageId'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedPackageGetRecordActivity target = this.target;
    // Calling unbind twice throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityRedPackageQrBack = null;
    target.activityRedPackageId = null;
  }
}
