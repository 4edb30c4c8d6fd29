/*
 * Binds ComplaintListActivity's list and refresh-layout fields by id and clears them on unbind.
 * The one-argument form searches the activity's decor view, and each lookup fails with the field's
 * name if the view is missing or of another type.
 */
package att.accdab.com.user;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import att.accdab.com.BaseTitleActivity_ViewBinding;
import att.accdab.com.R;

import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

public class ComplaintListActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private ComplaintListActivity target;

  @UiThread
  public ComplaintListActivity_ViewBinding(ComplaintListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComplaintListActivity_ViewBinding(ComplaintListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.activityComplaintList = Utils.findRequiredViewAsType(source, R.id.activity_complaint_list, "field 'activityComplaintList'", ListView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rl_modulename_refresh, "field 'mRefreshLayout'", BGARefreshLayout.class);
  }

  @Override
  public void unbind() {
    ComplaintListActivity target = this.target;
    // A second unbind throws; the fields are nulled before the base class clears its own.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityComplaintList = null;
    target.mRefreshLayout = null;

    super.unbind();
  }
}
