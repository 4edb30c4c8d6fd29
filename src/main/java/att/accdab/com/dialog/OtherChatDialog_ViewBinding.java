/*
 * Fills OtherChatDialog's two EditText fields and its Button from an inflated view, and nulls them
 * in unbind. Each lookup throws if its id is missing or the view has the wrong type, and unbind
 * may run only once.
 */
package att.accdab.com.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import att.accdab.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class OtherChatDialog_ViewBinding implements Unbinder {
  private OtherChatDialog target;

  @UiThread
  public OtherChatDialog_ViewBinding(OtherChatDialog target, View source) {
    this.target = target;

    target.editValues = Utils.findRequiredViewAsType(source, R.id.edit_values, "field 'editValues'", EditText.class);
    target.editPayPassword = Utils.findRequiredViewAsType(source, R.id.edit_pay_password, "field 'editPayPassword'", EditText.class);
    // sureBtn must be a Button here, not just a TextView, or this lookup throws.
    target.sureBtn = Utils.findRequiredViewAsType(source, R.id.sure_btn, "field 'sureBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherChatDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated call hits the exception above.
    this.target = null;

    target.editValues = null;
    target.editPayPassword = null;
    target.sureBtn = null;
  }
}
