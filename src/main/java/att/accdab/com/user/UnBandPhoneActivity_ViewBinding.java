/*
 * Connects UnBandPhoneActivity's button and device-ID label to views found by id, checking each
 * against its declared type, and nulls both fields on unbind. The one-argument constructor
 * searches the window's decor view, so the layout must already be set.
 */
package att.accdab.com.user;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import att.accdab.com.BaseTitleActivity_ViewBinding;
import att.accdab.com.R;

import butterknife.internal.Utils;

public class UnBandPhoneActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
    /**
     * Cleared by unbind(), after which a further unbind() throws.
     */
    private UnBandPhoneActivity target;

    @UiThread
    public UnBandPhoneActivity_ViewBinding(UnBandPhoneActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UnBandPhoneActivity_ViewBinding(UnBandPhoneActivity target, View source) {
        // The base class binds its title views before these two fields.
        super(target, source);

        this.target = target;

        target.activityBandPhoneBtn = Utils.findRequiredViewAsType(source, R.id.activity_band_phone_btn, "field 'activityBandPhoneBtn'", Button.class);
        target.activityBandPhoneId = Utils.findRequiredViewAsType(source, R.id.activity_band_phone_id, "field 'activityBandPhoneId'", TextView.class);
    }

    @Override
    public void unbind() {
        UnBandPhoneActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.activityBandPhoneBtn = null;
        target.activityBandPhoneId = null;

        // Base bindings are released only after this class's two fields are nulled.
        super.unbind();
    }
}
