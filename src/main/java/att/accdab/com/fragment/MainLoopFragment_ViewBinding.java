/*
 * Binds MainLoopFragment's container field to its layout view by id and nulls it on unbind. Once
 * the field is nulled, that fragment's fetch callback returns early.
 */
package att.accdab.com.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import att.accdab.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MainLoopFragment_ViewBinding implements Unbinder {
  private MainLoopFragment target;

  @UiThread
  public MainLoopFragment_ViewBinding(MainLoopFragment target, View source) {
    this.target = target;

    // Throws, naming the field, when the id is missing or the view is not a RelativeLayout.
    target.fragmentMainLoopContext = Utils.findRequiredViewAsType(source, R.id.fragment_main_loop_context, "field 'fragmentMainLoopContext'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainLoopFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentMainLoopContext = null;
  }
}
