/*
 * Shows the sell side of fiat trading as one tabbed page per market asset, each page a list
 * fragment that queries sell ads, plus a row of selectable ad-amount chips above them. Control
 * starts in onCreateView, which requests the asset list; its success callback stores the assets,
 * builds the pager and tabs, then requests the amount options for the first asset. Each amount
 * response rebuilds the chip row and pushes the chosen amount into the visible page, which then
 * reloads. Page selection and chip clicks repeat that push for the current page through the shared
 * fields mCurrectFragment, mSelectAsset and mAdvAmount.
 */
package att.accdab.com.fragment;

import android.app.Fragment;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import att.accdab.com.R;
import att.accdab.com.adapter.FragmentViewPagerAdapter;
import att.accdab.com.attexlogic.IBaseCommonView;
import att.accdab.com.attexlogic.moudel.entity.AdvBasicConfigEntity;
import att.accdab.com.attexlogic.moudel.entity.MarketAssetsEntity;
import att.accdab.com.attexlogic.presenter.AdvBasicConfigPresenter;
import att.accdab.com.attexlogic.presenter.GetMarketAssetsPresenter;
import att.accdab.com.util.DpAndPxConvert;
import att.accdab.com.util.MessageShowMgr;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITabSegment;

import java.util.ArrayList;
import java.util.List;

/**
 * 法币交易--我要卖
 */
public class LegalCurrencySelfSelectSellFragment extends BaseFragment {
    @BindView(R.id.tabSegment)
    QMUITabSegment mTabSegment;
    @BindView(R.id.contentViewPager)
    ViewPager mContentViewPager;
    @BindView(R.id.advAmount_viewgroup_HorizontalScrollView)
    HorizontalScrollView advAmountViewgroupHorizontalScrollView;
    @BindView(R.id.advAmount_viewgroup)
    LinearLayout advAmountViewgroup;

    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView, which nulls the four
     * bound views.
     */
    Unbinder unbinder;

    /**
     * Asset list from the last successful request; every tab, page and asset value is read from
     * its mRoot by position.
     */
    MarketAssetsEntity mMarketAssetsEntity;
    /**
     * Asset value sent with the amount-options request; set to the first asset on load and to the
     * selected page's asset on each page change.
     */
    String mSelectAsset = "";
    /**
     * Amount options from the latest response; chip click handlers read option values from here by
     * chip index, so it must match the chips on screen.
     */
    AdvBasicConfigEntity mAdvBasicConfigEntity;
    /**
     * Amount pushed to the current page; reset to empty before each chip rebuild, then set by the
     * default chip or by a click.
     */
    String mAdvAmount;
    /**
     * Index of the selected page, kept equal to the tab position so notifyFragmentRef refreshes
     * the page on screen.
     */
    int mCurrectFragment = 0;
    /**
     * One list fragment per asset, in mRoot order, so index i here, tab i and mRoot.get(i) all
     * refer to the same asset.
     */
    private List<Fragment> mFragments;

    public void searchByUserID(String userID){
        // Returns quietly if the view is unbound or the pages are not built yet, which is the case
        // until the asset list has arrived.
        if(mTabSegment == null || mFragments == null || mFragments.size() == 0){
            return;
        }

        // Unlike amount changes, a user search is forwarded to every page, not only the visible
        // one.
        for(int i = 0; i < mFragments.size(); i++){
            final LegalCurrencySelfSelectListFragment legalCurrencySelfSelectListFragment = (LegalCurrencySelfSelectListFragment) mFragments.get(i);
            legalCurrencySelfSelectListFragment.queryAdListByUserID(userID);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_legal_currency_self_select_sell, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The view binding must run first because the asset callback uses the bound tab segment
        // and pager.
        getCurrencyClass();
        return view;
    }

    /**
     * Starts the asset request; its result lands in GetMarketAssetsResult, which builds the pages.
     */
    private void getCurrencyClass() {
        GetMarketAssetsPresenter getMarketAssetsPresenter = new GetMarketAssetsPresenter();
        getMarketAssetsPresenter.setViewAndContext(new GetMarketAssetsResult(), getActivity());
        getMarketAssetsPresenter.getData();
    }

    /**
     * Requires mMarketAssetsEntity to be set; called once from the asset callback.
     */
    private void initTabAndPager() {
        //创建fragment列表
        FragmentViewPagerAdapter adapter = new FragmentViewPagerAdapter(getChildFragmentManager(), getFragments());
        mContentViewPager.setAdapter(adapter);
        mContentViewPager.setCurrentItem(0, false);

        // Adds one tab per asset in the same order as the pages, so tab positions line up with
        // pager positions.
        for(int i = 0; i < mMarketAssetsEntity.mRoot.size();i++){
            QMUITabSegment.Tab tabitem = new QMUITabSegment.Tab(mMarketAssetsEntity.mRoot.get(i).name);
            tabitem.setTextSize(DpAndPxConvert.dip2px(getActivity(), 16.0F));
            tabitem.setTextColor(Color.parseColor("#8aa1ac"),Color.parseColor("#ee5d52"));
            mTabSegment.addTab(tabitem);
        }

        int space = QMUIDisplayHelper.dp2px(getActivity(), 35);
        int pad = QMUIDisplayHelper.dp2px(getActivity(), 15);
        Drawable line = getActivity().getResources().getDrawable(R.drawable.tab_line_red);
        mTabSegment.setIndicatorDrawable(line);
        mTabSegment.setHasIndicator(true);
        mTabSegment.setMode(QMUITabSegment.MODE_SCROLLABLE);
        mTabSegment.setItemSpaceInScrollMode(space);
        // Passing false keeps the tabs added above instead of taking titles from the adapter.
        mTabSegment.setupWithViewPager(mContentViewPager, false);
        mTabSegment.setPadding(pad,0,pad,0);
        mTabSegment.setIndicatorWidthAdjustContent(true);

        mContentViewPager.setOnPageChangeListener( new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Records the page and its asset, then fetches amount options for that asset; the
                // response refreshes this page with the new amount.
                mCurrectFragment = position;
                mSelectAsset = mMarketAssetsEntity.mRoot.get(position).value;
                addAdvAmountByNet();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Builds a new list of sell pages and stores it in mFragments, which searchByUserID and
     * notifyFragmentRef index into.
     */
    private List<Fragment> getFragments() {
        mFragments = new ArrayList<Fragment>();
        for(int i = 0; i < mMarketAssetsEntity.mRoot.size(); i++){
            LegalCurrencySelfSelectListFragment fragment = new LegalCurrencySelfSelectListFragment();
            fragment.setParams(mMarketAssetsEntity.mRoot.get(i).value, "sell");
            // On the first load the amount options have not arrived yet, so getDefAdvAmount
            // returns "" here.
            fragment.setAdvAmount(getDefAdvAmount());
            mFragments.add(fragment);
        }
        return mFragments;
    }

    /**
     * Returns the value of the first option whose defaultX is "1", or "" when no config is loaded
     * or no option is flagged. For example, options ("100","0") and ("500","1") give "500".
     */
    private String getDefAdvAmount() {
        if(mAdvBasicConfigEntity == null){
            return "";
        }

        String DefAdvAmount = "";
        for(int i = 0; i < mAdvBasicConfigEntity.data.amount.options.size(); i++){
            if(mAdvBasicConfigEntity.data.amount.options.get(i).defaultX.equals("1")){
                DefAdvAmount = mAdvBasicConfigEntity.data.amount.options.get(i).value;
                break;
            }
        }
        return  DefAdvAmount;
    }

    /**
     * Each call creates a new presenter; the request sends the string "buy" together with the
     * currently selected asset.
     */
    private void addAdvAmountByNet() {
        AdvBasicConfigPresenter advBasicConfigPresenter = new AdvBasicConfigPresenter();
        advBasicConfigPresenter.setViewAndContext(new IBaseCommonView<AdvBasicConfigEntity>() {
            @Override
            public void onSuccess(AdvBasicConfigEntity entity) {
                // Drops a response that arrives after onDestroyView has nulled the views or after
                // the fragment has left its activity.
                if(advAmountViewgroup == null || getActivity() == null){
                    return;
                }
                mAdvBasicConfigEntity = entity;
                // Cleared so that, if no option is flagged as default, the page receives an empty
                // amount instead of the previous asset's choice.
                mAdvAmount = "";
                addAdvAmountView(mAdvBasicConfigEntity);
                // Uses mCurrectFragment as it is when the response arrives, so the refresh goes to
                // whichever page is selected at that moment.
                notifyFragmentRef(mCurrectFragment);
            }

            @Override
            public void onFailed(String msg, String code) {
                MessageShowMgr.showToastMessage(msg);
            }
        }, getActivity());
        advBasicConfigPresenter.getData("buy", mSelectAsset);
    }

    private void addAdvAmountView(AdvBasicConfigEntity entity) {
        if(entity == null){
            return;
        }
        // Old chips are removed first, because their tags index into the previous option list.
        advAmountViewgroup.removeAllViews();
        // Hides the whole chip row when there are no options and shows it otherwise.
        if(entity.data.amount.options.size() == 0){
            advAmountViewgroupHorizontalScrollView.setVisibility(View.GONE);
        }else{
            advAmountViewgroupHorizontalScrollView.setVisibility(View.VISIBLE);
        }

        for(int i = 0; i < entity.data.amount.options.size(); i++) {
            View item = createItemView(entity.data.amount.options.get(i).value, i, entity.data.amount.options.get(i).defaultX);
            advAmountViewgroup.addView(item);
        }
    }

    /**
     * Builds one chip whose tag is its option index i. A chip flagged "1" starts red and sets
     * mAdvAmount, so with several flagged options the last one wins, unlike getDefAdvAmount, which
     * takes the first.
     */
    private View createItemView(String s, int i, String defaultFlag) {
        View itemView = LayoutInflater.from(getActivity()).inflate(R.layout.common_check, null, false);
        TextView textView = (TextView)itemView.findViewById(R.id.check);
        itemView.setTag(i);
        textView.setText(s);

        if(defaultFlag.equals("1")){
            textView.setBackgroundResource(R.drawable.yuanjiao_red3);
            textView.setTextColor(getActivity().getResources().getColor(R.color.white));
            mAdvAmount = s;
        }else{
            textView.setBackgroundResource(R.drawable.yuanjiao_huise_aeaeae3);
            textView.setTextColor(getActivity().getResources().getColor(R.color.white));
        }

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tag gives the option index. With the options above, tapping chip 0 sets
                // mAdvAmount to "100" and reloads the current page.
                int index = (int) view.getTag();
                mAdvAmount = mAdvBasicConfigEntity.data.amount.options.get(index).value;
                notifyFragmentRef(mCurrectFragment);
                // Repaints every chip so only the tapped one is red; the text stays white in both
                // states.
                for(int i = 0 ; i< advAmountViewgroup.getChildCount(); i++){
                    TextView t = (TextView) advAmountViewgroup.getChildAt(i).findViewById(R.id.check);
                    if(index == i){
                        t.setBackgroundResource(R.drawable.yuanjiao_red3);
                        t.setTextColor(getActivity().getResources().getColor(R.color.white));
                    }else{
                        t.setBackgroundResource(R.drawable.yuanjiao_huise_aeaeae3);
                        t.setTextColor(getActivity().getResources().getColor(R.color.white));
                    }
                }
            }
        });

        return itemView;
    }

    /**
     * Only the page at index gets the new amount and reloads; other pages are updated when they
     * are selected and their own amount response arrives.
     */
    private void notifyFragmentRef(int index){
        final LegalCurrencySelfSelectListFragment legalCurrencySelfSelectListFragment = (LegalCurrencySelfSelectListFragment) mFragments.get(index);
        legalCurrencySelfSelectListFragment.setAdvAmount(mAdvAmount);
        legalCurrencySelfSelectListFragment.refData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private class GetMarketAssetsResult implements IBaseCommonView<MarketAssetsEntity> {
        @Override
        public void onSuccess(MarketAssetsEntity entity) {
            mMarketAssetsEntity = entity;
            // Takes the first asset as the initial selection, matching the pager's start at item
            // 0.
            mSelectAsset = mMarketAssetsEntity.mRoot.get(0).value;
            // The pages must exist before addAdvAmountByNet, because its response calls
            // notifyFragmentRef on mFragments.
            initTabAndPager();
            addAdvAmountByNet();
        }

        @Override
        public void onFailed(String msg, String code) {
            MessageShowMgr.showToastMessage(msg);
        }
    }
}
