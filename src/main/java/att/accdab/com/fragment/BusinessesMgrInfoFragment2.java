/*
 * Shows a paged list of recommended businesses, filtered by the is_qua and recent_cycle strings,
 * with pull-up loading of further pages. onCreateView binds the views, sets up the refresh layout
 * with pull-down disabled, and requests the first page. Each successful response stops both
 * refresh indicators, advances pageTool, records the total page count, then either creates the
 * adapter or appends to it, and switches off load-more once pageTool reports no further pages. The
 * load-more delegate requests again only while isCanMore is true. setParams has to be called
 * before the view is created for the first request to use its values.
 */
package att.accdab.com.fragment;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import att.accdab.com.R;
import att.accdab.com.listener.CommonSuccessOrFailedListener;
import att.accdab.com.logic.GetRecommendBussessesListLogic;
import att.accdab.com.logic.entity.GetRecommendBussessesListEntity;
import att.accdab.com.util.MessageShowMgr;
import att.accdab.com.util.PageTool;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import java.util.List;

public class BusinessesMgrInfoFragment2 extends Fragment {

    @BindView(R.id.fragment_businesses_mgr_info_fragment2_list)
    ListView fragmentBusinessesMgrInfoFragment2List;
    Unbinder unbinder;
    @BindView(R.id.rl_modulename_refresh)
    BGARefreshLayout mRefreshLayout;
    View mView;
    /**
     * Paging state shared by every request: its page and limit go into each request, and it
     * advances only on success.
     */
    private PageTool pageTool = new PageTool();
    BusinessesMgrInfoAdapter mAdapter;
    /**
     * Starts true and only ever changes to false, once the last page has been loaded; nothing in
     * this class sets it back.
     */
    Boolean isCanMore = true;
    /**
     * Both filters are sent as "0" unless setParams changes them.
     */
    private String is_qua = "0";
    private String recent_cycle = "0";

    /**
     * The values are read when each request is built, so a later call affects only the pages
     * fetched after it.
     */
    public void setParams(String is_qua, String recent_cycle) {
        this.is_qua = is_qua;
        this.recent_cycle = recent_cycle;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_businesses_mgr_info_fragment2, container, false);
        unbinder = ButterKnife.bind(this, mView);
        initRefreshLayout();
        getDataByNet();

        return mView;
    }

    private void initRefreshLayout() {
        // Looks up the same id ButterKnife has just bound, so the field ends up holding the same
        // view.
        mRefreshLayout = (BGARefreshLayout) mView.findViewById(R.id.rl_modulename_refresh);
        mRefreshLayout.setDelegate(new RefreshLayoutListener());
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(getActivity(), true);
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        // Only pull-up loading is used, which matches the empty pull-down handler in
        // RefreshLayoutListener.
        mRefreshLayout.setPullDownRefreshEnable(false);
    }

    private void getDataByNet() {
        final GetRecommendBussessesListLogic getRecommendBussessesListLogic = new GetRecommendBussessesListLogic();
        // Page and limit are turned into strings by concatenating them with an empty string.
        getRecommendBussessesListLogic.setParams(pageTool.getPage() + "", pageTool.getLimit() + "", is_qua, recent_cycle);
        getRecommendBussessesListLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
            @Override
            public void onSuccess() {
                bandList(getRecommendBussessesListLogic.mGetRecommendBussessesListEntity);
            }

            @Override
            public void onFailed(String message, String code) {
                // Stopping both indicators on failure ends the spinner; because pageTool has not
                // advanced, the next pull-up asks for the same page again.
                mRefreshLayout.endRefreshing();
                mRefreshLayout.endLoadingMore();
                MessageShowMgr.showToastMessage(message);
            }
        });
        getRecommendBussessesListLogic.executeShowWaitDialog(getActivity());

    }

    private void bandList(GetRecommendBussessesListEntity entity) {
        mRefreshLayout.endRefreshing();
        mRefreshLayout.endLoadingMore();
        // Runs on every successful page, so each response attaches another hidden empty view to
        // the list's parent and makes it the list's empty view.
        addEmptyView();
        pageTool.nextPage();
        // Integer.valueOf throws if totalPage is not a numeric string; the more-data check below
        // runs after both the page advance and this total are recorded.
        pageTool.setTotalPage(Integer.valueOf(entity.totalPage));
        if (mAdapter == null) {
            // The adapter keeps the entity's own list, and later pages are appended into that same
            // list object.
            mAdapter = new BusinessesMgrInfoAdapter(getActivity(), entity.mGetRecommendBussessesListItems);
            fragmentBusinessesMgrInfoFragment2List.setAdapter(mAdapter);
            if (checkIsHaveMoreData() == false) {
                mRefreshLayout.setIsShowLoadingMoreView(false);
                isCanMore = false;
            }
            // Returns so the first page is not appended a second time below.
            return;
        }
        // A later page is appended, and the load-more check repeats with the updated page state.
        mAdapter.addData(entity.mGetRecommendBussessesListItems);
        if (checkIsHaveMoreData() == false) {
            mRefreshLayout.setIsShowLoadingMoreView(false);
            isCanMore = false;
        }
    }

    private void addEmptyView() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.common_activity_empty, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        view.setVisibility(View.GONE);
        //将空布局添加到listview的父布局中
        ((ViewGroup) fragmentBusinessesMgrInfoFragment2List.getParent()).addView(view);
        //设置listview的缺省视图
        fragmentBusinessesMgrInfoFragment2List.setEmptyView(view);
    }

    /**
     * Just mirrors pageTool.isHaveMoreData.
     */
    private boolean checkIsHaveMoreData() {
        if (pageTool.isHaveMoreData() == false) {
            return false;
        } else {
            return true;
        }
    }

    private class RefreshLayoutListener implements BGARefreshLayout.BGARefreshLayoutDelegate {

        @Override
        public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {

        }

        @Override
        public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
            // Returning false tells the refresh layout not to begin loading more, so no request is
            // made after the last page.
            if (!isCanMore) {
                return false;
            }
            getDataByNet();
            return true;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();

    }

    /**
     * Renders the items in list order, one recycled row holder per visible row. getItem returns
     * null and getItemId returns 0 for every position, so row clicks or lookups through those
     * methods get no item data.
     */
    public static class BusinessesMgrInfoAdapter extends BaseAdapter {
        private Context mContext;
        private List<GetRecommendBussessesListEntity.GetRecommendBussessesListItem> mGetRecommendBussessesListItems;
        private BusinessesMgrInfoAdapterListener mListener;

        public BusinessesMgrInfoAdapter(Context mContext, List<GetRecommendBussessesListEntity.GetRecommendBussessesListItem> mGetRecommendBussessesListItems) {
            this.mContext = mContext;
            this.mGetRecommendBussessesListItems = mGetRecommendBussessesListItems;
        }

        public void addData(List<GetRecommendBussessesListEntity.GetRecommendBussessesListItem> getGetRecommendBussessesListItems) {
            // addAll changes the list handed to the constructor, so that list must support adding.
            mGetRecommendBussessesListItems.addAll(getGetRecommendBussessesListItems);
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return mGetRecommendBussessesListItems.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // A holder is created only for a brand-new row and is stored as the row's tag, so
            // recycled rows reuse their holder and just receive new values.
            if (convertView == null) {
                HoldView holdView = new HoldView();
                convertView = holdView.initView();
                convertView.setTag(holdView);
            }
            HoldView mHoldView = (HoldView) convertView.getTag();
            mHoldView.initValues(mGetRecommendBussessesListItems.get(position));


            return convertView;
        }

        public void setBusinessesMgrInfoAdapterListener(BusinessesMgrInfoAdapterListener pListener) {
            this.mListener = pListener;
        }

        public interface BusinessesMgrInfoAdapterListener {
            public void onClickItem();
        }

        protected class HoldView {

            @BindView(R.id.fragment_businesses_mgr_info_fragment2_list_item_phone1)
            TextView fragmentBusinessesMgrInfoFragment2ListItemPhone1;
            @BindView(R.id.fragment_businesses_mgr_info_fragment2_list_item_status)
            TextView fragmentBusinessesMgrInfoFragment2ListItemStatus;
            @BindView(R.id.fragment_businesses_mgr_info_fragment2_list_item_id)
            TextView fragmentBusinessesMgrInfoFragment2ListItemId;
            @BindView(R.id.fragment_businesses_mgr_info_fragment2_list_item_phone2)
            TextView fragmentBusinessesMgrInfoFragment2ListItemPhone2;
            @BindView(R.id.fragment_businesses_mgr_info_fragment2_list_item_address)
            TextView fragmentBusinessesMgrInfoFragment2ListItemAddress;

            private GetRecommendBussessesListEntity.GetRecommendBussessesListItem mItem;
            private View mView;

            public View initView() {
                // Inflates the row without a parent, then binds the holder's fields to views
                // inside it; the unbinder that bind returns is not kept.
                mView = LayoutInflater.from(mContext).inflate(R.layout.fragment_businesses_mgr_info_fragment2_list_item, null);
                ButterKnife.bind(this, mView);
                return mView;
            }

            public void initValues(GetRecommendBussessesListEntity.GetRecommendBussessesListItem item) {
                mItem = item;

                fragmentBusinessesMgrInfoFragment2ListItemPhone1.setText(mItem.real_name);
                // Name, ID, phone ("电话") and address ("地址") are shown with their labels prefixed.
                fragmentBusinessesMgrInfoFragment2ListItemId.setText("ID:" + mItem.register_number);
                fragmentBusinessesMgrInfoFragment2ListItemPhone2.setText("电话:" + mItem.telphone);
                fragmentBusinessesMgrInfoFragment2ListItemAddress.setText("地址:" + mItem.address);
                // The status label is visible only when is_qualified is exactly "1" and hidden for
                // any other value; a null is_qualified throws here.
                if (mItem.is_qualified.equals("1")) {
                    fragmentBusinessesMgrInfoFragment2ListItemStatus.setVisibility(View.VISIBLE);
                } else {
                    fragmentBusinessesMgrInfoFragment2ListItemStatus.setVisibility(View.GONE);
                }

            }
        }
    }
}
