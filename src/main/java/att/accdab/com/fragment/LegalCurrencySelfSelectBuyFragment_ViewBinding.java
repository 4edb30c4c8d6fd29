/*
 * Connects LegalCurrencySelfSelectBuyFragment's four bound fields (the tabs, the pager, the amount
 * scroll container and its chip row) to views in the inflated layout, and clears them again. The
 * constructor resolves each id in source. unbind nulls the fields and drops the target, so the
 * fragment's null checks on mTabSegment and advAmountViewgroup can detect a destroyed view. A
 * second unbind throws.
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

public class LegalCurrencySelfSelectBuyFragment_ViewBinding implements Unbinder {
  private LegalCurrencySelfSelectBuyFragment target;

  @UiThread
  public LegalCurrencySelfSelectBuyFragment_ViewBinding(
      LegalCurrencySelfSelectBuyFragment target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field description if the id is missing or the view has a
    // different class.
    target.mTabSegment = Utils.findRequiredViewAsType(source, R.id.tabSegment, "field 'mTabSegment'", QMUITabSegment.class);
    target.mContentViewPager = Utils.findRequiredViewAsType(source, R.id.contentViewPager, "field 'mContentViewPager'", ViewPager.class);
    target.advAmountViewgroupHorizontalScrollView = Utils.findRequiredViewAsType(source, R.id.advAmount_viewgroup_HorizontalScrollView, "field 'advAmountViewgroupHorizontalScrollView'", HorizontalScrollView.class);
    target.advAmountViewgroup = Utils.findRequiredViewAsType(source, R.id.advAmount_viewgroup, "field 'advAmountViewgroup'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LegalCurrencySelfSelectBuyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated unbind fails at the check above.
    this.target = null;

    target.mTabSegment = null;
    target.mContentViewPager = null;
    target.advAmountViewgroupHorizontalScrollView = null;
    target.advAmountViewgroup = null;
  }
}
