/*
 * Binds the three row views of ADInfoAdapter's holder from an inflated row, and releases them
 * again. The constructor fills the holder fields by view id, and unbind clears them; a binding can
 * be unbound only once.
 */
package att.accdab.com.legalcurrency.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import att.accdab.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ADInfoAdapter$HoldView_ViewBinding implements Unbinder {
  private ADInfoAdapter.HoldView target;

  @UiThread
  public ADInfoAdapter$HoldView_ViewBinding(ADInfoAdapter.HoldView target, View source) {
    this.target = target;

    // Each lookup finds the view by id in source and casts it to the given class. A missing id or
    // a wrong type throws, and the quoted field name goes into that error message.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.payModeName = Utils.findRequiredViewAsType(source, R.id.pay_mode_name, "field 'payModeName'", TextView.class);
    target.payModePhone = Utils.findRequiredViewAsType(source, R.id.pay_mode_phone, "field 'payModePhone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ADInfoAdapter.HoldView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.payModeName = null;
    target.payModePhone = null;
  }
}
