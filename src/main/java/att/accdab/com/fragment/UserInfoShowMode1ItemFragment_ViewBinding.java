/*
 * Binds the twelve views of UserInfoShowMode1ItemFragment by id in the constructor and clears them
 * in unbind: nine TextViews, two RelativeLayouts and one ImageView. Each lookup fails at once if
 * the layout lacks the id or holds another view type, so a layout mismatch shows up when the
 * fragment creates its view rather than on first use. unbind may be called only once per binding.
 */
package att.accdab.com.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import att.accdab.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class UserInfoShowMode1ItemFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are written; it is set to null by unbind, which is how a repeated unbind
   * is detected.
   */
  private UserInfoShowMode1ItemFragment target;

  /**
   * The fields are assigned directly on the fragment, so they need package or wider access there
   * for this class in the same package to reach them.
   */
  @UiThread
  public UserInfoShowMode1ItemFragment_ViewBinding(UserInfoShowMode1ItemFragment target,
      View source) {
    this.target = target;

    // The string argument appears only in the error message when the lookup fails.
    target.activityUserInfoShowMode2ItemYiWuScore = Utils.findRequiredViewAsType(source, R.id.activity_user_info_show_mode2_item_yi_wu_score, "field 'activityUserInfoShowMode2ItemYiWuScore'", TextView.class);
    target.activityUserInfoShowMode2ItemYiWuCurrencyPrice = Utils.findRequiredViewAsType(source, R.id.activity_user_info_show_mode2_item_yi_wu_currency_price, "field 'activityUserInfoShowMode2ItemYiWuCurrencyPrice'", TextView.class);
    target.activityUserInfoShowMode2ItemYiWuCurrencyTotalPrice = Utils.findRequiredViewAsType(source, R.id.activity_user_info_show_mode2_item_yi_wu_currency_total_price, "field 'activityUserInfoShowMode2ItemYiWuCurrencyTotalPrice'", TextView.class);
    target.activityUserInfoShowMode2ItemZiChangScore = Utils.findRequiredViewAsType(source, R.id.activity_user_info_show_mode2_item_zi_chang_score, "field 'activityUserInfoShowMode2ItemZiChangScore'", TextView.class);
    target.activityUserInfoShowMode2ItemZiChangCurrencyPrice = Utils.findRequiredViewAsType(source, R.id.activity_user_info_show_mode2_item_zi_chang_currency_price, "field 'activityUserInfoShowMode2ItemZiChangCurrencyPrice'", TextView.class);
    target.activityUserInfoShowMode2ItemZiChangCurrencyTotalPrice = Utils.findRequiredViewAsType(source, R.id.activity_user_info_show_mode2_item_zi_chang_currency_total_price, "field 'activityUserInfoShowMode2ItemZiChangCurrencyTotalPrice'", TextView.class);
    target.activityUserInfoShowMode2ItemYiWuName = Utils.findRequiredViewAsType(source, R.id.activity_user_info_show_mode2_item_yi_wu_name, "field 'activityUserInfoShowMode2ItemYiWuName'", TextView.class);
    target.activityUserInfoShowMode2ItemZiChangName = Utils.findRequiredViewAsType(source, R.id.activity_user_info_show_mode2_item_zi_chang_name, "field 'activityUserInfoShowMode2ItemZiChangName'", TextView.class);
    // The button and the background block are bound as RelativeLayout, so the layout must use that
    // type or a subclass for these ids.
    target.activityUserInfoShowMode2ItemBtn = Utils.findRequiredViewAsType(source, R.id.activity_user_info_show_mode2_item_btn, "field 'activityUserInfoShowMode2ItemBtn'", RelativeLayout.class);
    target.activityUserInfoShowMode2ItemTypeName = Utils.findRequiredViewAsType(source, R.id.activity_user_info_show_mode2_item_type_name, "field 'activityUserInfoShowMode2ItemTypeName'", TextView.class);
    target.activityUserInfoShowMode2ItemBg1 = Utils.findRequiredViewAsType(source, R.id.activity_user_info_show_mode2_item_bg1, "field 'activityUserInfoShowMode2ItemBg1'", RelativeLayout.class);
    target.activityUserInfoShowMode1Line = Utils.findRequiredViewAsType(source, R.id.activity_user_info_show_mode1_line, "field 'activityUserInfoShowMode1Line'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfoShowMode1ItemFragment target = this.target;
    // A second unbind throws here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting every field to null drops the fragment's references to the old view tree.
    target.activityUserInfoShowMode2ItemYiWuScore = null;
    target.activityUserInfoShowMode2ItemYiWuCurrencyPrice = null;
    target.activityUserInfoShowMode2ItemYiWuCurrencyTotalPrice = null;
    target.activityUserInfoShowMode2ItemZiChangScore = null;
    target.activityUserInfoShowMode2ItemZiChangCurrencyPrice = null;
    target.activityUserInfoShowMode2ItemZiChangCurrencyTotalPrice = null;
    target.activityUserInfoShowMode2ItemYiWuName = null;
    target.activityUserInfoShowMode2ItemZiChangName = null;
    target.activityUserInfoShowMode2ItemBtn = null;
    target.activityUserInfoShowMode2ItemTypeName = null;
    target.activityUserInfoShowMode2ItemBg1 = null;
    target.activityUserInfoShowMode1Line = null;
  }
}
