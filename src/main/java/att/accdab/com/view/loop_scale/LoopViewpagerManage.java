/*
 * Builds a looping image banner by inflating a layout that holds a ViewPager and a dot row, then
 * giving the pager a LoopViewpagerAdapter. It can also fill the row with one disabled CheckBox per
 * entity and keep the checked dot in step with the selected page. With two or more entities, a
 * java.util.Timer posts a message every seven seconds to a Handler, which moves the pager on by
 * one page on the handler's thread. Callers place getContextView() in their layout. stop() cancels
 * the timer, and a later start() builds a new one.
 */
package att.accdab.com.view.loop_scale;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import att.accdab.com.R;
import att.accdab.com.logic.entity.GetADEntity;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class LoopViewpagerManage  {

    private Context mContext;
    private LayoutInflater mInflater;
    private List<GetADEntity> mUserGetSlideEntitys;
    private ViewPager mViewpager; // 显示滑动view的控件
    private LinearLayout mLinearLayout; // 显示底部圆点的容器
    private static LoopViewpagerListener mListener; // 单击的回调接口
    private CheckBox[] mCheckBoxs; // 圆点
    private Timer mTimer;
    private LoopViewpagerAdapter.LoopViewpagerItemClick mItemClickListener;
    private View mView;

    /**
     * The adapter is set before the dots because setCurrentItem in bandPointLinear does nothing on
     * a ViewPager without an adapter. Autoplay starts only for two or more entities, the same
     * threshold at which the adapter loops.
     */
    public LoopViewpagerManage(Context context , List<GetADEntity> userGetSlideEntitys,Boolean showPoints,LoopViewpagerAdapter.LoopViewpagerItemClick itemClickListener) {
        mContext = context;
        mItemClickListener = itemClickListener;
        mListener = null;
        mUserGetSlideEntitys = userGetSlideEntitys;
        mInflater = LayoutInflater.from(mContext);
        mView = mInflater.inflate(R.layout.loopviewpager,null);
        mLinearLayout = (LinearLayout) mView.findViewById(R.id.pointLinear);
        mViewpager = (ViewPager) mView.findViewById(R.id.pager);
        bandViewpager();
        if(showPoints){
            bandPointLinear();
        }
        setListener();
        if(mUserGetSlideEntitys.size() >= 2){
            start();
        }
    }

    private void addTransformer(){
        // 给ViewPadger 设置缩放切换动画
        mViewpager.setPageTransformer(false,new ScaleTransformer());
        // Keeps up to five pages on each side of the current one attached, so neighbours already
        // exist when the transformer scales them.
        mViewpager.setOffscreenPageLimit(5);
    }

    public ViewPager getViewPager(){
        return mViewpager;
    }


    public View getContextView(){
        return mView;
    }

    /**
     * Created without a Looper argument, so it runs on the thread that built this object; the
     * timer thread only sends messages here.
     */
    Handler mHandle = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            // 关于ViewPager的实现图片自动轮播
            if (mViewpager != null) {
                if(mUserGetSlideEntitys != null && mUserGetSlideEntitys.size() > 0){
                    mViewpager.setCurrentItem(mViewpager.getCurrentItem() + 1);
                }
            }
        };
    };

    public void start(){
        if(mTimer == null){
            mTimer = new Timer();
        }
        TimerTask task = new TimerTask() {

            public void run() {
                mHandle.sendMessage(new android.os.Message());// 通知handler切换图片
            }
        };
        // The first switch comes after 1 s, then every 7 s. Each call adds another task, so
        // calling start twice without stop gives two advances per period.
        mTimer.schedule(task, 1000, 7000);
    }

    public void stop(){
        if(mTimer != null){
            mTimer.cancel();
            // 已取消的Timer不能再调度，下次start时重新创建
            mTimer = null;
        }
    }


    /**
     * ViewPager的关联
     */
    private void bandViewpager(){
        LoopViewpagerAdapter mGalleryAdapter = new LoopViewpagerAdapter(mContext,mUserGetSlideEntitys,mItemClickListener);
        mViewpager.setAdapter(mGalleryAdapter);
    }

    /**
     * 关联ViewPager 底部的多个小点
     */
    private void bandPointLinear(){
        // Each dot is disabled so a tap cannot toggle it; only SetDotPosition changes them.
        mCheckBoxs = new CheckBox[mUserGetSlideEntitys.size()];
        for(int i=0 ; i < mCheckBoxs.length ; i++){
            View view = mInflater.inflate(R.layout.looppointitem,null);
            CheckBox checkBox = (CheckBox) view.findViewById(R.id.radioButton);
            checkBox.setTag(i);
            checkBox.setEnabled(false);
            if(i == 0){
                checkBox.setChecked(true);
            }
            mCheckBoxs[i] = checkBox;
            mLinearLayout.addView(view);
        }
        if(mUserGetSlideEntitys.size() >= 2){
            // Example: 3 entities start at page 300, and 300 % 3 = 0, so the first image matches
            // the pre-checked dot with 300 pages left to swipe back through. Without dots this is
            // skipped and the pager starts at page 0.
            mViewpager.setCurrentItem(mUserGetSlideEntitys.size() * 100);
        }else{
            mViewpager.setCurrentItem(0);
        }
    }

    /**
     * 让位置对应的圆点为选择状态
     */
    private void SetDotPosition(int pos){
        // Folds the looping page index onto a dot: page 301 with 3 entities checks dot 1.
        pos = pos % mUserGetSlideEntitys.size();
        // 如果圆点数组为null 直接返回
        if(mCheckBoxs != null){
            for(int i =0 ;i< mCheckBoxs.length;i++){
                CheckBox imageView = mCheckBoxs[i];
                if(i == pos){
                    imageView.setChecked(true);
                }else{
                    imageView.setChecked(false);
                }
            }
        }
    }

    private void setListener(){
        mViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            // 监听切换到的位置
            @Override
            public void onPageSelected(int i) {
                // 让位置对应的圆点为选择状态
                SetDotPosition(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    public void setLoopViewpagerListener(LoopViewpagerListener listener){
        mListener = listener;
    }

    public interface LoopViewpagerListener{
        void clickItem(int pos);
    }

}
