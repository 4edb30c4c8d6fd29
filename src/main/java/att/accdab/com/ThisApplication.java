/*
 * Runs process-wide setup when the application starts. It stores itself as a static context, then
 * installs a crash handler and applies an input-method leak workaround. It then initializes, in
 * order, the map SDK, language selection, push, offline speech, authentication and the
 * privacy-consent result. Other classes can reach the context through getContextObject, and flag
 * is shared state that WelComeActivity sets.
 */
package att.accdab.com;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.multidex.MultiDexApplication;

import att.accdab.com.util.CrashCatchHandler;
import att.accdab.com.util.IMMLeaks;
import att.accdab.com.util.JiGuangRenZhengTool;
import att.accdab.com.util.LanguageTool;
import att.accdab.com.util.SpeechUtilOffline;

import cn.jpush.android.api.JPushInterface;

import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.mob.MobSDK;
import com.squareup.leakcanary.LeakCanary;

public class ThisApplication extends MultiDexApplication {

    /**
     * Starts at -1; WelComeActivity sets it to 0 when it is created.
     */
    public static int flag = -1;
    private static Context mThisApplicationContext;

    /**
     * Returns null until onCreate has run.
     */
    public static Context getContextObject() {
        return mThisApplicationContext;
    }


    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void onCreate() {
        super.onCreate();
        // Stored first so that the init calls which follow, and anything they trigger, can already
        // read it through getContextObject.
        mThisApplicationContext = this;
        //未捕获异常处理
        initErrorCrashCatch();

        //修复输入法持有焦点 View 造成的内存泄露
        IMMLeaks.fixFocusedViewLeak(this);

        //初始化百度信息
        initBaiduInfo();

        //初始化语言设置
        initLanguageTool();

        //初始化推送
        initPush();

        //设置为离线模式
        SpeechUtilOffline.init(ThisApplication.this);

        //初始化认证工具
        JiGuangRenZhengTool.init(ThisApplication.this);

        //提交隐私政策授权结果，true 代表同意
        MobSDK.submitPolicyGrantResult(true, null);
    }



    private void initLanguageTool() {
        LanguageTool t = new LanguageTool();
        t.selectLanguage();
    }

    private void leakCanaryInit() {
        if (LeakCanary.isInAnalyzerProcess(this)) {
            return;
        }
        LeakCanary.install(this);
    }

    private void initPush() {
        // Debug mode is switched on before init, so the push library logs verbosely.
        JPushInterface.setDebugMode(true);
        JPushInterface.init(ThisApplication.this);
    }

    private void initBaiduInfo() {
        SDKInitializer.initialize(ThisApplication.this);
        // BD09LL selects Baidu's latitude and longitude coordinates for map results.
        SDKInitializer.setCoordType(CoordType.BD09LL);//百度地图的
    }

    private void initErrorCrashCatch() {
        //初始化未捕获异常处理器
        CrashCatchHandler.getInstance().init(getApplicationContext());
    }
}
