/*
 * Wraps property animations on views: an endless rotation that the instance keeps so it can be
 * cancelled, a scale pulse, a bouncing time interpolator and an endless vertical shake.
 */
package att.accdab.com.util;

import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;

/**
 * 视图动画工具
 */

public class AnimatorTool {

    private ObjectAnimator mObjectAnimator;
    public AnimatorTool(){

    }


    //2、旋转的操作类
    public void rotationStart(ImageView view) {
        // With one value given, the animator runs from the view's current rotation to 360 degrees,
        // 10 seconds per pass, and repeats until rotationStop.
        mObjectAnimator = ObjectAnimator.ofFloat(view, "rotation", 360);
        mObjectAnimator.setDuration(10000);
        mObjectAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        mObjectAnimator.start();
    }
    public void rotationStop() {
        if(mObjectAnimator != null) {
            mObjectAnimator.cancel();
        }
    }


    //3、四个缩放属性操作（1、ScaleX, ScaleY 基于x或者y轴进行缩放，2、PivotX, PivotY 指定视图中心点坐标，属性动画针对scale 和 rotation 这两类会以pivot的坐标点进行相应。3、translationX,  translationY 定义视图左上角为原点坐标，分别为x，y轴上面的位移像素）
    private void scaleXAnimation(ImageView view) {
        ObjectAnimator scale_animation = ObjectAnimator.ofFloat(view, "scaleX", 1.0f, 1.5f);
        scale_animation.setDuration(2000);
        scale_animation.setRepeatCount(ObjectAnimator.INFINITE);// 设置动画重复次数
        scale_animation.start();
    }


    /**
     * Maps input 0..1 onto three parabolic arcs that reach 1.0 at 0.4, 0.8 and 1.0 and dip to 0.5
     * at 0.6 and 0.75 at 0.9. For example, v=0.8 gives t=0.2 and 12.5*0.04+0.5=1.0.
     */
    public static class JumpInterpolator implements TimeInterpolator {
        @Override
        public float getInterpolation(float v) {
            if (v <= .4f) {
                return 6.25f * v * v;
            } else if (v <= .8f) {
                float t = v - .6f;
                return 12.5f * t * t + .5f;
            } else {
                float t = v - .9f;
                return 25f * t * t + .75f;
            }
        }
    }

    @SuppressLint("WrongConstant")
    public static void beginTransAtransJump(View linearLayout, int cnt) {
        ObjectAnimator transAtransAnimator;
        // Moves the view from 70 pixels above its layout position to 70 below and back over 2
        // seconds; a repeat count of -1 equals ObjectAnimator.INFINITE.
        transAtransAnimator = ObjectAnimator.ofFloat(linearLayout, "translationY", -70, 70, -70);
        transAtransAnimator.setDuration(2000);
        transAtransAnimator.setRepeatCount(-1);
        transAtransAnimator.setRepeatMode(-1);
        transAtransAnimator.start();
    }


}
