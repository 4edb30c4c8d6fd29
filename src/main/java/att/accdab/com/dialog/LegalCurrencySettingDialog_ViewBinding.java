/*
 * Connects the setting popup's nine clickable views to its onViewClicked method and later
 * disconnects them. ButterKnife.bind in getContextView creates an instance of this class. The
 * constructor looks up each view by id in the inflated layout, keeps it in a field, and sets a
 * listener that forwards the clicked view so that onViewClicked can switch on its id. unbind
 * reverses this and may be called only once.
 */
package att.accdab.com.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import att.accdab.com.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LegalCurrencySettingDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses it to detect a second call.
   */
  private LegalCurrencySettingDialog target;

  /**
   * Each view field is kept only so that unbind can remove that view's listener.
   */
  private View view2131297792;

  private View view2131298307;

  private View view2131297761;

  private View view2131298031;

  private View view2131297296;

  private View view2131298220;

  private View view2131297197;

  private View view2131298274;

  private View view2131297860;

  @UiThread
  public LegalCurrencySettingDialog_ViewBinding(LegalCurrencySettingDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no view with this id; the quoted text names this
    // binding in that error message.
    view = Utils.findRequiredView(source, R.id.menu_order, "method 'onViewClicked'");
    view2131297761 = view;
    // DebouncingOnClickListener drops a click that arrives before the previous debounced click has
    // been reset, so a quick double tap opens one screen rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the view itself, so onViewClicked reads the id from it.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_mode_setting, "method 'onViewClicked'");
    view2131297860 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.close, "method 'onViewClicked'");
    view2131297197 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_ad, "method 'onViewClicked'");
    view2131297792 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.send_ad, "method 'onViewClicked'");
    view2131298031 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ed_setting, "method 'onViewClicked'");
    view2131297296 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_authentication, "method 'onViewClicked'");
    view2131298220 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_set_phone, "method 'onViewClicked'");
    view2131298307 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_nickname, "method 'onViewClicked'");
    view2131298274 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind fails here instead of touching view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener releases the anonymous listeners, which hold the dialog, so the views
    // no longer keep it reachable.
    view2131297761.setOnClickListener(null);
    view2131297761 = null;
    view2131297860.setOnClickListener(null);
    view2131297860 = null;
    view2131297197.setOnClickListener(null);
    view2131297197 = null;
    view2131297792.setOnClickListener(null);
    view2131297792 = null;
    view2131298031.setOnClickListener(null);
    view2131298031 = null;
    view2131297296.setOnClickListener(null);
    view2131297296 = null;
    view2131298220.setOnClickListener(null);
    view2131298220 = null;
    view2131298307.setOnClickListener(null);
    view2131298307 = null;
    view2131298274.setOnClickListener(null);
    view2131298274 = null;
  }
}
