/*
 * Fills PayPasswordDialog's password field, close icon, send button and hint text from an inflated
 * view, and nulls them in unbind. The lookup order differs from the field order in the dialog,
 * which has no effect because each lookup is independent.
 */
package att.accdab.com.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import att.accdab.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PayPasswordDialog_ViewBinding implements Unbinder {
  private PayPasswordDialog target;

  @UiThread
  public PayPasswordDialog_ViewBinding(PayPasswordDialog target, View source) {
    this.target = target;

    // Each call throws, naming the quoted field, if the id is missing or the view has another
    // type.
    target.payPassword = Utils.findRequiredViewAsType(source, R.id.pay_password, "field 'payPassword'", EditText.class);
    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", ImageView.class);
    target.send = Utils.findRequiredViewAsType(source, R.id.send, "field 'send'", Button.class);
    target.txtHint = Utils.findRequiredViewAsType(source, R.id.txt_hint, "field 'txtHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayPasswordDialog target = this.target;
    // A second unbind throws here rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.payPassword = null;
    target.close = null;
    target.send = null;
    target.txtHint = null;
  }
}
