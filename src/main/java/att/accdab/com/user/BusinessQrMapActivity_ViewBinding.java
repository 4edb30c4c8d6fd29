/*
 * Binds the five annotated view fields of BusinessQrMapActivity by looking up their ids in a
 * source view, and clears those fields again on unbind, chaining to the base title activity's
 * binding in both steps.
 */
package att.accdab.com.user;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import att.accdab.com.BaseTitleActivity_ViewBinding;
import att.accdab.com.R;

import butterknife.internal.Utils;

public class BusinessQrMapActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
    private BusinessQrMapActivity target;

    @UiThread
    public BusinessQrMapActivity_ViewBinding(BusinessQrMapActivity target) {
        // With only the activity given, its window's decor view is used as the root to search for
        // views.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BusinessQrMapActivity_ViewBinding(BusinessQrMapActivity target, View source) {
        // The base title activity's views are bound first, before the fields of this screen.
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws an exception that names the described field when the id is
        // missing or the view is of a different type.
        target.activityBusinessQrMapSelectClass = Utils.findRequiredViewAsType(source, R.id.activity_business_qr_map_select_class, "field 'activityBusinessQrMapSelectClass'", TextView.class);
        target.activityBusinessQrMap = Utils.findRequiredViewAsType(source, R.id.activity_business_qr_map, "field 'activityBusinessQrMap'", RelativeLayout.class);
        target.activityBusinessQrList = Utils.findRequiredViewAsType(source, R.id.activity_business_qr_list, "field 'activityBusinessQrList'", ListView.class);
        target.activityBusinessQrListViewgroup = Utils.findRequiredViewAsType(source, R.id.activity_business_qr_list_viewgroup, "field 'activityBusinessQrListViewgroup'", RelativeLayout.class);
        target.activityBusinessQrMapSwitchLayoutMode = Utils.findRequiredViewAsType(source, R.id.activity_business_qr_map_switch_layout_mode, "field 'activityBusinessQrMapSwitchLayoutMode'", Button.class);
    }

    @Override
    public void unbind() {
        BusinessQrMapActivity target = this.target;
        // A second call to unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.activityBusinessQrMapSelectClass = null;
        target.activityBusinessQrMap = null;
        target.activityBusinessQrList = null;
        target.activityBusinessQrListViewgroup = null;
        target.activityBusinessQrMapSwitchLayoutMode = null;

        // The base class's bindings are cleared only after this screen's fields.
        super.unbind();
    }
}
