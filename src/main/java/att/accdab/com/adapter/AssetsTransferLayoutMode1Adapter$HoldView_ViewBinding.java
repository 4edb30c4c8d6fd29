/*
 * Binds the four child views of one payment row into an
 * AssetsTransferLayoutMode1Adapter.HoldView's fields by resource id, and releases them again. The
 * constructor looks up each view under the given source view and casts it to the field's type.
 * unbind clears the stored holder and then nulls every field, so a second unbind on the same
 * binding throws.
 */
package att.accdab.com.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import att.accdab.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AssetsTransferLayoutMode1Adapter$HoldView_ViewBinding implements Unbinder {
  private AssetsTransferLayoutMode1Adapter.HoldView target;

  @UiThread
  public AssetsTransferLayoutMode1Adapter$HoldView_ViewBinding(AssetsTransferLayoutMode1Adapter.HoldView target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception if the id is absent under source or the view
    // has another type; the quoted field name is used in that error message.
    target.activityAssetsTransferMode1ItemName = Utils.findRequiredViewAsType(source, R.id.activity_assets_transfer_mode1_item_name, "field 'activityAssetsTransferMode1ItemName'", TextView.class);
    target.activityAssetsTransferMode1ItemPrice = Utils.findRequiredViewAsType(source, R.id.activity_assets_transfer_mode1_item_price, "field 'activityAssetsTransferMode1ItemPrice'", TextView.class);
    target.activityAssetsTransferMode1ItemCheck = Utils.findRequiredViewAsType(source, R.id.activity_assets_transfer_mode1_item_check, "field 'activityAssetsTransferMode1ItemCheck'", CheckBox.class);
    target.activityAssetsTransferMode1ItemPriceGroup = Utils.findRequiredViewAsType(source, R.id.activity_assets_transfer_mode1_item_price_group, "field 'activityAssetsTransferMode1ItemPriceGroup'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssetsTransferLayoutMode1Adapter.HoldView target = this.target;
    // Nulling target before the fields means a repeated unbind fails at once instead of silently
    // clearing an already cleared holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityAssetsTransferMode1ItemName = null;
    target.activityAssetsTransferMode1ItemPrice = null;
    target.activityAssetsTransferMode1ItemCheck = null;
    target.activityAssetsTransferMode1ItemPriceGroup = null;
  }
}
