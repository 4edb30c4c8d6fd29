/*
 * Binds the ten views UserMoneySettingActivity_new uses by looking them up under a root view, and
 * clears them in unbind. These include the amount field, the computed-result text and the range
 * warning. Base-class views are bound first through super and cleared last, so the activity's own
 * fields are set only after the base binding has run.
 */
package att.accdab.com.user;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import att.accdab.com.BaseTitleActivity_ViewBinding;
import att.accdab.com.R;

import butterknife.internal.Utils;

public class UserMoneySettingActivity_new_ViewBinding extends BaseTitleActivity_ViewBinding
{
    /**
     * Non-null from construction until unbind; unbind uses null here to reject a repeated call.
     */
    private UserMoneySettingActivity_new target;

    @UiThread
    public UserMoneySettingActivity_new_ViewBinding(UserMoneySettingActivity_new target)
    {
        // Searching from the decor view means every id must lie in the window's content hierarchy.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserMoneySettingActivity_new_ViewBinding(UserMoneySettingActivity_new target, View source)
    {
        super(target, source);

        this.target = target;

        // A lookup fails if an id is missing or has another view type; the quoted string names the
        // field in that error, which is how a layout mismatch shows up.
        target.activityUserMoneySettingStatus = Utils.findRequiredViewAsType(source, R.id.activity_user_money_setting_status, "field 'activityUserMoneySettingStatus'", TextView.class);
        target.activityUserMoneySettingPassword = Utils.findRequiredViewAsType(source, R.id.activity_user_money_setting_password, "field 'activityUserMoneySettingPassword'", EditText.class);
        target.activityUserMoneySettingBtn = Utils.findRequiredViewAsType(source, R.id.activity_user_money_setting_btn, "field 'activityUserMoneySettingBtn'", Button.class);
        target.activityUserMoneySettingDec = Utils.findRequiredViewAsType(source, R.id.activity_user_money_setting_dec, "field 'activityUserMoneySettingDec'", TextView.class);
        target.activityUserMoneySettingViewgroup = Utils.findRequiredViewAsType(source, R.id.activity_user_money_setting_viewgroup, "field 'activityUserMoneySettingViewgroup'", LinearLayout.class);
        target.activityUserMoneySettingTitle = Utils.findRequiredViewAsType(source, R.id.activity_user_money_setting_title, "field 'activityUserMoneySettingTitle'", TextView.class);
        // These four are bound here but not by UserMoneySettingActivity_ViewBinding, and they are
        // the views the amount range setup and the watcher read and write.
        target.activityUserMoneySettingNewStartMoney = Utils.findRequiredViewAsType(source, R.id.activity_user_money_setting_new_start_money, "field 'activityUserMoneySettingNewStartMoney'", EditText.class);
        target.activityUserMoneySettingNewGetMoney = Utils.findRequiredViewAsType(source, R.id.activity_user_money_setting_new_get_money, "field 'activityUserMoneySettingNewGetMoney'", TextView.class);
        target.activityUserMoneySettingNewGetMoneyName = Utils.findRequiredViewAsType(source, R.id.activity_user_money_setting_new_get_money_name, "field 'activityUserMoneySettingNewGetMoneyName'", TextView.class);
        target.activityExchangeTransformIntputMin = Utils.findRequiredViewAsType(source, R.id.activity_exchange_transform_intput_min, "field 'activityExchangeTransformIntputMin'", TextView.class);
    }

    @Override
    public void unbind()
    {
        UserMoneySettingActivity_new target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Nulled before the fields, so the check above catches a second call.
        this.target = null;

        target.activityUserMoneySettingStatus = null;
        target.activityUserMoneySettingPassword = null;
        target.activityUserMoneySettingBtn = null;
        target.activityUserMoneySettingDec = null;
        target.activityUserMoneySettingViewgroup = null;
        target.activityUserMoneySettingTitle = null;
        target.activityUserMoneySettingNewStartMoney = null;
        target.activityUserMoneySettingNewGetMoney = null;
        target.activityUserMoneySettingNewGetMoneyName = null;
        // All ten fields are nulled before super.unbind clears the base-class views, which is the
        // bind order reversed.
        target.activityExchangeTransformIntputMin = null;

        super.unbind();
    }
}
