/*
 * Splash screen that decides when to move on to MainActivity. It hides the status bar, calls the
 * Wi-Fi and MAC helpers, then checks permissions. If any are missing it asks for them and
 * continues from onRequestPermissionsResult; otherwise it continues at once. Both paths start a
 * timer whose completion loads the cached login info, opens MainActivity and finishes this screen,
 * and onDestroy cancels that timer.
 */
package att.accdab.com;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.WindowManager;

import att.accdab.com.attexlogic.moudel.util.Logger;
import att.accdab.com.attexlogic.moudel.util.SystemInfoTool;
import att.accdab.com.logic.util.cache.CacheLoginInfo;
import att.accdab.com.util.IntentTool;
import att.accdab.com.util.PeermissionTool;
import att.accdab.com.util.TimerTool;

public class WelComeActivity extends BaseActivity {

    private final static String TAG = "WelComeActivity";
    private TimerTool mTimerTool = new TimerTool();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the shared flag is already 0 during the base class's setup.
        ThisApplication.flag = 0;
        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);   //隐藏状态栏
        setContentView(R.layout.activity_wel_come);

        SystemInfoTool.openWife();
        SystemInfoTool.getMacAddr10();

        questPeermission();
    }


    /**
     * 请求权限
     */
    private void questPeermission() {
        if (!PeermissionTool.checkAllPersimmions(WelComeActivity.this)) {
            Logger.debug(TAG, "!BaiDuLocationTool_new.checkAllPersimmions(WelComeActivity.this)");
            PeermissionTool.getPersimmions(WelComeActivity.this);
        } else {
            Logger.debug(TAG, "questPeermission else");
            getUploadTokenAndGoNextActivity();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Proceeds the same way whatever the grant results are, so a denied permission does not
        // keep the user on this screen.
        getUploadTokenAndGoNextActivity();
    }


    /**
     * 跳转下一页面
     */
    private void getUploadTokenAndGoNextActivity() {
        Logger.debug(TAG, "getUploadTokenAndGoNextActivity");
        timerGotoNextActivity();
    }

    /**
     * 延时跳转
     */
    private void timerGotoNextActivity() {
        Logger.debug(TAG, "timerGotoNextActivity");

        mTimerTool.start(0, 1000, 2, new TimerTool.onTimerListener() {
            @Override
            public void complete() {
                // Runs when the timer completes; finishing after the jump keeps Back from
                // returning to the splash screen.
                CacheLoginInfo.getLoginInfo(WelComeActivity.this);
                IntentTool.gotoActivity(WelComeActivity.this, MainActivity.class);
                finish();
            }

            @Override
            public void timer() {
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Stops a pending timer so its completion cannot open MainActivity after this screen is
        // gone.
        if (mTimerTool != null) {
            mTimerTool.cancel();
        }
    }
}
