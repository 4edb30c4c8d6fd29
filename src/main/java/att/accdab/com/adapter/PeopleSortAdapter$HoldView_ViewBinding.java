/*
 * Fills the four TextView fields of a PeopleSortAdapter row holder by looking each one up by
 * resource id in the inflated row, and clears them again on unbind. All lookups happen at once in
 * the constructor. Unbinding works only once per binding object.
 */
package att.accdab.com.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import att.accdab.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PeopleSortAdapter$HoldView_ViewBinding implements Unbinder {
  private PeopleSortAdapter.HoldView target;

  @UiThread
  public PeopleSortAdapter$HoldView_ViewBinding(PeopleSortAdapter.HoldView target, View source) {
    this.target = target;

    // The lookup throws if the id is absent from source or the found view is not a TextView; the
    // quoted field name appears in that error.
    target.activityPeopleSortAdapterSort = Utils.findRequiredViewAsType(source, R.id.activity_people_sort_adapter_sort, "field 'activityPeopleSortAdapterSort'", TextView.class);
    target.activityPeopleSortAdapterName = Utils.findRequiredViewAsType(source, R.id.activity_people_sort_adapter_name, "field 'activityPeopleSortAdapterName'", TextView.class);
    target.activityPeopleSortAdapterId = Utils.findRequiredViewAsType(source, R.id.activity_people_sort_adapter_id, "field 'activityPeopleSortAdapterId'", TextView.class);
    target.activityPeopleSortAdapterShops = Utils.findRequiredViewAsType(source, R.id.activity_people_sort_adapter_shops, "field 'activityPeopleSortAdapterShops'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PeopleSortAdapter.HoldView target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first means the holder is released even though the field resets below
    // only touch its views.
    this.target = null;

    target.activityPeopleSortAdapterSort = null;
    target.activityPeopleSortAdapterName = null;
    target.activityPeopleSortAdapterId = null;
    target.activityPeopleSortAdapterShops = null;
  }
}
