/*
 * Binds the single text view of a currency choice row to a
 * MyGetMoneyQrRecodeDialogAdapter.HoldView, and clears it again. The constructor writes the view
 * found by id into the holder. unbind nulls that field and forgets the holder, and throws if it is
 * called a second time.
 */
package att.accdab.com.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import att.accdab.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MyGetMoneyQrRecodeDialogAdapter$HoldView_ViewBinding implements Unbinder {
  private MyGetMoneyQrRecodeDialogAdapter.HoldView target;

  @UiThread
  public MyGetMoneyQrRecodeDialogAdapter$HoldView_ViewBinding(
      MyGetMoneyQrRecodeDialogAdapter.HoldView target, View source) {
    this.target = target;

    target.activityMyGetMoneyQrRecodeDialogItem = Utils.findRequiredViewAsType(source, R.id.activity_my_get_money_qr_recode_dialog_item, "field 'activityMyGetMoneyQrRecodeDialogItem'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyGetMoneyQrRecodeDialogAdapter.HoldView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityMyGetMoneyQrRecodeDialogItem = null;
  }
}
