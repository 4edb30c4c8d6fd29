/*
 * Binds ComplaintNoteActivity's complaint ListView and BGARefreshLayout to views found in the
 * given root, then clears both on unbind. The one-argument constructor searches the activity
 * window's decor view.
 */
package att.accdab.com.user;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import att.accdab.com.BaseTitleActivity_ViewBinding;
import att.accdab.com.R;

import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

public class ComplaintNoteActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private ComplaintNoteActivity target;

  @UiThread
  public ComplaintNoteActivity_ViewBinding(ComplaintNoteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComplaintNoteActivity_ViewBinding(ComplaintNoteActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails at bind time if the id is missing or the view has another type,
    // so a layout mismatch shows up when the screen opens.
    target.activityComplaintList = Utils.findRequiredViewAsType(source, R.id.activity_complaint_list, "field 'activityComplaintList'", ListView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rl_modulename_refresh, "field 'mRefreshLayout'", BGARefreshLayout.class);
  }

  @Override
  public void unbind() {
    ComplaintNoteActivity target = this.target;
    // The target is nulled before the fields are cleared, so a second unbind reaches this check
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityComplaintList = null;
    target.mRefreshLayout = null;

    super.unbind();
  }
}
