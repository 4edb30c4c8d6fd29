/*
 * Binds the four views of one receipt row to a MyGetMoneyQrRecodeAdapter.HoldView, and later
 * clears them. The constructor looks up each view by id in the inflated row and writes it into the
 * holder's fields. unbind nulls the same fields and drops the holder, so it can succeed only once.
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

public class MyGetMoneyQrRecodeAdapter$HoldView_ViewBinding implements Unbinder {
  private MyGetMoneyQrRecodeAdapter.HoldView target;

  @UiThread
  public MyGetMoneyQrRecodeAdapter$HoldView_ViewBinding(MyGetMoneyQrRecodeAdapter.HoldView target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the stated class,
    // and the quoted field name appears in that error.
    target.activityMyGetMoneyQrRecodeImage = Utils.findRequiredViewAsType(source, R.id.activity_my_get_money_qr_recode_image, "field 'activityMyGetMoneyQrRecodeImage'", ImageView.class);
    target.activityMyGetMoneyQrRecodeName = Utils.findRequiredViewAsType(source, R.id.activity_my_get_money_qr_recode_name, "field 'activityMyGetMoneyQrRecodeName'", TextView.class);
    target.activityMyGetMoneyQrRecodeTime = Utils.findRequiredViewAsType(source, R.id.activity_my_get_money_qr_recode_time, "field 'activityMyGetMoneyQrRecodeTime'", TextView.class);
    target.activityMyGetMoneyQrRecodeMoney = Utils.findRequiredViewAsType(source, R.id.activity_my_get_money_qr_recode_money, "field 'activityMyGetMoneyQrRecodeMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyGetMoneyQrRecodeAdapter.HoldView target = this.target;
    // A second unbind call lands here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityMyGetMoneyQrRecodeImage = null;
    target.activityMyGetMoneyQrRecodeName = null;
    target.activityMyGetMoneyQrRecodeTime = null;
    target.activityMyGetMoneyQrRecodeMoney = null;
  }
}
