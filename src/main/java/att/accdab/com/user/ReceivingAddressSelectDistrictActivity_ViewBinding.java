/*
 * Binds and releases the top group RelativeLayout of ReceivingAddressSelectDistrictActivity on top
 * of the base title bindings. Binding looks the view up by id from a source view. unbind clears
 * the field once and then hands off to the base class.
 */
package att.accdab.com.user;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import att.accdab.com.BaseTitleActivity_ViewBinding;
import att.accdab.com.R;

import butterknife.internal.Utils;

public class ReceivingAddressSelectDistrictActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private ReceivingAddressSelectDistrictActivity target;

  @UiThread
  public ReceivingAddressSelectDistrictActivity_ViewBinding(
      ReceivingAddressSelectDistrictActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReceivingAddressSelectDistrictActivity_ViewBinding(
      ReceivingAddressSelectDistrictActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source, so the shared province
    // layout must contain this top group.
    target.usermanagerRecieverAddressSelectProvinceTopGroup = Utils.findRequiredViewAsType(source, R.id.usermanager_reciever_address_select_province_top_group, "field 'usermanagerRecieverAddressSelectProvinceTopGroup'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ReceivingAddressSelectDistrictActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.usermanagerRecieverAddressSelectProvinceTopGroup = null;

    super.unbind();
  }
}
