/*
 * Connects the user name and delete TextViews of a LoginUserSelectAdapter row holder to views
 * found by id in an inflated row. unbind clears them and throws if called a second time.
 */
package att.accdab.com.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import att.accdab.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LoginUserSelectAdapter$HoldView_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind to mark the binding as cleared.
   */
  private LoginUserSelectAdapter.HoldView target;

  @UiThread
  public LoginUserSelectAdapter$HoldView_ViewBinding(LoginUserSelectAdapter.HoldView target,
      View source) {
    this.target = target;

    // Throws if the id is absent from source or is not a TextView.
    target.txtUserName = Utils.findRequiredViewAsType(source, R.id.txt_user_name, "field 'txtUserName'", TextView.class);
    target.txtDelete = Utils.findRequiredViewAsType(source, R.id.txt_delete, "field 'txtDelete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginUserSelectAdapter.HoldView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtUserName = null;
    target.txtDelete = null;
  }
}
