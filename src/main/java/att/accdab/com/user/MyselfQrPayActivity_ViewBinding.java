/*
 * Connects 28 view fields of MyselfQrPayActivity to views in its layout and later releases them.
 * The fields include two EditText inputs, one Button, a MyListView, one ImageView, three
 * RadioGroups, three LinearLayouts, four RelativeLayouts and a set of TextViews. Most ids use the
 * activity_assets_transfer_ prefix, so the layout this activity inflates must contain all of them.
 * Each lookup goes through findRequiredViewAsType, which throws if an id is absent or the view has
 * a different type. unbind clears the stored target first, so a second call throws
 * IllegalStateException, and then nulls all 28 fields in the same order they were set.
 */
package att.accdab.com.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import att.accdab.com.R;
import att.accdab.com.view.MyListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MyselfQrPayActivity_ViewBinding implements Unbinder {
  private MyselfQrPayActivity target;

  @UiThread
  public MyselfQrPayActivity_ViewBinding(MyselfQrPayActivity target) {
    // The decor view is the root of the activity's window, so any id inside the content layout is
    // reachable from it.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Passing another root lets the same lookups run against any view tree that holds these ids
   * instead of the whole window.
   */
  @UiThread
  public MyselfQrPayActivity_ViewBinding(MyselfQrPayActivity target, View source) {
    this.target = target;

    // The first two fields are EditText inputs whose text the activity can read; the third is the
    // Button bound with them.
    target.activityMyselfQrPayPayNumber = Utils.findRequiredViewAsType(source, R.id.activity_myself_qr_pay_pay_number, "field 'activityMyselfQrPayPayNumber'", EditText.class);
    target.activityMyselfQrPayPassword = Utils.findRequiredViewAsType(source, R.id.activity_myself_qr_pay_password, "field 'activityMyselfQrPayPassword'", EditText.class);
    target.activityMyselfQrPayBtn = Utils.findRequiredViewAsType(source, R.id.activity_myself_qr_pay_btn, "field 'activityMyselfQrPayBtn'", Button.class);
    target.activityAssetsTransferDecMoneyType = Utils.findRequiredViewAsType(source, R.id.activity_assets_transfer_dec_money_type, "field 'activityAssetsTransferDecMoneyType'", TextView.class);
    target.activityAssetsTransferDecNick = Utils.findRequiredViewAsType(source, R.id.activity_assets_transfer_dec_nick, "field 'activityAssetsTransferDecNick'", TextView.class);
    target.activityAssetsTransferDecContext = Utils.findRequiredViewAsType(source, R.id.activity_assets_transfer_dec_context, "field 'activityAssetsTransferDecContext'", TextView.class);
    // The lookup checks against the custom MyListView type, so a plain ListView under this id
    // would fail the type check.
    target.activityAssetsTransferList = Utils.findRequiredViewAsType(source, R.id.activity_assets_transfer_list, "field 'activityAssetsTransferList'", MyListView.class);
    target.activityAssetsTransferBack = Utils.findRequiredViewAsType(source, R.id.activity_assets_transfer_back, "field 'activityAssetsTransferBack'", ImageView.class);
    target.activityAssetsTransferId = Utils.findRequiredViewAsType(source, R.id.activity_assets_transfer_id, "field 'activityAssetsTransferId'", TextView.class);
    target.activityAssetsTransferSwitch = Utils.findRequiredViewAsType(source, R.id.activity_assets_transfer_switch, "field 'activityAssetsTransferSwitch'", TextView.class);
    // Three fields in this class are RadioGroups: this one, the child group on the next line and
    // the one bound under the ying_qing_pay id.
    target.activityAssetsTransferMutilGroup = Utils.findRequiredViewAsType(source, R.id.activity_assets_transfer_mutil_group, "field 'activityAssetsTransferMutilGroup'", RadioGroup.class);
    target.activityAssetsTransferMutilChildGroup = Utils.findRequiredViewAsType(source, R.id.activity_assets_transfer_mutil_child_group, "field 'activityAssetsTransferMutilChildGroup'", RadioGroup.class);
    // These two LinearLayout fields and the params container further down are container views the
    // activity can work on as whole groups.
    target.activityAssetsTransferMutilXianSheHouDeGroup = Utils.findRequiredViewAsType(source, R.id.activity_assets_transfer_mutil_xian_she_hou_de_group, "field 'activityAssetsTransferMutilXianSheHouDeGroup'", LinearLayout.class);
    target.activityAssetsTransferMutilXianQianBaoShowTxt = Utils.findRequiredViewAsType(source, R.id.activity_assets_transfer_mutil_xian_qian_bao_show_txt, "field 'activityAssetsTransferMutilXianQianBaoShowTxt'", TextView.class);
    target.activityAssetsTransferMutilXianQianBaoShow = Utils.findRequiredViewAsType(source, R.id.activity_assets_transfer_mutil_xian_qian_bao_show, "field 'activityAssetsTransferMutilXianQianBaoShow'", LinearLayout.class);
    target.activityAssetsTransferXiaoFei = Utils.findRequiredViewAsType(source, R.id.activity_assets_transfer_xiao_fei, "field 'activityAssetsTransferXiaoFei'", TextView.class);
    target.activityAssetsTransferRanLi = Utils.findRequiredViewAsType(source, R.id.activity_assets_transfer_ran_li, "field 'activityAssetsTransferRanLi'", TextView.class);
    // Each of the four params TextViews is bound next to a RelativeLayout with the matching
    // _viewgroup id, giving the activity the text and its container as a pair.
    target.activityAssetsTransferParams1 = Utils.findRequiredViewAsType(source, R.id.activity_assets_transfer_params1, "field 'activityAssetsTransferParams1'", TextView.class);
    target.activityAssetsTransferParams1Viewgroup = Utils.findRequiredViewAsType(source, R.id.activity_assets_transfer_params1_viewgroup, "field 'activityAssetsTransferParams1Viewgroup'", RelativeLayout.class);
    target.activityAssetsTransferParams2 = Utils.findRequiredViewAsType(source, R.id.activity_assets_transfer_params2, "field 'activityAssetsTransferParams2'", TextView.class);
    target.activityAssetsTransferParams2Viewgroup = Utils.findRequiredViewAsType(source, R.id.activity_assets_transfer_params2_viewgroup, "field 'activityAssetsTransferParams2Viewgroup'", RelativeLayout.class);
    target.activityAssetsTransferParams3 = Utils.findRequiredViewAsType(source, R.id.activity_assets_transfer_params3, "field 'activityAssetsTransferParams3'", TextView.class);
    target.activityAssetsTransferParams3Viewgroup = Utils.findRequiredViewAsType(source, R.id.activity_assets_transfer_params3_viewgroup, "field 'activityAssetsTransferParams3Viewgroup'", RelativeLayout.class);
    // This LinearLayout is bound under a separate id from the four numbered params containers.
    target.activityAssetsTransferParamsViewgroup = Utils.findRequiredViewAsType(source, R.id.activity_assets_transfer_params_viewgroup, "field 'activityAssetsTransferParamsViewgroup'", LinearLayout.class);
    target.activityAssetsTransferYingQingPay = Utils.findRequiredViewAsType(source, R.id.activity_assets_transfer_ying_qing_pay, "field 'activityAssetsTransferYingQingPay'", RadioGroup.class);
    target.activityAssetsTransferAllXiaosaoedu = Utils.findRequiredViewAsType(source, R.id.activity_assets_transfer_all_xiaosaoedu, "field 'activityAssetsTransferAllXiaosaoedu'", TextView.class);
    target.activityAssetsTransferParams4 = Utils.findRequiredViewAsType(source, R.id.activity_assets_transfer_params4, "field 'activityAssetsTransferParams4'", TextView.class);
    // After this line all 28 fields are non-null; a missing view makes the constructor throw
    // before the activity can use any of them.
    target.activityAssetsTransferParams4Viewgroup = Utils.findRequiredViewAsType(source, R.id.activity_assets_transfer_params4_viewgroup, "field 'activityAssetsTransferParams4Viewgroup'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyselfQrPayActivity target = this.target;
    // The null target marks bindings that are already released, so unbind works only once per
    // instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so adding a binding there means adding
    // its reset here as well.
    target.activityMyselfQrPayPayNumber = null;
    target.activityMyselfQrPayPassword = null;
    target.activityMyselfQrPayBtn = null;
    target.activityAssetsTransferDecMoneyType = null;
    target.activityAssetsTransferDecNick = null;
    target.activityAssetsTransferDecContext = null;
    target.activityAssetsTransferList = null;
    target.activityAssetsTransferBack = null;
    target.activityAssetsTransferId = null;
    target.activityAssetsTransferSwitch = null;
    target.activityAssetsTransferMutilGroup = null;
    target.activityAssetsTransferMutilChildGroup = null;
    target.activityAssetsTransferMutilXianSheHouDeGroup = null;
    target.activityAssetsTransferMutilXianQianBaoShowTxt = null;
    target.activityAssetsTransferMutilXianQianBaoShow = null;
    target.activityAssetsTransferXiaoFei = null;
    target.activityAssetsTransferRanLi = null;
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
    target.activityAssetsTransferParams4Viewgroup = null;
  }
}
