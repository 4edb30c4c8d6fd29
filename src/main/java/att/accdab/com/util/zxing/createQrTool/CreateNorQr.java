/*
 * Renders text as a square QR bitmap mSize pixels wide. encode asks the ZXing QR writer for a bit
 * matrix at a chosen error-correction level, using UTF-8 and a one-module quiet zone, then paints
 * set modules black and the rest white into an ARGB bitmap. create uses level M. createWithLogo
 * uses level H and then draws the logo, stretched, into a centred square a fifth of the side wide.
 * An encoding failure yields null, and the logo step passes that null on untouched.
 */
package att.accdab.com.util.zxing.createQrTool;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

/**
 * 生成二维码: a black-on-white QR code of the given side in pixels, optionally with a logo in its centre.
 */
public class CreateNorQr {

    private final String mContent;
    private final int mSize;

    public CreateNorQr(String content, int size) {
        mContent = content;
        mSize = size;
    }

    public Bitmap create() {
        return encode(ErrorCorrectionLevel.M);
    }

    /**
     * The logo covers the middle fifth; the high error correction level keeps the code readable under it.
     */
    public Bitmap createWithLogo(Bitmap logo) {
        Bitmap qr = encode(ErrorCorrectionLevel.H);
        if (qr == null || logo == null) {
            return qr;
        }
        // Example: mSize 500 gives side 100 and left 200, so the logo fills 200..300 on both axes.
        // Integer division drops any remainder, so mSize 502 gives side 100 and left 201.
        int side = mSize / 5;
        int left = (mSize - side) / 2;
        // A null source rect draws the whole logo scaled into the destination square, whatever the
        // logo's own aspect ratio.
        new Canvas(qr).drawBitmap(logo, null, new Rect(left, left, left + side, left + side), null);
        return qr;
    }

    private Bitmap encode(ErrorCorrectionLevel level) {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.ERROR_CORRECTION, level);
        hints.put(EncodeHintType.MARGIN, 1);
        try {
            // The writer scales the code to fill mSize by mSize. Content or a size that ZXing
            // rejects, such as empty content, ends in the catch below as null.
            BitMatrix matrix = new QRCodeWriter().encode(mContent, BarcodeFormat.QR_CODE, mSize, mSize, hints);
            int[] pixels = new int[mSize * mSize];
            for (int y = 0; y < mSize; y++) {
                for (int x = 0; x < mSize; x++) {
                    // Row-major order: module (x, y) lands at y * mSize + x, which matches the
                    // stride of mSize given to setPixels.
                    pixels[y * mSize + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(mSize, mSize, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, mSize, 0, 0, mSize, mSize);
            return bitmap;
        } catch (WriterException | IllegalArgumentException e) {
            return null;
        }
    }
}
