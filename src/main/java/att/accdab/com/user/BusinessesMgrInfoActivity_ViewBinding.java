/*
 * ButterKnife view binding for BusinessesMgrInfoActivity: the constructors look up the tab segment
 * and pager in a view tree and assign them to the activity's fields, and unbind clears them again.
 */
package att.accdab.com.user;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import att.accdab.com.BaseTitleActivity_ViewBinding;
import att.accdab.com.R;

import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITabSegment;

public class BusinessesMgrInfoActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private BusinessesMgrInfoActivity target;

  @UiThread
  public BusinessesMgrInfoActivity_ViewBinding(BusinessesMgrInfoActivity target) {
    // Uses the window's decor view as the search root, so the layout must already contain both
    // ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessesMgrInfoActivity_ViewBinding(BusinessesMgrInfoActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mTabSegment = Utils.findRequiredViewAsType(source, R.id.tabSegment, "field 'mTabSegment'", QMUITabSegment.class);
    target.mContentViewPager = Utils.findRequiredViewAsType(source, R.id.contentViewPager, "field 'mContentViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    BusinessesMgrInfoActivity target = this.target;
    // A second unbind call throws, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabSegment = null;
    target.mContentViewPager = null;

    super.unbind();
  }
}
