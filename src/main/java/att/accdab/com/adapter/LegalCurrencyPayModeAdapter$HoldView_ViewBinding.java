/*
 * Binds the five views of a saved payment-mode row into the holder's fields: icon, type name,
 * holder name, default checkbox and account text. unbind nulls all five. The constructor must run
 * first, and unbind works only once.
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

public class LegalCurrencyPayModeAdapter$HoldView_ViewBinding implements Unbinder {
  private LegalCurrencyPayModeAdapter.HoldView target;

  @UiThread
  public LegalCurrencyPayModeAdapter$HoldView_ViewBinding(LegalCurrencyPayModeAdapter.HoldView target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the inflated row or is of another view type, so
    // every one of the five views must exist in the layout.
    target.payModeImg = Utils.findRequiredViewAsType(source, R.id.pay_mode_img, "field 'payModeImg'", ImageView.class);
    target.payMode = Utils.findRequiredViewAsType(source, R.id.pay_mode, "field 'payMode'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.isDef = Utils.findRequiredViewAsType(source, R.id.is_def, "field 'isDef'", CheckBox.class);
    target.account = Utils.findRequiredViewAsType(source, R.id.account, "field 'account'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LegalCurrencyPayModeAdapter.HoldView target = this.target;
    // Once cleared, the binding refuses a second unbind with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.payModeImg = null;
    target.payMode = null;
    target.name = null;
    target.isDef = null;
    target.account = null;
  }
}
