/*
 * Shows the signed-in user's own payment QR code and offers ways to start a transfer from another
 * code. onCreate binds the views, fills the name and phone lines from UserSession, wires the back,
 * record-list and scan buttons, and starts a network request. When that request succeeds, its
 * callback turns person_pay_url into a QR bitmap with an overlay image. When another activity
 * returns a result, the image URI it carries is resolved to a file path through MediaStore. That
 * file is decoded as a QR code and parsed into a name and number, which go in a Bundle to
 * MyselfQrPayActivity. UserSession must already hold the full user-info chain, since bandUserInfo
 * dereferences it directly.
 */
package att.accdab.com.user;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import att.accdab.com.R;
import att.accdab.com.listener.CommonSuccessOrFailedListener;
import att.accdab.com.logic.MySelfQrLogic;
import att.accdab.com.logic.entity.MySelfQrEntity;
import att.accdab.com.logic.util.UserSession;
import att.accdab.com.service.ScanCodeActivity;
import att.accdab.com.util.DecodeTool;
import att.accdab.com.util.IntentTool;
import att.accdab.com.util.MessageShowMgr;
import att.accdab.com.util.zxing.createQrTool.CreateNorQr;
import att.accdab.com.util.zxing.decoding.DecodeImageTool;

import butterknife.BindView;
import butterknife.ButterKnife;

public class MyselfQrActivity extends Activity {

    @BindView(R.id.activity_my_qr_img)
    ImageView activityMyQrImg;
    @BindView(R.id.activity_my_qr_back)
    ImageView activityMyQrBack;
    @BindView(R.id.activity_myself_qr_list)
    TextView activityMyselfQrList;
    @BindView(R.id.activity_myself_qr_btn)
    Button activityMyselfQrBtn;
    @BindView(R.id.activity_myself_qr_nmae)
    TextView activityMyselfQrNmae;
    @BindView(R.id.activity_myself_qr_phone)
    TextView activityMyselfQrPhone;
    @BindView(R.id.activity_myself_qr_address)
    TextView activityMyselfQrAddress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myself_qr);
        // Binding must follow setContentView, because the annotated fields are looked up in the
        // inflated layout, and every later step in onCreate uses those fields.
        ButterKnife.bind(this);
        bandUserInfo();
        setClickBack();
        // The request is asynchronous, so the QR image stays blank until the success callback runs
        // bandQr.
        getQrByNet();
        setClickList();
        setClickSaoMa();
    }


    private void bandUserInfo() {
        // The name line joins real_name, three spaces, then register_number, so "Li" and "1001"
        // display as "Li   1001".
        activityMyselfQrNmae.setText(UserSession.getUserSession().mUserInfoEntity.mUserInfo.mUserInfoExtend.real_name + "   "
                + UserSession.getUserSession().mUserInfoEntity.mUserInfo.register_number);
        activityMyselfQrPhone.setText(UserSession.getUserSession().mUserInfoEntity.mUserInfo.telphone_str);
    }

    private void setClickSaoMa() {
        activityMyselfQrBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //开启扫码
                IntentTool.gotoActivity(MyselfQrActivity.this, ScanCodeActivity.class);
            }
        });
    }

    //选择图片跳转回来的方法
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The returned Intent is passed on as is; gotoPayActivity expects its getData() to hold
        // the URI of a chosen image.
        gotoPayActivity(data);
    }

    //跳转到个人转账页面
    private void gotoPayActivity(Intent data) {
        // The URI must resolve to a row with a DATA column in MediaStore, since the decoder below
        // reads the QR code from a file path.
        String path = changeUriToPath(data.getData());
        Bundle bundle = new Bundle();
        // decodeQRCode2 returns the text held in the QR image at path, and urlToShouKuanMaObjcet
        // parses that text into an entity whose name and num fill the Bundle.
        DecodeTool.ShouKuanMaEntity mShouKuanMaEntity = DecodeTool.urlToShouKuanMaObjcet(DecodeImageTool.decodeQRCode2(path));
        bundle.putString("name", mShouKuanMaEntity.name);
        // Concatenating with an empty string stores num as a String whatever its type, so the pay
        // screen reads the "number" key as text.
        bundle.putString("number", "" + mShouKuanMaEntity.num);
        IntentTool.gotoActivity(this, MyselfQrPayActivity.class, bundle, true);
    }


    //把URI转换位路径
    private String changeUriToPath(Uri uri) {
        // The projection asks for the DATA column only, which holds the image's file path.
        String[] proj = {MediaStore.Images.Media.DATA};
        //managedQuery 在activity中提供的这个方法
        Cursor actualImageCursor = managedQuery(uri, proj, null, null, null);
        // getColumnIndexOrThrow throws IllegalArgumentException if the cursor has no DATA column.
        int actual_image_column_index = actualImageCursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        //将光标移至 开头 ，这个很重要，不小心很容易引起越界
        actualImageCursor.moveToFirst();
        //最后根据索引值获取 图片的地址
        return actualImageCursor.getString(actual_image_column_index);
    }

    private void setClickList() {
        activityMyselfQrList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The record screen reads this flag under the key "isShopOrder"; false is passed
                // here.
                bundle.putBoolean("isShopOrder", false);
                IntentTool.gotoActivity(MyselfQrActivity.this, MyGetMoneyQrRecodeActivity.class, bundle);
            }
        });
    }

    private void setClickBack() {
        activityMyQrBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish closes this screen and returns to whatever activity is below it in the
                // back stack.
                MyselfQrActivity.this.finish();
            }
        });
    }


    private void getQrByNet() {
        // Declared final so the anonymous listener can read mMySelfQrEntity from this same
        // instance once the request succeeds.
        final MySelfQrLogic myQrLogic = new MySelfQrLogic();
        myQrLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
            @Override
            public void onSuccess() {
                bandQr(myQrLogic.mMySelfQrEntity);
            }

            @Override
            public void onFailed(String message, String code) {
                // On failure the QR image stays empty and only the message from the logic object
                // is shown.
                MessageShowMgr.showToastMessage(message);
            }
        });
        // This activity is passed as the context for the wait dialog; one of the two listener
        // callbacks runs when the request ends.
        myQrLogic.executeShowWaitDialog(MyselfQrActivity.this);
    }

    private void bandQr(MySelfQrEntity mSelfQrEntity) {
        // The URL from the response is the encoded content, and 150 is the size argument passed to
        // CreateNorQr.
        CreateNorQr createNorQr = new CreateNorQr(mSelfQrEntity.person_pay_url, 150);
        // The common_touming drawable is decoded into a bitmap and given to createWithLogo as the
        // logo image drawn into the code.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(),
                R.mipmap.common_touming);
        activityMyQrImg.setImageBitmap(createNorQr.createWithLogo(bitmap));
    }

}
