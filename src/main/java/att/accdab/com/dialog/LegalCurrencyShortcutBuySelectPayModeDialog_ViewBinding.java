/*
 * ButterKnife binding that looks up the ListView by id in the inflated view and stores it in the
 * dialog's list field. unbind clears that field, and a second call throws.
 */
package att.accdab.com.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import att.accdab.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LegalCurrencyShortcutBuySelectPayModeDialog_ViewBinding implements Unbinder {
  private LegalCurrencyShortcutBuySelectPayModeDialog target;

  @UiThread
  public LegalCurrencyShortcutBuySelectPayModeDialog_ViewBinding(
      LegalCurrencyShortcutBuySelectPayModeDialog target, View source) {
    this.target = target;

    // The lookup throws if the layout lacks this id or the view is not a ListView.
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LegalCurrencyShortcutBuySelectPayModeDialog target = this.target;
    // The target is nulled below, so any repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
  }
}
