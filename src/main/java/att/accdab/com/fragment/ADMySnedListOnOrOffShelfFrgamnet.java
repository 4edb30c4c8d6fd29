/*
 * Shows one paged list of the user's own published ads for a single buy/sell side and on/off shelf
 * status, fetched through LegalCurrencyADMyListPresenter. onCreateView binds the views, registers
 * with EventBus, enables load-more with pull-down off, and requests the first page. Each
 * successful reply advances pageTool and either creates the adapter or appends to it; once
 * pageTool reports no more pages, isCanMore blocks further requests. When an adapter row reports a
 * change, a RefDataEventBusEntity is posted. Every registered instance with the same side then
 * resets to page one and reloads, so both shelf tabs of that side refresh together.
 */
package att.accdab.com.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import att.accdab.com.R;
import att.accdab.com.adapter.ADMySnedListOnOrOffShelfAdapter;
import att.accdab.com.attexlogic.IBaseCommonView;
import att.accdab.com.attexlogic.moudel.entity.LegalCurrencyADMyListEntity;
import att.accdab.com.attexlogic.presenter.LegalCurrencyADMyListPresenter;
import att.accdab.com.util.MessageShowMgr;
import att.accdab.com.util.PageTool;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ADMySnedListOnOrOffShelfFrgamnet extends Fragment {


    /**
     * 我发布列表上架下架列表----------fragment
     */
    View mView;
    @BindView(R.id.list)
    ListView list;
    @BindView(R.id.rl_modulename_refresh)
    BGARefreshLayout mRefreshLayout;
    private PageTool pageTool = new PageTool();
    ADMySnedListOnOrOffShelfAdapter mAdapter;
    Unbinder unbinder;
    /**
     * Set to false after the last page loads; only refData sets it back to true.
     */
    Boolean isCanMore = true;
    private String mSellOrBuy = "buy";
    /**
     * Sent as recordStatus: "on" or "off".
     */
    private String mShelfOrOff = "on";//上架或者下架列表

    /**
     * Call before onCreateView, because the first request reads both fields there.
     */
    public void setParams(String sellOrBuy, String txt) {
        mSellOrBuy = sellOrBuy;
        mShelfOrOff = txt;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_admy_sned_list_on_or_off_shelf_frgamnet, container, false);
        unbinder = ButterKnife.bind(this, mView);
        // Registration lets EventrefData receive events; onDestroyView undoes it, so the two calls
        // must stay paired.
        EventBus.getDefault().register(this);
        initRefreshLayout();
        getMySendListByNet();
        return mView;
    }

    private void initRefreshLayout() {
        mRefreshLayout = mView.findViewById(R.id.rl_modulename_refresh);
        mRefreshLayout.setDelegate(new RefreshLayoutListener());
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(getActivity(), true);
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        // Only load-more is active; full reloads go through refData instead.
        mRefreshLayout.setPullDownRefreshEnable(false);
    }

    private void getMySendListByNet() {//获取我发布的列表
        // No request is made once the last page has loaded.
        if (!isCanMore) {
            return;
        }
        String recordStatus = mShelfOrOff;//off下架 on上架
        String bs = mSellOrBuy;

        // Page number and size come from pageTool and are sent as strings.
        String pageNo = "" + pageTool.getPage();//当前页
        String pageSize = "" + pageTool.getLimit();//每页数据条数

        LegalCurrencyADMyListPresenter presenter = new LegalCurrencyADMyListPresenter();
        presenter.setViewAndContext(new IBaseCommonView<LegalCurrencyADMyListEntity>() {
            @Override
            public void onSuccess(LegalCurrencyADMyListEntity legalCurrencyADMyListEntity) {
                // A reply can arrive after unbind has nulled the views; returning here keeps it
                // from touching released views.
                if (mRefreshLayout == null) {
                    return;
                }
                bandList(legalCurrencyADMyListEntity);
            }

            @Override
            public void onFailed(String rtnMsg, String rtnCode) {
                if (mRefreshLayout == null) {
                    return;
                }
                // Both indicators are ended because the request may have started from either one.
                mRefreshLayout.endRefreshing();
                mRefreshLayout.endLoadingMore();
                MessageShowMgr.showToastMessage(rtnMsg);
            }
        }, getActivity());
        // The three middle filter arguments are passed as empty strings.
        presenter.getData(recordStatus, "", "", "", bs, pageNo, pageSize);
    }

    private void bandList(LegalCurrencyADMyListEntity legalCurrencyADMyListEntity) {
        mRefreshLayout.endRefreshing();
        mRefreshLayout.endLoadingMore();
        addEmptyView();
        // nextPage runs before setTotalPage, so pageTool points at the page to request next when
        // isHaveMoreData is checked.
        pageTool.nextPage();
        // totalPageX is parsed with Integer.valueOf; a non-numeric value throws
        // NumberFormatException.
        pageTool.setTotalPage(Integer.valueOf(legalCurrencyADMyListEntity.data.totalPageX));
        // A null adapter marks the first page after creation or after refData; later pages are
        // appended instead.
        if (mAdapter == null) {
            mAdapter = new ADMySnedListOnOrOffShelfAdapter(getActivity(), legalCurrencyADMyListEntity.data.list, mSellOrBuy, mShelfOrOff);
            mAdapter.setADMySnedListOnOrOffShelfAdapterListener(new ADMySnedListOnOrOffShelfAdapter.ADMySnedListOnOrOffShelfAdapterListener() {
                @Override
                public void updateData() {
                    // Posting an event rather than calling refData directly reaches every
                    // subscribed instance, including the other shelf tab; EventrefData filters by
                    // buyOrSell.
                    RefDataEventBusEntity refDataEventBusEntity = new RefDataEventBusEntity();
                    refDataEventBusEntity.buyOrSell = mSellOrBuy;
                    EventBus.getDefault().post(refDataEventBusEntity);
                }
            });
            list.setAdapter(mAdapter);
            // For example, with totalPageX of 1, the first reply leaves no more data, so the
            // load-more view is hidden and requests stop.
            if (!checkIsHaveMoreData()) {
                mRefreshLayout.setIsShowLoadingMoreView(false);
                isCanMore = false;
            }
        } else {
            mAdapter.addData(legalCurrencyADMyListEntity.data.list);
            if (!checkIsHaveMoreData()) {
                mRefreshLayout.setIsShowLoadingMoreView(false);
                isCanMore = false;
            }
        }
    }

    private void addEmptyView() {
        // Inflated without a parent, then added to the ListView's parent. ListView shows it only
        // while the adapter is empty.
        View empty = LayoutInflater.from(getActivity()).inflate(R.layout.common_activity_empty, null);
        empty.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        empty.setVisibility(View.GONE);
        ((ViewGroup) list.getParent()).addView(empty, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        list.setEmptyView(empty);
    }

    private boolean checkIsHaveMoreData() {
        if (!pageTool.isHaveMoreData()) {
            return false;
        }
        return true;
    }

    private class RefreshLayoutListener implements BGARefreshLayout.BGARefreshLayoutDelegate {

        @Override
        public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {

        }

        @Override
        public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
            // Returning true tells BGARefreshLayout that loading has begun; the reply handlers end
            // it.
            getMySendListByNet();
            return true;
        }
    }

    /**
     * Resets paging and drops the adapter so the next reply builds a new one with setAdapter
     * rather than appending.
     */
    public void refData() {
        pageTool.initPage();
        mAdapter = null;
        if (list.getEmptyView() != null) {
            list.getEmptyView().setVisibility(View.GONE);
        }
        isCanMore = true;
        // Shows the load-more view again after the last page had hidden it.
        mRefreshLayout.setIsShowLoadingMoreView(true);
        getMySendListByNet();
    }

    /**
     * Event payload; buyOrSell selects which instances reload.
     */
    public class RefDataEventBusEntity {
        public String buyOrSell;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventrefData(RefDataEventBusEntity refDataEventBusEntity) {
        // Skips the event when the views are not bound.
        if (list == null) {
            return;
        }
        // A "buy" event reloads both buy-side tabs; sell-side lists ignore it.
        if (refDataEventBusEntity.buyOrSell.equals(mSellOrBuy)) {
            refData();
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering before unbind keeps events from reaching refData after the views are
        // released.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }
}
