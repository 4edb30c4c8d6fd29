/*
 * Turns a scanned image into QR text and a content URI into a file path. Both decodeQRCode2
 * overloads hand the image to QrUtils.decodeImage and map a null result to an empty string, so
 * callers test for "" rather than null. changeUriToPath reads the MediaStore DATA column of the
 * first row of the query.
 */
package att.accdab.com.util.zxing.decoding;

import android.app.Activity;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import com.google.zxing.Result;

public class DecodeImageTool {

    /**
     * 描述:
     * 根据图片路径解析二维码内容，解析失败返回空字符串
     */
    public static String decodeQRCode2(String pathname) {

        Result result = QrUtils.decodeImage(pathname);
        if (null == result) {
            return "";
        } else {
            return result.getText();
        }

    }


    public static String decodeQRCode2(Bitmap bitmap) {
        Result result = QrUtils.decodeImage(bitmap);
        if (null == result) {
            return "";
        } else {
            return result.getText();
        }
    }

    /**
     * 描述:
     * 转换地址
     *
     * @param uri 照片的uri
     * @return 转换绝对路径
     */
    public static String changeUriToPath(Uri uri, Activity activity) {

        @SuppressWarnings("deprecation") Cursor cursor = activity.managedQuery(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (null == cursor) {
            return null;
        }
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        // Null is returned both when the query gives no cursor and when it has no rows;
        // getColumnIndexOrThrow throws IllegalArgumentException if the DATA column is absent.
        if (!cursor.moveToFirst()) {
            return null;
        }
        String path = cursor.getString(column_index);
        return path;

    }

}
