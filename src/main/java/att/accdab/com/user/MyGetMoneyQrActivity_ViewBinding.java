/*
 * Binds the eight views of MyGetMoneyQrActivity's layout to its fields and clears them again.
 * Because that activity extends plain Activity, this class implements Unbinder directly instead of
 * extending a base binding. As a result there is no super constructor or super.unbind to call. The
 * one-argument constructor looks in the window's decor view, while the two-argument form accepts
 * any root view.
 */
package att.accdab.com.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import att.accdab.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MyGetMoneyQrActivity_ViewBinding implements Unbinder {
  private MyGetMoneyQrActivity target;

  @UiThread
  public MyGetMoneyQrActivity_ViewBinding(MyGetMoneyQrActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if its id is missing under source or the view is not of the stated class,
   * so the layout must contain all eight views.
   */
  @UiThread
  public MyGetMoneyQrActivity_ViewBinding(MyGetMoneyQrActivity target, View source) {
    this.target = target;

    target.activityMyGetMoneyQrImg = Utils.findRequiredViewAsType(source, R.id.activity_my_get_money_qr_img, "field 'activityMyGetMoneyQrImg'", ImageView.class);
    target.activityMyGetMoneyQrMenu1 = Utils.findRequiredViewAsType(source, R.id.activity_my_get_money_qr_menu1, "field 'activityMyGetMoneyQrMenu1'", RelativeLayout.class);
    target.activityMyGetMoneyQrMenu2 = Utils.findRequiredViewAsType(source, R.id.activity_my_get_money_qr_menu2, "field 'activityMyGetMoneyQrMenu2'", RelativeLayout.class);
    target.activityMyGetMoneyQrBack = Utils.findRequiredViewAsType(source, R.id.activity_my_get_money_qr_back, "field 'activityMyGetMoneyQrBack'", ImageView.class);
    target.activityMyGetMoneyQrUserName = Utils.findRequiredViewAsType(source, R.id.activity_my_get_money_qr_user_name, "field 'activityMyGetMoneyQrUserName'", TextView.class);
    target.activityMyGetMoneyQrAddress = Utils.findRequiredViewAsType(source, R.id.activity_my_get_money_qr_address, "field 'activityMyGetMoneyQrAddress'", TextView.class);
    target.activityMyGetMoneyQrId = Utils.findRequiredViewAsType(source, R.id.activity_my_get_money_qr_id, "field 'activityMyGetMoneyQrId'", TextView.class);
    target.activityMyGetMoneyQrPhone = Utils.findRequiredViewAsType(source, R.id.activity_my_get_money_qr_phone, "field 'activityMyGetMoneyQrPhone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyGetMoneyQrActivity target = this.target;
    // A second unbind finds target null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityMyGetMoneyQrImg = null;
    target.activityMyGetMoneyQrMenu1 = null;
    target.activityMyGetMoneyQrMenu2 = null;
    target.activityMyGetMoneyQrBack = null;
    target.activityMyGetMoneyQrUserName = null;
    target.activityMyGetMoneyQrAddress = null;
    target.activityMyGetMoneyQrId = null;
    target.activityMyGetMoneyQrPhone = null;
  }
}
