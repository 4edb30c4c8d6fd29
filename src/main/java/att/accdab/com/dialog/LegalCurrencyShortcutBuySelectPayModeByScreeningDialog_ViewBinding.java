/*
 * Looks up the pay-mode popup's ListView by id and writes it into the popup's list field when
 * ButterKnife.bind runs; unbind clears the field and may be called only once.
 */
package att.accdab.com.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import att.accdab.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LegalCurrencyShortcutBuySelectPayModeByScreeningDialog_ViewBinding implements Unbinder {
  private LegalCurrencyShortcutBuySelectPayModeByScreeningDialog target;

  @UiThread
  public LegalCurrencyShortcutBuySelectPayModeByScreeningDialog_ViewBinding(
      LegalCurrencyShortcutBuySelectPayModeByScreeningDialog target, View source) {
    this.target = target;

    // Throws if the layout lacks a ListView with this id, so getContextView fails before the
    // adapter is set.
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LegalCurrencyShortcutBuySelectPayModeByScreeningDialog target = this.target;
    // A repeated unbind stops here, because target was already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
  }
}
