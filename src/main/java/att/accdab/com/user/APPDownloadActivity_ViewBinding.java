package att.accdab.com.user;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import att.accdab.com.BaseTitleActivity_ViewBinding;
import att.accdab.com.R;

import butterknife.internal.Utils;

/**
 * Fills the six view fields of APPDownloadActivity for the view-binding library. The base title
 * bindings are set up first. Each view is then found by id under the source view, which defaults
 * to the window's decor view, and cast to its field type, and the quoted field name appears in the
 * error if a view is missing. unbind may run only once: it clears the stored target, sets every
 * field to null and then lets the base class unbind, while a second call throws
 * IllegalStateException. Code must not use these fields after unbinding.
 */
public class APPDownloadActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private APPDownloadActivity target;

  @UiThread
  public APPDownloadActivity_ViewBinding(APPDownloadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public APPDownloadActivity_ViewBinding(APPDownloadActivity target, View source) {
    super(target, source);

    this.target = target;

    target.activityAppdownloadQr = Utils.findRequiredViewAsType(source, R.id.activity_appdownload_qr, "field 'activityAppdownloadQr'", ImageView.class);
    target.activityAppdownloadAndroid = Utils.findRequiredViewAsType(source, R.id.activity_appdownload_android, "field 'activityAppdownloadAndroid'", LinearLayout.class);
    target.activityAppdownloadDec = Utils.findRequiredViewAsType(source, R.id.activity_appdownload_dec, "field 'activityAppdownloadDec'", TextView.class);
    target.activityAppdownloadShuiLian = Utils.findRequiredViewAsType(source, R.id.activity_appdownload_shui_lian, "field 'activityAppdownloadShuiLian'", LinearLayout.class);
    target.activityAppdownloadWebUrlImg = Utils.findRequiredViewAsType(source, R.id.activity_appdownload_web_url_img, "field 'activityAppdownloadWebUrlImg'", ImageView.class);
    target.activityAppdownloadWebUrl = Utils.findRequiredViewAsType(source, R.id.activity_appdownload_web_url, "field 'activityAppdownloadWebUrl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    APPDownloadActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityAppdownloadQr = null;
    target.activityAppdownloadAndroid = null;
    target.activityAppdownloadDec = null;
    target.activityAppdownloadShuiLian = null;
    target.activityAppdownloadWebUrlImg = null;
    target.activityAppdownloadWebUrl = null;

    super.unbind();
  }
}
