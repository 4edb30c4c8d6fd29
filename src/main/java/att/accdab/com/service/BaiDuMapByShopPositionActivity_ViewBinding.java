/*
 * Binds the two views the map activity uses, after the base class binds its own. The constructors
 * search a root view, which defaults to the window's decor view, and unbind clears the fields
 * again.
 */
package att.accdab.com.service;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import att.accdab.com.BaseTitleActivity_ViewBinding;
import att.accdab.com.R;

import butterknife.internal.Utils;

public class BaiDuMapByShopPositionActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private BaiDuMapByShopPositionActivity target;

  @UiThread
  public BaiDuMapByShopPositionActivity_ViewBinding(BaiDuMapByShopPositionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaiDuMapByShopPositionActivity_ViewBinding(BaiDuMapByShopPositionActivity target,
                                                    View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so the
    // layout and the field types must agree.
    target.activityBaiDuMapByShopPositionOpenMap = Utils.findRequiredViewAsType(source, R.id.activity_bai_du_map_by_shop_position_open_map, "field 'activityBaiDuMapByShopPositionOpenMap'", TextView.class);
    target.activityBusinessQrMap = Utils.findRequiredViewAsType(source, R.id.activity_business_qr_map, "field 'activityBusinessQrMap'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    BaiDuMapByShopPositionActivity target = this.target;
    // A second unbind call fails here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityBaiDuMapByShopPositionOpenMap = null;
    target.activityBusinessQrMap = null;

    // The base bindings are released last, after this class's own fields.
    super.unbind();
  }
}
