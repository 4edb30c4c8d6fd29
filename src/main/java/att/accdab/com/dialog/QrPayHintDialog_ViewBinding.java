/*
 * Fills QrPayHintDialog's quit, confirm and message TextViews from an inflated view and clears
 * them in unbind. A missing id, or a view that is not a TextView, makes the constructor throw with
 * the quoted field name.
 */
package att.accdab.com.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import att.accdab.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class QrPayHintDialog_ViewBinding implements Unbinder {
  private QrPayHintDialog target;

  @UiThread
  public QrPayHintDialog_ViewBinding(QrPayHintDialog target, View source) {
    this.target = target;

    target.qrPayHintQuit = Utils.findRequiredViewAsType(source, R.id.qr_pay_hint_quit, "field 'qrPayHintQuit'", TextView.class);
    target.qrPayHintSure = Utils.findRequiredViewAsType(source, R.id.qr_pay_hint_sure, "field 'qrPayHintSure'", TextView.class);
    target.qrPayHintMessage = Utils.findRequiredViewAsType(source, R.id.qr_pay_hint_message, "field 'qrPayHintMessage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QrPayHintDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this, a second unbind call throws at the check above instead of nulling the fields
    // again.
    this.target = null;

    target.qrPayHintQuit = null;
    target.qrPayHintSure = null;
    target.qrPayHintMessage = null;
  }
}
