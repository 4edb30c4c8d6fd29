/*
 * Binds LegalCurrencyOrderActivity's search field, search button, tab strip and pager by resource
 * id, on top of what the base title binding sets up. unbind clears those same four fields and then
 * lets the base class clear its own, and it can run only once.
 */
package att.accdab.com.legalcurrency;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import att.accdab.com.BaseTitleActivity_ViewBinding;
import att.accdab.com.R;

import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITabSegment;

public class LegalCurrencyOrderActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private LegalCurrencyOrderActivity target;

  /**
   * Uses the window's decor view as the root, so the activity's layout must already be set.
   */
  @UiThread
  public LegalCurrencyOrderActivity_ViewBinding(LegalCurrencyOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LegalCurrencyOrderActivity_ViewBinding(LegalCurrencyOrderActivity target, View source) {
    super(target, source);

    // Kept so unbind can find the activity. Setting it to null marks the binding as cleared.
    this.target = target;

    target.mTabSegment = Utils.findRequiredViewAsType(source, R.id.tabSegment, "field 'mTabSegment'", QMUITabSegment.class);
    target.mContentViewPager = Utils.findRequiredViewAsType(source, R.id.contentViewPager, "field 'mContentViewPager'", ViewPager.class);
    target.editSreachKey = Utils.findRequiredViewAsType(source, R.id.edit_sreach_key, "field 'editSreachKey'", EditText.class);
    target.btnSreach = Utils.findRequiredViewAsType(source, R.id.btn_sreach, "field 'btnSreach'", Button.class);
  }

  @Override
  public void unbind() {
    LegalCurrencyOrderActivity target = this.target;
    // A second unbind finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabSegment = null;
    target.mContentViewPager = null;
    target.editSreachKey = null;
    target.btnSreach = null;

    // Runs after this class's fields are cleared, so the base binding is released last.
    super.unbind();
  }
}
