/*
 * Runs fingerprint authentication through FingerprintManagerCompat after checking that the device
 * can use it. checkIsCanFingerprint tests the API level, the sensor, a secure lock screen and
 * enrolled fingerprints in turn, and at the first failure it shows a toast and returns false.
 * startFingerprint passes the shared CancellationSignal so that stopFingerprint can end the scan.
 */
package att.accdab.com.util;

import android.app.KeyguardManager;
import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v4.hardware.fingerprint.FingerprintManagerCompat;
import android.support.v4.os.CancellationSignal;

@RequiresApi(api = Build.VERSION_CODES.M)
public class FingerprintTool {


    private Context mContext;
    private FingerprintManagerCompat mManager;
    private CancellationSignal mCancellationSignal;

    public FingerprintTool(Context context){
        // One signal serves the whole instance, and a cancelled CancellationSignal stays
        // cancelled, so a scan after stopFingerprint needs a new FingerprintTool.
        mCancellationSignal = new CancellationSignal();
        mContext = context;
        mManager=FingerprintManagerCompat.from(mContext);
    }

    //调用指纹
    public void startFingerprint(FingerprintManagerCompat.AuthenticationCallback l) {
        if(!checkIsCanFingerprint())
            return;

        // No crypto object and flags 0; results arrive only through the given callback.
        mManager.authenticate(null, 0, mCancellationSignal, l, null);
    }

    //停止指纹识别
    public void stopFingerprint(){
        mCancellationSignal.cancel();
    }

    //检查该设备是否可以使用指纹
    public boolean checkIsCanFingerprint(){

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            MessageShowMgr.showToastMessage("系统版本太低无法使用指纹登录");
            return false;
        }


        if (!mManager.isHardwareDetected()) {
            MessageShowMgr.showToastMessage("没有指纹识别模块");
            return false;
            // 没有指纹识别模块 结束本次识别
        }

        KeyguardManager keyguardManager = (KeyguardManager) mContext.getSystemService(Context.KEYGUARD_SERVICE);
        if (!keyguardManager.isKeyguardSecure()) {
            MessageShowMgr.showToastMessage("没有开启锁屏密码");
            return false;
            // 没有开启锁屏密码
        }

        if (!mManager.hasEnrolledFingerprints()) {
            MessageShowMgr.showToastMessage("没有指纹录入");
            return false;
            // 没有指纹录入
        }

        return true;
    }
}
