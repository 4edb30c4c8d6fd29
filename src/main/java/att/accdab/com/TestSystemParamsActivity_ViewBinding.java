/*
 * Connects TestSystemParamsActivity's seven TextView fields to their layout views and clears them
 * again on unbind. Construction looks up each id under a root view and fails at once if any is
 * missing or is not a TextView. unbind nulls the fields and may run only once.
 */
package att.accdab.com;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TestSystemParamsActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; it becomes null after unbind, which marks the binding as spent.
   */
  private TestSystemParamsActivity target;

  @UiThread
  public TestSystemParamsActivity_ViewBinding(TestSystemParamsActivity target) {
    // Searches from the decor view, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestSystemParamsActivity_ViewBinding(TestSystemParamsActivity target, View source) {
    this.target = target;

    target.imei = Utils.findRequiredViewAsType(source, R.id.imei, "field 'imei'", TextView.class);
    target.ying_jian_number = Utils.findRequiredViewAsType(source, R.id.ying_jian_number, "field 'ying_jian_number'", TextView.class);
    target.uuid = Utils.findRequiredViewAsType(source, R.id.uuid, "field 'uuid'", TextView.class);
    target.wife_mac = Utils.findRequiredViewAsType(source, R.id.wife_mac, "field 'wife_mac'", TextView.class);
    target.sim_number = Utils.findRequiredViewAsType(source, R.id.sim_number, "field 'sim_number'", TextView.class);
    target.phone_number = Utils.findRequiredViewAsType(source, R.id.phone_number, "field 'phone_number'", TextView.class);
    target.meid = Utils.findRequiredViewAsType(source, R.id.meid, "field 'meid'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestSystemParamsActivity target = this.target;
    // A second unbind throws here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imei = null;
    target.ying_jian_number = null;
    target.uuid = null;
    target.wife_mac = null;
    target.sim_number = null;
    target.phone_number = null;
    target.meid = null;
  }
}
