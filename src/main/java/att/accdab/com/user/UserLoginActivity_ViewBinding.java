/*
 * Connects UserLoginActivity's view fields to the views in its layout through ButterKnife, and
 * clears them again. The one-argument constructor passes the window's decor view to the
 * two-argument constructor. That constructor looks up each id under that root and assigns the
 * result to the matching field of the activity. unbind() may run only once: it drops the stored
 * activity and sets every bound field back to null.
 */
package att.accdab.com.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import att.accdab.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luozm.captcha.Captcha;

public class UserLoginActivity_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind() can reach the activity's fields; null means the bindings have already
   * been cleared.
   */
  private UserLoginActivity target;

  @UiThread
  public UserLoginActivity_ViewBinding(UserLoginActivity target) {
    // Using the decor view as the root means any id anywhere in the activity's window can be
    // found. The layout must already be set on the window, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserLoginActivity_ViewBinding(UserLoginActivity target, View source) {
    this.target = target;

    // Each lookup requires the view to exist and to be of the stated class; otherwise ButterKnife
    // throws an exception whose message includes the quoted field description. A layout that lacks
    // any of these fifteen ids fails here at bind time rather than later with a null field.
    target.activityUserLoginRegister = Utils.findRequiredViewAsType(source, R.id.activity_user_login_register, "field 'activityUserLoginRegister'", TextView.class);
    target.activityUserLoginPhone = Utils.findRequiredViewAsType(source, R.id.activity_user_login_phone, "field 'activityUserLoginPhone'", EditText.class);
    target.activityUserLoginPassword = Utils.findRequiredViewAsType(source, R.id.activity_user_login_password, "field 'activityUserLoginPassword'", EditText.class);
    target.activityUserLoginBtn = Utils.findRequiredViewAsType(source, R.id.activity_user_login_btn, "field 'activityUserLoginBtn'", Button.class);
    target.activityUserLoginBack = Utils.findRequiredViewAsType(source, R.id.activity_user_login_back, "field 'activityUserLoginBack'", ImageView.class);
    target.captCha = Utils.findRequiredViewAsType(source, R.id.captCha, "field 'captCha'", Captcha.class);
    target.activityUserLoginValidationViewGroup = Utils.findRequiredViewAsType(source, R.id.activity_user_login_validation_view_group, "field 'activityUserLoginValidationViewGroup'", LinearLayout.class);
    target.activityUserLoginFindLoginPassword = Utils.findRequiredViewAsType(source, R.id.activity_user_login_find_login_password, "field 'activityUserLoginFindLoginPassword'", TextView.class);
    target.activityUserLoginRegister2 = Utils.findRequiredViewAsType(source, R.id.activity_user_login_register2, "field 'activityUserLoginRegister2'", Button.class);
    target.activityUserFingerprintLoginBtn = Utils.findRequiredViewAsType(source, R.id.activity_user_fingerprint_login_btn, "field 'activityUserFingerprintLoginBtn'", Button.class);
    target.activityUserLoginFindLoginShuiLian = Utils.findRequiredViewAsType(source, R.id.activity_user_login_find_login_shui_lian, "field 'activityUserLoginFindLoginShuiLian'", TextView.class);
    target.activityUserJiGuangLoginBtn = Utils.findRequiredViewAsType(source, R.id.activity_user_ji_guang_login_btn, "field 'activityUserJiGuangLoginBtn'", Button.class);
    target.viewgroupLoginAccount = Utils.findRequiredViewAsType(source, R.id.viewgroup_login_account, "field 'viewgroupLoginAccount'", RelativeLayout.class);
    target.imgShowUserName = Utils.findRequiredViewAsType(source, R.id.img_show_user_name, "field 'imgShowUserName'", ImageView.class);
    target.activityLoginPhoneRememberEmail = Utils.findRequiredViewAsType(source, R.id.activity_login_phone_remember_email, "field 'activityLoginPhoneRememberEmail'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserLoginActivity target = this.target;
    // Copying the target into a local and then nulling this.target makes any second unbind() call
    // stop at this check with an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the activity's references to the views, so code that reads them
    // after unbind() sees null.
    target.activityUserLoginRegister = null;
    target.activityUserLoginPhone = null;
    target.activityUserLoginPassword = null;
    target.activityUserLoginBtn = null;
    target.activityUserLoginBack = null;
    target.captCha = null;
    target.activityUserLoginValidationViewGroup = null;
    target.activityUserLoginFindLoginPassword = null;
    target.activityUserLoginRegister2 = null;
    target.activityUserFingerprintLoginBtn = null;
    target.activityUserLoginFindLoginShuiLian = null;
    target.activityUserJiGuangLoginBtn = null;
    target.viewgroupLoginAccount = null;
    target.imgShowUserName = null;
    target.activityLoginPhoneRememberEmail = null;
  }
}
