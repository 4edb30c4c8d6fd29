/*
 * Shows a slider captcha in a full-width, untitled dialog and reports a passed check to the
 * caller. onCreateView sizes the window and binds the Captcha view. bandcaptChaListener then loads
 * the image from ValidationImageTool and installs the callbacks. A pass calls the
 * ValidationDataDialogListener, if one is set, and closes the dialog. The strings each callback
 * returns are handed back to the Captcha view.
 */
package att.accdab.com.dialog;

import android.app.DialogFragment;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import att.accdab.com.R;
import att.accdab.com.util.TimerTool;
import att.accdab.com.util.ValidationImageTool;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.luozm.captcha.Captcha;

/**
 * <p>此dialog为封装好验证码dialog，需要使用时直接调用dialog的显示方法show</p>
 */
public class ValidationDataDialog extends DialogFragment {

    Unbinder unbinder;
    @BindView(R.id.captCha)
    Captcha captCha;
    /**
     * ValidationDataDialogListener 验证通过的监听器
     */
    public ValidationDataDialogListener mValidationDataDialogListener;

    @Nullable
    @Override
    public View onCreateView( LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(R.color.touming);
        Window window = getDialog().getWindow();
        // Clearing the decor padding lets the MATCH_PARENT width below reach the screen edges,
        // while the height still follows the content.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        if (attributes != null) {
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(attributes);
        }
        View view = inflater.inflate(R.layout.common_validation, container,
                false);
        unbinder = ButterKnife.bind(this, view);
        bandcaptChaListener();
        return view;
    }

    /**
     * <p>动态设置验证码图片并监听验证结果</p>
     */
    private void bandcaptChaListener() {
        // maxFailedCount:验证失败到达此数量后,会重新获取验证图片
        captCha.setMaxFailedCount(100);

        captCha.setBitmap(ValidationImageTool.getValidationImage());

        captCha.setCaptchaListener(new Captcha.CaptchaListener() {
            @Override
            public String onAccess(long time) {
                // The listener is optional, hence the null check. It must be set before the user
                // passes the check, because nothing records a pass that happens earlier.
                if (mValidationDataDialogListener != null) {
                    mValidationDataDialogListener.validationDataSuccess();
                }
                dismiss();
                // time is the solve time the library reports, written as milliseconds; for
                // example, 850 gives "验证通过,耗时850毫秒".
                return "验证通过,耗时" + time + "毫秒";
            }

            @Override
            public String onFailed(int i) {
                // i is the running failure count, so the third miss returns "验证失败,已失败3次".
                return "验证失败,已失败" + i + "次";
            }

            @Override
            public String onMaxFailed() {
                return "验证失败";
            }

        });
    }


    private void timer() {
        TimerTool timerTool = new TimerTool();
        timerTool.start(1000, 1000, 1, new TimerTool.onTimerListener() {
            @Override
            public void complete() {
                dismiss();
            }

            @Override
            public void timer() {

            }
        });
    }


    public interface ValidationDataDialogListener {
        void validationDataSuccess();
    }

    /**
     * setValidationDataDialogListener 验证通过的监听器
     */
    public void setValidationDataDialogListener(ValidationDataDialogListener validationDataDialogListener) {
        this.mValidationDataDialogListener = validationDataDialogListener;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is null when the view was never created, so the check skips unbinding then.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
