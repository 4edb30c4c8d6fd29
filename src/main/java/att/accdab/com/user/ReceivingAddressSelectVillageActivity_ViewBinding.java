/*
 * Attaches the village-selection screen's views to its activity. The parent binding fills the
 * inherited fields first, then this class looks up the province top group by id and stores it on
 * the activity. unbind reverses this, clearing its own field before handing over to the parent.
 */
package att.accdab.com.user;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import att.accdab.com.BaseTitleActivity_ViewBinding;
import att.accdab.com.R;

import butterknife.internal.Utils;

public class ReceivingAddressSelectVillageActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private ReceivingAddressSelectVillageActivity target;

  @UiThread
  public ReceivingAddressSelectVillageActivity_ViewBinding(
      ReceivingAddressSelectVillageActivity target) {
    // With no explicit root, the lookups search the activity window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReceivingAddressSelectVillageActivity_ViewBinding(
      ReceivingAddressSelectVillageActivity target, View source) {
    super(target, source);

    this.target = target;

    target.usermanagerRecieverAddressSelectProvinceTopGroup = Utils.findRequiredViewAsType(source, R.id.usermanager_reciever_address_select_province_top_group, "field 'usermanagerRecieverAddressSelectProvinceTopGroup'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ReceivingAddressSelectVillageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing fields makes a second unbind throw at the check above instead
    // of running twice.
    this.target = null;

    target.usermanagerRecieverAddressSelectProvinceTopGroup = null;

    super.unbind();
  }
}
