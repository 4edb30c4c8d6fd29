/*
 * Binds the four views of UserSelectIsShowNoteDialog's layout into its package-visible fields, and
 * clears them again on unbind.
 */
package att.accdab.com.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import att.accdab.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class UserSelectIsShowNoteDialog_ViewBinding implements Unbinder {
  private UserSelectIsShowNoteDialog target;

  @UiThread
  public UserSelectIsShowNoteDialog_ViewBinding(UserSelectIsShowNoteDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from the layout or the view has another
    // type, so a layout change shows up at bind time.
    target.note = Utils.findRequiredViewAsType(source, R.id.note, "field 'note'", TextView.class);
    target.noteQuit = Utils.findRequiredViewAsType(source, R.id.note_quit, "field 'noteQuit'", TextView.class);
    target.noteSure = Utils.findRequiredViewAsType(source, R.id.note_sure, "field 'noteSure'", TextView.class);
    target.note2Check = Utils.findRequiredViewAsType(source, R.id.note2_check, "field 'note2Check'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserSelectIsShowNoteDialog target = this.target;
    // target is nulled before the fields, so a second unbind call throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.note = null;
    target.noteQuit = null;
    target.noteSure = null;
    target.note2Check = null;
  }
}
