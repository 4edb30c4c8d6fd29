/*
 * Reuses the registration screen to sign up someone else, with the recommender fixed and shown
 * masked. The recommender comes from the intent's "mobile" extra when present, and otherwise from
 * the logged-in user's stored phone and international code. getRecomedPhone applies the same
 * choice, and the chosen code locks the recommender's phone picker built in
 * getInternationalCodeByNet. A share button posts a registration QR link, preferring an
 * intent-supplied "qrStr" over the one fetched from the network for logged-in users.
 */
package att.accdab.com.user;

import android.text.TextUtils;
import android.view.View;

import att.accdab.com.listener.CommonSuccessOrFailedListener;
import att.accdab.com.logic.MyQrLogic;
import att.accdab.com.logic.entity.MyQrEntity;
import att.accdab.com.logic.util.UserSession;
import att.accdab.com.util.MessageShowMgr;
import att.accdab.com.util.StringTool;
import att.accdab.com.util.onekeyshare.ShareTool;
import att.accdab.com.view.InternationalPhoneView;

/**
 * 帮人注册页面
 */

public class HelpRegisterActivity extends RegisterActivity {
    /**
     * Set in bandRecommendUserPhone and read by getInternationalCodeByNet; the recommender picker
     * receives this code only if bandRecommendUserPhone has run first.
     */
    private String mSelectCode;
    /**
     * Filled asynchronously by getQrByNet; it stays null when the user is not logged in, when the
     * request fails, or until the response arrives.
     */
    MyQrEntity mMyQrEntity;

    @Override
    protected void bandRecommendUserPhone() {
        if (UserSession.getUserSession().mIsLogin) {
            getQrByNet();
        }
        activityRegisterShare.setVisibility(View.VISIBLE);
        activityRegisterRecommendUserPhone.setEnabled(false);
        // The share button defaults to visible; only an explicit false for is_Show_Btn hides it.
        if (!getIntent().getBooleanExtra("is_Show_Btn",true)){
            activityRegisterShare.setVisibility(View.GONE);
        }
        activityRegisterShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An intent-supplied qrStr always wins, and the fetched QR is used only when none
                // was passed. A tap does nothing if neither exists yet, for example before the
                // request returns.
                if (mMyQrEntity != null && TextUtils.isEmpty(getIntent().getStringExtra("qrStr")))
                    share(mMyQrEntity.qrcodeUrl);
                else if (!TextUtils.isEmpty(getIntent().getStringExtra("qrStr")))
                    share(getIntent().getStringExtra("qrStr"));
            }
        });
        activityRegisterRecommendUserPhoneGroup.setVisibility(View.VISIBLE);
        activityRegisterRecommendUserPhoneLine.setVisibility(View.VISIBLE);
        String showPhoneStr;
        if (TextUtils.isEmpty(getIntent().getStringExtra("mobile"))) {
           // Without a mobile extra this reads the session's user info directly, so a logged-in
           // session with loaded user info is a precondition here.
           showPhoneStr = StringTool.getEncryptionStringBy(UserSession.getUserSession().mUserInfoEntity.mUserInfo.telphone);
            mSelectCode=UserSession.getUserSession().mUserInfoEntity.mUserInfo.international_code;
        } else {
            showPhoneStr = StringTool.getEncryptionStringBy(getIntent().getStringExtra("mobile"));
            // Pay and red-packet codes carry no "icode"; the recommender's picker then keeps its first code.
            mSelectCode=getIntent().getExtras().getString("icode", "");
        }
        activityRegisterRecommendUserPhone.setText(showPhoneStr);
    }

    @Override
    protected void getInternationalCodeByNet() {
        mRecommendInternationalPhoneView = new InternationalPhoneView(this);
        mRecommendInternationalPhoneView.setIsCanSelect(false, mSelectCode);
        mInternationalPhoneView = new InternationalPhoneView(this);
        activityRegisterInternationalRecommendPhoneView.addView(mRecommendInternationalPhoneView.getView());
        activityRegisterInternationalPhoneView.addView(mInternationalPhoneView.getView());
    }

    private void getQrByNet() {
        final MyQrLogic myQrLogic = new MyQrLogic();
        myQrLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
            @Override
            public void onSuccess() {
                // Only stores the entity; nothing is redrawn, and the result is first used when
                // the share button is tapped.
                mMyQrEntity = myQrLogic.mMyQrEntity;
            }

            @Override
            public void onFailed(String message, String code) {
                MessageShowMgr.showToastMessage(message);
            }
        });
        myQrLogic.executeShowWaitDialog(this);
    }

    @Override
    protected String getRecomedPhone() {
        return TextUtils.isEmpty(getIntent().getStringExtra("mobile")) ? UserSession.getUserSession().mUserInfoEntity.mUserInfo.telphone : getIntent().getStringExtra("mobile");
    }

    private void share(String qrstr) {
        ShareTool.share(this, "分享注册", qrstr,"我的推广二维码", "http://cdn.example/image/logo.png", qrstr, "我的推广二维码", "配仓宝ATT", qrstr);
    }

    @Override
    protected boolean isNorRegister() {
        return false;
    }
}
