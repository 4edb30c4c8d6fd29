/*
 * ButterKnife binding that stores the list view in the dialog's field and routes clicks on the
 * settings link and the next button to onViewClicked. Both clickable views are kept so that unbind
 * can detach their listeners and drop them, and a second unbind throws.
 */
package att.accdab.com.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import att.accdab.com.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LegalCurrencyShortcutSellSelectPayModeByScreeningDialog_ViewBinding implements Unbinder {
  private LegalCurrencyShortcutSellSelectPayModeByScreeningDialog target;

  private View txtGoPayModeView;

  private View btnNextView;

  @UiThread
  public LegalCurrencyShortcutSellSelectPayModeByScreeningDialog_ViewBinding(
      final LegalCurrencyShortcutSellSelectPayModeByScreeningDialog target, View source) {
    this.target = target;

    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", ListView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.txt_go_pay_mode, "method 'onViewClicked'");
    txtGoPayModeView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap does not trigger
    // the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both views share one handler, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onViewClicked'");
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LegalCurrencyShortcutSellSelectPayModeByScreeningDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;

    // Listeners are removed so these views no longer reach the dialog through the click callbacks.
    txtGoPayModeView.setOnClickListener(null);
    txtGoPayModeView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
