/*
 * Binds the chat activity's container field to the layout view with id conetxt and clears it on
 * unbind, with no base binding to chain to.
 */
package att.accdab.com.service;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import att.accdab.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ChatServiceActivity_ViewBinding implements Unbinder {
  private ChatServiceActivity target;

  @UiThread
  public ChatServiceActivity_ViewBinding(ChatServiceActivity target) {
    // Without an explicit root, the search starts from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatServiceActivity_ViewBinding(ChatServiceActivity target, View source) {
    this.target = target;

    target.mChatLayoutconetxt = Utils.findRequiredViewAsType(source, R.id.conetxt, "field 'mChatLayoutconetxt'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatServiceActivity target = this.target;
    // Guards against a second unbind, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the field drops the activity's reference to the bound view.
    target.mChatLayoutconetxt = null;
  }
}
