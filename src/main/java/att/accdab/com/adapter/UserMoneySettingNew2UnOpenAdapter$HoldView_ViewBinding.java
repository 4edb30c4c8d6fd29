/*
 * Binds the three row views of the unopened-engine list holder and releases them again. The
 * constructor finds each view in the inflated row by id and stores it in the holder. unbind()
 * clears those fields and may run only once.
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

public class UserMoneySettingNew2UnOpenAdapter$HoldView_ViewBinding implements Unbinder {
  /**
   * Holds the holder being bound; it becomes null once the bindings are released.
   */
  private UserMoneySettingNew2UnOpenAdapter.HoldView target;

  @UiThread
  public UserMoneySettingNew2UnOpenAdapter$HoldView_ViewBinding(
      UserMoneySettingNew2UnOpenAdapter.HoldView target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException if the id is missing from the row or the view
    // has a different type.
    target.activityUserMoneySettingNew2ItemName = Utils.findRequiredViewAsType(source, R.id.activity_user_money_setting_new2_item_name, "field 'activityUserMoneySettingNew2ItemName'", TextView.class);
    target.activityUserMoneySettingNew2ItemBtn = Utils.findRequiredViewAsType(source, R.id.activity_user_money_setting_new2_item_btn, "field 'activityUserMoneySettingNew2ItemBtn'", TextView.class);
    target.activityUserMoneySettingNew2ItemNameImg = Utils.findRequiredViewAsType(source, R.id.activity_user_money_setting_new2_item_name_img, "field 'activityUserMoneySettingNew2ItemNameImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserMoneySettingNew2UnOpenAdapter.HoldView target = this.target;
    // A repeated unbind() throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields removes the holder's references to the row views.
    target.activityUserMoneySettingNew2ItemName = null;
    target.activityUserMoneySettingNew2ItemBtn = null;
    target.activityUserMoneySettingNew2ItemNameImg = null;
  }
}
