/*
 * ButterKnife binding for the rate setting screen: it finds the submit button, note text, the two
 * radio groups and the type label by id under a root view and assigns them to the activity's
 * fields. unbind nulls each field, then lets the base class release its own bindings.
 */
package att.accdab.com.user;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import att.accdab.com.BaseTitleActivity_ViewBinding;
import att.accdab.com.R;

import butterknife.internal.Utils;

public class SaoMaGetMoneySettingActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  /**
   * Held until unbind; null means the bindings are already cleared.
   */
  private SaoMaGetMoneySettingActivity target;

  @UiThread
  public SaoMaGetMoneySettingActivity_ViewBinding(SaoMaGetMoneySettingActivity target) {
    // Uses the window's decor view as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SaoMaGetMoneySettingActivity_ViewBinding(SaoMaGetMoneySettingActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted text names
    // the field in the error.
    target.activityBusinessesEditGetScoreBtn = Utils.findRequiredViewAsType(source, R.id.activity_businesses_edit_get_score_btn, "field 'activityBusinessesEditGetScoreBtn'", Button.class);
    target.activityCurrencyAccountInfoNote = Utils.findRequiredViewAsType(source, R.id.activity_currency_account_info_note, "field 'activityCurrencyAccountInfoNote'", TextView.class);
    target.activityAssetsTransferMutilGroupGet = Utils.findRequiredViewAsType(source, R.id.activity_assets_transfer_mutil_group_get, "field 'activityAssetsTransferMutilGroupGet'", RadioGroup.class);
    target.activityAssetsTransferMutilGroupGive = Utils.findRequiredViewAsType(source, R.id.activity_assets_transfer_mutil_group_give, "field 'activityAssetsTransferMutilGroupGive'", RadioGroup.class);
    target.activitySaoMaGetMoneySettingType = Utils.findRequiredViewAsType(source, R.id.activity_sao_ma_get_money_setting_type, "field 'activitySaoMaGetMoneySettingType'", TextView.class);
  }

  @Override
  public void unbind() {
    SaoMaGetMoneySettingActivity target = this.target;
    // A second unbind throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityBusinessesEditGetScoreBtn = null;
    target.activityCurrencyAccountInfoNote = null;
    target.activityAssetsTransferMutilGroupGet = null;
    target.activityAssetsTransferMutilGroupGive = null;
    target.activitySaoMaGetMoneySettingType = null;

    // Base bindings are released after this class's fields.
    super.unbind();
  }
}
