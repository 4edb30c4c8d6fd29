/*
 * Shows the asset rows as pages of a ViewPager instead of a list. initView inflates the layout,
 * binds the container and the two tab views, builds an AssetsTransferViewpagerManage and adds its
 * view to the container, then wires the tabs to step the pager. setPnType and
 * notifyUserInputChangedListener forward to the manager once it exists and do nothing before
 * initView. clearSelect assumes initView has already run.
 */
package att.accdab.com.user.common;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import att.accdab.com.R;
import att.accdab.com.adapter.AssetsTransferLayoutMode2Adapter;
import att.accdab.com.logic.entity.GetAssetsTransferEntity;
import att.accdab.com.attexlogic.moudel.util.Logger;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * 将ViewPager作为显示资产的容器
 */
public class AssetsTransferLayoutMode2 extends AssetsTransferLayoutMode {
    /**
     * 将类型传给ViewPager管理类
     *
     * @param pnType
     */
    public void setPnType(String pnType) {
        if (mAssetsTransferViewpagerManage != null) {
            mAssetsTransferViewpagerManage.setPnType(pnType);
        }
    }


    @BindView(R.id.activity_assets_transfer_mode2_context)
    LinearLayout activityAssetsTransferMode2Context;
    @BindView(R.id.activity_user_info_tab_left)
    TextView activityUserInfoTabLeft;
    @BindView(R.id.activity_user_info_tab_rigth)
    TextView activityUserInfoTabRigth;
    AssetsTransferLayoutMode1.AssetsTransferLayoutMode1List mAssetsTransferLayoutMode1List;
    private View mView;
    private Context mContext;
    /**
     * Created in bandData; until then it is null, and the tab handlers and clearSelect depend on
     * it.
     */
    private AssetsTransferViewpagerManage mAssetsTransferViewpagerManage;
    private GetAssetsTransferEntity mGetAssetsTransferEntity;

    public AssetsTransferLayoutMode2(Context context, AssetsTransferLayoutMode1.AssetsTransferLayoutMode1List assetsTransferLayoutMode1List, GetAssetsTransferEntity getAssetsTransferEntity) {
        mAssetsTransferLayoutMode1List = assetsTransferLayoutMode1List;
        mGetAssetsTransferEntity = getAssetsTransferEntity;
        mContext = context;
    }

    /**
     * 用户输入变化时，将新的数据交给ViewPager刷新
     *
     * @param allPrice 要填充的总价
     * @param time0    要填充的时间段0
     * @param time1    要填充的时间段1
     * @param price1   要填充的价格1
     */
    @Override
    public void notifyUserInputChangedListener(double allPrice, String time0, String time1, String price1) {
        if (mAssetsTransferViewpagerManage != null) {
            mAssetsTransferViewpagerManage.notifyUserInputChangedListener(allPrice, time0, time1, price1);
        }
    }

    public View initView() {
        mView = LayoutInflater.from(mContext).inflate(R.layout.activity_assets_transfer_mode2, null);
        ButterKnife.bind(this, mView);
        bandData();
        // Must follow bandData, because both click handlers reach the pager through the manager
        // that bandData creates.
        setTagLeftOrRigth();
        return mView;
    }

    private void setTagLeftOrRigth() {
        activityUserInfoTabLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int currentItem = mAssetsTransferViewpagerManage.getViewPager().getCurrentItem();
                // The backward step wraps around. From page 0 it jumps to page 3; otherwise it
                // goes back one page, so page 2 becomes page 1.
                if (currentItem == 0) {
                    currentItem = 3;
                    mAssetsTransferViewpagerManage.getViewPager().setCurrentItem(currentItem);
                } else {
                    mAssetsTransferViewpagerManage.getViewPager().setCurrentItem(--currentItem);
                }
            }
        });
        activityUserInfoTabRigth.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                int currentItem = mAssetsTransferViewpagerManage.getViewPager().getCurrentItem();
                Logger.debug("test", "currentItem=" + currentItem);
                Logger.debug("test", "setCurrentItem(++currentItem)");
                // The forward step adds one with no wrap of its own, so page 1 becomes page 2; the
                // current index is logged before the move.
                mAssetsTransferViewpagerManage.getViewPager().setCurrentItem(++currentItem);
            }
        });
    }

    private void bandData() {
        // The loop flag is passed as false and the item-click callback has an empty body, so
        // tapping a page triggers nothing in this class.
        mAssetsTransferViewpagerManage = new AssetsTransferViewpagerManage(mContext, mAssetsTransferLayoutMode1List, false, new AssetsTransferLayoutMode2Adapter.LoopViewpagerItemClick() {
            @Override
            public void onClick(int position) {

            }
        }, mGetAssetsTransferEntity);

        // The manager's root view holds the pager; adding it to the bound container is what puts
        // the pages on screen.
        activityAssetsTransferMode2Context.addView(mAssetsTransferViewpagerManage.getContextView());
    }

    @Override
    public void clearSelect() {
        // Reaches the manager directly, so it requires initView to have run first.
        mAssetsTransferViewpagerManage.clear();
    }
}
