/*
 * ButterKnife view binding that assigns BussinessOrderActivity's tab segment and pager from a view
 * tree and clears them on unbind.
 */
package att.accdab.com.user;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import att.accdab.com.BaseTitleActivity_ViewBinding;
import att.accdab.com.R;

import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITabSegment;

public class BussinessOrderActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private BussinessOrderActivity target;

  @UiThread
  public BussinessOrderActivity_ViewBinding(BussinessOrderActivity target) {
    // Delegates with the decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BussinessOrderActivity_ViewBinding(BussinessOrderActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so both fields are
    // non-null after construction.
    target.mTabSegment = Utils.findRequiredViewAsType(source, R.id.tabSegment, "field 'mTabSegment'", QMUITabSegment.class);
    target.mContentViewPager = Utils.findRequiredViewAsType(source, R.id.contentViewPager, "field 'mContentViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    BussinessOrderActivity target = this.target;
    // Nulls target first so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabSegment = null;
    target.mContentViewPager = null;

    super.unbind();
  }
}
