/*
 * Feeds a ViewPager one image page per ad entity, loading each entity's image URL into a freshly
 * inflated layout. With two or more entities it reports a huge page count and folds every page
 * position back onto the list with a modulo. The pager can then be swiped or auto-advanced a very
 * long way in either direction while it cycles the same images. A tap on an image reports the
 * folded list index to the click callback given at construction.
 */
package att.accdab.com.view.loop_scale;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import att.accdab.com.R;
import att.accdab.com.logic.entity.GetADEntity;
import att.accdab.com.util.GlideImageLoadTool;

import java.util.List;

public class LoopViewpagerAdapter extends PagerAdapter{
    private List<GetADEntity> mUserGetSlideEntitys;
    private Context mContext;
    private LoopViewpagerItemClick mOnClickListener;

    public LoopViewpagerAdapter(Context context , List<GetADEntity> userGetSlideEntitys,LoopViewpagerItemClick listener) {
        mUserGetSlideEntitys = userGetSlideEntitys;
        mContext = context;
        mOnClickListener = listener;
    }

    /**
     * 返回要滑动的VIew的个数
     */
    @Override
    public int getCount() {
        // Fewer than two entities return the real size, so a single banner does not loop.
        if(mUserGetSlideEntitys.size() >= 2){
            return Integer.MAX_VALUE;
        }
        return mUserGetSlideEntitys.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Example: with 3 entities, page 301 gives 301 % 3 = 1 and shows the second entity.
        int positionTdefault = position % mUserGetSlideEntitys.size();
        View view = createViewItem(positionTdefault);
        container.addView(view);
        return view;
    }

    private View createViewItem(final int position) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_main_loop_adapter,null);
        view.setTag(position);
        ImageView imageView = (ImageView)view.findViewById(R.id.layout_main_loop_adapter_image);
        GlideImageLoadTool.loaderFromUrl(mUserGetSlideEntitys.get(position).image,imageView);
        imageView.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                if (mOnClickListener != null) {
                    mOnClickListener.onClick(position);
                }
            }
        });
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * 判断当前View是否是Object对象
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as its key, so identity is the whole test.
        return view == object;
    }

    public interface LoopViewpagerItemClick{
        void onClick(int position);
    }
}
