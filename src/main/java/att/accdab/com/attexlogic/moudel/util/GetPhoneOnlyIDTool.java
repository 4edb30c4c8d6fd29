/*
 * Builds a device identifier string and checks whether any system identifier can be read.
 * getPhoneOnlyID passes two identifier values to secondEncryption, which hashes them with
 * SystemInfoTool's UUID and cached MAC address through Md5Tool, then appends parts in clear. The
 * MAC comes from a static field that SystemInfoTool only fills when its MAC lookup runs, so that
 * lookup must run first for the MAC to count.
 */
package att.accdab.com.attexlogic.moudel.util;

import android.annotation.SuppressLint;
import android.os.Build;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备唯一性识别码取值工具类
 */
public class GetPhoneOnlyIDTool {

    private static final String TAG_LOG = "GetPhoneOnlyIDTool";

    //无法获取默认值
    private final static String DefaultIMID = "5201314";
    private final static String DefaultHdSeqNo = "123456";


    /**
     * 生成设备唯一标识
     */
    @SuppressLint("NewApi")
    public static String getPhoneOnlyID() {

        String imid = "";
        String hdSeqNo = "";

        if (TextUtils.isEmpty(imid)) {
            imid = DefaultIMID;
        }

        if (TextUtils.isEmpty(hdSeqNo)) {

            hdSeqNo = DefaultHdSeqNo;
        }

        Logger.debug(TAG_LOG, "imei:" + imid + " hdSeqNo:" + hdSeqNo);

        return secondEncryption(imid, hdSeqNo);
    }

    /**
     * 判断是否至少有一个系统参数可用
     */
    public static boolean checkSystemParams() {
        boolean is_enable = true;

        String imei = new SystemInfoTool().getIMID();
        String serial = Build.SERIAL;
        String uuid = new SystemInfoTool().getUUID();
        String mac = SystemInfoTool.MacAddress;


        List<Boolean> list = new ArrayList<>();

        checkParams(list, imei);
        checkParams(list, serial);
        checkParams(list, uuid);
        checkParams(list, mac);

        int num = 0;
        for (int i = 0; i < list.size(); i++) {
            if (!list.get(i)) {
                num++;
            }
        }

        // Returns false only when all four values fail checkParams; one usable value is enough for
        // true.
        if (num == list.size()) is_enable = false;

        return is_enable;
    }


    public static void checkParams(List<Boolean> list, String param) {
        // A value counts as unavailable when it is empty, the text "null", "unknown" in any letter
        // case, or the MAC that getMacAddr10 stores when it finds no wlan0 address.
        if (TextUtils.isEmpty(param) || param.equals("null") || param.equalsIgnoreCase("unKnown") || param.equals("02:00:00:00:00:00"))
            list.add(false);
        else
            list.add(true);
    }


    /**
     * 第二次加密算法
     *
     * @param imid      设备号1
     * @param hdSeqNo   设备号2
     * @return          返回加密之后的值
     */
    private static String secondEncryption(String imid, String hdSeqNo) {
        // Parts are joined with "0" between them; for example, ids A and B with UUID U and MAC M
        // hash the text A0B0U0M.
        String md5Value = Md5Tool.md5(
                imid +
                        "0" +
                        hdSeqNo +
                        "0" +
                        new SystemInfoTool().getUUID() +
                        "0" +
                        SystemInfoTool.MacAddress
        );

        // The result is the MD5 text followed by the UUID, the MAC and Build.MODEL, so its length
        // varies with those parts.
        return md5Value  + new SystemInfoTool().getUUID() + SystemInfoTool.MacAddress + Build.MODEL;
    }

}
