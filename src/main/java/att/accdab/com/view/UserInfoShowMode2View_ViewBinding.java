/*
 * Connects the three Butter Knife fields of UserInfoShowMode2View to views in an inflated layout
 * and clears them again. ButterKnife.bind in UserInfoShowMode2View.getView creates this binding,
 * which looks each view up by id. unbind nulls the fields and the stored target; a second call
 * throws.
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

public class UserInfoShowMode2View_ViewBinding implements Unbinder {
  private UserInfoShowMode2View target;

  @UiThread
  public UserInfoShowMode2View_ViewBinding(UserInfoShowMode2View target, View source) {
    this.target = target;

    target.activityUserInfoList = Utils.findRequiredViewAsType(source, R.id.activity_user_info_list, "field 'activityUserInfoList'", MyListView.class);
    // Uses the same title id as the mode-1 binding. Here too, a missing view or one that is not a
    // TextView makes the lookup throw.
    target.activityUserInfoShowMode1Tible = Utils.findRequiredViewAsType(source, R.id.activity_user_info_show_mode1_tible, "field 'activityUserInfoShowMode1Tible'", TextView.class);
    target.activityUserInfoShowMode1TibleViewgroup = Utils.findRequiredViewAsType(source, R.id.activity_user_info_show_mode1_tible_viewgroup, "field 'activityUserInfoShowMode1TibleViewgroup'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfoShowMode2View target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityUserInfoList = null;
    target.activityUserInfoShowMode1Tible = null;
    target.activityUserInfoShowMode1TibleViewgroup = null;
  }
}
