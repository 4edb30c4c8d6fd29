/*
 * Finds the back image and the id text view of a RedPackageSendRecordActivity in its view tree,
 * stores them in the activity's fields, and nulls them again on unbind.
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

public class RedPackageSendRecordActivity_ViewBinding implements Unbinder {
  private RedPackageSendRecordActivity target;

  @UiThread
  public RedPackageSendRecordActivity_ViewBinding(RedPackageSendRecordActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RedPackageSendRecordActivity_ViewBinding(RedPackageSendRecordActivity target,
      View source) {
    // Kept so unbind can clear the same activity's fields later.
    this.target = target;

    target.activityRedPackageQrBack = Utils.findRequiredViewAsType(source, R.id.activity_red_package_qr_back, "field 'activityRedPackageQrBack'", ImageView.class);
    target.activityRedPackageId = Utils.findRequiredViewAsType(source, R.id.activity_red_package_id, "field 'activityRedPackageId'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedPackageSendRecordActivity target = this.target;
    // Throws on a second call because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the same two fields that the constructor bound.
    target.activityRedPackageQrBack = null;
    target.activityRedPackageId = null;
  }
}
