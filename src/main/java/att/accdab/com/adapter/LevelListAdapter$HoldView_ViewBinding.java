/*
 * Connects the six TextView fields of a LevelListAdapter row holder to the views of an inflated
 * row, and later clears them. The constructor looks up each view by id in the source view and
 * stores it on the holder. unbind nulls the holder's fields and its own reference, so it may run
 * only once per binding.
 */
package att.accdab.com.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import att.accdab.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LevelListAdapter$HoldView_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private LevelListAdapter.HoldView target;

  @UiThread
  public LevelListAdapter$HoldView_ViewBinding(LevelListAdapter.HoldView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not a TextView;
    // the quoted string names the field in that error.
    target.activityLevelListItem1 = Utils.findRequiredViewAsType(source, R.id.activity_level_list_item_1, "field 'activityLevelListItem1'", TextView.class);
    target.activityLevelListItem2 = Utils.findRequiredViewAsType(source, R.id.activity_level_list_item_2, "field 'activityLevelListItem2'", TextView.class);
    target.activityLevelListItem3 = Utils.findRequiredViewAsType(source, R.id.activity_level_list_item_3, "field 'activityLevelListItem3'", TextView.class);
    target.activityLevelListItem4 = Utils.findRequiredViewAsType(source, R.id.activity_level_list_item_4, "field 'activityLevelListItem4'", TextView.class);
    target.activityLevelListItem5 = Utils.findRequiredViewAsType(source, R.id.activity_level_list_item_5, "field 'activityLevelListItem5'", TextView.class);
    target.activityLevelListItem6 = Utils.findRequiredViewAsType(source, R.id.activity_level_list_item_6, "field 'activityLevelListItem6'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LevelListAdapter.HoldView target = this.target;
    // The first unbind nulls target, so any later call throws here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityLevelListItem1 = null;
    target.activityLevelListItem2 = null;
    target.activityLevelListItem3 = null;
    target.activityLevelListItem4 = null;
    target.activityLevelListItem5 = null;
    target.activityLevelListItem6 = null;
  }
}
