/*
 * Connects the five views declared with @BindView in the quick-buy fragment to views found by id
 * in its layout, and clears them on unbind. The constructor fails on any missing or mistyped view,
 * and a second unbind call throws.
 */
package att.accdab.com.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import att.accdab.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LegalCurrencyShortcutBuyContextFragment_ViewBinding implements Unbinder {
  private LegalCurrencyShortcutBuyContextFragment target;

  @UiThread
  public LegalCurrencyShortcutBuyContextFragment_ViewBinding(
      LegalCurrencyShortcutBuyContextFragment target, View source) {
    this.target = target;

    // Order does not matter here; each field is filled independently from the same root view.
    target.typeName = Utils.findRequiredViewAsType(source, R.id.type_name, "field 'typeName'", TextView.class);
    target.inputNumber = Utils.findRequiredViewAsType(source, R.id.input_number, "field 'inputNumber'", EditText.class);
    target.switchPayMode = Utils.findRequiredViewAsType(source, R.id.switch_pay_mode, "field 'switchPayMode'", TextView.class);
    target.buy = Utils.findRequiredViewAsType(source, R.id.buy, "field 'buy'", Button.class);
    target.unit = Utils.findRequiredViewAsType(source, R.id.unit, "field 'unit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LegalCurrencyShortcutBuyContextFragment target = this.target;
    // Guards against unbinding twice, which would otherwise act on an already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.typeName = null;
    target.inputNumber = null;
    target.switchPayMode = null;
    target.buy = null;
    target.unit = null;
  }
}
