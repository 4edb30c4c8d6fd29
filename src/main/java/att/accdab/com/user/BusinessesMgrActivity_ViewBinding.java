/*
 * Connects a BusinessesMgrActivity to its layout by finding sixteen views by resource id and
 * storing them in the activity's fields: fourteen menu rows and two value labels. The parent
 * binding runs first, then this class fills its own fields. unbind reverses this, nulling these
 * fields before handing over to the parent. A binding can be cleared only once.
 */
package att.accdab.com.user;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import att.accdab.com.BaseTitleActivity_ViewBinding;
import att.accdab.com.R;

import butterknife.internal.Utils;

public class BusinessesMgrActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  /**
   * Holds the activity while bound; unbind sets it to null, and that null is how a second unbind
   * is detected.
   */
  private BusinessesMgrActivity target;

  @UiThread
  public BusinessesMgrActivity_ViewBinding(BusinessesMgrActivity target) {
    // Uses the window's decor view as the root, so lookups cover the whole window content of the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessesMgrActivity_ViewBinding(BusinessesMgrActivity target, View source) {
    // Lets the parent binding set up its own fields before this constructor assigns the subclass
    // fields.
    super(target, source);

    this.target = target;

    // Each lookup is required: if an id is missing from the layout or the view is not the given
    // type, construction throws, and the message names the field quoted in the third argument.
    target.activityBusinessesMgrMenu1 = Utils.findRequiredViewAsType(source, R.id.activity_businesses_mgr_menu1, "field 'activityBusinessesMgrMenu1'", RelativeLayout.class);
    target.activityBusinessesMgrMenu2 = Utils.findRequiredViewAsType(source, R.id.activity_businesses_mgr_menu2, "field 'activityBusinessesMgrMenu2'", RelativeLayout.class);
    target.activityBusinessesMgrMenu3 = Utils.findRequiredViewAsType(source, R.id.activity_businesses_mgr_menu3, "field 'activityBusinessesMgrMenu3'", RelativeLayout.class);
    target.activityBusinessesMgrMenu4 = Utils.findRequiredViewAsType(source, R.id.activity_businesses_mgr_menu4, "field 'activityBusinessesMgrMenu4'", RelativeLayout.class);
    target.activityBusinessesMgrMenu5 = Utils.findRequiredViewAsType(source, R.id.activity_businesses_mgr_menu5, "field 'activityBusinessesMgrMenu5'", RelativeLayout.class);
    target.activityBusinessesMgrMenu6 = Utils.findRequiredViewAsType(source, R.id.activity_businesses_mgr_menu6, "field 'activityBusinessesMgrMenu6'", RelativeLayout.class);
    target.activityBusinessesMgrMenu7 = Utils.findRequiredViewAsType(source, R.id.activity_businesses_mgr_menu7, "field 'activityBusinessesMgrMenu7'", RelativeLayout.class);
    target.activityBusinessesMgrMenu8 = Utils.findRequiredViewAsType(source, R.id.activity_businesses_mgr_menu8, "field 'activityBusinessesMgrMenu8'", RelativeLayout.class);
    target.activityBusinessesMgrMenu9 = Utils.findRequiredViewAsType(source, R.id.activity_businesses_mgr_menu9, "field 'activityBusinessesMgrMenu9'", RelativeLayout.class);
    target.activityBusinessesMgrMenu10 = Utils.findRequiredViewAsType(source, R.id.activity_businesses_mgr_menu10, "field 'activityBusinessesMgrMenu10'", RelativeLayout.class);
    // Only menus 4 and 10 have a separate TextView bound for a shown value; the other menus are
    // bound as rows only.
    target.activityBusinessesMgrMenu4Value = Utils.findRequiredViewAsType(source, R.id.activity_businesses_mgr_menu4_value, "field 'activityBusinessesMgrMenu4Value'", TextView.class);
    target.activityBusinessesMgrMenu10Value = Utils.findRequiredViewAsType(source, R.id.activity_businesses_mgr_menu10_value, "field 'activityBusinessesMgrMenu10Value'", TextView.class);
    target.activityBusinessesMgrMenu11 = Utils.findRequiredViewAsType(source, R.id.activity_businesses_mgr_menu11, "field 'activityBusinessesMgrMenu11'", RelativeLayout.class);
    target.activityBusinessesMgrMenu12 = Utils.findRequiredViewAsType(source, R.id.activity_businesses_mgr_menu12, "field 'activityBusinessesMgrMenu12'", RelativeLayout.class);
    target.activityBusinessesMgrMenu13 = Utils.findRequiredViewAsType(source, R.id.activity_businesses_mgr_menu13, "field 'activityBusinessesMgrMenu13'", RelativeLayout.class);
    target.activityBusinessesMgrMenu14 = Utils.findRequiredViewAsType(source, R.id.activity_businesses_mgr_menu14, "field 'activityBusinessesMgrMenu14'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    BusinessesMgrActivity target = this.target;
    // A second call finds target already null and fails, rather than clearing fields a second
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a call made while this method is still
    // clearing also fails the check above.
    this.target = null;

    // Nulling the fields drops the activity's references to the views, so the views are not held
    // after unbinding.
    target.activityBusinessesMgrMenu1 = null;
    target.activityBusinessesMgrMenu2 = null;
    target.activityBusinessesMgrMenu3 = null;
    target.activityBusinessesMgrMenu4 = null;
    target.activityBusinessesMgrMenu5 = null;
    target.activityBusinessesMgrMenu6 = null;
    target.activityBusinessesMgrMenu7 = null;
    target.activityBusinessesMgrMenu8 = null;
    target.activityBusinessesMgrMenu9 = null;
    target.activityBusinessesMgrMenu10 = null;
    target.activityBusinessesMgrMenu4Value = null;
    target.activityBusinessesMgrMenu10Value = null;
    target.activityBusinessesMgrMenu11 = null;
    target.activityBusinessesMgrMenu12 = null;
    target.activityBusinessesMgrMenu13 = null;
    target.activityBusinessesMgrMenu14 = null;

    // The parent's fields are cleared last, the reverse of construction, where the parent bound
    // first.
    super.unbind();
  }
}
