/*
 * ButterKnife binding for MainOperationFragment. The constructor finds the LinearLayout by
 * resource id and writes it into the fragment's field. unbind clears both that field and the
 * stored target, so a second unbind throws instead of running silently.
 */
package att.accdab.com.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import att.accdab.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MainOperationFragment_ViewBinding implements Unbinder {

    private MainOperationFragment target;

    @UiThread
    public MainOperationFragment_ViewBinding(MainOperationFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the layout lacks this id or the view is not a
        // LinearLayout, so a mismatched layout fails at bind time.
        target.fragmentOperationViewGroup = Utils.findRequiredViewAsType(source, R.id.fragment_operation_viewGroup, "field 'fragmentOperationViewGroup'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainOperationFragment target = this.target;
        // The target is null only after a previous unbind, so this guard rejects double release.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.fragmentOperationViewGroup = null;
    }
}
