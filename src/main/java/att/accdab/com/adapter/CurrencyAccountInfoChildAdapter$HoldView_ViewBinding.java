/*
 * Looks up the text view and background layout of one CurrencyAccountInfoChildAdapter row by
 * resource ID and stores them in the HoldView fields, then clears them again in unbind. The
 * constructor must be given the row's inflated view as source, and unbind may run only once.
 */
package att.accdab.com.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import att.accdab.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CurrencyAccountInfoChildAdapter$HoldView_ViewBinding implements Unbinder {
  private CurrencyAccountInfoChildAdapter.HoldView target;

  @UiThread
  public CurrencyAccountInfoChildAdapter$HoldView_ViewBinding(CurrencyAccountInfoChildAdapter.HoldView target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is absent from source or the view is not of the
    // given class; the quoted field name only labels that error message.
    target.activityCurrencyAccountInfoAdapterChildTxt = Utils.findRequiredViewAsType(source, R.id.activity_currency_account_info_adapter_child_txt, "field 'activityCurrencyAccountInfoAdapterChildTxt'", TextView.class);
    target.activityCurrencyAccountInfoAdapterChildBg = Utils.findRequiredViewAsType(source, R.id.activity_currency_account_info_adapter_child_bg, "field 'activityCurrencyAccountInfoAdapterChildBg'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CurrencyAccountInfoChildAdapter.HoldView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityCurrencyAccountInfoAdapterChildTxt = null;
    target.activityCurrencyAccountInfoAdapterChildBg = null;
  }
}
