/*
 * Reads device facts: a UUID built from build properties and the serial, telephony identifiers,
 * the wlan0 MAC address, system properties read by reflection, the model name and the status-bar
 * height. It also saves a bitmap to the gallery. Most lookups catch failures and return a fallback
 * such as an empty string, null or -1 instead of throwing. The MAC is kept in the static
 * MacAddress field rather than returned, so openWife or getMacAddr10 must run before readers such
 * as GetPhoneOnlyIDTool see anything but its initial empty value.
 */
package att.accdab.com.attexlogic.moudel.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import att.accdab.com.ThisApplication;

import java.lang.reflect.Method;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

/**
 * 系统信息获取工具类
 */
public class SystemInfoTool {

    private static final String TAG_LOG = "SystemInfoTool";

    public static String MacAddress = "";

    public static String getUUID(){
        // Appends 13 single digits to "35", each the length of a build string mod 10, giving 15
        // characters; for example, a BOARD of length 7 adds 7 and one of length 12 adds 2.
        String m_szDevIDShort = "35" + //we make this look like a valid IMEI
                Build.BOARD.length()%10 + Build.BRAND.length()%10 +
                Build.CPU_ABI.length()%10 + Build.DEVICE.length()%10 +
                Build.DISPLAY.length()%10 + Build.HOST.length()%10 +
                Build.ID.length()%10 + Build.MANUFACTURER.length()%10 +
                Build.MODEL.length()%10 + Build.PRODUCT.length()%10 +
                Build.TAGS.length()%10 + Build.TYPE.length()%10 +
                Build.USER.length()%10 ; //13 digits
        String serial = "";
        // The UUID takes the hashCode of the ID text as its high half and the serial's hashCode as
        // its low half, each sign-extended from int. If reading the serial throws, the literal
        // "serial" is hashed instead, so the UUID then depends only on build properties.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//8.0要求必须读取权限
                if (ActivityCompat.checkSelfPermission(ThisApplication.getContextObject(), Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                    serial = Build.getSerial();
                }
            } else {
                serial = Build.SERIAL;
            }
            //使用serial号
            return new UUID(m_szDevIDShort.hashCode(), serial.hashCode()).toString();
        } catch (Exception exception){
            //serial需要一个初始化
            serial = "serial"; // 随便一个初始化
            //使用硬件信息拼凑出来的15位号码
            return new UUID(m_szDevIDShort.hashCode(), serial.hashCode()).toString();
        }
    }

    /**
     * MEID 码
     */
    public static String getMeid() {
        String meid = "";
        TelephonyManager telephonyManager = (TelephonyManager) ThisApplication.getContextObject().getSystemService(Context.TELEPHONY_SERVICE);
        try{
            // Looks up by reflection the getDeviceId overload that takes an int and calls it with
            // 2. Any failure, including a missing method or a permission error raised inside the
            // call, leaves the empty string.
            Method method = telephonyManager.getClass().getMethod("getDeviceId",int.class);
            meid = (String)method.invoke(telephonyManager, 2);
        }catch (Exception e){
            e.printStackTrace();
        }
        return meid;
    }

    /**
     * Sim_Serial 卡序列号
     */
    public static String getSimSerialNumber() {
        TelephonyManager telephonyManager = (TelephonyManager) ThisApplication.getContextObject().getSystemService(Context.TELEPHONY_SERVICE);
        // Returns an empty string without touching the telephony service when READ_PHONE_STATE is
        // not granted.
        return (ActivityCompat.checkSelfPermission(ThisApplication.getContextObject(), Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) ? "" : telephonyManager.getSimSerialNumber();
    }

    public static boolean openWife(){
        boolean isConnect = false;
        WifiManager wifiManager = (WifiManager) ThisApplication.getContextObject().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        //如果WiFi没有打开则打开
        if (!wifiManager.isWifiEnabled()) {
            wifiManager.setWifiEnabled(true);
        }else{
            getMacAddr10();
            isConnect = true;
        }
        return isConnect;
    }

    /**
     * android 10.0 以下系统获取Mac地址
     */
    public static void getMacAddr10() {
        String macSerial = "";

        try {
            List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
            // Only the interface named wlan0, in any letter case, is used, and the first match
            // ends the method.
            for (Iterator<NetworkInterface> iterator = all.iterator(); iterator.hasNext(); ) {
                NetworkInterface nif = iterator.next();
                if (nif.getName().equalsIgnoreCase("wlan0")) {
                    byte[] macBytes = nif.getHardwareAddress();
                    if (macBytes == null) {
                        MacAddress = "";
                        return;
                    }

                    StringBuilder res1 = new StringBuilder();
                    int length = macBytes.length;

                    for(int i = 0; i < length; ++i) {
                        byte b = macBytes[i];
                        // Each byte becomes two uppercase hex digits and a colon, and negative
                        // bytes print as their unsigned value, so 0xFF gives FF. Six bytes give
                        // something like 0A:1B:2C:3D:4E:5F once the trailing colon is dropped.
                        res1.append(String.format("%02X:", b));
                    }

                    if (res1.length() > 0) {
                        res1.deleteCharAt(res1.length() - 1);
                    }

                    macSerial = res1.toString();
                    MacAddress = macSerial;
                    return;
                }
            }
        } catch (Exception e) {
        }

        // Reached when no wlan0 interface exists or listing the interfaces throws; a wlan0 without
        // a hardware address leaves an empty string instead, as set above.
        MacAddress = "02:00:00:00:00:00";
    }

    /**
     * 系统识别码1：IMID
     */
    public String getIMID() {
        TelephonyManager telephonyManager = (TelephonyManager) ThisApplication.getContextObject().getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);

        String imid = telephonyManager.getDeviceId();

        return imid;
    }

    /**
     * 获取自获取的唯一短识别码
     * @return
     */
    public String getTouYingImID() {
        // A non-empty system property wins; otherwise this falls back to the telephony device id.
        String imei1 = getProperty("gsm.mtk.imei1", null);
        if (!TextUtils.isEmpty(imei1)) {
            return imei1;
        }

        return getIMID();
    }

    public static String getProperty(String key, String defaultValue) {
        String value = defaultValue;
        try {
            try {
                Class<?> c = Class.forName("android.os.SystemProperties");
                Method get = c.getMethod("get", String.class, String.class);

                // Calls the static SystemProperties.get(key, default) by reflection; on any
                // failure the given default is returned unchanged.
                value = (String) (get.invoke(c, key, defaultValue));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Throwable th) {
        }

        return value;
    }

    /**
     * 获取系统序列号，
     * 要注意如果是模拟器有可能是null
     * @return
     */
    public static String getSerialNumber() {
        String serialNumber = null;
        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class);
            // Returns null when the reflective call fails.
            serialNumber = (String) get.invoke(c, "ro.serialno");
        }
        catch (Exception e) { e.printStackTrace(); }

        return serialNumber;
    }

    /**
     * 获取电话手机型号，比如 T767
     * @return
     */
    public String getPhoneSystemType() {
        String deviceModel = android.os.Build.MODEL;
        return deviceModel;
    }

    /**
     * 获取电话系统/手机操作系统类型
     * @return
     */
    public String getPhoneType() {
        // Always returns the fixed text android_phone, whatever the device.
        String deviceModel = "android_phone";

        return deviceModel;
    }

    /**
     * 存储图片到系统相册
     * @param bitmap
     */
    public static void saveImage(Bitmap bitmap) {
        MediaStore.Images.Media.insertImage(ThisApplication.getContextObject().getContentResolver(), bitmap, "title", "description");
    }

    /**
     * 获取状态栏高度
     * @return
     */
    public static int getDimensionPixelSize() {
        // Returns -1 when the platform has no status_bar_height dimension.
        int statusHeight = -1;
        //获取status_bar_height资源的ID
        int resourceId = ThisApplication.getContextObject().getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {                                                                               //根据资源ID获取响应的尺寸值
            statusHeight = ThisApplication.getContextObject().getResources().getDimensionPixelSize(resourceId);
        }

        return statusHeight;
    }

}
