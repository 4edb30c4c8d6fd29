/*
 * Binds the four row views of UserInfoXingShiQuanListAdapter.HoldView by id when ButterKnife.bind
 * runs for that holder, and clears them again in unbind, which may be called only once.
 */
package att.accdab.com.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import att.accdab.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class UserInfoXingShiQuanListAdapter$HoldView_ViewBinding implements Unbinder {
  private UserInfoXingShiQuanListAdapter.HoldView target;

  @UiThread
  public UserInfoXingShiQuanListAdapter$HoldView_ViewBinding(UserInfoXingShiQuanListAdapter.HoldView target,
      View source) {
    this.target = target;

    // Throws, naming the field, if the row layout lacks the id or the view there has another type,
    // so the layout and these field types must stay in step.
    target.activityUserInfoXingShiQuanGroup = Utils.findRequiredViewAsType(source, R.id.activity_user_info_xing_shi_quan_group, "field 'activityUserInfoXingShiQuanGroup'", LinearLayout.class);
    target.activityUserInfoXingShiQuanName = Utils.findRequiredViewAsType(source, R.id.activity_user_info_xing_shi_quan_name, "field 'activityUserInfoXingShiQuanName'", TextView.class);
    target.activityUserInfoXingShiQuanScore = Utils.findRequiredViewAsType(source, R.id.activity_user_info_xing_shi_quan_score, "field 'activityUserInfoXingShiQuanScore'", TextView.class);
    target.activityUserInfoXingShiQuanOperation = Utils.findRequiredViewAsType(source, R.id.activity_user_info_xing_shi_quan_operation, "field 'activityUserInfoXingShiQuanOperation'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target before nulling the views makes a repeated unbind throw instead of running
    // twice.
    UserInfoXingShiQuanListAdapter.HoldView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityUserInfoXingShiQuanGroup = null;
    target.activityUserInfoXingShiQuanName = null;
    target.activityUserInfoXingShiQuanScore = null;
    target.activityUserInfoXingShiQuanOperation = null;
  }
}
