/*
 * Shows a paged list of records fetched through UserLogLogic, filtered by record type, money type,
 * an optional start and end date and an optional request method name. onCreateView binds the
 * views, wires the refresh layout, date pickers and buttons, then asks for the first page. Each
 * successful response goes to bandRecordList, which advances pageTool, builds one of two adapters
 * on the first page or appends on later pages, and closes the isCanMord gate once pageTool reports
 * no more pages. ref() resets paging, the gate and both adapters so the next response starts a new
 * list.
 */
package att.accdab.com.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import att.accdab.com.R;
import att.accdab.com.adapter.LoginRecordLeftAdapter;
import att.accdab.com.adapter.LoginRecordRigthAdapter;
import att.accdab.com.dialog.MyDatePickerDialog;
import att.accdab.com.listener.CommonSuccessOrFailedListener;
import att.accdab.com.logic.UserLogLogic;
import att.accdab.com.logic.entity.UserLogEntity;
import att.accdab.com.util.MessageShowMgr;
import att.accdab.com.util.PageTool;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.qmuiteam.qmui.widget.QMUIEmptyView;

/**
 * 登陆记录
 */

public class LoginRecordFragment extends Fragment {

    /**
     * Bound fields are filled by ButterKnife.bind in onCreateView and set back to null in
     * onDestroyView; they are package-visible because LoginRecordFragment_ViewBinding assigns them
     * directly.
     */
    @BindView(R.id.emptyView)
    QMUIEmptyView mEmptyView;
    @BindView(R.id.fragment_login_record_list)
    ListView fragmentLoginRecordList;
    @BindView(R.id.rl_modulename_refresh)
    BGARefreshLayout mRefreshLayout;
    /**
     * Tapping this view opens the start-date picker; the chosen value is shown in
     * fragmentLoginRecordLeftStartText.
     */
    @BindView(R.id.fragment_login_record_left_start)
    View fragmentLoginRecordLeftStart;
    @BindView(R.id.fragment_login_record_left_end)
    View fragmentLoginRecordLeftEnd;
    @BindView(R.id.fragment_login_record_left_search)
    Button fragmentLoginRecordLeftSearch;
    @BindView(R.id.fragment_login_record_left_ref)
    Button fragmentLoginRecordLeftRef;
    @BindView(R.id.fragment_login_record_left_start_text)
    TextView fragmentLoginRecordLeftStartText;
    @BindView(R.id.fragment_login_record_left_end_text)
    TextView fragmentLoginRecordLeftEndText;
    private View mView;
    /**
     * Holds the page to request, the page size and the total page count; initPage is called in ref
     * and nextPage after each successful response.
     */
    private PageTool pageTool = new PageTool();
    /**
     * Gate for getRecordList: once false, load-more does nothing until ref() sets it back to true.
     */
    boolean isCanMord = true;
    /**
     * "2" 使用 LoginRecordLeftAdapter，其它使用 LoginRecordRigthAdapter
     */
    private String mType = "1";
    /**
     * At most one of mAdapter and mAdapter2 is non-null, chosen by mType on the first page; both
     * null means the next response starts a new list.
     */
    private LoginRecordLeftAdapter mAdapter;
    private LoginRecordRigthAdapter mAdapter2;
    Unbinder unbinder;
    /**
     * Passed to the request as it is, including the empty default.
     */
    private String mMoneyType = "";
    /**
     * Each date is the picker's year, month and day ints joined with '-', without padding; null
     * until picked, and "" after the reset button.
     */
    private String mStartDate, mEndDate;
    /**
     * Passed to UserLogLogic only when it is non-empty.
     */
    private String mURLMethodName;

    /**
     * The setters are read on every getRecordList call. Call them before onCreateView so the first
     * load uses them; later changes apply from the next request, and ref() reloads from the first
     * page.
     */
    public void setRecordType(String recordType) {
        this.mType = recordType;
    }

    public void setMoneyType(String moneyType) {
        this.mMoneyType = moneyType;
    }

    public void setNetURLMethodName(String netURLMethodName) {
        this.mURLMethodName = netURLMethodName;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_login_record_left, container, false);
        // Binding must come before the init calls below, because they all use the bound views.
        unbinder = ButterKnife.bind(this, mView);
        initRefreshLayout();
        setonClickSelectDate();
        setClickSearchAndRef();
        // The first page loads each time the view is created; initRefreshLayout has to run first
        // because the response handlers call mRefreshLayout.
        getRecordList();
        return mView;
    }

    private void setClickSearchAndRef() {
        fragmentLoginRecordLeftSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Search needs both dates; ref() then reloads from the first page with them.
                if (TextUtils.isEmpty(mStartDate) || TextUtils.isEmpty(mEndDate)) {
                    MessageShowMgr.showToastMessage("请先选择时间");
                    return;
                }
                ref();
            }
        });
        fragmentLoginRecordLeftRef.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reset clears both dates, restores the placeholder labels and reloads from the
                // first page with no date filter.
                mStartDate = "";
                mEndDate = "";
                fragmentLoginRecordLeftStartText.setText("开始时间");
                fragmentLoginRecordLeftEndText.setText("结束时间");
                ref();
            }
        });
    }

    private void setonClickSelectDate() {
        fragmentLoginRecordLeftStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new dialog is made on each tap; picking a date only stores it, and nothing
                // reloads until Search is pressed.
                MyDatePickerDialog myDatePickerDialog = new MyDatePickerDialog();
                myDatePickerDialog.setMode(MyDatePickerDialog.mode_Y_M_D);
                myDatePickerDialog.setConetxt(getActivity());
                myDatePickerDialog.showDateDialog();
                myDatePickerDialog.setMyDatePickerListener(new MyDatePickerDialog.MyDatePickerListener() {
                    @Override
                    public void onClickSure(int mYear, int mMonth, int mDay) {
                        mStartDate = mYear + "-" + mMonth + "-" + mDay;
                        fragmentLoginRecordLeftStartText.setText(mStartDate);
                    }
                });
            }
        });

        fragmentLoginRecordLeftEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The start date is needed because its three '-' separated parts are parsed back
                // into ints to give the end picker its starting date through initYearMouthDay.
                if (TextUtils.isEmpty(mStartDate)) {
                    MessageShowMgr.showToastMessage("请先选择开始时间");
                    return;
                }
                String[] split = mStartDate.split("-");
                int minYear = Integer.valueOf(split[0]);
                int minMonth = Integer.valueOf(split[1]);
                int minDay = Integer.valueOf(split[2]);
                MyDatePickerDialog myDatePickerDialog = new MyDatePickerDialog();
                myDatePickerDialog.setMode(MyDatePickerDialog.mode_M_D);
                myDatePickerDialog.setConetxt(getActivity());
                myDatePickerDialog.initYearMouthDay(minYear, minMonth, minDay);
                myDatePickerDialog.showDateDialog();
                myDatePickerDialog.setMyDatePickerListener(new MyDatePickerDialog.MyDatePickerListener() {
                    @Override
                    public void onClickSure(int mYear, int mMonth, int mDay) {
                        // Only stored here; like the start date, it is sent with the next request
                        // after Search.
                        mEndDate = mYear + "-" + mMonth + "-" + mDay;
                        fragmentLoginRecordLeftEndText.setText(mEndDate);
                    }
                });
            }
        });
    }

    private void initRefreshLayout() {
        mRefreshLayout = (BGARefreshLayout) mView.findViewById(R.id.rl_modulename_refresh);
        // The delegate sends refresh to ref() and load-more to getRecordList.
        mRefreshLayout.setDelegate(new LoginRecordFragment.RefreshLayoutListener());
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(getActivity(), true);
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        // With pull-down off, the list reloads from the Search and reset buttons, and paging
        // happens through load-more at the bottom.
        mRefreshLayout.setPullDownRefreshEnable(false);
    }

    private class RefreshLayoutListener implements BGARefreshLayout.BGARefreshLayoutDelegate {

        @Override
        public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
            ref();
        }

        @Override
        public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
            // getRecordList returns at once when isCanMord is false; otherwise the loading state
            // ends in bandRecordList or onFailed through endLoadingMore.
            getRecordList();
            return true;
        }
    }

    public void ref() {
        // ref needs an attached activity, because the request dialog and the adapters are created
        // with getActivity().
        if (null == getActivity()) return;
        // Reset order: page back to the start, gate reopened, loading-more view shown again, and
        // both adapters dropped so bandRecordList builds a fresh adapter instead of appending.
        pageTool.initPage();
        isCanMord = true;
        mRefreshLayout.setIsShowLoadingMoreView(true);
        mAdapter = null;
        mAdapter2 = null;
        getRecordList();
    }

    private void getRecordList() {
        if (!isCanMord) return;
        final UserLogLogic userLogLogic = new UserLogLogic();
        if (!TextUtils.isEmpty(mURLMethodName)) {
            userLogLogic.setUrl_MethodName(mURLMethodName);

        }
        // Page and limit are sent as strings; the dates may be null if no picker has been used
        // yet.
        userLogLogic.setParams(mType, pageTool.getPage() + "", pageTool.getLimit() + "", mMoneyType, mStartDate, mEndDate);
        userLogLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
            @Override
            public void onSuccess() {
                // The empty view appears only when the first page has no items; an empty later
                // page leaves the rows already shown. currentPage is compared as the string "1".
                if (userLogLogic.mUserLogEntity.mUserLogItem.size() == 0 && userLogLogic.mUserLogEntity.currentPage.equals("1")) {
                    mEmptyView.show("您没有任何记录", "");
                } else {
                    mEmptyView.hide();
                }
                // Runs even for an empty result, so an adapter is still built and the paging state
                // moves on.
                bandRecordList(userLogLogic.mUserLogEntity);
            }

            @Override
            public void onFailed(String msg, String errorCode) {
                // On failure the page is not advanced and the gate stays open, so the next
                // load-more asks for the same page again.
                MessageShowMgr.showToastMessage(msg);
                mRefreshLayout.endLoadingMore();
            }
        });
        // Starts the request with a wait dialog on the host activity; the result arrives through
        // the listener above.
        userLogLogic.executeShowWaitDialog(getActivity());
    }

    private void bandRecordList(UserLogEntity data) {
        mRefreshLayout.endRefreshing();
        mRefreshLayout.endLoadingMore();
        // Moving to the next page before reading totalPage lets the check below compare the new
        // page with the total; totalPage must be a numeric string or Integer.valueOf throws.
        pageTool.nextPage();
        pageTool.setTotalPage(Integer.valueOf(data.totalPage));
        // Both adapters null means this is the first response since creation or since the last
        // ref().
        if (null == mAdapter && null == mAdapter2) {
            // mType must stay the same until the next ref(), because later pages are appended to
            // the adapter chosen here.
            if (mType.equals("2")) {
                mAdapter = new LoginRecordLeftAdapter(getActivity(), data);
                fragmentLoginRecordList.setAdapter(mAdapter);
            } else {
                mAdapter2 = new LoginRecordRigthAdapter(getActivity(), data);
                fragmentLoginRecordList.setAdapter(mAdapter2);
            }

            // If the first page is also the last, the gate closes and the loading-more view is
            // hidden.
            if (!checkIsHaveMoreData()) {
                isCanMord = false;
                mRefreshLayout.setIsShowLoadingMoreView(false);
            }
        } else {
            if (mType.equals("2")) {
                mAdapter.addData(data);
            } else {
                mAdapter2.addData(data);
            }
            if (!checkIsHaveMoreData()) {
                isCanMord = false;
                mRefreshLayout.setIsShowLoadingMoreView(false);
            }
        }
    }

    /**
     * Returns pageTool.isHaveMoreData() as it is.
     */
    private boolean checkIsHaveMoreData() {
        if (!pageTool.isHaveMoreData()) {
            return false;
        }
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind sets every bound view field back to null.
        unbinder.unbind();
    }
}
