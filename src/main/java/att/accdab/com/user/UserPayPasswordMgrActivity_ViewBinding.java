/*
 * Binds the ten views of the payment password screen into the activity's fields by id and clears
 * them on unbind. The activity extends plain Activity, so this class implements Unbinder directly
 * instead of extending a base binding. As a result there is no super constructor or super.unbind
 * call, and this class alone sets and clears every bound field.
 */
package att.accdab.com.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import att.accdab.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * ButterKnife.bind(this) in the activity finds this class by its name, the activity's name plus
 * "_ViewBinding". Renaming either class without the other breaks binding.
 */
public class UserPayPasswordMgrActivity_ViewBinding implements Unbinder {
    private UserPayPasswordMgrActivity target;

    @UiThread
    public UserPayPasswordMgrActivity_ViewBinding(UserPayPasswordMgrActivity target) {
        // Uses the window's decor view as the root, so all ten ids must be in the layout set by
        // setContentView before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserPayPasswordMgrActivity_ViewBinding(UserPayPasswordMgrActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, and the message
        // names the field. The layout must hold all ten ids with these view types.
        target.activityUserPayPasswordMgrOriginalPayPassword = Utils.findRequiredViewAsType(source, R.id.activity_user_pay_password_mgr_original_pay_password, "field 'activityUserPayPasswordMgrOriginalPayPassword'", EditText.class);
        target.activityUserPayPasswordMgrNewPayPassword = Utils.findRequiredViewAsType(source, R.id.activity_user_pay_password_mgr_new_pay_password, "field 'activityUserPayPasswordMgrNewPayPassword'", EditText.class);
        target.activityUserPayPasswordMgrAgainNewPayPassword = Utils.findRequiredViewAsType(source, R.id.activity_user_pay_password_mgr_again_new_pay_password, "field 'activityUserPayPasswordMgrAgainNewPayPassword'", EditText.class);
        target.activityUserPayPasswordMgrBtn = Utils.findRequiredViewAsType(source, R.id.activity_user_pay_password_mgr_btn, "field 'activityUserPayPasswordMgrBtn'", Button.class);
        target.activityUserLoginBack = Utils.findRequiredViewAsType(source, R.id.activity_user_login_back, "field 'activityUserLoginBack'", ImageView.class);
        target.activityRegisterPhone = Utils.findRequiredViewAsType(source, R.id.activity_register_phone, "field 'activityRegisterPhone'", EditText.class);
        target.activityRegisterCalculationTxt = Utils.findRequiredViewAsType(source, R.id.activity_register_calculation_txt, "field 'activityRegisterCalculationTxt'", TextView.class);
        target.activityRegisterCalculation = Utils.findRequiredViewAsType(source, R.id.activity_register_calculation, "field 'activityRegisterCalculation'", EditText.class);
        target.activityRegisterGetSms = Utils.findRequiredViewAsType(source, R.id.activity_register_get_sms, "field 'activityRegisterGetSms'", TextView.class);
        target.activityRegisterSmsCode = Utils.findRequiredViewAsType(source, R.id.activity_register_sms_code, "field 'activityRegisterSmsCode'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserPayPasswordMgrActivity target = this.target;
        // target is nulled first, so a second unbind throws instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Releases the activity's references to its views. Code in the activity that runs after
        // unbind must not use these fields.
        target.activityUserPayPasswordMgrOriginalPayPassword = null;
        target.activityUserPayPasswordMgrNewPayPassword = null;
        target.activityUserPayPasswordMgrAgainNewPayPassword = null;
        target.activityUserPayPasswordMgrBtn = null;
        target.activityUserLoginBack = null;
        target.activityRegisterPhone = null;
        target.activityRegisterCalculationTxt = null;
        target.activityRegisterCalculation = null;
        target.activityRegisterGetSms = null;
        target.activityRegisterSmsCode = null;
    }
}
