/*
 * ButterKnife view binding that assigns the activity's container RelativeLayout on construction
 * and clears it on unbind.
 */
package att.accdab.com.user;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import att.accdab.com.BaseTitleActivity_ViewBinding;
import att.accdab.com.R;

import butterknife.internal.Utils;

public class BusinessesQualifiedListActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private BusinessesQualifiedListActivity target;

  @UiThread
  public BusinessesQualifiedListActivity_ViewBinding(BusinessesQualifiedListActivity target) {
    // Searches the window's decor view, so the lookup fails unless the content view already holds
    // this id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessesQualifiedListActivity_ViewBinding(BusinessesQualifiedListActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not a RelativeLayout,
    // rather than leaving the field null.
    target.activityBusinessesQualifiedListContext = Utils.findRequiredViewAsType(source, R.id.activity_businesses_qualified_list_context, "field 'activityBusinessesQualifiedListContext'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    BusinessesQualifiedListActivity target = this.target;
    // Guards against a second unbind, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityBusinessesQualifiedListContext = null;

    super.unbind();
  }
}
