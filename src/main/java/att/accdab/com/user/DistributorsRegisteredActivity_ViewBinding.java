/*
 * Connects the widgets of the distributor registration screen to fields of
 * DistributorsRegisteredActivity, then detaches them again. The first constructor uses the
 * window's decor view as the root and passes it to the second, which lets the base binding attach
 * its own views before looking up each of this screen's views by resource ID. unbind reverses this
 * by nulling every field assigned here, so the two member lists must stay in step whenever a view
 * field is added, renamed or removed.
 */
package att.accdab.com.user;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import att.accdab.com.BaseTitleActivity_ViewBinding;
import att.accdab.com.R;

import butterknife.internal.Utils;

/**
 * Extends the base title binding so that views shared with other titled screens are bound by the
 * parent, while this class covers only the fields declared on DistributorsRegisteredActivity.
 */
public class DistributorsRegisteredActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  /**
   * Holds the activity whose fields were set. It is non-null from construction until the first
   * unbind call, and unbind uses it to detect a repeated call.
   */
  private DistributorsRegisteredActivity target;

  /**
   * Must run on the UI thread, because it reads the activity window. The window's decor view is
   * the root of the whole view tree, so every ID used by the second constructor can be found
   * beneath it.
   */
  @UiThread
  public DistributorsRegisteredActivity_ViewBinding(DistributorsRegisteredActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source view is searched for every ID, so it must contain all the layout's widgets.
   * Otherwise the lookups fail during construction.
   */
  @UiThread
  public DistributorsRegisteredActivity_ViewBinding(DistributorsRegisteredActivity target,
      View source) {
    // Runs the base binding first, so the parent's fields are ready before any of this screen's
    // fields are set.
    super(target, source);

    this.target = target;

    // Each lookup finds the view by ID and casts it to the given class. The quoted field name
    // appears in the exception the library throws when the view is absent or has the wrong type,
    // so a layout that lacks any ID here makes construction fail.
    target.activityDistributorsRegisteredTab1Text = Utils.findRequiredViewAsType(source, R.id.activity_distributors_registered_tab1_text, "field 'activityDistributorsRegisteredTab1Text'", TextView.class);
    target.activityDistributorsRegisteredTab1Line = Utils.findRequiredViewAsType(source, R.id.activity_distributors_registered_tab1_line, "field 'activityDistributorsRegisteredTab1Line'", TextView.class);
    target.activityDistributorsRegisteredTab2Text = Utils.findRequiredViewAsType(source, R.id.activity_distributors_registered_tab2_text, "field 'activityDistributorsRegisteredTab2Text'", TextView.class);
    target.activityDistributorsRegisteredTab2Line = Utils.findRequiredViewAsType(source, R.id.activity_distributors_registered_tab2_line, "field 'activityDistributorsRegisteredTab2Line'", TextView.class);
    target.activityDistributorsRegisteredTab3Text = Utils.findRequiredViewAsType(source, R.id.activity_distributors_registered_tab3_text, "field 'activityDistributorsRegisteredTab3Text'", TextView.class);
    target.activityDistributorsRegisteredTab3Line = Utils.findRequiredViewAsType(source, R.id.activity_distributors_registered_tab3_line, "field 'activityDistributorsRegisteredTab3Line'", TextView.class);
    target.activityDistributorsRegisteredShiViewgroup = Utils.findRequiredViewAsType(source, R.id.activity_distributors_registered_shi_viewgroup, "field 'activityDistributorsRegisteredShiViewgroup'", LinearLayout.class);
    target.activityDistributorsRegisteredXiangViewgroup = Utils.findRequiredViewAsType(source, R.id.activity_distributors_registered_xiang_viewgroup, "field 'activityDistributorsRegisteredXiangViewgroup'", LinearLayout.class);
    target.activityDistributorsRegisteredXiangcunViewgroup = Utils.findRequiredViewAsType(source, R.id.activity_distributors_registered_xiangcun_viewgroup, "field 'activityDistributorsRegisteredXiangcunViewgroup'", LinearLayout.class);
    target.activityDistributorsRegisteredCunViewgroup = Utils.findRequiredViewAsType(source, R.id.activity_distributors_registered_cun_viewgroup, "field 'activityDistributorsRegisteredCunViewgroup'", LinearLayout.class);
    // The five spinners are located by plain numbered IDs rather than prefixed ones. Renaming one
    // in the layout means changing both the ID here and the matching null line in unbind.
    target.spinner1 = Utils.findRequiredViewAsType(source, R.id.spinner1, "field 'spinner1'", Spinner.class);
    target.spinner2 = Utils.findRequiredViewAsType(source, R.id.spinner2, "field 'spinner2'", Spinner.class);
    target.spinner3 = Utils.findRequiredViewAsType(source, R.id.spinner3, "field 'spinner3'", Spinner.class);
    target.spinner4 = Utils.findRequiredViewAsType(source, R.id.spinner4, "field 'spinner4'", Spinner.class);
    target.spinner5 = Utils.findRequiredViewAsType(source, R.id.spinner5, "field 'spinner5'", Spinner.class);
    target.activityDistributorsRegisteredSelectPayType = Utils.findRequiredViewAsType(source, R.id.activity_distributors_registered_select_pay_type, "field 'activityDistributorsRegisteredSelectPayType'", TextView.class);
    // The amount and the payment password are bound as EditText, so the layout must declare these
    // IDs as editable text widgets for the cast to succeed.
    target.activityDistributorsRegisteredPrice = Utils.findRequiredViewAsType(source, R.id.activity_distributors_registered_price, "field 'activityDistributorsRegisteredPrice'", EditText.class);
    target.activityDistributorsRegisteredPayPassword = Utils.findRequiredViewAsType(source, R.id.activity_distributors_registered_pay_password, "field 'activityDistributorsRegisteredPayPassword'", EditText.class);
    target.activityDistributorsRegisteredSure = Utils.findRequiredViewAsType(source, R.id.activity_distributors_registered_sure, "field 'activityDistributorsRegisteredSure'", Button.class);
    target.activityDistributorsRegisteredBaoZhengJinType = Utils.findRequiredViewAsType(source, R.id.activity_distributors_registered_bao_zheng_jin_type, "field 'activityDistributorsRegisteredBaoZhengJinType'", TextView.class);
    // This container is bound as a RelativeLayout, while the four other groups above are
    // LinearLayouts. The declared class must match the layout or the cast fails.
    target.activityDistributorsRegisteredSelectPayTypeViewgroup = Utils.findRequiredViewAsType(source, R.id.activity_distributors_registered_select_pay_type_viewgroup, "field 'activityDistributorsRegisteredSelectPayTypeViewgroup'", RelativeLayout.class);
  }

  /**
   * Releases every view reference so the activity no longer holds widgets after the binding is
   * discarded.
   */
  @Override
  public void unbind() {
    // The target is copied to a local and the field is cleared before any work. A second call
    // therefore finds null and throws instead of clearing a destroyed activity again.
    DistributorsRegisteredActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is set to null here, in the same order.
    target.activityDistributorsRegisteredTab1Text = null;
    target.activityDistributorsRegisteredTab1Line = null;
    target.activityDistributorsRegisteredTab2Text = null;
    target.activityDistributorsRegisteredTab2Line = null;
    target.activityDistributorsRegisteredTab3Text = null;
    target.activityDistributorsRegisteredTab3Line = null;
    target.activityDistributorsRegisteredShiViewgroup = null;
    target.activityDistributorsRegisteredXiangViewgroup = null;
    target.activityDistributorsRegisteredXiangcunViewgroup = null;
    target.activityDistributorsRegisteredCunViewgroup = null;
    target.spinner1 = null;
    target.spinner2 = null;
    target.spinner3 = null;
    target.spinner4 = null;
    target.spinner5 = null;
    target.activityDistributorsRegisteredSelectPayType = null;
    target.activityDistributorsRegisteredPrice = null;
    target.activityDistributorsRegisteredPayPassword = null;
    target.activityDistributorsRegisteredSure = null;
    target.activityDistributorsRegisteredBaoZhengJinType = null;
    target.activityDistributorsRegisteredSelectPayTypeViewgroup = null;

    // The parent's views are released last, after this screen's own fields, which mirrors the
    // order in which the constructor bound them.
    super.unbind();
  }
}
