/*
 * Looks up each view field of MemeberInfoActivity by ID in a root view, checks its type and
 * assigns it, and clears those fields again on unbind. Both constructors bind the base-class
 * fields first through super, and unbind releases this class's fields before the base ones.
 */
package att.accdab.com.user;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import att.accdab.com.BaseTitleActivity_ViewBinding;
import att.accdab.com.R;

import butterknife.internal.Utils;

public class MemeberInfoActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
    /**
     * The activity being bound; nulled on unbind so that a second unbind can be detected.
     */
    private MemeberInfoActivity target;

    @UiThread
    public MemeberInfoActivity_ViewBinding(MemeberInfoActivity target) {
        // Uses the window's decor view as the search root so that views added through
        // setContentView can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MemeberInfoActivity_ViewBinding(MemeberInfoActivity target, View source) {
        // The parent binding assigns the base title activity's fields from the same root before
        // this class binds its own.
        super(target, source);

        this.target = target;

        // Each lookup throws if the ID is missing from the layout or the view is not of the
        // expected class; the quoted field name is used in that error message.
        target.spinner1 = Utils.findRequiredViewAsType(source, R.id.spinner1, "field 'spinner1'", Spinner.class);
        target.spinner2 = Utils.findRequiredViewAsType(source, R.id.spinner2, "field 'spinner2'", Spinner.class);
        target.spinner3 = Utils.findRequiredViewAsType(source, R.id.spinner3, "field 'spinner3'", Spinner.class);
        target.spinner4 = Utils.findRequiredViewAsType(source, R.id.spinner4, "field 'spinner4'", Spinner.class);
        target.spinner5 = Utils.findRequiredViewAsType(source, R.id.spinner5, "field 'spinner5'", Spinner.class);
        target.mMemberID = Utils.findRequiredViewAsType(source, R.id.activity_memeber_info_id, "field 'mMemberID'", TextView.class);
        target.mPhone = Utils.findRequiredViewAsType(source, R.id.activity_memeber_info_phones, "field 'mPhone'", TextView.class);
        target.mName = Utils.findRequiredViewAsType(source, R.id.activity_memeber_info_name, "field 'mName'", TextView.class);
        target.mRealName = Utils.findRequiredViewAsType(source, R.id.activity_memeber_info_real_name, "field 'mRealName'", EditText.class);
        target.mIdCard = Utils.findRequiredViewAsType(source, R.id.activity_memeber_info_id_card, "field 'mIdCard'", EditText.class);
        target.activityUserLoginPasswordMgrBtn = Utils.findRequiredViewAsType(source, R.id.activity_memeber_info_btn, "field 'activityUserLoginPasswordMgrBtn'", Button.class);
        target.activityMemeberInfoAddressViewgroup1Address1 = Utils.findRequiredViewAsType(source, R.id.activity_memeber_info_address_viewgroup1_address1, "field 'activityMemeberInfoAddressViewgroup1Address1'", TextView.class);
        target.activityMemeberInfoAddressViewgroup1Address2 = Utils.findRequiredViewAsType(source, R.id.activity_memeber_info_address_viewgroup1_address2, "field 'activityMemeberInfoAddressViewgroup1Address2'", TextView.class);
        target.activityMemeberInfoAddressViewgroup1Address3 = Utils.findRequiredViewAsType(source, R.id.activity_memeber_info_address_viewgroup1_address3, "field 'activityMemeberInfoAddressViewgroup1Address3'", TextView.class);
        target.activityMemeberInfoAddressViewgroup1 = Utils.findRequiredViewAsType(source, R.id.activity_memeber_info_address_viewgroup1, "field 'activityMemeberInfoAddressViewgroup1'", LinearLayout.class);
        target.activityMemeberInfoAddress = Utils.findRequiredViewAsType(source, R.id.activity_memeber_info_address, "field 'activityMemeberInfoAddress'", TextView.class);
        target.activityMemeberInfoAddressViewgroup2 = Utils.findRequiredViewAsType(source, R.id.activity_memeber_info_address_viewgroup2, "field 'activityMemeberInfoAddressViewgroup2'", LinearLayout.class);
        target.activityMemeberInfoNick = Utils.findRequiredViewAsType(source, R.id.activity_memeber_info_nick, "field 'activityMemeberInfoNick'", TextView.class);
    }

    @Override
    public void unbind() {
        MemeberInfoActivity target = this.target;
        // A second unbind fails immediately instead of nulling fields on an activity that was
        // already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so that even if a later step throws, the check
        // above still catches a repeat call.
        this.target = null;

        // Dropping these references keeps the activity from holding views after they are torn
        // down; any later access from the activity's code gets null.
        target.spinner1 = null;
        target.spinner2 = null;
        target.spinner3 = null;
        target.spinner4 = null;
        target.spinner5 = null;
        target.mMemberID = null;
        target.mPhone = null;
        target.mName = null;
        target.mRealName = null;
        target.mIdCard = null;
        target.activityUserLoginPasswordMgrBtn = null;
        target.activityMemeberInfoAddressViewgroup1Address1 = null;
        target.activityMemeberInfoAddressViewgroup1Address2 = null;
        target.activityMemeberInfoAddressViewgroup1Address3 = null;
        target.activityMemeberInfoAddressViewgroup1 = null;
        target.activityMemeberInfoAddress = null;
        target.activityMemeberInfoAddressViewgroup2 = null;
        target.activityMemeberInfoNick = null;

        // Base-class fields are cleared last, which reverses the order used when binding.
        super.unbind();
    }
}
