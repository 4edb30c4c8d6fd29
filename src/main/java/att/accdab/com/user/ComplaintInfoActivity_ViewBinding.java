/*
 * Connects ComplaintInfoActivity's annotated view fields to views in a layout and clears them
 * again. The one-argument constructor uses the activity window's decor view as the root. The
 * two-argument one lets the base class bind first, then looks up each id and casts it, failing
 * with the quoted field name if a view is missing or of the wrong type. unbind may run only once:
 * it nulls each field, then lets the base class clean up.
 */
package att.accdab.com.user;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import att.accdab.com.BaseTitleActivity_ViewBinding;
import att.accdab.com.R;

import butterknife.internal.Utils;

public class ComplaintInfoActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  /**
   * The activity being bound; unbind sets it to null, which marks the binding as released.
   */
  private ComplaintInfoActivity target;

  @UiThread
  public ComplaintInfoActivity_ViewBinding(ComplaintInfoActivity target) {
    // Searches the whole window, so setContentView must already have inflated the layout before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComplaintInfoActivity_ViewBinding(ComplaintInfoActivity target, View source) {
    // The base class binds its own views first, before this class's fields are set.
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given type; the quoted text
    // names the field in that error.
    target.activityComplaintInfoStatus = Utils.findRequiredViewAsType(source, R.id.activity_complaint_info_status, "field 'activityComplaintInfoStatus'", TextView.class);
    target.activityComplaintInfoTime = Utils.findRequiredViewAsType(source, R.id.activity_complaint_info_time, "field 'activityComplaintInfoTime'", TextView.class);
    target.activityComplaintInfoResult = Utils.findRequiredViewAsType(source, R.id.activity_complaint_info_result, "field 'activityComplaintInfoResult'", TextView.class);
    target.activityComplaintInfoMemberId = Utils.findRequiredViewAsType(source, R.id.activity_complaint_info_member_id, "field 'activityComplaintInfoMemberId'", TextView.class);
    target.activityComplaintInfoPhone = Utils.findRequiredViewAsType(source, R.id.activity_complaint_info_phone, "field 'activityComplaintInfoPhone'", TextView.class);
    target.activityComplaintInfoPeople = Utils.findRequiredViewAsType(source, R.id.activity_complaint_info_people, "field 'activityComplaintInfoPeople'", TextView.class);
    target.activityComplaintInfoNote = Utils.findRequiredViewAsType(source, R.id.activity_complaint_info_note, "field 'activityComplaintInfoNote'", TextView.class);
    target.activityComplaintInfoBtn = Utils.findRequiredViewAsType(source, R.id.activity_complaint_info_btn, "field 'activityComplaintInfoBtn'", Button.class);
    target.activityUploadImageList = Utils.findRequiredViewAsType(source, R.id.activity_upload_image_list, "field 'activityUploadImageList'", GridView.class);
    target.activityComplaintInfoShengShuBtn = Utils.findRequiredViewAsType(source, R.id.activity_complaint_info_sheng_shu_btn, "field 'activityComplaintInfoShengShuBtn'", Button.class);
    target.peopleType = Utils.findRequiredViewAsType(source, R.id.people_type, "field 'peopleType'", TextView.class);
    target.activityComplaintInfoPeopleViewgroup = Utils.findRequiredViewAsType(source, R.id.activity_complaint_info_people_viewgroup, "field 'activityComplaintInfoPeopleViewgroup'", RelativeLayout.class);
    target.complaintInfoViewgroup = Utils.findRequiredViewAsType(source, R.id.complaint_info_viewgroup, "field 'complaintInfoViewgroup'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ComplaintInfoActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the views so they are not held after
    // the binding is released.
    target.activityComplaintInfoStatus = null;
    target.activityComplaintInfoTime = null;
    target.activityComplaintInfoResult = null;
    target.activityComplaintInfoMemberId = null;
    target.activityComplaintInfoPhone = null;
    target.activityComplaintInfoPeople = null;
    target.activityComplaintInfoNote = null;
    target.activityComplaintInfoBtn = null;
    target.activityUploadImageList = null;
    target.activityComplaintInfoShengShuBtn = null;
    target.peopleType = null;
    target.activityComplaintInfoPeopleViewgroup = null;
    target.complaintInfoViewgroup = null;

    // Base fields are cleared last, the reverse of the constructor's order.
    super.unbind();
  }
}
