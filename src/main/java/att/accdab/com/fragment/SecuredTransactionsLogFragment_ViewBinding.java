/*
 * Binds the two views of SecuredTransactionsLogFragment by id and sets them back to null on
 * unbind; a second unbind throws IllegalStateException because target is already null by then.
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

public class SecuredTransactionsLogFragment_ViewBinding implements Unbinder {
  private SecuredTransactionsLogFragment target;

  @UiThread
  public SecuredTransactionsLogFragment_ViewBinding(SecuredTransactionsLogFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field in its message.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.fragment_secured_transactions_log_list, "field 'mListView'", ListView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rl_modulename_refresh, "field 'mRefreshLayout'", BGARefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SecuredTransactionsLogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.mRefreshLayout = null;
  }
}
