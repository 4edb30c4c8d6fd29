/*
 * Links UserAuthenticationInfoLookActivity's eleven TextView fields to views found by id, and
 * clears them again. The one-argument constructor searches the activity window's decor view; the
 * two-argument one accepts any root view. Each field is assigned through
 * Utils.findRequiredViewAsType, which fails when a view is missing or has the wrong type, naming
 * the quoted field in the error. unbind clears target first, so a second call throws instead of
 * running twice.
 */
package att.accdab.com.legalcurrency;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import att.accdab.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class UserAuthenticationInfoLookActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; set to null by unbind, which is how a repeated unbind is detected.
   */
  private UserAuthenticationInfoLookActivity target;

  @UiThread
  public UserAuthenticationInfoLookActivity_ViewBinding(
      UserAuthenticationInfoLookActivity target) {
    // Uses the whole window hierarchy as the search root, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserAuthenticationInfoLookActivity_ViewBinding(UserAuthenticationInfoLookActivity target,
      View source) {
    this.target = target;

    target.nickName = Utils.findRequiredViewAsType(source, R.id.nick_name, "field 'nickName'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.sex = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sex'", TextView.class);
    target.country = Utils.findRequiredViewAsType(source, R.id.country, "field 'country'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.peopleType = Utils.findRequiredViewAsType(source, R.id.people_type, "field 'peopleType'", TextView.class);
    target.birthday = Utils.findRequiredViewAsType(source, R.id.birthday, "field 'birthday'", TextView.class);
    target.peopleTimeLimit = Utils.findRequiredViewAsType(source, R.id.people_time_limit, "field 'peopleTimeLimit'", TextView.class);
    target.work = Utils.findRequiredViewAsType(source, R.id.work, "field 'work'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.peopleId = Utils.findRequiredViewAsType(source, R.id.people_id, "field 'peopleId'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserAuthenticationInfoLookActivity target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each view reference lets the views be released while the activity object lives on.
    target.nickName = null;
    target.name = null;
    target.sex = null;
    target.country = null;
    target.address = null;
    target.peopleType = null;
    target.birthday = null;
    target.peopleTimeLimit = null;
    target.work = null;
    target.phone = null;
    target.peopleId = null;
  }
}
