/*
 * Connects the fourteen view fields of a BussinessOrderAdapter.HoldView to the child views of an
 * inflated order row, and clears them again later. ButterKnife.bind(this, mView) in
 * HoldView.initView reaches the constructor, which looks up each id under source, checks its type
 * and stores the view on target. unbind nulls the same fields and drops target, so it works only
 * once: a second call throws.
 */
package att.accdab.com.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import att.accdab.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BussinessOrderAdapter$HoldView_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. It stays non-null from construction until unbind, which is
   * how unbind detects a repeat call.
   */
  private BussinessOrderAdapter.HoldView target;

  @UiThread
  public BussinessOrderAdapter$HoldView_ViewBinding(BussinessOrderAdapter.HoldView target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found under source or the view is not a
    // TextView. The quoted field name goes into that error message.
    target.fragmentBussinessOrderAdapterOrderNumber = Utils.findRequiredViewAsType(source, R.id.fragment_bussiness_order_adapter_order_number, "field 'fragmentBussinessOrderAdapterOrderNumber'", TextView.class);
    target.fragmentBussinessOrderAdapterOrderInfo = Utils.findRequiredViewAsType(source, R.id.fragment_bussiness_order_adapter_order_info, "field 'fragmentBussinessOrderAdapterOrderInfo'", TextView.class);
    target.fragmentBussinessOrderAdapterOrderUserNumber = Utils.findRequiredViewAsType(source, R.id.fragment_bussiness_order_adapter_order_user_number, "field 'fragmentBussinessOrderAdapterOrderUserNumber'", TextView.class);
    target.fragmentBussinessOrderAdapterOrderShopName = Utils.findRequiredViewAsType(source, R.id.fragment_bussiness_order_adapter_order_shop_name, "field 'fragmentBussinessOrderAdapterOrderShopName'", TextView.class);
    target.fragmentBussinessOrderAdapterOrderMoneyAndType = Utils.findRequiredViewAsType(source, R.id.fragment_bussiness_order_adapter_order_money_and_type, "field 'fragmentBussinessOrderAdapterOrderMoneyAndType'", TextView.class);
    target.fragmentBussinessOrderAdapterOrderMoney = Utils.findRequiredViewAsType(source, R.id.fragment_bussiness_order_adapter_order_money, "field 'fragmentBussinessOrderAdapterOrderMoney'", TextView.class);
    target.fragmentBussinessOrderAdapterOrderTime = Utils.findRequiredViewAsType(source, R.id.fragment_bussiness_order_adapter_order_time, "field 'fragmentBussinessOrderAdapterOrderTime'", TextView.class);
    target.fragmentBussinessOrderAdapterOrderStatus = Utils.findRequiredViewAsType(source, R.id.fragment_bussiness_order_adapter_order_status, "field 'fragmentBussinessOrderAdapterOrderStatus'", TextView.class);
    target.fragmentBussinessOrderAdapterOrderTotalMoney = Utils.findRequiredViewAsType(source, R.id.fragment_bussiness_order_adapter_order_total_money, "field 'fragmentBussinessOrderAdapterOrderTotalMoney'", TextView.class);
    // The buttons and the refund group are bound the same way but as Button or LinearLayout. A
    // layout whose view at one of these ids has another type fails here, not at first use.
    target.fragmentBussinessOrderAdapterOrderSureSendProduct = Utils.findRequiredViewAsType(source, R.id.fragment_bussiness_order_adapter_order_sure_send_product, "field 'fragmentBussinessOrderAdapterOrderSureSendProduct'", Button.class);
    target.activityBussinessOrderInfoRefund = Utils.findRequiredViewAsType(source, R.id.activity_bussiness_order_info_refund, "field 'activityBussinessOrderInfoRefund'", Button.class);
    target.activityBussinessOrderInfoRefundGroup = Utils.findRequiredViewAsType(source, R.id.activity_bussiness_order_info_refund_group, "field 'activityBussinessOrderInfoRefundGroup'", LinearLayout.class);
    target.fragmentBussinessOrderAdapterOrderSureGetProduct = Utils.findRequiredViewAsType(source, R.id.fragment_bussiness_order_adapter_order_sure_get_product, "field 'fragmentBussinessOrderAdapterOrderSureGetProduct'", Button.class);
    target.fragmentBussinessOrderAdapterOrderShopRefund = Utils.findRequiredViewAsType(source, R.id.fragment_bussiness_order_adapter_order_shop_refund, "field 'fragmentBussinessOrderAdapterOrderShopRefund'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The reference is copied to a local so the field can be cleared before the holder's fields
    // are.
    BussinessOrderAdapter.HoldView target = this.target;
    // On a second unbind, target is already null, so the call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the holder drop its references to the row's views.
    target.fragmentBussinessOrderAdapterOrderNumber = null;
    target.fragmentBussinessOrderAdapterOrderInfo = null;
    target.fragmentBussinessOrderAdapterOrderUserNumber = null;
    target.fragmentBussinessOrderAdapterOrderShopName = null;
    target.fragmentBussinessOrderAdapterOrderMoneyAndType = null;
    target.fragmentBussinessOrderAdapterOrderMoney = null;
    target.fragmentBussinessOrderAdapterOrderTime = null;
    target.fragmentBussinessOrderAdapterOrderStatus = null;
    target.fragmentBussinessOrderAdapterOrderTotalMoney = null;
    target.fragmentBussinessOrderAdapterOrderSureSendProduct = null;
    target.activityBussinessOrderInfoRefund = null;
    target.activityBussinessOrderInfoRefundGroup = null;
    target.fragmentBussinessOrderAdapterOrderSureGetProduct = null;
    target.fragmentBussinessOrderAdapterOrderShopRefund = null;
  }
}
