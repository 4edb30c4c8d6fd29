/*
 * Binds the five row views of a BusinessQrMapAdapter.HoldView to their layout ids and later clears
 * them. The constructor looks up each id in the source view and assigns it to the holder field.
 * unbind nulls the same fields. ButterKnife.bind in HoldView.initView creates this binder.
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

public class BusinessQrMapAdapter$HoldView_ViewBinding implements Unbinder {
  private BusinessQrMapAdapter.HoldView target;

  @UiThread
  public BusinessQrMapAdapter$HoldView_ViewBinding(BusinessQrMapAdapter.HoldView target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type, and the
    // quoted field name appears in that error.
    target.activityBusinessQrMapListItemImage = Utils.findRequiredViewAsType(source, R.id.activity_business_qr_map_list_item_image, "field 'activityBusinessQrMapListItemImage'", ImageView.class);
    target.activityBusinessQrMapListItemName = Utils.findRequiredViewAsType(source, R.id.activity_business_qr_map_list_item_name, "field 'activityBusinessQrMapListItemName'", TextView.class);
    target.activityBusinessQrMapListItemPhone = Utils.findRequiredViewAsType(source, R.id.activity_business_qr_map_list_item_phone, "field 'activityBusinessQrMapListItemPhone'", TextView.class);
    target.activityBusinessQrMapListItemAddress = Utils.findRequiredViewAsType(source, R.id.activity_business_qr_map_list_item_address, "field 'activityBusinessQrMapListItemAddress'", TextView.class);
    target.activityBusinessQrMapListItemPosition = Utils.findRequiredViewAsType(source, R.id.activity_business_qr_map_list_item_position, "field 'activityBusinessQrMapListItemPosition'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessQrMapAdapter.HoldView target = this.target;
    // A second unbind fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityBusinessQrMapListItemImage = null;
    target.activityBusinessQrMapListItemName = null;
    target.activityBusinessQrMapListItemPhone = null;
    target.activityBusinessQrMapListItemAddress = null;
    target.activityBusinessQrMapListItemPosition = null;
  }
}
