/*
 * Sets up the image and name views of a MainBusinessMenu2Adapter.HoldView from an inflated row and
 * clears them on unbind. The constructor finds each view by id and casts it. unbind can run only
 * once, after which both holder fields are null.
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

public class MainBusinessMenu2Adapter$HoldView_ViewBinding implements Unbinder {
  private MainBusinessMenu2Adapter.HoldView target;

  @UiThread
  public MainBusinessMenu2Adapter$HoldView_ViewBinding(MainBusinessMenu2Adapter.HoldView target,
      View source) {
    this.target = target;

    // Throws if the row has no view with this id or it is not an ImageView; the quoted field name
    // is used in the error text.
    target.fragmentMainBusinessMenuAdapterImg = Utils.findRequiredViewAsType(source, R.id.fragment_main_business_menu_adapter_img, "field 'fragmentMainBusinessMenuAdapterImg'", ImageView.class);
    target.fragmentMainBusinessMenuAdapterName = Utils.findRequiredViewAsType(source, R.id.fragment_main_business_menu_adapter_name, "field 'fragmentMainBusinessMenuAdapterName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainBusinessMenu2Adapter.HoldView target = this.target;
    // Because target was nulled by the first unbind, any later call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentMainBusinessMenuAdapterImg = null;
    target.fragmentMainBusinessMenuAdapterName = null;
  }
}
