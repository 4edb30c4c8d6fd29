/*
 * Plays a GIF raw resource on a loop with android.graphics.Movie. setMovieResource decodes the
 * stream, resets the start time, and asks for a new layout and a redraw. onMeasure sizes the view
 * to the movie through resolveSize. Each onDraw sets the movie time from the uptime elapsed modulo
 * the duration, draws at the top-left corner, and invalidates again, so frames keep coming while
 * the view is drawn.
 */
package att.accdab.com.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;

/**
 * Plays a GIF resource in a loop.
 */
public class GifView extends View {

    private Movie mMovie;
    private long mStart;

    public GifView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    public void setMovieResource(int resId) {
        InputStream is = getResources().openRawResource(resId);
        try {
            // If decodeStream fails, mMovie becomes null and the view then measures and draws as
            // an empty View.
            mMovie = Movie.decodeStream(is);
        } finally {
            try {
                is.close();
            } catch (IOException ignored) {
                // nothing more to do
            }
        }
        mStart = 0;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mMovie == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        setMeasuredDimension(resolveSize(mMovie.width(), widthMeasureSpec), resolveSize(mMovie.height(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mMovie == null) {
            return;
        }
        long now = SystemClock.uptimeMillis();
        // A zero start marks the first frame after loading, and the loop clock starts from that
        // frame.
        if (mStart == 0) {
            mStart = now;
        }
        // A movie that reports no duration loops over 1000 ms, so the modulo never divides by
        // zero. For example, 2500 ms elapsed on a 1000 ms clip sets time 500.
        int duration = mMovie.duration() > 0 ? mMovie.duration() : 1000;
        mMovie.setTime((int) ((now - mStart) % duration));
        mMovie.draw(canvas, 0, 0);
        invalidate();
    }
}
