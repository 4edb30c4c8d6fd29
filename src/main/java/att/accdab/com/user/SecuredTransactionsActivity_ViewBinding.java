/*
 * Binds the secured-transactions screen's four menu rows, the text labels of menus 3 and 4, and
 * the note text to the activity's fields, and clears them again on unbind. The constructor lets
 * the base class bind its own views first, then looks up each view by id under the given root.
 * unbind nulls these fields before handing off to the base unbind, so the activity must not use
 * them after that.
 */
package att.accdab.com.user;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import att.accdab.com.BaseTitleActivity_ViewBinding;
import att.accdab.com.R;

import butterknife.internal.Utils;

/**
 * 担保交易
 */
public class SecuredTransactionsActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  /**
   * Holds the bound activity until unbind, where a null here marks the binding as already cleared.
   */
  private SecuredTransactionsActivity target;

  @UiThread
  public SecuredTransactionsActivity_ViewBinding(SecuredTransactionsActivity target) {
    // Uses the window's decor view as the search root, so the ids may sit anywhere in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SecuredTransactionsActivity_ViewBinding(SecuredTransactionsActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the stated class, and the
    // quoted field name appears in that error. A layout that drops one of these ids therefore
    // fails at bind time.
    target.activitySecuredTransactionsMenu1 = Utils.findRequiredViewAsType(source, R.id.activity_secured_transactions_menu1, "field 'activitySecuredTransactionsMenu1'", RelativeLayout.class);
    target.activitySecuredTransactionsMenu2 = Utils.findRequiredViewAsType(source, R.id.activity_secured_transactions_menu2, "field 'activitySecuredTransactionsMenu2'", RelativeLayout.class);
    target.activitySecuredTransactionsMenu3 = Utils.findRequiredViewAsType(source, R.id.activity_secured_transactions_menu3, "field 'activitySecuredTransactionsMenu3'", RelativeLayout.class);
    target.activitySecuredTransactionsMenu4 = Utils.findRequiredViewAsType(source, R.id.activity_secured_transactions_menu4, "field 'activitySecuredTransactionsMenu4'", RelativeLayout.class);
    target.activitySecuredTransactionsMenu3Text = Utils.findRequiredViewAsType(source, R.id.activity_secured_transactions_menu3_text, "field 'activitySecuredTransactionsMenu3Text'", TextView.class);
    target.activitySecuredTransactionsMenu4Text = Utils.findRequiredViewAsType(source, R.id.activity_secured_transactions_menu4_text, "field 'activitySecuredTransactionsMenu4Text'", TextView.class);
    target.activitySecuredTransactionsNote = Utils.findRequiredViewAsType(source, R.id.activity_secured_transactions_note, "field 'activitySecuredTransactionsNote'", TextView.class);
  }

  @Override
  public void unbind() {
    SecuredTransactionsActivity target = this.target;
    // A second unbind fails here instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activitySecuredTransactionsMenu1 = null;
    target.activitySecuredTransactionsMenu2 = null;
    target.activitySecuredTransactionsMenu3 = null;
    target.activitySecuredTransactionsMenu4 = null;
    target.activitySecuredTransactionsMenu3Text = null;
    target.activitySecuredTransactionsMenu4Text = null;
    target.activitySecuredTransactionsNote = null;

    super.unbind();
  }
}
