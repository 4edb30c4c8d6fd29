/*
 * Connects the six TextViews of a cooperation list row to a CooperationListAdapter.HoldView, and
 * releases them in unbind. The constructor searches the inflated row for each id and assigns the
 * result. unbind nulls the same fields so the holder no longer refers to the row's views.
 * ButterKnife.bind locates this class from the holder's class name plus "_ViewBinding".
 */
package att.accdab.com.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import att.accdab.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CooperationListAdapter$HoldView_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by the first unbind. It is the only state this binding
   * keeps.
   */
  private CooperationListAdapter.HoldView target;

  @UiThread
  public CooperationListAdapter$HoldView_ViewBinding(CooperationListAdapter.HoldView target,
      View source) {
    this.target = target;

    // A missing id or a view that is not a TextView throws an exception naming the field, so the
    // ids here must exist in the cooperation row layout.
    target.activityCooperationListItemName = Utils.findRequiredViewAsType(source, R.id.activity_cooperation_list_item_name, "field 'activityCooperationListItemName'", TextView.class);
    target.activityCooperationListItemPhone = Utils.findRequiredViewAsType(source, R.id.activity_cooperation_list_item_phone, "field 'activityCooperationListItemPhone'", TextView.class);
    target.activityCooperationListItemType = Utils.findRequiredViewAsType(source, R.id.activity_cooperation_list_item_type, "field 'activityCooperationListItemType'", TextView.class);
    target.activityCooperationListItemId = Utils.findRequiredViewAsType(source, R.id.activity_cooperation_list_item_id, "field 'activityCooperationListItemId'", TextView.class);
    target.activityCooperationListItemBtn = Utils.findRequiredViewAsType(source, R.id.activity_cooperation_list_item_btn, "field 'activityCooperationListItemBtn'", TextView.class);
    target.activityCooperationListItemRealy = Utils.findRequiredViewAsType(source, R.id.activity_cooperation_list_item_realy, "field 'activityCooperationListItemRealy'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CooperationListAdapter.HoldView target = this.target;
    // A second unbind throws here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityCooperationListItemName = null;
    target.activityCooperationListItemPhone = null;
    target.activityCooperationListItemType = null;
    target.activityCooperationListItemId = null;
    target.activityCooperationListItemBtn = null;
    target.activityCooperationListItemRealy = null;
  }
}
