/*
 * Binds MultiLevelActivity's list container and scroll view by id from a root view, which defaults
 * to the window decor view. The superclass binds its views before these two fields, and unbind
 * nulls them before the superclass unbinds last.
 */
package att.accdab.com.user;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import att.accdab.com.BaseTitleActivity_ViewBinding;
import att.accdab.com.R;

import butterknife.internal.Utils;

public class MultiLevelActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private MultiLevelActivity target;

  @UiThread
  public MultiLevelActivity_ViewBinding(MultiLevelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MultiLevelActivity_ViewBinding(MultiLevelActivity target, View source) {
    super(target, source);
    this.target = target;

    target.activityMultiLevel1List = Utils.findRequiredViewAsType(source, R.id.activity_multi_level1_list, "field 'activityMultiLevel1List'", LinearLayout.class);
    target.mActivityMultiLevelScrollview = Utils.findRequiredViewAsType(source, R.id.activity_multi_level_scrollview, "field 'mActivityMultiLevelScrollview'", ScrollView.class);
  }

  @Override
  public void unbind() {
    MultiLevelActivity target = this.target;
    // Calling unbind twice throws, because target was already set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityMultiLevel1List = null;
    target.mActivityMultiLevelScrollview = null;

    super.unbind();
  }
}
