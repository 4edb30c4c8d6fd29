/*
 * Shows the signed-in user's QR code screen: name, registration number and a partly masked phone
 * come from the user session, and the QR link is fetched from the server. On success the link is
 * drawn as a QR bitmap and the share button is wired to it. The back image finishes the activity.
 */
package att.accdab.com.user;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import att.accdab.com.R;
import att.accdab.com.listener.CommonSuccessOrFailedListener;
import att.accdab.com.logic.MyQrLogic;
import att.accdab.com.logic.entity.MyQrEntity;
import att.accdab.com.logic.util.UserSession;
import att.accdab.com.util.DpAndPxConvert;
import att.accdab.com.util.MessageShowMgr;
import att.accdab.com.util.NumberTool;
import att.accdab.com.util.onekeyshare.ShareTool;
import att.accdab.com.util.zxing.createQrTool.CreateNorQr;

import butterknife.BindView;
import butterknife.ButterKnife;

public class MyQrActivity extends Activity{
    @BindView(R.id.activity_my_qr_img)
    ImageView activityMyQrImg;
    @BindView(R.id.activity_my_qr_back)
    ImageView activityMyQrBack;
    @BindView(R.id.activity_my_qr_name)
    TextView activityMyQrName;
    @BindView(R.id.activity_my_qr_phone)
    TextView activityMyQrPhone;
    @BindView(R.id.activity_my_qr_share)
    Button activityMyQrShare;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_qr);
        ButterKnife.bind(this);
        // Reads user info directly from UserSession, so a user must already be logged in with user
        // info loaded before this screen opens.
        bandUserInfo();
        setClickBack();
        getQrByNet();
    }

    private void bandUserInfo() {
        // Name and registration number are joined with three spaces into one line.
        activityMyQrName.setText(UserSession.getUserSession().mUserInfoEntity.mUserInfo.username+"   "+UserSession.getUserSession().mUserInfoEntity.mUserInfo.register_number);
        activityMyQrPhone.setText(NumberTool.encryptionString(UserSession.getUserSession().mUserInfoEntity.mUserInfo.telphone,3,6));
    }

    private void setClickBack() {
        activityMyQrBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void getQrByNet() {
        final MyQrLogic myQrLogic= new MyQrLogic();
        myQrLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
            @Override
            public void onSuccess() {
                bandQr(myQrLogic.mMyQrEntity);
                // The share listener is attached only after the QR link arrives, so the button
                // does nothing before that or after a failed request.
                setclickShare(myQrLogic.mMyQrEntity);
            }

            @Override
            public void onFailed(String responseMsg, String status) {
                MessageShowMgr.showToastMessage(responseMsg);
            }
        });
        // The request runs with a wait dialog; its failure only shows a toast and leaves the image
        // empty.
        myQrLogic.executeShowWaitDialog(this);
        
    }

    private void bandQr(MyQrEntity mMyQrEntity) {
        // Converts 230 dp to pixels for this device, so the QR bitmap has the same on-screen size
        // at any density.
        CreateNorQr createNorQr = new CreateNorQr(mMyQrEntity.qrcodeUrl, DpAndPxConvert.dip2px(this,230));
        activityMyQrImg.setImageBitmap(createNorQr.create());
    }

    private void setclickShare(final MyQrEntity myQrEntity) {
        activityMyQrShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The QR link is passed as the shared content and as its link targets.
                ShareTool.share(MyQrActivity.this,"分享注册",myQrEntity.qrcodeUrl,"我的推广二维码","http://storage.example/image/logo.png",myQrEntity.qrcodeUrl,"我的推广二维码","配仓宝ATT",myQrEntity.qrcodeUrl);
            }
        });
    }
}
