/*
 * Copies references to the ten views of one LegalCurrencySelfSelectListAdapter row into the fields
 * of its HoldView, and clears them again on unbind. ButterKnife.bind in HoldView.initView creates
 * this class reflectively, with the inflated row as source. The target field is the only state:
 * the constructor sets it, and the first unbind nulls it, which is how a second unbind is detected
 * and rejected with IllegalStateException.
 */
package att.accdab.com.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import att.accdab.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LegalCurrencySelfSelectListAdapter$HoldView_ViewBinding implements Unbinder {
  private LegalCurrencySelfSelectListAdapter.HoldView target;

  @UiThread
  public LegalCurrencySelfSelectListAdapter$HoldView_ViewBinding(LegalCurrencySelfSelectListAdapter.HoldView target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if the row layout lacks the
    // id or holds a view of another type, so the layout and the HoldView declarations must change
    // together.
    target.adName = Utils.findRequiredViewAsType(source, R.id.ad_name, "field 'adName'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.limitMoney = Utils.findRequiredViewAsType(source, R.id.limit_money, "field 'limitMoney'", TextView.class);
    target.transactionNumber = Utils.findRequiredViewAsType(source, R.id.transaction_number, "field 'transactionNumber'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.priceType = Utils.findRequiredViewAsType(source, R.id.price_type, "field 'priceType'", TextView.class);
    target.opBtn = Utils.findRequiredViewAsType(source, R.id.op_btn, "field 'opBtn'", Button.class);
    target.wx = Utils.findRequiredViewAsType(source, R.id.wx, "field 'wx'", ImageView.class);
    target.zfb = Utils.findRequiredViewAsType(source, R.id.zfb, "field 'zfb'", ImageView.class);
    target.bank = Utils.findRequiredViewAsType(source, R.id.bank, "field 'bank'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LegalCurrencySelfSelectListAdapter.HoldView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adName = null;
    target.number = null;
    target.limitMoney = null;
    target.transactionNumber = null;
    target.price = null;
    target.priceType = null;
    target.opBtn = null;
    target.wx = null;
    target.zfb = null;
    target.bank = null;
  }
}
