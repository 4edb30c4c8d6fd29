/*
 * Binds the twelve views of a MerchantBecomeAdapter.HoldView from an inflated application row and
 * clears them on unbind. The constructor finds each view by id and casts it to the type of its
 * field: eleven TextViews and one ImageView. unbind is allowed once and nulls every bound field,
 * so the holder must not touch its views afterward.
 */
package att.accdab.com.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import att.accdab.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MerchantBecomeAdapter$HoldView_ViewBinding implements Unbinder {
  private MerchantBecomeAdapter.HoldView target;

  @UiThread
  public MerchantBecomeAdapter$HoldView_ViewBinding(MerchantBecomeAdapter.HoldView target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view has a different type, naming
    // the field in the message; a layout missing any of these ids fails when the row is inflated.
    target.activityMerchantBecomeStatus = Utils.findRequiredViewAsType(source, R.id.activity_merchant_become_status, "field 'activityMerchantBecomeStatus'", TextView.class);
    target.activityMerchantBecomeTime = Utils.findRequiredViewAsType(source, R.id.activity_merchant_become_time, "field 'activityMerchantBecomeTime'", TextView.class);
    target.activityMerchantBecomeAddressStatus = Utils.findRequiredViewAsType(source, R.id.activity_merchant_become_address_status, "field 'activityMerchantBecomeAddressStatus'", TextView.class);
    target.activityMerchantBecomeAddress = Utils.findRequiredViewAsType(source, R.id.activity_merchant_become_address, "field 'activityMerchantBecomeAddress'", TextView.class);
    target.activityMerchantBecomeMoney = Utils.findRequiredViewAsType(source, R.id.activity_merchant_become_money, "field 'activityMerchantBecomeMoney'", TextView.class);
    target.activityMerchantBecomeBussinessPrice = Utils.findRequiredViewAsType(source, R.id.activity_merchant_become_bussiness_price, "field 'activityMerchantBecomeBussinessPrice'", TextView.class);
    target.activityMerchantBecomeQuit = Utils.findRequiredViewAsType(source, R.id.activity_merchant_become_quit, "field 'activityMerchantBecomeQuit'", TextView.class);
    // The only ImageView in this row; the other eleven lookups expect TextViews.
    target.activityMerchantBecomeBussinessSuccess = Utils.findRequiredViewAsType(source, R.id.activity_merchant_become_bussiness_success, "field 'activityMerchantBecomeBussinessSuccess'", ImageView.class);
    target.activityMerchantBecomeBuy = Utils.findRequiredViewAsType(source, R.id.activity_merchant_become_buy, "field 'activityMerchantBecomeBuy'", TextView.class);
    target.activityMerchantBecomeBuy2 = Utils.findRequiredViewAsType(source, R.id.activity_merchant_become_buy2, "field 'activityMerchantBecomeBuy2'", TextView.class);
    target.activityMerchantBecomeReapply = Utils.findRequiredViewAsType(source, R.id.activity_merchant_become_reapply, "field 'activityMerchantBecomeReapply'", TextView.class);
    // The field name differs from its id: activity_merchant_become_adpter_check_log is bound to
    // activityCheckLog.
    target.activityCheckLog = Utils.findRequiredViewAsType(source, R.id.activity_merchant_become_adpter_check_log, "field 'activityCheckLog'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantBecomeAdapter.HoldView target = this.target;
    // The first unbind nulls target, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is cleared here, including activityCheckLog.
    target.activityMerchantBecomeStatus = null;
    target.activityMerchantBecomeTime = null;
    target.activityMerchantBecomeAddressStatus = null;
    target.activityMerchantBecomeAddress = null;
    target.activityMerchantBecomeMoney = null;
    target.activityMerchantBecomeBussinessPrice = null;
    target.activityMerchantBecomeQuit = null;
    target.activityMerchantBecomeBussinessSuccess = null;
    target.activityMerchantBecomeBuy = null;
    target.activityMerchantBecomeBuy2 = null;
    target.activityMerchantBecomeReapply = null;
    target.activityCheckLog = null;
  }
}
