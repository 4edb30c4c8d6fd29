/*
 * Connects BusinessesEditGetScoreActivity's four view fields, including mNote, to views in its
 * layout and clears them on unbind. Lookups use the decor view unless another root is given, and
 * they run after the base class has bound its own views. A second unbind throws
 * IllegalStateException.
 */
package att.accdab.com.user;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import att.accdab.com.BaseTitleActivity_ViewBinding;
import att.accdab.com.R;

import butterknife.internal.Utils;

public class BusinessesEditGetScoreActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private BusinessesEditGetScoreActivity target;

  @UiThread
  public BusinessesEditGetScoreActivity_ViewBinding(BusinessesEditGetScoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessesEditGetScoreActivity_ViewBinding(BusinessesEditGetScoreActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // Each id must exist and match the stated type, or the lookup fails with an error naming the
    // field.
    target.activityBusinessesEditGetScore = Utils.findRequiredViewAsType(source, R.id.activity_businesses_edit_get_score, "field 'activityBusinessesEditGetScore'", EditText.class);
    target.activityBusinessesEditGetScoreBtn = Utils.findRequiredViewAsType(source, R.id.activity_businesses_edit_get_score_btn, "field 'activityBusinessesEditGetScoreBtn'", Button.class);
    target.activityBusinessesEditGetScoreParams = Utils.findRequiredViewAsType(source, R.id.activity_businesses_edit_get_score_params, "field 'activityBusinessesEditGetScoreParams'", TextView.class);
    target.mNote = Utils.findRequiredViewAsType(source, R.id.activity_currency_account_info_note, "field 'mNote'", TextView.class);
  }

  @Override
  public void unbind() {
    BusinessesEditGetScoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the view references, so the views are not held after the activity
    // is unbound.
    target.activityBusinessesEditGetScore = null;
    target.activityBusinessesEditGetScoreBtn = null;
    target.activityBusinessesEditGetScoreParams = null;
    target.mNote = null;

    super.unbind();
  }
}
