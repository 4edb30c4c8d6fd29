/*
 * Assigns the title-bar views of a BaseTitleActivity from a source view and clears them again on
 * unbind. The one-argument constructor uses the window's decor view as that source, so the
 * activity's content must already be set. Each lookup goes through ButterKnife's
 * findRequiredViewAsType, which throws if an id is missing or has the wrong type. Seven of the
 * activity's view fields are handled; activityBaseRightTxt is left to the activity's own lookup.
 */
package att.accdab.com;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BaseTitleActivity_ViewBinding implements Unbinder {
  private BaseTitleActivity target;

  @UiThread
  public BaseTitleActivity_ViewBinding(BaseTitleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseTitleActivity_ViewBinding(BaseTitleActivity target, View source) {
    this.target = target;

    target.activityBaseArrow = Utils.findRequiredViewAsType(source, R.id.activity_base_arrow, "field 'activityBaseArrow'", ImageView.class);
    target.activityBaseTitle = Utils.findRequiredViewAsType(source, R.id.activity_base_title, "field 'activityBaseTitle'", TextView.class);
    target.context = Utils.findRequiredViewAsType(source, R.id.activity_base_context, "field 'context'", RelativeLayout.class);
    target.top = Utils.findRequiredViewAsType(source, R.id.activity_base_top, "field 'top'", RelativeLayout.class);
    target.activityBaseRightImg = Utils.findRequiredViewAsType(source, R.id.activity_base_right_img, "field 'activityBaseRightImg'", ImageView.class);
    target.fragmentMainMemberLevel = Utils.findRequiredViewAsType(source, R.id.fragment_main_member_level, "field 'fragmentMainMemberLevel'", TextView.class);
    target.fragmentMainMemberLevelViewgroup = Utils.findRequiredViewAsType(source, R.id.fragment_main_member_level_viewgroup, "field 'fragmentMainMemberLevelViewgroup'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseTitleActivity target = this.target;
    // Nulling target before clearing the fields makes a second unbind throw this exception instead
    // of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityBaseArrow = null;
    target.activityBaseTitle = null;
    target.context = null;
    target.top = null;
    target.activityBaseRightImg = null;
    target.fragmentMainMemberLevel = null;
    target.fragmentMainMemberLevelViewgroup = null;
  }
}
