/*
 * Shows an HTML note with sure and quit buttons and a checkbox that lets the user stop seeing it.
 * The caller first calls checkIsShowDialog with a preference key, which also remembers that key,
 * and shows the dialog only when it returns true. On sure with the box checked, "0" is stored
 * under that key through SharedPreferencesTool, so later checks return false. Then the registered
 * NoteDialogListener is called and the dialog closes. The key and text survive recreation through
 * onSaveInstanceState; the listener does not.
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
import android.widget.CheckBox;
import android.widget.TextView;

import att.accdab.com.R;
import att.accdab.com.ThisApplication;
import att.accdab.com.util.SharedPreferencesTool;
import att.accdab.com.util.ViewSettingTool;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * <p>此dialog为封装好提示的dialog，需要使用时直接调用dialog的显示方法show</p>
 * <p>使用方法：setTextContext设置文本信息</p>
 * <p>.setNoteDialogListener当Sure按钮点击后回调dialog</p>
 * <p>.checkIsShowDialog用户选择是否显示dialog这时候判断dialog显示还是隐藏</p>
 * <p>如果用户选择不显示 Sure按钮点击时会保存状态 并且回调dialog,下次可直接调用NoteDialogListener回调dialog</p>
 */
public class UserSelectIsShowNoteDialog extends DialogFragment {

    Unbinder unbinder;
    @BindView(R.id.note)
    TextView note;
    @BindView(R.id.note_quit)
    TextView noteQuit;
    @BindView(R.id.note_sure)
    TextView noteSure;
    @BindView(R.id.note2_check)
    CheckBox note2Check;

    /**
     * 是否显示dialog的key。保存的值为空时显示, "0"为不显示
     */
    private String mIsShowDialogKey;
    /**
     * TextView内的文本内容
     */
    private String mTextContext = "";

    public UserSelectIsShowNoteDialog() {

    }

    /**
     * 设置显示界面文本信息
     *
     * @param textContext
     */
    public void setTextContext(String textContext) {
        mTextContext = textContext;
    }

    /**
     * <p>用户选择是否显示dialog这时候判断dialog显示还是隐藏</p>
     *
     * @return is IsShowDialog?
     */
    public boolean checkIsShowDialog(String isShowDialogKey) {
        // Kept for the sure handler, so this call must come before the dialog is shown, or a
        // checked box has no key to save under.
        mIsShowDialogKey = isShowDialogKey;
        String isShowDialog = (String) SharedPreferencesTool.getParam(ThisApplication.getContextObject(),
                mIsShowDialogKey, "");
        // Any non-empty saved value hides the dialog, not only "0". A key never written yields the
        // default "" and so returns true.
        if (TextUtils.isEmpty(isShowDialog)) {
            return true;
        }
        return false;
    }

    @Nullable
    @Override
    public View onCreateView( LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(R.color.touming);
        View view = inflater.inflate(R.layout.note2, container,
                false);
        unbinder = ButterKnife.bind(this, view);
        // Values set by the setters are lost when the fragment is recreated, so the key and text
        // are read back from the state written in onSaveInstanceState.
        if (savedInstanceState != null) {
            mIsShowDialogKey = savedInstanceState.getString("isShowDialogKey");
            mTextContext = savedInstanceState.getString("textContext", "");
        }
        ViewSettingTool.TextViewSetting.bandHtmlText(mTextContext, note);
        noteSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (note2Check.isChecked()) {
                    SharedPreferencesTool.setParam(ThisApplication.getContextObject(), mIsShowDialogKey, "0");
                }
                // Skipped when no listener is set, e.g. after the dialog is recreated. The callback
                // runs before the dialog is dismissed.
                if (mNoteDialogListener != null) {
                    mNoteDialogListener.success();
                }
                dismiss();
            }
        });
        // Quit closes the dialog without saving the checkbox and without calling the listener.
        noteQuit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return view;
    }


    public interface NoteDialogListener {
        void success();
    }

    public NoteDialogListener mNoteDialogListener;

    public void setNoteDialogListener(NoteDialogListener noteDialogListener) {
        this.mNoteDialogListener = noteDialogListener;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("isShowDialogKey", mIsShowDialogKey);
        outState.putString("textContext", mTextContext);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder stays null if the view was never created, so unbind is skipped then.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
