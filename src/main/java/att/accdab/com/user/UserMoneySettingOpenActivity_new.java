/*
 * Confirms either starting or revoking an engine setting with the user's payment password; the
 * mode comes from the boolean intent extra "isCanle", and a missing extra means start. onCreate
 * binds the views, then changeUi fills in the notice text, button label and title for that mode,
 * and setClickOpenListener wires the button. The click handler reads the same extra again. It
 * sends the intent's "engine_type" and the typed password to either the revoke logic or the open
 * logic. Success shows a toast and closes the screen; failure shows the server message and leaves
 * the screen open for another try.
 */
package att.accdab.com.user;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import att.accdab.com.BaseTitleActivity;
import att.accdab.com.R;
import att.accdab.com.listener.CommonSuccessOrFailedListener;
import att.accdab.com.logic.UserMoneySettingActivityNew2CanleLogic;
import att.accdab.com.logic.UserMoneySettingActivityNew2OpenLogic;
import att.accdab.com.util.MessageShowMgr;

import butterknife.BindView;
import butterknife.ButterKnife;

public class UserMoneySettingOpenActivity_new extends BaseTitleActivity {

    @BindView(R.id.activity_user_money_setting_open_new_text)
    TextView activityUserMoneySettingOpenNewText;
    /**
     * Holds the payment password. Its text is read only when the button is clicked and is passed
     * as typed, without trimming, so leading or trailing spaces reach the request.
     */
    @BindView(R.id.activity_user_money_setting_open_new_pay_password)
    EditText activityUserMoneySettingOpenNewPayPassword;
    @BindView(R.id.activity_user_money_setting_open_new_btn)
    Button activityUserMoneySettingOpenNewBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_money_setting_open_new);
        ButterKnife.bind(this);
        changeUi();
        setClickOpenListener();
    }

    private void changeUi() {
        // The notice comes from the caller's "cancel_notice" or "pay_notice" extra. A caller that
        // leaves out the matching extra passes null to setText, and the TextView shows nothing.
        final boolean isCanle = getIntent().getBooleanExtra("isCanle", false);
        if (isCanle) {
            activityUserMoneySettingOpenNewText.setText(getIntent().getStringExtra("cancel_notice"));
            activityUserMoneySettingOpenNewBtn.setText("确认撤销");
            setTitle("撤销多级引擎");
        } else {
            activityUserMoneySettingOpenNewText.setText(getIntent().getStringExtra("pay_notice"));
            activityUserMoneySettingOpenNewBtn.setText("确认开启");
            setTitle("启动多级引擎");
        }
    }

    private void setClickOpenListener() {
        activityUserMoneySettingOpenNewBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the extra again instead of storing it. The intent is not replaced in this
                // class, so this branch matches what changeUi displayed.
                if (getIntent().getBooleanExtra("isCanle", false)) {
                    //撤销
                    canle();
                } else {
                    //开启
                    openByNet();
                }
            }
        });
    }

    private void canle() {
        final UserMoneySettingActivityNew2CanleLogic userMoneySettingActivityNew2CanleLogic = new UserMoneySettingActivityNew2CanleLogic();
        // An absent "engine_type" extra is sent as null. Neither value is checked here, so
        // validating them is left to the logic class.
        userMoneySettingActivityNew2CanleLogic.setParams(getIntent().getStringExtra("engine_type"),
                activityUserMoneySettingOpenNewPayPassword.getText().toString());
        userMoneySettingActivityNew2CanleLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
            @Override
            public void onSuccess() {
                MessageShowMgr.showToastMessage("撤销成功！");
                // Closing only on success returns the user to the caller. After a failure the
                // activity stays, so the password can be corrected and the button pressed again.
                finish();
            }

            @Override
            public void onFailed(String message, String code) {
                // The toast shows message; the code argument is not displayed.
                MessageShowMgr.showToastMessage(message);
            }
        });
        userMoneySettingActivityNew2CanleLogic.executeShowWaitDialog(this);

    }

    private void openByNet() {
        UserMoneySettingActivityNew2OpenLogic userMoneySettingActivityNew2OpenLogic = new UserMoneySettingActivityNew2OpenLogic();
        userMoneySettingActivityNew2OpenLogic.setParams(getIntent().getStringExtra("engine_type"),
                activityUserMoneySettingOpenNewPayPassword.getText().toString());
        userMoneySettingActivityNew2OpenLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
            @Override
            public void onSuccess() {
                MessageShowMgr.showToastMessage("开启成功！");
                finish();
            }

            @Override
            public void onFailed(String message, String code) {
                MessageShowMgr.showToastMessage(message);
            }
        });
        userMoneySettingActivityNew2OpenLogic.executeShowWaitDialog(this);
    }
}
