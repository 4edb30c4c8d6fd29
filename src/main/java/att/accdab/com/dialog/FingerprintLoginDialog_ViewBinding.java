/*
 * Connects FingerprintLoginDialog to its layout by looking up the required quit TextView and
 * storing it in the dialog's field. unbind clears that field and the stored target, and may run
 * only once.
 */
package att.accdab.com.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import att.accdab.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FingerprintLoginDialog_ViewBinding implements Unbinder {
  private FingerprintLoginDialog target;

  @UiThread
  public FingerprintLoginDialog_ViewBinding(FingerprintLoginDialog target, View source) {
    this.target = target;

    // A missing view or wrong type fails immediately with the quoted field name, instead of
    // leaving a null field.
    target.activityFingerprintDialogQuit = Utils.findRequiredViewAsType(source, R.id.activity_fingerprint_dialog_quit, "field 'activityFingerprintDialogQuit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FingerprintLoginDialog target = this.target;
    // A second unbind call throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityFingerprintDialogQuit = null;
  }
}
