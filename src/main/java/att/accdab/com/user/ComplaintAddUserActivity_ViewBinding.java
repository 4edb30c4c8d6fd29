/*
 * Binds the complaint form's views into ComplaintAddUserActivity and releases them again. Each
 * constructor looks up every required view under a root view after the superclass binding has run,
 * and the one-argument form uses the window's decor view as that root. unbind checks that the
 * binding is still live, nulls the same seven fields, then lets the superclass tear down.
 */
package att.accdab.com.user;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import att.accdab.com.BaseTitleActivity_ViewBinding;
import att.accdab.com.R;

import butterknife.internal.Utils;

public class ComplaintAddUserActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private ComplaintAddUserActivity target;

  @UiThread
  public ComplaintAddUserActivity_ViewBinding(ComplaintAddUserActivity target) {
    // The content view must be set before this call, since every lookup below is required.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComplaintAddUserActivity_ViewBinding(ComplaintAddUserActivity target, View source) {
    super(target, source);

    this.target = target;

    // A missing id or a view of another type throws IllegalStateException naming the quoted field,
    // so the EditText, Spinner and GridView classes must match the layout.
    target.activityComplaintUserMemberNumber = Utils.findRequiredViewAsType(source, R.id.activity_complaint_user_member_number, "field 'activityComplaintUserMemberNumber'", EditText.class);
    target.activityComplaintUserMemberPhone = Utils.findRequiredViewAsType(source, R.id.activity_complaint_user_member_phone, "field 'activityComplaintUserMemberPhone'", EditText.class);
    target.activityComplaintUserSpinner = Utils.findRequiredViewAsType(source, R.id.activity_complaint_user_spinner, "field 'activityComplaintUserSpinner'", Spinner.class);
    target.fragmentMainMemberMyselfQr = Utils.findRequiredViewAsType(source, R.id.fragment_main_member_myself_qr, "field 'fragmentMainMemberMyselfQr'", RelativeLayout.class);
    target.activityComplaintUserNote = Utils.findRequiredViewAsType(source, R.id.activity_complaint_user_note, "field 'activityComplaintUserNote'", EditText.class);
    target.activityComplaintUserBtn = Utils.findRequiredViewAsType(source, R.id.activity_complaint_user_btn, "field 'activityComplaintUserBtn'", Button.class);
    target.activityUploadImageList = Utils.findRequiredViewAsType(source, R.id.activity_upload_image_list, "field 'activityUploadImageList'", GridView.class);
  }

  @Override
  public void unbind() {
    ComplaintAddUserActivity target = this.target;
    // A second unbind finds target null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityComplaintUserMemberNumber = null;
    target.activityComplaintUserMemberPhone = null;
    target.activityComplaintUserSpinner = null;
    target.fragmentMainMemberMyselfQr = null;
    target.activityComplaintUserNote = null;
    target.activityComplaintUserBtn = null;
    target.activityUploadImageList = null;

    // Superclass teardown runs after this class has released its own fields.
    super.unbind();
  }
}
