/*
 * Connects RedPackageRadarActivity's view fields to the views in its layout and clears them again.
 * The one-argument constructor searches the window's decor view, while the two-argument one
 * searches any given root, under which every listed id must exist. Each field is looked up by id
 * and checked against its declared class. unbind nulls every field so that the activity no longer
 * holds its views, and it may run only once.
 */
package att.accdab.com.money;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import att.accdab.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RedPackageRadarActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are set; it becomes null after unbind, which is how a second unbind is
   * detected.
   */
  private RedPackageRadarActivity target;

  @UiThread
  public RedPackageRadarActivity_ViewBinding(RedPackageRadarActivity target) {
    // Searches from the decor view, so setContentView must have run before this, as the activity's
    // onCreate ensures.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RedPackageRadarActivity_ViewBinding(RedPackageRadarActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType finds the view under source and casts it to the given class; the
    // quoted text names the field in the error raised when the id is absent, so each id here must
    // be present in the inflated layout.
    target.activityRedPackageRadarImg = Utils.findRequiredViewAsType(source, R.id.activity_red_package_radar_img, "field 'activityRedPackageRadarImg'", ImageView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    // The twenty marker images are bound by matching ids; the activity's bandDatas hides all
    // twenty, so each one must be found here.
    target.activityRedPackageRadarUser1 = Utils.findRequiredViewAsType(source, R.id.activity_red_package_radar_user1, "field 'activityRedPackageRadarUser1'", ImageView.class);
    target.activityRedPackageRadarUser2 = Utils.findRequiredViewAsType(source, R.id.activity_red_package_radar_user2, "field 'activityRedPackageRadarUser2'", ImageView.class);
    target.activityRedPackageRadarUser3 = Utils.findRequiredViewAsType(source, R.id.activity_red_package_radar_user3, "field 'activityRedPackageRadarUser3'", ImageView.class);
    target.activityRedPackageRadarUser4 = Utils.findRequiredViewAsType(source, R.id.activity_red_package_radar_user4, "field 'activityRedPackageRadarUser4'", ImageView.class);
    target.activityRedPackageRadarUser5 = Utils.findRequiredViewAsType(source, R.id.activity_red_package_radar_user5, "field 'activityRedPackageRadarUser5'", ImageView.class);
    target.activityRedPackageRadarUser6 = Utils.findRequiredViewAsType(source, R.id.activity_red_package_radar_user6, "field 'activityRedPackageRadarUser6'", ImageView.class);
    target.activityRedPackageRadarUser7 = Utils.findRequiredViewAsType(source, R.id.activity_red_package_radar_user7, "field 'activityRedPackageRadarUser7'", ImageView.class);
    target.activityRedPackageRadarUser8 = Utils.findRequiredViewAsType(source, R.id.activity_red_package_radar_user8, "field 'activityRedPackageRadarUser8'", ImageView.class);
    target.activityRedPackageRadarUser9 = Utils.findRequiredViewAsType(source, R.id.activity_red_package_radar_user9, "field 'activityRedPackageRadarUser9'", ImageView.class);
    target.activityRedPackageRadarUser10 = Utils.findRequiredViewAsType(source, R.id.activity_red_package_radar_user10, "field 'activityRedPackageRadarUser10'", ImageView.class);
    // The status, record and refresh views are TextViews; the activity sets their text and click
    // listeners.
    target.activityRedPackageRadarStatus = Utils.findRequiredViewAsType(source, R.id.activity_red_package_radar_status, "field 'activityRedPackageRadarStatus'", TextView.class);
    target.activityRedPackageRadarRecode = Utils.findRequiredViewAsType(source, R.id.activity_red_package_radar_recode, "field 'activityRedPackageRadarRecode'", TextView.class);
    target.activityRedPackageRadarRef = Utils.findRequiredViewAsType(source, R.id.activity_red_package_radar_ref, "field 'activityRedPackageRadarRef'", TextView.class);
    target.activityRedPackageRadarUser11 = Utils.findRequiredViewAsType(source, R.id.activity_red_package_radar_user11, "field 'activityRedPackageRadarUser11'", ImageView.class);
    target.activityRedPackageRadarUser12 = Utils.findRequiredViewAsType(source, R.id.activity_red_package_radar_user12, "field 'activityRedPackageRadarUser12'", ImageView.class);
    target.activityRedPackageRadarUser13 = Utils.findRequiredViewAsType(source, R.id.activity_red_package_radar_user13, "field 'activityRedPackageRadarUser13'", ImageView.class);
    target.activityRedPackageRadarUser14 = Utils.findRequiredViewAsType(source, R.id.activity_red_package_radar_user14, "field 'activityRedPackageRadarUser14'", ImageView.class);
    target.activityRedPackageRadarUser15 = Utils.findRequiredViewAsType(source, R.id.activity_red_package_radar_user15, "field 'activityRedPackageRadarUser15'", ImageView.class);
    target.activityRedPackageRadarUser16 = Utils.findRequiredViewAsType(source, R.id.activity_red_package_radar_user16, "field 'activityRedPackageRadarUser16'", ImageView.class);
    target.activityRedPackageRadarUser17 = Utils.findRequiredViewAsType(source, R.id.activity_red_package_radar_user17, "field 'activityRedPackageRadarUser17'", ImageView.class);
    target.activityRedPackageRadarUser18 = Utils.findRequiredViewAsType(source, R.id.activity_red_package_radar_user18, "field 'activityRedPackageRadarUser18'", ImageView.class);
    target.activityRedPackageRadarUser19 = Utils.findRequiredViewAsType(source, R.id.activity_red_package_radar_user19, "field 'activityRedPackageRadarUser19'", ImageView.class);
    target.activityRedPackageRadarUser20 = Utils.findRequiredViewAsType(source, R.id.activity_red_package_radar_user20, "field 'activityRedPackageRadarUser20'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedPackageRadarActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a later call sees the bindings as gone.
    this.target = null;

    // Nulls exactly the set of fields the constructor filled.
    target.activityRedPackageRadarImg = null;
    target.back = null;
    target.activityRedPackageRadarUser1 = null;
    target.activityRedPackageRadarUser2 = null;
    target.activityRedPackageRadarUser3 = null;
    target.activityRedPackageRadarUser4 = null;
    target.activityRedPackageRadarUser5 = null;
    target.activityRedPackageRadarUser6 = null;
    target.activityRedPackageRadarUser7 = null;
    target.activityRedPackageRadarUser8 = null;
    target.activityRedPackageRadarUser9 = null;
    target.activityRedPackageRadarUser10 = null;
    target.activityRedPackageRadarStatus = null;
    target.activityRedPackageRadarRecode = null;
    target.activityRedPackageRadarRef = null;
    target.activityRedPackageRadarUser11 = null;
    target.activityRedPackageRadarUser12 = null;
    target.activityRedPackageRadarUser13 = null;
    target.activityRedPackageRadarUser14 = null;
    target.activityRedPackageRadarUser15 = null;
    target.activityRedPackageRadarUser16 = null;
    target.activityRedPackageRadarUser17 = null;
    target.activityRedPackageRadarUser18 = null;
    target.activityRedPackageRadarUser19 = null;
    target.activityRedPackageRadarUser20 = null;
  }
}
