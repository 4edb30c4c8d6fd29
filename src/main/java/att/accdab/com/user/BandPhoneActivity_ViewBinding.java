/*
 * Binds BandPhoneActivity's button, code input view and id text by resource id after the base
 * title binding runs, and on unbind clears them before the base clears its own fields.
 */
package att.accdab.com.user;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import att.accdab.com.BaseTitleActivity_ViewBinding;
import att.accdab.com.R;

import butterknife.internal.Utils;

import com.tuo.customview.VerificationCodeView;

public class BandPhoneActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private BandPhoneActivity target;

  @UiThread
  public BandPhoneActivity_ViewBinding(BandPhoneActivity target) {
    // The decor view is the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BandPhoneActivity_ViewBinding(BandPhoneActivity target, View source) {
    super(target, source);

    this.target = target;

    target.activityBandPhoneBtn = Utils.findRequiredViewAsType(source, R.id.activity_band_phone_btn, "field 'activityBandPhoneBtn'", Button.class);
    // The layout view must be a VerificationCodeView, or this throws IllegalStateException naming
    // the field.
    target.activityBandPhonePayPassword = Utils.findRequiredViewAsType(source, R.id.activity_band_phone_pay_password, "field 'activityBandPhonePayPassword'", VerificationCodeView.class);
    target.activityBandPhoneId = Utils.findRequiredViewAsType(source, R.id.activity_band_phone_id, "field 'activityBandPhoneId'", TextView.class);
  }

  @Override
  public void unbind() {
    BandPhoneActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityBandPhoneBtn = null;
    target.activityBandPhonePayPassword = null;
    target.activityBandPhoneId = null;

    // The base fields are cleared last, after this class's three fields.
    super.unbind();
  }
}
