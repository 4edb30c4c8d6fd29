/*
 * Uploads one image as multipart form data and reports the outcome through a callback registered
 * beforehand. upload stores the image in static state, shows a loading dialog and Base64-encodes
 * and hashes the image. uploadFile then posts the stored image on an IO thread, and the encoding
 * catch, onError or onGetResultSuccess dismisses the dialog and calls updateFailed or
 * updateSuccess. All state is static, so it holds one upload at a time. setUploadFileResult must
 * run before upload for any result to be delivered.
 */
package att.accdab.com.attexlogic.util;

import att.accdab.com.logic.net.ServerSetting;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import att.accdab.com.R;
import att.accdab.com.attexlogic.moudel.CommonMoudel;
import att.accdab.com.attexlogic.moudel.entity.UploadResultEntity;
import att.accdab.com.attexlogic.moudel.util.Logger;
import att.accdab.com.attexlogic.moudel.util.Md5Tool;
import att.accdab.com.util.BitmapFileAndBase64Conversion;
import att.accdab.com.util.DateTool;
import att.accdab.com.util.StringTool;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 上传图片
 */
public class UploadBarterPictureTool {
    private static final String TAG_LOG = "UploadBarterPictureTool";
    /**
     * Set by setUploadFileResult. Every result path checks it for null and silently reports
     * nothing when it is unset.
     */
    private static IUploadFileResult mUploadFileResult;

    private static Context mContext;//上下文
    private static final String SHOW_MESSAGE= StringTool.getResString(R.string.正在上传);
    private static QMUITipDialog mTipDialog;

    private static final String ERROR_1 = StringTool.getResString(R.string.上传失败);


    /**
     * Holds the image being uploaded. uploadFile builds the request body from it, and
     * onGetResultSuccess decodes it into the bitmap given to updateSuccess, so it must stay on
     * disk until the reply arrives.
     */
    private static File file;


    /**
     * 上传文件
     *
     * @param filePath 文件
     * @param mContext 上下文
     * @param type     上传类型
     */
    public static void upload(File filePath, Context mContext, String type) {
        // This is stored first because uploadFile reads the static field, not its own arguments,
        // when building the multipart part.
        file = filePath;
        updateBarterPicture(filePath, mContext, type);
    }


    /**
     * 用户上传图片
     *
     * @param speech   文件
     * @param mContext 上下文
     * @param type     上传类型
     */
    private static void updateBarterPicture(File speech, Context mContext, String type) {
        UploadBarterPictureTool.mContext = mContext;
        /*获取图片后转64位处理*/
        long size = speech.length();
        String fileName = speech.getName();

        //显示加载
        mTipDialog = new QMUITipDialog.Builder(mContext)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(StringTool.getResString(R.string.Loading))
                .create();
        // The upload callbacks dismiss this dialog (onGetResultSuccess and onError), or the catch below if encoding fails.
        mTipDialog.show();
        // Encoding and hashing must succeed before the request is sent. Any exception here ends
        // the upload with ERROR_1 and no network call.
        try {
            /*转成64位*/
            String base64 = BitmapFileAndBase64Conversion.Base64Encoder.encode(speech);

            String md5 = Md5Tool.getMD5(base64);

            //完成上传
            uploadFile(fileName, base64, md5, type);
        } catch (Exception e) {
            e.printStackTrace();
            if (mTipDialog != null)
                mTipDialog.dismiss();
            if (mUploadFileResult != null)
                mUploadFileResult.updateFailed(ERROR_1);
        }

    }


    /**
     * 上传文件
     *
     * @param fileName         文件名
     * @param fileBase64Data   文件内容base64 data
     * @param fileContentParam 做md5运算的filecontent
     */
    private static void uploadFile(final String fileName, final String fileBase64Data, final String fileContentParam, final String type) {
        // The part is named pcb-up, with a current-milliseconds .jpg file name and an image/jpeg
        // type whatever the image really is. Its body streams the static file directly.
        final MultipartBody.Part body = MultipartBody.Part.createFormData("pcb-up", DateTool.getCurrentDataMillisecond() + ".jpg", RequestBody.create(MediaType.parse("image/jpeg"), file));

        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        map.put("very_size", "2");

        CommonMoudel mModuler = new CommonMoudel();
        // The request goes to a separate upload server URL. Callbacks are observed on the main
        // thread so the dialog and the callback can touch UI.
        mModuler.getIGetNetDataMethods(ServerSetting.url("https://upload.sample-app.example/")).uploadOne(map, body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<UploadResultEntity>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(UploadResultEntity value) {
                onGetResultSuccess(value);
            }

            @Override
            public void onError(Throwable e) {
                if (mUploadFileResult != null) {
                    // A missing local image shows up as an error message containing No such file
                    // or directory, which gets a retake-photo hint. Any other error appends the
                    // throwable's message after ERROR_1.
                    if (e.getMessage() != null && e.getMessage().indexOf("No such file or directory") != -1) {
                        mUploadFileResult.updateFailed(ERROR_1 + "文件保存失败，没有找到该图片，请重新拍照上传");
                    } else
                        mUploadFileResult.updateFailed(ERROR_1 + ":网络状态码：" + e.getMessage());
                }
                if (mTipDialog != null)
                    mTipDialog.dismiss();
            }

            @Override
            public void onComplete() {
            }
        });

    }


    private static void onGetResultSuccess(UploadResultEntity attUserLoginEntity) {
        if (mTipDialog != null)
            mTipDialog.dismiss();
        Logger.debug("upload_result:", "url=" + attUserLoginEntity.data.url + " imgurl=" + attUserLoginEntity.data.imgUrl);
        String code = attUserLoginEntity.code;

        String mMessage = attUserLoginEntity.msg;
        // Only the code 01 counts as success. Any other code reports ERROR_1 + ":" + msg from the
        // server reply.
        if (code.equals("01")) {
            if (mUploadFileResult != null) {
                String short_link = attUserLoginEntity.data.imgUrl;
                String permanent_link = attUserLoginEntity.data.url;

                // The bitmap is decoded from the local image, not downloaded. decodeFile returns
                // null when the image cannot be decoded, and that null is passed on as is.
                Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());

                mUploadFileResult.updateSuccess(short_link, permanent_link, bitmap);
            }
        } else {
            if (mUploadFileResult != null) {
                mUploadFileResult.updateFailed(ERROR_1 + ":" + mMessage);
            }
        }
    }


    /**
     * Replaces the single static callback, so the most recent caller receives the result of any
     * upload still in flight.
     */
    public static void setUploadFileResult(IUploadFileResult uploadFileResult) {
        mUploadFileResult = uploadFileResult;
    }

    /**
     * updateSuccess receives the reply's imgUrl as ShortLink, its url as permanentLink and the
     * locally decoded bitmap.
     */
    public interface IUploadFileResult {
        /**
         * 更新失败
         *
         * @param message 提示消息
         */
        public void updateFailed(String message);

        /**
         * 上传成功
         *
         * @param ShortLink     短链接
         * @param permanentLink 长链接
         */
        public void updateSuccess(String ShortLink, String permanentLink, Bitmap pictureBm);
    }
}
