/*
 * Connects RedPackageQrActivity's four annotated fields to their layout views and clears them on
 * unbind. There is no base binding class here, so this class implements Unbinder directly. The
 * two-argument constructor looks up each view by id and type, failing with the field name if one
 * is missing. unbind throws if the bindings were already cleared.
 */
package att.accdab.com.money;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import att.accdab.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RedPackageQrActivity_ViewBinding implements Unbinder {
    private RedPackageQrActivity target;

    @UiThread
    public RedPackageQrActivity_ViewBinding(RedPackageQrActivity target) {
        // Uses the window's decor view as the search root, so the content view must be set before
        // binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RedPackageQrActivity_ViewBinding(RedPackageQrActivity target, View source) {
        // The activity is stored before the lookups, so unbind can reach it later.
        this.target = target;

        // The image and back views are cast to ImageView, the text views to TextView; a view of
        // another type fails here.
        target.activityRedPackageQrImg = Utils.findRequiredViewAsType(source, R.id.activity_red_package_qr_img, "field 'activityRedPackageQrImg'", ImageView.class);
        target.activityUserID = Utils.findRequiredViewAsType(source, R.id.activity_red_package_user_id, "field 'activityUserID'", TextView.class);
        target.activityRedPackageQrBack = Utils.findRequiredViewAsType(source, R.id.activity_red_package_qr_back, "field 'activityRedPackageQrBack'", ImageView.class);
        target.activityRedPackageQrShare = Utils.findRequiredViewAsType(source, R.id.activity_red_package_qr_share, "field 'activityRedPackageQrShare'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RedPackageQrActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the target first makes any repeated unbind throw at the check above.
        this.target = null;

        target.activityRedPackageQrImg = null;
        target.activityUserID = null;
        target.activityRedPackageQrBack = null;
        target.activityRedPackageQrShare = null;
    }
}
