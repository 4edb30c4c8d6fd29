// Stand-in for the luozm slider captcha (not served; see README): slide the thumb onto the marked spot.
package com.luozm.captcha;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.Random;

/**
 * The target spot is the seek bar's secondary progress; letting go within 3 of it passes. Each miss counts, and
 * the maximum count of misses ends the check.
 */
public class Captcha extends LinearLayout {

    private static final int TOLERANCE = 3;

    private final ImageView mImage;
    private final SeekBar mSeekBar;
    private final TextView mMessage;
    private final Random mRandom = new Random();
    private int mMaxFailedCount = 3;
    private int mFailedCount;
    private long mStartTime;
    private CaptchaListener mListener;

    public Captcha(Context context) {
        this(context, null);
    }

    public Captcha(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mImage = new ImageView(context);
        mSeekBar = new SeekBar(context);
        mSeekBar.setMax(100);
        mMessage = new TextView(context);
        mMessage.setText("拖动滑块，对准标记处后松开");
        addView(mImage);
        addView(mSeekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(mMessage);
        newTarget();
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                mStartTime = SystemClock.elapsedRealtime();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                check();
            }
        });
    }

    private void newTarget() {
        mSeekBar.setSecondaryProgress(20 + mRandom.nextInt(71));
        mSeekBar.setProgress(0);
    }

    private void check() {
        if (mListener == null || mFailedCount >= mMaxFailedCount) {
            return;
        }
        if (Math.abs(mSeekBar.getProgress() - mSeekBar.getSecondaryProgress()) <= TOLERANCE) {
            mMessage.setText(mListener.onAccess(SystemClock.elapsedRealtime() - mStartTime));
            return;
        }
        mFailedCount++;
        if (mFailedCount >= mMaxFailedCount) {
            mMessage.setText(mListener.onMaxFailed());
            mSeekBar.setEnabled(false);
        } else {
            mMessage.setText(mListener.onFailed(mFailedCount));
            newTarget();
        }
    }

    public void setMaxFailedCount(int maxFailedCount) {
        mMaxFailedCount = maxFailedCount;
    }

    /**
     * The picture is only shown here and has no tie to the target, while the luozm Captcha cuts
     * the piece to be slid out of this picture.
     */
    public void setBitmap(int drawableId) {
        mImage.setImageResource(drawableId);
    }

    public void setCaptchaListener(CaptchaListener listener) {
        mListener = listener;
    }

    public interface CaptchaListener {
        String onAccess(long time);

        String onFailed(int failCount);

        String onMaxFailed();
    }
}
