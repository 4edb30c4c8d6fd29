/*
 * Connects OtherChatActivity's annotated fields and its click handler to views found under a root
 * view. The constructor looks up the three text views and the three set buttons, and gives each
 * button a listener that forwards to onViewClicked. unbind later clears those fields and
 * listeners, and may run only once per instance.
 */
package att.accdab.com.legalcurrency;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import att.accdab.com.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class OtherChatActivity_ViewBinding implements Unbinder {
  private OtherChatActivity target;

  /**
   * Held only so that unbind can remove the listener from the weixin set button; the next two
   * fields do the same for the qq and other buttons.
   */
  private View view2131298324;

  private View view2131298297;

  private View view2131298285;

  @UiThread
  public OtherChatActivity_ViewBinding(OtherChatActivity target) {
    // The window's decor view is the search root, so the activity's content view must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OtherChatActivity_ViewBinding(final OtherChatActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // change fails here at bind time rather than later.
    target.txtWeixin = Utils.findRequiredViewAsType(source, R.id.txt_weixin, "field 'txtWeixin'", TextView.class);
    target.txtQq = Utils.findRequiredViewAsType(source, R.id.txt_qq, "field 'txtQq'", TextView.class);
    target.txtOther = Utils.findRequiredViewAsType(source, R.id.txt_other, "field 'txtOther'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_weixin_set, "method 'onViewClicked'");
    view2131298324 = view;
    // The debouncing listener ignores a rapid repeat click, so a fast double tap does not call
    // onViewClicked twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_qq_set, "method 'onViewClicked'");
    view2131298297 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_other_set, "method 'onViewClicked'");
    view2131298285 = view;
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
    OtherChatActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtWeixin = null;
    target.txtQq = null;
    target.txtOther = null;

    // Removing the listeners drops the references that the anonymous listeners hold to the
    // activity.
    view2131298324.setOnClickListener(null);
    view2131298324 = null;
    view2131298297.setOnClickListener(null);
    view2131298297 = null;
    view2131298285.setOnClickListener(null);
    view2131298285 = null;
  }
}
