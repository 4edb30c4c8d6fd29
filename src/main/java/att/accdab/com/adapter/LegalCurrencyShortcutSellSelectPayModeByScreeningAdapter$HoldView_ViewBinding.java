/*
 * Copies the image, txt_name and check views of one
 * LegalCurrencyShortcutSellSelectPayModeByScreeningAdapter row into its HoldView when
 * ButterKnife.bind runs in initView, and nulls all three on unbind. Each lookup throws
 * IllegalStateException if the row layout lacks the id or holds another view type, and a second
 * unbind throws because target is already null.
 */
package att.accdab.com.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import att.accdab.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LegalCurrencyShortcutSellSelectPayModeByScreeningAdapter$HoldView_ViewBinding implements Unbinder {
  private LegalCurrencyShortcutSellSelectPayModeByScreeningAdapter.HoldView target;

  @UiThread
  public LegalCurrencyShortcutSellSelectPayModeByScreeningAdapter$HoldView_ViewBinding(LegalCurrencyShortcutSellSelectPayModeByScreeningAdapter.HoldView target,
      View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.txt_name = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txt_name'", TextView.class);
    target.check = Utils.findRequiredViewAsType(source, R.id.check, "field 'check'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LegalCurrencyShortcutSellSelectPayModeByScreeningAdapter.HoldView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.txt_name = null;
    target.check = null;
  }
}
