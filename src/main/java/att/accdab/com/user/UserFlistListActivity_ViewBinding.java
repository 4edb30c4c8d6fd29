/*
 * Connects the list activity's list view and refresh layout to its layout, on top of the
 * title-activity binding. The parent binds its own fields first in the constructor and is released
 * last in unbind.
 */
package att.accdab.com.user;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import att.accdab.com.BaseTitleActivity_ViewBinding;
import att.accdab.com.R;

import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

public class UserFlistListActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private UserFlistListActivity target;

  @UiThread
  public UserFlistListActivity_ViewBinding(UserFlistListActivity target) {
    // The window's decor view is the top of the view tree, so setContentView must already have run
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserFlistListActivity_ViewBinding(UserFlistListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.activityUserFlistList = Utils.findRequiredViewAsType(source, R.id.activity_user_flist_list, "field 'activityUserFlistList'", ListView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rl_modulename_refresh, "field 'mRefreshLayout'", BGARefreshLayout.class);
  }

  @Override
  public void unbind() {
    UserFlistListActivity target = this.target;
    // The first unbind clears target, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityUserFlistList = null;
    target.mRefreshLayout = null;

    super.unbind();
  }
}
