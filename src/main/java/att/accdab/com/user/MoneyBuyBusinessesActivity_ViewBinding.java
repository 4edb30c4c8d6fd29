/*
 * Connects MoneyBuyBusinessesActivity's annotated view fields to views looked up by id, and clears
 * them again. The one-argument constructor searches the window's decor view, while the
 * two-argument one accepts another root. The superclass binds its own views first, and then each
 * of the seven fields is looked up and cast. unbind reverses this: it drops the target reference,
 * nulls the fields, and lets the superclass clean up last.
 */
package att.accdab.com.user;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import att.accdab.com.BaseTitleActivity_ViewBinding;
import att.accdab.com.R;

import butterknife.internal.Utils;

public class MoneyBuyBusinessesActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  /**
   * Set in the constructor and cleared in unbind; a null value marks the binding as already
   * released.
   */
  private MoneyBuyBusinessesActivity target;

  @UiThread
  public MoneyBuyBusinessesActivity_ViewBinding(MoneyBuyBusinessesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoneyBuyBusinessesActivity_ViewBinding(MoneyBuyBusinessesActivity target, View source) {
    super(target, source);
    this.target = target;

    // findRequiredViewAsType fails when the id is absent under source or the view is not of the
    // stated class, and the quoted field name appears in that error.
    target.activityMoneyBuyBusinessesPayPassword = Utils.findRequiredViewAsType(source, R.id.activity_money_buy_businesses_pay_password, "field 'activityMoneyBuyBusinessesPayPassword'", EditText.class);
    target.activityMoneyBuyBusinessesBtn = Utils.findRequiredViewAsType(source, R.id.activity_money_buy_businesses_btn, "field 'activityMoneyBuyBusinessesBtn'", Button.class);
    target.activityMoneyBuyBusinessesType = Utils.findRequiredViewAsType(source, R.id.activity_money_buy_businesses_type, "field 'activityMoneyBuyBusinessesType'", TextView.class);
    target.activityMoneyBuyBusinessesNumber = Utils.findRequiredViewAsType(source, R.id.activity_money_buy_businesses_number, "field 'activityMoneyBuyBusinessesNumber'", TextView.class);
    target.activityMoneyBuyBusinessesNote = Utils.findRequiredViewAsType(source, R.id.activity_money_buy_businesses_note, "field 'activityMoneyBuyBusinessesNote'", TextView.class);
    target.activityMoneyType = Utils.findRequiredViewAsType(source, R.id.activity_money_buy_money_type, "field 'activityMoneyType'", TextView.class);
    target.activityMoneyBuyMoneyTypeViewgroup = Utils.findRequiredViewAsType(source, R.id.activity_money_buy_money_type_viewgroup, "field 'activityMoneyBuyMoneyTypeViewgroup'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MoneyBuyBusinessesActivity target = this.target;
    // A second unbind throws here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityMoneyBuyBusinessesPayPassword = null;
    target.activityMoneyBuyBusinessesBtn = null;
    target.activityMoneyBuyBusinessesType = null;
    target.activityMoneyBuyBusinessesNumber = null;
    target.activityMoneyBuyBusinessesNote = null;
    target.activityMoneyType = null;
    target.activityMoneyBuyMoneyTypeViewgroup = null;

    super.unbind();
  }
}
