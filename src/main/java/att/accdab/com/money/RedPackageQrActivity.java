/*
 * Displays a QR code for a red packet's URL and lets the user share it or read it back. onCreate
 * reads the RedPackageSendEntity that the caller put under "entity". If it is absent, onCreate
 * returns before setting any listener or image. Otherwise it wires the share, long-press and back
 * actions, shows the user's register_number, and renders the URL as a bitmap sized from 230 dp.
 * Long-pressing the code opens a one-item menu that hands the URL to a handler picked by
 * DecodeQrFactory. Sharing captures the current screen as an image.
 */
package att.accdab.com.money;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import att.accdab.com.BaseActivity;
import att.accdab.com.R;
import att.accdab.com.dialog.SelectListDialog;
import att.accdab.com.logic.entity.RedPackageSendEntity;
import att.accdab.com.logic.util.AppInfoTool;
import att.accdab.com.logic.util.UserSession;
import att.accdab.com.util.DpAndPxConvert;
import att.accdab.com.util.onekeyshare.ShareTool;
import att.accdab.com.util.zxing.createQrTool.QrCombinedTool;
import att.accdab.com.util.zxing.saoMaSuccessOperation.DecodeQrFactory;
import att.accdab.com.util.zxing.saoMaSuccessOperation.IDecodeQr;

import butterknife.BindView;
import butterknife.ButterKnife;

public class RedPackageQrActivity extends BaseActivity {
    @BindView(R.id.activity_red_package_qr_img)
    ImageView activityRedPackageQrImg;
    @BindView(R.id.activity_red_package_user_id)
    TextView activityUserID;
    @BindView(R.id.activity_red_package_qr_back)
    ImageView activityRedPackageQrBack;
    @BindView(R.id.activity_red_package_qr_share)
    TextView activityRedPackageQrShare;
    /**
     * Set once in onCreate and read later by both the share handler and decodeQr.
     */
    private RedPackageSendEntity mRedPackageSendEntity;
    private Bitmap mBitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_package_qr);
        ButterKnife.bind(this);
        mRedPackageSendEntity = (RedPackageSendEntity) getIntent().getSerializableExtra("entity");
        // Without an entity, no listener is attached and no code is drawn, so the later handlers
        // never see a null entity.
        if (mRedPackageSendEntity == null)
            return;

        setRigthListenerss();
        setLongClickListener();
        setClickBack();
        activityUserID.setText(UserSession.getUserSession().mUserInfoEntity.mUserInfo.register_number);
        // The size 230 is converted with DpAndPxConvert.dip2px before being passed as the code
        // size, so the image matches the layout across screen densities.
        mBitmap = QrCombinedTool.createCode(mRedPackageSendEntity.url, DpAndPxConvert.dip2px(this, 230));
        activityRedPackageQrImg.setImageBitmap(mBitmap);
    }

    private void setClickBack() {
        activityRedPackageQrBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void setLongClickListener() {
        activityRedPackageQrImg.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                SelectListDialog selectListDialog = new SelectListDialog(RedPackageQrActivity.this, new SelectListDialog.SelectListDialogAdapterListener() {
                    @Override
                    public void onClickItem(int position) {
                        // The menu has a single entry, so the position is ignored and any choice
                        // decodes.
                        decodeQr();
                    }

                    @Override
                    public int getItemsSize() {
                        return 1;
                    }

                    @Override
                    public String getItemsText(int position) {
                        return "识别";
                    }

                    @Override
                    public String getItemsID(int position) {
                        return "1";
                    }
                });
                selectListDialog.showPopuWindow();
                // Returning false reports the long press as not consumed.
                return false;
            }
        });
    }

    /**
     * 识别二维码
     */
    private void decodeQr() {
        // Reads the stored URL string rather than decoding the pixels of the displayed bitmap.
        String url = mRedPackageSendEntity.url;
        IDecodeQr iDecodeQr = DecodeQrFactory.createQrInfoByType(url, this);
        // The factory can return null; when it does, the long-press choice simply does nothing.
        if (iDecodeQr == null)
            return;
        iDecodeQr.decodeQr(url);
    }

    private void setRigthListenerss() {
        activityRedPackageQrShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The capture is taken when tapped, so it includes the QR code and user id on
                // screen.
                Bitmap capture = AppInfoTool.capture(RedPackageQrActivity.this);
                String messageTitle = mRedPackageSendEntity.url;
                String messageContent = mRedPackageSendEntity.title;
                String webTitle = mRedPackageSendEntity.url;
                String webContent = mRedPackageSendEntity.title;
                String stVal = mRedPackageSendEntity.url;
                // The URL fills the message title, web title and final argument, while the packet
                // title fills both content fields.
                ShareTool.shareByBitmap(RedPackageQrActivity.this, "抢红包", messageTitle, messageContent, capture, webTitle, webContent, "配仓宝ATT", stVal);
            }
        });

    }
}
