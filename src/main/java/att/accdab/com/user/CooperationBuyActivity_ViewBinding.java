/*
 * Binds CooperationBuyActivity's quantity field, pay password field, buy button and result text to
 * ids in the given root, and clears them on unbind. The constructor and unbind cover the same four
 * fields.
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

public class CooperationBuyActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private CooperationBuyActivity target;

  @UiThread
  public CooperationBuyActivity_ViewBinding(CooperationBuyActivity target) {
    // The decor view is searched, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CooperationBuyActivity_ViewBinding(CooperationBuyActivity target, View source) {
    super(target, source);

    this.target = target;

    // A missing id or wrong view class fails at bind time, not later at first use.
    target.activityCooperationBuyNumber = Utils.findRequiredViewAsType(source, R.id.activity_cooperation_buy_number, "field 'activityCooperationBuyNumber'", EditText.class);
    target.activityCooperationBuyPayPassword = Utils.findRequiredViewAsType(source, R.id.activity_cooperation_buy_pay_password, "field 'activityCooperationBuyPayPassword'", EditText.class);
    target.activityCooperationBuyBtn = Utils.findRequiredViewAsType(source, R.id.activity_cooperation_buy_btn, "field 'activityCooperationBuyBtn'", Button.class);
    target.activityCooperationBuyParams = Utils.findRequiredViewAsType(source, R.id.activity_cooperation_buy_params, "field 'activityCooperationBuyParams'", TextView.class);
  }

  @Override
  public void unbind() {
    CooperationBuyActivity target = this.target;
    // The stored target is nulled first, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityCooperationBuyNumber = null;
    target.activityCooperationBuyPayPassword = null;
    target.activityCooperationBuyBtn = null;
    target.activityCooperationBuyParams = null;

    super.unbind();
  }
}
