/*
 * Assigns the five view fields of LegalCurrencyShortcutSellContextFragment from views found by id
 * in its inflated layout when ButterKnife.bind runs in onCreateView. unbind, which onDestroyView
 * calls, sets them back to null. Each lookup also checks the view's type, so the layout ids must
 * match the types declared here.
 */
package att.accdab.com.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import att.accdab.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LegalCurrencyShortcutSellContextFragment_ViewBinding implements Unbinder {
    private LegalCurrencyShortcutSellContextFragment target;

    @UiThread
    public LegalCurrencyShortcutSellContextFragment_ViewBinding(LegalCurrencyShortcutSellContextFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has a different type. The quoted
        // field name appears in the error message.
        target.typeName = Utils.findRequiredViewAsType(source, R.id.type_name, "field 'typeName'", TextView.class);
        // Must be an EditText, because the fragment reads the typed amount or quantity from it.
        target.inputNumber = Utils.findRequiredViewAsType(source, R.id.input_number, "field 'inputNumber'", EditText.class);
        target.switchPayMode = Utils.findRequiredViewAsType(source, R.id.switch_pay_mode, "field 'switchPayMode'", TextView.class);
        // The sell button, whose click handler starts the offer request.
        target.sell = Utils.findRequiredViewAsType(source, R.id.sell, "field 'sell'", Button.class);
        target.unit = Utils.findRequiredViewAsType(source, R.id.unit, "field 'unit'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LegalCurrencyShortcutSellContextFragment target = this.target;
        // A second unbind throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these lines every view field of the fragment is null until the next bind.
        target.typeName = null;
        target.inputNumber = null;
        target.switchPayMode = null;
        target.sell = null;
        target.unit = null;
    }
}
