/*
 * Reads a whole file into memory and returns its bytes as one Base64 string, so the file's content
 * is held in memory both as bytes and as text.
 */
package att.accdab.com.util;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class BitmapFileAndBase64Conversion {

    public static class Base64Encoder {

        /** The file's bytes as Base64 text with no line breaks. */
        public static String encode(File file) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            InputStream in = new FileInputStream(file);
            try {
                byte[] buffer = new byte[8192];
                // read returns -1 at the end of the file, which ends the loop; with a non-empty
                // buffer it blocks until there is at least one byte, so 0 does not occur.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            } finally {
                // Closed in finally, so a failed read still releases the file, and the IOException
                // passes on to the caller.
                in.close();
            }
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        }
    }
}
