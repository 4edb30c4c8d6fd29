/*
 * A dialog fragment that asks the user for a piece of text. Callers set the title, hint, button
 * text and listener before it is shown, because onCreateView reads them when it builds the view.
 * Confirm hands the typed text to the listener and closes the dialog; cancel only closes it.
 * onDestroyView releases the bound views.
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
import android.widget.EditText;
import android.widget.TextView;

import att.accdab.com.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

public class NoteDialog extends DialogFragment {
    String mTitle;
    String mHint;
    String mSureBtnText;
    public void setSureBtnText(String sureBtnText) {
        mSureBtnText = sureBtnText;
    }

    public void setTitleAndHint(String title, String hint) {
        mTitle = title;
        mHint = hint;
    }

    @BindView(R.id.note_title)
    TextView noteTitle;
    @BindView(R.id.note)
    EditText note;
    @BindView(R.id.note_quit)
    TextView noteQuit;
    @BindView(R.id.note_sure)
    TextView noteSure;
    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The title feature is removed and the window background is set from R.color.touming
        // before inflating, since window features must be requested before any content is added.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(R.color.touming);
        View view = inflater.inflate(R.layout.note, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The hint is applied only inside this check, so a hint set together with an empty title
        // is ignored.
        if (!TextUtils.isEmpty(mTitle)) {
            noteTitle.setText(mTitle);
            note.setHint(mHint);
        }
        // Without custom button text, the layout's own confirm label stays.
        if (!TextUtils.isEmpty(mSureBtnText)) {
            noteSure.setText(mSureBtnText);
        }
        noteSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is passed exactly as typed and may be empty. The listener must be set
                // before confirm is tapped, because it is called here without a check.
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

    public void setNoteDialogListener(NoteDialogListener noteDialogListener) {
        mNoteDialogListener = noteDialogListener;
    }

    public interface NoteDialogListener {
        void success(String text);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is assigned only in onCreateView, so this check covers the case where the view
        // was never created.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }


}
