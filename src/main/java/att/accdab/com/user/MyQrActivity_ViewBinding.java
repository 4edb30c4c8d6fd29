/*
 * Binds the QR screen's five views by ID into MyQrActivity and clears them on unbind. It
 * implements Unbinder directly with no base binding, because MyQrActivity extends the platform
 * Activity rather than the app's base title screen.
 */
package att.accdab.com.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import att.accdab.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MyQrActivity_ViewBinding implements Unbinder {
    private MyQrActivity target;

    @UiThread
    public MyQrActivity_ViewBinding(MyQrActivity target) {
        // Uses the decor view as the root, which needs the activity's layout set first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyQrActivity_ViewBinding(MyQrActivity target, View source) {
        this.target = target;

        // Each lookup throws if the ID is missing or the view is of another class.
        target.activityMyQrImg = Utils.findRequiredViewAsType(source, R.id.activity_my_qr_img, "field 'activityMyQrImg'", ImageView.class);
        target.activityMyQrBack = Utils.findRequiredViewAsType(source, R.id.activity_my_qr_back, "field 'activityMyQrBack'", ImageView.class);
        target.activityMyQrName = Utils.findRequiredViewAsType(source, R.id.activity_my_qr_name, "field 'activityMyQrName'", TextView.class);
        target.activityMyQrPhone = Utils.findRequiredViewAsType(source, R.id.activity_my_qr_phone, "field 'activityMyQrPhone'", TextView.class);
        target.activityMyQrShare = Utils.findRequiredViewAsType(source, R.id.activity_my_qr_share, "field 'activityMyQrShare'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The null check makes a repeated unbind throw instead of silently doing nothing.
        MyQrActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only this class's five fields are cleared; there is no base binding to call afterward.
        target.activityMyQrImg = null;
        target.activityMyQrBack = null;
        target.activityMyQrName = null;
        target.activityMyQrPhone = null;
        target.activityMyQrShare = null;

    }
}
