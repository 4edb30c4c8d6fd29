/*
 * Binds the three views of the engine confirmation screen into the activity's fields by id and
 * clears them again on unbind. ButterKnife.bind(this) in the activity reaches this class. Its
 * super constructor first lets the BaseTitleActivity binding handle the inherited views.
 */
package att.accdab.com.user;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import att.accdab.com.BaseTitleActivity_ViewBinding;
import att.accdab.com.R;

import butterknife.internal.Utils;

public class UserMoneySettingOpenActivity_new_ViewBinding extends BaseTitleActivity_ViewBinding {
    private UserMoneySettingOpenActivity_new target;

    @UiThread
    public UserMoneySettingOpenActivity_new_ViewBinding(UserMoneySettingOpenActivity_new target) {
        // With no explicit root, lookups start from the window's decor view. Every id must
        // therefore exist in the content set by setContentView before binding, or the lookup
        // throws naming the field.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserMoneySettingOpenActivity_new_ViewBinding(UserMoneySettingOpenActivity_new target, View source) {
        super(target, source);

        this.target = target;

        target.activityUserMoneySettingOpenNewText = Utils.findRequiredViewAsType(source, R.id.activity_user_money_setting_open_new_text, "field 'activityUserMoneySettingOpenNewText'", TextView.class);
        target.activityUserMoneySettingOpenNewPayPassword = Utils.findRequiredViewAsType(source, R.id.activity_user_money_setting_open_new_pay_password, "field 'activityUserMoneySettingOpenNewPayPassword'", EditText.class);
        target.activityUserMoneySettingOpenNewBtn = Utils.findRequiredViewAsType(source, R.id.activity_user_money_setting_open_new_btn, "field 'activityUserMoneySettingOpenNewBtn'", Button.class);
    }

    @Override
    public void unbind() {
        UserMoneySettingOpenActivity_new target = this.target;
        // target is nulled before the fields are cleared, so a second unbind throws. super.unbind
        // runs last, after this class's own fields are released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.activityUserMoneySettingOpenNewText = null;
        target.activityUserMoneySettingOpenNewPayPassword = null;
        target.activityUserMoneySettingOpenNewBtn = null;

        super.unbind();
    }
}
