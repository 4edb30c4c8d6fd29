/*
 * Binds the back button, search button and update-time label of RegisteredMemberRankingActivity by
 * id and nulls them again on unbind. It implements Unbinder directly, with no base binding to
 * call.
 */
package att.accdab.com.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import att.accdab.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RegisteredMemberRankingActivity_ViewBinding implements Unbinder {
  private RegisteredMemberRankingActivity target;

  @UiThread
  public RegisteredMemberRankingActivity_ViewBinding(RegisteredMemberRankingActivity target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisteredMemberRankingActivity_ViewBinding(RegisteredMemberRankingActivity target,
      View source) {
    this.target = target;

    target.activityRegisteredMemberRankingBack = Utils.findRequiredViewAsType(source, R.id.activity_registered_member_ranking_back, "field 'activityRegisteredMemberRankingBack'", ImageView.class);
    target.activityRegisteredMemberRankingUpdateTime = Utils.findRequiredViewAsType(source, R.id.activity_registered_member_ranking_update_time, "field 'activityRegisteredMemberRankingUpdateTime'", TextView.class);
    target.activityRegisteredMemberRankingGo = Utils.findRequiredViewAsType(source, R.id.activity_registered_member_ranking_go, "field 'activityRegisteredMemberRankingGo'", TextView.class);
  }

  /**
   * Any subclass that overrides unbind must call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    RegisteredMemberRankingActivity target = this.target;
    // A second unbind call throws here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityRegisteredMemberRankingBack = null;
    target.activityRegisteredMemberRankingUpdateTime = null;
    target.activityRegisteredMemberRankingGo = null;
  }
}
