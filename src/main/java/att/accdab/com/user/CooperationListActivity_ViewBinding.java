/*
 * Connects CooperationListActivity's annotated fields to the views in its layout and clears them
 * again on unbind, after the base binding class has bound its own fields.
 */
package att.accdab.com.user;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import att.accdab.com.BaseTitleActivity_ViewBinding;
import att.accdab.com.R;

import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

public class CooperationListActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private CooperationListActivity target;

  @UiThread
  public CooperationListActivity_ViewBinding(CooperationListActivity target) {
    // Uses the window's decor view as the root for looking up every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CooperationListActivity_ViewBinding(CooperationListActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup fails with an error naming the field in the quoted string if the id is missing
    // or the view has another type.
    target.activityCooperationListPeopleNumber = Utils.findRequiredViewAsType(source, R.id.activity_cooperation_list_people_number, "field 'activityCooperationListPeopleNumber'", TextView.class);
    target.activityCooperationListBuyPeople = Utils.findRequiredViewAsType(source, R.id.activity_cooperation_list_buy_people, "field 'activityCooperationListBuyPeople'", TextView.class);
    target.activityCooperationList = Utils.findRequiredViewAsType(source, R.id.activity_cooperation_list, "field 'activityCooperationList'", ListView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rl_modulename_refresh, "field 'mRefreshLayout'", BGARefreshLayout.class);
  }

  @Override
  public void unbind() {
    CooperationListActivity target = this.target;
    // A second unbind is rejected, since the target reference is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityCooperationListPeopleNumber = null;
    target.activityCooperationListBuyPeople = null;
    target.activityCooperationList = null;
    target.mRefreshLayout = null;

    // The base binding is released last, mirroring the constructor where it is bound first.
    super.unbind();
  }
}
