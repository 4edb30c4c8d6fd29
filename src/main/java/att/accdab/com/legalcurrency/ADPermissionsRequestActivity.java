/*
 * Handles an application for the right to publish exchange listings. The agreement link fetches
 * the agreement and opens it in WebViewActivity. The sure button requires the checkbox to be
 * ticked, then asks for the pay password in a dialog. The password goes to the be-trader
 * presenter. On success the activity opens ADSendActivty and refreshes the user info, and it
 * closes itself only after that refresh succeeds. Every failure only shows a toast.
 */
package att.accdab.com.legalcurrency;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import att.accdab.com.R;
import att.accdab.com.attexlogic.IBaseCommonView;
import att.accdab.com.attexlogic.base.BaseMyServiceEntity;
import att.accdab.com.attexlogic.base.BaseTitleActivity;
import att.accdab.com.attexlogic.moudel.entity.AgreementGetEntity;
import att.accdab.com.attexlogic.presenter.AgreementGetPresenter;
import att.accdab.com.attexlogic.presenter.LegalCurrencyADBeTraderPresenter;
import att.accdab.com.dialog.PayPasswordDialog;
import att.accdab.com.listener.CommonSuccessOrFailedListener;
import att.accdab.com.logic.UserInfoLogic;
import att.accdab.com.service.WebViewActivity;
import att.accdab.com.util.IntentTool;
import att.accdab.com.util.MessageShowMgr;
import att.accdab.com.util.StringTool;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class ADPermissionsRequestActivity extends BaseTitleActivity {

    @BindView(R.id.is_agree)
    CheckBox isAgree;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adpermissions_request);
        ButterKnife.bind(this);
        setTitle(StringTool.getResString(R.string.券券交换权限申请));
    }

    @OnClick({R.id.txt_ad_agreement, R.id.sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_ad_agreement:
                goToAgreement();
                break;
            case R.id.sure:
                // An unticked agreement blocks the request with a toast, and no password dialog is
                // shown.
                if (!isAgree.isChecked()) {
                    MessageShowMgr.showToastMessage(StringTool.getResString(R.string.请先同意协议));
                } else
                    showPasswordDialog();
                break;
        }
    }

    private void goToAgreement() {
        AgreementGetPresenter presenter = new AgreementGetPresenter();
        presenter.setViewAndContext(new IBaseCommonView<AgreementGetEntity>() {
            @Override
            public void onSuccess(AgreementGetEntity entity) {
                Bundle mBundle = new Bundle();
                mBundle.putString("title", StringTool.getResString(R.string.券券交换发布协议));
                // The agreement value is passed under the "url" key, paired with an "isUrl" flag
                // of false, together with the title.
                mBundle.putString("url", entity.data.agreement);
                mBundle.putBoolean("isUrl", false);
                IntentTool.gotoActivity(ADPermissionsRequestActivity.this, WebViewActivity.class, mBundle);
            }

            @Override
            public void onFailed(String message, String code) {
                MessageShowMgr.showToastMessage(message);
            }
        }, this);
        // Type_AD selects which agreement the presenter fetches.
        presenter.getData(AgreementGetPresenter.Type_AD);


    }

    private void showPasswordDialog() {
        PayPasswordDialog payPasswordDialog = new PayPasswordDialog();
        payPasswordDialog.setClickSureListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the entered password at the moment sure is clicked and submits it. Each
                // click starts a new request.
                beComeAd(payPasswordDialog.getPayPassword());
            }
        });
        payPasswordDialog.show(getFragmentManager(), PayPasswordDialog.class.getSimpleName());
    }

    private void beComeAd(String pwd) {
        LegalCurrencyADBeTraderPresenter legalCurrencyADBeTraderPresenter = new LegalCurrencyADBeTraderPresenter();
        legalCurrencyADBeTraderPresenter.setViewAndContext(new IBaseCommonView<BaseMyServiceEntity>() {
            @Override
            public void onSuccess(BaseMyServiceEntity entity) {
                // The next screen is opened before the user-info refresh starts. Boolean true is
                // passed to IntentTool along with the target class.
                IntentTool.gotoActivity(ADPermissionsRequestActivity.this, ADSendActivty.class, Boolean.valueOf(true));
                // This activity stays open until the refresh succeeds. If the refresh fails it
                // remains open and shows a toast.
                updateUserInfo();

            }

            @Override
            public void onFailed(String message, String code) {
                MessageShowMgr.showToastMessage(message);
            }
        }, this);
        // The pay password is the only value sent with the request.
        legalCurrencyADBeTraderPresenter.getData(pwd);
    }

    private void updateUserInfo() {
        //用 userinfo logic 刷新用户信息，成功后关闭页面
        UserInfoLogic userInfoLogic = new UserInfoLogic();
        userInfoLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
            @Override
            public void onSuccess() {
                finish();
            }

            @Override
            public void onFailed(String message, String code) {
                MessageShowMgr.showToastMessage(message);
            }
        });
        // The refresh runs with this activity as its context, and its listener finishes the
        // activity on success.
        userInfoLogic.execute(ADPermissionsRequestActivity.this);

    }

}
