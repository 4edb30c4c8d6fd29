/*
 * Binds 36 view fields of MainMemberFragment to views in the given layout by resource id, each
 * cast to the field's declared widget type, and sets the same 36 fields back to null on unbind.
 * The constructor has to run with the fragment's inflated layout before any of those fields are
 * read. Unbind clears the target reference first, so a repeated call throws rather than nulling
 * twice.
 */
package att.accdab.com.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import att.accdab.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MainMemberFragment_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; its null state is what tells unbind that the
   * bindings are already gone.
   */
  private MainMemberFragment target;

  @UiThread
  public MainMemberFragment_ViewBinding(MainMemberFragment target, View source) {
    this.target = target;

    // Each lookup throws immediately, naming the quoted field, when source lacks the id or the
    // view is of another type, so the layout must contain all 36 ids.
    target.fragmentMainMemberMyInfo = Utils.findRequiredViewAsType(source, R.id.fragment_main_member_my_info, "field 'fragmentMainMemberMyInfo'", RelativeLayout.class);
    target.fragmentMainMemberNews = Utils.findRequiredViewAsType(source, R.id.fragment_main_member_news, "field 'fragmentMainMemberNews'", LinearLayout.class);
    target.fragmentMainMemberMyQr = Utils.findRequiredViewAsType(source, R.id.fragment_main_member_my_qr, "field 'fragmentMainMemberMyQr'", RelativeLayout.class);
    target.fragmentMainMemberMyFriend = Utils.findRequiredViewAsType(source, R.id.fragment_main_member_my_friend, "field 'fragmentMainMemberMyFriend'", RelativeLayout.class);
    target.fragmentMainMemberHelpRegister = Utils.findRequiredViewAsType(source, R.id.fragment_main_member_help_register, "field 'fragmentMainMemberHelpRegister'", RelativeLayout.class);
    target.fragmentMainMemberRecord = Utils.findRequiredViewAsType(source, R.id.fragment_main_member_record, "field 'fragmentMainMemberRecord'", RelativeLayout.class);
    // SaoMa is bound as an ImageView; changing that layout element to another widget type makes
    // this lookup throw.
    target.fragmentMainMemberSaoMa = Utils.findRequiredViewAsType(source, R.id.fragment_main_member_sao_ma, "field 'fragmentMainMemberSaoMa'", ImageView.class);
    // The quoted string only feeds the exception message; the match itself is made by the R.id
    // constant, so renaming a field without touching its id still binds the same view.
    target.fragmentMainMemberUserName = Utils.findRequiredViewAsType(source, R.id.fragment_main_member_user_name, "field 'fragmentMainMemberUserName'", TextView.class);
    target.fragmentMainMemberScore = Utils.findRequiredViewAsType(source, R.id.fragment_main_member_score, "field 'fragmentMainMemberScore'", TextView.class);
    target.fragmentMainMemberNewsText = Utils.findRequiredViewAsType(source, R.id.fragment_main_member_news_text, "field 'fragmentMainMemberNewsText'", TextView.class);
    // The only Button binding; the rest are layouts, images, text views and one scroll view.
    target.fragmentMainMemberQuit = Utils.findRequiredViewAsType(source, R.id.fragment_main_member_quit, "field 'fragmentMainMemberQuit'", Button.class);
    target.fragmentMainMemberVersion = Utils.findRequiredViewAsType(source, R.id.fragment_main_member_version, "field 'fragmentMainMemberVersion'", TextView.class);
    // Setting and Setting2 bind different widget types, an ImageView and a RelativeLayout, so the
    // two are not interchangeable in layout edits.
    target.fragmentMainMemberSetting = Utils.findRequiredViewAsType(source, R.id.fragment_main_member_setting, "field 'fragmentMainMemberSetting'", ImageView.class);
    target.fragmentMainMemberLevels = Utils.findRequiredViewAsType(source, R.id.fragment_main_member_levels, "field 'fragmentMainMemberLevels'", RelativeLayout.class);
    target.fragmentMainMemberUnBand = Utils.findRequiredViewAsType(source, R.id.fragment_main_member_un_band, "field 'fragmentMainMemberUnBand'", RelativeLayout.class);
    target.fragmentMainMemberNoLoginViewgroup = Utils.findRequiredViewAsType(source, R.id.fragment_main_member_no_login_viewgroup, "field 'fragmentMainMemberNoLoginViewgroup'", RelativeLayout.class);
    target.fragmentMainMemberSetting2 = Utils.findRequiredViewAsType(source, R.id.fragment_main_member_setting2, "field 'fragmentMainMemberSetting2'", RelativeLayout.class);
    target.fragmentMainMemberLv = Utils.findRequiredViewAsType(source, R.id.fragment_main_member_lv, "field 'fragmentMainMemberLv'", TextView.class);
    target.fragmentMainMemberId = Utils.findRequiredViewAsType(source, R.id.fragment_main_member_id, "field 'fragmentMainMemberId'", TextView.class);
    target.fragmentMainMemberMyOrder = Utils.findRequiredViewAsType(source, R.id.fragment_main_member_my_order, "field 'fragmentMainMemberMyOrder'", RelativeLayout.class);
    target.fragmentMainMemberSendProblem = Utils.findRequiredViewAsType(source, R.id.fragment_main_member_send_problem, "field 'fragmentMainMemberSendProblem'", RelativeLayout.class);
    target.fragmentMainMemberMyselfQr = Utils.findRequiredViewAsType(source, R.id.fragment_main_member_myself_qr, "field 'fragmentMainMemberMyselfQr'", RelativeLayout.class);
    target.fragmentMainMemberTouSu = Utils.findRequiredViewAsType(source, R.id.fragment_main_member_tou_su, "field 'fragmentMainMemberTouSu'", RelativeLayout.class);
    target.fragmentMainMemberMyUserInfo2 = Utils.findRequiredViewAsType(source, R.id.fragment_main_member_my_user_info2, "field 'fragmentMainMemberMyUserInfo2'", RelativeLayout.class);
    target.fragmentMainMemberLevelViewgroup = Utils.findRequiredViewAsType(source, R.id.fragment_main_member_level_viewgroup, "field 'fragmentMainMemberLevelViewgroup'", RelativeLayout.class);
    // The field name does not follow the id here: activityLevelScrollview is looked up under
    // R.id.scrollview, so renaming that id in the layout means changing this call, not a
    // fragment_main_member_ prefixed one.
    target.activityLevelScrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'activityLevelScrollview'", ScrollView.class);
    target.fragmentMainMemberMyUserInfoBandAoTao = Utils.findRequiredViewAsType(source, R.id.fragment_main_member_my_user_info_band_ao_tao, "field 'fragmentMainMemberMyUserInfoBandAoTao'", RelativeLayout.class);
    target.fragmentMainMemberText = Utils.findRequiredViewAsType(source, R.id.fragment_main_member_text, "field 'fragmentMainMemberText'", TextView.class);
    target.fragmentMainMemberYingQing = Utils.findRequiredViewAsType(source, R.id.fragment_main_member_ying_qing, "field 'fragmentMainMemberYingQing'", RelativeLayout.class);
    // rexiufuCode also breaks the prefix pattern, using the bare name as both id and field.
    target.rexiufuCode = Utils.findRequiredViewAsType(source, R.id.rexiufuCode, "field 'rexiufuCode'", TextView.class);
    target.fragmentMainMemberTouSuNew = Utils.findRequiredViewAsType(source, R.id.fragment_main_member_tou_su_new, "field 'fragmentMainMemberTouSuNew'", RelativeLayout.class);
    target.fragmentMainMemberTouSuRecordNew = Utils.findRequiredViewAsType(source, R.id.fragment_main_member_tou_su_record_new, "field 'fragmentMainMemberTouSuRecordNew'", RelativeLayout.class);
    target.fragmentMainMemberToFree = Utils.findRequiredViewAsType(source, R.id.fragment_main_member_to_free, "field 'fragmentMainMemberToFree'", RelativeLayout.class);
    target.fragmentMainMemberUserAuthenticationInfo = Utils.findRequiredViewAsType(source, R.id.fragment_main_member_user_authenticationInfo, "field 'fragmentMainMemberUserAuthenticationInfo'", RelativeLayout.class);
    target.fragmentMainMemberUserC2cPhone = Utils.findRequiredViewAsType(source, R.id.fragment_main_member_user_c2c_phone, "field 'fragmentMainMemberUserC2cPhone'", RelativeLayout.class);
    // Last of the 36 lookups. A new bound field needs a lookup here and a null assignment in
    // unbind, kept in the same order.
    target.fragmentMainMemberUserC2cPhoneTxt = Utils.findRequiredViewAsType(source, R.id.fragment_main_member_user_c2c_phone_txt, "field 'fragmentMainMemberUserC2cPhoneTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field cleared before the views are nulled, so a
    // second unbind sees null and throws instead of silently succeeding.
    MainMemberFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling drops the fragment's references to the destroyed view tree; fragment code that reads
    // these fields after unbind will see null.
    target.fragmentMainMemberMyInfo = null;
    target.fragmentMainMemberNews = null;
    target.fragmentMainMemberMyQr = null;
    target.fragmentMainMemberMyFriend = null;
    target.fragmentMainMemberHelpRegister = null;
    target.fragmentMainMemberRecord = null;
    target.fragmentMainMemberSaoMa = null;
    target.fragmentMainMemberUserName = null;
    target.fragmentMainMemberScore = null;
    target.fragmentMainMemberNewsText = null;
    target.fragmentMainMemberQuit = null;
    target.fragmentMainMemberVersion = null;
    target.fragmentMainMemberSetting = null;
    target.fragmentMainMemberLevels = null;
    target.fragmentMainMemberUnBand = null;
    target.fragmentMainMemberNoLoginViewgroup = null;
    target.fragmentMainMemberSetting2 = null;
    target.fragmentMainMemberLv = null;
    // The list follows the constructor's order one to one, so comparing the two blocks line by
    // line confirms that every bound field is released.
    target.fragmentMainMemberId = null;
    target.fragmentMainMemberMyOrder = null;
    target.fragmentMainMemberSendProblem = null;
    target.fragmentMainMemberMyselfQr = null;
    target.fragmentMainMemberTouSu = null;
    target.fragmentMainMemberMyUserInfo2 = null;
    target.fragmentMainMemberLevelViewgroup = null;
    target.activityLevelScrollview = null;
    target.fragmentMainMemberMyUserInfoBandAoTao = null;
    target.fragmentMainMemberText = null;
    target.fragmentMainMemberYingQing = null;
    target.rexiufuCode = null;
    target.fragmentMainMemberTouSuNew = null;
    target.fragmentMainMemberTouSuRecordNew = null;
    target.fragmentMainMemberToFree = null;
    target.fragmentMainMemberUserAuthenticationInfo = null;
    target.fragmentMainMemberUserC2cPhone = null;
    // After this last assignment the fragment holds no view from this binding, and the binding
    // holds no fragment either, since target was cleared first.
    target.fragmentMainMemberUserC2cPhoneTxt = null;
  }
}
