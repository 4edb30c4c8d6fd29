/*
 * Connects ShopPlacesActivity's @BindView fields to views in its layout and clears them again.
 * Each field is looked up by its resource id in the given root view and cast to the field's type.
 * unbind nulls all of them and then lets the base class clear its own bindings.
 */
package att.accdab.com.user;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import att.accdab.com.BaseTitleActivity_ViewBinding;
import att.accdab.com.R;

import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

public class ShopPlacesActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  /**
   * Held until unbind; null afterwards, which marks the binding as cleared.
   */
  private ShopPlacesActivity target;

  @UiThread
  public ShopPlacesActivity_ViewBinding(ShopPlacesActivity target) {
    // Uses the window's decor view as the root, so any id in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopPlacesActivity_ViewBinding(ShopPlacesActivity target, View source) {
    // The base class binds its own fields first.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class; the quoted field name appears in that error.
    target.activityShopPlacesList = Utils.findRequiredViewAsType(source, R.id.activity_shop_places_list, "field 'activityShopPlacesList'", ListView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rl_modulename_refresh, "field 'mRefreshLayout'", BGARefreshLayout.class);
    target.activityShopPlacesListMode = Utils.findRequiredViewAsType(source, R.id.activity_shop_places_list_mode, "field 'activityShopPlacesListMode'", LinearLayout.class);
    target.activityShopPlacesNoListModeText = Utils.findRequiredViewAsType(source, R.id.activity_shop_places_no_list_mode_text, "field 'activityShopPlacesNoListModeText'", TextView.class);
    target.activityShopPlacesNoListModeBtn = Utils.findRequiredViewAsType(source, R.id.activity_shop_places_no_list_mode_btn, "field 'activityShopPlacesNoListModeBtn'", Button.class);
    target.activityShopPlacesNoListMode = Utils.findRequiredViewAsType(source, R.id.activity_shop_places_no_list_mode, "field 'activityShopPlacesNoListMode'", LinearLayout.class);
    target.buy = Utils.findRequiredViewAsType(source, R.id.buy, "field 'buy'", TextView.class);
    target.emptyHint = Utils.findRequiredViewAsType(source, R.id.empty_hint, "field 'emptyHint'", TextView.class);
    target.peopleNumber = Utils.findRequiredViewAsType(source, R.id.people_number, "field 'peopleNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    ShopPlacesActivity target = this.target;
    // A second unbind fails fast instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityShopPlacesList = null;
    target.mRefreshLayout = null;
    target.activityShopPlacesListMode = null;
    target.activityShopPlacesNoListModeText = null;
    target.activityShopPlacesNoListModeBtn = null;
    target.activityShopPlacesNoListMode = null;
    target.buy = null;
    target.emptyHint = null;
    target.peopleNumber = null;

    // Base bindings are cleared after this class's own fields.
    super.unbind();
  }
}
