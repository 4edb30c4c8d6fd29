/*
 * Shows the state of the user's basic identity verification and sends the user to the matching
 * next step. getLevelInfo refreshes the user info into UserSession, then bandKyc reads
 * kyc1_status. From that status it sets the status text, the main button's label and visibility,
 * and which click listener the button gets. The request runs on create, on every onRestart, and
 * after an existing account is bound, so coming back from another screen redraws the state. In the
 * fail state the user can also fetch the review result and read it in a dialog.
 */
package att.accdab.com.legalcurrency;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import att.accdab.com.R;
import att.accdab.com.attexlogic.IBaseCommonView;
import att.accdab.com.attexlogic.base.BaseTitleActivity;
import att.accdab.com.attexlogic.moudel.entity.UserRealnameDetail;
import att.accdab.com.attexlogic.presenter.UserRealnameDetailPresenter;
import att.accdab.com.dialog.AccountBandAuthenticationDialog;
import att.accdab.com.dialog.HintDialog;
import att.accdab.com.listener.CommonSuccessOrFailedListener;
import att.accdab.com.logic.UserInfoLogic;
import att.accdab.com.logic.util.UserSession;
import att.accdab.com.util.IntentTool;
import att.accdab.com.util.MessageShowMgr;
import att.accdab.com.util.StringTool;

import butterknife.BindView;
import butterknife.ButterKnife;

public class UserAuthenticationActivity extends BaseTitleActivity {

    @BindView(R.id.go_def_authentication)
    TextView goDefAuthentication;
    @BindView(R.id.go_high_authentication)
    TextView goHighAuthentication;
    @BindView(R.id.kyc1_status)
    TextView kyc1Status;
    @BindView(R.id.look_failed_info)
    TextView lookFailedInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_authentication);
        ButterKnife.bind(this);
        setTitle(StringTool.getResString(R.string.身份认证));
        getLevelInfo();
    }

    /**
     * On failure only a toast is shown, and the screen keeps the state it showed before.
     */
    private void getLevelInfo() {
        UserInfoLogic userLevelLogic = new UserInfoLogic();
        userLevelLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
            @Override
            public void onSuccess() {
                bandKyc();
            }

            @Override
            public void onFailed(String message, String code) {
                MessageShowMgr.showToastMessage(message);
            }
        });
        userLevelLogic.execute(this);
    }

    /**
     * Hides the failed-info link first because only the fail branch shows it again; without this
     * reset, a link left visible by an earlier fail would stay after the status changes. The
     * success, fail and default branches each replace the main button's listener, and the pending
     * branch hides the button instead. Any status other than success, pending or fail falls into
     * the unverified branch, so an unknown value still offers the verify action.
     */
    private void bandKyc() {
        lookFailedInfo.setVisibility(View.GONE);
        if (UserSession.getUserSession().mUserInfoEntity.mUserInfo.kyc1_status.equals("success")) {
            kyc1Status.setText(StringTool.getResString(R.string.已认证));
            goDefAuthentication.setVisibility(View.VISIBLE);
            goDefAuthentication.setText(StringTool.getResString(R.string.查看));
            goDefLookAuthenticationInfo();
        } else if (UserSession.getUserSession().mUserInfoEntity.mUserInfo.kyc1_status.equals("pending")) {
            kyc1Status.setText(StringTool.getResString(R.string.等待审核));
            goDefAuthentication.setVisibility(View.GONE);
        } else if (UserSession.getUserSession().mUserInfoEntity.mUserInfo.kyc1_status.equals("fail")) {
            kyc1Status.setText(StringTool.getResString(R.string.认证失败));
            goDefAuthentication.setText(StringTool.getResString(R.string.去认证));
            lookFailedInfo.setVisibility(View.VISIBLE);
            setClickLookFailedListener();
            goDefAuthentication.setVisibility(View.VISIBLE);
            goDefAuthentication();
        } else {
            kyc1Status.setText(StringTool.getResString(R.string.未认证));
            goDefAuthentication.setText(StringTool.getResString(R.string.去认证));
            goDefAuthentication.setVisibility(View.VISIBLE);
            goDefAuthentication();
        }
    }

    /**
     * 设置查看失败公告
     */
    private void setClickLookFailedListener() {
        // Each click runs a new request, so the dialog always shows the latest review result.
        lookFailedInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getFailedInfobyNet();
            }
        });

    }

    /**
     * Fetches the review detail and shows its check_result text in a one-button dialog;
     * setQuitButtomIsShow(View.GONE) hides the second button, so confirm is the only way to close
     * it.
     */
    private void getFailedInfobyNet() {
        UserRealnameDetailPresenter userRealnameDetailPresenter = new UserRealnameDetailPresenter();
        userRealnameDetailPresenter.setViewAndContext(new IBaseCommonView<UserRealnameDetail>() {
            @Override
            public void onSuccess(UserRealnameDetail resultEntity) {
                HintDialog hintDialog = new HintDialog();
                hintDialog.setQuitButtomIsShow(View.GONE);
                hintDialog.setParams(StringTool.getResString(R.string.提示), resultEntity.data.check_result, StringTool.getResString(R.string.确定), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        hintDialog.dismiss();
                    }
                });
                hintDialog.show(getFragmentManager(), HintDialog.class.getSimpleName());
            }

            @Override
            public void onFailed(String message, String code) {
                MessageShowMgr.showToastMessage(message);
            }
        }, this);

        userRealnameDetailPresenter.getData();
    }

    /**
     * 跳转认证
     */
    private void goDefAuthentication() {
        // Installs the listener that opens the choice prompt; the field and this method share the
        // name goDefAuthentication.
        goDefAuthentication.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showHintDialogByIsUserOtherAccountAuthentication();
            }
        });
    }

    /**
     * Builds one prompt with two actions. The first setParams call gives a label and an action
     * that opens AccountBandAuthenticationDialog. The second sets the title, message and another
     * button that opens the manual input screen. After bindSuccess the status is reloaded and the
     * prompt closed.
     */
    private void showHintDialogByIsUserOtherAccountAuthentication() {
        HintDialog hintDialog = new HintDialog();
        hintDialog.setParams(StringTool.getResString(R.string.借用), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AccountBandAuthenticationDialog accountBandAuthenticationDialog = new AccountBandAuthenticationDialog();
                accountBandAuthenticationDialog.setListener(new AccountBandAuthenticationDialog.AccountBandAuthenticationListener() {
                    @Override
                    public void bindSuccess() {
                        getLevelInfo();
                        hintDialog.dismiss();
                    }
                });
                // This dialog goes through the support fragment manager, unlike HintDialog, so its
                // type must be a support-library dialog fragment.
                accountBandAuthenticationDialog.show(getSupportFragmentManager(), UserAuthenticationActivity.class.getSimpleName());
            }
        });
        hintDialog.setParams(StringTool.getResString(R.string.提示), getString(R.string.是否使用已有账号进行认证), StringTool.getResString(R.string.不借用), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The prompt is closed here. The status is reloaded through onRestart when the
                // user returns from the input screen.
                IntentTool.gotoActivity(UserAuthenticationActivity.this, UserAuthenticationInfoInputActivity.class);
                hintDialog.dismiss();
            }
        });
        hintDialog.show(getFragmentManager(), HintDialog.class.getSimpleName());
    }

    /**
     * 查看实名认证
     */
    private void goDefLookAuthenticationInfo() {
        goDefAuthentication.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In the success state the button only opens the screen with the submitted
                // details.
                IntentTool.gotoActivity(UserAuthenticationActivity.this, UserAuthenticationInfoLookActivity.class);
            }
        });

    }

    /**
     * 跳转高级认证
     */
    private void goHighAuthentication() {

    }


    /**
     * Reloads the status each time the activity returns after being stopped, for example after the
     * input or checking screens.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        getLevelInfo();
    }
}
