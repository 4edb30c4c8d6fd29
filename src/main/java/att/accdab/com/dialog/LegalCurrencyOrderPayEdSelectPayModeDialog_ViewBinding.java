/*
 * Binds the payment-method dialog's list, hint text, screenshot slots and images to its fields,
 * and routes clicks on txt_go_pay_mode and btn_next to onViewClicked. The two clicked views are
 * kept in fields so that unbind can detach their listeners after it nulls the target's view
 * fields.
 */
package att.accdab.com.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import att.accdab.com.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LegalCurrencyOrderPayEdSelectPayModeDialog_ViewBinding implements Unbinder {
  private LegalCurrencyOrderPayEdSelectPayModeDialog target;

  /**
   * Holds the txt_go_pay_mode view so that unbind can remove its click listener.
   */
  private View view2131298255;

  /**
   * Holds the btn_next view for the same reason, since btn_next has no field on the target.
   */
  private View view2131297148;

  @UiThread
  public LegalCurrencyOrderPayEdSelectPayModeDialog_ViewBinding(
      final LegalCurrencyOrderPayEdSelectPayModeDialog target, View source) {
    this.target = target;

    View view;
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", ListView.class);
    // One lookup serves both the field and the click handler, and the description names both for
    // the missing-view error.
    view = Utils.findRequiredView(source, R.id.txt_go_pay_mode, "field 'txtGoPayMode' and method 'onViewClicked'");
    target.txtGoPayMode = Utils.castView(view, R.id.txt_go_pay_mode, "field 'txtGoPayMode'", TextView.class);
    view2131298255 = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession across all
    // debounced views, so a fast double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.txtHintPayEd = Utils.findRequiredViewAsType(source, R.id.txt_hint_pay_ed, "field 'txtHintPayEd'", TextView.class);
    target.leftImgViewgroup = Utils.findRequiredViewAsType(source, R.id.left_img_viewgroup, "field 'leftImgViewgroup'", LinearLayout.class);
    target.rigthImgViewgroup = Utils.findRequiredViewAsType(source, R.id.rigth_img_viewgroup, "field 'rigthImgViewgroup'", LinearLayout.class);
    target.leftImgViewgroupUploadAfter = Utils.findRequiredViewAsType(source, R.id.left_img_viewgroup_upload_after, "field 'leftImgViewgroupUploadAfter'", RelativeLayout.class);
    target.rigthImgViewgroupUploadAfter = Utils.findRequiredViewAsType(source, R.id.rigth_img_viewgroup_upload_after, "field 'rigthImgViewgroupUploadAfter'", RelativeLayout.class);
    target.leftUploadImg = Utils.findRequiredViewAsType(source, R.id.left_upload_img, "field 'leftUploadImg'", ImageView.class);
    target.rigthUploadImg = Utils.findRequiredViewAsType(source, R.id.rigth_upload_img, "field 'rigthUploadImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onViewClicked'");
    view2131297148 = view;
    // Same debounced routing for btn_next, whose click submits the vouchers through onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LegalCurrencyOrderPayEdSelectPayModeDialog target = this.target;
    // Calling unbind a second time throws, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.txtGoPayMode = null;
    target.txtHintPayEd = null;
    target.leftImgViewgroup = null;
    target.rigthImgViewgroup = null;
    target.leftImgViewgroupUploadAfter = null;
    target.rigthImgViewgroupUploadAfter = null;
    target.leftUploadImg = null;
    target.rigthUploadImg = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the dialog.
    view2131298255.setOnClickListener(null);
    view2131298255 = null;
    view2131297148.setOnClickListener(null);
    view2131297148 = null;
  }
}
