/*
 * Shows a web page in a container view with a draggable close button, and answers the page's file
 * upload requests with a picture from the camera or the gallery. The chrome client set in
 * setChooseImage stores the page's callback in uploadMessage or uploadMessageAboveL and opens the
 * source dialog in uploadPicture. Choosing the camera may first delete the previous photo on a
 * worker thread, after which mHandler calls takePhoto. onActivityResult,
 * onRequestPermissionsResult and answerNoFile each hand either a Uri or null to the stored
 * callback and then clear it.
 */
package att.accdab.com.service;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Button;

import att.accdab.com.BaseActivity;
import att.accdab.com.R;
import att.accdab.com.attexlogic.moudel.util.Logger;
import att.accdab.com.util.DpAndPxConvert;
import att.accdab.com.view.MyWebView;

import com.sonnyjack.widget.dragview.SonnyJackDragView;

import java.io.File;
import java.util.UUID;

/**
 * 无标题的webview
 */
public class WebViewnNoTitleActivity extends BaseActivity {

    /**
     * Container from the layout; initView adds the web view into it.
     */
    private ViewGroup mContext;
    private MyWebView mMyWebView;
    private final static int REQUEST_CODE_ALBUM = 1;// 相册选择的请求码
    private final static int REQUEST_CODE_CAMERA = 2;// 相机拍照的请求码
    private final static int REQUEST_CODE_PERMISSION_CAMERA = 3;// 动态获取相机权限的请求码
    /**
     * Each of these two callbacks is set to null right after it receives a value, so the same
     * request is not answered twice.
     */
    private ValueCallback<Uri> uploadMessage;// 5.0以前上传图片的值
    private ValueCallback<Uri[]> uploadMessageAboveL;//5.0以后，上传的图片值
    /**
     * Set by takePhoto before the camera starts; onActivityResult turns it into the result Uri.
     */
    private String mCurrentPhotoPath;// 相机拍照保存的路径
    /**
     * Copied from mCurrentPhotoPath after a successful capture; a non-empty value makes the next
     * camera choice delete that file first.
     */
    private String mLastPhothPath;// 上次拍照的路径，再次打开相机前删除
    private Thread mThread;// 删除上张照片的线程
    /**
     * The no-argument Handler uses the looper of the thread that constructs the activity, so
     * takePhoto runs there once the worker thread has deleted the last photo; the message content
     * is ignored.
     */
    Handler mHandler = new Handler() {// 处理删除上张照片后的操作
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            takePhoto();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_activity_webview_old);
        initView();
        // initView must run first, because setChooseImage reads the web view that initView
        // creates.
        setChooseImage();
    }

    private void initView() {
        mContext = findViewById(R.id.common_activity_webview_context);
        bandCloseCanMovesAndsetClickClose();
        mMyWebView = new MyWebView();
        String url = this.getIntent().getStringExtra("url");
        Logger.debug("WebViewnNoTitleActivity", url);
        // A missing textSize extra reads as -1 and selects the overload without a size; any other
        // value, e.g. 16, is passed to the four-argument initWebView.
        int size = this.getIntent().getIntExtra("textSize", -1);
        if (size == -1) {
            mMyWebView.initWebView(url, this, getIntent().getBooleanExtra("isUrl", false));
        } else {
            mMyWebView.initWebView(url, this, getIntent().getBooleanExtra("isUrl", false), size);
        }

        mContext.addView(mMyWebView.getView(), new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private void bandCloseCanMovesAndsetClickClose() {
        Button button = new Button(this);
        button.setText("关闭");
        button.setTextColor(Color.parseColor("#FFFFFF"));
        button.setBackgroundResource(R.drawable.round1);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Floats the button over the activity, 60 dp from the left and at the top, 40 dp in size;
        // it stays where it is dropped instead of snapping to a screen edge.
        new SonnyJackDragView.Builder()
                .setActivity(this)
                .setDefaultLeft(DpAndPxConvert.dip2px(this, 60))
                .setDefaultTop(0)
                .setNeedNearEdge(false)
                .setSize(DpAndPxConvert.dip2px(this, 40))
                .setView(button)
                .build();
    }

    /**
     * 选择图片
     */
    private void setChooseImage() {
        // Any chrome client set earlier on this web view is replaced by this one.
        mMyWebView.getWebView().setWebChromeClient(new WebChromeClient() {
            // For Android  < 5.0
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                uploadMessage = uploadMsg;
                uploadPicture();
            }

            // For Android  >= 5.0
            @SuppressWarnings("all")
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                uploadMessageAboveL = filePathCallback;
                uploadPicture();
                // Returning true tells the WebView that the app handles the request, so
                // filePathCallback must later receive a value, even null, before the page can open
                // another chooser.
                return true;
            }
        });
    }

    /**
     * 上传图片时的逻辑
     */
    public void uploadPicture() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("请选择图片上传方式");
        // Dismissing the dialog without choosing still answers the page.
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                answerNoFile();
            }
        });

        builder.setPositiveButton("相机", new DialogInterface.OnClickListener() {// 点击打开相机
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // When an earlier photo exists, it is deleted off the main thread, and the message
                // sent afterwards makes mHandler call takePhoto.
                if (!TextUtils.isEmpty(mLastPhothPath)) {
                    mThread = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            File file = new File(mLastPhothPath);
                            file.delete();
                            mHandler.sendEmptyMessage(1);
                        }
                    });
                    mThread.start();
                } else {
                    // Without the camera permission, the request goes to the system, and
                    // onRequestPermissionsResult continues with takePhoto or answerNoFile.
                    if (ActivityCompat.checkSelfPermission(WebViewnNoTitleActivity.this,
                            Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                        takePhoto();// 已有权限同意
                    } else {
                        // 申请权限
                        ActivityCompat.requestPermissions(WebViewnNoTitleActivity.this,
                                new String[]{Manifest.permission.CAMERA}, REQUEST_CODE_PERMISSION_CAMERA);
                    }
                }
            }

        });
        builder.setNegativeButton("相册", new DialogInterface.OnClickListener() {// 点击从相册选择
            @Override
            public void onClick(DialogInterface dialog, int which) {
                chooseAlbumPic();
            }
        });

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * 打开相机
     */
    private void takePhoto() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Create the File where the photo should go
        String uuidName = String.valueOf(UUID.randomUUID());
        // A random UUID file name in the app's own external Pictures directory puts each capture
        // in a new file.
        File imagePath = new File(this.getExternalFilesDir(Environment.DIRECTORY_PICTURES), uuidName + "_upload.png");
        Uri kUriString;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//7.0以上需要通过FileProvider创建一个content类型的Uri
            takePictureIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // The authority string must match a FileProvider declared for the app, or
            // getUriForFile throws.
            kUriString = FileProvider.getUriForFile(this, "att.accdab.com.fileProvider", imagePath);
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, kUriString);
        } else {
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(imagePath));
        }

        // Kept here because the camera writes to EXTRA_OUTPUT and need not return the path in its
        // result intent.
        mCurrentPhotoPath = imagePath.getAbsolutePath(); // Save a file: path for using again

        startActivityForResult(takePictureIntent, REQUEST_CODE_CAMERA);
    }

    /**
     * 选择相册的获取相册图片
     */
    private void chooseAlbumPic() {
        // GET_CONTENT with the openable category limits the pick to images that can be opened as a
        // stream; the chooser lets the user pick which app provides them.
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");//相片类型
        startActivityForResult(Intent.createChooser(i, "Image Chooser"), REQUEST_CODE_ALBUM);
    }

    /**
     * Answers the page's pending file request, if any, with no file, so that it can ask again.
     */
    private void answerNoFile() {
        if (uploadMessage != null) {
            uploadMessage.onReceiveValue(null);
            uploadMessage = null;
        }
        if (uploadMessageAboveL != null) {
            uploadMessageAboveL.onReceiveValue(null);
            uploadMessageAboveL = null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any other permission request is left to the superclass call above.
        if (requestCode != REQUEST_CODE_PERMISSION_CAMERA) return;
        // An empty grantResults array, as when the request is interrupted, counts as a denial and
        // answers with no file.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            takePhoto();
            return;
        }
        answerNoFile();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_ALBUM || requestCode == REQUEST_CODE_CAMERA) {
            // If no request is pending, for example because the page was already answered, the
            // result is dropped.
            if (null == uploadMessage && null == uploadMessageAboveL) return;
            // A cancelled or failed pick answers with no file, and the RESULT_OK block below is
            // then skipped.
            if (resultCode != Activity.RESULT_OK) {
                answerNoFile();
            }

            if (resultCode == Activity.RESULT_OK) {
                Uri result = null;
                switch (requestCode) {
                    case REQUEST_CODE_ALBUM:
                        // The gallery app returns the picked item's Uri in the intent data;
                        // without data, the result stays null.
                        if (data != null) {
                            result = data.getData();

                        }
                        break;
                    case REQUEST_CODE_CAMERA:
                        // An empty path leaves result null, so null is delivered.
                        if (TextUtils.isEmpty(mCurrentPhotoPath)) {
                            break;
                        }
                        File file = new File(mCurrentPhotoPath);
                        Uri uri = Uri.fromFile(file);
                        // Asks the media scanner to index the new photo, then keeps its path so
                        // the next camera choice deletes it.
                        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
                        result = Uri.fromFile(file);
                        mLastPhothPath = mCurrentPhotoPath;
                        break;
                    default:
                        break;
                }
                if (uploadMessage != null) {
                    uploadMessage.onReceiveValue(result);
                    uploadMessage = null;
                }

                if (uploadMessageAboveL != null) {

                    // The single result is wrapped in a one-element array for the newer callback.
                    uploadMessageAboveL.onReceiveValue(new Uri[]{result});
                    uploadMessageAboveL = null;
                }
            }
        }
    }


}
