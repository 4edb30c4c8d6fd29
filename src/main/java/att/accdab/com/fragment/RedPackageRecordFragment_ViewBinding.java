/*
 * Connects RedPackageRecordFragment's list and refresh layout fields to views with matching ids,
 * and nulls them on unbind. A missing id or wrong view type makes the constructor fail. The
 * binding can be unbound once only.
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

public class RedPackageRecordFragment_ViewBinding implements Unbinder {
  private RedPackageRecordFragment target;

  @UiThread
  public RedPackageRecordFragment_ViewBinding(RedPackageRecordFragment target, View source) {
    this.target = target;

    target.activityRedPackageRecordList = Utils.findRequiredViewAsType(source, R.id.activity_red_package_record_list, "field 'activityRedPackageRecordList'", ListView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rl_modulename_refresh, "field 'mRefreshLayout'", BGARefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedPackageRecordFragment target = this.target;
    // The target is dropped first, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityRedPackageRecordList = null;
    target.mRefreshLayout = null;
  }
}
