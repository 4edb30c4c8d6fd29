/*
 * Binds the four annotated views of BaiDuMapActivity by id after the base class binds its own
 * views, and clears them again on unbind. The one-argument constructor binds against the activity
 * window's decor view.
 */
package att.accdab.com.service;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.RelativeLayout;

import att.accdab.com.BaseTitleActivity_ViewBinding;
import att.accdab.com.R;

import butterknife.internal.Utils;

public class BaiDuMapActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private BaiDuMapActivity target;

  @UiThread
  public BaiDuMapActivity_ViewBinding(BaiDuMapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaiDuMapActivity_ViewBinding(BaiDuMapActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has a
    // different type.
    target.activityBaiDuMapContext = Utils.findRequiredViewAsType(source, R.id.activity_bai_du_map_context, "field 'activityBaiDuMapContext'", RelativeLayout.class);
    target.activityBaiDuMapSreachInput = Utils.findRequiredViewAsType(source, R.id.activity_bai_du_map_sreach_input, "field 'activityBaiDuMapSreachInput'", AutoCompleteTextView.class);
    target.activityBaiDuMapSreachBtn = Utils.findRequiredViewAsType(source, R.id.activity_bai_du_map_sreach_btn, "field 'activityBaiDuMapSreachBtn'", Button.class);
    target.activityBaiDuMapSure = Utils.findRequiredViewAsType(source, R.id.activity_bai_du_map_sure, "field 'activityBaiDuMapSure'", Button.class);
  }

  @Override
  public void unbind() {
    BaiDuMapActivity target = this.target;
    // unbind works only once; a second call throws because target has already been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared before super.unbind, so the base class releases its own bindings last.
    target.activityBaiDuMapContext = null;
    target.activityBaiDuMapSreachInput = null;
    target.activityBaiDuMapSreachBtn = null;
    target.activityBaiDuMapSure = null;

    super.unbind();
  }
}
