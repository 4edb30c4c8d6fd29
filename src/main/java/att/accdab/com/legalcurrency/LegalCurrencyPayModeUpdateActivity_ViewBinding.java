/*
 * Binds the single view the pay-mode update screen adds on top of its base title binding: a
 * required LinearLayout with id context, looked up under the window's decor view unless another
 * root is passed. Unbinding clears that field before the base class releases its own views.
 */
package att.accdab.com.legalcurrency;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import att.accdab.com.BaseTitleActivity_ViewBinding;
import att.accdab.com.R;

import butterknife.internal.Utils;

public class LegalCurrencyPayModeUpdateActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private LegalCurrencyPayModeUpdateActivity target;

  @UiThread
  public LegalCurrencyPayModeUpdateActivity_ViewBinding(LegalCurrencyPayModeUpdateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LegalCurrencyPayModeUpdateActivity_ViewBinding(LegalCurrencyPayModeUpdateActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.context = Utils.findRequiredViewAsType(source, R.id.context, "field 'context'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LegalCurrencyPayModeUpdateActivity target = this.target;
    // A second unbind fails here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.context = null;

    super.unbind();
  }
}
