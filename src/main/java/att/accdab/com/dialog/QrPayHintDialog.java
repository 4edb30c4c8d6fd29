/*
 * Confirmation dialog with an optional message, a confirm button driven by a listener the caller
 * supplies, and a quit button that dismisses. The message and the listener must be set before the
 * view is created, because onCreateView reads them once.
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

public class QrPayHintDialog extends DialogFragment {
    @BindView(R.id.qr_pay_hint_quit)
    TextView qrPayHintQuit;
    @BindView(R.id.qr_pay_hint_sure)
    TextView qrPayHintSure;
    @BindView(R.id.qr_pay_hint_message)
    TextView qrPayHintMessage;
    String mMessage;
    View.OnClickListener mSureListener;
    public void setMessage(String message) {
        mMessage = message;
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(R.color.touming);
        View view = inflater.inflate(R.layout.qr_pay_hint, container, false);
        ButterKnife.bind(this, view);
        // The message view is made visible only when a message is given; otherwise it keeps the
        // visibility set in the layout.
        if (!TextUtils.isEmpty(mMessage)) {
            qrPayHintMessage.setVisibility(View.VISIBLE);
            qrPayHintMessage.setText(mMessage);
        }
        // Unlike quit, confirm does not dismiss on its own. The listener passed in decides what
        // happens, and a null listener leaves the button with no click action.
        qrPayHintSure.setOnClickListener(mSureListener);
        qrPayHintQuit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public void setSureListener(View.OnClickListener mSureListener) {
        this.mSureListener = mSureListener;
    }
}
