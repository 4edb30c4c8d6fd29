/*
 * Uploads a picture file to the address from URLConstant.getUploadBarterPictureUrl and reports the
 * outcome through a callback. upload stores the file, updateBarterPicture shows a loading dialog
 * and computes an MD5 checksum of the file's Base64 text, and uploadFile posts the file itself
 * with that checksum and device fields. ResultListener then closes the dialog and calls the
 * IUploadFileResult. All state is static, so setUploadFileResult must be called before upload for
 * results to be reported, and a second upload replaces the file, context and dialog of the first.
 */
package att.accdab.com.util;

import android.content.Context;

import att.accdab.com.logic.net.TokenManage;
import att.accdab.com.logic.util.AppInfoTool;
import att.accdab.com.ThisApplication;
import att.accdab.com.attexlogic.moudel.util.Logger;
import att.accdab.com.attexlogic.moudel.util.Md5Tool;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

public class UploadBarterPictureTool {

    public static final String TAG_LOG = "UploadBarterPictureTool";

    private static final String SHOW_MESSAGE = "正在上传，请稍后...";
    private static final String ERROR_1 = "上传失败";

    private static Context mContext;
    private static QMUITipDialog mTipDialog;
    /**
     * Read by uploadFile for the multipart part. upload sets it before anything else, which is why
     * updateBarterPicture is reached only through upload.
     */
    private static File file;

    /**
     * updateSuccess receives data.imgUrl and data.url from a response whose code is "01". Every
     * updateFailed reason starts with ERROR_1.
     */
    public interface IUploadFileResult {
        void updateSuccess(String imgUrl, String url);
        void updateFailed(String reason);
    }
    private static IUploadFileResult mUploadFileResult;

    public static void upload(File file, Context context, String type) {
        UploadBarterPictureTool.file = file;
        updateBarterPicture(file, context, type);
    }

    private static void updateBarterPicture(final File file, Context mContext, String type) {
        UploadBarterPictureTool.mContext = mContext;
        long lSize = file.length();
        String fileName = file.getName();
        mTipDialog = new QMUITipDialog.Builder(mContext)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在加载")
                .create();
        mTipDialog.show();
        // If encoding or hashing throws here, the exception is printed, the dialog is dismissed
        // and updateFailed is called.
        try {
            // The Base64 text is used only for the log and the checksum; the request body carries
            // the file itself, not this string.
            String encodedioufile = BitmapFileAndBase64Conversion.Base64Encoder.encode(file);
            Logger.debug(TAG_LOG, "文件base64内容=" + encodedioufile);
            String md5 = Md5Tool.getMD5(encodedioufile);
            Logger.debug(TAG_LOG, "文件md5内容=" + md5);
            uploadFile(fileName, encodedioufile, md5, type);

        } catch (Exception e) {
            e.printStackTrace();
            if (mTipDialog != null) {
                mTipDialog.dismiss();
            }
            if (mUploadFileResult != null)
                mUploadFileResult.updateFailed(ERROR_1);
        }

    }

    private static void uploadFile(String fileName, String encodedioufile, String md5, final String type) {
        AsyncHttpClient client = new AsyncHttpClient();
        // Timeout in milliseconds, so 300000 is five minutes.
        client.setTimeout(300000);
        RequestParams params = new RequestParams();
        try {
            // If the file cannot be opened, the exception is printed and the request is still sent
            // without the pcb-up part.
            params.put("pcb-up", file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        params.put("checksum", md5);
        params.put("type", type);
        params.put("very_size", "2");
        params.put("token", TokenManage.Token); // 当前用户token
        params.put("dev_type", AppInfoTool.getPhoneType()); // 当前手机型号
        params.put("dev_id", AppInfoTool.getDevID());// 当前手机唯一硬件号
        params.put("version", AppInfoTool.getVersionCode(ThisApplication.getContextObject())+"");// app软件版本号
        params.put("terminal_no", AppInfoTool.getTerminal()+"");// 终端系统号
        Logger.debug(TAG_LOG, "url:" + URLConstant.getUploadBarterPictureUrl());
        Logger.debug(TAG_LOG, "file_name:" + fileName);
        client.post(URLConstant.getUploadBarterPictureUrl(), params, new ResultListener());
    }

    /**
     * Returns null for null, empty or whitespace-only input; otherwise the bytes use the platform
     * default charset. Nothing in this class calls it.
     */
    public static InputStream getStringStream(String sInputString) {
        if (sInputString != null && !sInputString.trim().equals("")) {
            try {
                ByteArrayInputStream tInputStringStream = new ByteArrayInputStream(sInputString.getBytes());
                return tInputStringStream;
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return null;
    }

    private static class ResultListener extends AsyncHttpResponseHandler {

        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
            try {
                // The dialog is closed before parsing, so it goes away even if the JSON is
                // malformed.
                if (mTipDialog != null) {
                    mTipDialog.dismiss();
                }
                // Expects a JSON body with string fields code and msg. A missing field throws
                // JSONException, which leads to updateFailed(ERROR_1).
                JSONObject json = new JSONObject(new String(responseBody));
                Logger.debug("upload_result:", "url=" + json.toString());

                String code = json.getString("code");
                String msg = json.getString("msg");
                // Only code "01" counts as success. In that case the body must contain data.imgUrl
                // and data.url, or parsing throws and updateFailed is called.
                if (code.equals("01")) {
                    if (mUploadFileResult != null) {
                        String imgUrl = json.getJSONObject("data").getString("imgUrl");
                        String url = json.getJSONObject("data").getString("url");
                        mUploadFileResult.updateSuccess(imgUrl, url);
                    }
                } else {
                    if (mUploadFileResult != null)
                        mUploadFileResult.updateFailed(ERROR_1 + ":" + msg);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                if (mUploadFileResult != null)
                    mUploadFileResult.updateFailed(ERROR_1);
            }
        }

        @Override
        public void onFailure(int statusCode, Header[] headers,
                              byte[] responseBody, Throwable error) {

            // The appended text is error.getMessage(); statusCode is not used. Here the callback
            // runs before the dialog is dismissed, the reverse of the order in onSuccess.
            if(mUploadFileResult != null)
                mUploadFileResult.updateFailed(ERROR_1 + ":" + "网络状态码：" + error.getMessage());
            if (mTipDialog != null) {
                mTipDialog.dismiss();
            }
        }
    }

    /**
     * Replaces the single shared callback, so it applies to whichever upload finishes next.
     */
    public static void setUploadFileResult(IUploadFileResult mUploadFileResult) {
        UploadBarterPictureTool.mUploadFileResult = mUploadFileResult;
    }
}
