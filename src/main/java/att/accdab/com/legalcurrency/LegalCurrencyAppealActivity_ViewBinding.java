/*
 * Binds the appeal screen's views into the activity's fields. The super constructor binds the base
 * title views first, then each field is found by id under source and cast to its type. A required
 * lookup fails if the view is missing or has the wrong type. unbind() clears this class's fields
 * before delegating to the base unbind.
 */
package att.accdab.com.legalcurrency;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import att.accdab.com.BaseTitleActivity_ViewBinding;
import att.accdab.com.R;

import butterknife.internal.Utils;

public class LegalCurrencyAppealActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private LegalCurrencyAppealActivity target;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole activity
   * layout.
   */
  @UiThread
  public LegalCurrencyAppealActivity_ViewBinding(LegalCurrencyAppealActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LegalCurrencyAppealActivity_ViewBinding(LegalCurrencyAppealActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.reason = Utils.findRequiredViewAsType(source, R.id.reason, "field 'reason'", TextView.class);
    target.reasonViewgroup = Utils.findRequiredViewAsType(source, R.id.reason_viewgroup, "field 'reasonViewgroup'", RelativeLayout.class);
    target.note = Utils.findRequiredViewAsType(source, R.id.note, "field 'note'", EditText.class);
    target.leftImgViewgroup = Utils.findRequiredViewAsType(source, R.id.left_img_viewgroup, "field 'leftImgViewgroup'", LinearLayout.class);
    target.rigthImgViewgroup = Utils.findRequiredViewAsType(source, R.id.rigth_img_viewgroup, "field 'rigthImgViewgroup'", LinearLayout.class);
    target.leftImgViewgroupUploadAfter = Utils.findRequiredViewAsType(source, R.id.left_img_viewgroup_upload_after, "field 'leftImgViewgroupUploadAfter'", RelativeLayout.class);
    target.rigthImgViewgroupUploadAfter = Utils.findRequiredViewAsType(source, R.id.rigth_img_viewgroup_upload_after, "field 'rigthImgViewgroupUploadAfter'", RelativeLayout.class);
    target.leftUploadImg = Utils.findRequiredViewAsType(source, R.id.left_upload_img, "field 'leftUploadImg'", ImageView.class);
    target.rigthUploadImg = Utils.findRequiredViewAsType(source, R.id.rigth_upload_img, "field 'rigthUploadImg'", ImageView.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", Button.class);
  }

  /**
   * Clearing target first makes a second call throw instead of nulling the fields twice.
   * super.unbind() runs last so the base bindings are released after this class's own.
   */
  @Override
  public void unbind() {
    LegalCurrencyAppealActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reason = null;
    target.reasonViewgroup = null;
    target.note = null;
    target.leftImgViewgroup = null;
    target.rigthImgViewgroup = null;
    target.leftImgViewgroupUploadAfter = null;
    target.rigthImgViewgroupUploadAfter = null;
    target.leftUploadImg = null;
    target.rigthUploadImg = null;
    target.submit = null;

    super.unbind();
  }
}
