/*
 * Registers a lifecycle callback on the application that passes each destroyed activity to
 * MemoryLeakUtil.fixInputMethodMemoryLeak and ignores every other lifecycle event. Each call
 * registers another callback, so calling it once is enough.
 */
package att.accdab.com.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * 修复输入法持有焦点 View 造成的内存泄露: after each screen is destroyed, the input method manager lets go of it.
 */
public class IMMLeaks {

    /**
     * The application keeps the registered callback, so it covers every activity destroyed after
     * this call.
     */
    public static void fixFocusedViewLeak(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                MemoryLeakUtil.fixInputMethodMemoryLeak(activity);
            }
        });
    }
}
