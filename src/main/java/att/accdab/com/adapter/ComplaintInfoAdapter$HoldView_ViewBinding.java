/*
 * Connects the single ImageView field of a ComplaintInfoAdapter.HoldView to the view with id
 * activity_complaint_info_list_item_img under the inflated row, and clears it on unbind. The
 * binding can be cleared once; a second unbind throws because target is already null.
 */
package att.accdab.com.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import att.accdab.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ComplaintInfoAdapter$HoldView_ViewBinding implements Unbinder {
  private ComplaintInfoAdapter.HoldView target;

  @UiThread
  public ComplaintInfoAdapter$HoldView_ViewBinding(ComplaintInfoAdapter.HoldView target,
      View source) {
    this.target = target;

    // Throws if the id is missing under source or the view found is not an ImageView.
    target.activityComplaintInfoListItemImg = Utils.findRequiredViewAsType(source, R.id.activity_complaint_info_list_item_img, "field 'activityComplaintInfoListItemImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComplaintInfoAdapter.HoldView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityComplaintInfoListItemImg = null;
  }
}
