/*
 * Binds the four text views of UserTradeLimitAdapter's holder from an inflated row by id, and
 * releases them on unbind. A second unbind throws IllegalStateException because target is already
 * null.
 */
package att.accdab.com.legalcurrency.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import att.accdab.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class UserTradeLimitAdapter$HoldView_ViewBinding implements Unbinder {
  private UserTradeLimitAdapter.HoldView target;

  @UiThread
  public UserTradeLimitAdapter$HoldView_ViewBinding(UserTradeLimitAdapter.HoldView target,
      View source) {
    this.target = target;

    // Every lookup is required: a missing id, or a view that is not a TextView, throws with the
    // quoted field name in the message.
    target.txtType = Utils.findRequiredViewAsType(source, R.id.txt_type, "field 'txtType'", TextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txtPrice'", TextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txtTime'", TextView.class);
    target.txtLowPrice = Utils.findRequiredViewAsType(source, R.id.txt_low_price, "field 'txtLowPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserTradeLimitAdapter.HoldView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields, so a repeated call fails at the check above instead of
    // clearing twice.
    this.target = null;

    target.txtType = null;
    target.txtPrice = null;
    target.txtTime = null;
    target.txtLowPrice = null;
  }
}
