/*
 * Wires the seven TextView fields of a MerchantRelationsAdapter row holder to the views inside an
 * inflated row, and clears them again. The constructor finds each view by its resource id under
 * the given source view and stores it in the holder. unbind nulls the same fields. unbind works
 * only once: it clears the stored target first, so a second call finds null and throws.
 */
package att.accdab.com.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import att.accdab.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MerchantRelationsAdapter$HoldView_ViewBinding implements Unbinder {
  /**
   * Holder being bound. The constructor sets it and unbind resets it to null, which is how a
   * repeated unbind is detected.
   */
  private MerchantRelationsAdapter.HoldView target;

  @UiThread
  public MerchantRelationsAdapter$HoldView_ViewBinding(MerchantRelationsAdapter.HoldView target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing under source or the
    // view there is not a TextView, so the row layout must contain all seven ids.
    target.activityMerchantRelationsItemLevel = Utils.findRequiredViewAsType(source, R.id.activity_merchant_relations_item_level, "field 'activityMerchantRelationsItemLevel'", TextView.class);
    target.activityMerchantRelationsItemId = Utils.findRequiredViewAsType(source, R.id.activity_merchant_relations_item_id, "field 'activityMerchantRelationsItemId'", TextView.class);
    target.activityMerchantRelationsItemName = Utils.findRequiredViewAsType(source, R.id.activity_merchant_relations_item_name, "field 'activityMerchantRelationsItemName'", TextView.class);
    target.activityMerchantRelationsItemPhone = Utils.findRequiredViewAsType(source, R.id.activity_merchant_relations_item_phone, "field 'activityMerchantRelationsItemPhone'", TextView.class);
    target.activityMerchantRelationsItemAddress = Utils.findRequiredViewAsType(source, R.id.activity_merchant_relations_item_address, "field 'activityMerchantRelationsItemAddress'", TextView.class);
    target.activityMerchantRelationsNote = Utils.findRequiredViewAsType(source, R.id.activity_merchant_relations_note, "field 'activityMerchantRelationsNote'", TextView.class);
    target.activityMerchantRelationsSendNote = Utils.findRequiredViewAsType(source, R.id.activity_merchant_relations_send_note, "field 'activityMerchantRelationsSendNote'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantRelationsAdapter.HoldView target = this.target;
    // A second unbind stops here instead of nulling the holder's fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityMerchantRelationsItemLevel = null;
    target.activityMerchantRelationsItemId = null;
    target.activityMerchantRelationsItemName = null;
    target.activityMerchantRelationsItemPhone = null;
    target.activityMerchantRelationsItemAddress = null;
    target.activityMerchantRelationsNote = null;
    target.activityMerchantRelationsSendNote = null;
  }
}
