/*
 * Binds the tab row and the pager of the order screen into UserOrderActivity's fields and clears
 * both on unbind. The BaseTitleActivity binding handles the inherited views first.
 */
package att.accdab.com.user;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import att.accdab.com.BaseTitleActivity_ViewBinding;
import att.accdab.com.R;

import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITabSegment;

public class UserOrderActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
    private UserOrderActivity target;

    @UiThread
    public UserOrderActivity_ViewBinding(UserOrderActivity target) {
        // Lookups start from the decor view, so both ids must be in the layout set before binding.
        // A missing id throws an error naming the field.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserOrderActivity_ViewBinding(UserOrderActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mTabSegment = Utils.findRequiredViewAsType(source, R.id.tabSegment, "field 'mTabSegment'", QMUITabSegment.class);
        target.mContentViewPager = Utils.findRequiredViewAsType(source, R.id.contentViewPager, "field 'mContentViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        UserOrderActivity target = this.target;
        // target is cleared before the fields, so a second unbind throws. super.unbind runs last,
        // after this class's own fields are released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabSegment = null;
        target.mContentViewPager = null;

        super.unbind();
    }
}
