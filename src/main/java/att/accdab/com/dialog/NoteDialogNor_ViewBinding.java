/*
 * Fills NoteDialogNor's bound view fields from an inflated view and clears them again. The
 * constructor looks up each id in the given view and casts it to TextView, and unbind nulls the
 * same four fields. unbind may be called only once.
 */
package att.accdab.com.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import att.accdab.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class NoteDialogNor_ViewBinding implements Unbinder {
  private NoteDialogNor target;

  @UiThread
  public NoteDialogNor_ViewBinding(NoteDialogNor target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a TextView, and the
    // quoted name appears in that error message.
    target.note = Utils.findRequiredViewAsType(source, R.id.note, "field 'note'", TextView.class);
    target.noteQuit = Utils.findRequiredViewAsType(source, R.id.note_quit, "field 'noteQuit'", TextView.class);
    target.noteSure = Utils.findRequiredViewAsType(source, R.id.note_sure, "field 'noteSure'", TextView.class);
    target.noteTitle = Utils.findRequiredViewAsType(source, R.id.note_title, "field 'noteTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoteDialogNor target = this.target;
    // A second unbind call fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.note = null;
    target.noteQuit = null;
    target.noteSure = null;
    target.noteTitle = null;
  }
}
