/*
 * Binds the four views of a free-transfer row to its holder and releases them again. The
 * constructor looks each view up by id and stores it in the holder. unbind() clears those fields
 * and can run only once.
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

public class UserToFreeAdapter$HoldView_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind() sets it to null.
   */
  private UserToFreeAdapter.HoldView target;

  @UiThread
  public UserToFreeAdapter$HoldView_ViewBinding(UserToFreeAdapter.HoldView target, View source) {
    this.target = target;

    // Throws an IllegalStateException if the row layout lacks this id or holds another view type.
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'imgLogo'", ImageView.class);
    target.txtType = Utils.findRequiredViewAsType(source, R.id.txt_type, "field 'txtType'", TextView.class);
    target.getPrice = Utils.findRequiredViewAsType(source, R.id.get_price, "field 'getPrice'", TextView.class);
    target.totalPrice = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'totalPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserToFreeAdapter.HoldView target = this.target;
    // Calling unbind() twice throws, since the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLogo = null;
    target.txtType = null;
    target.getPrice = null;
    target.totalPrice = null;
  }
}
