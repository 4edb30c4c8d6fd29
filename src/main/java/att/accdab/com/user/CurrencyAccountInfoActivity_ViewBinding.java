/*
 * Connects CurrencyAccountInfoActivity's 17 annotated fields to views under a root view, and on
 * unbind sets each of those fields back to null. The constructor binds the base class's fields
 * first and then its own. unbind clears its own first and releases the base last, and it can run
 * only once per binding object.
 */
package att.accdab.com.user;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import att.accdab.com.BaseTitleActivity_ViewBinding;
import att.accdab.com.R;
import att.accdab.com.view.MyListView;

import butterknife.internal.Utils;

public class CurrencyAccountInfoActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  /**
   * Held so unbind can reach the activity; null after unbind, which marks the binding as released.
   */
  private CurrencyAccountInfoActivity target;

  @UiThread
  public CurrencyAccountInfoActivity_ViewBinding(CurrencyAccountInfoActivity target) {
    // The window's decor view serves as the lookup root, so every id must exist somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CurrencyAccountInfoActivity_ViewBinding(CurrencyAccountInfoActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup raises an error quoting the field description when the id is absent or the view
    // is not of the expected class, so a layout change that removes or retypes one of these ids
    // fails at bind time rather than later.
    target.activityCurrencyAccountInfoList = Utils.findRequiredViewAsType(source, R.id.activity_currency_account_info_list, "field 'activityCurrencyAccountInfoList'", MyListView.class);
    target.activityCurrencyAccountInfoImage = Utils.findRequiredViewAsType(source, R.id.activity_currency_account_info_image, "field 'activityCurrencyAccountInfoImage'", ImageView.class);
    target.activityCurrencyAccountInfoName = Utils.findRequiredViewAsType(source, R.id.activity_currency_account_info_name, "field 'activityCurrencyAccountInfoName'", TextView.class);
    target.activityCurrencyAccountInfoNumber = Utils.findRequiredViewAsType(source, R.id.activity_currency_account_info_number, "field 'activityCurrencyAccountInfoNumber'", TextView.class);
    // The next eight lookups fill the two score blocks, four fields each: name, score, unit price
    // and total price.
    target.activityUserInfoShowMode2ItemYiWuName = Utils.findRequiredViewAsType(source, R.id.activity_user_info_show_mode2_item_yi_wu_name, "field 'activityUserInfoShowMode2ItemYiWuName'", TextView.class);
    target.activityUserInfoShowMode2ItemYiWuScore = Utils.findRequiredViewAsType(source, R.id.activity_user_info_show_mode2_item_yi_wu_score, "field 'activityUserInfoShowMode2ItemYiWuScore'", TextView.class);
    target.activityUserInfoShowMode2ItemYiWuCurrencyPrice = Utils.findRequiredViewAsType(source, R.id.activity_user_info_show_mode2_item_yi_wu_currency_price, "field 'activityUserInfoShowMode2ItemYiWuCurrencyPrice'", TextView.class);
    target.activityUserInfoShowMode2ItemYiWuCurrencyTotalPrice = Utils.findRequiredViewAsType(source, R.id.activity_user_info_show_mode2_item_yi_wu_currency_total_price, "field 'activityUserInfoShowMode2ItemYiWuCurrencyTotalPrice'", TextView.class);
    target.activityUserInfoShowMode2ItemZiChangName = Utils.findRequiredViewAsType(source, R.id.activity_user_info_show_mode2_item_zi_chang_name, "field 'activityUserInfoShowMode2ItemZiChangName'", TextView.class);
    target.activityUserInfoShowMode2ItemZiChangScore = Utils.findRequiredViewAsType(source, R.id.activity_user_info_show_mode2_item_zi_chang_score, "field 'activityUserInfoShowMode2ItemZiChangScore'", TextView.class);
    target.activityUserInfoShowMode2ItemZiChangCurrencyPrice = Utils.findRequiredViewAsType(source, R.id.activity_user_info_show_mode2_item_zi_chang_currency_price, "field 'activityUserInfoShowMode2ItemZiChangCurrencyPrice'", TextView.class);
    target.activityUserInfoShowMode2ItemZiChangCurrencyTotalPrice = Utils.findRequiredViewAsType(source, R.id.activity_user_info_show_mode2_item_zi_chang_currency_total_price, "field 'activityUserInfoShowMode2ItemZiChangCurrencyTotalPrice'", TextView.class);
    // These two groups are the alternatives toggled by is_base; both must be present in the layout
    // even though only one is shown.
    target.activityCurrencyAccountInfoViewgroup1 = Utils.findRequiredViewAsType(source, R.id.activity_currency_account_info_viewgroup1, "field 'activityCurrencyAccountInfoViewgroup1'", LinearLayout.class);
    target.activityCurrencyAccountInfoViewgroup2 = Utils.findRequiredViewAsType(source, R.id.activity_currency_account_info_viewgroup2, "field 'activityCurrencyAccountInfoViewgroup2'", LinearLayout.class);
    // Bound by the plain id scrollView, which is what the activity scrolls to the top after its
    // first load.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.activityCurrencyAccountInfoNote = Utils.findRequiredViewAsType(source, R.id.activity_currency_account_info_note, "field 'activityCurrencyAccountInfoNote'", TextView.class);
    target.activityCurrencyAccountInfoNumberDanwei = Utils.findRequiredViewAsType(source, R.id.activity_currency_account_info_number_danwei, "field 'activityCurrencyAccountInfoNumberDanwei'", TextView.class);
  }

  @Override
  public void unbind() {
    CurrencyAccountInfoActivity target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is cleared here so the activity no longer holds
    // references to its views.
    target.activityCurrencyAccountInfoList = null;
    target.activityCurrencyAccountInfoImage = null;
    target.activityCurrencyAccountInfoName = null;
    target.activityCurrencyAccountInfoNumber = null;
    target.activityUserInfoShowMode2ItemYiWuName = null;
    target.activityUserInfoShowMode2ItemYiWuScore = null;
    target.activityUserInfoShowMode2ItemYiWuCurrencyPrice = null;
    target.activityUserInfoShowMode2ItemYiWuCurrencyTotalPrice = null;
    target.activityUserInfoShowMode2ItemZiChangName = null;
    target.activityUserInfoShowMode2ItemZiChangScore = null;
    target.activityUserInfoShowMode2ItemZiChangCurrencyPrice = null;
    target.activityUserInfoShowMode2ItemZiChangCurrencyTotalPrice = null;
    target.activityCurrencyAccountInfoViewgroup1 = null;
    target.activityCurrencyAccountInfoViewgroup2 = null;
    target.scrollView = null;
    target.activityCurrencyAccountInfoNote = null;
    target.activityCurrencyAccountInfoNumberDanwei = null;

    // Base fields are released after this class's own.
    super.unbind();
  }
}
