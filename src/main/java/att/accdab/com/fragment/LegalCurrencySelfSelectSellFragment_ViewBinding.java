/*
 * Connects the four views declared with @BindView in the sell fragment to views found by id in the
 * inflated layout, and clears them again on unbind. The constructor fails if a view is missing or
 * has the wrong type, and unbind may run only once per binding.
 */
package att.accdab.com.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import att.accdab.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITabSegment;

public class LegalCurrencySelfSelectSellFragment_ViewBinding implements Unbinder {
  private LegalCurrencySelfSelectSellFragment target;

  @UiThread
  public LegalCurrencySelfSelectSellFragment_ViewBinding(LegalCurrencySelfSelectSellFragment target,
      View source) {
    this.target = target;

    // Each lookup requires the id to exist with the given type; the quoted field name appears in
    // the error when it does not.
    target.mTabSegment = Utils.findRequiredViewAsType(source, R.id.tabSegment, "field 'mTabSegment'", QMUITabSegment.class);
    target.mContentViewPager = Utils.findRequiredViewAsType(source, R.id.contentViewPager, "field 'mContentViewPager'", ViewPager.class);
    target.advAmountViewgroupHorizontalScrollView = Utils.findRequiredViewAsType(source, R.id.advAmount_viewgroup_HorizontalScrollView, "field 'advAmountViewgroupHorizontalScrollView'", HorizontalScrollView.class);
    target.advAmountViewgroup = Utils.findRequiredViewAsType(source, R.id.advAmount_viewgroup, "field 'advAmountViewgroup'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LegalCurrencySelfSelectSellFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields lets the fragment detect a destroyed view, as the sell fragment's
    // amount callback does.
    target.mTabSegment = null;
    target.mContentViewPager = null;
    target.advAmountViewgroupHorizontalScrollView = null;
    target.advAmountViewgroup = null;
  }
}
