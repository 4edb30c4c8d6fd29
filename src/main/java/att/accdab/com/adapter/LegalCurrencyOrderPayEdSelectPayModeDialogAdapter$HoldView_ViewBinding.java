/*
 * Binds the image, name text and checkbox of one pay-mode selection row into the holder's fields,
 * and clears them again on unbind. The constructor must run before unbind. After the first unbind
 * the target is null, so the binding cannot be used again.
 */
package att.accdab.com.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import att.accdab.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LegalCurrencyOrderPayEdSelectPayModeDialogAdapter$HoldView_ViewBinding implements Unbinder {
  private LegalCurrencyOrderPayEdSelectPayModeDialogAdapter.HoldView target;

  @UiThread
  public LegalCurrencyOrderPayEdSelectPayModeDialogAdapter$HoldView_ViewBinding(LegalCurrencyOrderPayEdSelectPayModeDialogAdapter.HoldView target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or the view is not of the
    // requested type, so a layout change that drops an id fails here at bind time.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.txt_name = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txt_name'", TextView.class);
    target.check = Utils.findRequiredViewAsType(source, R.id.check, "field 'check'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LegalCurrencyOrderPayEdSelectPayModeDialogAdapter.HoldView target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.txt_name = null;
    target.check = null;
  }
}
