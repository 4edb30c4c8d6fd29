/*
 * Binds the holder's single TextView field from an inflated row view and clears it again on
 * unbind. The constructor runs first, and unbind may run only once per binding.
 */
package att.accdab.com.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import att.accdab.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SpinnerTextAdapter$HoldView_ViewBinding implements Unbinder {
  private SpinnerTextAdapter.HoldView target;

  @UiThread
  public SpinnerTextAdapter$HoldView_ViewBinding(SpinnerTextAdapter.HoldView target, View source) {
    this.target = target;

    target.commonSpinnerItemTxt = Utils.findRequiredViewAsType(source, R.id.common_spinner_item_txt, "field 'commonSpinnerItemTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpinnerTextAdapter.HoldView target = this.target;
    // Because the first unbind clears target, a second call finds null here and throws instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonSpinnerItemTxt = null;
  }
}
