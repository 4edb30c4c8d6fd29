/*
 * Static shortcut for a plain QR bitmap at level M; it returns null whenever the encoding fails.
 */
package att.accdab.com.util.zxing.createQrTool;

import android.graphics.Bitmap;

public class QrCombinedTool {

    public static Bitmap createCode(String content, int size) {
        return new CreateNorQr(content, size).create();
    }
}
