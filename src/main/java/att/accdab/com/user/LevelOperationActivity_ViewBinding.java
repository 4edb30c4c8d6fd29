/*
 * Binds the level operation screen's amount text, unit text, password input and pay button onto a
 * LevelOperationActivity. The constructor looks each view up by id after the base class binds its
 * own views, and unbind clears them again before handing over to the base class. Construction must
 * come before the activity uses these fields, and unbind is allowed only once.
 */
package att.accdab.com.user;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import att.accdab.com.BaseTitleActivity_ViewBinding;
import att.accdab.com.R;

import butterknife.internal.Utils;

import com.tuo.customview.VerificationCodeView;

public class LevelOperationActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private LevelOperationActivity target;

  @UiThread
  public LevelOperationActivity_ViewBinding(LevelOperationActivity target) {
    // Searches from the window's decor view, so all four ids must be in the activity's current
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LevelOperationActivity_ViewBinding(LevelOperationActivity target, View source) {
    super(target, source);

    this.target = target;

    target.activityLevelOperationScore = Utils.findRequiredViewAsType(source, R.id.activity_level_operation_score, "field 'activityLevelOperationScore'", TextView.class);
    // The password field must be a VerificationCodeView; any other view type under this id makes
    // binding throw.
    target.activityLevelOperationPayPassword = Utils.findRequiredViewAsType(source, R.id.activity_level_operation_pay_password, "field 'activityLevelOperationPayPassword'", VerificationCodeView.class);
    target.activityLevelOperationPay = Utils.findRequiredViewAsType(source, R.id.activity_level_operation_pay, "field 'activityLevelOperationPay'", Button.class);
    target.activityLevelOperationScoreDanwei = Utils.findRequiredViewAsType(source, R.id.activity_level_operation_score_danwei, "field 'activityLevelOperationScoreDanwei'", TextView.class);
  }

  @Override
  public void unbind() {
    LevelOperationActivity target = this.target;
    // The null target left by a first unbind makes any repeat call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityLevelOperationScore = null;
    target.activityLevelOperationPayPassword = null;
    target.activityLevelOperationPay = null;
    target.activityLevelOperationScoreDanwei = null;

    // Base bindings are released after this screen's fields are cleared.
    super.unbind();
  }
}
