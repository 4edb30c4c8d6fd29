/*
 * Fills each annotated view field of UserInfoActivity by finding its id under a root view, and
 * sets them all back to null in unbind. The one-argument constructor uses the window's decor view
 * as root, so the activity must have set its layout first; onCreate calls ButterKnife.bind after
 * setContentView. Each lookup is required, so a missing id or a view of another type fails during
 * binding with a message naming the field. The binding holds its target only until unbind, which
 * may succeed once.
 */
package att.accdab.com.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import att.accdab.com.R;
import att.accdab.com.view.MyListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class UserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Held between construction and unbind; a null value marks the binding as already cleared.
   */
  private UserInfoActivity target;

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target, View source) {
    this.target = target;

    // The lookups do not depend on one another, so their order only decides which missing view is
    // reported first.
    target.activityUserInfoXingShiQuanList = Utils.findRequiredViewAsType(source, R.id.activity_user_info_xing_shi_quan_list, "field 'activityUserInfoXingShiQuanList'", MyListView.class);
    target.activityUserInfoShowMode = Utils.findRequiredViewAsType(source, R.id.activity_user_info_show_mode, "field 'activityUserInfoShowMode'", LinearLayout.class);
    target.activityUserInfoMemberId = Utils.findRequiredViewAsType(source, R.id.activity_user_info_member_id, "field 'activityUserInfoMemberId'", TextView.class);
    target.activityUserInfoTotalScore = Utils.findRequiredViewAsType(source, R.id.activity_user_info_total_score, "field 'activityUserInfoTotalScore'", TextView.class);
    target.activityUserInfoQuDaoShang = Utils.findRequiredViewAsType(source, R.id.activity_user_info_qu_dao_shang, "field 'activityUserInfoQuDaoShang'", TextView.class);
    target.activityUserInfoBack = Utils.findRequiredViewAsType(source, R.id.activity_user_info_back, "field 'activityUserInfoBack'", ImageView.class);
    target.activityUserInfoScrollview = Utils.findRequiredViewAsType(source, R.id.activity_user_info_scrollview, "field 'activityUserInfoScrollview'", ScrollView.class);
    target.activityUserInfoBusinessesMenu1Money = Utils.findRequiredViewAsType(source, R.id.activity_user_info_businesses_menu1_money, "field 'activityUserInfoBusinessesMenu1Money'", TextView.class);
    target.activityUserInfoBusinessesMenu1Op = Utils.findRequiredViewAsType(source, R.id.activity_user_info_businesses_menu1_op, "field 'activityUserInfoBusinessesMenu1Op'", TextView.class);
    target.activityUserInfoBusinessesMenu2Money = Utils.findRequiredViewAsType(source, R.id.activity_user_info_businesses_menu2_money, "field 'activityUserInfoBusinessesMenu2Money'", TextView.class);
    target.activityUserInfoBusinessesMenu2Op = Utils.findRequiredViewAsType(source, R.id.activity_user_info_businesses_menu2_op, "field 'activityUserInfoBusinessesMenu2Op'", TextView.class);
    target.activityUserInfoBusinessesMenu3Money = Utils.findRequiredViewAsType(source, R.id.activity_user_info_businesses_menu3_money, "field 'activityUserInfoBusinessesMenu3Money'", TextView.class);
    target.activityUserInfoBusinessesMenu3Op = Utils.findRequiredViewAsType(source, R.id.activity_user_info_businesses_menu3_op, "field 'activityUserInfoBusinessesMenu3Op'", TextView.class);
    target.activityUserInfoBusinessesMenu4Money = Utils.findRequiredViewAsType(source, R.id.activity_user_info_businesses_menu4_money, "field 'activityUserInfoBusinessesMenu4Money'", TextView.class);
    target.activityUserInfoBusinessesMenu4Op = Utils.findRequiredViewAsType(source, R.id.activity_user_info_businesses_menu4_op, "field 'activityUserInfoBusinessesMenu4Op'", TextView.class);
    target.activityUserInfoBusinessesMenu5Money = Utils.findRequiredViewAsType(source, R.id.activity_user_info_businesses_menu5_money, "field 'activityUserInfoBusinessesMenu5Money'", TextView.class);
    target.activityUserInfoBusinessesMenu5Op = Utils.findRequiredViewAsType(source, R.id.activity_user_info_businesses_menu5_op, "field 'activityUserInfoBusinessesMenu5Op'", TextView.class);
    target.activityUserInfoMemberStatus = Utils.findRequiredViewAsType(source, R.id.activity_user_info_member_status, "field 'activityUserInfoMemberStatus'", TextView.class);
    target.activityUserInfoBottomDec = Utils.findRequiredViewAsType(source, R.id.activity_user_info_bottom_dec, "field 'activityUserInfoBottomDec'", TextView.class);
    target.activityUserInfoBottomList = Utils.findRequiredViewAsType(source, R.id.activity_user_info_bottom_list, "field 'activityUserInfoBottomList'", MyListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfoActivity target = this.target;
    // Guards against a second call: target was nulled by the first one, so clearing again throws
    // instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the binding's hold on every view; after unbind the activity must not touch these
    // fields. The list matches the constructor's twenty lookups one for one.
    target.activityUserInfoXingShiQuanList = null;
    target.activityUserInfoShowMode = null;
    target.activityUserInfoMemberId = null;
    target.activityUserInfoTotalScore = null;
    target.activityUserInfoQuDaoShang = null;
    target.activityUserInfoBack = null;
    target.activityUserInfoScrollview = null;
    target.activityUserInfoBusinessesMenu1Money = null;
    target.activityUserInfoBusinessesMenu1Op = null;
    target.activityUserInfoBusinessesMenu2Money = null;
    target.activityUserInfoBusinessesMenu2Op = null;
    target.activityUserInfoBusinessesMenu3Money = null;
    target.activityUserInfoBusinessesMenu3Op = null;
    target.activityUserInfoBusinessesMenu4Money = null;
    target.activityUserInfoBusinessesMenu4Op = null;
    target.activityUserInfoBusinessesMenu5Money = null;
    target.activityUserInfoBusinessesMenu5Op = null;
    target.activityUserInfoMemberStatus = null;
    target.activityUserInfoBottomDec = null;
    target.activityUserInfoBottomList = null;
  }
}
