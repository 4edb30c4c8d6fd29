/*
 * ButterKnife binding that looks up the eight views of the sell confirmation layout by id and
 * assigns them to the dialog's fields. unbind nulls every one of them, and a second call throws.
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

public class LegalCurrencyShortcutSellContextDialog_ViewBinding implements Unbinder {
  private LegalCurrencyShortcutSellContextDialog target;

  @UiThread
  public LegalCurrencyShortcutSellContextDialog_ViewBinding(
      LegalCurrencyShortcutSellContextDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the given
    // class. The field types here must therefore match the layout.
    target.payMode = Utils.findRequiredViewAsType(source, R.id.pay_mode, "field 'payMode'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.totalPrice = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'totalPrice'", TextView.class);
    target.opBtn = Utils.findRequiredViewAsType(source, R.id.op_btn, "field 'opBtn'", Button.class);
    target.payPassword = Utils.findRequiredViewAsType(source, R.id.pay_password, "field 'payPassword'", EditText.class);
    target.txtAdFee = Utils.findRequiredViewAsType(source, R.id.txt_ad_fee, "field 'txtAdFee'", TextView.class);
    target.editNote = Utils.findRequiredViewAsType(source, R.id.edit_note, "field 'editNote'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LegalCurrencyShortcutSellContextDialog target = this.target;
    // The target is cleared first, so a repeated unbind fails here instead of nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind the dialog holds no view references, so any later access to these fields throws
    // NullPointerException.
    target.payMode = null;
    target.price = null;
    target.number = null;
    target.totalPrice = null;
    target.opBtn = null;
    target.payPassword = null;
    target.txtAdFee = null;
    target.editNote = null;
  }
}
