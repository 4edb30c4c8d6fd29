/*
 * Binds the ranking screen's back button, update-time text and search button to the activity's
 * fields, looking each one up by id as a required view of the stated type. unbind nulls the same
 * fields and can run only once.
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

public class RegisteredBusinessRankingActivity_ViewBinding implements Unbinder {
  private RegisteredBusinessRankingActivity target;

  @UiThread
  public RegisteredBusinessRankingActivity_ViewBinding(RegisteredBusinessRankingActivity target) {
    // Searches from the window's decor view when no root is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisteredBusinessRankingActivity_ViewBinding(RegisteredBusinessRankingActivity target,
      View source) {
    this.target = target;

    target.activityRegisteredMemberRankingBack = Utils.findRequiredViewAsType(source, R.id.activity_registered_member_ranking_back, "field 'activityRegisteredMemberRankingBack'", ImageView.class);
    target.activityRegisteredMemberRankingUpdateTime = Utils.findRequiredViewAsType(source, R.id.activity_registered_member_ranking_update_time, "field 'activityRegisteredMemberRankingUpdateTime'", TextView.class);
    target.activityRegisteredMemberRankingGo = Utils.findRequiredViewAsType(source, R.id.activity_registered_member_ranking_go, "field 'activityRegisteredMemberRankingGo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisteredBusinessRankingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw at the check above.
    this.target = null;

    target.activityRegisteredMemberRankingBack = null;
    target.activityRegisteredMemberRankingUpdateTime = null;
    target.activityRegisteredMemberRankingGo = null;
  }
}
