/*
 * Fills the five view fields of LegalCurrencyFragment from its inflated layout by id; on unbind it
 * nulls them and drops its reference to the fragment. Each lookup throws if its id is missing or
 * the view has another type, so the layout must contain all five with the declared types. unbind
 * works once, and a second call throws IllegalStateException.
 */
package att.accdab.com.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import att.accdab.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LegalCurrencyFragment_ViewBinding implements Unbinder {
  private LegalCurrencyFragment target;

  @UiThread
  public LegalCurrencyFragment_ViewBinding(LegalCurrencyFragment target, View source) {
    this.target = target;

    // The quoted field name appears in the exception raised when this view cannot be found or
    // cast.
    target.menuShortcut = Utils.findRequiredViewAsType(source, R.id.menu_shortcut, "field 'menuShortcut'", TextView.class);
    target.menuLove = Utils.findRequiredViewAsType(source, R.id.menu_love, "field 'menuLove'", TextView.class);
    target.showSettingMenu = Utils.findRequiredViewAsType(source, R.id.show_setting_menu, "field 'showSettingMenu'", ImageView.class);
    target.txtHint2 = Utils.findRequiredViewAsType(source, R.id.txt_hint2, "field 'txtHint2'", TextView.class);
    target.viewgroupOrder = Utils.findRequiredViewAsType(source, R.id.viewgroup_order, "field 'viewgroupOrder'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LegalCurrencyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated call hits the check above instead of
    // running again.
    this.target = null;

    target.menuShortcut = null;
    target.menuLove = null;
    target.showSettingMenu = null;
    target.txtHint2 = null;
    target.viewgroupOrder = null;
  }
}
