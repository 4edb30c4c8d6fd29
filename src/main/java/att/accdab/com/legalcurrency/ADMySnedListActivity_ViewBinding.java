/*
 * Binds ADMySnedListActivity's tab bar, pager and hint view by id after the superclass binding.
 * unbind clears them once before unbinding the superclass; a second unbind throws.
 */
package att.accdab.com.legalcurrency;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import att.accdab.com.BaseTitleActivity_ViewBinding;
import att.accdab.com.R;

import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITabSegment;

public class ADMySnedListActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  /**
   * Null after unbind, which is how repeated unbinding is rejected.
   */
  private ADMySnedListActivity target;

  @UiThread
  public ADMySnedListActivity_ViewBinding(ADMySnedListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ADMySnedListActivity_ViewBinding(ADMySnedListActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each view must exist under source with the matching type, otherwise the lookup fails and
    // names the field.
    target.mTabSegment = Utils.findRequiredViewAsType(source, R.id.tabSegment, "field 'mTabSegment'", QMUITabSegment.class);
    target.mContentViewPager = Utils.findRequiredViewAsType(source, R.id.contentViewPager, "field 'mContentViewPager'", ViewPager.class);
    target.txtHint = Utils.findRequiredViewAsType(source, R.id.txt_hint, "field 'txtHint'", TextView.class);
  }

  @Override
  public void unbind() {
    ADMySnedListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabSegment = null;
    target.mContentViewPager = null;
    target.txtHint = null;

    super.unbind();
  }
}
