/*
 * Measures and empties the app's internal and external cache folders. getTotalCacheSize walks both
 * with the recursive getFolderSize and formats the sum through getFormatSize; clearAllCache runs
 * deleteDir on the same two folders. A folder that is null or missing counts as 0 and is skipped.
 */
package att.accdab.com.util;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;

/**
 * The app's cache folders (internal and external): their total size, and clearing them.
 */
public class DataCleanManager {

    public static String getTotalCacheSize(Context context) throws Exception {
        // getExternalCacheDir returns null when external storage is not available; getFolderSize
        // counts that as 0 bytes.
        long size = getFolderSize(context.getCacheDir()) + getFolderSize(context.getExternalCacheDir());
        return getFormatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        deleteDir(context.getExternalCacheDir());
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        // listFiles returns null when the folder cannot be read, so such a folder adds nothing to
        // the size.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    private static void deleteDir(File dir) {
        if (dir == null || !dir.exists()) {
            return;
        }
        // Only the contents are removed; the cache folder itself is kept.
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory()) {
                    // Emptied first, because File.delete fails on a folder that is not empty.
                    deleteDir(child);
                }
                child.delete();
            }
        }
    }

    /** 1536 bytes gives "1.50KB"; under a kilobyte gives "0K". */
    private static String getFormatSize(double size) {
        double kb = size / 1024;
        if (kb < 1) {
            return "0K";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        int unit = 0;
        // The unit < 3 bound stops at TB, so larger sizes show as thousands of TB. For example
        // 3,221,225,472 bytes is 3,145,728 KB, then 3072 MB, then 3 GB, giving "3.00GB".
        while (kb >= 1024 && unit < units.length - 1) {
            kb /= 1024;
            unit++;
        }
        return new BigDecimal(kb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + units[unit];
    }
}
