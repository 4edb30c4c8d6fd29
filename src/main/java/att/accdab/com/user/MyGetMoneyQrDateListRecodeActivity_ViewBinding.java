/*
 * Finds seven required views in the given view tree by resource ID, casts each to its declared
 * class and stores it in a field of MyGetMoneyQrDateListRecodeActivity, after the base binding has
 * bound its own views. unbind clears those same fields and then lets the base binding clear its
 * own, and it may run only once for each binding object.
 */
package att.accdab.com.user;

import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import att.accdab.com.BaseTitleActivity_ViewBinding;
import att.accdab.com.R;

import butterknife.internal.Utils;

public class MyGetMoneyQrDateListRecodeActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
    private MyGetMoneyQrDateListRecodeActivity target;

    @UiThread
    public MyGetMoneyQrDateListRecodeActivity_ViewBinding(MyGetMoneyQrDateListRecodeActivity target) {
        // Uses the window's decor view as the root, so the activity's layout must already be set,
        // or the lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyGetMoneyQrDateListRecodeActivity_ViewBinding(MyGetMoneyQrDateListRecodeActivity target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if the ID is absent or the view is not of the given class,
        // and the quoted field name appears in that error; here the select view only needs to be a
        // ViewGroup.
        target.activityMyGetMoneyQrRecodeSelect = Utils.findRequiredViewAsType(source, R.id.activity_my_get_money_qr_recode_select, "field 'activityMyGetMoneyQrRecodeSelect'", ViewGroup.class);
        target.activityMyGetMoneyQrRecodeList = Utils.findRequiredViewAsType(source, R.id.activity_my_get_money_qr_recode_list, "field 'activityMyGetMoneyQrRecodeList'", ListView.class);
        target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txtPrice'", TextView.class);
        target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
        target.txtNumber = Utils.findRequiredViewAsType(source, R.id.txt_number, "field 'txtNumber'", TextView.class);
        target.txtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txtTime'", TextView.class);
        target.txtHint = Utils.findRequiredViewAsType(source, R.id.txt_hint, "field 'txtHint'", TextView.class);
    }

    @Override
    public void unbind() {
        MyGetMoneyQrDateListRecodeActivity target = this.target;
        // Checking and then nulling target makes a second unbind fail fast instead of clearing the
        // activity's fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.activityMyGetMoneyQrRecodeSelect = null;
        target.activityMyGetMoneyQrRecodeList = null;
        target.txtPrice = null;
        target.txtName = null;
        target.txtNumber = null;
        target.txtTime = null;
        target.txtHint = null;

        // The base binding is cleared last, after this class's own fields.
        super.unbind();
    }
}
