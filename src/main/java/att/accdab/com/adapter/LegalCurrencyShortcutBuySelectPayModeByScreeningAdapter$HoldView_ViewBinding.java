/*
 * Copies the image and txt views of one LegalCurrencyShortcutBuySelectPayModeByScreeningAdapter
 * row into its HoldView when ButterKnife.bind runs in initView, and nulls both on unbind. Either
 * lookup throws IllegalStateException if the row layout lacks the id, and calling unbind twice
 * throws because target is already null.
 */
package att.accdab.com.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import att.accdab.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LegalCurrencyShortcutBuySelectPayModeByScreeningAdapter$HoldView_ViewBinding implements Unbinder {
  private LegalCurrencyShortcutBuySelectPayModeByScreeningAdapter.HoldView target;

  @UiThread
  public LegalCurrencyShortcutBuySelectPayModeByScreeningAdapter$HoldView_ViewBinding(LegalCurrencyShortcutBuySelectPayModeByScreeningAdapter.HoldView target,
      View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.txt = Utils.findRequiredViewAsType(source, R.id.txt, "field 'txt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LegalCurrencyShortcutBuySelectPayModeByScreeningAdapter.HoldView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.txt = null;
  }
}
