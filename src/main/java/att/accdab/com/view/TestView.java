/*
 * A ViewGroup whose layout and drawing callbacks are empty, so any children it holds are never
 * positioned and onDraw adds nothing.
 */
package att.accdab.com.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class TestView extends ViewGroup {

    public TestView(Context context, AttributeSet attrs) {
        super(context, attrs);


    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {

    }

    @Override
    protected void onDraw(Canvas canvas) {


    }
}
