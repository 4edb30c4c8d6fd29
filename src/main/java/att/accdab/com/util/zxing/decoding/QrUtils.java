/*
 * Decodes one QR code from an image file or a bitmap. The path variant first reads only the bounds
 * and picks a power-of-two sample size that brings both sides to MAX_SIDE or less. It then decodes
 * the file downsampled and hands that bitmap to the bitmap variant. The bitmap variant copies the
 * pixels into a luminance source, binarizes them with HybridBinarizer, and runs the QR reader with
 * TRY_HARDER and UTF-8. It returns null on any exception, which includes finding no code.
 */
package att.accdab.com.util.zxing.decoding;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.util.EnumMap;
import java.util.Map;

/**
 * Reads a QR code from a picture. Null when the picture cannot be read or holds no code.
 */
public class QrUtils {

    private static final int MAX_SIDE = 1024;

    public static Result decodeImage(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // Example: a 3000x2000 picture doubles sample to 2, then 4, giving 750x500. Bounds that
        // stay non-positive for an unreadable file leave sample at 1.
        while (options.outWidth / sample > MAX_SIDE || options.outHeight / sample > MAX_SIDE) {
            sample *= 2;
        }
        // A fresh Options object turns inJustDecodeBounds back off, so the second decode returns
        // pixels and not just sizes.
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        return bitmap == null ? null : decodeImage(bitmap);
    }

    public static Result decodeImage(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        try {
            return new QRCodeReader().decode(
                    new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))), hints);
        } catch (Exception e) {
            return null;
        }
    }
}
