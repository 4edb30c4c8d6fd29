/*
 * Binds the eight views used by CooperationBeComeActivity to ids in the given root and clears them
 * on unbind. The constructor assigns in the same order as the @BindView fields. unbind sets every
 * one of the eight fields back to null before calling the superclass, which handles the views
 * declared by BaseTitleActivity.
 */
package att.accdab.com.user;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import att.accdab.com.BaseTitleActivity_ViewBinding;
import att.accdab.com.R;

import butterknife.internal.Utils;

public class CooperationBeComeActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private CooperationBeComeActivity target;

  @UiThread
  public CooperationBeComeActivity_ViewBinding(CooperationBeComeActivity target) {
    // The one-argument form searches the activity window's decor view, so the content view must
    // already be set when it runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CooperationBeComeActivity_ViewBinding(CooperationBeComeActivity target, View source) {
    // The superclass binds its own views from the same root before this class assigns the
    // activity's fields.
    super(target, source);

    this.target = target;

    // Each lookup fails right away if its id is absent or the view has another class. A layout
    // change that renames or retypes one of these views therefore fails when the screen opens.
    target.activityCooperationBeComeNumber = Utils.findRequiredViewAsType(source, R.id.activity_cooperation_be_come_number, "field 'activityCooperationBeComeNumber'", TextView.class);
    target.activityCooperationBeComePayMode = Utils.findRequiredViewAsType(source, R.id.activity_cooperation_be_come_pay_mode, "field 'activityCooperationBeComePayMode'", TextView.class);
    target.activityCooperationBeComeBtn = Utils.findRequiredViewAsType(source, R.id.activity_cooperation_be_come_btn, "field 'activityCooperationBeComeBtn'", Button.class);
    target.activityCooperationBeComeImg = Utils.findRequiredViewAsType(source, R.id.activity_cooperation_be_come_img, "field 'activityCooperationBeComeImg'", ImageView.class);
    target.activityCooperationBeComeSelectImg = Utils.findRequiredViewAsType(source, R.id.activity_cooperation_be_come_select_img, "field 'activityCooperationBeComeSelectImg'", ImageView.class);
    target.activityCooperationBeComeImgViewgroup = Utils.findRequiredViewAsType(source, R.id.activity_cooperation_be_come_img_viewgroup, "field 'activityCooperationBeComeImgViewgroup'", LinearLayout.class);
    target.activityCooperationBeComePayPassword = Utils.findRequiredViewAsType(source, R.id.activity_cooperation_be_come_pay_password, "field 'activityCooperationBeComePayPassword'", EditText.class);
    target.activityCooperationBeComePayPasswordViewgroup = Utils.findRequiredViewAsType(source, R.id.activity_cooperation_be_come_pay_password_viewgroup, "field 'activityCooperationBeComePayPasswordViewgroup'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CooperationBeComeActivity target = this.target;
    // Clearing this.target first makes a repeated unbind throw instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityCooperationBeComeNumber = null;
    target.activityCooperationBeComePayMode = null;
    target.activityCooperationBeComeBtn = null;
    target.activityCooperationBeComeImg = null;
    target.activityCooperationBeComeSelectImg = null;
    target.activityCooperationBeComeImgViewgroup = null;
    target.activityCooperationBeComePayPassword = null;
    target.activityCooperationBeComePayPasswordViewgroup = null;

    // The superclass is unbound last, after this class's fields are released.
    super.unbind();
  }
}
