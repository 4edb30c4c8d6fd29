/*
 * Draws text onto a mutable copy of a bitmap and leaves the source unchanged; the text size and
 * offsets are given in dp and converted through DpAndPxConvert.
 */
package att.accdab.com.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public class ImageTool {

    /**
     * A copy of the bitmap with the text written in its top-left corner; size and paddings are in dp.
     */
    public static Bitmap drawTextToLeftTop(Context context, Bitmap bitmap, String text, int size, int color,
                                           int paddingLeft, int paddingTop) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextSize(DpAndPxConvert.dip2px(context, size));
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        // When the source reports no config, ARGB_8888 is used for the copy.
        Bitmap.Config config = bitmap.getConfig() == null ? Bitmap.Config.ARGB_8888 : bitmap.getConfig();
        // The copy is mutable, which the Canvas needs in order to draw on it.
        Bitmap copy = bitmap.copy(config, true);
        Canvas canvas = new Canvas(copy);
        // drawText takes the baseline as y, so adding the measured text height moves the glyphs
        // down until their tops sit about paddingTop dp below the edge.
        canvas.drawText(text, DpAndPxConvert.dip2px(context, paddingLeft),
                DpAndPxConvert.dip2px(context, paddingTop) + bounds.height(), paint);
        return copy;
    }
}
