/*
 * Binds the level screen's views onto the fields of a LevelActivity so that activity can read and
 * update them. The constructor looks up each view by id under a root view and stores it on the
 * activity, after the base class has bound its own views. unbind undoes this in reverse: it
 * releases the activity, clears every field, then lets the base class release its bindings. The
 * constructor must run before the activity touches any of these fields, and unbind may run only
 * once.
 */
package att.accdab.com.user;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import att.accdab.com.BaseTitleActivity_ViewBinding;
import att.accdab.com.R;
import att.accdab.com.view.MyListView;

import butterknife.internal.Utils;

public class LevelActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  /**
   * Activity whose fields this binding fills; set to null by unbind, which doubles as the "already
   * unbound" marker.
   */
  private LevelActivity target;

  @UiThread
  public LevelActivity_ViewBinding(LevelActivity target) {
    // Uses the window's decor view as the search root, so every id below must exist somewhere in
    // the activity's content view when this is called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LevelActivity_ViewBinding(LevelActivity target, View source) {
    // The base binding runs first so views declared by the title base class are ready before this
    // screen's own fields.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class, so
    // a layout change that drops or retypes a view fails here instead of later as a null field.
    target.activityLevelList = Utils.findRequiredViewAsType(source, R.id.activity_level_list, "field 'activityLevelList'", MyListView.class);
    target.activityLevelProgressbar = Utils.findRequiredViewAsType(source, R.id.activity_level_progressbar, "field 'activityLevelProgressbar'", ProgressBar.class);
    target.activityLevelCurrectLv = Utils.findRequiredViewAsType(source, R.id.activity_level_currect_lv, "field 'activityLevelCurrectLv'", TextView.class);
    target.activityLevelNextLv = Utils.findRequiredViewAsType(source, R.id.activity_level_next_lv, "field 'activityLevelNextLv'", TextView.class);
    target.activityLevelAlreadyRecommended = Utils.findRequiredViewAsType(source, R.id.activity_level_already_recommended, "field 'activityLevelAlreadyRecommended'", TextView.class);
    target.activityLevelNeedRecommended = Utils.findRequiredViewAsType(source, R.id.activity_level_need_recommended, "field 'activityLevelNeedRecommended'", TextView.class);
    target.activityLevelCanUpLv = Utils.findRequiredViewAsType(source, R.id.activity_level_can_up_lv, "field 'activityLevelCanUpLv'", Button.class);
    target.activityLevelNoCanUpLv = Utils.findRequiredViewAsType(source, R.id.activity_level_no_can_up_lv, "field 'activityLevelNoCanUpLv'", Button.class);
    target.activityLevelNextViewgroup = Utils.findRequiredViewAsType(source, R.id.activity_level_next_viewgroup, "field 'activityLevelNextViewgroup'", LinearLayout.class);
    target.activityLevelScrollview = Utils.findRequiredViewAsType(source, R.id.activity_level_scrollview, "field 'activityLevelScrollview'", ScrollView.class);
    target.activityLevelNotice = Utils.findRequiredViewAsType(source, R.id.activity_level_notice, "field 'activityLevelNotice'", TextView.class);
  }

  @Override
  public void unbind() {
    LevelActivity target = this.target;
    // A second unbind call reaches here with a null target and throws, rather than clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding no longer holds the activity even if a later step
    // throws.
    this.target = null;

    target.activityLevelList = null;
    target.activityLevelProgressbar = null;
    target.activityLevelCurrectLv = null;
    target.activityLevelNextLv = null;
    target.activityLevelAlreadyRecommended = null;
    target.activityLevelNeedRecommended = null;
    target.activityLevelCanUpLv = null;
    target.activityLevelNoCanUpLv = null;
    target.activityLevelNextViewgroup = null;
    target.activityLevelScrollview = null;
    target.activityLevelNotice = null;

    // Called last so the base class releases its own views only after this screen's fields are
    // cleared.
    super.unbind();
  }
}
