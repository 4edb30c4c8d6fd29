/*
 * Dialog that asks for a pay password and shows an optional hint line, a send button and a close
 * icon. The caller sets the hint and a send listener before the dialog is shown, and can read the
 * entry through getPayPassword while the view is bound. Closing only dismisses.
 */
package att.accdab.com.dialog;

import android.app.DialogFragment;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import att.accdab.com.R;

import butterknife.BindView;
import butterknife.ButterKnife;

public class PayPasswordDialog extends DialogFragment {
    @BindView(R.id.close)
    ImageView close;
    @BindView(R.id.pay_password)
    EditText payPassword;
    @BindView(R.id.send)
    Button send;
    @BindView(R.id.txt_hint)
    TextView txtHint;
    private String mHint;
    View.OnClickListener mSureListener;

    public void setHint(String hint) {
        mHint = hint;
    }
    /**
     * Returns the raw, untrimmed text, and works only after onCreateView has bound payPassword.
     */
    public String getPayPassword() {
        return payPassword.getText().toString();
    }
    public void setClickSureListener(View.OnClickListener listener) {
        mSureListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(R.color.transparent);
        View view = inflater.inflate(R.layout.pay_password, container, false);
        // Binds the four annotated views through PayPasswordDialog_ViewBinding.
        ButterKnife.bind(this, view);
        // With an empty hint, the hint view keeps its text from the layout.
        if (!TextUtils.isEmpty(mHint)) {
            txtHint.setText(mHint);
        }
        // Without a listener, the send button has no click action.
        if (mSureListener != null) {
            send.setOnClickListener(mSureListener);
        }
        setCloseListener();
        return view;
    }

    private void setCloseListener() {
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
