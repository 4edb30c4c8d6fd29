/*
 * Pinch zoom and pan on an ImageView through its image matrix. Every touch goes to a scale
 * detector and then to a gesture detector. The first pinch switches the view from its layout scale
 * type to MATRIX, seeding mMatrix with the current fitted matrix, and then scales around the
 * fingers. mScale tracks the zoom relative to that fit and is held between 1 and MAX_SCALE.
 * Panning works only above 1, and a double tap resets both and restores FIT_CENTER.
 */
package att.accdab.com.view;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * A picture that zooms with two fingers (1x to 4x), pans when zoomed, and goes back to its fit on a double tap.
 */
public class ZoomImageView extends ImageView {

    private static final float MAX_SCALE = 4f;

    private final Matrix mMatrix = new Matrix();
    private final ScaleGestureDetector mScaleDetector;
    private final GestureDetector mGestureDetector;
    private float mScale = 1f;

    public ZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Clamps each step so the total stays in range. At mScale 3, a factor of 2 becomes
                // 4/3 and ends at 4. At mScale 1, a factor of 0.5 becomes 1, so the picture never
                // shrinks below its fit.
                float factor = Math.max(1f / mScale, Math.min(MAX_SCALE / mScale, detector.getScaleFactor()));
                mScale *= factor;
                // This must run before postScale so the step applies on top of the fitted matrix
                // and not on an identity matrix.
                startZoom();
                mMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                setImageMatrix(mMatrix);
                return true;
            }
        });
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                mScale = 1f;
                mMatrix.reset();
                // Leaving MATRIX lets the layout fit the picture again, and the next pinch copies
                // that fit back into the reset mMatrix.
                setScaleType(ScaleType.FIT_CENTER);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (mScale > 1f) {
                    // dx and dy are scroll distances in the opposite sense to the finger, so
                    // negating them moves the picture with the finger.
                    mMatrix.postTranslate(-dx, -dy);
                    setImageMatrix(mMatrix);
                }
                return true;
            }
        });
    }

    private void startZoom() {
        if (getScaleType() != ScaleType.MATRIX) {
            mMatrix.set(getImageMatrix());
            setScaleType(ScaleType.MATRIX);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mScaleDetector.onTouchEvent(event);
        mGestureDetector.onTouchEvent(event);
        // Consuming every event keeps the whole gesture stream coming to both detectors, including
        // the down events they need.
        return true;
    }
}
