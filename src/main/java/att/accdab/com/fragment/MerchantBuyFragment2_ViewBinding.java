/*
 * Connects MerchantBuyFragment2's view fields to the views with matching ids in the inflated
 * layout, and disconnects them later. The constructor runs when ButterKnife.bind is called;
 * findRequiredViewAsType fails if an id is missing or its view has another type, and the quoted
 * field text names the field in that error. unbind nulls every field and drops the target, so the
 * binding can be used once only.
 */
package att.accdab.com.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import att.accdab.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MerchantBuyFragment2_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; held until unbind, and null afterwards marks the bindings as
   * cleared.
   */
  private MerchantBuyFragment2 target;

  @UiThread
  public MerchantBuyFragment2_ViewBinding(MerchantBuyFragment2 target, View source) {
    this.target = target;

    target.fragmentMerchantBuyFragment2AddressType = Utils.findRequiredViewAsType(source, R.id.fragment_merchant_buy_fragment2_address_type, "field 'fragmentMerchantBuyFragment2AddressType'", TextView.class);
    target.fragmentMerchantBuyFragment2Address = Utils.findRequiredViewAsType(source, R.id.fragment_merchant_buy_fragment2_address, "field 'fragmentMerchantBuyFragment2Address'", TextView.class);
    target.fragmentMerchantBuyFragment2Price = Utils.findRequiredViewAsType(source, R.id.fragment_merchant_buy_fragment2_price, "field 'fragmentMerchantBuyFragment2Price'", TextView.class);
    target.fragmentMerchantBuyFragment2PriceType = Utils.findRequiredViewAsType(source, R.id.fragment_merchant_buy_fragment2_price_type, "field 'fragmentMerchantBuyFragment2PriceType'", TextView.class);
    target.fragmentMerchantBuyFragment2Price2 = Utils.findRequiredViewAsType(source, R.id.fragment_merchant_buy_fragment2_price2, "field 'fragmentMerchantBuyFragment2Price2'", TextView.class);
    target.fragmentMerchantBuyFragment2Password = Utils.findRequiredViewAsType(source, R.id.fragment_merchant_buy_fragment2_password, "field 'fragmentMerchantBuyFragment2Password'", EditText.class);
    target.fragmentMerchantBuyFragment2Btn = Utils.findRequiredViewAsType(source, R.id.fragment_merchant_buy_fragment2_btn, "field 'fragmentMerchantBuyFragment2Btn'", Button.class);
    target.fragmentMerchantBuyFragment2Note = Utils.findRequiredViewAsType(source, R.id.fragment_merchant_buy_fragment2_note, "field 'fragmentMerchantBuyFragment2Note'", TextView.class);
    target.fragmentMerchantBuyFragment2Price2Unit = Utils.findRequiredViewAsType(source, R.id.fragment_merchant_buy_fragment2_price2_unit, "field 'fragmentMerchantBuyFragment2Price2Unit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantBuyFragment2 target = this.target;
    // The target is checked and dropped before the fields are cleared, so a repeated unbind fails
    // at once instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the fragment, which can outlive its view, let go of the view
    // hierarchy.
    target.fragmentMerchantBuyFragment2AddressType = null;
    target.fragmentMerchantBuyFragment2Address = null;
    target.fragmentMerchantBuyFragment2Price = null;
    target.fragmentMerchantBuyFragment2PriceType = null;
    target.fragmentMerchantBuyFragment2Price2 = null;
    target.fragmentMerchantBuyFragment2Password = null;
    target.fragmentMerchantBuyFragment2Btn = null;
    target.fragmentMerchantBuyFragment2Note = null;
    target.fragmentMerchantBuyFragment2Price2Unit = null;
  }
}
