/*
 * Checks through the application context whether the app's notifications are enabled. If they are
 * not, shows a modal QMUI dialog whose single action opens the app's system details settings page.
 * Back and outside touches can't close the dialog, so that action is the only way out. Nothing is
 * shown when notifications are already on.
 */
package att.accdab.com.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.NotificationManagerCompat;

import att.accdab.com.R;
import att.accdab.com.ThisApplication;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

public class NotifyPermissions {
    public static void checkNotifySetting(final Activity activity) {
        NotificationManagerCompat notification = NotificationManagerCompat.from(ThisApplication.getContextObject());
        boolean isOpened = notification.areNotificationsEnabled();
        if (!isOpened) {
            new QMUIDialog.MessageDialogBuilder(activity)
                    .setTitle("提示")
                    .setMessage("系统检测您还没开通通知服务，请先去开通，否则无法收到收款通知，若想锁屏也能接受到收款通知，请开启锁屏通知！如果还是不清楚，请在系统公告中查看开通通知的流程")
                    .addAction("确定", new QMUIDialogAction.ActionListener() {
                        @Override
                        public void onClick(QMUIDialog dialog, int index) {
                            // Settings open before the dialog closes; nothing here checks again
                            // afterwards, so the check repeats only when checkNotifySetting is
                            // called again.
                            initClickListener(activity);
                            dialog.dismiss();
                        }
                    })
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .create(R.style.QMUI_Dialog)
                    .show();
        }
    }

    private static void initClickListener(Activity activity) {
        //跳到权限设置界面
        try {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // A package: URI naming this app makes the details page open on it rather than on the
            // app list.
            Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
            intent.setData(uri);
            activity.startActivity(intent);
        } catch (Exception e) {
            // After a failure the same intent is built and started once more; an exception from
            // that second start is not caught here.
            e.printStackTrace();
            // 跳转失败时再尝试一次
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
            intent.setData(uri);
            activity.startActivity(intent);
        }
    }
}
