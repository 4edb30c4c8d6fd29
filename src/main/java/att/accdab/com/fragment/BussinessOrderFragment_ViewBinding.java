/*
 * Fills the list and refresh-layout fields of BussinessOrderFragment from its inflated layout by
 * id, and clears them on unbind. Each lookup throws if its id is missing or has another view type,
 * and unbind works only once per binding.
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

public class BussinessOrderFragment_ViewBinding implements Unbinder {
  private BussinessOrderFragment target;

  @UiThread
  public BussinessOrderFragment_ViewBinding(BussinessOrderFragment target, View source) {
    this.target = target;

    // The quoted text names the field in the exception raised when the lookup fails.
    target.mListview = Utils.findRequiredViewAsType(source, R.id.fragment_bussiness_order_list, "field 'mListview'", ListView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rl_modulename_refresh, "field 'mRefreshLayout'", BGARefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BussinessOrderFragment target = this.target;
    // A second unbind lands here, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListview = null;
    target.mRefreshLayout = null;
  }
}
