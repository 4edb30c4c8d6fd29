/*
 * Takes the result of a gallery pick (request code 10) or a camera capture (request code 11),
 * turns it into a File and hands it to UploadBarterPictureTool with an upload type string. A
 * gallery result is resolved from its content Uri to a filesystem path through the MediaStore DATA
 * column. A camera result arrives as a Bitmap, which is written as a JPEG under /sdcard/myImage
 * before upload. The Activity and the result callback given to the constructor are reused for
 * every upload.
 */
package att.accdab.com.util;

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

import att.accdab.com.attexlogic.moudel.util.Logger;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.Locale;

public class UploadProductTool {

    /*
            ;认证   kyc
        payment=支付    payment
        complaint=投诉  complaint
        feedback=反馈   feedback
        c2c_voucher=c2c商户上传付款凭证   c2c_voucher
             store=店铺

     */

    //身份认证
    public static final String UploadType_kyc = "kyc";
    //店铺
    public static final String UploadType_store = "store";
    //支付类型
    public static final String UploadType_payment = "payment";
    public static final String UploadType_feedback = "feedback";
    public static final String UploadType_complaint = "complaint";
    public static final String UploadType_c2c_voucher = "c2c_voucher";


    private Activity mActivity;
    private UploadBarterPictureTool.IUploadFileResult mUploadFileResult;

    private static final String LOG_TAG = "UploadProductTool";

    public UploadProductTool(Activity activity , UploadBarterPictureTool.IUploadFileResult uploadFileResult) {
        mActivity = activity;
        mUploadFileResult  = uploadFileResult;
    }

    //选择图片后回传
    public void uploadUserSelectImage(int requestCod, int resultCode, Intent data, String uploadType) {
        // Request code 10 is the gallery pick and 11 the camera; any other code is ignored, so a
        // caller can pass every onActivityResult through here.
        switch (requestCod) {
            case 10://从照片中选择
                if (resultCode == Activity.RESULT_OK) {
                    ImageFromAlbum(data, uploadType);
                }
                break;

            case 11:
                cameraResult(resultCode, data, uploadType);
                break;

            default:
                break;
        }
    }

    /**
     * 从相册获取
     *
     * @param data
     * @param uploadType
     */
    private void ImageFromAlbum(Intent data, String uploadType) {
        Uri uri = data.getData();
        // A null or empty path, for example when the Uri's row has no DATA value, ends the flow
        // with a toast and no upload.
        String path = changeUriToPath(uri);
        if (TextUtils.isEmpty(path)) {
            MessageShowMgr.showToastMessage("无法获取此图片 请重新选择图片");
            return;
        }

        File file = new File(path);
        upLoadImage(file, uploadType);
    }

    /**
     * 根据Uri 查询出路径
     *
     * @param uri
     * @return
     */
    private String changeUriToPath(Uri uri) {
        String path = null;

        //1.确定要查询的字段
        String[] proj = {MediaStore.Images.Media.DATA};

        //2.查询
        Cursor cursor = mActivity.getContentResolver().query(uri, proj, null, null, null);

        // If the cursor has no rows the path stays null; the cursor is closed in finally even when
        // the column lookup throws.
        try {
            if (cursor.moveToFirst()) {
                //3.获取索引
                int index = cursor.getColumnIndexOrThrow(proj[0]);
                //4.获取路径
                path = cursor.getString(index);
            }
        } finally {
            //5.关闭游标
            cursor.close();
        }

        return path;
    }

    /**
     * 拍照保存
     *
     * @param intent
     * @param uploadType
     */
    @SuppressLint("SdCardPath")
    private void cameraResult(int resultCode, Intent intent, String uploadType) {
        // The checks run in order: capture result, storage mounted, then save. Each failure only
        // logs and returns without uploading.
        if (resultCode != Activity.RESULT_OK) {//拍照失败
            Logger.debug(LOG_TAG, "拍照失败");
            return;
        }

        if (!checkSDCard()) {
            Logger.debug(LOG_TAG, "sd卡不可用");
            return;
        }

        Bitmap bitmap = getBitmapByIntent(intent);

        String filePath = createFileDirAndGetImageFilePath();

        boolean isSaveSuccess = saveFile(filePath, bitmap);

        if (!isSaveSuccess) {
            Logger.debug(LOG_TAG, "文件保存失败");
            return;
        }
        File saveFile = new File(filePath);
        upLoadImage(saveFile, uploadType);
    }

    //检查sd卡是否可用
    private boolean checkSDCard() {
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
            return false;
        return true;
    }

    private Bitmap getBitmapByIntent(Intent mIntent) {
        // Reads the Bitmap stored under the "data" extra of the result Intent.
        return (Bitmap) mIntent.getExtras().get("data");
    }

    //生成文件所存放的文件夹 与具体文件path
    @SuppressLint("SdCardPath")
    private String createFileDirAndGetImageFilePath() {
        // The result of mkdirs is not checked; a folder that cannot be created shows up later as a
        // FileNotFoundException in saveFile.
        File fileDir = new File("/sdcard/myImage/");
        fileDir.mkdirs();

        String fileName;
        DateFormat df = new DateFormat();
        // The name is the current time to the second plus .jpg, so two captures in the same second
        // map to the same file.
        fileName = df.format("yyyyMMdd_HHmmss", Calendar.getInstance(Locale.CHINA)) + ".jpg";

        return "/sdcard/myImage/" + fileName;
    }

    private boolean saveFile(String filePath, Bitmap bitmap) {
        FileOutputStream outputStream = null;

        try {
            //1.生成文件
            outputStream = new FileOutputStream(filePath);
            //2.压缩图片并保存
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return false;
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.flush();
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    return false;
                }
            }
        }

        return true;
    }

    //上传图片
    public void upLoadImage(File file, String uploadType) {
        // The result callback is set on the static tool before every upload, because that tool
        // holds a single callback that other callers may replace.
        UploadBarterPictureTool.setUploadFileResult(mUploadFileResult);
        UploadBarterPictureTool.upload(file, mActivity, uploadType);

    }

}
