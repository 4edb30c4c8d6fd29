/*
 * ButterKnife binding for MerchantBuyFragment1. The constructor looks up each of the twelve bound
 * views by resource id and assigns it into the fragment. unbind nulls the same twelve fields and
 * forgets the target. Because the target is cleared first, a second unbind call throws
 * IllegalStateException. The constructor and the unbind method must stay in step: any field added
 * to one has to be added to the other, or a stale view reference will outlive the fragment's view.
 */
package att.accdab.com.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import att.accdab.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MerchantBuyFragment1_ViewBinding implements Unbinder {

    /**
     * The fragment whose fields are written; it is null once unbind has run.
     */
    private MerchantBuyFragment1 target;

    /**
     * Runs on the UI thread while the fragment's view is created. Each lookup either returns a
     * view of the requested type or throws, so a partially bound fragment cannot result from a
     * layout that lacks an id.
     */
    @UiThread
    public MerchantBuyFragment1_ViewBinding(MerchantBuyFragment1 target, View source) {
        this.target = target;

        // The quoted field names appear only in the exception message, which helps identify which
        // view is missing or has the wrong type.
        target.fragmentMerchantBuyFragment1AddressType = Utils.findRequiredViewAsType(source, R.id.fragment_merchant_buy_fragment1_address_type, "field 'fragmentMerchantBuyFragment1AddressType'", TextView.class);
        target.fragmentMerchantBuyFragment1Address = Utils.findRequiredViewAsType(source, R.id.fragment_merchant_buy_fragment1_address, "field 'fragmentMerchantBuyFragment1Address'", TextView.class);
        target.fragmentMerchantBuyFragment1Price = Utils.findRequiredViewAsType(source, R.id.fragment_merchant_buy_fragment1_price, "field 'fragmentMerchantBuyFragment1Price'", TextView.class);
        target.fragmentMerchantBuyFragment1PriceType = Utils.findRequiredViewAsType(source, R.id.fragment_merchant_buy_fragment1_price_type, "field 'fragmentMerchantBuyFragment1PriceType'", TextView.class);
        target.fragmentMerchantBuyFragment1PriceDanWei = Utils.findRequiredViewAsType(source, R.id.fragment_merchant_buy_fragment1_price_dan_wei, "field 'fragmentMerchantBuyFragment1PriceDanWei'", TextView.class);
        target.fragmentMerchantBuyFragment1PriceDanWeiText = Utils.findRequiredViewAsType(source, R.id.fragment_merchant_buy_fragment1_price_dan_wei_text, "field 'fragmentMerchantBuyFragment1PriceDanWeiText'", TextView.class);
        target.fragmentMerchantBuyFragment1Note = Utils.findRequiredViewAsType(source, R.id.fragment_merchant_buy_fragment1_note, "field 'fragmentMerchantBuyFragment1Note'", EditText.class);
        // The preview image and the tap target for choosing an image are separate ImageViews with
        // different ids.
        target.activityRegisteredBusinessesImg = Utils.findRequiredViewAsType(source, R.id.activity_registered_businesses_img, "field 'activityRegisteredBusinessesImg'", ImageView.class);
        target.activityRegisteredBusinessesSelectImg = Utils.findRequiredViewAsType(source, R.id.activity_registered_businesses_select_img, "field 'activityRegisteredBusinessesSelectImg'", ImageView.class);
        target.fragmentMerchantBuyFragment1Btn = Utils.findRequiredViewAsType(source, R.id.fragment_merchant_buy_fragment1_btn, "field 'fragmentMerchantBuyFragment1Btn'", Button.class);
        target.fragmentMerchantBuyFragment1Price2 = Utils.findRequiredViewAsType(source, R.id.fragment_merchant_buy_fragment1_price2, "field 'fragmentMerchantBuyFragment1Price2'", TextView.class);
        target.fragmentMerchantBuyFragment1BankDec = Utils.findRequiredViewAsType(source, R.id.fragment_merchant_buy_fragment1_bank_dec, "field 'fragmentMerchantBuyFragment1BankDec'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MerchantBuyFragment1 target = this.target;
        // A null target means the bindings were already cleared, so this guard rejects a repeated
        // unbind.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // The fields are cleared in the same order they were assigned in the constructor,
        // releasing the fragment's references to the old view hierarchy.
        target.fragmentMerchantBuyFragment1AddressType = null;
        target.fragmentMerchantBuyFragment1Address = null;
        target.fragmentMerchantBuyFragment1Price = null;
        target.fragmentMerchantBuyFragment1PriceType = null;
        target.fragmentMerchantBuyFragment1PriceDanWei = null;
        target.fragmentMerchantBuyFragment1PriceDanWeiText = null;
        target.fragmentMerchantBuyFragment1Note = null;
        target.activityRegisteredBusinessesImg = null;
        target.activityRegisteredBusinessesSelectImg = null;
        target.fragmentMerchantBuyFragment1Btn = null;
        target.fragmentMerchantBuyFragment1Price2 = null;
        target.fragmentMerchantBuyFragment1BankDec = null;
    }
}
