/*
 * Wires three views from UserExplainActivity's layout (a note text box, an image grid and a
 * button) into the activity's fields, and clears them again on unbind. The parent binding handles
 * the views that BaseTitleActivity declares, so each constructor calls it first and unbind calls
 * it last.
 */
package att.accdab.com.user;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;

import att.accdab.com.BaseTitleActivity_ViewBinding;
import att.accdab.com.R;

import butterknife.internal.Utils;

public class UserExplainActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private UserExplainActivity target;

  @UiThread
  public UserExplainActivity_ViewBinding(UserExplainActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run or
    // every lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserExplainActivity_ViewBinding(UserExplainActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.activityComplaintUserNote = Utils.findRequiredViewAsType(source, R.id.activity_complaint_user_note, "field 'activityComplaintUserNote'", EditText.class);
    target.activityUploadImageList = Utils.findRequiredViewAsType(source, R.id.activity_upload_image_list, "field 'activityUploadImageList'", GridView.class);
    target.activityComplaintUserBtn = Utils.findRequiredViewAsType(source, R.id.activity_complaint_user_btn, "field 'activityComplaintUserBtn'", Button.class);
  }

  @Override
  public void unbind() {
    UserExplainActivity target = this.target;
    // Because the target is cleared on the first call, a second unbind fails here instead of
    // nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityComplaintUserNote = null;
    target.activityUploadImageList = null;
    target.activityComplaintUserBtn = null;

    super.unbind();
  }
}
