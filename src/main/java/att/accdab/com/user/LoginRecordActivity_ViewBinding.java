/*
 * Binds the log screen's three tab titles, their underlines and the fragment container onto a
 * LoginRecordActivity, and routes taps on the titles to its onViewClicked. The constructor stores
 * each clickable title both on the activity and in a private field here, so that unbind can remove
 * the click listener later. unbind clears the activity's fields, detaches the three listeners,
 * then calls the base class. The constructor must run before the activity uses these fields, and
 * unbind may run only once.
 */
package att.accdab.com.user;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import att.accdab.com.BaseTitleActivity_ViewBinding;
import att.accdab.com.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LoginRecordActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private LoginRecordActivity target;

  /**
   * Each of these three fields holds one clickable tab title so unbind can detach its listener;
   * null after unbind.
   */
  private View view7f090825;

  private View view7f090827;

  private View view7f090829;

  @UiThread
  public LoginRecordActivity_ViewBinding(LoginRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginRecordActivity_ViewBinding(final LoginRecordActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Looked up as a plain View first, because the same view serves both as a field and as a click
    // source.
    view = Utils.findRequiredView(source, R.id.user_activity_operation_nav_title1, "field 'userActivityOperationNavTitle1' and method 'onViewClicked'");
    // castView throws if the view under this id is not a TextView.
    target.userActivityOperationNavTitle1 = Utils.castView(view, R.id.user_activity_operation_nav_title1, "field 'userActivityOperationNavTitle1'", TextView.class);
    view7f090825 = view;
    // DebouncingOnClickListener drops rapid repeated taps, so one quick double tap switches tabs
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_activity_operation_nav_title2, "field 'userActivityOperationNavTitle2' and method 'onViewClicked'");
    target.userActivityOperationNavTitle2 = Utils.castView(view, R.id.user_activity_operation_nav_title2, "field 'userActivityOperationNavTitle2'", TextView.class);
    view7f090827 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_activity_operation_nav_title3, "field 'userActivityOperationNavTitle3' and method 'onViewClicked'");
    target.userActivityOperationNavTitle3 = Utils.castView(view, R.id.user_activity_operation_nav_title3, "field 'userActivityOperationNavTitle3'", TextView.class);
    view7f090829 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The container and the underlines are not clickable, so no listener or extra field is kept
    // for them.
    target.userActivityOperationNavContext = Utils.findRequiredViewAsType(source, R.id.user_activity_operation_nav_context, "field 'userActivityOperationNavContext'", RelativeLayout.class);
    target.userActivityOperationNavTitle1Line = Utils.findRequiredViewAsType(source, R.id.user_activity_operation_nav_title1_line, "field 'userActivityOperationNavTitle1Line'", TextView.class);
    target.userActivityOperationNavTitle2Line = Utils.findRequiredViewAsType(source, R.id.user_activity_operation_nav_title2_line, "field 'userActivityOperationNavTitle2Line'", TextView.class);
    target.userActivityOperationNavTitle3Line = Utils.findRequiredViewAsType(source, R.id.user_activity_operation_nav_title3_line, "field 'userActivityOperationNavTitle3Line'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginRecordActivity target = this.target;
    // Repeat unbind calls fail here because the first call left the target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userActivityOperationNavTitle1 = null;
    target.userActivityOperationNavTitle2 = null;
    target.userActivityOperationNavTitle3 = null;
    target.userActivityOperationNavContext = null;
    target.userActivityOperationNavTitle1Line = null;
    target.userActivityOperationNavTitle2Line = null;
    target.userActivityOperationNavTitle3Line = null;

    // Removing the listeners drops the anonymous classes that reference the activity, so the views
    // no longer hold it.
    view7f090825.setOnClickListener(null);
    view7f090825 = null;
    view7f090827.setOnClickListener(null);
    view7f090827 = null;
    view7f090829.setOnClickListener(null);
    view7f090829 = null;

    // Base class bindings are released last, after this screen's listeners are gone.
    super.unbind();
  }
}
