/*
 * Runs a single configurable RotateAnimation on a view.
 */
package att.accdab.com.util;

import android.view.View;
import android.view.animation.RotateAnimation;

public class MyAnimator {
    /**
     * Arguments pass straight to RotateAnimation; for example, 0 to 360 degrees with
     * Animation.RELATIVE_TO_SELF and 0.5f pivots spins the view about its centre, and
     * Animation.INFINITE with Animation.RESTART loops from the start.
     */
    public void rotate(View viewObject, float fromDegrees, float toDegrees,
                       int pivotXType, float pivotXValue,
                       int pivotYType, float pivotYValue,
                       int durationMillis,boolean isF, int count, int mode) {

        RotateAnimation animation =new RotateAnimation(
                fromDegrees, toDegrees,
                pivotXType,pivotXValue,
                pivotYType,pivotYValue);
        animation.setDuration(durationMillis);
        //设定播放完的动画效果
        animation.setFillAfter(isF);
        animation.setRepeatCount(count);
        //设定播放方式正着播，从头开始播，播完，再从头开始播,重播
        animation.setRepeatMode(mode);
        viewObject.startAnimation(animation);
    }
}
