/*
 * Connects ADMySnedListFragment to its inflated layout. The constructor finds list_context, menu1
 * and menu2 in source, stores them in the fragment's fields, and attaches click listeners that
 * forward to onViewClicked. The two clicked views are kept so unbind can detach their listeners.
 * unbind works only once; a second call throws IllegalStateException.
 */
package att.accdab.com.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import att.accdab.com.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ADMySnedListFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind.
   */
  private ADMySnedListFragment target;

  /**
   * Kept only so unbind can remove the menu1 listener.
   */
  private View view2131297736;

  private View view2131297740;

  @UiThread
  public ADMySnedListFragment_ViewBinding(final ADMySnedListFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception naming the field when the id is missing or the
    // view has another type.
    target.listContext = Utils.findRequiredViewAsType(source, R.id.list_context, "field 'listContext'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.menu1, "field 'menu1' and method 'onViewClicked'");
    target.menu1 = Utils.castView(view, R.id.menu1, "field 'menu1'", TextView.class);
    view2131297736 = view;
    // The debouncing listener ignores a second tap that arrives before the first is handled, so
    // one quick double tap switches tabs once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu2, "field 'menu2' and method 'onViewClicked'");
    target.menu2 = Utils.castView(view, R.id.menu2, "field 'menu2'", TextView.class);
    view2131297740 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ADMySnedListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeated unbind fail at the check above.
    this.target = null;

    target.listContext = null;
    target.menu1 = null;
    target.menu2 = null;

    // Listeners are removed so the views no longer call into the fragment after release.
    view2131297736.setOnClickListener(null);
    view2131297736 = null;
    view2131297740.setOnClickListener(null);
    view2131297740 = null;
  }
}
