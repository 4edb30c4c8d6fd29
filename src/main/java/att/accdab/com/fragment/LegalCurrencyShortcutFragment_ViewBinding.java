/*
 * Assigns the three view fields of LegalCurrencyShortcutFragment from views found by id in its
 * inflated layout, and sets them back to null on unbind. The constructor runs when
 * ButterKnife.bind is called in onCreateView, and unbind runs from onDestroyView.
 */
package att.accdab.com.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import att.accdab.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LegalCurrencyShortcutFragment_ViewBinding implements Unbinder {
    private LegalCurrencyShortcutFragment target;

    @UiThread
    public LegalCurrencyShortcutFragment_ViewBinding(LegalCurrencyShortcutFragment target, View source) {
        this.target = target;

        // Throws if the id is missing or the view has a different type. The quoted field name is
        // used in the error message.
        target.buy = Utils.findRequiredViewAsType(source, R.id.buy, "field 'buy'", TextView.class);
        target.sell = Utils.findRequiredViewAsType(source, R.id.sell, "field 'sell'", TextView.class);
        target.fragmentLegalCurrencyShortcutContext = Utils.findRequiredViewAsType(source, R.id.fragment_legal_currency_shortcut_context, "field 'fragmentLegalCurrencyShortcutContext'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LegalCurrencyShortcutFragment target = this.target;
        // A second unbind throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these lines the fragment's view fields stay null until the view is bound again.
        target.buy = null;
        target.sell = null;
        target.fragmentLegalCurrencyShortcutContext = null;
    }
}
