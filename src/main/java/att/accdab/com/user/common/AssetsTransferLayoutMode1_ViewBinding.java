/*
 * Fills the two annotated view fields of AssetsTransferLayoutMode1 from an inflated view and
 * empties them again on unbind; each instance serves one target.
 */
package att.accdab.com.user.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import att.accdab.com.R;
import att.accdab.com.view.MyListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AssetsTransferLayoutMode1_ViewBinding implements Unbinder {
  private AssetsTransferLayoutMode1 target;

  @UiThread
  public AssetsTransferLayoutMode1_ViewBinding(AssetsTransferLayoutMode1 target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is missing from the
    // layout or the view is of another type.
    target.activityAssetsTransferListTitle = Utils.findRequiredViewAsType(source, R.id.activity_assets_transfer_list_title, "field 'activityAssetsTransferListTitle'", TextView.class);
    target.activityAssetsTransferList = Utils.findRequiredViewAsType(source, R.id.activity_assets_transfer_list, "field 'activityAssetsTransferList'", MyListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssetsTransferLayoutMode1 target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityAssetsTransferListTitle = null;
    target.activityAssetsTransferList = null;
  }
}
