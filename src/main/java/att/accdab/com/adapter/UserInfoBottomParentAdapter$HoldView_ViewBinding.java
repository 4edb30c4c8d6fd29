/*
 * Binds the one MyListView of a UserInfoBottomParentAdapter.HoldView to the view inside an
 * inflated row, and clears it again in unbind.
 */
package att.accdab.com.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import att.accdab.com.R;
import att.accdab.com.view.MyListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class UserInfoBottomParentAdapter$HoldView_ViewBinding implements Unbinder {
  private UserInfoBottomParentAdapter.HoldView target;

  @UiThread
  public UserInfoBottomParentAdapter$HoldView_ViewBinding(UserInfoBottomParentAdapter.HoldView target,
      View source) {
    this.target = target;

    // If the id is missing or is not a MyListView, this lookup fails with an error naming the
    // field instead of leaving it null.
    target.activityUserInfoBottomParentAdapterContext = Utils.findRequiredViewAsType(source, R.id.activity_user_info_bottom_parent_adapter_context, "field 'activityUserInfoBottomParentAdapterContext'", MyListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfoBottomParentAdapter.HoldView target = this.target;
    // Clearing target before the field makes any second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityUserInfoBottomParentAdapterContext = null;
  }
}
