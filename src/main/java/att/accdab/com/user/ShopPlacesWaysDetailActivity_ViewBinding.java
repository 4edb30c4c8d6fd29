/*
 * Connects each view that ShopPlacesWaysDetailActivity marks with @BindView to its layout id, and
 * releases those references again. The constructor looks up every id under a root view, checks
 * that it exists and has the declared widget type, and writes it into the activity's
 * package-private field. unbind nulls the same thirteen fields and then delegates to the parent
 * binding. It can run only once per binding.
 */
package att.accdab.com.user;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import att.accdab.com.BaseTitleActivity_ViewBinding;
import att.accdab.com.R;

import butterknife.internal.Utils;

public class ShopPlacesWaysDetailActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  /**
   * The bound activity, which is also used by unbind to detect a second call.
   */
  private ShopPlacesWaysDetailActivity target;

  @UiThread
  public ShopPlacesWaysDetailActivity_ViewBinding(ShopPlacesWaysDetailActivity target) {
    // With no root given, the lookup starts from the window's decor view, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopPlacesWaysDetailActivity_ViewBinding(ShopPlacesWaysDetailActivity target,
      View source) {
    // The parent binds the base title views first, then this class binds its own fields.
    super(target, source);

    this.target = target;

    // Each lookup fails with an error that names the field if the id is missing or is not of the
    // requested class, so a layout change that renames or retypes a view is caught here.
    target.wayType = Utils.findRequiredViewAsType(source, R.id.way_type, "field 'wayType'", TextView.class);
    target.hadQuota = Utils.findRequiredViewAsType(source, R.id.had_quota, "field 'hadQuota'", TextView.class);
    target.leftQuota = Utils.findRequiredViewAsType(source, R.id.left_quota, "field 'leftQuota'", TextView.class);
    target.note = Utils.findRequiredViewAsType(source, R.id.note, "field 'note'", TextView.class);
    target.getNumber = Utils.findRequiredViewAsType(source, R.id.get_number, "field 'getNumber'", TextView.class);
    target.payMoney = Utils.findRequiredViewAsType(source, R.id.pay_money, "field 'payMoney'", TextView.class);
    target.getEDu = Utils.findRequiredViewAsType(source, R.id.get_e_du, "field 'getEDu'", TextView.class);
    target.inputNumber = Utils.findRequiredViewAsType(source, R.id.input_number, "field 'inputNumber'", EditText.class);
    target.payPassword = Utils.findRequiredViewAsType(source, R.id.pay_password, "field 'payPassword'", EditText.class);
    target.sureBtn = Utils.findRequiredViewAsType(source, R.id.sure_btn, "field 'sureBtn'", Button.class);
    target.payMoneyTitle = Utils.findRequiredViewAsType(source, R.id.pay_money_title, "field 'payMoneyTitle'", TextView.class);
    target.getEDuTitle = Utils.findRequiredViewAsType(source, R.id.get_e_du_title, "field 'getEDuTitle'", TextView.class);
    target.getEDuViewgroup = Utils.findRequiredViewAsType(source, R.id.get_e_du_viewgroup, "field 'getEDuViewgroup'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ShopPlacesWaysDetailActivity target = this.target;
    // Calling unbind a second time is rejected rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding no longer refers to the activity.
    this.target = null;

    target.wayType = null;
    target.hadQuota = null;
    target.leftQuota = null;
    target.note = null;
    target.getNumber = null;
    target.payMoney = null;
    target.getEDu = null;
    target.inputNumber = null;
    target.payPassword = null;
    target.sureBtn = null;
    target.payMoneyTitle = null;
    target.getEDuTitle = null;
    target.getEDuViewgroup = null;

    // The parent's views are released last, mirroring the order used in the constructor.
    super.unbind();
  }
}
