/*
 * Loads the app's update configuration behind a wait dialog and, once it arrives, fills the
 * download page with two QR codes, the version note and three click targets. Each click handler
 * reads the configuration entity held by getConfigLogic, so every listener here is attached only
 * after a successful load. On failure, the server message is shown as a toast and this class
 * attaches no click listeners.
 */
package att.accdab.com.user;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import att.accdab.com.BaseTitleActivity;
import att.accdab.com.R;
import att.accdab.com.dialog.NoteDialogNor;
import att.accdab.com.listener.CommonSuccessOrFailedListener;
import att.accdab.com.logic.GetConfigLogic;
import att.accdab.com.util.DpAndPxConvert;
import att.accdab.com.util.MessageShowMgr;
import att.accdab.com.util.SystemDownloadTool;
import att.accdab.com.util.SystemIntentTool;
import att.accdab.com.util.zxing.createQrTool.QrCombinedTool;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * APP下载
 */
public class APPDownloadActivity extends BaseTitleActivity {
    @BindView(R.id.activity_appdownload_qr)
    ImageView activityAppdownloadQr;
    @BindView(R.id.activity_appdownload_android)
    LinearLayout activityAppdownloadAndroid;
    @BindView(R.id.activity_appdownload_dec)
    TextView activityAppdownloadDec;
    @BindView(R.id.activity_appdownload_shui_lian)
    LinearLayout activityAppdownloadShuiLian;
    @BindView(R.id.activity_appdownload_web_url_img)
    ImageView activityAppdownloadWebUrlImg;
    @BindView(R.id.activity_appdownload_web_url)
    LinearLayout activityAppdownloadWebUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appdownload);
        // Binding must come before the callbacks below, which use the bound views.
        ButterKnife.bind(this);
        setTitle("APP下载");

        // Declared final so the anonymous listeners can read its entity after the load finishes
        // and again at click time.
        final GetConfigLogic getConfigLogic = new GetConfigLogic();

        getConfigLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
            @Override
            public void onSuccess() {
                // The QR code for h5_link is drawn at 230 dp, converted to pixels for this screen.
                Bitmap bitmap = QrCombinedTool.createCode(getConfigLogic.mGetUpdateConfigEntity.h5_link, DpAndPxConvert.dip2px(APPDownloadActivity.this,230));
                activityAppdownloadQr.setImageBitmap(bitmap);
                activityAppdownloadAndroid.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each tap hands pack_link to the download helper.
                        SystemDownloadTool.download(APPDownloadActivity.this, getConfigLogic.mGetUpdateConfigEntity.pack_link);
                    }
                });
                activityAppdownloadDec.setText(getConfigLogic.mGetUpdateConfigEntity.version_note);

                setClickShuiLianDpwnload(getConfigLogic.mGetUpdateConfigEntity.sl_url);
                activityAppdownloadWebUrlImg.setImageBitmap(QrCombinedTool.createCode(getConfigLogic.mGetUpdateConfigEntity.h5_url, DpAndPxConvert.dip2px(APPDownloadActivity.this,230)));
                activityAppdownloadWebUrl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A confirmation dialog names h5_url and asks the user to close the
                        // browser to return; only its success callback opens the browser.
                        NoteDialogNor noteDialogNor = new NoteDialogNor();
                        noteDialogNor.setTitleAndHint("提示","该功能将跳转到浏览器中打开" + getConfigLogic.mGetUpdateConfigEntity.h5_url + "，返回配仓宝APP请关闭浏览器");
                        noteDialogNor.setNoteDialogListener(new NoteDialogNor.NoteDialogListener() {
                            @Override
                            public void success(String note) {
                                SystemIntentTool.gotoInternet(getConfigLogic.mGetUpdateConfigEntity.h5_url, APPDownloadActivity.this);
                            }
                        });
                        noteDialogNor.show(getFragmentManager(), "NoteDialog");
                    }
                });

            }

            @Override
            public void onFailed(String message, String code) {
                MessageShowMgr.showToastMessage(message);
            }
        });
        // Starts the request; the listener above runs when it finishes.
        getConfigLogic.executeShowWaitDialog(this);

    }

    /**
     * sl_url is captured once the configuration loads, so every tap opens that same value in the
     * browser.
     */
    private void setClickShuiLianDpwnload(final String sl_url) {
        activityAppdownloadShuiLian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SystemIntentTool.gotoInternet(sl_url, APPDownloadActivity.this);
            }
        });
    }
}
