/*
 * Shows a paged list of partner entries with a remaining/total counter, loading one page per
 * request and appending further pages when the user pulls up, since pull-down refresh is turned
 * off. getDataAndBandList sends the page request. On success it updates the counter, advances the
 * shared PageTool and either creates the adapter or appends to it. isCanMore stops requests once
 * PageTool reports no more data. Tapping an item sends an invitation, and a successful invitation
 * or any return from the purchase screen calls ref(), which resets paging state and reloads from
 * the first page.
 */
package att.accdab.com.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import att.accdab.com.BaseTitleActivity;
import att.accdab.com.R;
import att.accdab.com.adapter.CooperationListAdapter;
import att.accdab.com.listener.CommonSuccessOrFailedListener;
import att.accdab.com.logic.GetCooperationListLogic;
import att.accdab.com.logic.InvitationBeComeCooperationLogic;
import att.accdab.com.logic.util.UserSession;
import att.accdab.com.util.IntentTool;
import att.accdab.com.util.MessageShowMgr;
import att.accdab.com.util.PageTool;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

public class CooperationListActivity extends BaseTitleActivity{
    @BindView(R.id.activity_cooperation_list_people_number)
    TextView activityCooperationListPeopleNumber;
    @BindView(R.id.activity_cooperation_list_buy_people)
    TextView activityCooperationListBuyPeople;
    @BindView(R.id.activity_cooperation_list)
    ListView activityCooperationList;
    @BindView(R.id.rl_modulename_refresh)
    BGARefreshLayout mRefreshLayout;// 刷新控件

    /**
     * Holds the current page, page size and total page count; ref() swaps in a new instance so
     * paging starts over.
     */
    private PageTool pageTool = new PageTool();
    /**
     * Gate for getDataAndBandList: true until a successful response shows no further pages, and
     * set back to true only by ref().
     */
    Boolean isCanMore = true;
    /**
     * Null means the next successful response builds a fresh adapter and attaches it to the list;
     * otherwise the response's items are appended via addData.
     */
    CooperationListAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cooperation_list);
        setTitle("合伙人管理");
        // Binding must happen before initRefreshLayout and the first request, because both touch
        // the bound views.
        ButterKnife.bind(this);
        setMemberID(UserSession.getUserSession().mUserInfoEntity.mUserInfo.register_number);
        initRefreshLayout();
        getDataAndBandList();
        setClickBuyCooperation();
    }

    //RefreshLayout设置监听，关闭下拉刷新，只保留上拉加载更多
    private void initRefreshLayout() {
        mRefreshLayout = (BGARefreshLayout) findViewById(R.id.rl_modulename_refresh);
        mRefreshLayout.setDelegate(new RefreshLayoutListener());
        // The true argument turns on the load-more footer that the load-more callback relies on.
        BGANormalRefreshViewHolder holder = new BGANormalRefreshViewHolder(this,true);
        mRefreshLayout.setRefreshViewHolder(holder);
        mRefreshLayout.setPullDownRefreshEnable(false);
    }

    private void getDataAndBandList(){
        // After the last page has loaded, later load-more gestures make no request.
        if(!isCanMore){
            return;
        }
        final GetCooperationListLogic getCooperationListLogic = new GetCooperationListLogic();
        String str = pageTool.getPage()+"";
        String str1 = pageTool.getLimit()+"";
        // Page and limit go over as decimal strings, e.g. 2 and 10 become "2" and "10".
        getCooperationListLogic.setParams("0",str,str1);
        getCooperationListLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
            @Override
            public void onSuccess() {
                // Counter text is partnerSurplusNum then partnerNum joined by a slash, e.g. 3 and
                // 10 show as "3/10".
                activityCooperationListPeopleNumber.setText(getCooperationListLogic.mGetCooperationListEntity.partnerSurplusNum
                +"/"+getCooperationListLogic.mGetCooperationListEntity.partnerNum);
                // Both indicators are stopped because the same callback serves the first load and
                // every load-more.
                mRefreshLayout.endRefreshing();
                mRefreshLayout.endLoadingMore();
                addEmptyView();
                // The page counter moves on only after success, so the next load-more asks for the
                // following page; totalPage arrives as a string and is parsed to an int here.
                pageTool.nextPage();
                pageTool.setTotalPage(Integer.valueOf(getCooperationListLogic.mGetCooperationListEntity.totalPage));
                // The first response, or the first after ref(), creates the adapter and its item
                // listener; later responses only add rows.
                if(mAdapter==null){
                    mAdapter = new CooperationListAdapter(CooperationListActivity.this,getCooperationListLogic.mGetCooperationListEntity.mGetCooperationListItem);
                    mAdapter.setCooperationListAdapterListener(new CooperationListAdapter.CooperationListAdapterListener() {
                        @Override
                        public void onClickItem(String phoneNumber, String realname) {
                            invitationBeComeCooperation(phoneNumber, realname);
                        }
                    });
                    activityCooperationList.setAdapter(mAdapter);
                }else{
                    mAdapter.addData(getCooperationListLogic.mGetCooperationListEntity.mGetCooperationListItem);
                }

                // When PageTool reports no further pages the footer is hidden and isCanMore blocks
                // requests until ref() reopens paging.
                if(!checkIsHaveMoreData()){
                    mRefreshLayout.setIsShowLoadingMoreView(false);
                    isCanMore = false;
                }
            }

            // Inflates the shared empty layout hidden, places it in the list's parent and
            // registers it so the ListView shows it only while the adapter has no rows.
            private void addEmptyView(){
                View view = LayoutInflater.from(CooperationListActivity.this).inflate(R.layout.common_activity_empty, null);
                // -1 is MATCH_PARENT for both width and height.
                view.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                view.setVisibility(View.GONE);
                ((ViewGroup)activityCooperationList.getParent()).addView(view);
                activityCooperationList.setEmptyView(view);
            }

            private boolean checkIsHaveMoreData(){
                if(!pageTool.isHaveMoreData()){
                   return false;
                }
                return true;
            }

            @Override
            public void onFailed(String error, String code) {
                // On failure the page is not advanced and isCanMore is untouched, so a later
                // load-more retries the same page.
                mRefreshLayout.endRefreshing();
                mRefreshLayout.endLoadingMore();
                MessageShowMgr.showToastMessage(error);
            }
        });
        getCooperationListLogic.executeShowWaitDialog(this);
    }

    private void invitationBeComeCooperation(String phoneNumber, String realname) {
        final InvitationBeComeCooperationLogic invitationBeComeCooperationLogic = new InvitationBeComeCooperationLogic();
        invitationBeComeCooperationLogic.setParams(phoneNumber,realname);
        invitationBeComeCooperationLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
            @Override
            public void onSuccess() {
                MessageShowMgr.showToastMessage("邀请成功");
                // A successful invitation reloads the whole list from the first page.
                ref();
            }

            @Override
            public void onFailed(String error, String code) {
                MessageShowMgr.showToastMessage(error);
            }
        });
        invitationBeComeCooperationLogic.executeShowWaitDialog(this);
    }

    private class RefreshLayoutListener implements BGARefreshLayout.BGARefreshLayoutDelegate {
        /**
         * Left empty because pull-down refresh is disabled in initRefreshLayout.
         */
        @Override
        public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        }

        @Override
        public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
           // Pull-up fetches the next page; returning true keeps the loading-more view up until
           // endLoadingMore() runs in either callback of the request.
           getDataAndBandList();
            return true;
        }
    }

    private void setClickBuyCooperation(){
        activityCooperationListBuyPeople.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opened with request code 1; onActivityResult reloads on return.
                IntentTool.gotoActivity(CooperationListActivity.this,CooperationBuyActivity.class,1);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads on every return, whatever the request or result code.
        ref();
    }

    /**
     * Resets paging, re-enables the footer and drops the adapter so the next success replaces the
     * list's adapter instead of appending to the old rows.
     */
    private void ref(){
        pageTool = new PageTool();
        isCanMore = true;
        mRefreshLayout.setIsShowLoadingMoreView(true);
        mAdapter = null;
        getDataAndBandList();
    }
}
