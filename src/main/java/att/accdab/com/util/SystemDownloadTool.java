/*
 * Queues a download with the system DownloadManager and saves the file in the public Downloads
 * folder under the URL's last path segment, then shows a toast that the download has started.
 */
package att.accdab.com.util;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;

/**
 * Downloads a file (the app's install package) with the phone's download manager, which shows its progress.
 */
public class SystemDownloadTool {

    public static void download(Activity activity, String url) {
        Uri uri = Uri.parse(url);
        DownloadManager.Request request = new DownloadManager.Request(uri);
        // The notification stays visible while the download runs and after it completes.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, uri.getLastPathSegment());
        DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        // enqueue returns at once; the system service carries on with the download after the
        // activity closes.
        manager.enqueue(request);
        MessageShowMgr.showToastMessage("正在下载");
    }
}
