/*
 * Connects UnBandInputPhoneActivity's annotated fields to the views of its unbind form. The
 * constructor looks up each id in a source view, checks it against the declared widget type and
 * stores it in the matching activity field. unbind() nulls every one of those fields and then lets
 * the base class release its title views. The one-argument form uses the activity window's decor
 * view as the source, so it works only after the content view has been set.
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

public class UnBandInputPhoneActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
    /**
     * Non-null only while the binding is live. Clearing it is what makes a second unbind() fail.
     */
    private UnBandInputPhoneActivity target;

    @UiThread
    public UnBandInputPhoneActivity_ViewBinding(UnBandInputPhoneActivity target) {
        // Uses the whole decor view as the search root, so every id below must be somewhere in the
        // activity's current layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UnBandInputPhoneActivity_ViewBinding(UnBandInputPhoneActivity target, View source) {
        // Title views from the base layout are bound before any field of this form.
        super(target, source);

        this.target = target;

        // Each lookup fails at bind time if the id is absent or the view is not of the given
        // class, rather than leaving the field null. The quoted name identifies the field in that
        // failure.
        target.activityUnBandPhoneBtn = Utils.findRequiredViewAsType(source, R.id.activity_un_band_phone_btn, "field 'activityUnBandPhoneBtn'", Button.class);
        target.activityUnBandPhoneSendSms = Utils.findRequiredViewAsType(source, R.id.activity_un_band_phone_send_sms, "field 'activityUnBandPhoneSendSms'", TextView.class);
        target.activityUnBandPhoneInputSms = Utils.findRequiredViewAsType(source, R.id.activity_un_band_phone_input_sms, "field 'activityUnBandPhoneInputSms'", EditText.class);
        target.activityUnBandPhoneInputPhone = Utils.findRequiredViewAsType(source, R.id.activity_un_band_phone_input_phone, "field 'activityUnBandPhoneInputPhone'", EditText.class);
        target.activityUnBandInputPhoneCalculateText = Utils.findRequiredViewAsType(source, R.id.activity_un_band_input_phone_calculate_text, "field 'activityUnBandInputPhoneCalculateText'", TextView.class);
        target.activityUnBandInputPhoneCalculateInput = Utils.findRequiredViewAsType(source, R.id.activity_un_band_input_phone_calculate_input, "field 'activityUnBandInputPhoneCalculateInput'", EditText.class);
        target.activityUnBandInputPhoneLoginPassword = Utils.findRequiredViewAsType(source, R.id.activity_un_band_input_phone_login_password, "field 'activityUnBandInputPhoneLoginPassword'", EditText.class);
        target.activityUnBandInputPhonePayPassword = Utils.findRequiredViewAsType(source, R.id.activity_un_band_input_phone_pay_password, "field 'activityUnBandInputPhonePayPassword'", EditText.class);
    }

    @Override
    public void unbind() {
        UnBandInputPhoneActivity target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.activityUnBandPhoneBtn = null;
        target.activityUnBandPhoneSendSms = null;
        target.activityUnBandPhoneInputSms = null;
        target.activityUnBandPhoneInputPhone = null;
        target.activityUnBandInputPhoneCalculateText = null;
        target.activityUnBandInputPhoneCalculateInput = null;
        target.activityUnBandInputPhoneLoginPassword = null;
        target.activityUnBandInputPhonePayPassword = null;

        // Subclass fields are released first and base fields last, the reverse of the binding
        // order.
        super.unbind();
    }
}
