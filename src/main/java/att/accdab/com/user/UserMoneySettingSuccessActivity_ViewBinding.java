/*
 * Connects the single back button of the result screen to its field and releases it on unbind. The
 * BaseTitleActivity binding handles the inherited views first, through the super constructor.
 */
package att.accdab.com.user;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import att.accdab.com.BaseTitleActivity_ViewBinding;
import att.accdab.com.R;

import butterknife.internal.Utils;

public class UserMoneySettingSuccessActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
    private UserMoneySettingSuccessActivity target;

    @UiThread
    public UserMoneySettingSuccessActivity_ViewBinding(UserMoneySettingSuccessActivity target) {
        // Uses the window's decor view as the root. The button id must be in the layout set by the
        // activity before ButterKnife.bind runs, or the lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserMoneySettingSuccessActivity_ViewBinding(UserMoneySettingSuccessActivity target, View source) {
        super(target, source);

        this.target = target;

        target.activityUserMoneySettingSuccessBack = Utils.findRequiredViewAsType(source, R.id.activity_user_money_setting_success_back, "field 'activityUserMoneySettingSuccessBack'", Button.class);
    }

    @Override
    public void unbind() {
        UserMoneySettingSuccessActivity target = this.target;
        // The first call nulls target, so a second call fails fast instead of clearing an already
        // released activity. The base fields are released after this class's field, through
        // super.unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.activityUserMoneySettingSuccessBack = null;

        super.unbind();
    }
}
