/*
 * Shows a fingerprint prompt and runs recognition while the dialog is visible. The caller passes a
 * FingerprintManagerCompat.AuthenticationCallback through setSoterBiometricStateCallback before
 * showing. onCreateView creates a FingerprintTool on API 23 and higher and starts recognition with
 * that callback. onDestroyView stops recognition and then releases the ButterKnife bindings. The
 * only user control is the quit text, which dismisses the dialog.
 */
package att.accdab.com.dialog;

import android.app.DialogFragment;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.hardware.fingerprint.FingerprintManagerCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import att.accdab.com.R;
import att.accdab.com.util.FingerprintTool;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

/** 指纹验证 Dialog */
public class FingerprintLoginDialog extends DialogFragment{
    /**
     * Kept from ButterKnife.bind so onDestroyView can release the bound views.
     */
    Unbinder unbinder;

    @BindView(R.id.activity_fingerprint_dialog_quit)
    TextView activityFingerprintDialogQuit;
    /**
     * Exists only on API 23 and higher. Every use is guarded by the same SDK check, so it is never
     * touched while null.
     */
    FingerprintTool mFingerprintTool;
    FingerprintManagerCompat.AuthenticationCallback mListener;

    /**
     * Read once when the view is created. Setting it after the dialog is shown does not affect the
     * recognition already running.
     */
    public void setSoterBiometricStateCallback(FingerprintManagerCompat.AuthenticationCallback listener) {
        this.mListener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(R.color.touming);
        View view = inflater.inflate(R.layout.activity_fingerprint_dialog, container, false);
        unbinder = ButterKnife.bind(this, view);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mFingerprintTool = new FingerprintTool(getActivity());
        }

        setClickQuit();

        startCheckFingerprint();

        return view;
    }

    /** 点击退出 */
    private void setClickQuit() {
        activityFingerprintDialogQuit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FingerprintLoginDialog.this.dismiss();
            }
        });
    }

    /** 开始验证指纹 */
    private void startCheckFingerprint() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mFingerprintTool.startFingerprint(mListener);
        }
    }

    @Override
    public void onDestroyView() {//销毁
        // Recognition is stopped before unbinding, so no recognition stays active after the view
        // is gone.
        super.onDestroyView();
        //关闭验证指纹
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mFingerprintTool.stopFingerprint();
        }
        unbinder.unbind();
    }
}
