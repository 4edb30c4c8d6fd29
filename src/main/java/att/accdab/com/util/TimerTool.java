package att.accdab.com.util;

import android.os.Handler;
import android.os.Looper;

/**
 * Ticks on the main thread: the first tick after delay ms, then one every period ms. A count of -1 ticks until
 * cancel(); otherwise complete() follows one period after the count-th tick.
 */
public class TimerTool {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private Runnable mRunnable;

    public void start(long delay, final long period, final int count, final onTimerListener listener) {
        cancel();
        mRunnable = new Runnable() {
            private int mTicks = 0;

            @Override
            public void run() {
                if (count >= 0 && mTicks >= count) {
                    mRunnable = null;
                    listener.complete();
                    return;
                }
                mTicks++;
                mHandler.postDelayed(this, period);
                listener.timer();
            }
        };
        mHandler.postDelayed(mRunnable, delay);
    }

    public void cancel() {
        if (mRunnable != null) {
            mHandler.removeCallbacks(mRunnable);
            mRunnable = null;
        }
    }

    public interface onTimerListener {
        void timer();

        void complete();
    }
}
