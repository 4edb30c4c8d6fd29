/*
 * Writes a bitmap into the shared image collection through MediaStore as a JPEG named with the
 * current time in milliseconds. Every failure is reported as false instead of being thrown.
 */
package att.accdab.com.util;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.OutputStream;

public class ImgUtils {

    /**
     * 保存图片到相册. True when the picture was written.
     */
    public static boolean saveImageToGallery(Context context, Bitmap bitmap) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "att_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // insert returns null when the media provider does not create the row; nothing is written
        // then.
        if (uri == null) {
            return false;
        }
        try {
            OutputStream out = context.getContentResolver().openOutputStream(uri);
            if (out == null) {
                return false;
            }
            // Quality 100 is the highest JPEG setting; compress returns false when encoding fails,
            // and that becomes the result.
            boolean written = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.close();
            return written;
        } catch (Exception e) {
            return false;
        }
    }
}
