/*
 * Lists buy ads grouped by market asset, with a row of amount filters above them. On view creation
 * it requests the asset list. When that succeeds, it builds one
 * LegalCurrencySelfSelectListFragment per asset as ViewPager pages with matching tabs, then
 * requests the amount options for the selected asset. Selecting a page or an amount chip stores
 * the chosen amount in mAdvAmount and pushes it into the current page's list fragment, which then
 * refreshes. The shared state ties these together: mRoot index i matches tab i, page i and
 * mFragments index i, and mCurrectFragment names the page that receives amount changes.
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

public class LegalCurrencySelfSelectBuyFragment extends BaseFragment {

    Unbinder unbinder;
    /**
     * Set only in GetMarketAssetsResult.onSuccess; its mRoot list defines the tabs and pages.
     */
    MarketAssetsEntity mMarketAssetsEntity;
    /**
     * Stays null until the asset response arrives, which is why searchByUserID checks it.
     */
    private List<Fragment> mFragments;
    /**
     * Holds the value of the current page's mRoot entry and is sent as the asset argument of the
     * amount-config request.
     */
    String mSelectAsset = "";
    /**
     * The config that built the current chips; chip clicks index into its options by view tag.
     */
    AdvBasicConfigEntity mAdvBasicConfigEntity;
    /**
     * Reset to "" for each new config. It then becomes the value of the last option flagged "1"
     * while the chips are built, or the value of a clicked chip.
     */
    String mAdvAmount;
    @BindView(R.id.tabSegment)
    QMUITabSegment mTabSegment;
    @BindView(R.id.contentViewPager)
    ViewPager mContentViewPager;
    @BindView(R.id.advAmount_viewgroup_HorizontalScrollView)
    HorizontalScrollView advAmountViewgroupHorizontalScrollView;
    @BindView(R.id.advAmount_viewgroup)
    LinearLayout advAmountViewgroup;
    int mCurrectFragment=0;


    /**
     * Sends the user id to every page, not only the visible one. Before the pages exist it does
     * nothing.
     */
    public void searchByUserID(String userID){
        if (mTabSegment==null||mFragments==null||mFragments.size()==0) return;
        for (int i = 0; i <mFragments.size(); i++) {
            ((LegalCurrencySelfSelectListFragment)mFragments.get(i)).queryAdListByUserID(userID);
        }
    }

    public LegalCurrencySelfSelectBuyFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_legal_currency_self_select_buy, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Only the asset request starts here; the rest of the setup is chained from its success
        // callback.
        getCurrencyClass();
        return view;
    }

    private void getCurrencyClass() {
        GetMarketAssetsPresenter mGetMarketAssetsPresenter = new GetMarketAssetsPresenter();
        mGetMarketAssetsPresenter.setViewAndContext(new GetMarketAssetsResult(), getActivity());
        mGetMarketAssetsPresenter.getData();
    }


    private void initTabAndPager() {
        // getFragments also assigns mFragments. On the first load mAdvBasicConfigEntity is still
        // null, so every page starts with the amount "".
        mContentViewPager.setAdapter(new FragmentViewPagerAdapter(getChildFragmentManager(), getFragments()));
        mContentViewPager.setCurrentItem(0, false);
        for (int i = 0; i < mMarketAssetsEntity.mRoot.size(); i++) {
            QMUITabSegment.Tab tab = new QMUITabSegment.Tab(
                    mMarketAssetsEntity.mRoot.get(i).name
            );
            tab.setTextSize(DpAndPxConvert.dip2px(getActivity(), 16));
            tab.setTextColor(Color.parseColor("#8aa1ac"), Color.parseColor("#0068f1"));
            mTabSegment.addTab(tab);
        }
        int space = QMUIDisplayHelper.dp2px(getActivity(), 22);
        int padding = QMUIDisplayHelper.dp2px(getActivity(), 15);
        Drawable indicatorDrawable = getActivity().getResources().getDrawable(R.drawable.tab_line);
        mTabSegment.setIndicatorDrawable(indicatorDrawable);
        mTabSegment.setHasIndicator(true);
        mTabSegment.setMode(QMUITabSegment.MODE_SCROLLABLE);
        mTabSegment.setItemSpaceInScrollMode(space);
        mTabSegment.setupWithViewPager(mContentViewPager, false);

        mTabSegment.setPadding(padding, 0, padding, 0);
        mTabSegment.setIndicatorWidthAdjustContent(true);
        // Swiping to a page changes the asset and triggers a new amount-config fetch for it.
        mContentViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // The response's onSuccess reads mCurrectFragment only when it arrives. After a
                // quick second swipe, both responses refresh the newest page.
                mCurrectFragment=position;
                mSelectAsset = mMarketAssetsEntity.mRoot.get(mCurrectFragment).value;
                addAdvAmountByNet();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private List<Fragment> getFragments() {
        mFragments = new ArrayList<>();
        for (int i = 0; i < mMarketAssetsEntity.mRoot.size(); i++) {
            LegalCurrencySelfSelectListFragment mLegalCurrencySelfSelectListFragment = new LegalCurrencySelfSelectListFragment();
            mLegalCurrencySelfSelectListFragment.setParams(mMarketAssetsEntity.mRoot.get(i).value, "buy");
            mLegalCurrencySelfSelectListFragment.setAdvAmount(getDefAdvAmount());
            mFragments.add(mLegalCurrencySelfSelectListFragment);
        }
        return mFragments;
    }


    /*填加资产金额选择*/
    private void addAdvAmountByNet() {
        // A new presenter is created on each call, so overlapping requests are not cancelled and
        // each response applies in arrival order.
        AdvBasicConfigPresenter mAdvBasicConfigPresenter = new AdvBasicConfigPresenter();
        mAdvBasicConfigPresenter.setViewAndContext(new IBaseCommonView<AdvBasicConfigEntity>() {
            @Override
            public void onSuccess(AdvBasicConfigEntity advBasicConfigEntity) {
                // Skips the update if the view was destroyed or the fragment detached while the
                // request was pending.
                if (advAmountViewgroup == null || getActivity() == null) return;
                mAdvBasicConfigEntity = advBasicConfigEntity;
                // Cleared so that a config with no option flagged "1" hands the page "".
                mAdvAmount = "";
                addAdvAmountView(advBasicConfigEntity);
                notifyFragmentRef(mCurrectFragment);

            }

            @Override
            public void onFailed(String msg, String code) {
                MessageShowMgr.showToastMessage(msg);
            }
        }, getActivity());
        // Uses mSelectAsset as it is at call time, so callers update it first.
        mAdvBasicConfigPresenter.getData("sell", mSelectAsset);
    }

    /**
     * Rebuilds the chip row from scratch. With zero options the scroll container is hidden and
     * nothing is added.
     */
    private void addAdvAmountView(AdvBasicConfigEntity advBasicConfigEntity) {
        if (advBasicConfigEntity == null) return;
        advAmountViewgroup.removeAllViews();
        /*加载 金额*/
        if (advBasicConfigEntity.data.amount.options.size() == 0) {
            advAmountViewgroupHorizontalScrollView.setVisibility(View.GONE);
        } else {
            advAmountViewgroupHorizontalScrollView.setVisibility(View.VISIBLE);
        }
        for (int i = 0; i < advBasicConfigEntity.data.amount.options.size(); i++) {
            // The loop index i becomes the chip's tag, which ties the chip to options.get(i) on
            // click.
            View view = createItemView(advBasicConfigEntity.data.amount.options.get(i).value, i, advBasicConfigEntity.data.amount.options.get(i).defaultX);
            advAmountViewgroup.addView(view);
        }
    }

    /**
     * A selectFlag of "1" both highlights the chip and sets mAdvAmount. When several options carry
     * the flag, the last one built wins, because chips are created in order.
     */
    private View createItemView(String text, int index, String selectFlag) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.common_check, null, false);
        TextView check = (TextView) view.findViewById(R.id.check);
        view.setTag(index);

        check.setText(text);
        if (selectFlag.equals("1")) {
            check.setBackgroundResource(R.drawable.yuanjiao_blue_white_0867ff);
            check.setTextColor(getActivity().getResources().getColor(R.color.white));
            mAdvAmount = text;
        } else {
            check.setBackgroundResource(R.drawable.yuanjiao_huise_aeaeae3);
            check.setTextColor(getActivity().getResources().getColor(R.color.white));
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tag is read back as an index into mAdvBasicConfigEntity's options.
                int clickTimeIndex = (Integer) view.getTag();
                mAdvAmount = mAdvBasicConfigEntity.data.amount.options.get(clickTimeIndex).value;
                // The page is refreshed first; the loop then highlights only the clicked index and
                // greys the others, with white text in both cases.
                notifyFragmentRef(mCurrectFragment);
                for (int i = 0; i < advAmountViewgroup.getChildCount(); i++) {
                    TextView check = (TextView) advAmountViewgroup.getChildAt(i).findViewById(R.id.check);
                    if (clickTimeIndex == i) {
                        check.setBackgroundResource(R.drawable.yuanjiao_blue_white_0867ff);
                        check.setTextColor(getActivity().getResources().getColor(R.color.white));
                    } else {
                        check.setBackgroundResource(R.drawable.yuanjiao_huise_aeaeae3);
                        check.setTextColor(getActivity().getResources().getColor(R.color.white));
                    }
                }
            }
        });
        return view;
    }

    /**
     * The cast requires every page to be a LegalCurrencySelfSelectListFragment, and mFragments
     * must already be built.
     */
    private void notifyFragmentRef(int currectFragment) {
        ((LegalCurrencySelfSelectListFragment) mFragments.get(currectFragment)).setAdvAmount(mAdvAmount);
        ((LegalCurrencySelfSelectListFragment) mFragments.get(currectFragment)).refData();
    }

    /**
     * Returns the first option flagged "1", or "" when there is none or no config yet. With flags
     * [0,1,1], this gives option 1, while createItemView leaves mAdvAmount at option 2.
     */
    private String getDefAdvAmount() {
        if(mAdvBasicConfigEntity==null) return"";
        for (int i = 0; i < mAdvBasicConfigEntity.data.amount.options.size(); i++) {
            String selectFlag = mAdvBasicConfigEntity.data.amount.options.get(i).defaultX;
            if (selectFlag.equals("1")) {
               return  mAdvBasicConfigEntity.data.amount.options.get(i).value;
            }
        }
        return "";
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    private class GetMarketAssetsResult implements IBaseCommonView<MarketAssetsEntity> {

        @Override
        public void onSuccess(MarketAssetsEntity marketAssetsEntity) {
            if (mTabSegment == null || getActivity() == null) return;
            mMarketAssetsEntity = marketAssetsEntity;
            // The first asset becomes the selection, matching page 0 shown by initTabAndPager.
            mSelectAsset = mMarketAssetsEntity.mRoot.get(0).value;
            // Pages are built before the config request, so the config's onSuccess has fragments
            // for notifyFragmentRef to target.
            initTabAndPager();
            addAdvAmountByNet();
        }

        @Override
        public void onFailed(String msg, String code) {
            MessageShowMgr.showToastMessage(msg);
        }
    }

}
