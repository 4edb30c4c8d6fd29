/*
 * A confirmation dialog with a title, a message and two buttons. Callers store text, listeners and
 * button visibility through the setters before showing it, and onCreateView copies that state onto
 * the bound views. The quit button dismisses by default unless a quit listener was supplied, and
 * the sure button always gets whatever sure listener was set. Bindings made in onCreateView are
 * released in onDestroyView.
 */
package att.accdab.com.dialog;

import android.app.DialogFragment;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import att.accdab.com.R;
import att.accdab.com.util.ViewSettingTool;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

public class HintDialog extends DialogFragment {


    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.context)
    TextView context;
    @BindView(R.id.quit)
    TextView quit;
    @BindView(R.id.sure)
    TextView sure;
    /**
     * Set by ButterKnife.bind in onCreateView and used in onDestroyView to clear the view fields.
     */
    Unbinder unbinder;

    String mTitleTxt;
    String mContextTxt;
    View.OnClickListener mClickSureListener;
    View.OnClickListener mClickQuitListener;
    String mButtonText;
    String mButtonQuitText;
    /**
     * Both take View constants such as View.GONE, and both start visible.
     */
    int mQuitIsVisibility = View.VISIBLE;
    int mSureIsVisibility = View.VISIBLE;
    boolean mIsHtmlText = false;

    public void setParamsHtmlText(boolean isHtmlText) {
        this.mIsHtmlText = isHtmlText;
    }




    /**
     * Does not touch mButtonText, so text from an earlier four-argument call stays in effect.
     */
    public void setParams(String title, String context, View.OnClickListener clickSureListener) {
        this.mTitleTxt = title;
        this.mContextTxt = context;
        this.mClickSureListener = clickSureListener;

    }

    public void setParams(String quitString, View.OnClickListener clickQuitListener) {
        this.mClickQuitListener = clickQuitListener;
        this.mButtonQuitText = quitString;

    }


    public void setParams(String title, String context, String buttonText, View.OnClickListener clickSureListener) {
        this.mTitleTxt = title;
        this.mContextTxt = context;
        this.mButtonText = buttonText;

        this.mClickSureListener = clickSureListener;

    }

    public void setQuitButtomIsShow(int isShow) {
        this.mQuitIsVisibility = isShow;
    }


    public void setSureButtomIsShow(int isShow) {
        this.mSureIsVisibility = isShow;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(R.color.transparent);

        View rootView = inflater.inflate(R.layout.common_hint, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // An empty or null text leaves the label from the layout in place.
        if (!TextUtils.isEmpty(mButtonText)) {
            sure.setText(mButtonText);
        }
        if (!TextUtils.isEmpty(mButtonQuitText)) {
            quit.setText(mButtonQuitText);
        }
        title.setText(mTitleTxt);

        if (mIsHtmlText) {
            ViewSettingTool.TextViewSetting.bandHtmlText(mContextTxt, context);
        } else {
            context.setText(mContextTxt);
        }

        quit.setVisibility(mQuitIsVisibility);
        sure.setVisibility(mSureIsVisibility);


        // Default quit action. It is replaced below when a custom listener exists, and that
        // listener then has to dismiss the dialog itself if needed.
        quit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        if (mClickQuitListener != null) {
            quit.setOnClickListener(mClickQuitListener);
        }

        // The sure listener is passed through as it was stored, and no dismiss is added here, so
        // the sure button does not close the dialog on its own.
        sure.setOnClickListener(mClickSureListener);

        return rootView;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();


    }
}
