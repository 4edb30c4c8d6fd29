/*
 * Butter Knife binder for LegalCurrencySelfSelectListFragment. The constructor finds the list and
 * the refresh layout by ID and assigns them to the fragment's fields. unbind() nulls both fields
 * and forgets the fragment, so a second call throws.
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

public class LegalCurrencySelfSelectListFragment_ViewBinding implements Unbinder {
  private LegalCurrencySelfSelectListFragment target;

  @UiThread
  public LegalCurrencySelfSelectListFragment_ViewBinding(
      LegalCurrencySelfSelectListFragment target, View source) {
    this.target = target;

    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", ListView.class);
    // A required lookup: a missing ID or a view of another type makes binding fail, naming
    // mRefreshLayout in the error.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rl_modulename_refresh, "field 'mRefreshLayout'", BGARefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LegalCurrencySelfSelectListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.mRefreshLayout = null;
  }
}
