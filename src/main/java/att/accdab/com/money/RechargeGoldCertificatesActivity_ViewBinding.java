/*
 * Wires RechargeGoldCertificatesActivity's four annotated fields to their views and clears them
 * again on unbind. The parent binding runs first in the constructor, so base-class fields are set
 * before these. super.unbind runs last, so the base fields are cleared after this class's own.
 */
package att.accdab.com.money;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import att.accdab.com.BaseTitleActivity_ViewBinding;
import att.accdab.com.R;

import butterknife.internal.Utils;

public class RechargeGoldCertificatesActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private RechargeGoldCertificatesActivity target;

  @UiThread
  public RechargeGoldCertificatesActivity_ViewBinding(RechargeGoldCertificatesActivity target) {
    // Without an explicit root, lookups search the activity window's decor view, so setContentView
    // must already have run when this constructor is called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeGoldCertificatesActivity_ViewBinding(RechargeGoldCertificatesActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given class. The quoted string names the field in that error message.
    target.activityRechargeGoldCertificatesOrderid = Utils.findRequiredViewAsType(source, R.id.activity_recharge_gold_certificates_orderid, "field 'activityRechargeGoldCertificatesOrderid'", EditText.class);
    target.activityRechargeGoldCertificatesUserNumber = Utils.findRequiredViewAsType(source, R.id.activity_recharge_gold_certificates_user_number, "field 'activityRechargeGoldCertificatesUserNumber'", EditText.class);
    target.activityRechargeGoldCertificatesPhone = Utils.findRequiredViewAsType(source, R.id.activity_recharge_gold_certificates_phone, "field 'activityRechargeGoldCertificatesPhone'", EditText.class);
    target.activityRechargeGoldCertificatesBtn = Utils.findRequiredViewAsType(source, R.id.activity_recharge_gold_certificates_btn, "field 'activityRechargeGoldCertificatesBtn'", Button.class);
  }

  @Override
  public void unbind() {
    RechargeGoldCertificatesActivity target = this.target;
    // A second unbind is rejected rather than ignored, because the first call already nulled
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityRechargeGoldCertificatesOrderid = null;
    target.activityRechargeGoldCertificatesUserNumber = null;
    target.activityRechargeGoldCertificatesPhone = null;
    target.activityRechargeGoldCertificatesBtn = null;

    super.unbind();
  }
}
