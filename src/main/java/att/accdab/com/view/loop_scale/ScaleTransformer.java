/*
 * Scales ViewPager pages by their offset from the centre. The centred page is full size, and as a
 * page moves one page width to either side its height shrinks to 80% and its width to 97%.
 */
package att.accdab.com.view.loop_scale;

import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;

// 缩放view的切换动画
public  class ScaleTransformer implements ViewPager.PageTransformer {
    // 缩小的比例
    private static final float MIN_SCALE = 0.80f;

    @Override
    public void transformPage(View page, float position) {
        if (position < -1) { // [-Infinity,-1)
            // This page is way off-screen to the left.
            page.setScaleX(MIN_SCALE);
            page.setScaleY(MIN_SCALE);
        } else if (position <= 1) { // [-1,1]
            // 一页比例的百分比的负数，从0到-1，中心页在左侧，向右滑动
            // 一页比例的百分比，从0到1，中心页在右侧，向左滑动
            float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));
            if (position < 0) {
                // Example: position -0.5 gives width 0.985 and height 0.9; past ±1 the width drops
                // to 0.8.
                float scaleX = 1 + 0.03f * position;
                Log.d("google_lenve_fb", "transformPage: scaleX:"+scaleX);
                page.setScaleX(scaleX);//宽度从[0.97,1.00]
                page.setScaleY(1 + 0.2f * position);//高度从[0.8,1.00]
            } else {
                page.setScaleX(1 - 0.03f * position);
                page.setScaleY(1 - 0.2f * position);
            }
        } else { // (1,+Infinity]
            // 这页离屏幕右边很远
            page.setScaleX(MIN_SCALE);
            page.setScaleY(MIN_SCALE);
        }
    }
}
