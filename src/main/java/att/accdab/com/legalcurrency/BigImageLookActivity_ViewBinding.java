/*
 * Connects BigImageLookActivity's vImageWatcherImage field to the ZoomImageView with id
 * v_image_watcher_image, and clears it again on unbind.
 */
package att.accdab.com.legalcurrency;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import att.accdab.com.R;
import att.accdab.com.view.ZoomImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BigImageLookActivity_ViewBinding implements Unbinder {
  private BigImageLookActivity target;

  @UiThread
  public BigImageLookActivity_ViewBinding(BigImageLookActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BigImageLookActivity_ViewBinding(BigImageLookActivity target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not a ZoomImageView.
    target.vImageWatcherImage = Utils.findRequiredViewAsType(source, R.id.v_image_watcher_image, "field 'vImageWatcherImage'", ZoomImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BigImageLookActivity target = this.target;
    // A second unbind finds target null and throws, so each binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vImageWatcherImage = null;
  }
}
