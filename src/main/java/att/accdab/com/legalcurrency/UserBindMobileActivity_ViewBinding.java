/*
 * Butter Knife view binding for UserBindMobileActivity. The constructors look up six views by ID
 * under a root view and assign them to the activity's fields, and unbind nulls those fields and
 * detaches the target.
 */
package att.accdab.com.legalcurrency;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import att.accdab.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class UserBindMobileActivity_ViewBinding implements Unbinder {
    private UserBindMobileActivity target;

    @UiThread
    public UserBindMobileActivity_ViewBinding(UserBindMobileActivity target) {
        // Uses the window's decor view as the root, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserBindMobileActivity_ViewBinding(UserBindMobileActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an ID is missing from the layout or has a different
        // view type.
        target.phoneTypeTxt = Utils.findRequiredViewAsType(source, R.id.phone_type_txt, "field 'phoneTypeTxt'", TextView.class);
        target.phoneType = Utils.findRequiredViewAsType(source, R.id.phone_type, "field 'phoneType'", FrameLayout.class);
        target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
        target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", EditText.class);
        target.sureBtn = Utils.findRequiredViewAsType(source, R.id.sure_btn, "field 'sureBtn'", Button.class);
        target.sendSms = Utils.findRequiredViewAsType(source, R.id.send_sms, "field 'sendSms'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserBindMobileActivity target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.phoneTypeTxt = null;
        target.phoneType = null;
        target.phone = null;
        target.code = null;
        target.sureBtn = null;
        target.sendSms = null;
    }
}
