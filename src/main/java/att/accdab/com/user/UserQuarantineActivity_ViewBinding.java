/*
 * Wires the quarantine screen's views and its sure-button click on top of the bindings made by the
 * base title activity binding. On unbind it undoes its own bindings first and then calls the base
 * unbind.
 */
package att.accdab.com.user;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import att.accdab.com.BaseTitleActivity_ViewBinding;
import att.accdab.com.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class UserQuarantineActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private UserQuarantineActivity target;

  private View view2131298110;

  @UiThread
  public UserQuarantineActivity_ViewBinding(UserQuarantineActivity target) {
    // Uses the window's decor view as the root, so lookups search the activity's whole content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserQuarantineActivity_ViewBinding(final UserQuarantineActivity target, View source) {
    // The base binding runs first, so the inherited title views are bound before this screen's own
    // fields.
    super(target, source);

    this.target = target;

    View view;
    target.notice = Utils.findRequiredViewAsType(source, R.id.notice, "field 'notice'", TextView.class);
    target.payPassword = Utils.findRequiredViewAsType(source, R.id.pay_password, "field 'payPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sure_btn, "method 'onViewClicked'");
    // The button is kept so unbind can detach its listener.
    view2131298110 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    UserQuarantineActivity target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notice = null;
    target.payPassword = null;

    view2131298110.setOnClickListener(null);
    view2131298110 = null;

    super.unbind();
  }
}
