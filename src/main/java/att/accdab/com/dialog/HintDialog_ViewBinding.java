/*
 * Looks up the four text views of HintDialog by id in the inflated layout, assigns them to its
 * fields, and clears them again on unbind.
 */
package att.accdab.com.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import att.accdab.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class HintDialog_ViewBinding implements Unbinder {
  private HintDialog target;

  @UiThread
  public HintDialog_ViewBinding(HintDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when an id is missing or has another type, so the layout must
    // contain all four TextViews.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.context = Utils.findRequiredViewAsType(source, R.id.context, "field 'context'", TextView.class);
    target.quit = Utils.findRequiredViewAsType(source, R.id.quit, "field 'quit'", TextView.class);
    target.sure = Utils.findRequiredViewAsType(source, R.id.sure, "field 'sure'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HintDialog target = this.target;
    // A second unbind call throws, because the first call already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.context = null;
    target.quit = null;
    target.sure = null;
  }
}
