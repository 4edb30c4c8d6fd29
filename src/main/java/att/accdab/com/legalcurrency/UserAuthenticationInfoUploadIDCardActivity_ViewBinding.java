/*
 * Binds UserAuthenticationInfoUploadIDCardActivity's three ImageViews and three LinearLayout
 * upload areas by id, and wires the next button to onViewClicked. unbind undoes all of this. Views
 * are looked up under the activity's decor view or under a given root. Every lookup is required,
 * so a missing id or a wrong view type fails at bind time rather than later. The button is kept in
 * a field only so that unbind can detach its listener.
 */
package att.accdab.com.legalcurrency;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import att.accdab.com.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class UserAuthenticationInfoUploadIDCardActivity_ViewBinding implements Unbinder {
  private UserAuthenticationInfoUploadIDCardActivity target;

  /**
   * The next button, held so unbind can remove the click listener set on it.
   */
  private View view2131297799;

  @UiThread
  public UserAuthenticationInfoUploadIDCardActivity_ViewBinding(
      UserAuthenticationInfoUploadIDCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserAuthenticationInfoUploadIDCardActivity_ViewBinding(
      final UserAuthenticationInfoUploadIDCardActivity target, View source) {
    this.target = target;

    View view;
    target.positiveImage = Utils.findRequiredViewAsType(source, R.id.positive_image, "field 'positiveImage'", ImageView.class);
    target.uploadPositiveImage = Utils.findRequiredViewAsType(source, R.id.upload_positive_image, "field 'uploadPositiveImage'", LinearLayout.class);
    target.backImage = Utils.findRequiredViewAsType(source, R.id.back_image, "field 'backImage'", ImageView.class);
    target.uploadBackImage = Utils.findRequiredViewAsType(source, R.id.upload_back_image, "field 'uploadBackImage'", LinearLayout.class);
    target.handPeopleidImage = Utils.findRequiredViewAsType(source, R.id.hand_peopleid_image, "field 'handPeopleidImage'", ImageView.class);
    target.uploadHandPeopleidImage = Utils.findRequiredViewAsType(source, R.id.upload_hand_peopleid_image, "field 'uploadHandPeopleidImage'", LinearLayout.class);
    // The description names the method this view triggers, so a missing button is reported against
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.next_btn, "method 'onViewClicked'");
    view2131297799 = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap does not call submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserAuthenticationInfoUploadIDCardActivity target = this.target;
    // Calling unbind a second time finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.positiveImage = null;
    target.uploadPositiveImage = null;
    target.backImage = null;
    target.uploadBackImage = null;
    target.handPeopleidImage = null;
    target.uploadHandPeopleidImage = null;

    // Removing the listener drops the listener's reference to the activity, so the button no
    // longer keeps the activity alive.
    view2131297799.setOnClickListener(null);
    view2131297799 = null;
  }
}
