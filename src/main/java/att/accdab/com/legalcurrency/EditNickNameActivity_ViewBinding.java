/*
 * Binds EditNickNameActivity's two input fields, confirm button and hint view to their ids; unbind
 * sets those four fields back to null.
 */
package att.accdab.com.legalcurrency;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import att.accdab.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class EditNickNameActivity_ViewBinding implements Unbinder {
  private EditNickNameActivity target;

  @UiThread
  public EditNickNameActivity_ViewBinding(EditNickNameActivity target) {
    // Defaults the search root to the window decor view, which needs setContentView to have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditNickNameActivity_ViewBinding(EditNickNameActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view is of another type, so a layout change
    // shows up at bind time.
    target.newNickname = Utils.findRequiredViewAsType(source, R.id.new_nickname, "field 'newNickname'", EditText.class);
    target.payPassword = Utils.findRequiredViewAsType(source, R.id.payPassword, "field 'payPassword'", EditText.class);
    target.sureBtn = Utils.findRequiredViewAsType(source, R.id.sure_btn, "field 'sureBtn'", Button.class);
    target.txtHint = Utils.findRequiredViewAsType(source, R.id.txt_hint, "field 'txtHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditNickNameActivity target = this.target;
    // Unbinding twice throws, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newNickname = null;
    target.payPassword = null;
    target.sureBtn = null;
    target.txtHint = null;
  }
}
