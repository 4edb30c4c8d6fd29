/*
 * Checks and requests a fixed set of runtime permissions: fine and coarse location, external
 * storage writing, phone state and camera. checkAllPersimmions reports whether all of them are
 * granted. getPersimmions collects the ones not granted and asks for them in one request. Below
 * API 23 both skip every check, and checkAllPersimmions returns true.
 */
package att.accdab.com.util;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;

import java.util.ArrayList;

//Android6.0以上权限申请
public class PeermissionTool {

    /**
     * Request code passed to requestPermissions; the activity receives it again in
     * onRequestPermissionsResult.
     */
    private final static int SDK_PERMISSION_REQUEST = 127;

    @TargetApi(23)
    public static boolean checkAllPersimmions(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 0 is PackageManager.PERMISSION_GRANTED, so any other result means not granted, and
            // the first missing permission ends the check with false.
            if(activity.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != 0) {
                return false;
            }

            if(activity.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != 0) {
                return false;
            }

            if(activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != 0) {
                return false;
            }

            if(activity.checkSelfPermission(Manifest.permission.READ_PHONE_STATE)!= 0) {
                return false;
            }

            if(activity.checkSelfPermission(Manifest.permission.CAMERA)!= 0) {
                return false;
            }

            if(activity.checkSelfPermission(Manifest.permission.READ_PHONE_STATE)!= 0) {
                return false;
            }
        }

        return true;
    }

    @TargetApi(23)
    public static void getPersimmions(Activity activity) {
        if (Build.VERSION.SDK_INT >= 23) {
            ArrayList<String> permissions = new ArrayList<String>();
            // 定位精确位置
            if(activity.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != 0) {
                permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
            }
            // 粗略定位权限
            if(activity.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != 0) {
                permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            }
            // 读写权限
            if(activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != 0) {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            // 读取电话状态权限
            if(activity.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != 0) {
                permissions.add(Manifest.permission.READ_PHONE_STATE);
            }
            //检查摄像机的权限
            if(activity.checkSelfPermission(Manifest.permission.CAMERA) != 0) {
                permissions.add(Manifest.permission.CAMERA);
            }
            //检查读取电话状态的权限
            if(activity.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != 0) {
                permissions.add(Manifest.permission.READ_PHONE_STATE);
            }

            if (permissions.size() > 0) {
                // Requests only when something is missing; the answer arrives later in the
                // activity's onRequestPermissionsResult, not as a return value here.
                activity.requestPermissions(permissions.toArray(new String[permissions.size()]), SDK_PERMISSION_REQUEST);
            }
        }
    }

    @TargetApi(23)
    private static boolean addPermission(Activity activity, ArrayList<String> permissionsList, String permission) {
        if (activity.checkSelfPermission(permission) != 0) { // 检查是否允许该权限
            if (activity.shouldShowRequestPermissionRationale(permission)) {
                return true;
            } else {
                permissionsList.add(permission);
                return false;
            }
        } else {
            return true;
        }
    }
}
