/*
 * Binds and releases the top group RelativeLayout of ReceivingAddressSelectTownsActivity on top of
 * the base title bindings. The one-argument constructor searches the window decor view. unbind
 * clears the field once and then calls the base unbind.
 */
package att.accdab.com.user;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import att.accdab.com.BaseTitleActivity_ViewBinding;
import att.accdab.com.R;

import butterknife.internal.Utils;

public class ReceivingAddressSelectTownsActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private ReceivingAddressSelectTownsActivity target;

  @UiThread
  public ReceivingAddressSelectTownsActivity_ViewBinding(
      ReceivingAddressSelectTownsActivity target) {
    // The decor view is used as the search root, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReceivingAddressSelectTownsActivity_ViewBinding(
      ReceivingAddressSelectTownsActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the id is missing from source or the view is of the wrong type.
    target.usermanagerRecieverAddressSelectProvinceTopGroup = Utils.findRequiredViewAsType(source, R.id.usermanager_reciever_address_select_province_top_group, "field 'usermanagerRecieverAddressSelectProvinceTopGroup'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ReceivingAddressSelectTownsActivity target = this.target;
    // A second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.usermanagerRecieverAddressSelectProvinceTopGroup = null;

    super.unbind();
  }
}
