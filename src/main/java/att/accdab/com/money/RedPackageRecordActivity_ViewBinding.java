/*
 * Looks up the tab segment and view pager of a RedPackageRecordActivity in its view tree and
 * assigns them to the activity's fields, after the parent binding has handled its own views.
 * unbind clears these two fields and then passes control to the parent.
 */
package att.accdab.com.money;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import att.accdab.com.BaseTitleActivity_ViewBinding;
import att.accdab.com.R;

import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITabSegment;

public class RedPackageRecordActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  /**
   * Holds the activity until unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private RedPackageRecordActivity target;

  @UiThread
  public RedPackageRecordActivity_ViewBinding(RedPackageRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RedPackageRecordActivity_ViewBinding(RedPackageRecordActivity target, View source) {
    // The parent binds its fields first, so both layers are filled in before the constructor
    // returns.
    super(target, source);

    this.target = target;

    target.mTabSegment = Utils.findRequiredViewAsType(source, R.id.tabSegment, "field 'mTabSegment'", QMUITabSegment.class);
    target.mContentViewPager = Utils.findRequiredViewAsType(source, R.id.contentViewPager, "field 'mContentViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    RedPackageRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabSegment = null;
    target.mContentViewPager = null;

    // This class clears its own fields before the parent's, the reverse of the binding order.
    super.unbind();
  }
}
