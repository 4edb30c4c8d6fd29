/*
 * Connects ThirdAccountPayActivity's annotated fields to views in its layout. The constructor
 * looks up each id in a source view, checks its type and stores it in the activity's field, and
 * unbind() later nulls those fields. The one-argument form uses the window's decor view as the
 * source, so the content view must already be set.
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

public class ThirdAccountPayActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
    /**
     * Set while the binding is live. It is nulled by unbind() to mark the binding as cleared.
     */
    private ThirdAccountPayActivity target;

    @UiThread
    public ThirdAccountPayActivity_ViewBinding(ThirdAccountPayActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ThirdAccountPayActivity_ViewBinding(ThirdAccountPayActivity target, View source) {
        // The base class binds its own title views first, before this class fills the subclass
        // fields.
        super(target, source);

        this.target = target;

        // Each lookup requires the view to exist with that type. The quoted field name identifies
        // the field in the error raised when it does not.
        target.mAmount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'mAmount'", EditText.class);
        target.mAssetsAmount = Utils.findRequiredViewAsType(source, R.id.assets_amount, "field 'mAssetsAmount'", TextView.class);
        target.mGetAmount = Utils.findRequiredViewAsType(source, R.id.get_amount, "field 'mGetAmount'", TextView.class);
        target.mPayPassword = Utils.findRequiredViewAsType(source, R.id.pay_password, "field 'mPayPassword'", EditText.class);
        target.mSure = Utils.findRequiredViewAsType(source, R.id.sure, "field 'mSure'", Button.class);
        target.mNotice = Utils.findRequiredViewAsType(source, R.id.notice, "field 'mNotice'", TextView.class);
        target.assetsAmountName = Utils.findRequiredViewAsType(source, R.id.assets_amount_name, "field 'assetsAmountName'", TextView.class);
        target.getAmountName = Utils.findRequiredViewAsType(source, R.id.get_amount_name, "field 'getAmountName'", TextView.class);
    }

    @Override
    public void unbind() {
        ThirdAccountPayActivity target = this.target;
        // A second unbind() throws instead of silently running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAmount = null;
        target.mAssetsAmount = null;
        target.mGetAmount = null;
        target.mPayPassword = null;
        target.mSure = null;
        target.mNotice = null;
        target.assetsAmountName = null;
        target.getAmountName = null;

        // Subclass fields are cleared before the base class releases its own.
        super.unbind();
    }
}
