/*
 * Fills the four display fields of a RedPackageOpenDecAdapter row holder from the inflated row by
 * resource id, and clears them on unbind. Name and score must be MarqueeTextView instances, and
 * time and money plain TextViews. Unbinding works once per binding object.
 */
package att.accdab.com.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import att.accdab.com.R;
import att.accdab.com.view.MarqueeTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RedPackageOpenDecAdapter$HoldView_ViewBinding implements Unbinder {
  private RedPackageOpenDecAdapter.HoldView target;

  @UiThread
  public RedPackageOpenDecAdapter$HoldView_ViewBinding(RedPackageOpenDecAdapter.HoldView target,
      View source) {
    this.target = target;

    // The lookup throws if the id is missing from source or the view is not a MarqueeTextView; the
    // quoted field name appears in the error.
    target.activityRedPackageOpenDecAdapterName = Utils.findRequiredViewAsType(source, R.id.activity_red_package_open_dec_adapter_name, "field 'activityRedPackageOpenDecAdapterName'", MarqueeTextView.class);
    target.activityRedPackageOpenDecAdapterGetScore = Utils.findRequiredViewAsType(source, R.id.activity_red_package_open_dec_adapter_get_score, "field 'activityRedPackageOpenDecAdapterGetScore'", MarqueeTextView.class);
    // Time and money only need to be TextViews, so a MarqueeTextView found there would also be
    // accepted.
    target.activityRedPackageOpenDecAdapterTime = Utils.findRequiredViewAsType(source, R.id.activity_red_package_open_dec_adapter_time, "field 'activityRedPackageOpenDecAdapterTime'", TextView.class);
    target.activityRedPackageOpenDecAdapterMoney = Utils.findRequiredViewAsType(source, R.id.activity_red_package_open_dec_adapter_money, "field 'activityRedPackageOpenDecAdapterMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedPackageOpenDecAdapter.HoldView target = this.target;
    // A repeated unbind finds target null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityRedPackageOpenDecAdapterName = null;
    target.activityRedPackageOpenDecAdapterGetScore = null;
    target.activityRedPackageOpenDecAdapterTime = null;
    target.activityRedPackageOpenDecAdapterMoney = null;
  }
}
