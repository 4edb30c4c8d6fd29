/*
 * Looks up the form container, save button and password field of LegalCurrencyPayModeInfoActivity
 * by id, and clears them on unbind. It implements Unbinder itself, so no base binding runs before
 * or after it.
 */
package att.accdab.com.legalcurrency;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import att.accdab.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LegalCurrencyPayModeInfoActivity_ViewBinding implements Unbinder {
  private LegalCurrencyPayModeInfoActivity target;

  @UiThread
  public LegalCurrencyPayModeInfoActivity_ViewBinding(LegalCurrencyPayModeInfoActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LegalCurrencyPayModeInfoActivity_ViewBinding(LegalCurrencyPayModeInfoActivity target,
      View source) {
    this.target = target;

    // Each required lookup throws if its id is missing from the layout or the view has a different
    // type.
    target.context = Utils.findRequiredViewAsType(source, R.id.context, "field 'context'", LinearLayout.class);
    target.saveBtn = Utils.findRequiredViewAsType(source, R.id.save_btn, "field 'saveBtn'", Button.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LegalCurrencyPayModeInfoActivity target = this.target;
    // target is nulled next, so calling unbind a second time fails here instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.context = null;
    target.saveBtn = null;
    target.password = null;
  }
}
