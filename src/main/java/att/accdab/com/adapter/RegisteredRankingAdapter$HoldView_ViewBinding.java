/*
 * Ties a RegisteredRankingAdapter.HoldView to its inflated row. The constructor finds four
 * TextViews, an ImageView and a LinearLayout by id and assigns them to the holder, and unbind sets
 * them back to null. Each lookup requires the id to exist in the given view with the stated type;
 * otherwise the library throws, naming the field in its message. The binding can be used once,
 * because unbind drops the target reference.
 */
package att.accdab.com.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import att.accdab.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RegisteredRankingAdapter$HoldView_ViewBinding implements Unbinder {
  private RegisteredRankingAdapter.HoldView target;

  @UiThread
  public RegisteredRankingAdapter$HoldView_ViewBinding(RegisteredRankingAdapter.HoldView target, View source) {
    // The holder is stored so that unbind can reach it; clearing this field later marks that
    // unbinding has already happened.
    this.target = target;
    target.fragmentRegisteredRankingAdapterNo = Utils.findRequiredViewAsType(source, R.id.fragment_registered_ranking_adapter_no, "field 'fragmentRegisteredRankingAdapterNo'", TextView.class);
    target.fragmentRegisteredRankingAdapterName = Utils.findRequiredViewAsType(source, R.id.fragment_registered_ranking_adapter_name, "field 'fragmentRegisteredRankingAdapterName'", TextView.class);
    target.fragmentRegisteredRankingAdapterCity = Utils.findRequiredViewAsType(source, R.id.fragment_registered_ranking_adapter_city, "field 'fragmentRegisteredRankingAdapterCity'", TextView.class);
    target.fragmentRegisteredRankingAdapterRegisterNumber = Utils.findRequiredViewAsType(source, R.id.fragment_registered_ranking_adapter_register_number, "field 'fragmentRegisteredRankingAdapterRegisterNumber'", TextView.class);
    target.fragmentRegisteredRankingAdapterImg = Utils.findRequiredViewAsType(source, R.id.fragment_registered_ranking_adapter_img, "field 'fragmentRegisteredRankingAdapterImg'", ImageView.class);
    target.fragmentRegisteredRankingAdapterViewgroup = Utils.findRequiredViewAsType(source, R.id.fragment_registered_ranking_adapter_viewgroup, "field 'fragmentRegisteredRankingAdapterViewgroup'", LinearLayout.class);
  }


  @Override
  @CallSuper public void unbind() {
    RegisteredRankingAdapter.HoldView target = this.target;
    // Calling unbind a second time ends here with an exception rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fragmentRegisteredRankingAdapterNo = null;
    target.fragmentRegisteredRankingAdapterName = null;
    target.fragmentRegisteredRankingAdapterCity = null;
    target.fragmentRegisteredRankingAdapterRegisterNumber = null;
    target.fragmentRegisteredRankingAdapterImg = null;
    target.fragmentRegisteredRankingAdapterViewgroup = null;
    // Dropping the holder reference means this object no longer keeps the holder or its views
    // reachable.
    this.target = null;
  }
}
