/*
 * Looks up the four views ADSendActivty uses by id and assigns them to its fields, then clears
 * them on unbind; the base binding handles the fields declared in BaseTitleActivity.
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

public class ADSendActivty_ViewBinding extends BaseTitleActivity_ViewBinding {
  private ADSendActivty target;

  @UiThread
  public ADSendActivty_ViewBinding(ADSendActivty target) {
    // Searches from the window's decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ADSendActivty_ViewBinding(ADSendActivty target, View source) {
    // Base fields are bound first, before this class's own lookups.
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has a different type.
    target.mTabSegment = Utils.findRequiredViewAsType(source, R.id.tabSegment, "field 'mTabSegment'", QMUITabSegment.class);
    target.mContentViewPager = Utils.findRequiredViewAsType(source, R.id.contentViewPager, "field 'mContentViewPager'", ViewPager.class);
    target.txtHint = Utils.findRequiredViewAsType(source, R.id.txt_hint, "field 'txtHint'", TextView.class);
    target.txtHint2 = Utils.findRequiredViewAsType(source, R.id.txt_hint2, "field 'txtHint2'", TextView.class);
  }

  @Override
  public void unbind() {
    ADSendActivty target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabSegment = null;
    target.mContentViewPager = null;
    target.txtHint = null;
    target.txtHint2 = null;

    // Base fields are cleared last, after this class's own.
    super.unbind();
  }
}
