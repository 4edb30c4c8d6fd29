/*
 * Binds each view field of BusinessTranslationActivity to its view in the layout and releases
 * those references again. The constructor looks up every required id under a root view, casts it
 * to the field's type and assigns it to the target's field, after the base binding has handled the
 * inherited views. unbind nulls the same fields, clears its own reference to the target, and then
 * lets the base class release its fields.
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

public class BusinessTranslationActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
    private BusinessTranslationActivity target;

    /**
     * With no root given, lookups search the activity's window decor view, which holds the layout
     * set by setContentView.
     */
    @UiThread
    public BusinessTranslationActivity_ViewBinding(BusinessTranslationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BusinessTranslationActivity_ViewBinding(BusinessTranslationActivity target, View source) {
        // The base binding runs first so the inherited title views are bound before this class's
        // fields.
        super(target, source);

        this.target = target;

        // findRequiredViewAsType fails when the id is absent or the view has a different type, and
        // the quoted field description names the field in that error.
        target.activityBusinessTranslationSelectBusiness = Utils.findRequiredViewAsType(source, R.id.activity_business_translation_select_business, "field 'activityBusinessTranslationSelectBusiness'", TextView.class);
        target.activityBusinessTranslationNumber = Utils.findRequiredViewAsType(source, R.id.activity_business_translation_number, "field 'activityBusinessTranslationNumber'", EditText.class);
        target.activityBusinessTranslationName = Utils.findRequiredViewAsType(source, R.id.activity_business_translation_name, "field 'activityBusinessTranslationName'", EditText.class);
        target.activityBusinessTranslationSelectPhone = Utils.findRequiredViewAsType(source, R.id.activity_business_translation_select_phone, "field 'activityBusinessTranslationSelectPhone'", EditText.class);
        target.spinner1 = Utils.findRequiredViewAsType(source, R.id.spinner1, "field 'spinner1'", Spinner.class);
        target.spinner2 = Utils.findRequiredViewAsType(source, R.id.spinner2, "field 'spinner2'", Spinner.class);
        target.activityDistributorsRegisteredShiViewgroup = Utils.findRequiredViewAsType(source, R.id.activity_distributors_registered_shi_viewgroup, "field 'activityDistributorsRegisteredShiViewgroup'", LinearLayout.class);
        target.spinner3 = Utils.findRequiredViewAsType(source, R.id.spinner3, "field 'spinner3'", Spinner.class);
        target.activityDistributorsRegisteredXiangViewgroup = Utils.findRequiredViewAsType(source, R.id.activity_distributors_registered_xiang_viewgroup, "field 'activityDistributorsRegisteredXiangViewgroup'", LinearLayout.class);
        target.spinner4 = Utils.findRequiredViewAsType(source, R.id.spinner4, "field 'spinner4'", Spinner.class);
        target.activityDistributorsRegisteredXiangcunViewgroup = Utils.findRequiredViewAsType(source, R.id.activity_distributors_registered_xiangcun_viewgroup, "field 'activityDistributorsRegisteredXiangcunViewgroup'", LinearLayout.class);
        target.spinner5 = Utils.findRequiredViewAsType(source, R.id.spinner5, "field 'spinner5'", Spinner.class);
        target.activityDistributorsRegisteredCunViewgroup = Utils.findRequiredViewAsType(source, R.id.activity_distributors_registered_cun_viewgroup, "field 'activityDistributorsRegisteredCunViewgroup'", LinearLayout.class);
        target.activityBusinessTranslationPeopleId = Utils.findRequiredViewAsType(source, R.id.activity_business_translation_people_id, "field 'activityBusinessTranslationPeopleId'", EditText.class);
        target.activityBusinessTranslationPayPassword = Utils.findRequiredViewAsType(source, R.id.activity_business_translation_pay_password, "field 'activityBusinessTranslationPayPassword'", EditText.class);
        target.activityRegisterCalculationTxt = Utils.findRequiredViewAsType(source, R.id.activity_register_calculation_txt, "field 'activityRegisterCalculationTxt'", TextView.class);
        target.activityRegisterCalculation = Utils.findRequiredViewAsType(source, R.id.activity_register_calculation, "field 'activityRegisterCalculation'", EditText.class);
        target.activityRegisterGetSms = Utils.findRequiredViewAsType(source, R.id.activity_register_get_sms, "field 'activityRegisterGetSms'", TextView.class);
        target.activityRegisterSmsCode = Utils.findRequiredViewAsType(source, R.id.activity_register_sms_code, "field 'activityRegisterSmsCode'", EditText.class);
        target.activityBusinessTranslationBtn = Utils.findRequiredViewAsType(source, R.id.activity_business_translation_btn, "field 'activityBusinessTranslationBtn'", Button.class);
    }

    @Override
    public void unbind() {
        BusinessTranslationActivity target = this.target;
        // A second unbind throws, because the target reference is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are nulled, so any later call hits the check
        // above.
        this.target = null;

        target.activityBusinessTranslationSelectBusiness = null;
        target.activityBusinessTranslationNumber = null;
        target.activityBusinessTranslationName = null;
        target.activityBusinessTranslationSelectPhone = null;
        target.spinner1 = null;
        target.spinner2 = null;
        target.activityDistributorsRegisteredShiViewgroup = null;
        target.spinner3 = null;
        target.activityDistributorsRegisteredXiangViewgroup = null;
        target.spinner4 = null;
        target.activityDistributorsRegisteredXiangcunViewgroup = null;
        target.spinner5 = null;
        target.activityDistributorsRegisteredCunViewgroup = null;
        target.activityBusinessTranslationPeopleId = null;
        target.activityBusinessTranslationPayPassword = null;
        target.activityRegisterCalculationTxt = null;
        target.activityRegisterCalculation = null;
        target.activityRegisterGetSms = null;
        target.activityRegisterSmsCode = null;
        target.activityBusinessTranslationBtn = null;

        // Base fields are released last, mirroring the constructor, where the base class bound
        // them first.
        super.unbind();
    }
}
