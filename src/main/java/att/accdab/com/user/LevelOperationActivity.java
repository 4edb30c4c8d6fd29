/*
 * Screen that confirms a level change by asking for a six-character payment password. The amount,
 * its unit, the title and the target level all come from intent extras set by the caller. Pressing
 * the pay button checks the password length, then sends the level and password through
 * LevelOperationLogic. A successful reply shows a toast and closes the screen, while a failure
 * shows the server's message and leaves the screen open for another try.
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
import att.accdab.com.logic.LevelOperationLogic;
import att.accdab.com.util.MessageShowMgr;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tuo.customview.VerificationCodeView;

public class LevelOperationActivity extends BaseTitleActivity {


    @BindView(R.id.activity_level_operation_score)
    TextView activityLevelOperationScore;
    @BindView(R.id.activity_level_operation_pay_password)
    VerificationCodeView activityLevelOperationPayPassword;
    @BindView(R.id.activity_level_operation_pay)
    Button activityLevelOperationPay;
    @BindView(R.id.activity_level_operation_score_danwei)
    TextView activityLevelOperationScoreDanwei;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_level_operation);
        setTitle(getIntent().getStringExtra("text"));
        // Must follow setContentView and come before bandMoney, since the annotated fields stay
        // null until the layout is inflated and bound.
        ButterKnife.bind(this);
        // Only fills in text; the pay button has no effect until setClickPayListener runs next.
        bandMoney();

        setClickPayListener();
    }

    private void bandMoney() {
        // Both texts are shown exactly as passed in the "money" and "danwei" extras, with no
        // formatting here.
        activityLevelOperationScore.setText(getIntent().getStringExtra("money"));
        activityLevelOperationScoreDanwei.setText(getIntent().getStringExtra("danwei"));
    }

    private void setClickPayListener() {
        activityLevelOperationPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pay();
            }
        });
    }

    private void pay() {
        String password = activityLevelOperationPayPassword.getInputContent();
        // Rejects empty input and any length other than six, so "12345" or "1234567" shows the
        // toast and sends nothing.
        if (TextUtils.isEmpty(password) || password.length() != 6) {
            MessageShowMgr.showToastMessage("请输入6位数字密码");
            return;
        }
        LevelOperationLogic logic = new LevelOperationLogic();
        // The target level comes from the "level" extra, so the caller must supply it alongside
        // the amount.
        logic.setParams(getIntent().getStringExtra("level"), password);
        logic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
            @Override
            public void onSuccess() {
                MessageShowMgr.showToastMessage("升级成功");
                // Closes the screen only on success.
                finish();
            }

            @Override
            public void onFailed(String msg, String code) {
                // The failure code is ignored; only the message is shown.
                MessageShowMgr.showToastMessage(msg);
            }
        });
        // Starts the request with a wait dialog tied to this activity; the listener above receives
        // the result.
        logic.executeShowWaitDialog(this);
    }
}
