/*
 * Runs a countdown button through TimerTool. starDownTimer resets the shared mSeconds and reports
 * the start at once; each tick lowers mSeconds and reports it, and TimerTool's completion ends the
 * run. stopDownTimer cancels any pending ticks, after which neither timer nor complete is called.
 */
package att.accdab.com.util;

/**
 * The 60-second wait of a "send SMS code" button: onStart(60), then timer(59) down to timer(1), then complete().
 */
public class TimerButtonTool {

    private static final int SECONDS = 60;

    private final TimerTool mTimerTool = new TimerTool();
    private TimerButtonListener mListener;
    private int mSeconds;

    public void setListener(TimerButtonListener listener) {
        mListener = listener;
    }

    public void starDownTimer() {
        mSeconds = SECONDS;
        // The listener may be unset, so every callback checks it first.
        if (mListener != null) {
            mListener.onStart(mSeconds);
        }
        // The first tick comes one second after start, then one every second for 59 ticks, so the
        // last value reported is 1. A second call restarts at 60 because TimerTool.start cancels
        // the previous run.
        mTimerTool.start(1000, 1000, SECONDS - 1, new TimerTool.onTimerListener() {
            @Override
            public void timer() {
                mSeconds--;
                if (mListener != null) {
                    mListener.timer(mSeconds);
                }
            }

            @Override
            public void complete() {
                if (mListener != null) {
                    mListener.complete();
                }
            }
        });
    }

    public void stopDownTimer() {
        mTimerTool.cancel();
    }

    public interface TimerButtonListener {
        void onStart(int seconds);

        void timer(int seconds);

        void complete();
    }
}
