/*
 * Connects the single nested MyListView of a currency account row to
 * CurrencyAccountInfoAdapter.HoldView, and unbind clears it again. ButterKnife.bind finds this
 * class from the holder's class name followed by "_ViewBinding".
 */
package att.accdab.com.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import att.accdab.com.R;
import att.accdab.com.view.MyListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CurrencyAccountInfoAdapter$HoldView_ViewBinding implements Unbinder {
  private CurrencyAccountInfoAdapter.HoldView target;

  @UiThread
  public CurrencyAccountInfoAdapter$HoldView_ViewBinding(CurrencyAccountInfoAdapter.HoldView target,
      View source) {
    this.target = target;

    // Throws, quoting the field description, if the id is missing from the row layout or the view
    // is not a MyListView.
    target.activityCurrencyAccountInfoAdapterList = Utils.findRequiredViewAsType(source, R.id.activity_currency_account_info_adapter_list, "field 'activityCurrencyAccountInfoAdapterList'", MyListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CurrencyAccountInfoAdapter.HoldView target = this.target;
    // Only one unbind is allowed per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityCurrencyAccountInfoAdapterList = null;
  }
}
