/*
 * Binds the Captcha view of ValidationDataDialog's layout into its captCha field and clears the
 * field on unbind. Binding throws if the id is missing or the view has another type, and a second
 * unbind throws.
 */
package att.accdab.com.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import att.accdab.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luozm.captcha.Captcha;

public class ValidationDataDialog_ViewBinding implements Unbinder {
  private ValidationDataDialog target;

  @UiThread
  public ValidationDataDialog_ViewBinding(ValidationDataDialog target, View source) {
    this.target = target;

    target.captCha = Utils.findRequiredViewAsType(source, R.id.captCha, "field 'captCha'", Captcha.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ValidationDataDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.captCha = null;
  }
}
