/*
 * Binds the list screen's tab segment and view pager to the activity after the base class binds
 * its own views. On unbind it nulls both before the base unbind runs. The one-argument constructor
 * searches the window's decor view.
 */
package att.accdab.com.user;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import att.accdab.com.BaseTitleActivity_ViewBinding;
import att.accdab.com.R;

import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITabSegment;

/**
 * 担保交易列表
 */
public class SecuredTransactionsLogActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private SecuredTransactionsLogActivity target;

  @UiThread
  public SecuredTransactionsLogActivity_ViewBinding(SecuredTransactionsLogActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SecuredTransactionsLogActivity_ViewBinding(SecuredTransactionsLogActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // Throws at bind time, naming the field, if either id is missing or is not of the stated
    // class.
    target.mTabSegment = Utils.findRequiredViewAsType(source, R.id.tabSegment, "field 'mTabSegment'", QMUITabSegment.class);
    target.mContentViewPager = Utils.findRequiredViewAsType(source, R.id.contentViewPager, "field 'mContentViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    SecuredTransactionsLogActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabSegment = null;
    target.mContentViewPager = null;

    super.unbind();
  }
}
