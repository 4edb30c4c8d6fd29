package att.accdab.com.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import att.accdab.com.R;
import att.accdab.com.view.GifView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds gifView. unbind() clears it and throws if called a second time.
 */
public class AnimationWaitDialog_ViewBinding implements Unbinder {
  private AnimationWaitDialog target;

  @UiThread
  public AnimationWaitDialog_ViewBinding(AnimationWaitDialog target, View source) {
    this.target = target;

    // Throws at bind time if gif_view is missing or is not a GifView.
    target.gifView = Utils.findRequiredViewAsType(source, R.id.gif_view, "field 'gifView'", GifView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnimationWaitDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gifView = null;
  }
}
