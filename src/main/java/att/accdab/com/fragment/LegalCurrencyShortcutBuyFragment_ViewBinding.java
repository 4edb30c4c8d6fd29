/*
 * Finds the tab segment and the view pager in the fragment's view by id and stores them in the
 * fragment's fields; unbind sets them back to null. Each lookup throws if its id is missing or the
 * view has another type, naming the field in the message.
 */
package att.accdab.com.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.support.v4.view.ViewPager;
import com.qmuiteam.qmui.widget.QMUITabSegment;

import att.accdab.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LegalCurrencyShortcutBuyFragment_ViewBinding implements Unbinder {
  private LegalCurrencyShortcutBuyFragment target;

  @UiThread
  public LegalCurrencyShortcutBuyFragment_ViewBinding(LegalCurrencyShortcutBuyFragment target, View source) {
    this.target = target;

    target.mTabSegment = Utils.findRequiredViewAsType(source, R.id.tabSegment, "field 'mTabSegment'", QMUITabSegment.class);
    target.mContentViewPager = Utils.findRequiredViewAsType(source, R.id.contentViewPager, "field 'mContentViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LegalCurrencyShortcutBuyFragment target = this.target;
    // A second unbind throws, because the first one has cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabSegment = null;
    target.mContentViewPager = null;
  }
}
