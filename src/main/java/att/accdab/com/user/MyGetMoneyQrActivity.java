/*
 * Shows the merchant's payment QR code. onCreate binds the views, starts a store-info request and
 * wires the back button and the two menu buttons. Only after that request succeeds does bandData
 * start a second request for the QR payload. When that second request succeeds, store_pay_url
 * becomes a QR bitmap with a logo, and name, id and phone are filled from UserSession rather than
 * from the fetched data. A failure at either step only shows a toast, leaving the image and texts
 * as the layout set them.
 */
package att.accdab.com.user;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import att.accdab.com.R;
import att.accdab.com.listener.CommonSuccessOrFailedListener;
import att.accdab.com.logic.MyGetMonetQrLogic;
import att.accdab.com.logic.StoreInfoLogic;
import att.accdab.com.logic.entity.StoreInfoEntity;
import att.accdab.com.logic.util.UserSession;
import att.accdab.com.util.IntentTool;
import att.accdab.com.util.MessageShowMgr;
import att.accdab.com.util.zxing.createQrTool.CreateNorQr;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Extends plain Activity rather than BaseTitleActivity, so it has no shared title bar and uses its
 * own back image instead.
 */
public class MyGetMoneyQrActivity extends Activity {
    @BindView(R.id.activity_my_get_money_qr_img)
    ImageView activityMyGetMoneyQrImg;
    @BindView(R.id.activity_my_get_money_qr_menu1)
    RelativeLayout activityMyGetMoneyQrMenu1;
    @BindView(R.id.activity_my_get_money_qr_menu2)
    RelativeLayout activityMyGetMoneyQrMenu2;
    @BindView(R.id.activity_my_get_money_qr_back)
    ImageView activityMyGetMoneyQrBack;
    @BindView(R.id.activity_my_get_money_qr_user_name)
    TextView activityMyGetMoneyQrUserName;
    @BindView(R.id.activity_my_get_money_qr_address)
    TextView activityMyGetMoneyQrAddress;
    @BindView(R.id.activity_my_get_money_qr_id)
    TextView activityMyGetMoneyQrId;
    @BindView(R.id.activity_my_get_money_qr_phone)
    TextView activityMyGetMoneyQrPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_my_get_money_qr);
        ButterKnife.bind(this);
        // The request is started before the click handlers are set, but the handlers do not depend
        // on it. The menus and back button therefore work while it is pending or after it fails.
        getDataByNet();
        clickBack();
        clickMenu1();
        clickMenu2();
    }

    private void getDataByNet() {
        StoreInfoLogic storeInfoLogic = new StoreInfoLogic();
        storeInfoLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
            @Override
            public void onSuccess() {
                // storeInfoLogic is read inside its own callback, where it holds the parsed result
                // once the request has succeeded.
                bandData(storeInfoLogic.mStoreInfoEntity);
            }

            @Override
            public void onFailed(String msg, String code) {
                MessageShowMgr.showToastMessage(msg);
            }
        });
        storeInfoLogic.executeShowWaitDialog(MyGetMoneyQrActivity.this);
    }

    private void clickBack() {
        activityMyGetMoneyQrBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void clickMenu1() {
        activityMyGetMoneyQrMenu1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentTool.gotoActivity(MyGetMoneyQrActivity.this, MyGetMoneyQrRecodeActivity.class);
            }
        });
    }

    private void clickMenu2() {
        activityMyGetMoneyQrMenu2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentTool.gotoActivity(MyGetMoneyQrActivity.this, BussinessOrderActivity.class);
            }
        });
    }

    private void bandData(StoreInfoEntity entity) {
        MyGetMonetQrLogic myGetMonetQrLogic = new MyGetMonetQrLogic();
        myGetMonetQrLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
            @Override
            public void onSuccess() {
                // The QR encodes store_pay_url at a size of 150, with the common_att image decoded
                // from resources as its logo.
                CreateNorQr createNorQr = new CreateNorQr(myGetMonetQrLogic.mMyGetMonetQrEntity.store_pay_url, 150);
                activityMyGetMoneyQrImg.setImageBitmap(createNorQr.createWithLogo(BitmapFactory.decodeResource(getResources(), R.mipmap.common_att)));
                // These texts come from UserSession, not from either response, so they show
                // whatever the session holds when this callback runs.
                activityMyGetMoneyQrUserName.setText(UserSession.getUserSession().mUserInfoEntity.mUserInfo.mStoreInfo.nickname);
                activityMyGetMoneyQrId.setText(UserSession.getUserSession().mUserInfoEntity.mUserInfo.register_number);
                String telphone_str = UserSession.getUserSession().mUserInfoEntity.mUserInfo.telphone_str;
                activityMyGetMoneyQrPhone.setText(telphone_str);
            }

            @Override
            public void onFailed(String msg, String code) {
                MessageShowMgr.showToastMessage(msg);
            }
        });
        myGetMonetQrLogic.executeShowWaitDialog(MyGetMoneyQrActivity.this);
    }
}
