/*
 * Connects PeopleSortActivity's list and search icon to their layout ids after the base binding,
 * and nulls them on unbind. Both lookups are required, so a missing id or wrong view type fails
 * binding at once.
 */
package att.accdab.com.user;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import att.accdab.com.BaseTitleActivity_ViewBinding;
import att.accdab.com.R;

import butterknife.internal.Utils;

public class PeopleSortActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private PeopleSortActivity target;

  @UiThread
  public PeopleSortActivity_ViewBinding(PeopleSortActivity target) {
    // The decor view root covers all content set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PeopleSortActivity_ViewBinding(PeopleSortActivity target, View source) {
    super(target, source);

    this.target = target;

    target.activityPeopleSortList = Utils.findRequiredViewAsType(source, R.id.activity_people_sort_list, "field 'activityPeopleSortList'", ListView.class);
    target.activityPeopleSortSreach = Utils.findRequiredViewAsType(source, R.id.activity_people_sort_sreach, "field 'activityPeopleSortSreach'", ImageView.class);
  }

  @Override
  public void unbind() {
    PeopleSortActivity target = this.target;
    // Unbinding again throws because target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityPeopleSortList = null;
    target.activityPeopleSortSreach = null;

    super.unbind();
  }
}
