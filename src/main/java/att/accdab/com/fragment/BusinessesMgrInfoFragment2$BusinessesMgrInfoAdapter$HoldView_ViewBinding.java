/*
 * Connects and releases the five TextView fields of one list-row holder in
 * BusinessesMgrInfoFragment2's adapter. The constructor looks up each id under the row view,
 * requiring a TextView, and unbind nulls the same five fields after clearing its own reference.
 */
package att.accdab.com.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import att.accdab.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BusinessesMgrInfoFragment2$BusinessesMgrInfoAdapter$HoldView_ViewBinding implements Unbinder {
  /**
   * Set once by the constructor; null after unbind, which makes any later unbind fail.
   */
  private BusinessesMgrInfoFragment2.BusinessesMgrInfoAdapter.HoldView target;

  @UiThread
  public BusinessesMgrInfoFragment2$BusinessesMgrInfoAdapter$HoldView_ViewBinding(BusinessesMgrInfoFragment2.BusinessesMgrInfoAdapter.HoldView target,
      View source) {
    this.target = target;

    // Each lookup is scoped to the row's own inflated view, so every recycled row gets its own set
    // of text views.
    target.fragmentBusinessesMgrInfoFragment2ListItemPhone1 = Utils.findRequiredViewAsType(source, R.id.fragment_businesses_mgr_info_fragment2_list_item_phone1, "field 'fragmentBusinessesMgrInfoFragment2ListItemPhone1'", TextView.class);
    target.fragmentBusinessesMgrInfoFragment2ListItemStatus = Utils.findRequiredViewAsType(source, R.id.fragment_businesses_mgr_info_fragment2_list_item_status, "field 'fragmentBusinessesMgrInfoFragment2ListItemStatus'", TextView.class);
    target.fragmentBusinessesMgrInfoFragment2ListItemId = Utils.findRequiredViewAsType(source, R.id.fragment_businesses_mgr_info_fragment2_list_item_id, "field 'fragmentBusinessesMgrInfoFragment2ListItemId'", TextView.class);
    target.fragmentBusinessesMgrInfoFragment2ListItemPhone2 = Utils.findRequiredViewAsType(source, R.id.fragment_businesses_mgr_info_fragment2_list_item_phone2, "field 'fragmentBusinessesMgrInfoFragment2ListItemPhone2'", TextView.class);
    target.fragmentBusinessesMgrInfoFragment2ListItemAddress = Utils.findRequiredViewAsType(source, R.id.fragment_businesses_mgr_info_fragment2_list_item_address, "field 'fragmentBusinessesMgrInfoFragment2ListItemAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessesMgrInfoFragment2.BusinessesMgrInfoAdapter.HoldView target = this.target;
    // Guards against releasing the same row binding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentBusinessesMgrInfoFragment2ListItemPhone1 = null;
    target.fragmentBusinessesMgrInfoFragment2ListItemStatus = null;
    target.fragmentBusinessesMgrInfoFragment2ListItemId = null;
    target.fragmentBusinessesMgrInfoFragment2ListItemPhone2 = null;
    target.fragmentBusinessesMgrInfoFragment2ListItemAddress = null;
  }
}
