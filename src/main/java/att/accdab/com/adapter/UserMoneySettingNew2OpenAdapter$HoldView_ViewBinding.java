/*
 * Binds the three row views of the open-engine list holder and releases them again. The
 * constructor looks up each view in the inflated row by id and stores it in the holder's fields.
 * unbind() must then be called at most once, after which the holder no longer references those
 * views.
 */
package att.accdab.com.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import att.accdab.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Holds the holder being bound until unbind() clears it; a null target marks the bindings as
 * released.
 */
public class UserMoneySettingNew2OpenAdapter$HoldView_ViewBinding implements Unbinder {
  private UserMoneySettingNew2OpenAdapter.HoldView target;

  @UiThread
  public UserMoneySettingNew2OpenAdapter$HoldView_ViewBinding(
      UserMoneySettingNew2OpenAdapter.HoldView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException if the row layout lacks this id or
    // the view is not of the requested type, so a layout change that drops or retypes a view fails
    // here rather than later.
    target.activityUserMoneySettingNew2ItemName = Utils.findRequiredViewAsType(source, R.id.activity_user_money_setting_new2_item_name, "field 'activityUserMoneySettingNew2ItemName'", TextView.class);
    target.activityUserMoneySettingNew2ItemNameImg = Utils.findRequiredViewAsType(source, R.id.activity_user_money_setting_new2_item_name_img, "field 'activityUserMoneySettingNew2ItemNameImg'", ImageView.class);
    target.activityUserMoneySettingNew2ItemBtnCanle = Utils.findRequiredViewAsType(source, R.id.activity_user_money_setting_new2_item_btn_canle, "field 'activityUserMoneySettingNew2ItemBtnCanle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserMoneySettingNew2OpenAdapter.HoldView target = this.target;
    // A second unbind() call throws, because the first call already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the row views be collected even if the holder outlives them.
    target.activityUserMoneySettingNew2ItemName = null;
    target.activityUserMoneySettingNew2ItemNameImg = null;
    target.activityUserMoneySettingNew2ItemBtnCanle = null;
  }
}
