/*
 * Links SettingActivity's annotated view fields to the views in its layout, and later releases
 * them. The one-argument constructor searches from the activity window's decor view. The
 * two-argument constructor lets the parent binding run first, then looks up each id and casts the
 * view to its field type, failing if the view is missing or has another class. unbind undoes this
 * by nulling every field, and may run only once per binding.
 */
package att.accdab.com.service;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import att.accdab.com.BaseTitleActivity_ViewBinding;
import att.accdab.com.R;

import butterknife.internal.Utils;

public class SettingActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private SettingActivity target;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // The decor view is the root of the whole window, so any id from the content set by
    // setContentView can be found; it must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    super(target, source);

    // Kept so unbind can clear the activity's fields; null marks a binding that has already been
    // released.
    this.target = target;

    // The quoted string names the field in the error raised when the id is missing or the view is
    // of a different class.
    target.fragmentMainMemberLoginPassword = Utils.findRequiredViewAsType(source, R.id.fragment_main_member_login_password, "field 'fragmentMainMemberLoginPassword'", RelativeLayout.class);
    target.fragmentMainMemberPayPassword = Utils.findRequiredViewAsType(source, R.id.fragment_main_member_pay_password, "field 'fragmentMainMemberPayPassword'", RelativeLayout.class);
    target.fragmentMainMemberCheck = Utils.findRequiredViewAsType(source, R.id.fragment_main_member_check, "field 'fragmentMainMemberCheck'", RelativeLayout.class);
    target.fragmentMainMemberBand = Utils.findRequiredViewAsType(source, R.id.fragment_main_member_band, "field 'fragmentMainMemberBand'", RelativeLayout.class);
    target.activitySettingBandPhoneText = Utils.findRequiredViewAsType(source, R.id.activity_setting_band_phone_text, "field 'activitySettingBandPhoneText'", TextView.class);
    target.fragmentMainMemberClear = Utils.findRequiredViewAsType(source, R.id.fragment_main_member_clear, "field 'fragmentMainMemberClear'", RelativeLayout.class);
    target.fragmentMainMemberCash = Utils.findRequiredViewAsType(source, R.id.fragment_main_member_cash, "field 'fragmentMainMemberCash'", TextView.class);
    target.fragmentMainMemberInfo = Utils.findRequiredViewAsType(source, R.id.fragment_main_member_info, "field 'fragmentMainMemberInfo'", RelativeLayout.class);
    target.fragmentMainMemberAddressMgr = Utils.findRequiredViewAsType(source, R.id.fragment_main_member_address_mgr, "field 'fragmentMainMemberAddressMgr'", RelativeLayout.class);
    target.fragmentMainMemberLoginFingerText = Utils.findRequiredViewAsType(source, R.id.fragment_main_member_login_finger_text, "field 'fragmentMainMemberLoginFingerText'", TextView.class);
    target.fragmentMainMemberLoginFinger = Utils.findRequiredViewAsType(source, R.id.fragment_main_member_login_finger, "field 'fragmentMainMemberLoginFinger'", RelativeLayout.class);
    target.fragmentMainMemberNickName = Utils.findRequiredViewAsType(source, R.id.fragment_main_member_nick_name, "field 'fragmentMainMemberNickName'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind throws instead of doing nothing, so a double release shows up at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentMainMemberLoginPassword = null;
    target.fragmentMainMemberPayPassword = null;
    target.fragmentMainMemberCheck = null;
    target.fragmentMainMemberBand = null;
    target.activitySettingBandPhoneText = null;
    target.fragmentMainMemberClear = null;
    target.fragmentMainMemberCash = null;
    target.fragmentMainMemberInfo = null;
    target.fragmentMainMemberAddressMgr = null;
    target.fragmentMainMemberLoginFingerText = null;
    target.fragmentMainMemberLoginFinger = null;
    target.fragmentMainMemberNickName = null;

    // The parent's unbind runs last, after this class's fields are cleared, the reverse of the
    // constructor, where the parent binds first.
    super.unbind();
  }
}
