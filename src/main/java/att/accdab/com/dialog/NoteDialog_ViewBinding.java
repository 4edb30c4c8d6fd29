/*
 * Sets NoteDialog's note, noteQuit, noteSure and noteTitle fields from an inflated view and clears
 * them later. Unlike NoteDialogNor's binding, note is looked up as an EditText, so the layout must
 * hold an editable field at that id.
 */
package att.accdab.com.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import att.accdab.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class NoteDialog_ViewBinding implements Unbinder {
  private NoteDialog target;

  @UiThread
  public NoteDialog_ViewBinding(NoteDialog target, View source) {
    this.target = target;

    // Throws with the quoted field name in its message if R.id.note is absent or is not an
    // EditText.
    target.note = Utils.findRequiredViewAsType(source, R.id.note, "field 'note'", EditText.class);
    target.noteQuit = Utils.findRequiredViewAsType(source, R.id.note_quit, "field 'noteQuit'", TextView.class);
    target.noteSure = Utils.findRequiredViewAsType(source, R.id.note_sure, "field 'noteSure'", TextView.class);
    target.noteTitle = Utils.findRequiredViewAsType(source, R.id.note_title, "field 'noteTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoteDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw at the check above.
    this.target = null;

    target.note = null;
    target.noteQuit = null;
    target.noteSure = null;
    target.noteTitle = null;
  }
}
