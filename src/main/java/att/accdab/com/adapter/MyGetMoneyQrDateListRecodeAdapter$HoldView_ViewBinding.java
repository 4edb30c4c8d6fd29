/*
 * Binds the name and value TextViews of a MyGetMoneyQrDateListRecodeAdapter row holder to the
 * views with matching ids, and nulls both on unbind.
 */
package att.accdab.com.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import att.accdab.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MyGetMoneyQrDateListRecodeAdapter$HoldView_ViewBinding implements Unbinder {
  private MyGetMoneyQrDateListRecodeAdapter.HoldView target;

  @UiThread
  public MyGetMoneyQrDateListRecodeAdapter$HoldView_ViewBinding(
      MyGetMoneyQrDateListRecodeAdapter.HoldView target, View source) {
    this.target = target;

    // Both ids must exist as TextViews in the row layout, or construction throws.
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtValues = Utils.findRequiredViewAsType(source, R.id.txt_values, "field 'txtValues'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyGetMoneyQrDateListRecodeAdapter.HoldView target = this.target;
    // Only the first unbind succeeds; later calls throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtName = null;
    target.txtValues = null;
  }
}
