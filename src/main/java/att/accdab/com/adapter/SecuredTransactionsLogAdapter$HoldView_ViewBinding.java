/*
 * Connects each of the thirteen view fields of SecuredTransactionsLogAdapter.HoldView to the view
 * with the matching id in an inflated row, and clears them again in unbind. The constructor does
 * all lookups at once through Utils.findRequiredViewAsType, so the row either comes out fully
 * bound or the bind throws. The binding keeps the holder in target until unbind, which nulls
 * target first and then every view field. Twelve fields are TextViews and one is a LinearLayout.
 */
package att.accdab.com.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import att.accdab.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SecuredTransactionsLogAdapter$HoldView_ViewBinding implements Unbinder {
    /**
     * Holder being bound. It is non-null from construction until the first unbind, and unbind
     * relies on that to notice a second call.
     */
    private SecuredTransactionsLogAdapter.HoldView target;

    /**
     * Must run on the UI thread. Each lookup throws if source has no view with the id or the view
     * is not of the stated class, so the row layout must contain all thirteen ids.
     */
    @UiThread
    public SecuredTransactionsLogAdapter$HoldView_ViewBinding(SecuredTransactionsLogAdapter.HoldView target, View source) {
        this.target = target;

        // The quoted field name is used only in the exception message when this lookup fails.
        target.fragmentSecuredTransactionsLogAdapterMoney = Utils.findRequiredViewAsType(source, R.id.fragment_secured_transactions_log_adapter_money, "field 'fragmentSecuredTransactionsLogAdapterMoney'", TextView.class);
        target.fragmentSecuredTransactionsLogAdapterType = Utils.findRequiredViewAsType(source, R.id.fragment_secured_transactions_log_adapter_type, "field 'fragmentSecuredTransactionsLogAdapterType'", TextView.class);
        target.fragmentSecuredTransactionsLogAdapterNumber = Utils.findRequiredViewAsType(source, R.id.fragment_secured_transactions_log_adapter_number, "field 'fragmentSecuredTransactionsLogAdapterNumber'", TextView.class);
        target.fragmentSecuredTransactionsLogAdapterName = Utils.findRequiredViewAsType(source, R.id.fragment_secured_transactions_log_adapter_name, "field 'fragmentSecuredTransactionsLogAdapterName'", TextView.class);
        target.fragmentSecuredTransactionsLogAdapterNote = Utils.findRequiredViewAsType(source, R.id.fragment_secured_transactions_log_adapter_note, "field 'fragmentSecuredTransactionsLogAdapterNote'", TextView.class);
        target.fragmentSecuredTransactionsLogAdapterStartTime = Utils.findRequiredViewAsType(source, R.id.fragment_secured_transactions_log_adapter_start_time, "field 'fragmentSecuredTransactionsLogAdapterStartTime'", TextView.class);
        target.fragmentSecuredTransactionsLogAdapterEndTime = Utils.findRequiredViewAsType(source, R.id.fragment_secured_transactions_log_adapter_end_time, "field 'fragmentSecuredTransactionsLogAdapterEndTime'", TextView.class);
        target.fragmentSecuredTransactionsLogAdapterFree = Utils.findRequiredViewAsType(source, R.id.fragment_secured_transactions_log_adapter_free, "field 'fragmentSecuredTransactionsLogAdapterFree'", TextView.class);
        target.fragmentSecuredTransactionsLogAdapterPhone = Utils.findRequiredViewAsType(source, R.id.fragment_secured_transactions_log_adapter_phone, "field 'fragmentSecuredTransactionsLogAdapterPhone'", TextView.class);
        target.fragmentSecuredTransactionsLogAdapterStatus = Utils.findRequiredViewAsType(source, R.id.fragment_secured_transactions_log_adapter_status, "field 'fragmentSecuredTransactionsLogAdapterStatus'", TextView.class);
        // The cancel and confirm buttons are bound as TextViews. The adapter attaches their click
        // listeners each time a row is filled.
        target.fragmentSecuredTransactionsLogAdapterCanelBtn = Utils.findRequiredViewAsType(source, R.id.fragment_secured_transactions_log_adapter_canel_btn, "field 'fragmentSecuredTransactionsLogAdapterCanelBtn'", TextView.class);
        target.fragmentSecuredTransactionsLogAdapterSureBtn = Utils.findRequiredViewAsType(source, R.id.fragment_secured_transactions_log_adapter_sure_btn, "field 'fragmentSecuredTransactionsLogAdapterSureBtn'", TextView.class);
        // The one LinearLayout binding, used by the adapter to show or hide the button group as a
        // whole.
        target.fragmentSecuredTransactionsLogAdapterBtnGroup = Utils.findRequiredViewAsType(source, R.id.fragment_secured_transactions_log_adapter_btn_group, "field 'fragmentSecuredTransactionsLogAdapterBtnGroup'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SecuredTransactionsLogAdapter.HoldView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the holder's references to the row's views.
        target.fragmentSecuredTransactionsLogAdapterMoney = null;
        target.fragmentSecuredTransactionsLogAdapterType = null;
        target.fragmentSecuredTransactionsLogAdapterNumber = null;
        target.fragmentSecuredTransactionsLogAdapterName = null;
        target.fragmentSecuredTransactionsLogAdapterNote = null;
        target.fragmentSecuredTransactionsLogAdapterStartTime = null;
        target.fragmentSecuredTransactionsLogAdapterEndTime = null;
        target.fragmentSecuredTransactionsLogAdapterFree = null;
        target.fragmentSecuredTransactionsLogAdapterPhone = null;
        target.fragmentSecuredTransactionsLogAdapterStatus = null;
        target.fragmentSecuredTransactionsLogAdapterCanelBtn = null;
        target.fragmentSecuredTransactionsLogAdapterSureBtn = null;
        target.fragmentSecuredTransactionsLogAdapterBtnGroup = null;
    }
}
