/*
 * Opens the system share chooser with an ACTION_SEND intent. share sends the text, a newline and
 * the url. shareByBitmap writes the bitmap as a PNG into the cache and attaches it through the
 * FileProvider; if that fails, it shares the text alone.
 */
package att.accdab.com.util.onekeyshare;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;

/**
 * 分享: hands the text, link or picture to the phone's share sheet.
 */
public class ShareTool {

    /**
     * Must match the provider authority declared in the manifest; SystemIntentTool uses the same
     * string.
     */
    private static final String AUTHORITY = "att.accdab.com.fileProvider";

    public static void share(Context context, String title, String titleUrl, String text, String imageUrl,
                             String url, String comment, String site, String siteUrl) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        // A null text or url appears as the word "null" in the shared text.
        intent.putExtra(Intent.EXTRA_TEXT, text + "\n" + url);
        start(context, intent, title);
    }

    public static void shareByBitmap(Activity activity, String title, String titleUrl, String text, Bitmap bitmap,
                                     String webTitle, String webContent, String site, String siteUrl) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        // Here the link comes from titleUrl, not url.
        intent.putExtra(Intent.EXTRA_TEXT, text + "\n" + titleUrl);
        try {
            File dir = new File(activity.getCacheDir(), "share");
            dir.mkdirs();
            // Each share writes to the same fixed file in the cache's share folder, replacing the
            // last one.
            File file = new File(dir, "share.png");
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
            // getUriForFile needs the provider's paths to include this cache folder; otherwise it
            // throws, and the catch below handles that.
            Uri uri = FileProvider.getUriForFile(activity, AUTHORITY, file);
            intent.setType("image/png");
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            // Lets the chosen app read the file through the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } catch (Exception e) {
            // No stream is attached when any step above fails, so the share falls back to plain
            // text.
            intent.setType("text/plain");
        }
        start(activity, intent, title);
    }

    private static void start(Context context, Intent intent, String title) {
        // The chooser shows title as its heading and lets the user choose the target app.
        Intent chooser = Intent.createChooser(intent, title);
        if (!(context instanceof Activity)) {
            // A non-Activity context needs a new task to show the chooser in.
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }
}
