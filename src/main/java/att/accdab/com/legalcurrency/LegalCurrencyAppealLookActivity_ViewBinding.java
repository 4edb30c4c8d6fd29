/*
 * Binds the appeal view screen's fields and its two image click handlers. It implements Unbinder
 * directly, with no base binding to delegate to. Each image view is looked up, cast, stored in a
 * private field, and given a debouncing listener that forwards to onViewClicked. unbind() clears
 * the activity fields and removes those listeners.
 */
package att.accdab.com.legalcurrency;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import att.accdab.com.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LegalCurrencyAppealLookActivity_ViewBinding implements Unbinder {
  private LegalCurrencyAppealLookActivity target;

  /**
   * These are kept only so unbind() can remove their click listeners afterwards.
   */
  private View leftUploadImgView;
  private View rigthUploadImgView;

  @UiThread
  public LegalCurrencyAppealLookActivity_ViewBinding(LegalCurrencyAppealLookActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LegalCurrencyAppealLookActivity_ViewBinding(final LegalCurrencyAppealLookActivity target,
      View source) {
    this.target = target;

    View view;
    target.reason = Utils.findRequiredViewAsType(source, R.id.reason, "field 'reason'", TextView.class);
    target.note = Utils.findRequiredViewAsType(source, R.id.note, "field 'note'", EditText.class);
    // The two image views serve as both a field and a click target, so they are found untyped,
    // cast, and then given listeners.
    view = Utils.findRequiredView(source, R.id.left_upload_img, "field 'leftUploadImg' and method 'onViewClicked'");
    target.leftUploadImg = Utils.castView(view, R.id.left_upload_img, "field 'leftUploadImg'", ImageView.class);
    leftUploadImgView = view;
    // The debouncing listener forwards the clicked view so onViewClicked can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rigth_upload_img, "field 'rigthUploadImg' and method 'onViewClicked'");
    target.rigthUploadImg = Utils.castView(view, R.id.rigth_upload_img, "field 'rigthUploadImg'", ImageView.class);
    rigthUploadImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.service = Utils.findRequiredViewAsType(source, R.id.service, "field 'service'", EditText.class);
  }

  /**
   * Clears target first so a repeated call throws. Removing the listeners stops them from calling
   * back into an activity whose fields are now null.
   */
  @Override
  @CallSuper
  public void unbind() {
    LegalCurrencyAppealLookActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reason = null;
    target.note = null;
    target.leftUploadImg = null;
    target.rigthUploadImg = null;
    target.service = null;

    leftUploadImgView.setOnClickListener(null);
    leftUploadImgView = null;
    rigthUploadImgView.setOnClickListener(null);
    rigthUploadImgView = null;
  }
}
