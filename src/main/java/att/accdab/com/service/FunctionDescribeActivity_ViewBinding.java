/*
 * Binds the description activity's container view on top of the base title bindings, and clears it
 * again on unbind.
 */
package att.accdab.com.service;

import android.support.annotation.UiThread;
import android.view.View;

import att.accdab.com.BaseTitleActivity_ViewBinding;
import att.accdab.com.R;

import butterknife.internal.Utils;

public class FunctionDescribeActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private FunctionDescribeActivity target;

  @UiThread
  public FunctionDescribeActivity_ViewBinding(FunctionDescribeActivity target) {
    // Defaults to the window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FunctionDescribeActivity_ViewBinding(FunctionDescribeActivity target, View source) {
    super(target, source);

    this.target = target;

    // Plain findRequiredView only checks that the view exists; the field is a plain View, so no
    // cast is needed.
    target.mViewGroup = Utils.findRequiredView(source, R.id.activity_function_describe, "field 'mViewGroup'");
  }

  @Override
  public void unbind() {
    FunctionDescribeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewGroup = null;

    // Base bindings are released after this class's own field is nulled.
    super.unbind();
  }
}
