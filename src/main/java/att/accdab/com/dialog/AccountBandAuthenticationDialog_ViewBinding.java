/*
 * Connects AccountBandAuthenticationDialog to its inflated layout. The constructor looks up the
 * three required EditTexts and stores them in the dialog's fields, and routes bind-button clicks
 * to bandAccountAuthentication. unbind reverses all of this and may run only once.
 */
package att.accdab.com.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import att.accdab.com.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AccountBandAuthenticationDialog_ViewBinding implements Unbinder {
  private AccountBandAuthenticationDialog target;

  /**
   * The button is kept here so unbind can detach its click listener.
   */
  private View btnBand;

  @UiThread
  public AccountBandAuthenticationDialog_ViewBinding(final AccountBandAuthenticationDialog target,
      View source) {
    this.target = target;

    // A missing view or wrong type fails immediately with the quoted field name, instead of
    // leaving a null field.
    target.editUserNumber = Utils.findRequiredViewAsType(source, R.id.edit_user_number, "field 'editUserNumber'", EditText.class);
    target.editLoginPassword = Utils.findRequiredViewAsType(source, R.id.edit_login_password, "field 'editLoginPassword'", EditText.class);
    target.editPaypassword = Utils.findRequiredViewAsType(source, R.id.edit_paypassword, "field 'editPaypassword'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_band, "method 'bandAccountAuthentication'");
    btnBand = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap starts one bind request
    // rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bandAccountAuthentication();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountBandAuthenticationDialog target = this.target;
    // A second unbind call throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editUserNumber = null;
    target.editLoginPassword = null;
    target.editPaypassword = null;

    btnBand.setOnClickListener(null);
    btnBand = null;
  }
}
