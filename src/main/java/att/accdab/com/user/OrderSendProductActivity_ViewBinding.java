/*
 * Connects OrderSendProductActivity's four view fields to their layout ids after the base binding
 * has run, and sets them back to null on unbind. Each lookup is required: a missing id or a view
 * of the wrong type makes binding fail at once with the field named in the message.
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

public class OrderSendProductActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private OrderSendProductActivity target;

  @UiThread
  public OrderSendProductActivity_ViewBinding(OrderSendProductActivity target) {
    // The window's decor view is the search root, so lookups cover the whole content set by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderSendProductActivity_ViewBinding(OrderSendProductActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each view is cast to the declared field type; an EditText id bound to a TextView field works
    // because EditText extends TextView.
    target.fragmentBussinessOrderSendProductDialogNumber = Utils.findRequiredViewAsType(source, R.id.fragment_bussiness_order_send_product_dialog_number, "field 'fragmentBussinessOrderSendProductDialogNumber'", EditText.class);
    target.fragmentBussinessOrderSendProductDialogName = Utils.findRequiredViewAsType(source, R.id.fragment_bussiness_order_send_product_dialog_name, "field 'fragmentBussinessOrderSendProductDialogName'", TextView.class);
    target.fragmentBussinessOrderSendProductDialogNote = Utils.findRequiredViewAsType(source, R.id.fragment_bussiness_order_send_product_dialog_note, "field 'fragmentBussinessOrderSendProductDialogNote'", EditText.class);
    target.fragmentBussinessOrderSendProductDialogBtn = Utils.findRequiredViewAsType(source, R.id.fragment_bussiness_order_send_product_dialog_btn, "field 'fragmentBussinessOrderSendProductDialogBtn'", Button.class);
  }

  @Override
  public void unbind() {
    OrderSendProductActivity target = this.target;
    // Unbinding twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the activity no longer holds the views after unbind.
    target.fragmentBussinessOrderSendProductDialogNumber = null;
    target.fragmentBussinessOrderSendProductDialogName = null;
    target.fragmentBussinessOrderSendProductDialogNote = null;
    target.fragmentBussinessOrderSendProductDialogBtn = null;

    // The base class unbinds last, after this class's own fields are cleared.
    super.unbind();
  }
}
