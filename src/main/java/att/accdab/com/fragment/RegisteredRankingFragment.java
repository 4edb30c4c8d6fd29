/*
 * Shows a ranking list fetched with the limit, type, date, date type and area code given through
 * setParams, and reloads it on pull-down. Type "2" labels the count column differently from other
 * types. Type "1" writes the update time into the member ranking activity held in UISession and
 * other types into the business ranking activity, so the matching activity must be set there. When
 * hosted by RegisteredRankingSearchActivity and the response has an address, that address is shown
 * at the top and saved as the selected province, city, district and township.
 */
package att.accdab.com.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import att.accdab.com.R;
import att.accdab.com.adapter.RegisteredRankingAdapter;
import att.accdab.com.listener.CommonSuccessOrFailedListener;
import att.accdab.com.logic.RegisteredRankingLogic;
import att.accdab.com.logic.entity.RegisteredRankingEntity;
import att.accdab.com.user.RegisteredRankingSearchActivity;
import att.accdab.com.user.common.RegisteredRankingSearchAddressSaveSelectAddress;
import att.accdab.com.util.DateTool;
import att.accdab.com.util.MessageShowMgr;
import att.accdab.com.util.UISession;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

public class RegisteredRankingFragment extends Fragment {

    Unbinder unbinder;

    @BindView(R.id.fragment_registered_ranking_list)
    ListView fragmentRegisteredRankingList;
    @BindView(R.id.rl_modulename_refresh)
    BGARefreshLayout mRefreshLayout;
    @BindView(R.id.fragment_registered_ranking_number)
    TextView fragmentRegisteredRankingNumber;

    //===do something please appoint this params==start===
    String limit="13";
    String type="1";
    String date="";
    String date_type="0";
    String area_code="";

    /**
     * Tells the request whether to send the login token.
     */
    boolean mIsNeedToken=false;

    /**
     * Must run before onCreateView for the label and the first request to use these values.
     */
    public void setParams(String limit, String type, String date, String date_type, String area_code,boolean isNeedToken) {
        this.limit = limit;
        this.type = type;
        this.date = date;
        this.date_type = date_type;
        this.area_code = area_code;
        this.mIsNeedToken=isNeedToken;
    }

    /**
     * Changes only the area code; the host has to call getDataByNet afterwards to fetch with it.
     */
    public void setParams(String area_code) {
        this.area_code = area_code;
    }

    public void setParamsDate(String date) {
        this.date = date;
    }

    //===do something please appoint this params==end===


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.fragment_registered_ranking, container, false);
        unbinder = ButterKnife.bind(this, mView);
        initRefreshLayout();
        bandDataByType();
        getDataByNet();
        return mView;
    }

    /**
     * The label is chosen once, when the view is created, so a later type change does not update
     * it.
     */
    private void bandDataByType() {
        if(type.equals("2")){
            fragmentRegisteredRankingNumber.setText("合格商家");
        }else{
            fragmentRegisteredRankingNumber.setText("注册数量");
        }
    }

    private void initRefreshLayout() {
        mRefreshLayout.setDelegate(new RefreshLayoutListener());
        // The load-more footer is off and hidden; only pull-down refresh fetches data.
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(getActivity(), false);
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        mRefreshLayout.setPullDownRefreshEnable(true);
        mRefreshLayout.setIsShowLoadingMoreView(false);
    }


    /**
     * Public so the host can fetch again after changing params. It returns early while the view is
     * unbound, because the list field is null then.
     */
    public void getDataByNet() {
        if(fragmentRegisteredRankingList==null){
            return;
        }
        final RegisteredRankingLogic registeredRankingLogic = new RegisteredRankingLogic();
        registeredRankingLogic.setIsNeedToken(mIsNeedToken);
        registeredRankingLogic.setParams(limit,type,date,date_type,area_code);
        registeredRankingLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
            @Override
            public void onSuccess() {
                // The response can arrive after onDestroyView; this check skips binding into
                // nulled views.
                if(fragmentRegisteredRankingList==null){
                    return;
                }
                bandUpdateTime();
                mRefreshLayout.endRefreshing();
                // A new adapter is built each time, so the whole list is replaced rather than
                // appended to.
                RegisteredRankingAdapter mAdapter = new RegisteredRankingAdapter(getActivity(), registeredRankingLogic.mRegisteredRankingEntity.mRegisteredRankingItems);
                fragmentRegisteredRankingList.setAdapter(mAdapter);
                SearchBandSearchData(registeredRankingLogic.mRegisteredRankingEntity);
            }
            @Override
            public void onFailed(String message, String code) {
                // The layout field is null after unbind, so it is checked before ending the
                // refresh.
                if(mRefreshLayout!=null){
                    mRefreshLayout.endRefreshing();
                }
                MessageShowMgr.showToastMessage(message);
            }
        });
        registeredRankingLogic.executeShowWaitDialog(getActivity());
    }


    private void SearchBandSearchData(RegisteredRankingEntity mRegisteredRankingEntity) {
        // The address data is applied only when the host is the search activity, whose label is
        // reached through UISession.
        if(!(getActivity() instanceof  RegisteredRankingSearchActivity)){
            return;
        }
        // An empty address stops here, before the top label and saved selection are touched, so
        // the earlier ones stay.
        if(TextUtils.isEmpty(mRegisteredRankingEntity.address)){
            return;
        }
        //顶部地址
        UISession.mRegisteredRankingSearchActivity.activityRegisteredRankingSearchResult.setText(mRegisteredRankingEntity.address);

        //页面地址
        RegisteredRankingSearchAddressSaveSelectAddress.setSelectProvince(mRegisteredRankingEntity.province, mRegisteredRankingEntity.province_str);
        RegisteredRankingSearchAddressSaveSelectAddress.setSelectCity(mRegisteredRankingEntity.city, mRegisteredRankingEntity.city_str);
        RegisteredRankingSearchAddressSaveSelectAddress.setSelectDistrict(mRegisteredRankingEntity.country, mRegisteredRankingEntity.country_str);
        RegisteredRankingSearchAddressSaveSelectAddress.setSelectTownship(mRegisteredRankingEntity.town, mRegisteredRankingEntity.town_str);
        // Saved after all four setters, so the four levels are stored together.
        RegisteredRankingSearchAddressSaveSelectAddress.save();
    }


    /**
     * The current time is formatted by DateTool and put after "最后更新于 ". Type "1" goes to the
     * member activity; any other type, "2" included, goes to the business activity.
     */
    private void bandUpdateTime() {
        if(type.equals("1")){
            UISession.mRegisteredMemberRankingActivity.activityRegisteredMemberRankingUpdateTime.setText("最后更新于 "+DateTool.DateToString(DateTool.getCurrentDataObj()));
        }else{
            UISession.mRegisteredBusinessRankingActivity.activityRegisteredMemberRankingUpdateTime.setText("最后更新于 "+DateTool.DateToString(DateTool.getCurrentDataObj()));
        }
    }


    /**
     * Pull-down runs the same fetch as the first load. Load-more returns true without a request,
     * since its footer is hidden.
     */
    private class RefreshLayoutListener implements BGARefreshLayout.BGARefreshLayoutDelegate {

        @Override
        public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
            getDataByNet();
        }

        @Override
        public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
            return true;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views; getDataByNet and its callbacks check for this.
        unbinder.unbind();
    }
}
