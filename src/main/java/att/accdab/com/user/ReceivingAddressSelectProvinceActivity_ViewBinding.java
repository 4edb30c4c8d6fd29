/*
 * Binds and releases the top group RelativeLayout of ReceivingAddressSelectProvinceActivity on top
 * of the base title bindings. Binding looks the view up by id within a source view, which defaults
 * to the window decor view. unbind clears the field once and then hands off to the base class.
 */
package att.accdab.com.user;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import att.accdab.com.BaseTitleActivity_ViewBinding;
import att.accdab.com.R;

import butterknife.internal.Utils;

public class ReceivingAddressSelectProvinceActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private ReceivingAddressSelectProvinceActivity target;

  @UiThread
  public ReceivingAddressSelectProvinceActivity_ViewBinding(
      ReceivingAddressSelectProvinceActivity target) {
    // Uses the window decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReceivingAddressSelectProvinceActivity_ViewBinding(
      ReceivingAddressSelectProvinceActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the id is absent from source or the view is not a RelativeLayout.
    target.usermanagerRecieverAddressSelectProvinceTopGroup = Utils.findRequiredViewAsType(source, R.id.usermanager_reciever_address_select_province_top_group, "field 'usermanagerRecieverAddressSelectProvinceTopGroup'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ReceivingAddressSelectProvinceActivity target = this.target;
    // A second unbind fails here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.usermanagerRecieverAddressSelectProvinceTopGroup = null;

    super.unbind();
  }
}
