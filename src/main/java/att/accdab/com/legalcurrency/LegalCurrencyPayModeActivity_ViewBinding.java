/*
 * Looks up the list view of LegalCurrencyPayModeActivity by id in the given view, after the base
 * title binding has bound its own fields, and clears it again on unbind.
 */
package att.accdab.com.legalcurrency;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import att.accdab.com.BaseTitleActivity_ViewBinding;
import att.accdab.com.R;

import butterknife.internal.Utils;

public class LegalCurrencyPayModeActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private LegalCurrencyPayModeActivity target;

  @UiThread
  public LegalCurrencyPayModeActivity_ViewBinding(LegalCurrencyPayModeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LegalCurrencyPayModeActivity_ViewBinding(LegalCurrencyPayModeActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // Utils.findRequiredViewAsType throws if R.id.list is missing or is not a ListView.
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", ListView.class);
  }

  @Override
  public void unbind() {
    LegalCurrencyPayModeActivity target = this.target;
    // target is nulled below, so a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;

    // The base binding's fields are cleared after this class's own field.
    super.unbind();
  }
}
