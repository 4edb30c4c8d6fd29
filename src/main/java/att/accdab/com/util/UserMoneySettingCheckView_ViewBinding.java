/*
 * Connects the six annotated fields of UserMoneySettingCheckView to views found under a given root
 * view, and clears them again on unbind. The constructor looks up each id under source and fails
 * with an exception naming the field when a view is missing or has another type. unbind may run
 * only once, after which the target reference is dropped.
 */
package att.accdab.com.util;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import att.accdab.com.R;
import att.accdab.com.view.MarqueeTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class UserMoneySettingCheckView_ViewBinding implements Unbinder {

	private UserMoneySettingCheckView target;

	@UiThread
	public UserMoneySettingCheckView_ViewBinding(UserMoneySettingCheckView target, View source) {
		// Kept so unbind can clear the fields of the same object.
		this.target = target;

		target.activityUserMoneySettingCheckItemProgress = Utils.findRequiredViewAsType(source, R.id.activity_user_money_setting_check_item_progress, "field 'activityUserMoneySettingCheckItemProgress'", RelativeLayout.class);
		target.activityUserMoneySettingCheckItemProgressText = Utils.findRequiredViewAsType(source, R.id.activity_user_money_setting_check_item_progress_text, "field 'activityUserMoneySettingCheckItemProgressText'", MarqueeTextView.class);
		target.activityUserMoneySettingCheckItemCheck = Utils.findRequiredViewAsType(source, R.id.activity_user_money_setting_check_item_check, "field 'activityUserMoneySettingCheckItemCheck'", CheckBox.class);
		target.activityUserMoneySettingCheckItemProgressViewgroup = Utils.findRequiredViewAsType(source, R.id.activity_user_money_setting_check_item_progress_viewgroup, "field 'activityUserMoneySettingCheckItemProgressViewgroup'", RelativeLayout.class);
		target.activityUserMoneySettingCheckItemName = Utils.findRequiredViewAsType(source, R.id.activity_user_money_setting_check_item_name, "field 'activityUserMoneySettingCheckItemName'", MarqueeTextView.class);
		target.activityUserMoneySettingCheckItemMoneyConversion = Utils.findRequiredViewAsType(source, R.id.activity_user_money_setting_check_item_money_conversion, "field 'activityUserMoneySettingCheckItemMoneyConversion'", MarqueeTextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		UserMoneySettingCheckView target = this.target;
		// A second unbind finds target null and throws, so each binding can be released exactly
		// once.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Nulling every field drops the target's references to the bound views.
		target.activityUserMoneySettingCheckItemProgress = null;
		target.activityUserMoneySettingCheckItemProgressText = null;
		target.activityUserMoneySettingCheckItemCheck = null;
		target.activityUserMoneySettingCheckItemProgressViewgroup = null;
		target.activityUserMoneySettingCheckItemName = null;
		target.activityUserMoneySettingCheckItemMoneyConversion = null;
	}
}
