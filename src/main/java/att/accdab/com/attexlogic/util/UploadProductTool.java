/*
 * Turns an activity result from the gallery or the camera into a local image and hands it to
 * UploadBarterPictureTool along with this instance's upload type and callback.
 * uploadUserSelectImage dispatches on the request code. Gallery picks are resolved from their
 * content Uri to a path through MediaStore. Camera captures are read from a path the caller
 * supplies, once external storage is confirmed as mounted. createFileDirAndGetImageFilePath gives
 * callers a timestamped path under /sdcard/myImage/ to use as camera output.
 */
package att.accdab.com.attexlogic.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.text.format.DateFormat;

import att.accdab.com.R;
import att.accdab.com.attexlogic.moudel.util.Logger;
import att.accdab.com.util.MessageShowMgr;
import att.accdab.com.util.StringTool;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.Locale;

/**
 * 上传图片工具类
 */
public class UploadProductTool {
    private static final String LOG_TAG = "UploadProductTool";

    /**
     * UploadType_kyc
     */
    public static final String UploadType_kyc = "kyc";

    /**
     * UploadType_complaint
     */
    public static final String UploadType_complaint = "complaint";

    /**
     * UploadType_feedback
     */
    public static final String UploadType_feedback = "feedback";

    /**
     * UploadType_payment
     */
    public static final String UploadType_payment = "payment";

    /**
     * UploadType_c2c_voucher
     */
    public static final String UploadType_c2c_voucher = "c2c_voucher";

    /**
     * UploadType_store
     */
    public static final String UploadType_store = "store";



    /**
     * Supplies the ContentResolver for Uri lookups and the context for the upload dialog.
     */
    private Activity mActivity;//activity
    private UploadBarterPictureTool.IUploadFileResult mUploadFileResult;//回调
    /**
     * Sent as the type form field of every upload this instance starts, for example
     * UploadType_kyc.
     */
    private String mUploadImagetype;//上传类型

    /**
     * 上传图片工具类
     * @param activity
     * @param uploadFileResult
     * @param uploadImagetype
     */
    public UploadProductTool(Activity activity, UploadBarterPictureTool.IUploadFileResult uploadFileResult, String uploadImagetype) {
        mActivity = activity;
        mUploadFileResult = uploadFileResult;
        mUploadImagetype = uploadImagetype;

    }

    /**
     * 上传图片
     * @param requestCode
     * @param resultCode
     * @param data
     * @param CAMERA_FILE_PATH
     */
    public void uploadUserSelectImage(int requestCode, int resultCode, Intent data, String CAMERA_FILE_PATH) {
        // Request code 10 is a gallery pick and 11 a camera capture. Callers must start their
        // intents with these codes, and any other code is ignored.
        switch (requestCode) {
            case 10:
                // A cancelled pick, or one with no data Intent, uploads nothing and shows no
                // message.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    ImageFromAlbum(data);
                }
                break;
            case 11:
                cameraResult(resultCode, data, CAMERA_FILE_PATH);
                break;
            default:
                break;
        }
    }

    /**
     * 从图库选择
     * @param data
     */
    private void ImageFromAlbum(Intent data) {

        Uri contentUri = data.getData();
        String path = changeUriToPath(contentUri);
        // An empty path, coming from a null cursor or a row without a DATA value, shows a toast
        // and stops before any upload.
        if (TextUtils.isEmpty(path)) {
            MessageShowMgr.showToastMessage("无法获取此图片 请重新选择图片");
            return;
        }

        File file = new File(path);

        upLoadImage(file, mUploadImagetype);
    }

    /**
     * 把返回的uri转成图片路径
     * @param uri
     * @return
     */
    private String changeUriToPath(Uri uri) {
        String[] proj = {MediaStore.Images.Media.DATA};
        String file_path = null;

        //好像是android多媒体数据库的封装接口，具体的看Android文档
        Cursor c = mActivity.getContentResolver().query(uri, proj, null, null, null);
        // A null cursor, for example for a Uri the resolver cannot answer, yields null, so the
        // caller shows its retry toast.
        if (c == null) {
            return null;
        }
        //按我个人理解 这个是获得用户选择的图片的索引值
        if (c.moveToFirst()) {
            // Reached only when the cursor has a first row; an empty cursor skips this block and
            // returns null. getColumnIndexOrThrow throws if the provider has no DATA column.
            int column_index = c.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            //将光标移至开头 ，这个很重要，不小心很容易引起越界
            file_path = c.getString(column_index);
        }
        // The cursor is closed before returning, whether or not a row was found.
        c.close();
        return file_path;
    }

    /**
     * 拍照返回结果
     * @param resultCode
     * @param data
     * @param CAMERA_FILE_PATH
     */
    @SuppressLint("SdCardPath")
    private void cameraResult(int resultCode, Intent data, String CAMERA_FILE_PATH) {
        // The photo is taken from CAMERA_FILE_PATH rather than from the Intent, so the caller must
        // pass the same path the camera wrote to, such as one from
        // createFileDirAndGetImageFilePath. A cancelled capture is only logged, with no message to
        // the user.
        if (resultCode != Activity.RESULT_OK) {

            Logger.debug(LOG_TAG, StringTool.getResString(R.string.拍照失败));
            return;
        }

        // Unmounted storage is also only logged, and no upload starts.
        if (!checkSDCard()) {
            Logger.debug(LOG_TAG, StringTool.getResString(R.string.sd卡不可用));
            return;
        }

        try {
            Logger.debug("UploadBarterPictureTool", "uploadPhoto path=" + CAMERA_FILE_PATH);

            File orgfile = new File(CAMERA_FILE_PATH);

            //封装成File
            upLoadImage(orgfile, mUploadImagetype);
        } catch (Exception e) {
        }


    }

    /**
     * 判断SD卡是否存在
     *
     * @return
     */
    private boolean checkSDCard() {
        String flag = Environment.getExternalStorageState();

        // Any state other than MEDIA_MOUNTED, including a read-only mount, counts as unavailable.
        if (!flag.equals(Environment.MEDIA_MOUNTED)) {

            return false;
        }
        return true;
    }

    /**
     * 通过Intent获取图片
     *
     * @param data
     * @return
     */
    private Bitmap getBitmapByIntent(Intent data) {
        // Reads the Bitmap stored under the data extra of a camera result Intent.
        Bitmap bitmap = (Bitmap) data.getExtras().get("data");
        return bitmap;
    }

    /**
     * 创建文件目录路径
     *
     * @return
     */
    @SuppressLint("SdCardPath")
    public static String createFileDirAndGetImageFilePath() {
        // mkdirs creates the fixed directory and any missing parents before the path inside it is
        // returned.
        File file = new File("/sdcard/myImage/");                                                       //存放路径
        file.mkdirs();                                                                                  //创建目录
        String filePath = "";
        DateFormat formatter = new DateFormat();
        // The name is the current time to the second, in the China locale, so two calls within one
        // second return the same path and the later photo overwrites the earlier one.
        String cur_Date_str = formatter.format(
                "yyyyMMdd_hhmmss",
                Calendar.getInstance(Locale.CHINA))
                .toString();
        String fileName = cur_Date_str + ".jpg";
        filePath = "/sdcard/myImage/" + fileName;
        Logger.debug("UploadBarterPictureTool", "create path=" + filePath);
        return filePath;
    }

    /**
     * 方式1，将bmp以文件流的形式写入
     *
     * @param filePath
     * @param bmp
     */
    private boolean saveFile(String filePath, Bitmap bmp) {
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(filePath);                                                               //文件流输出对象
            // PNG is lossless, so the quality value of 100 has no effect here.
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);                                                  //偏好为PNG
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            //文件处理结束后调用以下方法
            try {
                // The method returns false when flushing or closing the stream throws an
                // IOException.
                fos.flush();                                                                                        //刷新输出结束操作
                fos.close();                                                                                        //关闭流输出对象
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            }
        }
        return true;
    }

    public void upLoadImage(File file, String uploadImagetype) {

        // The callback is re-registered on the shared static field before each upload, so the
        // instance that uploaded last receives the result.
        UploadBarterPictureTool.setUploadFileResult(mUploadFileResult);
        UploadBarterPictureTool.upload(file, mActivity,uploadImagetype);
    }
}
