/*
 * Connects the views of one complaint list row to the fields of a ComplaintListAdapter.HoldView,
 * and later detaches them. The constructor finds six TextViews by id inside the inflated row and
 * stores them in the holder, and unbind sets the same six fields back to null. ButterKnife.bind
 * finds this class from the holder's runtime class name with "_ViewBinding" added, so the class
 * name must keep matching the holder's.
 */
package att.accdab.com.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import att.accdab.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ComplaintListAdapter$HoldView_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null so that a second unbind can be detected.
   */
  private ComplaintListAdapter.HoldView target;

  @UiThread
  public ComplaintListAdapter$HoldView_ViewBinding(ComplaintListAdapter.HoldView target,
      View source) {
    this.target = target;

    // Each lookup throws an exception that quotes the given field description if the id is missing
    // from the row layout or the view is not a TextView. A layout mismatch therefore shows up on
    // the first row that is inflated.
    target.activityComplaintListItemStatus = Utils.findRequiredViewAsType(source, R.id.activity_complaint_list_item_status, "field 'activityComplaintListItemStatus'", TextView.class);
    target.activityComplaintListItemTime = Utils.findRequiredViewAsType(source, R.id.activity_complaint_list_item_time, "field 'activityComplaintListItemTime'", TextView.class);
    target.activityComplaintListItemName = Utils.findRequiredViewAsType(source, R.id.activity_complaint_list_item_name, "field 'activityComplaintListItemName'", TextView.class);
    target.activityComplaintListItemNumber = Utils.findRequiredViewAsType(source, R.id.activity_complaint_list_item_number, "field 'activityComplaintListItemNumber'", TextView.class);
    target.activityComplaintListItemPhone = Utils.findRequiredViewAsType(source, R.id.activity_complaint_list_item_phone, "field 'activityComplaintListItemPhone'", TextView.class);
    target.activityComplaintListItemInfo = Utils.findRequiredViewAsType(source, R.id.activity_complaint_list_item_info, "field 'activityComplaintListItemInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComplaintListAdapter.HoldView target = this.target;
    // A binding may be cleared only once. A repeat call throws here, before any holder field is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityComplaintListItemStatus = null;
    target.activityComplaintListItemTime = null;
    target.activityComplaintListItemName = null;
    target.activityComplaintListItemNumber = null;
    target.activityComplaintListItemPhone = null;
    target.activityComplaintListItemInfo = null;
  }
}
