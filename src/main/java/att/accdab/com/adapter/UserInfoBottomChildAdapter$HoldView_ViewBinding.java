/*
 * Binds the six row views of a UserInfoBottomChildAdapter.HoldView to the views inside an inflated
 * row, and clears those references again in unbind. The constructor looks up each view by id and
 * casts it to the field's type. unbind drops the holder first and then nulls every field, so it
 * can run only once per binding.
 */
package att.accdab.com.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import att.accdab.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class UserInfoBottomChildAdapter$HoldView_ViewBinding implements Unbinder {
  /**
   * The holder whose fields this binding fills; it stays set until unbind, and null afterwards
   * marks the binding as already cleared.
   */
  private UserInfoBottomChildAdapter.HoldView target;

  @UiThread
  public UserInfoBottomChildAdapter$HoldView_ViewBinding(UserInfoBottomChildAdapter.HoldView target,
      View source) {
    this.target = target;

    // The quoted string names the field in the error Butter Knife raises when the id is missing
    // from source or has another view type, so the constructor fails instead of leaving a null
    // field.
    target.activityUserInfoBottomChildAdapterItem1 = Utils.findRequiredViewAsType(source, R.id.activity_user_info_bottom_child_adapter_item1, "field 'activityUserInfoBottomChildAdapterItem1'", TextView.class);
    target.activityUserInfoBottomChildAdapterItem2Price = Utils.findRequiredViewAsType(source, R.id.activity_user_info_bottom_child_adapter_item2_price, "field 'activityUserInfoBottomChildAdapterItem2Price'", TextView.class);
    target.activityUserInfoBottomChildAdapterItem2 = Utils.findRequiredViewAsType(source, R.id.activity_user_info_bottom_child_adapter_item2, "field 'activityUserInfoBottomChildAdapterItem2'", TextView.class);
    target.activityUserInfoBottomChildAdapterItem1Price = Utils.findRequiredViewAsType(source, R.id.activity_user_info_bottom_child_adapter_item1_price, "field 'activityUserInfoBottomChildAdapterItem1Price'", TextView.class);
    target.activityUserInfoBottomChildAdapterOp = Utils.findRequiredViewAsType(source, R.id.activity_user_info_bottom_child_adapter_op, "field 'activityUserInfoBottomChildAdapterOp'", TextView.class);
    target.activityUserInfoBottomChildAdapterBg = Utils.findRequiredViewAsType(source, R.id.activity_user_info_bottom_child_adapter_bg, "field 'activityUserInfoBottomChildAdapterBg'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfoBottomChildAdapter.HoldView target = this.target;
    // The null check and the reset on the next line make a second unbind throw this
    // IllegalStateException instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the holder stop referring to views of a row that is no longer bound.
    target.activityUserInfoBottomChildAdapterItem1 = null;
    target.activityUserInfoBottomChildAdapterItem2Price = null;
    target.activityUserInfoBottomChildAdapterItem2 = null;
    target.activityUserInfoBottomChildAdapterItem1Price = null;
    target.activityUserInfoBottomChildAdapterOp = null;
    target.activityUserInfoBottomChildAdapterBg = null;
  }
}
