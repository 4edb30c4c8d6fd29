/*
 * Shows a merchant payment prompt with title, two messages and confirm/cancel buttons. The caller
 * passes the store number through setParams and may pass a confirm handler through
 * setMySureListener. Both are read when the view is built in onCreateView, so they must be set
 * before the dialog is shown. Tapping the first message opens AssetsTransferActivity with the
 * store number and type "2". Confirm runs the caller's handler or just closes the dialog, and
 * cancel closes it.
 */
package att.accdab.com.dialog;

import android.app.DialogFragment;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import att.accdab.com.R;
import att.accdab.com.user.AssetsTransferActivity;
import att.accdab.com.util.IntentTool;

/**
 * 商户支付提示 dialog
 *
 */
public class BusinessQrMapPayDialog extends DialogFragment {

    private TextView mTitle;
    private TextView mMessage1;
    private TextView mMessage2;
    private TextView mQuit;
    private TextView mSure;
    private String store_no;

    /**
     * Stored and read only when the first message is tapped. If it is not set, null is sent as
     * "number".
     */
    public void setParams(String store_no) {
        this.store_no = store_no;
    }

    private View.OnClickListener mSureListener;
    private View.OnClickListener mQuitListener;

    /**
     * The handler replaces the default dismiss entirely, so a supplied listener must close the
     * dialog itself if that is wanted.
     */
    public void setMySureListener(View.OnClickListener mySureListener) {
        this.mSureListener = mySureListener;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(R.color.transparent);

        View view = inflater.inflate(R.layout.common_business_map_dialog, container, false);
        bindViews(view);
        return view;
    }

    private void bindViews(View view) {
        // Plain findViewById lookups. Any id missing from the layout leaves a null field, and
        // setting its listener below would throw.
        mTitle = view.findViewById(R.id.common_dialog_new_20170305_title);
        mMessage1 = view.findViewById(R.id.common_dialog_new_20170305_message1);
        mMessage2 = view.findViewById(R.id.common_dialog_new_20170305_message2);
        mQuit = view.findViewById(R.id.common_dialog_new_20170305_quit);
        mSure = view.findViewById(R.id.common_dialog_new_20170305_sure);

        setSureListener();
        setQuitListener();

        mMessage1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The value is read at click time, so a setParams call after the view is built
                // still takes effect.
                bundle.putString("number", BusinessQrMapPayDialog.this.store_no);
                bundle.putString("type", "2");
                IntentTool.gotoActivity(getActivity(), AssetsTransferActivity.class, bundle);
            }
        });
    }

    private void setSureListener() {
        if (mSureListener == null) {
            mSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        } else {
            mSure.setOnClickListener(mSureListener);
        }
    }

    private void setQuitListener() {
        // With no quit listener stored, cancel just dismisses.
        if (mQuitListener == null) {
            mQuit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
    }
}
