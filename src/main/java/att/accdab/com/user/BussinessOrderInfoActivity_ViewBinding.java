/*
 * Wires the order detail screen's views to fields of BussinessOrderInfoActivity and later releases
 * them. Either constructor resolves each field by its layout id under a root view, and the
 * one-argument form uses the activity window's decor view as that root. The superclass binding
 * runs before any lookup here. unbind is the paired teardown: it follows a successful
 * construction, nulls every field the constructor set, then hands off to the superclass, and a
 * second call throws.
 */
package att.accdab.com.user;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import att.accdab.com.BaseTitleActivity_ViewBinding;
import att.accdab.com.R;

import butterknife.internal.Utils;

public class BussinessOrderInfoActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  /**
   * Activity whose fields this binding filled. It is kept so unbind can clear them, and it is set
   * to null afterwards, which is how a repeated unbind is detected.
   */
  private BussinessOrderInfoActivity target;

  /**
   * Convenience entry point that looks views up from the window's decor view, so the activity's
   * content view must already be set or the required lookups below fail.
   */
  @UiThread
  public BussinessOrderInfoActivity_ViewBinding(BussinessOrderInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BussinessOrderInfoActivity_ViewBinding(BussinessOrderInfoActivity target, View source) {
    // The superclass binding goes first, so views owned by the shared title base are bound before
    // this screen's own fields.
    super(target, source);

    // Stored only for unbind; the lookups below write straight into the activity's fields.
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the given class. A missing id
    // or a view of another type throws IllegalStateException, and the quoted text names the field
    // in that message, so the layout and the field types must stay in step.
    target.activityBussinessOrderInfoStatus = Utils.findRequiredViewAsType(source, R.id.activity_bussiness_order_info_status, "field 'activityBussinessOrderInfoStatus'", TextView.class);
    target.activityBussinessOrderInfoStatusImage = Utils.findRequiredViewAsType(source, R.id.activity_bussiness_order_info_status_image, "field 'activityBussinessOrderInfoStatusImage'", ImageView.class);
    target.activityBussinessOrderInfoStatusBg = Utils.findRequiredViewAsType(source, R.id.activity_bussiness_order_info_status_bg, "field 'activityBussinessOrderInfoStatusBg'", RelativeLayout.class);
    target.activityBussinessOrderInfoWaybill = Utils.findRequiredViewAsType(source, R.id.activity_bussiness_order_info_waybill, "field 'activityBussinessOrderInfoWaybill'", TextView.class);
    target.activityBussinessOrderInfoTime = Utils.findRequiredViewAsType(source, R.id.activity_bussiness_order_info_time, "field 'activityBussinessOrderInfoTime'", TextView.class);
    target.activityBussinessOrderInfoShopNote = Utils.findRequiredViewAsType(source, R.id.activity_bussiness_order_info_shop_note, "field 'activityBussinessOrderInfoShopNote'", TextView.class);
    target.activityBussinessOrderInfoOrderNumber = Utils.findRequiredViewAsType(source, R.id.activity_bussiness_order_info_order_number, "field 'activityBussinessOrderInfoOrderNumber'", TextView.class);
    target.activityBussinessOrderInfoCreateTime = Utils.findRequiredViewAsType(source, R.id.activity_bussiness_order_info_create_time, "field 'activityBussinessOrderInfoCreateTime'", TextView.class);
    target.activityBussinessOrderInfoUserPhoneAndRegNumber = Utils.findRequiredViewAsType(source, R.id.activity_bussiness_order_info_user_phone_and_reg_number, "field 'activityBussinessOrderInfoUserPhoneAndRegNumber'", TextView.class);
    target.activityBussinessOrderInfoShopName = Utils.findRequiredViewAsType(source, R.id.activity_bussiness_order_info_shop_name, "field 'activityBussinessOrderInfoShopName'", TextView.class);
    target.activityBussinessOrderInfoPhone = Utils.findRequiredViewAsType(source, R.id.activity_bussiness_order_info_phone, "field 'activityBussinessOrderInfoPhone'", TextView.class);
    // Several fields named after the order list adapter are also bound here from ids in this
    // screen's view tree, and they must exist under source like the others.
    target.fragmentBussinessOrderAdapterOrderType = Utils.findRequiredViewAsType(source, R.id.fragment_bussiness_order_adapter_order_type, "field 'fragmentBussinessOrderAdapterOrderType'", TextView.class);
    target.fragmentBussinessOrderAdapterOrderMoney = Utils.findRequiredViewAsType(source, R.id.fragment_bussiness_order_adapter_order_money, "field 'fragmentBussinessOrderAdapterOrderMoney'", TextView.class);
    target.fragmentBussinessOrderAdapterOrderDayMoney = Utils.findRequiredViewAsType(source, R.id.fragment_bussiness_order_adapter_order_day_money, "field 'fragmentBussinessOrderAdapterOrderDayMoney'", TextView.class);
    target.fragmentBussinessOrderAdapterOrderRangLi = Utils.findRequiredViewAsType(source, R.id.fragment_bussiness_order_adapter_order_rang_li, "field 'fragmentBussinessOrderAdapterOrderRangLi'", TextView.class);
    target.fragmentBussinessOrderAdapterOrderRangLiMoney = Utils.findRequiredViewAsType(source, R.id.fragment_bussiness_order_adapter_order_rang_li_money, "field 'fragmentBussinessOrderAdapterOrderRangLiMoney'", TextView.class);
    target.fragmentBussinessOrderAdapterOrderShopGet = Utils.findRequiredViewAsType(source, R.id.fragment_bussiness_order_adapter_order_shop_get, "field 'fragmentBussinessOrderAdapterOrderShopGet'", TextView.class);
    target.fragmentBussinessOrderAdapterOrderUserRangLi = Utils.findRequiredViewAsType(source, R.id.fragment_bussiness_order_adapter_order_user_rang_li, "field 'fragmentBussinessOrderAdapterOrderUserRangLi'", TextView.class);
    target.fragmentBussinessOrderAdapterOrderPayMultiple = Utils.findRequiredViewAsType(source, R.id.fragment_bussiness_order_adapter_order_pay_multiple, "field 'fragmentBussinessOrderAdapterOrderPayMultiple'", TextView.class);
    target.fragmentBussinessOrderAdapterOrderNote = Utils.findRequiredViewAsType(source, R.id.fragment_bussiness_order_adapter_order_note, "field 'fragmentBussinessOrderAdapterOrderNote'", TextView.class);
    target.activityBussinessOrderInfoTotalMoney = Utils.findRequiredViewAsType(source, R.id.activity_bussiness_order_info_total_money, "field 'activityBussinessOrderInfoTotalMoney'", TextView.class);
    // The refund, send and receive controls are bound as Button, and their container groups as
    // LinearLayout or RelativeLayout. Changing a widget type in the layout means changing the
    // class argument and the field type together.
    target.activityBussinessOrderInfoRefund = Utils.findRequiredViewAsType(source, R.id.activity_bussiness_order_info_refund, "field 'activityBussinessOrderInfoRefund'", Button.class);
    target.activityBussinessOrderInfoRefundGroup = Utils.findRequiredViewAsType(source, R.id.activity_bussiness_order_info_refund_group, "field 'activityBussinessOrderInfoRefundGroup'", LinearLayout.class);
    target.fragmentBussinessOrderAdapterOrderSureSendProduct = Utils.findRequiredViewAsType(source, R.id.fragment_bussiness_order_adapter_order_sure_send_product, "field 'fragmentBussinessOrderAdapterOrderSureSendProduct'", Button.class);
    target.fragmentBussinessOrderAdapterOrderSureGetProduct = Utils.findRequiredViewAsType(source, R.id.fragment_bussiness_order_adapter_order_sure_get_product, "field 'fragmentBussinessOrderAdapterOrderSureGetProduct'", Button.class);
    target.fragmentBussinessOrderAdapterOrderShopRefund = Utils.findRequiredViewAsType(source, R.id.fragment_bussiness_order_adapter_order_shop_refund, "field 'fragmentBussinessOrderAdapterOrderShopRefund'", Button.class);
    target.activityBussinessOrderInfoWaybillGroup = Utils.findRequiredViewAsType(source, R.id.activity_bussiness_order_info_waybill_group, "field 'activityBussinessOrderInfoWaybillGroup'", RelativeLayout.class);
    target.activityBussinessOrderInfoAddressName = Utils.findRequiredViewAsType(source, R.id.activity_bussiness_order_info_address_name, "field 'activityBussinessOrderInfoAddressName'", TextView.class);
    target.activityBussinessOrderInfoAddressPhone = Utils.findRequiredViewAsType(source, R.id.activity_bussiness_order_info_address_phone, "field 'activityBussinessOrderInfoAddressPhone'", TextView.class);
    target.activityBussinessOrderInfoAddressDec = Utils.findRequiredViewAsType(source, R.id.activity_bussiness_order_info_address_dec, "field 'activityBussinessOrderInfoAddressDec'", TextView.class);
    target.activityBussinessOrderInfoAddressViewGroup = Utils.findRequiredViewAsType(source, R.id.activity_bussiness_order_info_address_view_group, "field 'activityBussinessOrderInfoAddressViewGroup'", LinearLayout.class);
    // txtCopy is the last required view, so a constructor that returns has set all 32 fields.
    target.txtCopy = Utils.findRequiredViewAsType(source, R.id.txt_copy, "field 'txtCopy'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies target to a local so the field can be cleared before the views are released. A null
    // target means unbind already ran, and the call throws instead of clearing twice.
    BussinessOrderInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same 32 fields the constructor set, so the activity stops holding view references
    // once the binding is released.
    target.activityBussinessOrderInfoStatus = null;
    target.activityBussinessOrderInfoStatusImage = null;
    target.activityBussinessOrderInfoStatusBg = null;
    target.activityBussinessOrderInfoWaybill = null;
    target.activityBussinessOrderInfoTime = null;
    target.activityBussinessOrderInfoShopNote = null;
    target.activityBussinessOrderInfoOrderNumber = null;
    target.activityBussinessOrderInfoCreateTime = null;
    target.activityBussinessOrderInfoUserPhoneAndRegNumber = null;
    target.activityBussinessOrderInfoShopName = null;
    target.activityBussinessOrderInfoPhone = null;
    target.fragmentBussinessOrderAdapterOrderType = null;
    target.fragmentBussinessOrderAdapterOrderMoney = null;
    target.fragmentBussinessOrderAdapterOrderDayMoney = null;
    target.fragmentBussinessOrderAdapterOrderRangLi = null;
    target.fragmentBussinessOrderAdapterOrderRangLiMoney = null;
    target.fragmentBussinessOrderAdapterOrderShopGet = null;
    target.fragmentBussinessOrderAdapterOrderUserRangLi = null;
    target.fragmentBussinessOrderAdapterOrderPayMultiple = null;
    target.fragmentBussinessOrderAdapterOrderNote = null;
    target.activityBussinessOrderInfoTotalMoney = null;
    target.activityBussinessOrderInfoRefund = null;
    target.activityBussinessOrderInfoRefundGroup = null;
    target.fragmentBussinessOrderAdapterOrderSureSendProduct = null;
    target.fragmentBussinessOrderAdapterOrderSureGetProduct = null;
    target.fragmentBussinessOrderAdapterOrderShopRefund = null;
    target.activityBussinessOrderInfoWaybillGroup = null;
    target.activityBussinessOrderInfoAddressName = null;
    target.activityBussinessOrderInfoAddressPhone = null;
    target.activityBussinessOrderInfoAddressDec = null;
    target.activityBussinessOrderInfoAddressViewGroup = null;
    target.txtCopy = null;

    // Superclass teardown runs last, mirroring the constructor, where it ran first.
    super.unbind();
  }
}
