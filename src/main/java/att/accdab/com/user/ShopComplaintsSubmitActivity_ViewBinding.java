/*
 * Connects the activity's annotated view fields to views in the inflated layout, and disconnects
 * them again on unbind. The constructor finds each ID under the given root view and requires it to
 * exist with the declared type. unbind sets every field back to null and can run only once per
 * binding. The activity triggers this through ButterKnife.bind right after setContentView, so the
 * views already exist when the lookups run.
 */
package att.accdab.com.user;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import att.accdab.com.BaseTitleActivity_ViewBinding;
import att.accdab.com.R;

import butterknife.internal.Utils;

public class ShopComplaintsSubmitActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
    /**
     * Holds the bound activity until unbind. A null value marks the bindings as already cleared.
     */
    private ShopComplaintsSubmitActivity target;

    @UiThread
    public ShopComplaintsSubmitActivity_ViewBinding(ShopComplaintsSubmitActivity target) {
        // Uses the window's decor view as the root, so the layout must already be set. onCreate
        // ensures this by calling setContentView before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShopComplaintsSubmitActivity_ViewBinding(ShopComplaintsSubmitActivity target, View source) {
        // The base class binds its own title views first, then this class fills the complaint-form
        // fields.
        super(target, source);

        this.target = target;

        // Throws if the ID is missing or the view has another type. The quoted string names the
        // field in that error message.
        target.activityShopComplaintsSubmitMember = Utils.findRequiredViewAsType(source, R.id.activity_shop_complaints_submit_member, "field 'activityShopComplaintsSubmitMember'", EditText.class);
        target.activityShopComplaintsSubmitPhone = Utils.findRequiredViewAsType(source, R.id.activity_shop_complaints_submit_phone, "field 'activityShopComplaintsSubmitPhone'", EditText.class);
        target.activityShopComplaintsSubmitNote = Utils.findRequiredViewAsType(source, R.id.activity_shop_complaints_submit_note, "field 'activityShopComplaintsSubmitNote'", EditText.class);
        target.activityUploadImageList = Utils.findRequiredViewAsType(source, R.id.activity_upload_image_list, "field 'activityUploadImageList'", GridView.class);
        target.activityShopComplaintsSubmitBtn = Utils.findRequiredViewAsType(source, R.id.activity_shop_complaints_submit_btn, "field 'activityShopComplaintsSubmitBtn'", Button.class);
        target.activityShopComplaintsSubmitTxt = Utils.findRequiredViewAsType(source, R.id.activity_shop_complaints_submit_txt, "field 'activityShopComplaintsSubmitTxt'", TextView.class);
        target.activityShopComplaintsSubmitPassword = Utils.findRequiredViewAsType(source, R.id.activity_shop_complaints_submit_password, "field 'activityShopComplaintsSubmitPassword'", EditText.class);
        target.activityComplaintUserSpinner = Utils.findRequiredViewAsType(source, R.id.activity_complaint_user_spinner, "field 'activityComplaintUserSpinner'", Spinner.class);
        target.editPeopleId = Utils.findRequiredViewAsType(source, R.id.edit_people_id, "field 'editPeopleId'", EditText.class);
        target.activityUploadImageListPeopleId = Utils.findRequiredViewAsType(source, R.id.activity_upload_image_list_people_id, "field 'activityUploadImageListPeopleId'", GridView.class);
        // The view with this ID must be a LinearLayout, matching the field type in the activity. A
        // different container type fails the lookup.
        target.viewgroupPeopleId = Utils.findRequiredViewAsType(source, R.id.viewgroup_people_id, "field 'viewgroupPeopleId'", LinearLayout.class);
        target.editOrderNo = Utils.findRequiredViewAsType(source, R.id.edit_order_no, "field 'editOrderNo'", EditText.class);
        target.viewgroupEditOrderNo = Utils.findRequiredViewAsType(source, R.id.viewgroup_edit_order_no, "field 'viewgroupEditOrderNo'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        ShopComplaintsSubmitActivity target = this.target;
        // A second unbind on the same binding throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clears the reference before nulling the fields, so any later unbind call hits the check
        // above.
        this.target = null;

        target.activityShopComplaintsSubmitMember = null;
        target.activityShopComplaintsSubmitPhone = null;
        target.activityShopComplaintsSubmitNote = null;
        target.activityUploadImageList = null;
        target.activityShopComplaintsSubmitBtn = null;
        target.activityShopComplaintsSubmitTxt = null;
        target.activityShopComplaintsSubmitPassword = null;
        target.activityComplaintUserSpinner = null;
        target.editPeopleId = null;
        target.activityUploadImageListPeopleId = null;
        target.viewgroupPeopleId = null;
        target.editOrderNo = null;
        target.viewgroupEditOrderNo = null;

        // Base-class fields are cleared last, reversing the constructor's order of binding.
        super.unbind();
    }
}
