/*
 * Binds the notice text and the two list views of UserMoneySettingActivity_new2 from a root view,
 * and nulls them in unbind after checking that unbind has not already run.
 */
package att.accdab.com.user;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import att.accdab.com.BaseTitleActivity_ViewBinding;
import att.accdab.com.R;
import att.accdab.com.view.MyListView;

import butterknife.internal.Utils;

public class UserMoneySettingActivity_new2_ViewBinding extends BaseTitleActivity_ViewBinding
{
    private UserMoneySettingActivity_new2 target;

    @UiThread
    public UserMoneySettingActivity_new2_ViewBinding(UserMoneySettingActivity_new2 target)
    {
        // The decor view is used as the root, so lookups search the whole window content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserMoneySettingActivity_new2_ViewBinding(UserMoneySettingActivity_new2 target, View source)
    {
        super(target, source);

        this.target = target;

        // Each id must exist under source as the named view type, or the lookup fails with the
        // quoted field name in its message.
        target.activityUserMoneySettingNew2ListOpen = Utils.findRequiredViewAsType(source, R.id.activity_user_money_setting_new2_list_open, "field 'activityUserMoneySettingNew2ListOpen'", MyListView.class);
        target.activityUserMoneySettingNew2ListUnopen = Utils.findRequiredViewAsType(source, R.id.activity_user_money_setting_new2_list_unopen, "field 'activityUserMoneySettingNew2ListUnopen'", MyListView.class);
        target.activityUserMoneySettingNew2Text = Utils.findRequiredViewAsType(source, R.id.activity_user_money_setting_new2_text, "field 'activityUserMoneySettingNew2Text'", TextView.class);
    }

    @Override
    public void unbind()
    {
        UserMoneySettingActivity_new2 target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind throw rather than silently repeat.
        this.target = null;

        target.activityUserMoneySettingNew2ListOpen = null;
        target.activityUserMoneySettingNew2ListUnopen = null;
        target.activityUserMoneySettingNew2Text = null;

        super.unbind();
    }
}
