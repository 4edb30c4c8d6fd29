/*
 * Shows the device id, after passing it through StringTool.getEncryptionStringBy, and binds the
 * device when the button is pressed. On click, the pay password must be six characters long and
 * the SystemInfoTool.openWife check must pass; the password is then sent through BandUserLogic. On
 * success a toast is shown and the screen closes; on failure the server message is shown as a
 * toast. onCreate binds views, then fills the id text and attaches the listener, in that order.
 */
package att.accdab.com.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import att.accdab.com.BaseTitleActivity;
import att.accdab.com.R;
import att.accdab.com.listener.CommonSuccessOrFailedListener;
import att.accdab.com.logic.BandUserLogic;
import att.accdab.com.logic.util.AppInfoTool;
import att.accdab.com.attexlogic.moudel.util.SystemInfoTool;
import att.accdab.com.util.MessageShowMgr;
import att.accdab.com.util.StringTool;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tuo.customview.VerificationCodeView;

public class BandPhoneActivity extends BaseTitleActivity {
    @BindView(R.id.activity_band_phone_btn)
    Button activityBandPhoneBtn;
    @BindView(R.id.activity_band_phone_pay_password)
    VerificationCodeView activityBandPhonePayPassword;
    @BindView(R.id.activity_band_phone_id)
    TextView activityBandPhoneId;
    /**
     * Overwritten on each press; only the click handler reads it.
     */
    private String payPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_band_phone);
        ButterKnife.bind(this);
        setTitle("绑定设备");

        bandData();
        bandPhone();
    }

    private void bandData() {
        // Only the result of getEncryptionStringBy is displayed, never the raw value from
        // AppInfoTool.getDevID.
        activityBandPhoneId.setText(StringTool.getEncryptionStringBy(AppInfoTool.getDevID()));
    }

    private void bandPhone() {
        activityBandPhoneBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payPassword = activityBandPhonePayPassword.getInputContent();
                BandUserLogic logic = new BandUserLogic();
                // Counts characters only. Empty input or "12345" shows the toast and returns,
                // while any six-character input passes.
                if (TextUtils.isEmpty(payPassword) || payPassword.length() != 6) {
                    MessageShowMgr.showToastMessage("请输入6位数字密码");
                    return;
                }
                // Runs after the password check, so a bad password is reported first; if openWife
                // returns false, nothing is sent.
                if(!SystemInfoTool.openWife()){
                    MessageShowMgr.showToastMessage("请检查您的WLAN是否开启状态再重试");
                    return;
                }

                logic.setParams(payPassword);
                logic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
                    @Override
                    public void onSuccess() {
                        MessageShowMgr.showToastMessage("绑定成功");
                        // The success toast is shown before the screen closes.
                        finish();
                    }

                    @Override
                    public void onFailed(String message, String code) {
                        MessageShowMgr.showToastMessage(message);
                    }
                });
                logic.executeShowWaitDialog(BandPhoneActivity.this);
            }
        });
    }
}
