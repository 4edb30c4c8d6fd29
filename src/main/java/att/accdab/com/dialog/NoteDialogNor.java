/*
 * Shows a title-less dialog with a title, a note text, a confirm button and a quit button. The
 * caller sets the title and text, an optional confirm label and the listener before the dialog is
 * shown, because onCreateView reads these fields once when it builds the view. Confirm passes the
 * note's current text to the listener and dismisses, while quit only dismisses. ButterKnife binds
 * the views in onCreateView, and the stored Unbinder clears them in onDestroyView.
 */
package att.accdab.com.dialog;

import android.app.DialogFragment;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import att.accdab.com.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

public class NoteDialogNor extends DialogFragment {
    @BindView(R.id.note)
    TextView note;
    @BindView(R.id.note_quit)
    TextView noteQuit;
    @BindView(R.id.note_sure)
    TextView noteSure;
    @BindView(R.id.note_title)
    TextView noteTitle;
    Unbinder unbinder;
    String mTitle;
    String mText;
    String mSureBtnText;
    public void setSureBtnText(String btnText) {
        mSureBtnText = btnText;
    }
    /**
     * Both values are applied only when title is non-empty, so a text given with an empty title is
     * ignored.
     */
    public void setTitleAndHint(String title, String text) {
        mTitle = title;
        mText = text;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The title feature has to be requested before the window content is set, which is why
        // this runs ahead of inflating.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(R.color.touming);
        View view = inflater.inflate(R.layout.note3, container, false);
        // Binds the four annotated TextViews through NoteDialogNor_ViewBinding; they stay null
        // until this runs.
        unbinder = ButterKnife.bind(this, view);
        // The text is gated on the title: when the title is empty, both views keep the text from
        // the layout.
        if (!TextUtils.isEmpty(mTitle)) {
            noteTitle.setText(mTitle);
            note.setText(mText);
        }
        // Without a label, the confirm button keeps its text from the layout.
        if (!TextUtils.isEmpty(mSureBtnText)) {
            noteSure.setText(mSureBtnText);
        }
        noteSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the note text as it is displayed, which is the layout default when no
                // title was set.
                mNoteDialogListener.success(note.getText().toString());
                dismiss();
            }
        });
        noteQuit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return view;
    }

    public NoteDialogListener mNoteDialogListener;
    public void setNoteDialogListener(NoteDialogListener listener) {
        mNoteDialogListener = listener;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This is null only if the view was never created.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * Callback that receives the note text when confirm is tapped.
     */
    public interface NoteDialogListener {
        public void success(String context);
    }
}
