/*
 * Binds the key text, value text and copy icon of one order payment-detail row into the holder's
 * fields, and clears them on unbind. The constructor must run first, and unbind works only once.
 */
package att.accdab.com.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import att.accdab.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LegalCurrencyOrderPayModeAdapter$HoldView_ViewBinding implements Unbinder {
  private LegalCurrencyOrderPayModeAdapter.HoldView target;

  @UiThread
  public LegalCurrencyOrderPayModeAdapter$HoldView_ViewBinding(LegalCurrencyOrderPayModeAdapter.HoldView target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the inflated layout or has a different view
    // type.
    target.key = Utils.findRequiredViewAsType(source, R.id.key, "field 'key'", TextView.class);
    target.value = Utils.findRequiredViewAsType(source, R.id.value, "field 'value'", TextView.class);
    target.copy = Utils.findRequiredViewAsType(source, R.id.copy, "field 'copy'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LegalCurrencyOrderPayModeAdapter.HoldView target = this.target;
    // Calling unbind twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.key = null;
    target.value = null;
    target.copy = null;
  }
}
