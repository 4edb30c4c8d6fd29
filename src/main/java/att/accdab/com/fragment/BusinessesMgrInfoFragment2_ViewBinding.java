/*
 * Binds the list view and the refresh layout of BusinessesMgrInfoFragment2 from its inflated
 * layout, and unbind clears both fields after releasing its target. Both lookups require the view
 * to exist with the given type.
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

public class BusinessesMgrInfoFragment2_ViewBinding implements Unbinder {
  private BusinessesMgrInfoFragment2 target;

  @UiThread
  public BusinessesMgrInfoFragment2_ViewBinding(BusinessesMgrInfoFragment2 target, View source) {
    this.target = target;

    target.fragmentBusinessesMgrInfoFragment2List = Utils.findRequiredViewAsType(source, R.id.fragment_businesses_mgr_info_fragment2_list, "field 'fragmentBusinessesMgrInfoFragment2List'", ListView.class);
    // The fragment looks this view up again in initRefreshLayout, so both paths must resolve the
    // same id.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rl_modulename_refresh, "field 'mRefreshLayout'", BGARefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessesMgrInfoFragment2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentBusinessesMgrInfoFragment2List = null;
    target.mRefreshLayout = null;
  }
}
