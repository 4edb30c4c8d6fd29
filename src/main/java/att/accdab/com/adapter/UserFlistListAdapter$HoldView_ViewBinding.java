/*
 * Wires the twelve view fields of a UserFlistListAdapter row holder to the views in an inflated
 * row, and later releases them. ButterKnife.bind creates this binding for a HoldView. The
 * constructor looks up every field in the source view, and unbind drops the holder and nulls every
 * field. The two methods run in that order, and unbind runs only once.
 */
package att.accdab.com.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import att.accdab.com.R;
import att.accdab.com.view.MarqueeTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class UserFlistListAdapter$HoldView_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; null here marks the binding as already cleared.
   */
  private UserFlistListAdapter.HoldView target;

  @UiThread
  public UserFlistListAdapter$HoldView_ViewBinding(UserFlistListAdapter.HoldView target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the field from its description string, if
    // the row layout lacks the id or the view there has another type. The layout and these ids
    // must therefore change together.
    target.activityUserFlistListAdapterType = Utils.findRequiredViewAsType(source, R.id.activity_user_flist_list_adapter_type, "field 'activityUserFlistListAdapterType'", TextView.class);
    target.activityUserFlistListAdapterOrderId = Utils.findRequiredViewAsType(source, R.id.activity_user_flist_list_adapter_order_id, "field 'activityUserFlistListAdapterOrderId'", TextView.class);
    target.activityUserFlistListAdapterMoneyType = Utils.findRequiredViewAsType(source, R.id.activity_user_flist_list_adapter_money_type, "field 'activityUserFlistListAdapterMoneyType'", TextView.class);
    target.activityUserFlistListAdapterDayPrice = Utils.findRequiredViewAsType(source, R.id.activity_user_flist_list_adapter_day_price, "field 'activityUserFlistListAdapterDayPrice'", TextView.class);
    target.activityUserFlistListAdapterTime = Utils.findRequiredViewAsType(source, R.id.activity_user_flist_list_adapter_time, "field 'activityUserFlistListAdapterTime'", TextView.class);
    target.activityUserFlistListAdapterStatus = Utils.findRequiredViewAsType(source, R.id.activity_user_flist_list_adapter_status, "field 'activityUserFlistListAdapterStatus'", TextView.class);
    target.activityUserFlistListAdapterGetStatus = Utils.findRequiredViewAsType(source, R.id.activity_user_flist_list_adapter_get_status, "field 'activityUserFlistListAdapterGetStatus'", TextView.class);
    // The group is bound as a RelativeLayout because the adapter toggles the visibility of the
    // whole block, while the status text inside it is bound separately.
    target.activityUserFlistListAdapterGetStatusGroup = Utils.findRequiredViewAsType(source, R.id.activity_user_flist_list_adapter_get_status_group, "field 'activityUserFlistListAdapterGetStatusGroup'", RelativeLayout.class);
    target.activityUserFlistListAdapterOrderNo = Utils.findRequiredViewAsType(source, R.id.activity_user_flist_list_adapter_order_no, "field 'activityUserFlistListAdapterOrderNo'", TextView.class);
    // These two ids must be declared in the layout with the project's MarqueeTextView class for
    // the typed lookup to succeed.
    target.activityUserFlistListAdapterRealPay = Utils.findRequiredViewAsType(source, R.id.activity_user_flist_list_adapter_real_pay, "field 'activityUserFlistListAdapterRealPay'", MarqueeTextView.class);
    target.activityUserFlistListAdapterPayParams = Utils.findRequiredViewAsType(source, R.id.activity_user_flist_list_adapter_pay_params, "field 'activityUserFlistListAdapterPayParams'", MarqueeTextView.class);
    target.txtCopy = Utils.findRequiredViewAsType(source, R.id.txt_copy, "field 'txtCopy'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserFlistListAdapter.HoldView target = this.target;
    // A second call throws here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field means the holder no longer references the row's views once the binding is
    // released.
    target.activityUserFlistListAdapterType = null;
    target.activityUserFlistListAdapterOrderId = null;
    target.activityUserFlistListAdapterMoneyType = null;
    target.activityUserFlistListAdapterDayPrice = null;
    target.activityUserFlistListAdapterTime = null;
    target.activityUserFlistListAdapterStatus = null;
    target.activityUserFlistListAdapterGetStatus = null;
    target.activityUserFlistListAdapterGetStatusGroup = null;
    target.activityUserFlistListAdapterOrderNo = null;
    target.activityUserFlistListAdapterRealPay = null;
    target.activityUserFlistListAdapterPayParams = null;
    target.txtCopy = null;
  }
}
