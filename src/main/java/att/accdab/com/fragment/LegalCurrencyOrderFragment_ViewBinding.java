/*
 * Looks up the refresh layout and list view in the inflated layout and assigns them to the
 * fragment's fields, then sets them back to null on unbind.
 */
package att.accdab.com.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import att.accdab.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

public class LegalCurrencyOrderFragment_ViewBinding implements Unbinder {
  private LegalCurrencyOrderFragment target;

  @UiThread
  public LegalCurrencyOrderFragment_ViewBinding(LegalCurrencyOrderFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rl_modulename_refresh, "field 'mRefreshLayout'", BGARefreshLayout.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LegalCurrencyOrderFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.list = null;
  }
}
