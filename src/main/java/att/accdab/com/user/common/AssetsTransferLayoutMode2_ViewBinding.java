/*
 * Looks up the container and the two tab views of AssetsTransferLayoutMode2 in an inflated view
 * and stores them in that object's fields, then nulls them on unbind; one instance binds one
 * target.
 */
package att.accdab.com.user.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import att.accdab.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AssetsTransferLayoutMode2_ViewBinding implements Unbinder {
  private AssetsTransferLayoutMode2 target;

  @UiThread
  public AssetsTransferLayoutMode2_ViewBinding(AssetsTransferLayoutMode2 target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is absent or the view is not of the given
    // class, so the layout must contain all three views.
    target.activityAssetsTransferMode2Context = Utils.findRequiredViewAsType(source, R.id.activity_assets_transfer_mode2_context, "field 'activityAssetsTransferMode2Context'", LinearLayout.class);
    target.activityUserInfoTabLeft = Utils.findRequiredViewAsType(source, R.id.activity_user_info_tab_left, "field 'activityUserInfoTabLeft'", TextView.class);
    target.activityUserInfoTabRigth = Utils.findRequiredViewAsType(source, R.id.activity_user_info_tab_rigth, "field 'activityUserInfoTabRigth'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssetsTransferLayoutMode2 target = this.target;
    // Calling unbind twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityAssetsTransferMode2Context = null;
    target.activityUserInfoTabLeft = null;
    target.activityUserInfoTabRigth = null;
  }
}
