package att.accdab.com.user;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import att.accdab.com.BaseTitleActivity_ViewBinding;
import att.accdab.com.R;

import butterknife.internal.Utils;

/**
 * Fills the six view fields of AoTaoBandActivity for the view-binding library. The base title
 * bindings are set up first. Each field is then looked up by id under the source view, which is
 * the decor view when only the activity is given, and cast to EditText, Button or TextView,
 * failing with the quoted field name if the view is absent. unbind clears the stored target before
 * setting each field to null and then calls the base unbind, so a second call throws
 * IllegalStateException.
 */
public class AoTaoBandActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private AoTaoBandActivity target;

  @UiThread
  public AoTaoBandActivity_ViewBinding(AoTaoBandActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AoTaoBandActivity_ViewBinding(AoTaoBandActivity target, View source) {
    super(target, source);

    this.target = target;

    target.activityAoTaoBandPhone = Utils.findRequiredViewAsType(source, R.id.activity_ao_tao_band_phone, "field 'activityAoTaoBandPhone'", EditText.class);
    target.activityAoTaoBandAddress = Utils.findRequiredViewAsType(source, R.id.activity_ao_tao_band_address, "field 'activityAoTaoBandAddress'", EditText.class);
    target.activityAoTaoBandBand = Utils.findRequiredViewAsType(source, R.id.activity_ao_tao_band_band, "field 'activityAoTaoBandBand'", Button.class);
    target.activityAoTaoPayPassword = Utils.findRequiredViewAsType(source, R.id.activity_ao_tao_pay_password, "field 'activityAoTaoPayPassword'", EditText.class);
    target.activityAoTaoBandUserId = Utils.findRequiredViewAsType(source, R.id.activity_ao_tao_band_user_id, "field 'activityAoTaoBandUserId'", EditText.class);
    target.activityAoTaoBandText = Utils.findRequiredViewAsType(source, R.id.activity_ao_tao_band_text, "field 'activityAoTaoBandText'", TextView.class);
  }

  @Override
  public void unbind() {
    AoTaoBandActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityAoTaoBandPhone = null;
    target.activityAoTaoBandAddress = null;
    target.activityAoTaoBandBand = null;
    target.activityAoTaoPayPassword = null;
    target.activityAoTaoBandUserId = null;
    target.activityAoTaoBandText = null;

    super.unbind();
  }
}
