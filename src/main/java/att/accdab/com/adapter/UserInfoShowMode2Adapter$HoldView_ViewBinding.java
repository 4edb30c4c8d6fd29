/*
 * Binds the row views of UserInfoShowMode2Adapter.HoldView by resource id and later releases them.
 * The constructor looks up eleven views under the row root, casts each to its declared type and
 * writes it straight into the holder's package-visible fields. unbind reverses this by nulling the
 * same fields. ButterKnife.bind in the holder's initView builds this object, so it must run before
 * any of those fields is read, and unbind may be called only once.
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

public class UserInfoShowMode2Adapter$HoldView_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets it to null, and that null also marks the bindings as already
   * released.
   */
  private UserInfoShowMode2Adapter.HoldView target;

  @UiThread
  public UserInfoShowMode2Adapter$HoldView_ViewBinding(UserInfoShowMode2Adapter.HoldView target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field in the quoted description, if the id is absent under
    // source or the view is not of the requested class. A layout change that renames or retypes
    // one of these views therefore fails here, when the row is inflated, rather than later when
    // the field is used.
    target.activityUserInfoShowMode2ItemYiWuName = Utils.findRequiredViewAsType(source, R.id.activity_user_info_show_mode2_item_yi_wu_name, "field 'activityUserInfoShowMode2ItemYiWuName'", TextView.class);
    target.activityUserInfoShowMode2ItemYiWuScore = Utils.findRequiredViewAsType(source, R.id.activity_user_info_show_mode2_item_yi_wu_score, "field 'activityUserInfoShowMode2ItemYiWuScore'", TextView.class);
    target.activityUserInfoShowMode2ItemYiWuCurrencyPrice = Utils.findRequiredViewAsType(source, R.id.activity_user_info_show_mode2_item_yi_wu_currency_price, "field 'activityUserInfoShowMode2ItemYiWuCurrencyPrice'", TextView.class);
    target.activityUserInfoShowMode2ItemYiWuCurrencyTotalPrice = Utils.findRequiredViewAsType(source, R.id.activity_user_info_show_mode2_item_yi_wu_currency_total_price, "field 'activityUserInfoShowMode2ItemYiWuCurrencyTotalPrice'", TextView.class);
    target.activityUserInfoShowMode2ItemZiChangName = Utils.findRequiredViewAsType(source, R.id.activity_user_info_show_mode2_item_zi_chang_name, "field 'activityUserInfoShowMode2ItemZiChangName'", TextView.class);
    target.activityUserInfoShowMode2ItemZiChangScore = Utils.findRequiredViewAsType(source, R.id.activity_user_info_show_mode2_item_zi_chang_score, "field 'activityUserInfoShowMode2ItemZiChangScore'", TextView.class);
    target.activityUserInfoShowMode2ItemZiChangCurrencyPrice = Utils.findRequiredViewAsType(source, R.id.activity_user_info_show_mode2_item_zi_chang_currency_price, "field 'activityUserInfoShowMode2ItemZiChangCurrencyPrice'", TextView.class);
    target.activityUserInfoShowMode2ItemZiChangCurrencyTotalPrice = Utils.findRequiredViewAsType(source, R.id.activity_user_info_show_mode2_item_zi_chang_currency_total_price, "field 'activityUserInfoShowMode2ItemZiChangCurrencyTotalPrice'", TextView.class);
    target.activityUserInfoShowMode2ItemBtn = Utils.findRequiredViewAsType(source, R.id.activity_user_info_show_mode2_item_btn, "field 'activityUserInfoShowMode2ItemBtn'", RelativeLayout.class);
    target.activityUserInfoShowMode2ItemTypeName = Utils.findRequiredViewAsType(source, R.id.activity_user_info_show_mode2_item_type_name, "field 'activityUserInfoShowMode2ItemTypeName'", TextView.class);
    target.activityUserInfoShowMode2ItemBg1 = Utils.findRequiredViewAsType(source, R.id.activity_user_info_show_mode2_item_bg1, "field 'activityUserInfoShowMode2ItemBg1'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local and cleared before the nulling, so a second call sees null
    // and throws instead of quietly running twice.
    UserInfoShowMode2Adapter.HoldView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references stops the holder from pinning the row's view tree; the holder
    // must not touch these fields after this point.
    target.activityUserInfoShowMode2ItemYiWuName = null;
    target.activityUserInfoShowMode2ItemYiWuScore = null;
    target.activityUserInfoShowMode2ItemYiWuCurrencyPrice = null;
    target.activityUserInfoShowMode2ItemYiWuCurrencyTotalPrice = null;
    target.activityUserInfoShowMode2ItemZiChangName = null;
    target.activityUserInfoShowMode2ItemZiChangScore = null;
    target.activityUserInfoShowMode2ItemZiChangCurrencyPrice = null;
    target.activityUserInfoShowMode2ItemZiChangCurrencyTotalPrice = null;
    target.activityUserInfoShowMode2ItemBtn = null;
    target.activityUserInfoShowMode2ItemTypeName = null;
    target.activityUserInfoShowMode2ItemBg1 = null;
  }
}
