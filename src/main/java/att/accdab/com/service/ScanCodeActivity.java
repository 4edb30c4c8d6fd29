/*
 * Scan screen built on CaptureActivity, adding a title, back buttons and an album button for
 * picking an image instead of using the camera. Scanned text arrives through the dataIsOK and
 * getData overrides. Picked images come back through onActivityResult, which turns the Uri into a
 * file path, decodes the QR text and hands it on. In both paths DecodeQrFactory chooses an
 * IDecodeQr handler from the text and stores it in mDecodeQr, and that handler processes the
 * content.
 */
package att.accdab.com.service;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import att.accdab.com.R;
import att.accdab.com.dialog.UploadImageDialog;
import att.accdab.com.util.zxing.activity.CaptureActivity;
import att.accdab.com.util.zxing.decoding.DecodeImageTool;
import att.accdab.com.util.zxing.saoMaSuccessOperation.DecodeQrFactory;
import att.accdab.com.util.zxing.saoMaSuccessOperation.IDecodeQr;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * 扫码
 */
public class ScanCodeActivity extends CaptureActivity implements View.OnClickListener {

    /**
     * Handler chosen for the latest decoded text. Set by dataIsOK or onActivityResult, and null
     * when the factory finds no match.
     */
    protected IDecodeQr mDecodeQr;
    @BindView(R.id.tv_title)
    TextView mTitle;

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, ScanCodeActivity.class);
    }

    /**
     * Same as the one-argument version, plus a "type" string extra.
     */
    public static Intent getCallingIntent(Context context, String type) {
        Intent intent = new Intent(context, ScanCodeActivity.class);
        intent.putExtra("type", type);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.public_scacode_head);
        ButterKnife.bind(this);
        mTitle.setText("扫  码");
        // Runs after setContentView, because it looks up the album button with findViewById and
        // that button must already be inflated.
        setClickXiangce();
    }

    private void setClickXiangce() {
        TextView button = (TextView) findViewById(R.id.btn_rigth_group_text);
        button.setText("相册");
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectImage();
            }
        });
    }

    private void selectImage() {
        UploadImageDialog dialog = new UploadImageDialog();
        // Passing false turns off the dialog's camera option, leaving image picking.
        dialog.setisCanCameraUpload(false);
        dialog.show(getFragmentManager(), "RegisteredBusinessesActivity");
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each step returns silently on missing data: a cancelled pick, a path that can't be
        // resolved, an image without a readable QR code, or text no handler accepts.
        if (data == null) {
            return;
        }
        final Uri uri = data.getData();
        if (uri == null) {
            return;
        }
        String path = DecodeImageTool.changeUriToPath(uri, this);
        if (TextUtils.isEmpty(path)) {
            return;
        }
        String qrCodeInfo = DecodeImageTool.decodeQRCode2(path);
        if (TextUtils.isEmpty(qrCodeInfo)) {
            return;
        }
        mDecodeQr = DecodeQrFactory.createQrInfoByType(qrCodeInfo, this);
        if (mDecodeQr == null) {
            return;
        }
        mDecodeQr.decodeQr(qrCodeInfo);
    }

    @Override
    public boolean dataIsOK(String info) {
        mDecodeQr = DecodeQrFactory.createQrInfoByType(info, this);
        if (mDecodeQr == null) {
            return false;
        }
        return true;
    }

    @Override
    public void getData(String codeInfo) {
        // Relies on dataIsOK having returned true for this same text first; otherwise mDecodeQr
        // may be null or left over from an earlier scan.
        mDecodeQr.decodeQr(codeInfo);
    }

    @OnClick({R.id.back, R.id.back_arrow})
    @Override
    public void onClick(View view) {
        // Both back views only finish the activity. Clicks reach this method through the generated
        // binding.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.back_arrow:
                finish();
                break;

        }
    }

}
