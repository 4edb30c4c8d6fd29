/*
 * A text view that outlines itself with a blue rounded rectangle, drawn before the text on every
 * draw pass.
 */
package att.accdab.com.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class TiXingTextView extends AppCompatTextView{

    public TiXingTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onDraw(Canvas canvas) {

        Paint mPaint = new Paint();
        int w=getWidth(); //取宽和高
        int h =getHeight();
        mPaint.setColor(Color.BLUE);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(5);
        // The 5 px stroke is centred on the view's edges, so half of it lies outside the bounds.
        // This float overload of drawRoundRect needs API 21.
        canvas.drawRoundRect(0,0,w,h,20,20,mPaint);
        super.onDraw(canvas);

    }
}
