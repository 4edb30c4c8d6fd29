/*
 * Looks up 41 views of AssetsTransferActivity by resource id, casts each to its declared widget
 * class, and stores it in the matching activity field; unbind sets every one of them back to null.
 * The two-argument constructor does the lookups, and the one-argument form only supplies the
 * activity's decor view as the search root. The target field links the two phases: it is set once
 * at construction and cleared on the first unbind, which is how a repeated unbind is caught.
 * Because the class implements Unbinder directly, no base binding is involved at either step.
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
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import att.accdab.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Fields are assigned directly on the activity, so each one must be visible from this package and
 * cannot be private.
 */
public class AssetsTransferActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind uses that as its only check against
   * a repeated call.
   */
  private AssetsTransferActivity target;

  @UiThread
  public AssetsTransferActivity_ViewBinding(AssetsTransferActivity target) {
    // The decor view covers the whole window, so this form must be called after the activity has
    // set its content view, or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssetsTransferActivity_ViewBinding(AssetsTransferActivity target, View source) {
    // If any lookup below throws, the constructor aborts and no binding is returned, yet fields
    // assigned before the failing line stay set on the activity.
    this.target = target;

    // Each call finds the view by id under source and casts it to the given class. It throws
    // IllegalStateException, naming the quoted field, when the id is absent or the view has
    // another type. A widget type changed in the layout must therefore also change here and in the
    // activity field. For example, if this id became a RelativeLayout, binding would fail at once,
    // not later in the activity.
    target.activityAssetsTransferContext = Utils.findRequiredViewAsType(source, R.id.activity_assets_transfer_context, "field 'activityAssetsTransferContext'", LinearLayout.class);
    // One of three RadioGroups in this binding; the others are the child group on the next line
    // and activityAssetsTransferYingQingPay further down. Every other container is a LinearLayout
    // or a RelativeLayout.
    target.activityAssetsTransferMutilGroup = Utils.findRequiredViewAsType(source, R.id.activity_assets_transfer_mutil_group, "field 'activityAssetsTransferMutilGroup'", RadioGroup.class);
    target.activityAssetsTransferMutilChildGroup = Utils.findRequiredViewAsType(source, R.id.activity_assets_transfer_mutil_child_group, "field 'activityAssetsTransferMutilChildGroup'", RadioGroup.class);
    // One of four EditText inputs, together with money, pay password and note; every other text
    // field here is bound as a plain TextView.
    target.activityAssetsTransferNumber = Utils.findRequiredViewAsType(source, R.id.activity_assets_transfer_number, "field 'activityAssetsTransferNumber'", EditText.class);
    target.activityAssetsTransferMoney = Utils.findRequiredViewAsType(source, R.id.activity_assets_transfer_money, "field 'activityAssetsTransferMoney'", EditText.class);
    target.activityAssetsTransferXiaoFei = Utils.findRequiredViewAsType(source, R.id.activity_assets_transfer_xiao_fei, "field 'activityAssetsTransferXiaoFei'", TextView.class);
    target.activityAssetsTransferRanLi = Utils.findRequiredViewAsType(source, R.id.activity_assets_transfer_ran_li, "field 'activityAssetsTransferRanLi'", TextView.class);
    target.activityAssetsTransferPayPassword = Utils.findRequiredViewAsType(source, R.id.activity_assets_transfer_pay_password, "field 'activityAssetsTransferPayPassword'", EditText.class);
    // The only CheckBox in this binding, so the field type must accept a CheckBox.
    target.activityAssetsTransferIsAddress = Utils.findRequiredViewAsType(source, R.id.activity_assets_transfer_is_address, "field 'activityAssetsTransferIsAddress'", CheckBox.class);
    target.activityAssetsTransferNote = Utils.findRequiredViewAsType(source, R.id.activity_assets_transfer_note, "field 'activityAssetsTransferNote'", EditText.class);
    // The only Button here; activityAssetsTransferBack below is the only ImageView.
    target.activityAssetsTransferBtn = Utils.findRequiredViewAsType(source, R.id.activity_assets_transfer_btn, "field 'activityAssetsTransferBtn'", Button.class);
    target.activityAssetsTransferId = Utils.findRequiredViewAsType(source, R.id.activity_assets_transfer_id, "field 'activityAssetsTransferId'", TextView.class);
    target.activityAssetsTransferNumberViewgroup = Utils.findRequiredViewAsType(source, R.id.activity_assets_transfer_number_viewgroup, "field 'activityAssetsTransferNumberViewgroup'", LinearLayout.class);
    target.activityAssetsTransferSwitch = Utils.findRequiredViewAsType(source, R.id.activity_assets_transfer_switch, "field 'activityAssetsTransferSwitch'", TextView.class);
    target.activityAssetsTransferDecMoneyType = Utils.findRequiredViewAsType(source, R.id.activity_assets_transfer_dec_money_type, "field 'activityAssetsTransferDecMoneyType'", TextView.class);
    target.activityAssetsTransferDecNick = Utils.findRequiredViewAsType(source, R.id.activity_assets_transfer_dec_nick, "field 'activityAssetsTransferDecNick'", TextView.class);
    target.activityAssetsTransferDecContext = Utils.findRequiredViewAsType(source, R.id.activity_assets_transfer_dec_context, "field 'activityAssetsTransferDecContext'", TextView.class);
    target.activityAssetsTransferBack = Utils.findRequiredViewAsType(source, R.id.activity_assets_transfer_back, "field 'activityAssetsTransferBack'", ImageView.class);
    target.activityAssetsTransferAddressName = Utils.findRequiredViewAsType(source, R.id.activity_assets_transfer_address_name, "field 'activityAssetsTransferAddressName'", TextView.class);
    target.activityAssetsTransferAddressPhone = Utils.findRequiredViewAsType(source, R.id.activity_assets_transfer_address_phone, "field 'activityAssetsTransferAddressPhone'", TextView.class);
    target.activityAssetsTransferAddress = Utils.findRequiredViewAsType(source, R.id.activity_assets_transfer_address, "field 'activityAssetsTransferAddress'", TextView.class);
    // A RelativeLayout, like the Params1 to Params4 containers; the other grouping views are
    // LinearLayouts.
    target.activityAssetsTransferAddressViewgroup = Utils.findRequiredViewAsType(source, R.id.activity_assets_transfer_address_viewgroup, "field 'activityAssetsTransferAddressViewgroup'", RelativeLayout.class);
    target.activityAssetsTransferAddressOp = Utils.findRequiredViewAsType(source, R.id.activity_assets_transfer_address_op, "field 'activityAssetsTransferAddressOp'", TextView.class);
    target.activityAssetsTransferMutilXianSheHouDeGroup = Utils.findRequiredViewAsType(source, R.id.activity_assets_transfer_mutil_xian_she_hou_de_group, "field 'activityAssetsTransferMutilXianSheHouDeGroup'", LinearLayout.class);
    target.activityAssetsTransferMutilXianQianBaoShowTxt = Utils.findRequiredViewAsType(source, R.id.activity_assets_transfer_mutil_xian_qian_bao_show_txt, "field 'activityAssetsTransferMutilXianQianBaoShowTxt'", TextView.class);
    target.activityAssetsTransferMutilXianQianBaoShow = Utils.findRequiredViewAsType(source, R.id.activity_assets_transfer_mutil_xian_qian_bao_show, "field 'activityAssetsTransferMutilXianQianBaoShow'", LinearLayout.class);
    // Params1 to Params3 each pair a TextView with its own RelativeLayout container, bound a few
    // lines below, and activityAssetsTransferParamsViewgroup is bound after those three.
    target.activityAssetsTransferParams1 = Utils.findRequiredViewAsType(source, R.id.activity_assets_transfer_params1, "field 'activityAssetsTransferParams1'", TextView.class);
    target.activityAssetsTransferParams2 = Utils.findRequiredViewAsType(source, R.id.activity_assets_transfer_params2, "field 'activityAssetsTransferParams2'", TextView.class);
    target.activityAssetsTransferParams3 = Utils.findRequiredViewAsType(source, R.id.activity_assets_transfer_params3, "field 'activityAssetsTransferParams3'", TextView.class);
    target.activityAssetsTransferParams1Viewgroup = Utils.findRequiredViewAsType(source, R.id.activity_assets_transfer_params1_viewgroup, "field 'activityAssetsTransferParams1Viewgroup'", RelativeLayout.class);
    target.activityAssetsTransferParams2Viewgroup = Utils.findRequiredViewAsType(source, R.id.activity_assets_transfer_params2_viewgroup, "field 'activityAssetsTransferParams2Viewgroup'", RelativeLayout.class);
    target.activityAssetsTransferParams3Viewgroup = Utils.findRequiredViewAsType(source, R.id.activity_assets_transfer_params3_viewgroup, "field 'activityAssetsTransferParams3Viewgroup'", RelativeLayout.class);
    target.activityAssetsTransferParamsViewgroup = Utils.findRequiredViewAsType(source, R.id.activity_assets_transfer_params_viewgroup, "field 'activityAssetsTransferParamsViewgroup'", LinearLayout.class);
    target.activityAssetsTransferYingQingPay = Utils.findRequiredViewAsType(source, R.id.activity_assets_transfer_ying_qing_pay, "field 'activityAssetsTransferYingQingPay'", RadioGroup.class);
    target.activityAssetsTransferYingQingPayGroup = Utils.findRequiredViewAsType(source, R.id.activity_assets_transfer_ying_qing_pay_group, "field 'activityAssetsTransferYingQingPayGroup'", LinearLayout.class);
    target.activityAssetsTransferAllXiaosaoedu = Utils.findRequiredViewAsType(source, R.id.activity_assets_transfer_all_xiaosaoedu, "field 'activityAssetsTransferAllXiaosaoedu'", TextView.class);
    // Unlike Params1 to Params3, Params4 also has a separate title TextView, bound on the next
    // line, next to its container.
    target.activityAssetsTransferParams4 = Utils.findRequiredViewAsType(source, R.id.activity_assets_transfer_params4, "field 'activityAssetsTransferParams4'", TextView.class);
    target.activityAssetsTransferParams4Title = Utils.findRequiredViewAsType(source, R.id.activity_assets_transfer_params4_title, "field 'activityAssetsTransferParams4Title'", TextView.class);
    target.activityAssetsTransferParams4Viewgroup = Utils.findRequiredViewAsType(source, R.id.activity_assets_transfer_params4_viewgroup, "field 'activityAssetsTransferParams4Viewgroup'", RelativeLayout.class);
    target.activityAssetsTransferAllXiaosaoeduAed = Utils.findRequiredViewAsType(source, R.id.activity_assets_transfer_all_xiaosaoedu_aed, "field 'activityAssetsTransferAllXiaosaoeduAed'", TextView.class);
    // The last of the 41 lookups; unbind must clear exactly this set.
    target.activityAssetsTransferMutilFatherGroup = Utils.findRequiredViewAsType(source, R.id.activity_assets_transfer_mutil_father_group, "field 'activityAssetsTransferMutilFatherGroup'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssetsTransferActivity target = this.target;
    // Once target has been nulled, any further call lands here and throws instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each of the 41 fields bound in the constructor is nulled here in the same order, dropping
    // the activity's references to its views. A field added to the constructor without a matching
    // line here stays referenced after unbind. Activity code that touches these fields after
    // unbind reads null.
    target.activityAssetsTransferContext = null;
    target.activityAssetsTransferMutilGroup = null;
    target.activityAssetsTransferMutilChildGroup = null;
    target.activityAssetsTransferNumber = null;
    target.activityAssetsTransferMoney = null;
    target.activityAssetsTransferXiaoFei = null;
    target.activityAssetsTransferRanLi = null;
    target.activityAssetsTransferPayPassword = null;
    target.activityAssetsTransferIsAddress = null;
    target.activityAssetsTransferNote = null;
    target.activityAssetsTransferBtn = null;
    target.activityAssetsTransferId = null;
    target.activityAssetsTransferNumberViewgroup = null;
    target.activityAssetsTransferSwitch = null;
    target.activityAssetsTransferDecMoneyType = null;
    target.activityAssetsTransferDecNick = null;
    target.activityAssetsTransferDecContext = null;
    target.activityAssetsTransferBack = null;
    target.activityAssetsTransferAddressName = null;
    target.activityAssetsTransferAddressPhone = null;
    target.activityAssetsTransferAddress = null;
    target.activityAssetsTransferAddressViewgroup = null;
    target.activityAssetsTransferAddressOp = null;
    target.activityAssetsTransferMutilXianSheHouDeGroup = null;
    target.activityAssetsTransferMutilXianQianBaoShowTxt = null;
    target.activityAssetsTransferMutilXianQianBaoShow = null;
    target.activityAssetsTransferParams1 = null;
    target.activityAssetsTransferParams2 = null;
    target.activityAssetsTransferParams3 = null;
    target.activityAssetsTransferParams1Viewgroup = null;
    target.activityAssetsTransferParams2Viewgroup = null;
    target.activityAssetsTransferParams3Viewgroup = null;
    target.activityAssetsTransferParamsViewgroup = null;
    target.activityAssetsTransferYingQingPay = null;
    target.activityAssetsTransferYingQingPayGroup = null;
    target.activityAssetsTransferAllXiaosaoedu = null;
    target.activityAssetsTransferParams4 = null;
    target.activityAssetsTransferParams4Title = null;
    target.activityAssetsTransferParams4Viewgroup = null;
    target.activityAssetsTransferAllXiaosaoeduAed = null;
    // No super.unbind follows, since this class extends no base binding.
    target.activityAssetsTransferMutilFatherGroup = null;
  }
}
