/*
 * Binds the views of UserMoneySettingActivity by looking up seven ids under a root view and
 * assigning them to the activity's fields, then clears those fields in unbind. The constructor
 * calls the base binding first, so base-class views are bound before these. unbind clears these
 * before handing off to the base, which is the reverse of the bind order.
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

public class UserMoneySettingActivity_ViewBinding extends BaseTitleActivity_ViewBinding
{
    /**
     * Held only between construction and unbind; unbind treats null here as a sign it has already
     * run.
     */
    private UserMoneySettingActivity target;

    @UiThread
    public UserMoneySettingActivity_ViewBinding(UserMoneySettingActivity target)
    {
        // Uses the window's decor view as the lookup root, so every id must be somewhere in the
        // activity's content hierarchy.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserMoneySettingActivity_ViewBinding(UserMoneySettingActivity target, View source)
    {
        super(target, source);

        this.target = target;

        // Each lookup needs the id to exist under source with the stated view type; the quoted
        // field name is what the failure message reports.
        target.activityUserMoneySettingStatus = Utils.findRequiredViewAsType(source, R.id.activity_user_money_setting_status, "field 'activityUserMoneySettingStatus'", TextView.class);
        target.activityUserMoneySettingContext = Utils.findRequiredViewAsType(source, R.id.activity_user_money_setting_context, "field 'activityUserMoneySettingContext'", LinearLayout.class);
        target.activityUserMoneySettingPassword = Utils.findRequiredViewAsType(source, R.id.activity_user_money_setting_password, "field 'activityUserMoneySettingPassword'", EditText.class);
        target.activityUserMoneySettingBtn = Utils.findRequiredViewAsType(source, R.id.activity_user_money_setting_btn, "field 'activityUserMoneySettingBtn'", Button.class);
        target.activityUserMoneySettingDec = Utils.findRequiredViewAsType(source, R.id.activity_user_money_setting_dec, "field 'activityUserMoneySettingDec'", TextView.class);
        target.activityUserMoneySettingViewgroup = Utils.findRequiredViewAsType(source, R.id.activity_user_money_setting_viewgroup, "field 'activityUserMoneySettingViewgroup'", LinearLayout.class);
        target.activityUserMoneySettingTitle = Utils.findRequiredViewAsType(source, R.id.activity_user_money_setting_title, "field 'activityUserMoneySettingTitle'", TextView.class);
    }

    @Override
    public void unbind()
    {
        UserMoneySettingActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a repeated unbind hits the exception above instead of
        // nulling the fields twice.
        this.target = null;

        target.activityUserMoneySettingStatus = null;
        target.activityUserMoneySettingContext = null;
        target.activityUserMoneySettingPassword = null;
        target.activityUserMoneySettingBtn = null;
        target.activityUserMoneySettingDec = null;
        target.activityUserMoneySettingViewgroup = null;
        target.activityUserMoneySettingTitle = null;

        super.unbind();
    }
}
