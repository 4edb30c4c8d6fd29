/*
 * Animates a view turning about the Y axis in 3D while the camera moves along Z. Each frame
 * interpolates the angle, builds a Camera matrix, scales its perspective terms by screen density
 * and moves the pivot to the given centre. initialize must run before any frame is applied because
 * it creates the Camera.
 */
package att.accdab.com.util;

import android.content.Context;
import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class Rotate3dAnimation extends Animation {
    /**
     旋转角度 :
     FromDegrees 旋转开始角度, ToDegrees 旋转结束角度
     * X Y Z 轴坐标 :
     * CenterX 旋转中心点,X轴位置, CenterY 旋转中心点,Y轴位置, DepthZ 旋转中心点
     * Reverse true 表示 从 0 到 depthZ 旋转， false 表示从 depthZ 到 0 度旋转
     **/
    private final float mFromDegrees;
    private final float mToDegrees;
    private final float mCenterX;
    private final float mCenterY;
    private final float mDepthZ;
    private final boolean mReverse;
    private Camera mCamera;

    float scale = 1f;

    public Rotate3dAnimation(Context context,float fromDegrees, float toDegrees,
                             float centerX, float centerY, float depthZ, boolean reverse) {
        mFromDegrees = fromDegrees;
        mToDegrees = toDegrees;
        mCenterX = centerX;
        mCenterY = centerY;
        mDepthZ = depthZ;
        mReverse = reverse;
        // Density is kept so each frame can divide the perspective terms by it.
        scale =  context.getResources().getDisplayMetrics().density;//获得屏幕密度
    }

    @Override
    public void initialize(int width, int height,int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        mCamera=new Camera();
    }
    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        final float fromDegrees=mFromDegrees;
        // The angle is linear: from 0 to 90 at interpolatedTime 0.5 gives 45.
        float degrees=fromDegrees+(mToDegrees-fromDegrees)*
                interpolatedTime;
        final float centerX=mCenterX;
        final float centerY=mCenterY;
        final Camera camera=mCamera;
        final Matrix matrix=t.getMatrix();
        camera.save();
        // With reverse set, the camera moves from 0 to depthZ and the view recedes; otherwise it
        // starts at depthZ and returns to 0.
        if(mReverse){
            camera.translate(0,0,mDepthZ*interpolatedTime);
        }else{
            camera.translate(0,0,mDepthZ*(1.0f-interpolatedTime));
        }
        //沿Y轴，旋转degrees
        camera.rotateY(degrees);//还可设置rotateX/Y/Z轴
        camera.getMatrix(matrix);
        // restore undoes the translate and rotate, so the next frame starts from a clean camera
        // state.
        camera.restore();
        float[] mValues = new float[9];
        matrix.getValues(mValues);//获取数值
        // Indexes 6 and 7 hold the perspective row; dividing them by density, for example 3 on a
        // 3x screen, keeps the tilt from growing stronger on dense displays.
        mValues[6] = mValues[6]/scale;//数值修正
        mValues[7] = mValues[7]/scale;//数值修正
        matrix.setValues(mValues);//重新赋值
        // Translating by minus the centre before and by the centre after makes the rotation turn
        // about (centerX, centerY) rather than the view's top-left corner.
        matrix.preTranslate(-centerX, -centerY);//在当前矩阵的左前侧追加
        matrix.postTranslate(centerX, centerY);//在当前矩阵的右后侧追加
    }
}
