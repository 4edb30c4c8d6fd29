/*
 * Binds the views of an inflated layout to the fields of a UserInfoShowMode1View and later
 * releases them. The constructor looks up each view by resource id inside the given source view
 * and assigns it to the matching field of the target. unbind drops the target reference and sets
 * those same fields back to null. Bind before the fields are used, and call unbind only once,
 * since a second call throws.
 */
package att.accdab.com.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import att.accdab.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITabSegment;

public class UserInfoShowMode1View_ViewBinding implements Unbinder {
  /**
   * Holds the view being bound; it becomes null once unbind has run, which is how a repeated
   * unbind is detected.
   */
  private UserInfoShowMode1View target;

  @UiThread
  public UserInfoShowMode1View_ViewBinding(UserInfoShowMode1View target, View source) {
    this.target = target;

    // Each lookup is required: if the id is missing from source or the view has another type, the
    // Butter Knife helper throws and names the quoted field, rather than leaving it null.
    target.mTabSegment = Utils.findRequiredViewAsType(source, R.id.tabSegment, "field 'mTabSegment'", QMUITabSegment.class);
    target.mContentViewPager = Utils.findRequiredViewAsType(source, R.id.contentViewPager, "field 'mContentViewPager'", ContentViewPager.class);
    target.activityUserInfoTabLeft = Utils.findRequiredViewAsType(source, R.id.activity_user_info_tab_left, "field 'activityUserInfoTabLeft'", TextView.class);
    target.activityUserInfoTabRigth = Utils.findRequiredViewAsType(source, R.id.activity_user_info_tab_rigth, "field 'activityUserInfoTabRigth'", TextView.class);
    target.tabSegmentViewgroup = Utils.findRequiredViewAsType(source, R.id.tabSegment_viewgroup, "field 'tabSegmentViewgroup'", RelativeLayout.class);
    target.activityUserInfoShowMode1TibleLeft = Utils.findRequiredViewAsType(source, R.id.activity_user_info_show_mode1_tible_left, "field 'activityUserInfoShowMode1TibleLeft'", TextView.class);
    target.activityUserInfoShowMode1Rigth = Utils.findRequiredViewAsType(source, R.id.activity_user_info_show_mode1_rigth, "field 'activityUserInfoShowMode1Rigth'", TextView.class);
    target.activityUserInfoShowMode1TibleViewgroup = Utils.findRequiredViewAsType(source, R.id.activity_user_info_show_mode1_tible_viewgroup, "field 'activityUserInfoShowMode1TibleViewgroup'", RelativeLayout.class);
    target.activityUserInfoShowMode1Tible = Utils.findRequiredViewAsType(source, R.id.activity_user_info_show_mode1_tible, "field 'activityUserInfoShowMode1Tible'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfoShowMode1View target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before nulling the fields makes a second unbind fail at the check
    // above.
    this.target = null;

    target.mTabSegment = null;
    target.mContentViewPager = null;
    target.activityUserInfoTabLeft = null;
    target.activityUserInfoTabRigth = null;
    target.tabSegmentViewgroup = null;
    target.activityUserInfoShowMode1TibleLeft = null;
    target.activityUserInfoShowMode1Rigth = null;
    target.activityUserInfoShowMode1TibleViewgroup = null;
    target.activityUserInfoShowMode1Tible = null;
  }
}
