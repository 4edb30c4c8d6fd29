/*
 * Wires the views of ExchangeTransformActivity's layout into that activity's fields and clears
 * them again, on top of the bindings handled by BaseTitleActivity_ViewBinding. Construction runs
 * the superclass binding first. It then looks up each view by resource id under the given root and
 * stores it on the target. unbind reverses this: it drops the stored target, nulls each field, and
 * finally lets the superclass release its own bindings. A binding instance is single-use: after
 * unbind the stored target is null, so a second unbind fails at once instead of doing nothing.
 */
package att.accdab.com.user;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import att.accdab.com.BaseTitleActivity_ViewBinding;
import att.accdab.com.R;

import butterknife.internal.Utils;

public class ExchangeTransformActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  /**
   * Holds the activity only between construction and unbind; it is null afterwards, which is how
   * unbind detects a repeated call.
   */
  private ExchangeTransformActivity target;

  /**
   * Binds an activity by using its window's decor view as the search root, so every id below must
   * already be in the activity's content; call it only after setContentView, otherwise the
   * required lookups find nothing and throw.
   */
  @UiThread
  public ExchangeTransformActivity_ViewBinding(ExchangeTransformActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExchangeTransformActivity_ViewBinding(ExchangeTransformActivity target, View source) {
    // The superclass binds its title-bar fields first, so the target is partly bound before any
    // field of this class is touched.
    super(target, source);

    this.target = target;

    // Each lookup is required: if the id is absent under source, or the view there is not of the
    // requested class, ButterKnife throws an IllegalStateException whose message includes the
    // quoted field description. A layout edit that drops or retypes a view therefore surfaces here
    // at bind time, not as a later NullPointerException.
    target.activityExchangeTransformTopTargetType = Utils.findRequiredViewAsType(source, R.id.activity_exchange_transform_top_target_type, "field 'activityExchangeTransformTopTargetType'", TextView.class);
    target.activityExchangeTransformTopTargetName = Utils.findRequiredViewAsType(source, R.id.activity_exchange_transform_top_target_name, "field 'activityExchangeTransformTopTargetName'", TextView.class);
    target.activityExchangeTransformTxtTargetType = Utils.findRequiredViewAsType(source, R.id.activity_exchange_transform_txt_target_type, "field 'activityExchangeTransformTxtTargetType'", TextView.class);
    // This field and the other edit fields are typed as EditText, so the layout must supply an
    // EditText or a subclass at these ids; a plain TextView would fail the type check.
    target.activityExchangeTransformEditTargetType = Utils.findRequiredViewAsType(source, R.id.activity_exchange_transform_edit_target_type, "field 'activityExchangeTransformEditTargetType'", EditText.class);
    target.activityExchangeTransformPayPassword = Utils.findRequiredViewAsType(source, R.id.activity_exchange_transform_pay_password, "field 'activityExchangeTransformPayPassword'", EditText.class);
    target.activityExchangeTransformTxtTargetTypeYuE = Utils.findRequiredViewAsType(source, R.id.activity_exchange_transform_txt_target_type_yu_e, "field 'activityExchangeTransformTxtTargetTypeYuE'", TextView.class);
    target.activityExchangeTransformEditTargetTypeYuE = Utils.findRequiredViewAsType(source, R.id.activity_exchange_transform_edit_target_type_yu_e, "field 'activityExchangeTransformEditTargetTypeYuE'", EditText.class);
    target.activityExchangeTransformDuiHuangBiLi = Utils.findRequiredViewAsType(source, R.id.activity_exchange_transform_dui_huang_bi_li, "field 'activityExchangeTransformDuiHuangBiLi'", EditText.class);
    target.activityExchangeTransformPoundage = Utils.findRequiredViewAsType(source, R.id.activity_exchange_transform_poundage, "field 'activityExchangeTransformPoundage'", EditText.class);
    target.activityExchangeTransformLosePoundage = Utils.findRequiredViewAsType(source, R.id.activity_exchange_transform_lose_poundage, "field 'activityExchangeTransformLosePoundage'", EditText.class);
    target.activityExchangeTransformGetTargetName = Utils.findRequiredViewAsType(source, R.id.activity_exchange_transform_get_target_name, "field 'activityExchangeTransformGetTargetName'", EditText.class);
    target.activityExchangeTransformBtn = Utils.findRequiredViewAsType(source, R.id.activity_exchange_transform_btn, "field 'activityExchangeTransformBtn'", Button.class);
    target.activityExchangeTransformTxtGetTargetName = Utils.findRequiredViewAsType(source, R.id.activity_exchange_transform_txt_get_target_name, "field 'activityExchangeTransformTxtGetTargetName'", TextView.class);
    target.activityExchangeTransformNote = Utils.findRequiredViewAsType(source, R.id.activity_exchange_transform_note, "field 'activityExchangeTransformNote'", TextView.class);
    // Container types are checked as well: this id must be a LinearLayout, and the two viewgroup
    // ids further down must be RelativeLayouts.
    target.activityExchangeTransformContext = Utils.findRequiredViewAsType(source, R.id.activity_exchange_transform_context, "field 'activityExchangeTransformContext'", LinearLayout.class);
    target.activityExchangeTransformArrow = Utils.findRequiredViewAsType(source, R.id.activity_exchange_transform_arrow, "field 'activityExchangeTransformArrow'", ImageView.class);
    // This is the only id without the screen-name prefix; it binds R.id.note, so the layout must
    // define that shared id.
    target.note = Utils.findRequiredViewAsType(source, R.id.note, "field 'note'", TextView.class);
    target.activityExchangeTransformMember = Utils.findRequiredViewAsType(source, R.id.activity_exchange_transform_member, "field 'activityExchangeTransformMember'", EditText.class);
    target.activityExchangeTransformPoundageLine = Utils.findRequiredViewAsType(source, R.id.activity_exchange_transform_poundage_line, "field 'activityExchangeTransformPoundageLine'", TextView.class);
    target.activityExchangeTransformPoundageViewgroup = Utils.findRequiredViewAsType(source, R.id.activity_exchange_transform_poundage_viewgroup, "field 'activityExchangeTransformPoundageViewgroup'", RelativeLayout.class);
    target.activityExchangeTransformLosePoundageLine = Utils.findRequiredViewAsType(source, R.id.activity_exchange_transform_lose_poundage_line, "field 'activityExchangeTransformLosePoundageLine'", TextView.class);
    target.activityExchangeTransformLosePoundageViewgroup = Utils.findRequiredViewAsType(source, R.id.activity_exchange_transform_lose_poundage_viewgroup, "field 'activityExchangeTransformLosePoundageViewgroup'", RelativeLayout.class);
  }

  /**
   * The local copy lets the field be cleared first, so the instance counts as unbound before any
   * view field is released.
   */
  @Override
  public void unbind() {
    ExchangeTransformActivity target = this.target;
    // A second call finds the target already null and throws, so double unbinding is reported
    // rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases its view so the activity no longer holds the inflated hierarchy.
    // This list must mirror the assignments in the constructor, or any field left out keeps its
    // view referenced.
    target.activityExchangeTransformTopTargetType = null;
    target.activityExchangeTransformTopTargetName = null;
    target.activityExchangeTransformTxtTargetType = null;
    target.activityExchangeTransformEditTargetType = null;
    target.activityExchangeTransformPayPassword = null;
    target.activityExchangeTransformTxtTargetTypeYuE = null;
    target.activityExchangeTransformEditTargetTypeYuE = null;
    target.activityExchangeTransformDuiHuangBiLi = null;
    target.activityExchangeTransformPoundage = null;
    target.activityExchangeTransformLosePoundage = null;
    target.activityExchangeTransformGetTargetName = null;
    target.activityExchangeTransformBtn = null;
    target.activityExchangeTransformTxtGetTargetName = null;
    target.activityExchangeTransformNote = null;
    target.activityExchangeTransformContext = null;
    target.activityExchangeTransformArrow = null;
    target.note = null;
    target.activityExchangeTransformMember = null;
    target.activityExchangeTransformPoundageLine = null;
    target.activityExchangeTransformPoundageViewgroup = null;
    target.activityExchangeTransformLosePoundageLine = null;
    target.activityExchangeTransformLosePoundageViewgroup = null;

    // Superclass cleanup runs last, the reverse of the construction order.
    super.unbind();
  }
}
