/*
 * Binds MainFunctionDescribeFragment's two button fields to their views by resource id and nulls
 * them on unbind; unbind throws if the bindings were already cleared.
 */
package att.accdab.com.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import att.accdab.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MainFunctionDescribeFragment_ViewBinding implements Unbinder {
  private MainFunctionDescribeFragment target;

  @UiThread
  public MainFunctionDescribeFragment_ViewBinding(MainFunctionDescribeFragment target,
      View source) {
    this.target = target;

    // Both lookups throw, naming the quoted field, if source lacks the id or holds a view that is
    // not a Button.
    target.fragmentFunctionDescribeMenu1 = Utils.findRequiredViewAsType(source, R.id.fragment_function_describe_menu1, "field 'fragmentFunctionDescribeMenu1'", Button.class);
    target.fragmentFunctionDescribeMenu2 = Utils.findRequiredViewAsType(source, R.id.fragment_function_describe_menu2, "field 'fragmentFunctionDescribeMenu2'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainFunctionDescribeFragment target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentFunctionDescribeMenu1 = null;
    target.fragmentFunctionDescribeMenu2 = null;
  }
}
