/*
 * Wires ADInfoActivty's annotated fields to views in its layout and clears them again. The
 * one-argument constructor searches from the activity window's decor view. The two-argument
 * constructor first lets the superclass bind its own fields from the same source, then looks up
 * each field's view by id. A missing view or a view of the wrong type fails, and the quoted field
 * name appears in the error. unbind may run only once: it nulls this class's fields, then
 * delegates to the superclass.
 */
package att.accdab.com.legalcurrency;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import att.accdab.com.BaseTitleActivity_ViewBinding;
import att.accdab.com.R;
import att.accdab.com.view.MarqueeTextView;
import att.accdab.com.view.MyListView;

import butterknife.internal.Utils;

public class ADInfoActivty_ViewBinding extends BaseTitleActivity_ViewBinding {
  /**
   * Activity being bound. It becomes null after unbind, which is how a repeated unbind is
   * detected.
   */
  private ADInfoActivty target;

  @UiThread
  public ADInfoActivty_ViewBinding(ADInfoActivty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ADInfoActivty_ViewBinding(ADInfoActivty target, View source) {
    // The superclass binds its fields from the same source view before this class binds its own.
    super(target, source);

    this.target = target;

    // Each lookup requires the id to exist under source and the view to be of the given class. The
    // quoted string only names the field in the failure message.
    target.payModeList = Utils.findRequiredViewAsType(source, R.id.pay_mode_list, "field 'payModeList'", MyListView.class);
    target.assetType = Utils.findRequiredViewAsType(source, R.id.asset_type, "field 'assetType'", TextView.class);
    target.fbType = Utils.findRequiredViewAsType(source, R.id.fb_type, "field 'fbType'", TextView.class);
    target.sellOrBuy = Utils.findRequiredViewAsType(source, R.id.sell_or_buy, "field 'sellOrBuy'", TextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
    target.amountType = Utils.findRequiredViewAsType(source, R.id.amount_type, "field 'amountType'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.priceType = Utils.findRequiredViewAsType(source, R.id.price_type, "field 'priceType'", TextView.class);
    target.limitMin = Utils.findRequiredViewAsType(source, R.id.limit_min, "field 'limitMin'", TextView.class);
    target.limitMinType = Utils.findRequiredViewAsType(source, R.id.limit_min_type, "field 'limitMinType'", TextView.class);
    target.limitMax = Utils.findRequiredViewAsType(source, R.id.limit_max, "field 'limitMax'", TextView.class);
    target.limitMaxType = Utils.findRequiredViewAsType(source, R.id.limit_max_type, "field 'limitMaxType'", TextView.class);
    target.regionName = Utils.findRequiredViewAsType(source, R.id.region_name, "field 'regionName'", TextView.class);
    target.maxPayTime = Utils.findRequiredViewAsType(source, R.id.max_pay_time, "field 'maxPayTime'", TextView.class);
    target.level = Utils.findRequiredViewAsType(source, R.id.level, "field 'level'", TextView.class);
    target.note = Utils.findRequiredViewAsType(source, R.id.note, "field 'note'", TextView.class);
    target.orderId = Utils.findRequiredViewAsType(source, R.id.order_id, "field 'orderId'", MarqueeTextView.class);
    target.sendTime = Utils.findRequiredViewAsType(source, R.id.send_time, "field 'sendTime'", TextView.class);
    target.lastTime = Utils.findRequiredViewAsType(source, R.id.last_time, "field 'lastTime'", TextView.class);
  }

  @Override
  public void unbind() {
    ADInfoActivty target = this.target;
    // Guards against a second unbind: target is nulled just below, so any later call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases every view reference this class set, in the same set as the constructor bound.
    target.payModeList = null;
    target.assetType = null;
    target.fbType = null;
    target.sellOrBuy = null;
    target.amount = null;
    target.amountType = null;
    target.price = null;
    target.priceType = null;
    target.limitMin = null;
    target.limitMinType = null;
    target.limitMax = null;
    target.limitMaxType = null;
    target.regionName = null;
    target.maxPayTime = null;
    target.level = null;
    target.note = null;
    target.orderId = null;
    target.sendTime = null;
    target.lastTime = null;

    // The superclass unbinds last, the reverse of the constructor's order.
    super.unbind();
  }
}
