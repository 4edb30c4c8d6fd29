/*
 * Connects the label and status TextViews of a MainBusinessInfoAdapter row holder to views found
 * by id in an inflated row, and releases them again. unbind may run only once per binding.
 */
package att.accdab.com.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import att.accdab.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MainBusinessInfoAdapter$HoldView_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind so a repeated call can be detected.
   */
  private MainBusinessInfoAdapter.HoldView target;

  @UiThread
  public MainBusinessInfoAdapter$HoldView_ViewBinding(MainBusinessInfoAdapter.HoldView target,
      View source) {
    this.target = target;

    // Throws if the id is missing from source or the view is not a TextView, naming the field in
    // the message.
    target.fragmentMainBusinessStoreInfoListTxt = Utils.findRequiredViewAsType(source, R.id.fragment_main_business_store_info_list_txt, "field 'fragmentMainBusinessStoreInfoListTxt'", TextView.class);
    target.fragmentMainBusinessStoreInfoListStatus = Utils.findRequiredViewAsType(source, R.id.fragment_main_business_store_info_list_status, "field 'fragmentMainBusinessStoreInfoListStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainBusinessInfoAdapter.HoldView target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentMainBusinessStoreInfoListTxt = null;
    target.fragmentMainBusinessStoreInfoListStatus = null;
  }
}
