/*
 * Connects RedPackageOpenDec2Activity's annotated fields to views in its layout, and clears them
 * again. The one-argument constructor searches the window's decor view. The two-argument form lets
 * the base class bind its title-bar views first, then looks up each of the four views by id.
 * Utils.findRequiredViewAsType fails, naming the field, if a view is missing or of the wrong type.
 * unbind nulls this class's fields and then calls the base unbind.
 */
package att.accdab.com.money;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import att.accdab.com.BaseTitleActivity_ViewBinding;
import att.accdab.com.R;
import att.accdab.com.view.MyListView;

import butterknife.internal.Utils;

public class RedPackageOpenDec2Activity_ViewBinding extends BaseTitleActivity_ViewBinding {
    /**
     * Set to null by unbind; a second unbind then finds it null and throws.
     */
    private RedPackageOpenDec2Activity target;

    @UiThread
    public RedPackageOpenDec2Activity_ViewBinding(RedPackageOpenDec2Activity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RedPackageOpenDec2Activity_ViewBinding(RedPackageOpenDec2Activity target, View source) {
        // The base binding runs before this class fills its own fields.
        super(target, source);

        this.target = target;

        target.activityRedPackageOpenDecList = Utils.findRequiredViewAsType(source, R.id.activity_red_package_open_dec_list, "field 'activityRedPackageOpenDecList'", MyListView.class);
        target.activityRedPackageOpenDecNumber = Utils.findRequiredViewAsType(source, R.id.activity_red_package_open_dec_number, "field 'activityRedPackageOpenDecNumber'", TextView.class);
        target.activityRedPackageOpenDecShare = Utils.findRequiredViewAsType(source, R.id.activity_red_package_open_dec_share, "field 'activityRedPackageOpenDecShare'", TextView.class);
        target.activityRedPackageOpenDecQuit = Utils.findRequiredViewAsType(source, R.id.activity_red_package_open_dec_quit, "field 'activityRedPackageOpenDecQuit'", TextView.class);
    }

    @Override
    public void unbind() {
        RedPackageOpenDec2Activity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.activityRedPackageOpenDecList = null;
        target.activityRedPackageOpenDecNumber = null;
        target.activityRedPackageOpenDecShare = null;
        target.activityRedPackageOpenDecQuit = null;

        // The base class's fields are cleared after this class's own fields.
        super.unbind();
    }
}
