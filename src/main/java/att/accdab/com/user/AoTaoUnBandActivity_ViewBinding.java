/*
 * Binds the six view fields of AoTaoUnBandActivity by resource id and clears them on unbind,
 * layered on the base title activity binding.
 */
package att.accdab.com.user;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import att.accdab.com.BaseTitleActivity_ViewBinding;
import att.accdab.com.R;

import butterknife.internal.Utils;

public class AoTaoUnBandActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  /**
   * Set at construction; unbind nulls it so that a second unbind can be detected.
   */
  private AoTaoUnBandActivity target;

  @UiThread
  public AoTaoUnBandActivity_ViewBinding(AoTaoUnBandActivity target) {
    // Uses the window decor view as the search root, so it must run after the activity has set its
    // content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AoTaoUnBandActivity_ViewBinding(AoTaoUnBandActivity target, View source) {
    // The base binding runs first, so its fields are set before this class's.
    super(target, source);

    this.target = target;

    // Throws IllegalStateException if no view with this id exists under source or the view is not
    // this class; the quoted field name appears in the message.
    target.activityAoTaoPayPassword = Utils.findRequiredViewAsType(source, R.id.activity_ao_tao_pay_password, "field 'activityAoTaoPayPassword'", EditText.class);
    target.activityAoTaoUnBandBtn = Utils.findRequiredViewAsType(source, R.id.activity_ao_tao_un_band_btn, "field 'activityAoTaoUnBandBtn'", Button.class);
    target.activityAoTaoBandPhone = Utils.findRequiredViewAsType(source, R.id.activity_ao_tao_band_phone, "field 'activityAoTaoBandPhone'", EditText.class);
    target.activityAoTaoBandAddress = Utils.findRequiredViewAsType(source, R.id.activity_ao_tao_band_address, "field 'activityAoTaoBandAddress'", EditText.class);
    target.activityAoTaoBandUserId = Utils.findRequiredViewAsType(source, R.id.activity_ao_tao_band_user_id, "field 'activityAoTaoBandUserId'", EditText.class);
    target.activityAoTaoBandText = Utils.findRequiredViewAsType(source, R.id.activity_ao_tao_band_text, "field 'activityAoTaoBandText'", TextView.class);
  }

  @Override
  public void unbind() {
    AoTaoUnBandActivity target = this.target;
    // A repeated unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityAoTaoPayPassword = null;
    target.activityAoTaoUnBandBtn = null;
    target.activityAoTaoBandPhone = null;
    target.activityAoTaoBandAddress = null;
    target.activityAoTaoBandUserId = null;
    target.activityAoTaoBandText = null;

    // This class's fields are cleared before the base class clears its own, the reverse of the
    // binding order.
    super.unbind();
  }
}
