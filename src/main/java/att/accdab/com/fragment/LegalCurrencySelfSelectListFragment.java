/*
 * Loads an advertisement list page by page into a ListView with pull-to-refresh and load-more.
 * setParams and setAdvAmount supply the query values beforehand. refData resets paging, drops the
 * adapter, bumps a request sequence number and sends the first request. Load-more sends the next
 * page through the same method. Each request gets a result object stamped with the sequence number
 * current at that time, so replies to requests made before the latest refData are dropped. A
 * successful reply either creates a new adapter or appends to the existing one.
 */
package att.accdab.com.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.ListView;

import att.accdab.com.R;
import att.accdab.com.adapter.LegalCurrencySelfSelectListAdapter;
import att.accdab.com.attexlogic.IBaseCommonView;
import att.accdab.com.attexlogic.moudel.entity.LegalCurrencyADListEntity;
import att.accdab.com.attexlogic.presenter.LegalCurrencyADListPresenter;
import att.accdab.com.logic.util.UserSession;
import att.accdab.com.util.MessageShowMgr;
import att.accdab.com.util.PageTool;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

public class LegalCurrencySelfSelectListFragment extends Fragment {


    @BindView(R.id.list)
    ListView list;
    @BindView(R.id.rl_modulename_refresh)
    BGARefreshLayout mRefreshLayout;
    Unbinder unbinder;
    LegalCurrencySelfSelectListAdapter mAdapter;
    private String mBuyOrSell;
    private String mCurrencyType;
    private PageTool pageTool = new PageTool();
    /**
     * True while a request is awaited; getADListByNetAndBand refuses to send another until it is
     * cleared.
     */
    boolean mIsRefIng = false;
    /**
     * Bumped by each refData; a result object whose stamp differs from it is stale and is ignored.
     */
    private int mRequestSeq = 0;
    private String mUserId = "";
    private String mAdvAmount;

    public LegalCurrencySelfSelectListFragment() {
    }

    public void setParams(String currencyType, String buyOrsell) {
        mCurrencyType = currencyType;
        mBuyOrSell = buyOrsell;
    }

    public void setAdvAmount(String amt) {
        mAdvAmount = amt;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_legal_currency_self_select_list, container, false);

        unbinder = ButterKnife.bind(this, view);
        // Takes the search key saved by the parent, so a freshly created view filters by the last
        // searched user ID.
        mUserId = UserSession.getUserSession().mLegalCurrencySelfSelectFragmentKey;
        initRefreshLayout();

        return view;
    }

    /**
     * 初始化RefreshLayout
     */
    private void initRefreshLayout() {
        mRefreshLayout.setDelegate(new RefreshLayoutListener());
        BGANormalRefreshViewHolder bgaNormalRefreshViewHolder = new BGANormalRefreshViewHolder(getActivity(), true);

        mRefreshLayout.setRefreshViewHolder(bgaNormalRefreshViewHolder);
        mRefreshLayout.setPullDownRefreshEnable(true);
    }

    public void queryAdListByUserID(String id) {
        mUserId = id;
        // Without a bound view, only the ID is kept; onCreateView will later overwrite it with the
        // session key.
        if (list == null) {
            return;
        }
        refData();
    }


    private class RefreshLayoutListener implements BGARefreshLayout.BGARefreshLayoutDelegate {

        @Override
        public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
            refData();
        }


        @Override
        public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
            // Once the last page has been reached, returning false stops load-more from sending
            // another request.
            if (!isCanMore) {
                return false;
            }
            getADListByNetAndBand();
            return true;
        }
    }


    private void getADListByNetAndBand() {
        if (list == null) {
            return;
        }

        // Only one request is awaited at a time. The flag is cleared on success, on failure and by
        // refData, whose new request supersedes the running one; any other call made while it is
        // set sends nothing.
        if (mIsRefIng) {
            return;
        }
        mIsRefIng = true;
        String buyOrSell = mBuyOrSell;
        String currencyType = mCurrencyType;
        String userId = mUserId;
        String page = pageTool.getPage() + "";
        String limit = pageTool.getLimit() + "";
        String vol = mAdvAmount;


        LegalCurrencyADListPresenter presenter = new LegalCurrencyADListPresenter();
        presenter.setViewAndContext(new LegalCurrencyADListResult(), getActivity());
        // Arguments are sent as strings: side, currency, two blank values, user ID, page, limit
        // and amount.
        presenter.getData(buyOrSell, currencyType, "", "", userId, page, limit, vol);

    }

    private class LegalCurrencyADListResult implements IBaseCommonView<LegalCurrencyADListEntity> {
        /**
         * Set when the object is built, which happens inside getADListByNetAndBand. For example, a
         * request stamped 3 whose reply arrives after a refData has moved mRequestSeq to 4 is
         * dropped.
         */
        private final int mSeq = mRequestSeq;

        @Override
        public void onSuccess(LegalCurrencyADListEntity data) {
            synchronized (LegalCurrencySelfSelectListFragment.this) {
                if (mSeq != mRequestSeq) {
                    return;
                }
                onDataGetSuccess(data);
            }
        }

        @Override
        public void onFailed(String message, String errorCode) {

            // A stale failure leaves the flag alone, since refData already cleared it for the
            // newer request.
            if (mSeq != mRequestSeq) {
                return;
            }
            mIsRefIng = false;
            if (mRefreshLayout == null) {
                return;
            }
            mRefreshLayout.endRefreshing();
            mRefreshLayout.endLoadingMore();
            MessageShowMgr.showToastMessage(message);
        }
    }

    private void onDataGetSuccess(LegalCurrencyADListEntity data) {
        if (mRefreshLayout == null) {
            mIsRefIng = false;
            return;
        }
        mRefreshLayout.endRefreshing();
        mRefreshLayout.endLoadingMore();
        addEmptyView();
        // The page advances before the total is stored, so checkIsHaveMoreData compares the next
        // page with the new total.
        pageTool.nextPage();
        pageTool.setTotalPage(Integer.valueOf(data.data.totalPage));

        // A null adapter means this is the first page since refData, so the list is replaced;
        // otherwise the rows are appended.
        if (mAdapter == null) {
            mAdapter = new LegalCurrencySelfSelectListAdapter(getActivity(), data.data.list);
            list.setAdapter(mAdapter);
            if (!checkIsHaveMoreData()) {
                mRefreshLayout.setIsShowLoadingMoreView(false);
                isCanMore = false;
            }
            mIsRefIng = false;
        } else {
            mAdapter.addData(data.data.list);

            if (!checkIsHaveMoreData()) {
                mRefreshLayout.setIsShowLoadingMoreView(false);
                isCanMore = false;
            }
            mIsRefIng = false;
        }
    }

    private boolean checkIsHaveMoreData() {
        if (!pageTool.isHaveMoreData()) {
            return false;
        }

        return true;
    }

    /**
     * The empty view is added only once, starting out hidden, next to the list in its parent; the
     * ListView shows it when the adapter has no rows.
     */
    private void addEmptyView() {
        if (list.getEmptyView() != null) {
            return;
        }

        View view = LayoutInflater.from(getActivity()).inflate(
                R.layout.common_activity_empty, null);
        LayoutParams permissionParams = new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        view.setLayoutParams(permissionParams);
        view.setVisibility(View.GONE);
        ((ViewGroup) list.getParent()).addView(view, -1, -1);
        list.setEmptyView(view);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Cleared when no more pages remain and set again by refData; it gates load-more.
     */
    Boolean isCanMore = true;

    /**
     * Uses mRefreshLayout and list without null checks, so it must only be called while the views
     * are bound.
     */
    public void refData() {
        pageTool.initPage();
        mAdapter = null;
        isCanMore = true;
        mRefreshLayout.setIsShowLoadingMoreView(true);
        mRequestSeq++;
        // Clearing the flag lets the new request go out even if an older one is still awaited; the
        // sequence bump above makes sure that older reply is ignored.
        mIsRefIng = false;
        if (list.getEmptyView() != null) {
            list.getEmptyView().setVisibility(View.GONE);
        }

        getADListByNetAndBand();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
