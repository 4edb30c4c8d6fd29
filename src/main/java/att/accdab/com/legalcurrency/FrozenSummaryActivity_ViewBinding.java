/*
 * Fills FrozenSummaryActivity's list, title and back image fields by id, and sets them back to
 * null on unbind.
 */
package att.accdab.com.legalcurrency;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import att.accdab.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FrozenSummaryActivity_ViewBinding implements Unbinder {
  private FrozenSummaryActivity target;

  @UiThread
  public FrozenSummaryActivity_ViewBinding(FrozenSummaryActivity target) {
    // Uses the window decor view as the root, which must already hold the content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FrozenSummaryActivity_ViewBinding(FrozenSummaryActivity target, View source) {
    this.target = target;

    // Throws if an id is missing or the view type differs.
    target.mList = Utils.findRequiredViewAsType(source, R.id.list, "field 'mList'", ListView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.imageBack = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'imageBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FrozenSummaryActivity target = this.target;
    // A repeated unbind throws because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mList = null;
    target.title = null;
    target.imageBack = null;
  }
}
