/*
 * Runs the sign-up screen: onCreate binds the layout's views, shows an arithmetic challenge,
 * attaches two area-code pickers and wires the click handlers. Requesting an SMS code first
 * requires the typed answer to match the challenge, then sends the phone number and selected area
 * code through GetSmsLogic. Pressing register reads all fields, checks them locally with
 * checkParams and passes them with both area codes to RegisterLogic. Success opens MainActivity
 * and closes this screen, while any failure only shows the returned message. The protected
 * getRecomedPhone and bandRecommendUserPhone can be overridden to change how the recommender's
 * phone is filled and read.
 */
package att.accdab.com.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import att.accdab.com.BaseActivity;
import att.accdab.com.MainActivity;
import att.accdab.com.R;
import att.accdab.com.listener.CommonSuccessOrFailedListener;
import att.accdab.com.logic.GetSmsLogic;
import att.accdab.com.logic.RegisterLogic;
import att.accdab.com.util.IntentTool;
import att.accdab.com.util.MessageShowMgr;
import att.accdab.com.util.SystemIntentTool;
import att.accdab.com.util.Verification;
import att.accdab.com.view.InternationalPhoneView;

import butterknife.BindView;
import butterknife.ButterKnife;

public class RegisterActivity extends BaseActivity {
    @BindView(R.id.activity_register_recommend_user_phone_line)
    TextView activityRegisterRecommendUserPhoneLine;
    @BindView(R.id.activity_register_close)
    ImageView activityRegisterClose;
    @BindView(R.id.activity_register_share)
    Button activityRegisterShare;
    @BindView(R.id.activity_register_recommend_user_phone_group)
    LinearLayout activityRegisterRecommendUserPhoneGroup;
    @BindView(R.id.activity_register_recommend_user_phone)
    EditText activityRegisterRecommendUserPhone;
    @BindView(R.id.activity_register_phone)
    EditText activityRegisterPhone;
    @BindView(R.id.activity_register_calculation_txt)
    TextView activityRegisterCalculationTxt;
    @BindView(R.id.activity_register_calculation)
    EditText activityRegisterCalculation;
    @BindView(R.id.activity_register_sms_code)
    EditText activityRegisterSmsCode;
    @BindView(R.id.activity_register_login_password)
    EditText activityRegisterLoginPassword;
    @BindView(R.id.activity_register_again_login_password)
    EditText activityRegisterAgainLoginPassword;
    @BindView(R.id.activity_register_pay_password)
    EditText activityRegisterPayPassword;
    @BindView(R.id.activity_register_again_pay_password)
    EditText activityRegisterAgainPayPassword;
    @BindView(R.id.activity_register_dec)
    TextView activityRegisterDec;
    @BindView(R.id.activity_register_btn)
    Button activityRegisterBtn;
    @BindView(R.id.activity_register_get_sms)
    TextView activityRegisterGetSms;
    @BindView(R.id.activity_register_select_mode2)
    RadioButton activityRegisterSelectMode2;
    @BindView(R.id.activity_register_select_mode1)
    RadioButton activityRegisterSelectMode1;
    @BindView(R.id.activity_register_select_mode)
    RadioGroup activityRegisterSelectMode;
    @BindView(R.id.activity_register_select_mode_viewgroup1)
    RelativeLayout activityRegisterSelectModeViewgroup1;
    @BindView(R.id.activity_register_select_mode_viewgroup2)
    RelativeLayout activityRegisterSelectModeViewgroup2;
    @BindView(R.id.activity_register_international_recommend_phone_view)
    RelativeLayout activityRegisterInternationalRecommendPhoneView;
    @BindView(R.id.activity_register_international_phone_view)
    RelativeLayout activityRegisterInternationalPhoneView;

    //算式验证码
    private Verification mVerification;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        // Binding must come before every call below, since each of them reads or sets a bound view
        // field.
        ButterKnife.bind(this);
        bandCalculationText();
        bandRecommendUserPhone();
        // Runs before the SMS and register handlers are attached, so the two area-code pickers
        // exist by the time either handler can fire; those handlers still return early if a picker
        // field is unset.
        getInternationalCodeByNet();
        clickGetSms();
        clickRegisterDec();
        cliclClose();
        clickRegisterListener();
        setClickSelectPhoneSureMoideListener();
    }

    /**
     * Creates one InternationalPhoneView for the recommender and one for the user and inserts each
     * one's view into its placeholder layout; the fields keep them so later handlers can read the
     * selected area code.
     */
    protected void getInternationalCodeByNet() {
        mRecommendInternationalPhoneView = new InternationalPhoneView(RegisterActivity.this);
        mInternationalPhoneView = new InternationalPhoneView(RegisterActivity.this);
        activityRegisterInternationalRecommendPhoneView.addView(mRecommendInternationalPhoneView.getView());
        activityRegisterInternationalPhoneView.addView(mInternationalPhoneView.getView());
    }

    private void setClickSelectPhoneSureMoideListener() {
        activityRegisterSelectModeViewgroup2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    protected boolean isNorRegister() {
        return true;
    }

    private void cliclClose() {
        activityRegisterClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RegisterActivity.this.finish();
            }
        });
    }

    /**
     * Set in getInternationalCodeByNet. The first supplies the user's own area code for both the
     * SMS request and registration; the second supplies only the recommender's area code at
     * registration.
     */
    InternationalPhoneView mInternationalPhoneView;
    InternationalPhoneView mRecommendInternationalPhoneView;

    /**
     * Builds a new arithmetic challenge and shows its text. The same instance is later asked for
     * value() when the answer is checked, and in the shown code it is generated only once, in
     * onCreate.
     */
    private void bandCalculationText() {
        mVerification = new Verification();
        mVerification.gen();
        activityRegisterCalculationTxt.setText(mVerification.toString());
    }

    private void clickGetSms() {
        activityRegisterGetSms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The answer is compared as exact text against value() turned into a string, with
                // no trimming. If value() is 12, only "12" passes, while " 12" or "012" shows the
                // error toast and no SMS is requested.
                if (!activityRegisterCalculation.getText().toString().equals(mVerification.value() + "")) {
                    MessageShowMgr.showToastMessage("计算结果错误");
                    return;
                }
                getSmsByNet();
            }
        });
    }

    /**
     * Sends the trimmed phone number, the fixed purpose "REGISTER" and the user's selected area
     * code as text. The outcome arrives only through the listener; success just shows a toast, and
     * the user then types the received code into the SMS field.
     */
    private void getSmsByNet() {
        // Returns without a message if the user's picker was never created.
        if (mInternationalPhoneView == null) {
            return;
        }
        GetSmsLogic mGetSmsLogic = new GetSmsLogic();
        mGetSmsLogic.setParams(activityRegisterPhone.getText().toString().trim(), "REGISTER", mInternationalPhoneView.getSelectAreaCode().code + "");
        mGetSmsLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
            @Override
            public void onSuccess() {
                MessageShowMgr.showToastMessage("发送短信成功");
            }

            @Override
            public void onFailed(String errorMessage, String errorCode) {
                MessageShowMgr.showToastMessage(errorMessage);
            }
        });
        // Started only after the listener is set, so both outcomes reach the toasts above.
        mGetSmsLogic.executeShowWaitDialog(this);
    }

    private void clickRegisterListener() {
        activityRegisterBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                register();
            }
        });
    }

    /**
     * Reads and trims every input, including both area codes, before validating. A RegisterLogic
     * request is sent only when checkParams accepts the inputs.
     */
    private void register() {
        // Both pickers are needed for the two area codes; if either is missing the press does
        // nothing.
        if (mInternationalPhoneView == null || mRecommendInternationalPhoneView == null) {
            return;
        }
        RegisterLogic mRegisterLogic = new RegisterLogic();
        String phone = activityRegisterPhone.getText().toString().trim();
        String loginPassword = activityRegisterLoginPassword.getText().toString().trim();
        String loginPasswordAgain = activityRegisterAgainLoginPassword.getText().toString().trim();
        String payPassword = activityRegisterPayPassword.getText().toString().trim();
        String payPasswordAgain = activityRegisterAgainPayPassword.getText().toString().trim();
        String sms = activityRegisterSmsCode.getText().toString().trim();
        String areaCode = mInternationalPhoneView.getSelectAreaCode().code + "";
        String recommendAreaCode = mRecommendInternationalPhoneView.getSelectAreaCode().code + "";

        // Read through the overridable getRecomedPhone and not checked by checkParams, so an empty
        // recommender phone is still sent.
        String recommenduser = getRecomedPhone();
        if (!checkParams(phone, loginPassword, loginPasswordAgain, payPassword, payPasswordAgain, sms)) {
            return;
        }
        // The second argument is always an empty string here. Each password is sent once; the
        // repeated entries serve only the local match check.
        mRegisterLogic.setParams(phone, "", loginPassword, payPassword, sms, recommenduser, areaCode, recommendAreaCode);
        mRegisterLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
            @Override
            public void onSuccess() {
                MessageShowMgr.showToastMessage("注册成功");
                // On success the user goes to MainActivity and this screen is finished, so Back
                // does not return to the sign-up form.
                IntentTool.gotoActivity(RegisterActivity.this, MainActivity.class);
                RegisterActivity.this.finish();
            }

            @Override
            public void onFailed(String errorMessage, String errorCode) {
                MessageShowMgr.showToastMessage(errorMessage);

            }
        });
        mRegisterLogic.executeShowWaitDialog(RegisterActivity.this);
    }

    /**
     * Returns the trimmed text of the recommender field; a subclass can override it to supply the
     * value another way.
     */
    protected String getRecomedPhone() {
        return activityRegisterRecommendUserPhone.getText().toString().trim();
    }

    /**
     * Empty here. onCreate calls it right after the challenge is shown, so an override can fill
     * the recommender views at that point.
     */
    protected void bandRecommendUserPhone() {
    }

    /**
     * Checks run in a fixed order and stop at the first failure with one toast: phone, login
     * password and pay password must be non-empty, then each password must equal its repeat, and
     * last the SMS code must be non-empty. Example: an empty SMS code together with mismatched
     * login passwords reports the login mismatch, not the missing code.
     */
    private boolean checkParams(String phone, String loginPassword, String loginPasswordAgain, String payPassword, String payPasswordAgain, String sms) {
        if (TextUtils.isEmpty(phone)) {
            MessageShowMgr.showToastMessage("请填写完整资料");
            return false;
        }
        if (TextUtils.isEmpty(loginPassword)) {
            MessageShowMgr.showToastMessage("请填写完整资料");
            return false;
        }
        if (TextUtils.isEmpty(payPassword)) {
            MessageShowMgr.showToastMessage("请填写完整资料");
            return false;
        }
        // Only the first entries were checked for emptiness; an empty repeat still fails here
        // because it cannot equal a non-empty password.
        if (!loginPassword.equals(loginPasswordAgain)) {
            MessageShowMgr.showToastMessage("二次登录密码输入不一致");
            return false;
        }
        if (!payPassword.equals(payPasswordAgain)) {
            MessageShowMgr.showToastMessage("二次支付密码输入不一致");
            return false;
        }
        if (TextUtils.isEmpty(sms)) {
            MessageShowMgr.showToastMessage("请填写完整资料");
            return false;
        }
        return true;
    }

    /**
     * Tapping the description text opens a fixed web address through SystemIntentTool.
     */
    private void clickRegisterDec() {
        activityRegisterDec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SystemIntentTool.gotoInternet("http://m.shopsite.example/site/agreement", RegisterActivity.this);
            }
        });
    }

}
