/*
 * Connects RegisteredRankingSearchActivity's view fields to the views in its layout. The
 * constructor looks up each view id under a root view, checks its type and stores it in the
 * matching activity field. unbind nulls every field and can run only once. The field list must
 * match the activity's @BindView fields one for one, since each view is looked up by id.
 */
package att.accdab.com.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import att.accdab.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITabSegment;

public class RegisteredRankingSearchActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; set to null by unbind, which marks the binding as
   * released.
   */
  private RegisteredRankingSearchActivity target;

  @UiThread
  public RegisteredRankingSearchActivity_ViewBinding(RegisteredRankingSearchActivity target) {
    // Without an explicit root, views are looked up from the activity window's decor view, so
    // setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisteredRankingSearchActivity_ViewBinding(RegisteredRankingSearchActivity target,
      View source) {
    this.target = target;

    // A required lookup: if the id is absent under source or the view is not of the given class,
    // ButterKnife throws, and the quoted field name appears in the error.
    target.activityRegisteredMemberRankingBack = Utils.findRequiredViewAsType(source, R.id.activity_registered_member_ranking_back, "field 'activityRegisteredMemberRankingBack'", ImageView.class);
    target.activityRegisteredRankingSearchResult = Utils.findRequiredViewAsType(source, R.id.activity_registered_ranking_search_result, "field 'activityRegisteredRankingSearchResult'", TextView.class);
    target.activityRegisteredRankingSearchBtn = Utils.findRequiredViewAsType(source, R.id.activity_registered_ranking_search_btn, "field 'activityRegisteredRankingSearchBtn'", Button.class);
    target.mTabSegment = Utils.findRequiredViewAsType(source, R.id.tabSegment, "field 'mTabSegment'", QMUITabSegment.class);
    target.mContentViewPager = Utils.findRequiredViewAsType(source, R.id.contentViewPager, "field 'mContentViewPager'", ViewPager.class);
    target.activityRegisteredRankingSearchUpMonth = Utils.findRequiredViewAsType(source, R.id.activity_registered_ranking_search_up_month, "field 'activityRegisteredRankingSearchUpMonth'", Button.class);
    target.activityRegisteredRankingSearchMonth = Utils.findRequiredViewAsType(source, R.id.activity_registered_ranking_search_month, "field 'activityRegisteredRankingSearchMonth'", TextView.class);
    target.activityRegisteredRankingSearchNextMonth = Utils.findRequiredViewAsType(source, R.id.activity_registered_ranking_search_next_month, "field 'activityRegisteredRankingSearchNextMonth'", Button.class);
    target.activityRegisteredRankingSearchMonthGroup = Utils.findRequiredViewAsType(source, R.id.activity_registered_ranking_search_month_group, "field 'activityRegisteredRankingSearchMonthGroup'", LinearLayout.class);
    target.activityRegisteredRankingSearchUpDay = Utils.findRequiredViewAsType(source, R.id.activity_registered_ranking_search_up_day, "field 'activityRegisteredRankingSearchUpDay'", Button.class);
    target.activityRegisteredRankingSearchDay = Utils.findRequiredViewAsType(source, R.id.activity_registered_ranking_search_day, "field 'activityRegisteredRankingSearchDay'", TextView.class);
    target.activityRegisteredRankingSearchNextDay = Utils.findRequiredViewAsType(source, R.id.activity_registered_ranking_search_next_day, "field 'activityRegisteredRankingSearchNextDay'", Button.class);
    target.activityRegisteredRankingSearchDayGroup = Utils.findRequiredViewAsType(source, R.id.activity_registered_ranking_search_day_group, "field 'activityRegisteredRankingSearchDayGroup'", LinearLayout.class);
    target.activityRegisteredRankingSearchTitle = Utils.findRequiredViewAsType(source, R.id.activity_registered_ranking_search_title, "field 'activityRegisteredRankingSearchTitle'", TextView.class);
    target.activityRegisteredRankingSearchResultViewgroup = Utils.findRequiredViewAsType(source, R.id.activity_registered_ranking_search_result_viewgroup, "field 'activityRegisteredRankingSearchResultViewgroup'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisteredRankingSearchActivity target = this.target;
    // A second unbind call fails here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding no longer keeps the activity reachable.
    this.target = null;

    // Nulls each bound field so the activity stops holding its views; any later use of these
    // fields in the activity will hit null.
    target.activityRegisteredMemberRankingBack = null;
    target.activityRegisteredRankingSearchResult = null;
    target.activityRegisteredRankingSearchBtn = null;
    target.mTabSegment = null;
    target.mContentViewPager = null;
    target.activityRegisteredRankingSearchUpMonth = null;
    target.activityRegisteredRankingSearchMonth = null;
    target.activityRegisteredRankingSearchNextMonth = null;
    target.activityRegisteredRankingSearchMonthGroup = null;
    target.activityRegisteredRankingSearchUpDay = null;
    target.activityRegisteredRankingSearchDay = null;
    target.activityRegisteredRankingSearchNextDay = null;
    target.activityRegisteredRankingSearchDayGroup = null;
    target.activityRegisteredRankingSearchTitle = null;
    target.activityRegisteredRankingSearchResultViewgroup = null;
  }
}
