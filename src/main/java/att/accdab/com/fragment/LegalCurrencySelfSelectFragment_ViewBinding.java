/*
 * Butter Knife binder for LegalCurrencySelfSelectFragment. The constructor looks up five views by
 * ID in the inflated layout and assigns them, cast to their types, to the fragment's fields.
 * unbind() nulls those fields and drops its reference to the fragment, so a second call throws.
 */
package att.accdab.com.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import att.accdab.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LegalCurrencySelfSelectFragment_ViewBinding implements Unbinder {
  private LegalCurrencySelfSelectFragment target;

  @UiThread
  public LegalCurrencySelfSelectFragment_ViewBinding(LegalCurrencySelfSelectFragment target,
      View source) {
    this.target = target;

    // Each lookup is required: if the layout lacks the ID or the view is of another type, binding
    // fails here, and the quoted field name is used in the error message.
    target.buy = Utils.findRequiredViewAsType(source, R.id.buy, "field 'buy'", TextView.class);
    target.sell = Utils.findRequiredViewAsType(source, R.id.sell, "field 'sell'", TextView.class);
    target.editSearchUserId = Utils.findRequiredViewAsType(source, R.id.edit_search_user_id, "field 'editSearchUserId'", EditText.class);
    target.imgBtnSearch = Utils.findRequiredViewAsType(source, R.id.img_btn_search, "field 'imgBtnSearch'", ImageView.class);
    target.txtReset = Utils.findRequiredViewAsType(source, R.id.txt_reset, "field 'txtReset'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LegalCurrencySelfSelectFragment target = this.target;
    // A null target here means unbind already ran, so clearing twice is reported instead of
    // silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buy = null;
    target.sell = null;
    target.editSearchUserId = null;
    target.imgBtnSearch = null;
    target.txtReset = null;
  }
}
