/*
 * Butter Knife binder that looks up the two tab labels and two underline views of
 * MerchantBuyActivity by id and assigns them to its fields, then nulls the same fields on unbind.
 * Each lookup is required, so a layout missing one of those ids fails during binding, not later on
 * a click.
 */
package att.accdab.com.user;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import att.accdab.com.BaseTitleActivity_ViewBinding;
import att.accdab.com.R;

import butterknife.internal.Utils;

public class MerchantBuyActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
    private MerchantBuyActivity target;

    @UiThread
    public MerchantBuyActivity_ViewBinding(MerchantBuyActivity target) {
        // The decor view is the search root when the caller gives no source view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MerchantBuyActivity_ViewBinding(MerchantBuyActivity target, View source) {
        super(target, source);

        this.target = target;

        // The field name string is used only in the error raised when the id is missing or has
        // another type.
        target.activityDistributorsRegisteredTab1Text = Utils.findRequiredViewAsType(source, R.id.activity_distributors_registered_tab1_text, "field 'activityDistributorsRegisteredTab1Text'", TextView.class);
        target.activityDistributorsRegisteredTab1Line = Utils.findRequiredViewAsType(source, R.id.activity_distributors_registered_tab1_line, "field 'activityDistributorsRegisteredTab1Line'", TextView.class);
        target.activityDistributorsRegisteredTab2Text = Utils.findRequiredViewAsType(source, R.id.activity_distributors_registered_tab2_text, "field 'activityDistributorsRegisteredTab2Text'", TextView.class);
        target.activityDistributorsRegisteredTab2Line = Utils.findRequiredViewAsType(source, R.id.activity_distributors_registered_tab2_line, "field 'activityDistributorsRegisteredTab2Line'", TextView.class);
    }

    @Override
    public void unbind() {
        MerchantBuyActivity target = this.target;
        // The target is cleared before the fields, so a repeated unbind throws instead of running
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fields are nulled so the binding no longer holds the activity's views once unbound.
        target.activityDistributorsRegisteredTab1Text = null;
        target.activityDistributorsRegisteredTab1Line = null;
        target.activityDistributorsRegisteredTab2Text = null;
        target.activityDistributorsRegisteredTab2Line = null;

        super.unbind();
    }
}
