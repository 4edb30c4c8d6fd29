/*
 * Connects SendProblemActivity's view fields to the views in its layout, and clears them again
 * later. The constructors look up each of the twenty-two views by resource id, check its type, and
 * store it on the activity. unbind nulls the same fields. The parent binding is set up first and
 * released last, so its own fields share the same lifetime. unbind can run only once per binding;
 * a second call throws.
 */
package att.accdab.com.user;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import att.accdab.com.BaseTitleActivity_ViewBinding;
import att.accdab.com.R;

import butterknife.internal.Utils;

public class SendProblemActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  /**
   * The activity whose fields get filled. unbind sets this to null, and that is how a repeated
   * unbind is detected.
   */
  private SendProblemActivity target;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * activity window.
   */
  @UiThread
  public SendProblemActivity_ViewBinding(SendProblemActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root view. Each id must exist under source with the listed type, or
   * the lookup fails, and the quoted field description in the error names the field that broke.
   */
  @UiThread
  public SendProblemActivity_ViewBinding(SendProblemActivity target, View source) {
    // Java requires the parent constructor to run first, so the base activity's fields are bound
    // before this class's own.
    super(target, source);

    this.target = target;

    // The message box and the submit button come first. The member id, phone, name and class rows
    // that follow are plain TextViews, not inputs.
    target.activitySendProblemMsg = Utils.findRequiredViewAsType(source, R.id.activity_send_problem_msg, "field 'activitySendProblemMsg'", EditText.class);
    target.activitySendProblemBtn = Utils.findRequiredViewAsType(source, R.id.activity_send_problem_btn, "field 'activitySendProblemBtn'", Button.class);
    target.activitySendProblemMemberId = Utils.findRequiredViewAsType(source, R.id.activity_send_problem_member_id, "field 'activitySendProblemMemberId'", TextView.class);
    target.activitySendProblemMemberPhone = Utils.findRequiredViewAsType(source, R.id.activity_send_problem_member_phone, "field 'activitySendProblemMemberPhone'", TextView.class);
    target.activitySendProblemMemberName = Utils.findRequiredViewAsType(source, R.id.activity_send_problem_member_name, "field 'activitySendProblemMemberName'", TextView.class);
    target.activitySendProblemMemberClass = Utils.findRequiredViewAsType(source, R.id.activity_send_problem_member_class, "field 'activitySendProblemMemberClass'", TextView.class);
    // Each of the five numbered lines has a label TextView and an EditText input. Their containing
    // LinearLayouts are bound only after all ten of these.
    target.activitySendProblemMemberLine1Txt = Utils.findRequiredViewAsType(source, R.id.activity_send_problem_member_line1_txt, "field 'activitySendProblemMemberLine1Txt'", TextView.class);
    target.activitySendProblemMemberLine1Input = Utils.findRequiredViewAsType(source, R.id.activity_send_problem_member_line1_input, "field 'activitySendProblemMemberLine1Input'", EditText.class);
    target.activitySendProblemMemberLine2Txt = Utils.findRequiredViewAsType(source, R.id.activity_send_problem_member_line2_txt, "field 'activitySendProblemMemberLine2Txt'", TextView.class);
    target.activitySendProblemMemberLine2Input = Utils.findRequiredViewAsType(source, R.id.activity_send_problem_member_line2_input, "field 'activitySendProblemMemberLine2Input'", EditText.class);
    target.activitySendProblemMemberLine3Txt = Utils.findRequiredViewAsType(source, R.id.activity_send_problem_member_line3_txt, "field 'activitySendProblemMemberLine3Txt'", TextView.class);
    target.activitySendProblemMemberLine3Input = Utils.findRequiredViewAsType(source, R.id.activity_send_problem_member_line3_input, "field 'activitySendProblemMemberLine3Input'", EditText.class);
    target.activitySendProblemMemberLine4Txt = Utils.findRequiredViewAsType(source, R.id.activity_send_problem_member_line4_txt, "field 'activitySendProblemMemberLine4Txt'", TextView.class);
    target.activitySendProblemMemberLine4Input = Utils.findRequiredViewAsType(source, R.id.activity_send_problem_member_line4_input, "field 'activitySendProblemMemberLine4Input'", EditText.class);
    target.activitySendProblemMemberLine5Txt = Utils.findRequiredViewAsType(source, R.id.activity_send_problem_member_line5_txt, "field 'activitySendProblemMemberLine5Txt'", TextView.class);
    target.activitySendProblemMemberLine5Input = Utils.findRequiredViewAsType(source, R.id.activity_send_problem_member_line5_input, "field 'activitySendProblemMemberLine5Input'", EditText.class);
    target.activitySendProblemMemberLine1Viewgroup = Utils.findRequiredViewAsType(source, R.id.activity_send_problem_member_line1_viewgroup, "field 'activitySendProblemMemberLine1Viewgroup'", LinearLayout.class);
    target.activitySendProblemMemberLine2Viewgroup = Utils.findRequiredViewAsType(source, R.id.activity_send_problem_member_line2_viewgroup, "field 'activitySendProblemMemberLine2Viewgroup'", LinearLayout.class);
    target.activitySendProblemMemberLine3Viewgroup = Utils.findRequiredViewAsType(source, R.id.activity_send_problem_member_line3_viewgroup, "field 'activitySendProblemMemberLine3Viewgroup'", LinearLayout.class);
    target.activitySendProblemMemberLine4Viewgroup = Utils.findRequiredViewAsType(source, R.id.activity_send_problem_member_line4_viewgroup, "field 'activitySendProblemMemberLine4Viewgroup'", LinearLayout.class);
    target.activitySendProblemMemberLine5Viewgroup = Utils.findRequiredViewAsType(source, R.id.activity_send_problem_member_line5_viewgroup, "field 'activitySendProblemMemberLine5Viewgroup'", LinearLayout.class);
    // The image grid is the last field bound here and the last cleared in unbind, which keeps the
    // two lists in the same order.
    target.activityUploadImageList = Utils.findRequiredViewAsType(source, R.id.activity_upload_image_list, "field 'activityUploadImageList'", GridView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local so the field can be nulled before the views are cleared;
    // because the check comes first, a second call fails at once.
    SendProblemActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference stops the activity holding its views after unbinding. This
    // list must match the constructor's whenever fields are added or removed.
    target.activitySendProblemMsg = null;
    target.activitySendProblemBtn = null;
    target.activitySendProblemMemberId = null;
    target.activitySendProblemMemberPhone = null;
    target.activitySendProblemMemberName = null;
    target.activitySendProblemMemberClass = null;
    target.activitySendProblemMemberLine1Txt = null;
    target.activitySendProblemMemberLine1Input = null;
    target.activitySendProblemMemberLine2Txt = null;
    target.activitySendProblemMemberLine2Input = null;
    target.activitySendProblemMemberLine3Txt = null;
    target.activitySendProblemMemberLine3Input = null;
    target.activitySendProblemMemberLine4Txt = null;
    target.activitySendProblemMemberLine4Input = null;
    target.activitySendProblemMemberLine5Txt = null;
    target.activitySendProblemMemberLine5Input = null;
    target.activitySendProblemMemberLine1Viewgroup = null;
    target.activitySendProblemMemberLine2Viewgroup = null;
    target.activitySendProblemMemberLine3Viewgroup = null;
    target.activitySendProblemMemberLine4Viewgroup = null;
    target.activitySendProblemMemberLine5Viewgroup = null;
    target.activityUploadImageList = null;

    // The parent is unbound last, reversing the construction order.
    super.unbind();
  }
}
