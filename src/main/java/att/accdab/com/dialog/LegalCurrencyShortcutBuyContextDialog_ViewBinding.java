/*
 * Binds the quick-order popup's six views by id directly into its fields when ButterKnife.bind
 * runs, and clears them again in unbind. Because this class writes the fields directly, those
 * fields cannot be private in the popup.
 */
package att.accdab.com.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import att.accdab.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LegalCurrencyShortcutBuyContextDialog_ViewBinding implements Unbinder {
  private LegalCurrencyShortcutBuyContextDialog target;

  @UiThread
  public LegalCurrencyShortcutBuyContextDialog_ViewBinding(
      LegalCurrencyShortcutBuyContextDialog target, View source) {
    this.target = target;

    // Each lookup throws if the view is missing or is not of the given class, so a layout mismatch
    // surfaces at bind time.
    target.payMode = Utils.findRequiredViewAsType(source, R.id.pay_mode, "field 'payMode'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.totalPrice = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'totalPrice'", TextView.class);
    target.opBtn = Utils.findRequiredViewAsType(source, R.id.op_btn, "field 'opBtn'", Button.class);
    target.editNote = Utils.findRequiredViewAsType(source, R.id.edit_note, "field 'editNote'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LegalCurrencyShortcutBuyContextDialog target = this.target;
    // Throws on a second unbind; target is cleared before the fields, so a repeated call stops
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.payMode = null;
    target.price = null;
    target.number = null;
    target.totalPrice = null;
    target.opBtn = null;
    target.editNote = null;
  }
}
