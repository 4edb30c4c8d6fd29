/*
 * Finds the close button, the view pager and the tab segment in the dialog's view by id and stores
 * them in the dialog's fields; unbind sets those fields back to null. Each lookup throws if its id
 * is missing or the view has another type, and the error message names the field.
 */
package att.accdab.com.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import com.qmuiteam.qmui.widget.QMUITabSegment;

import att.accdab.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LegalCurrencyOrderPayModeDialog_ViewBinding implements Unbinder {
  private LegalCurrencyOrderPayModeDialog target;

  @UiThread
  public LegalCurrencyOrderPayModeDialog_ViewBinding(LegalCurrencyOrderPayModeDialog target, View source) {
    this.target = target;

    target.closeDialog = Utils.findRequiredViewAsType(source, R.id.close_dialog, "field 'closeDialog'", ImageView.class);
    target.mContentViewPager = Utils.findRequiredViewAsType(source, R.id.contentViewPager, "field 'mContentViewPager'", ViewPager.class);
    target.mTabSegment = Utils.findRequiredViewAsType(source, R.id.tabSegment, "field 'mTabSegment'", QMUITabSegment.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LegalCurrencyOrderPayModeDialog target = this.target;
    // A second unbind throws, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the check above catches every later call.
    this.target = null;

    target.closeDialog = null;
    target.mContentViewPager = null;
    target.mTabSegment = null;
  }
}
