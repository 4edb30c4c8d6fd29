/*
 * Builds and owns a ViewPager of transferable assets. The constructor inflates the pager layout,
 * creates AssetsTransferLayoutMode2Adapter from the row callback, the click callback and the
 * entity, and attaches it, so pager and adapter both exist as soon as construction returns.
 * Callers place getContextView in their own layout, step pages through getViewPager, and push new
 * input values or a clear through to the adapter. The listener field is static, so every instance
 * shares it.
 */
package att.accdab.com.user.common;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;

import att.accdab.com.R;
import att.accdab.com.adapter.AssetsTransferLayoutMode2Adapter;
import att.accdab.com.logic.entity.GetAssetsTransferEntity;

import java.util.Timer;

/**
 * 管理显示打包的资产
 */

public class AssetsTransferViewpagerManage {

    /**
     * 将类型传给适配器
     *
     * @param pnType
     */
    public void setPnType(String pnType) {
        if (mAdapter != null) {
            mAdapter.setPnType(pnType);

        }
    }

    /**
     * Static, so setLoopViewpagerListener on one manager replaces the listener for all managers,
     * and each constructor call clears it.
     */
    private static LoopViewpagerListener mListener;

    private LayoutInflater mInflater;

    private View mView;

    private ViewPager mViewpager;

    private Context mContext;

    private CheckBox[] mCheckBoxs;

    private Timer mTimer;

    private AssetsTransferLayoutMode1.AssetsTransferLayoutMode1List mAssetsTransferLayoutMode1List;
    private AssetsTransferLayoutMode2Adapter mAdapter;
    private GetAssetsTransferEntity mGetAssetsTransferEntity;

    private AssetsTransferLayoutMode2Adapter.LoopViewpagerItemClick mItemClickListener;

    /**
     * 用户输入变化时，将新的数据交给适配器刷新
     *
     * @param allPrice 要填充的总价
     * @param time0    要填充的时间段0
     * @param time1    要填充的时间段1
     * @param price1   要填充的价格1
     */
    public void notifyUserInputChangedListener(double allPrice, String time0, String time1, String price1) {
        if (mAdapter != null) {
            // The values are stored before notifyDataSetChanged so that the pages redraw with
            // them.
            mAdapter.setUserInfoNumber(allPrice, time0, time1, price1);
            mAdapter.notifyDataSetChanged();
        }
    }

    public AssetsTransferViewpagerManage(Context context, AssetsTransferLayoutMode1.AssetsTransferLayoutMode1List assetsTransferLayoutMode1List, Boolean isLoop, AssetsTransferLayoutMode2Adapter.LoopViewpagerItemClick itemClickListener, GetAssetsTransferEntity getAssetsTransferEntity) {
        mContext = context;
        mGetAssetsTransferEntity = getAssetsTransferEntity;
        mItemClickListener = itemClickListener;
        // Resets the shared static listener, discarding any listener set through an earlier
        // manager.
        mListener = null;
        mAssetsTransferLayoutMode1List = assetsTransferLayoutMode1List;

        mInflater = LayoutInflater.from(context);
        // Inflated without a parent; the caller is expected to add getContextView to its own
        // layout.
        mView = mInflater.inflate(R.layout.loopviewpager_assetstransfer, null);
        mViewpager = (ViewPager) mView.findViewById(R.id.pager);

        // The pager must be found before this call, since the adapter is set on it; setListener
        // then runs on the same pager.
        bandViewpager();
        setListener();
    }

    public void clear() {
        // Relies on the adapter the constructor always creates.
        mAdapter.clear();
    }

    public ViewPager getViewPager() {
        return mViewpager;
    }

    public View getContextView() {
        return mView;
    }

    private void bandViewpager() {
        mAdapter = new AssetsTransferLayoutMode2Adapter(mContext, mAssetsTransferLayoutMode1List, mItemClickListener, mGetAssetsTransferEntity);
        mViewpager.setAdapter(mAdapter);
    }

    private void setListener() {
        // 设置页面切换监听器
        mViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int index) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });
    }

    public void setLoopViewpagerListener(LoopViewpagerListener listener) {
        AssetsTransferViewpagerManage.mListener = listener;
    }

    public static interface LoopViewpagerListener {
        void clickItem(int position);
    }
}
