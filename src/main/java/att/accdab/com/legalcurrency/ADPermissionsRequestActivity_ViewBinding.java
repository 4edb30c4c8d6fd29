/*
 * Binds the checkbox field and routes clicks on the agreement text and the sure button to
 * onViewClicked, which switches on the view id. This binding has no superclass and implements
 * Unbinder directly. unbind clears the field and removes both click listeners, and it throws if
 * called twice.
 */
package att.accdab.com.legalcurrency;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;

import att.accdab.com.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ADPermissionsRequestActivity_ViewBinding implements Unbinder {
  private ADPermissionsRequestActivity target;

  /**
   * The clickable views are kept so that unbind can remove their listeners later.
   */
  private View txtAdAgreementView;
  private View sureView;

  @UiThread
  public ADPermissionsRequestActivity_ViewBinding(ADPermissionsRequestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ADPermissionsRequestActivity_ViewBinding(final ADPermissionsRequestActivity target, View source) {
    this.target = target;

    View view;
    target.isAgree = Utils.findRequiredViewAsType(source, R.id.is_agree, "field 'isAgree'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.txt_ad_agreement, "method 'onViewClicked'");
    txtAdAgreementView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the next
    // main-thread post, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure, "method 'onViewClicked'");
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ADPermissionsRequestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.isAgree = null;

    // Removing the listeners means the views no longer hold the activity through the anonymous
    // listener classes.
    txtAdAgreementView.setOnClickListener(null);
    txtAdAgreementView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
