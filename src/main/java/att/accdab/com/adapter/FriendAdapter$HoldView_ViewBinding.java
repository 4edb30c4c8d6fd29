/*
 * Fills the six TextView fields of a FriendAdapter row holder from the row's view by resource ID,
 * and nulls them again in unbind. Binding happens once in the constructor; unbind drops the stored
 * target first, so a second call throws IllegalStateException instead of touching the holder
 * again.
 */
package att.accdab.com.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import att.accdab.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FriendAdapter$HoldView_ViewBinding implements Unbinder {
  private FriendAdapter.HoldView target;

  @UiThread
  public FriendAdapter$HoldView_ViewBinding(FriendAdapter.HoldView target, View source) {
    this.target = target;

    // Each lookup throws if its ID is missing from source or is not a TextView, so the row layout
    // must contain all six views; the quoted name only labels that error.
    target.activityMyFriendAdapterName = Utils.findRequiredViewAsType(source, R.id.activity_my_friend_adapter_name, "field 'activityMyFriendAdapterName'", TextView.class);
    target.activityMyFriendAdapterPhone = Utils.findRequiredViewAsType(source, R.id.activity_my_friend_adapter_phone, "field 'activityMyFriendAdapterPhone'", TextView.class);
    target.activityMyFriendAdapterStatus = Utils.findRequiredViewAsType(source, R.id.activity_my_friend_adapter_status, "field 'activityMyFriendAdapterStatus'", TextView.class);
    target.activityMyFriendAdapterFriendCount = Utils.findRequiredViewAsType(source, R.id.activity_my_friend_adapter_friend_count, "field 'activityMyFriendAdapterFriendCount'", TextView.class);
    target.activityMyFriendAdapterMemberNumber = Utils.findRequiredViewAsType(source, R.id.activity_my_friend_adapter_member_number, "field 'activityMyFriendAdapterMemberNumber'", TextView.class);
    target.activityMyFriendAdapterStatusEd = Utils.findRequiredViewAsType(source, R.id.activity_my_friend_adapter_status_ed, "field 'activityMyFriendAdapterStatusEd'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendAdapter.HoldView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, so the binding keeps no reference to
    // the holder afterwards.
    this.target = null;

    target.activityMyFriendAdapterName = null;
    target.activityMyFriendAdapterPhone = null;
    target.activityMyFriendAdapterStatus = null;
    target.activityMyFriendAdapterFriendCount = null;
    target.activityMyFriendAdapterMemberNumber = null;
    target.activityMyFriendAdapterStatusEd = null;
  }
}
