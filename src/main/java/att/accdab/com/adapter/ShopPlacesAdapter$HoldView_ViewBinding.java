/*
 * Connects the seven TextView fields of ShopPlacesAdapter.HoldView to the views with matching ids
 * in an inflated row, and nulls them in unbind. A missing id, or a view that is not a TextView,
 * makes the constructor throw. unbind clears target first, so calling it twice throws
 * IllegalStateException.
 */
package att.accdab.com.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import att.accdab.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ShopPlacesAdapter$HoldView_ViewBinding implements Unbinder {
    private ShopPlacesAdapter.HoldView target;

    /**
     * Must run on the UI thread, and the row layout must contain all seven ids.
     */
    @UiThread
    public ShopPlacesAdapter$HoldView_ViewBinding(ShopPlacesAdapter.HoldView target, View source) {
        this.target = target;

        target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
        target.memberNumber = Utils.findRequiredViewAsType(source, R.id.member_number, "field 'memberNumber'", TextView.class);
        target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
        target.quotaApplyCheck = Utils.findRequiredViewAsType(source, R.id.quota_apply_check, "field 'quotaApplyCheck'", TextView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.ayylyTime = Utils.findRequiredViewAsType(source, R.id.ayyly_time, "field 'ayylyTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopPlacesAdapter.HoldView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.phone = null;
        target.memberNumber = null;
        target.status = null;
        target.time = null;
        target.quotaApplyCheck = null;
        target.name = null;
        target.ayylyTime = null;
    }
}
