/*
 * Binds four views of a MainOperationGirdView out of a source view tree and clears them again. The
 * constructor looks each one up by id and casts it to its field type. unbind drops the held target
 * before nulling the four fields, so a second unbind throws.
 */
package att.accdab.com.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import att.accdab.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MainOperationGirdView_ViewBinding implements Unbinder {
  private MainOperationGirdView target;

  @UiThread
  public MainOperationGirdView_ViewBinding(MainOperationGirdView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type; the quoted text
    // names the field in that error.
    target.fragmentOperationGirdview = Utils.findRequiredViewAsType(source, R.id.fragment_operation_girdview, "field 'fragmentOperationGirdview'", MyGridView.class);
    target.fragmentOperationGirdviewTitle = Utils.findRequiredViewAsType(source, R.id.fragment_operation_girdview_title, "field 'fragmentOperationGirdviewTitle'", LinearLayout.class);
    target.fragmentOperationGirdviewTitleTxt = Utils.findRequiredViewAsType(source, R.id.fragment_operation_girdview_title_txt, "field 'fragmentOperationGirdviewTitleTxt'", TextView.class);
    target.fragmentOperationGirdviewLine = Utils.findRequiredViewAsType(source, R.id.fragment_operation_girdview_line, "field 'fragmentOperationGirdviewLine'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainOperationGirdView target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentOperationGirdview = null;
    target.fragmentOperationGirdviewTitle = null;
    target.fragmentOperationGirdviewTitleTxt = null;
    target.fragmentOperationGirdviewLine = null;
  }
}
