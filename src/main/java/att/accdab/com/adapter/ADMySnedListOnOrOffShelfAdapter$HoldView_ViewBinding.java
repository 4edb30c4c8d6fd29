/*
 * Binds the sixteen view fields of a row holder for the own-ads list to the views found by id
 * inside an inflated row, and clears them again. The constructor looks up each id under source and
 * casts the view to the field's type. unbind nulls its own reference to the holder before it nulls
 * the holder's fields, so the binding can be released once and a second call throws.
 */
package att.accdab.com.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import att.accdab.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ADMySnedListOnOrOffShelfAdapter$HoldView_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; it is set in the constructor and set to null by
   * unbind, and that null is how a repeated unbind is detected.
   */
  private ADMySnedListOnOrOffShelfAdapter.HoldView target;

  @UiThread
  public ADMySnedListOnOrOffShelfAdapter$HoldView_ViewBinding(
      ADMySnedListOnOrOffShelfAdapter.HoldView target, View source) {
    this.target = target;

    // Each lookup throws if the id is not found under source or the view is not of the given
    // class, and the quoted field name appears in that error message.
    target.goInfo = Utils.findRequiredViewAsType(source, R.id.go_info, "field 'goInfo'", TextView.class);
    target.orderNumber = Utils.findRequiredViewAsType(source, R.id.order_number, "field 'orderNumber'", TextView.class);
    target.timeTxt = Utils.findRequiredViewAsType(source, R.id.time_txt, "field 'timeTxt'", TextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
    target.amountType = Utils.findRequiredViewAsType(source, R.id.amount_type, "field 'amountType'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.priceType = Utils.findRequiredViewAsType(source, R.id.price_type, "field 'priceType'", TextView.class);
    target.wx = Utils.findRequiredViewAsType(source, R.id.wx, "field 'wx'", LinearLayout.class);
    target.zfb = Utils.findRequiredViewAsType(source, R.id.zfb, "field 'zfb'", LinearLayout.class);
    target.bank = Utils.findRequiredViewAsType(source, R.id.bank, "field 'bank'", LinearLayout.class);
    target.offAd = Utils.findRequiredViewAsType(source, R.id.off_ad, "field 'offAd'", TextView.class);
    target.onAd = Utils.findRequiredViewAsType(source, R.id.on_ad, "field 'onAd'", TextView.class);
    target.editAd = Utils.findRequiredViewAsType(source, R.id.edit_ad, "field 'editAd'", TextView.class);
    target.isReceive = Utils.findRequiredViewAsType(source, R.id.is_receive, "field 'isReceive'", CheckBox.class);
    target.txtCancelStatus = Utils.findRequiredViewAsType(source, R.id.txt_cancel_status, "field 'txtCancelStatus'", TextView.class);
    target.txtSort = Utils.findRequiredViewAsType(source, R.id.txt_sort, "field 'txtSort'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ADMySnedListOnOrOffShelfAdapter.HoldView target = this.target;
    // Because this.target is cleared on the next line before the fields are touched, any later
    // unbind fails here with IllegalStateException instead of running a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting every field to null drops the holder's references to the row's views, so the holder
    // no longer keeps them reachable.
    target.goInfo = null;
    target.orderNumber = null;
    target.timeTxt = null;
    target.amount = null;
    target.amountType = null;
    target.price = null;
    target.priceType = null;
    target.wx = null;
    target.zfb = null;
    target.bank = null;
    target.offAd = null;
    target.onAd = null;
    target.editAd = null;
    target.isReceive = null;
    target.txtCancelStatus = null;
    target.txtSort = null;
  }
}
