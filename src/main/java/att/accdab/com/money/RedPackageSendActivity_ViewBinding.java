/*
 * Binds 31 views of a RedPackageSendActivity's layout to the activity's fields and releases them
 * again. The constructor that takes only the activity searches the window's whole decor view, and
 * the other one searches a given root. Each lookup throws if the id is missing or the view has a
 * different type, so the layout must contain every id below with the matching widget class. unbind
 * nulls the same 31 fields once, and they stay null after that.
 */
package att.accdab.com.money;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import att.accdab.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RedPackageSendActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null state is what lets unbind reject a repeated
   * call.
   */
  private RedPackageSendActivity target;

  @UiThread
  public RedPackageSendActivity_ViewBinding(RedPackageSendActivity target) {
    // Uses the decor view so the lookups cover the content set by setContentView; if the layout is
    // not yet set, the ids are not found and the lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RedPackageSendActivity_ViewBinding(RedPackageSendActivity target, View source) {
    // The lookups below write straight into the activity's fields, so those fields must not be
    // private in RedPackageSendActivity.
    this.target = target;

    // findRequiredViewAsType casts the found view to the class passed as the last argument; the
    // quoted field name is used only in the error message when the lookup fails.
    target.activityAssetsTransferMutilGroup = Utils.findRequiredViewAsType(source, R.id.activity_assets_transfer_mutil_group, "field 'activityAssetsTransferMutilGroup'", RadioGroup.class);
    target.activityAssetsTransferMutilChildGroup = Utils.findRequiredViewAsType(source, R.id.activity_assets_transfer_mutil_child_group, "field 'activityAssetsTransferMutilChildGroup'", RadioGroup.class);
    target.activityAssetsTransferContext = Utils.findRequiredViewAsType(source, R.id.activity_assets_transfer_context, "field 'activityAssetsTransferContext'", LinearLayout.class);
    target.activityAssetsTransferMutilXianSheHouDeGroup = Utils.findRequiredViewAsType(source, R.id.activity_assets_transfer_mutil_xian_she_hou_de_group, "field 'activityAssetsTransferMutilXianSheHouDeGroup'", LinearLayout.class);
    // Input fields such as the money, name, number and pay password entries are bound as EditText
    // so the activity can read typed text; display-only values are bound as TextView.
    target.activityAssetsTransferMoney = Utils.findRequiredViewAsType(source, R.id.activity_assets_transfer_money, "field 'activityAssetsTransferMoney'", EditText.class);
    target.activityAssetsTransferXiaoFei = Utils.findRequiredViewAsType(source, R.id.activity_assets_transfer_xiao_fei, "field 'activityAssetsTransferXiaoFei'", TextView.class);
    target.activityAssetsTransferRanLi = Utils.findRequiredViewAsType(source, R.id.activity_assets_transfer_ran_li, "field 'activityAssetsTransferRanLi'", TextView.class);
    target.activityRedPackageSendName = Utils.findRequiredViewAsType(source, R.id.activity_red_package_send_name, "field 'activityRedPackageSendName'", EditText.class);
    target.activityRedPackageSendNumber = Utils.findRequiredViewAsType(source, R.id.activity_red_package_send_number, "field 'activityRedPackageSendNumber'", EditText.class);
    target.activityRedPackageSendRand = Utils.findRequiredViewAsType(source, R.id.activity_red_package_send_rand, "field 'activityRedPackageSendRand'", TextView.class);
    target.activityRedPackageSendPayPassword = Utils.findRequiredViewAsType(source, R.id.activity_red_package_send_pay_password, "field 'activityRedPackageSendPayPassword'", EditText.class);
    // The check box, send button and back image are bound with their concrete widget types, so
    // changing one of them to another widget in the layout makes this cast fail as soon as binding
    // runs.
    target.activityRedPackageSendIsFirstSend = Utils.findRequiredViewAsType(source, R.id.activity_red_package_send_is_first_send, "field 'activityRedPackageSendIsFirstSend'", CheckBox.class);
    target.activityRedPackageSendBtn = Utils.findRequiredViewAsType(source, R.id.activity_red_package_send_btn, "field 'activityRedPackageSendBtn'", Button.class);
    target.activityRedPackageQrBack = Utils.findRequiredViewAsType(source, R.id.activity_red_package_qr_back, "field 'activityRedPackageQrBack'", ImageView.class);
    target.activityRedPackageUserId = Utils.findRequiredViewAsType(source, R.id.activity_red_package_user_id, "field 'activityRedPackageUserId'", TextView.class);
    target.activityRedPackageSendAverage = Utils.findRequiredViewAsType(source, R.id.activity_red_package_send_average, "field 'activityRedPackageSendAverage'", TextView.class);
    target.activityRedPackageSendLong = Utils.findRequiredViewAsType(source, R.id.activity_red_package_send_long, "field 'activityRedPackageSendLong'", TextView.class);
    target.activityAssetsTransferMutilXianQianBaoShowTxt = Utils.findRequiredViewAsType(source, R.id.activity_assets_transfer_mutil_xian_qian_bao_show_txt, "field 'activityAssetsTransferMutilXianQianBaoShowTxt'", TextView.class);
    target.activityAssetsTransferMutilXianQianBaoShow = Utils.findRequiredViewAsType(source, R.id.activity_assets_transfer_mutil_xian_qian_bao_show, "field 'activityAssetsTransferMutilXianQianBaoShow'", LinearLayout.class);
    // Each numbered params text view is bound together with its enclosing RelativeLayout, so the
    // activity holds the text and its container as separate fields.
    target.activityAssetsTransferParams1 = Utils.findRequiredViewAsType(source, R.id.activity_assets_transfer_params1, "field 'activityAssetsTransferParams1'", TextView.class);
    target.activityAssetsTransferParams1Viewgroup = Utils.findRequiredViewAsType(source, R.id.activity_assets_transfer_params1_viewgroup, "field 'activityAssetsTransferParams1Viewgroup'", RelativeLayout.class);
    target.activityAssetsTransferParams2 = Utils.findRequiredViewAsType(source, R.id.activity_assets_transfer_params2, "field 'activityAssetsTransferParams2'", TextView.class);
    target.activityAssetsTransferParams2Viewgroup = Utils.findRequiredViewAsType(source, R.id.activity_assets_transfer_params2_viewgroup, "field 'activityAssetsTransferParams2Viewgroup'", RelativeLayout.class);
    target.activityAssetsTransferParams3 = Utils.findRequiredViewAsType(source, R.id.activity_assets_transfer_params3, "field 'activityAssetsTransferParams3'", TextView.class);
    target.activityAssetsTransferParams3Viewgroup = Utils.findRequiredViewAsType(source, R.id.activity_assets_transfer_params3_viewgroup, "field 'activityAssetsTransferParams3Viewgroup'", RelativeLayout.class);
    // The outer LinearLayout that holds the params rows is looked up between rows 3 and 4; the
    // order has no effect because each lookup is independent.
    target.activityAssetsTransferParamsViewgroup = Utils.findRequiredViewAsType(source, R.id.activity_assets_transfer_params_viewgroup, "field 'activityAssetsTransferParamsViewgroup'", LinearLayout.class);
    // A third RadioGroup, bound the same way as the two at the top.
    target.activityAssetsTransferYingQingPay = Utils.findRequiredViewAsType(source, R.id.activity_assets_transfer_ying_qing_pay, "field 'activityAssetsTransferYingQingPay'", RadioGroup.class);
    target.activityAssetsTransferAllXiaosaoedu = Utils.findRequiredViewAsType(source, R.id.activity_assets_transfer_all_xiaosaoedu, "field 'activityAssetsTransferAllXiaosaoedu'", TextView.class);
    target.activityAssetsTransferParams4 = Utils.findRequiredViewAsType(source, R.id.activity_assets_transfer_params4, "field 'activityAssetsTransferParams4'", TextView.class);
    // Row 4 also binds a title text view, which rows 1 to 3 do not have.
    target.activityAssetsTransferParams4Title = Utils.findRequiredViewAsType(source, R.id.activity_assets_transfer_params4_title, "field 'activityAssetsTransferParams4Title'", TextView.class);
    target.activityAssetsTransferParams4Viewgroup = Utils.findRequiredViewAsType(source, R.id.activity_assets_transfer_params4_viewgroup, "field 'activityAssetsTransferParams4Viewgroup'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy keeps the activity reachable for the clearing below after the field itself
    // has been nulled.
    RedPackageSendActivity target = this.target;
    // A second call finds null here and throws, so each binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all 31 fields set in the constructor, in the same order, so the activity no longer
    // refers to views of the released layout; any field added to the constructor needs a matching
    // line here.
    target.activityAssetsTransferMutilGroup = null;
    target.activityAssetsTransferMutilChildGroup = null;
    target.activityAssetsTransferContext = null;
    target.activityAssetsTransferMutilXianSheHouDeGroup = null;
    target.activityAssetsTransferMoney = null;
    target.activityAssetsTransferXiaoFei = null;
    target.activityAssetsTransferRanLi = null;
    target.activityRedPackageSendName = null;
    target.activityRedPackageSendNumber = null;
    target.activityRedPackageSendRand = null;
    target.activityRedPackageSendPayPassword = null;
    target.activityRedPackageSendIsFirstSend = null;
    target.activityRedPackageSendBtn = null;
    target.activityRedPackageQrBack = null;
    target.activityRedPackageUserId = null;
    target.activityRedPackageSendAverage = null;
    target.activityRedPackageSendLong = null;
    target.activityAssetsTransferMutilXianQianBaoShowTxt = null;
    target.activityAssetsTransferMutilXianQianBaoShow = null;
    target.activityAssetsTransferParams1 = null;
    target.activityAssetsTransferParams1Viewgroup = null;
    target.activityAssetsTransferParams2 = null;
    target.activityAssetsTransferParams2Viewgroup = null;
    target.activityAssetsTransferParams3 = null;
    target.activityAssetsTransferParams3Viewgroup = null;
    target.activityAssetsTransferParamsViewgroup = null;
    target.activityAssetsTransferYingQingPay = null;
    target.activityAssetsTransferAllXiaosaoedu = null;
    target.activityAssetsTransferParams4 = null;
    target.activityAssetsTransferParams4Title = null;
    target.activityAssetsTransferParams4Viewgroup = null;
  }
}
