/*
 * Connects LegalCurrencyOrderPayModeFragment's six bound fields to views in its inflated layout,
 * and disconnects them again. The constructor looks each id up in source and assigns the view to
 * the matching field. unbind nulls the same six fields and drops the target. Each binding can be
 * unbound exactly once; a second call throws.
 */
package att.accdab.com.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import att.accdab.com.R;
import att.accdab.com.view.MyListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LegalCurrencyOrderPayModeFragment_ViewBinding implements Unbinder {
  private LegalCurrencyOrderPayModeFragment target;

  @UiThread
  public LegalCurrencyOrderPayModeFragment_ViewBinding(LegalCurrencyOrderPayModeFragment target,
      View source) {
    // The target is kept so unbind can clear its fields and detect a repeated call.
    this.target = target;

    // findRequiredViewAsType throws, using the field description in its message, when the id is
    // absent or the view is not of the given class.
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", MyListView.class);
    target.qrImg = Utils.findRequiredViewAsType(source, R.id.qr_img, "field 'qrImg'", ImageView.class);
    target.qrViewgroup = Utils.findRequiredViewAsType(source, R.id.qr_viewgroup, "field 'qrViewgroup'", LinearLayout.class);
    target.txtSellInfo = Utils.findRequiredViewAsType(source, R.id.txt_sell_info, "field 'txtSellInfo'", TextView.class);
    target.txtHintPayEd = Utils.findRequiredViewAsType(source, R.id.txt_hint_pay_ed, "field 'txtHintPayEd'", TextView.class);
    target.btnCopy = Utils.findRequiredViewAsType(source, R.id.btn_copy, "field 'btnCopy'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LegalCurrencyOrderPayModeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind hits the IllegalStateException above.
    this.target = null;

    target.list = null;
    target.qrImg = null;
    target.qrViewgroup = null;
    target.txtSellInfo = null;
    target.txtHintPayEd = null;
    target.btnCopy = null;
  }
}
