/*
 * ButterKnife binder for DecActivity: the constructor looks up
 * activity_assets_transfer_dec_context in the source view and stores it in the activity's field,
 * and unbind clears that field before delegating to the parent binder.
 */
package att.accdab.com.user;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import att.accdab.com.BaseTitleActivity_ViewBinding;
import att.accdab.com.R;

import butterknife.internal.Utils;

public class DecActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
    private DecActivity target;

    @UiThread
    public DecActivity_ViewBinding(DecActivity target) {
        // Uses the window's decor view as the root for the lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DecActivity_ViewBinding(DecActivity target, View source) {
        super(target, source);
        this.target = target;

        target.activityAssetsTransferDecContext = Utils.findRequiredViewAsType(source, R.id.activity_assets_transfer_dec_context, "field 'activityAssetsTransferDecContext'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        DecActivity target = this.target;
        // A second unbind throws, since the first one nulled the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.activityAssetsTransferDecContext = null;

        super.unbind();
    }
}
