/*
 * Binds the name and value text views of a FrozenSummaryAdapter row holder by resource ID and
 * releases them in unbind, which throws IllegalStateException on a second call.
 */
package att.accdab.com.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import att.accdab.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FrozenSummaryAdapter$HoldView_ViewBinding implements Unbinder {
  private FrozenSummaryAdapter.HoldView target;

  @UiThread
  public FrozenSummaryAdapter$HoldView_ViewBinding(FrozenSummaryAdapter.HoldView target, View source) {
    this.target = target;

    // Both lookups throw if the row view lacks that ID or it is not a TextView.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.value = Utils.findRequiredViewAsType(source, R.id.value, "field 'value'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FrozenSummaryAdapter.HoldView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.value = null;
  }
}
