/*
 * Binds the list and mRefreshLayout fields of ADMySnedListOnOrOffShelfFrgamnet to views found in
 * source, and clears them again in unbind; no click listeners are attached. unbind works once and
 * throws IllegalStateException if it is called again.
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

public class ADMySnedListOnOrOffShelfFrgamnet_ViewBinding implements Unbinder {
  private ADMySnedListOnOrOffShelfFrgamnet target;

  @UiThread
  public ADMySnedListOnOrOffShelfFrgamnet_ViewBinding(ADMySnedListOnOrOffShelfFrgamnet target,
      View source) {
    this.target = target;

    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", ListView.class);
    // The fragment's initRefreshLayout later looks up this same id again and assigns the found
    // view to this field.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rl_modulename_refresh, "field 'mRefreshLayout'", BGARefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ADMySnedListOnOrOffShelfFrgamnet target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail at the check above.
    this.target = null;

    target.list = null;
    // Once these are null, the fragment's null checks stop late replies and events from using the
    // views.
    target.mRefreshLayout = null;
  }
}
