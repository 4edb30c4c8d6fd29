/*
 * Binds SendProblemListActivity's list and refresh layout by id and clears them in unbind, after
 * which the parent binding is released. A second unbind throws.
 */
package att.accdab.com.user;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import att.accdab.com.BaseTitleActivity_ViewBinding;
import att.accdab.com.R;

import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

public class SendProblemListActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private SendProblemListActivity target;

  @UiThread
  public SendProblemListActivity_ViewBinding(SendProblemListActivity target) {
    // Searches the whole window by using the decor view as the root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendProblemListActivity_ViewBinding(SendProblemListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.activitySendProblemList = Utils.findRequiredViewAsType(source, R.id.activity_send_problem_list, "field 'activitySendProblemList'", ListView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rl_modulename_refresh, "field 'mRefreshLayout'", BGARefreshLayout.class);
  }

  @Override
  public void unbind() {
    SendProblemListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Both fields are nulled before the parent unbinds. Any field added to the constructor must be
    // cleared here too.
    target.activitySendProblemList = null;
    target.mRefreshLayout = null;

    super.unbind();
  }
}
