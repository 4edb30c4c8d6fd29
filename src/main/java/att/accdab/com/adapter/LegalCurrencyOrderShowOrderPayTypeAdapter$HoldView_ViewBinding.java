/*
 * Binds the icon and label of one payment-type row into the holder's fields and clears them on
 * unbind. Binding must come before unbind, and unbind works once.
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

public class LegalCurrencyOrderShowOrderPayTypeAdapter$HoldView_ViewBinding implements Unbinder {
  private LegalCurrencyOrderShowOrderPayTypeAdapter.HoldView target;

  @UiThread
  public LegalCurrencyOrderShowOrderPayTypeAdapter$HoldView_ViewBinding(LegalCurrencyOrderShowOrderPayTypeAdapter.HoldView target,
      View source) {
    this.target = target;

    // Lookups throw if either id is missing from the row layout or has the wrong view type.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.txt = Utils.findRequiredViewAsType(source, R.id.txt, "field 'txt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LegalCurrencyOrderShowOrderPayTypeAdapter.HoldView target = this.target;
    // Repeating unbind throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.txt = null;
  }
}
