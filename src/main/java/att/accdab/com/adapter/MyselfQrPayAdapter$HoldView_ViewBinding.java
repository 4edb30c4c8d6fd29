/*
 * Fills the three view fields of a MyselfQrPayAdapter row holder from an inflated row view, and
 * clears them again on unbind. The constructor must run with the row view as source before the
 * holder uses its fields. After unbind, those fields are null.
 */
package att.accdab.com.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import att.accdab.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MyselfQrPayAdapter$HoldView_ViewBinding implements Unbinder {
  private MyselfQrPayAdapter.HoldView target;

  @UiThread
  public MyselfQrPayAdapter$HoldView_ViewBinding(MyselfQrPayAdapter.HoldView target, View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or the view there has another type, and
    // the message names the field.
    target.activityAssetsTransferMode1ItemName = Utils.findRequiredViewAsType(source, R.id.activity_assets_transfer_mode1_item_name, "field 'activityAssetsTransferMode1ItemName'", TextView.class);
    target.activityAssetsTransferMode1ItemCheck = Utils.findRequiredViewAsType(source, R.id.activity_assets_transfer_mode1_item_check, "field 'activityAssetsTransferMode1ItemCheck'", CheckBox.class);
    target.activityAssetsTransferMode1ItemPrice = Utils.findRequiredViewAsType(source, R.id.activity_assets_transfer_mode1_item_price, "field 'activityAssetsTransferMode1ItemPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyselfQrPayAdapter.HoldView target = this.target;
    // Clearing target first means a second unbind finds null and throws, so each binding can be
    // unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityAssetsTransferMode1ItemName = null;
    target.activityAssetsTransferMode1ItemCheck = null;
    target.activityAssetsTransferMode1ItemPrice = null;
  }
}
