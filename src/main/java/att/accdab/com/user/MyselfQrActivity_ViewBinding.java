/*
 * Connects the seven view fields of MyselfQrActivity to views in its layout and later releases
 * them. The one-argument constructor searches the window's decor view, and the two-argument one
 * searches any given root. Each field is set through findRequiredViewAsType, which throws if the
 * id is missing or the view has another type. unbind clears the stored target first, so a second
 * call throws IllegalStateException, and then nulls every field so the activity no longer holds
 * its views.
 */
package att.accdab.com.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import att.accdab.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MyselfQrActivity_ViewBinding implements Unbinder {
  private MyselfQrActivity target;

  @UiThread
  public MyselfQrActivity_ViewBinding(MyselfQrActivity target) {
    // The decor view is the root of the whole window, so every view in the content layout can be
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyselfQrActivity_ViewBinding(MyselfQrActivity target, View source) {
    this.target = target;

    // The quoted string names the field in the error raised when this id is missing or the view
    // has the wrong type.
    target.activityMyQrImg = Utils.findRequiredViewAsType(source, R.id.activity_my_qr_img, "field 'activityMyQrImg'", ImageView.class);
    target.activityMyQrBack = Utils.findRequiredViewAsType(source, R.id.activity_my_qr_back, "field 'activityMyQrBack'", ImageView.class);
    target.activityMyselfQrList = Utils.findRequiredViewAsType(source, R.id.activity_myself_qr_list, "field 'activityMyselfQrList'", TextView.class);
    target.activityMyselfQrBtn = Utils.findRequiredViewAsType(source, R.id.activity_myself_qr_btn, "field 'activityMyselfQrBtn'", Button.class);
    target.activityMyselfQrNmae = Utils.findRequiredViewAsType(source, R.id.activity_myself_qr_nmae, "field 'activityMyselfQrNmae'", TextView.class);
    target.activityMyselfQrPhone = Utils.findRequiredViewAsType(source, R.id.activity_myself_qr_phone, "field 'activityMyselfQrPhone'", TextView.class);
    target.activityMyselfQrAddress = Utils.findRequiredViewAsType(source, R.id.activity_myself_qr_address, "field 'activityMyselfQrAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyselfQrActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes any repeat call hit the check above instead of
    // nulling fields twice.
    this.target = null;

    target.activityMyQrImg = null;
    target.activityMyQrBack = null;
    target.activityMyselfQrList = null;
    target.activityMyselfQrBtn = null;
    target.activityMyselfQrNmae = null;
    target.activityMyselfQrPhone = null;
    target.activityMyselfQrAddress = null;
  }
}
