/*
 * Binds and releases the top group view of ReceivingAddressSelectCityActivity on top of the base
 * title bindings. The one-argument constructor searches the activity's window decor view. Binding
 * assigns the RelativeLayout field, and unbind clears that field before handing off to the base
 * class.
 */
package att.accdab.com.user;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import att.accdab.com.BaseTitleActivity_ViewBinding;
import att.accdab.com.R;

import butterknife.internal.Utils;

public class ReceivingAddressSelectCityActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private ReceivingAddressSelectCityActivity target;

  @UiThread
  public ReceivingAddressSelectCityActivity_ViewBinding(
      ReceivingAddressSelectCityActivity target) {
    // Uses the whole window decor view as the search root, so setContentView must already have run
    // or the required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReceivingAddressSelectCityActivity_ViewBinding(
      ReceivingAddressSelectCityActivity target, View source) {
    super(target, source);

    this.target = target;

    target.usermanagerRecieverAddressSelectProvinceTopGroup = Utils.findRequiredViewAsType(source, R.id.usermanager_reciever_address_select_province_top_group, "field 'usermanagerRecieverAddressSelectProvinceTopGroup'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ReceivingAddressSelectCityActivity target = this.target;
    // A second unbind call fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.usermanagerRecieverAddressSelectProvinceTopGroup = null;

    super.unbind();
  }
}
