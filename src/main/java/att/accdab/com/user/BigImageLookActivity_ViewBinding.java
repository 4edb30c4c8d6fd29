/*
 * Binds the viewer's ZoomImageView field to its layout view and clears it again on unbind; the
 * one-argument constructor looks the view up from the window's decor view.
 */
package att.accdab.com.user;

import android.support.annotation.UiThread;
import android.view.View;

import att.accdab.com.BaseTitleActivity_ViewBinding;
import att.accdab.com.R;
import att.accdab.com.view.ZoomImageView;

import butterknife.internal.Utils;

public class BigImageLookActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private BigImageLookActivity target;

  @UiThread
  public BigImageLookActivity_ViewBinding(BigImageLookActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BigImageLookActivity_ViewBinding(BigImageLookActivity target, View source) {
    super(target, source);

    this.target = target;

    target.vImageWatcherImage = Utils.findRequiredViewAsType(source, R.id.v_image_watcher_image, "field 'vImageWatcherImage'", ZoomImageView.class);
  }

  @Override
  public void unbind() {
    BigImageLookActivity target = this.target;
    // A second unbind fails fast because target was set to null the first time, so the clear-out
    // runs once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vImageWatcherImage = null;

    super.unbind();
  }
}
