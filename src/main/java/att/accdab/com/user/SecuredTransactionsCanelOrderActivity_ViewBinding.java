/*
 * Binds the revoke screen's id label, pay-password field and confirm button to the activity's
 * fields after the base class binds its own views. On unbind it nulls them before the base unbind
 * runs. The one-argument constructor searches the whole window's decor view.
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

/**
 * 撤销交易
 */
public class SecuredTransactionsCanelOrderActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  /**
   * Null after unbind, so a second unbind throws.
   */
  private SecuredTransactionsCanelOrderActivity target;

  @UiThread
  public SecuredTransactionsCanelOrderActivity_ViewBinding(SecuredTransactionsCanelOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SecuredTransactionsCanelOrderActivity_ViewBinding(SecuredTransactionsCanelOrderActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing or the view has another class, and the field is
    // named in the message. A layout change that drops one of these ids therefore fails when the
    // screen binds.
    target.activitySecuredTransactionsCanelOrderId = Utils.findRequiredViewAsType(source, R.id.activity_secured_transactions_canel_order_id, "field 'activitySecuredTransactionsCanelOrderId'", TextView.class);
    target.activitySecuredTransactionsCanelOrderPayPassword = Utils.findRequiredViewAsType(source, R.id.activity_secured_transactions_canel_order_pay_password, "field 'activitySecuredTransactionsCanelOrderPayPassword'", EditText.class);
    target.activitySecuredTransactionsCanelOrderSureBtn = Utils.findRequiredViewAsType(source, R.id.activity_secured_transactions_canel_order_sure_btn, "field 'activitySecuredTransactionsCanelOrderSureBtn'", Button.class);
  }

  @Override
  public void unbind() {
    SecuredTransactionsCanelOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activitySecuredTransactionsCanelOrderId = null;
    target.activitySecuredTransactionsCanelOrderPayPassword = null;
    target.activitySecuredTransactionsCanelOrderSureBtn = null;

    super.unbind();
  }
}
