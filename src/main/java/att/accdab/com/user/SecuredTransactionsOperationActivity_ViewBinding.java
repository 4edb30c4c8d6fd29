/*
 * Binds the views of SecuredTransactionsOperationActivity's layout to that activity's fields, and
 * later clears them. The constructor looks up each view by id under a root view and assigns it to
 * the matching activity field, after the base class has bound its own views. unbind nulls those
 * same fields and then passes control to the base class. Calls must be paired: build the binding
 * once, then unbind at most once, because a second unbind throws.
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

public class SecuredTransactionsOperationActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
    /**
     * Kept only so that unbind can reach the activity. It is set to null on the first unbind, and
     * that null is how a repeated call is detected.
     */
    private att.accdab.com.user.SecuredTransactionsOperationActivity target;

    @UiThread
    public SecuredTransactionsOperationActivity_ViewBinding(att.accdab.com.user.SecuredTransactionsOperationActivity target) {
        // Uses the window's decor view as the search root, so any view in the activity's content
        // hierarchy can be found by id.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SecuredTransactionsOperationActivity_ViewBinding(att.accdab.com.user.SecuredTransactionsOperationActivity target, View source) {
        // Runs first so the base class binds its own views before the screen-specific ones below
        // are added.
        super(target, source);

        this.target = target;

        // Each lookup throws if the id is not found under source or the view is not of the given
        // class. The quoted field name is used in that error message.
        target.activitySecuredTransactionsOperationNumber = Utils.findRequiredViewAsType(source, R.id.activity_secured_transactions_operation_number, "field 'activitySecuredTransactionsOperationNumber'", EditText.class);
        target.activitySecuredTransactionsOperationPhone = Utils.findRequiredViewAsType(source, R.id.activity_secured_transactions_operation_phone, "field 'activitySecuredTransactionsOperationPhone'", EditText.class);
        target.activitySecuredTransactionsOperationMoney = Utils.findRequiredViewAsType(source, R.id.activity_secured_transactions_operation_money, "field 'activitySecuredTransactionsOperationMoney'", EditText.class);
        target.activitySecuredTransactionsOperationPasssword = Utils.findRequiredViewAsType(source, R.id.activity_secured_transactions_operation_passsword, "field 'activitySecuredTransactionsOperationPasssword'", EditText.class);
        target.activitySecuredTransactionsOperationNote = Utils.findRequiredViewAsType(source, R.id.activity_secured_transactions_operation_note, "field 'activitySecuredTransactionsOperationNote'", EditText.class);
        // These four are bound as TextView, not EditText. Changing their widget type in the layout
        // also requires changing the class given here and the activity field's declared type.
        target.activitySecuredTransactionsOperationPayType = Utils.findRequiredViewAsType(source, R.id.activity_secured_transactions_operation_pay_type, "field 'activitySecuredTransactionsOperationPayType'", TextView.class);
        target.activitySecuredTransactionsOperationFees = Utils.findRequiredViewAsType(source, R.id.activity_secured_transactions_operation_fees, "field 'activitySecuredTransactionsOperationFees'", TextView.class);
        target.activitySecuredTransactionsOperationDeductFees = Utils.findRequiredViewAsType(source, R.id.activity_secured_transactions_operation_deduct_fees, "field 'activitySecuredTransactionsOperationDeductFees'", TextView.class);
        target.activitySecuredTransactionsOperationPayMoney = Utils.findRequiredViewAsType(source, R.id.activity_secured_transactions_operation_pay_money, "field 'activitySecuredTransactionsOperationPayMoney'", TextView.class);
        target.activitySecuredTransactionsOperationBtn = Utils.findRequiredViewAsType(source, R.id.activity_secured_transactions_operation_btn, "field 'activitySecuredTransactionsOperationBtn'", Button.class);
        target.activitySecuredTransactionsOperationJiazhi = Utils.findRequiredViewAsType(source, R.id.activity_secured_transactions_operation_jiazhi, "field 'activitySecuredTransactionsOperationJiazhi'", EditText.class);
    }

    @Override
    public void unbind() {
        att.accdab.com.user.SecuredTransactionsOperationActivity target = this.target;
        // Copying the field into a local lets the method detect a repeated call: after the first
        // unbind the field is null, so this throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.activitySecuredTransactionsOperationNumber = null;
        target.activitySecuredTransactionsOperationPhone = null;
        target.activitySecuredTransactionsOperationMoney = null;
        target.activitySecuredTransactionsOperationPasssword = null;
        target.activitySecuredTransactionsOperationNote = null;
        target.activitySecuredTransactionsOperationPayType = null;
        target.activitySecuredTransactionsOperationFees = null;
        target.activitySecuredTransactionsOperationDeductFees = null;
        target.activitySecuredTransactionsOperationPayMoney = null;
        target.activitySecuredTransactionsOperationBtn = null;
        target.activitySecuredTransactionsOperationJiazhi = null;

        // The base class is unbound only after this class has cleared its own fields, which
        // reverses the constructor's order.
        super.unbind();
    }
}
