/*
 * Looks up three views inside a MultiLevel1Adapter row: the caption TextView, the RelativeLayout
 * that holds the expanded child level, and the tappable LinearLayout group. It stores them in the
 * holder and nulls all three on unbind.
 */
package att.accdab.com.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import att.accdab.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MultiLevel1Adapter$HoldView_ViewBinding implements Unbinder {
  private MultiLevel1Adapter.HoldView target;

  @UiThread
  public MultiLevel1Adapter$HoldView_ViewBinding(MultiLevel1Adapter.HoldView target, View source) {
    this.target = target;

    target.activityMultiLevelAdapter1Txt = Utils.findRequiredViewAsType(source, R.id.activity_multi_level_adapter1_txt, "field 'activityMultiLevelAdapter1Txt'", TextView.class);
    // Types must match: the child container must be a RelativeLayout and the group a LinearLayout,
    // or the lookup throws.
    target.activityMultiLevelAdapter1List = Utils.findRequiredViewAsType(source, R.id.activity_multi_level_adapter1_list, "field 'activityMultiLevelAdapter1List'", RelativeLayout.class);
    target.activityMultiLevelAdapter1Group = Utils.findRequiredViewAsType(source, R.id.activity_multi_level_adapter1_group, "field 'activityMultiLevelAdapter1Group'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MultiLevel1Adapter.HoldView target = this.target;
    // Unbinding twice is an error, because the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityMultiLevelAdapter1Txt = null;
    target.activityMultiLevelAdapter1List = null;
    target.activityMultiLevelAdapter1Group = null;
  }
}
