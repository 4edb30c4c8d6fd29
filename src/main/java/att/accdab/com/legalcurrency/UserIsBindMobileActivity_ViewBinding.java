/*
 * Butter Knife view binding for UserIsBindMobileActivity. It resolves five views by ID under a
 * root view and stores them in the activity's fields, and unbind clears those fields and the
 * target reference.
 */
package att.accdab.com.legalcurrency;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import att.accdab.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class UserIsBindMobileActivity_ViewBinding implements Unbinder {
    private UserIsBindMobileActivity target;

    @UiThread
    public UserIsBindMobileActivity_ViewBinding(UserIsBindMobileActivity target) {
        // Takes the window's decor view as the root, which requires setContentView to have run
        // already.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserIsBindMobileActivity_ViewBinding(UserIsBindMobileActivity target, View source) {
        this.target = target;

        // Each lookup throws if its ID is absent or the view is not of the requested type.
        target.imgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'imgLogo'", ImageView.class);
        target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
        target.hint = Utils.findRequiredViewAsType(source, R.id.hint, "field 'hint'", TextView.class);
        target.opBtn = Utils.findRequiredViewAsType(source, R.id.op_btn, "field 'opBtn'", Button.class);
        target.otherInfoBtn = Utils.findRequiredViewAsType(source, R.id.other_info_btn, "field 'otherInfoBtn'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserIsBindMobileActivity target = this.target;
        // Because target is nulled below, calling unbind twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgLogo = null;
        target.phone = null;
        target.hint = null;
        target.opBtn = null;
        target.otherInfoBtn = null;
    }
}
