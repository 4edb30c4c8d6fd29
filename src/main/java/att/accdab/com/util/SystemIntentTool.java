/*
 * Builds intents for other apps and starts them, turning a missing handler
 * (ActivityNotFoundException) into a toast instead of a crash. Browser, dialler and map intents go
 * through the private start helper. Gallery and camera go through startActivityForResult, so the
 * calling activity's onActivityResult must match REQUEST_ALBUM and REQUEST_CAMERA. copy reaches
 * the clipboard through the application context and needs no caller context.
 */
package att.accdab.com.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;

import java.io.File;

import att.accdab.com.ThisApplication;

/**
 * Hands work to the phone's own apps: browser, dialler, clipboard, map apps, gallery and camera.
 * The gallery answers with request code 10 and the camera with 11 (UploadProductTool reads those).
 */
public class SystemIntentTool {

    /**
     * Request codes that the caller's onActivityResult compares against.
     */
    public static final int REQUEST_ALBUM = 10;
    public static final int REQUEST_CAMERA = 11;

    public static void gotoInternet(String url, Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // A non-Activity context has no task to launch into, so the browser starts in a new one.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        start(context, intent, "没有可以打开网页的应用");
    }

    public static void copy(String text) {
        ClipboardManager clipboard = (ClipboardManager) ThisApplication.getContextObject()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        // Replaces whatever is on the clipboard; "text" is only the clip's label.
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        MessageShowMgr.showToastMessage("已复制");
    }

    public static void callPhone(Activity activity, String phone) {
        // ACTION_DIAL only fills the number into the dialler and the user still presses call, so
        // no call permission is needed.
        start(activity, new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)), "没有可以拨号的应用");
    }

    public static void checkBaiduMap(Activity activity, Double latitude, Double longitude, String address) {
        // Builds a Baidu Map marker link; coord_type bd09ll marks the values as Baidu's own
        // latitude/longitude system, so they must already be in it. The address is URI-encoded so
        // spaces and Chinese characters survive in the query, and a null Double shows up as the
        // text "null".
        Uri uri = Uri.parse("baidumap://map/marker?location=" + latitude + "," + longitude
                + "&title=" + Uri.encode(address) + "&content=" + Uri.encode(address) + "&coord_type=bd09ll");
        start(activity, new Intent(Intent.ACTION_VIEW, uri), "您还没有安装百度地图");
    }

    public static void checkGaodeMap(Activity activity, Double latitude, Double longitude, String address) {
        // Latitude and longitude go into the Amap link as given, with no coordinate conversion.
        Uri uri = Uri.parse("androidamap://viewMap?sourceApplication=att&poiname=" + Uri.encode(address)
                + "&lat=" + latitude + "&lon=" + longitude + "&dev=0");
        start(activity, new Intent(Intent.ACTION_VIEW, uri), "您还没有安装高德地图");
    }

    public static void getImageFromAlbum(Activity activity) {
        // Lets the user pick one picture from the external images collection; the result arrives
        // under REQUEST_ALBUM.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        try {
            activity.startActivityForResult(intent, REQUEST_ALBUM);
        } catch (ActivityNotFoundException e) {
            MessageShowMgr.showToastMessage("没有可以选择图片的应用");
        }
    }

    /**
     * With a path the camera writes its picture there; without one it hands a small picture back in the
     * result's "data" extra.
     */
    public static void getImageFromCamera(Activity activity, String path) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (!TextUtils.isEmpty(path)) {
            // getUriForFile needs this authority declared in the manifest, with a path that covers
            // the file, or it throws IllegalArgumentException.
            Uri uri = FileProvider.getUriForFile(activity, "att.accdab.com.fileProvider", new File(path));
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            // Allows the camera app to write through the content URI.
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        try {
            activity.startActivityForResult(intent, REQUEST_CAMERA);
        } catch (ActivityNotFoundException e) {
            MessageShowMgr.showToastMessage("没有可以拍照的应用");
        }
    }

    /**
     * Only ActivityNotFoundException is caught here; any other failure still propagates to the
     * caller.
     */
    private static void start(Context context, Intent intent, String missing) {
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            MessageShowMgr.showToastMessage(missing);
        }
    }
}
