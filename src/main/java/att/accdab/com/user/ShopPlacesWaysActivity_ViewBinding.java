/*
 * Connects ShopPlacesWaysActivity's list and note fields to their views by resource id and nulls
 * them on unbind, after which a repeated unbind throws IllegalStateException.
 */
package att.accdab.com.user;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import att.accdab.com.BaseTitleActivity_ViewBinding;
import att.accdab.com.R;

import butterknife.internal.Utils;

public class ShopPlacesWaysActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private ShopPlacesWaysActivity target;

  @UiThread
  public ShopPlacesWaysActivity_ViewBinding(ShopPlacesWaysActivity target) {
    // Uses the window's decor view as the root, so any id in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopPlacesWaysActivity_ViewBinding(ShopPlacesWaysActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the id is missing or the view is of another class.
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", ListView.class);
    target.note = Utils.findRequiredViewAsType(source, R.id.note, "field 'note'", TextView.class);
  }

  @Override
  public void unbind() {
    ShopPlacesWaysActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.note = null;

    super.unbind();
  }
}
