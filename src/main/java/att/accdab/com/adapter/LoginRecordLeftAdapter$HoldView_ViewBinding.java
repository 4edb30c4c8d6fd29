/*
 * Connects the name, time and content TextViews of a LoginRecordLeftAdapter row holder to views
 * found by id in an inflated row. unbind releases them and may run only once; a second call
 * throws.
 */
package att.accdab.com.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import att.accdab.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LoginRecordLeftAdapter$HoldView_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as cleared.
   */
  private LoginRecordLeftAdapter.HoldView target;

  @UiThread
  public LoginRecordLeftAdapter$HoldView_ViewBinding(LoginRecordLeftAdapter.HoldView target,
      View source) {
    this.target = target;

    // Throws if the id is missing from source or is not a TextView, naming the field in the
    // message.
    target.fragmentLoginRecordLeftListItemName = Utils.findRequiredViewAsType(source, R.id.fragment_login_record_left_list_item_name, "field 'fragmentLoginRecordLeftListItemName'", TextView.class);
    target.fragmentLoginRecordLeftListItemTime = Utils.findRequiredViewAsType(source, R.id.fragment_login_record_left_list_item_time, "field 'fragmentLoginRecordLeftListItemTime'", TextView.class);
    target.fragmentLoginRecordLeftListItemContext = Utils.findRequiredViewAsType(source, R.id.fragment_login_record_left_list_item_context, "field 'fragmentLoginRecordLeftListItemContext'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginRecordLeftAdapter.HoldView target = this.target;
    // target is nulled on the first unbind, so a null here means the bindings were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentLoginRecordLeftListItemName = null;
    target.fragmentLoginRecordLeftListItemTime = null;
    target.fragmentLoginRecordLeftListItemContext = null;
  }
}
