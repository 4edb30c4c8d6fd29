/*
 * Fetches the market asset list through GetMarketAssetsPresenter when the view is created. For
 * each entry it then creates a LegalCurrencyShortcutSellContextFragment given the entry's value,
 * and a tab showing the entry's name. A ViewPager and a QMUITabSegment pair them by index.
 * mMarketAssetsEntity is the shared state: the result callback writes it, and initTabAndPager and
 * getFragments read it afterwards.
 */
package att.accdab.com.fragment;

import android.app.Fragment;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import att.accdab.com.R;
import att.accdab.com.adapter.FragmentViewPagerAdapter;
import att.accdab.com.attexlogic.IBaseCommonView;
import att.accdab.com.attexlogic.moudel.entity.MarketAssetsEntity;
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

public class LegalCurrencyShortcutSellFragment extends Fragment{
    Unbinder unbinder;
    @BindView(R.id.tabSegment)
    QMUITabSegment mTabSegment;
    @BindView(R.id.contentViewPager)
    ViewPager mContentViewPager;
    private List<Fragment> mFragments;
    /**
     * Null until the presenter result arrives; the pager-building methods read it and must run
     * only after that.
     */
    MarketAssetsEntity mMarketAssetsEntity;

    public LegalCurrencyShortcutSellFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_legal_currency_shortcut_sell, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Bound views must exist before the request, since the callback tests them for null.
        getCurrencyClass();
        return view;
    }

    private void getCurrencyClass() {
        GetMarketAssetsPresenter getMarketAssetsPresenter = new GetMarketAssetsPresenter();
        getMarketAssetsPresenter.setViewAndContext(new GetMarketAssetsResult(), getActivity());
        getMarketAssetsPresenter.getData();
    }

    private void initTabAndPager() {
        // Pages are created before any tab is added.
        FragmentViewPagerAdapter pagerAdapter = new FragmentViewPagerAdapter(getChildFragmentManager(), getFragments());
        mContentViewPager.setAdapter(pagerAdapter);
        // Shows the first page without a scroll animation.
        mContentViewPager.setCurrentItem(0, false);
        // Tabs follow the same mRoot order as the pages, so tab i controls page i.
        for (int i = 0; i < mMarketAssetsEntity.mRoot.size(); i++) {
            QMUITabSegment.Tab tab = new QMUITabSegment.Tab(mMarketAssetsEntity.mRoot.get(i).name);
            // The tab text size is passed in pixels, converted from 16 dp.
            tab.setTextSize(DpAndPxConvert.dip2px(getActivity(), 16));
            // The first colour is for unselected tabs and the second for the selected tab.
            tab.setTextColor(Color.parseColor("#8aa1ac"), Color.parseColor("#0068f1"));
            mTabSegment.addTab(tab);
        }
        // 35 dp between tabs in scroll mode, and 15 dp of padding on each side of the segment.
        int space = QMUIDisplayHelper.dp2px(getActivity(), 35);
        int padding = QMUIDisplayHelper.dp2px(getActivity(), 15);

        Drawable drawable = getActivity().getResources().getDrawable(R.drawable.tab_line);
        mTabSegment.setIndicatorDrawable(drawable);
        mTabSegment.setHasIndicator(true);
        mTabSegment.setMode(QMUITabSegment.MODE_SCROLLABLE);
        mTabSegment.setItemSpaceInScrollMode(space);
        // Passing false keeps the tabs added above instead of replacing them with adapter titles.
        mTabSegment.setupWithViewPager(mContentViewPager, false);
        mTabSegment.setPadding(padding, 0, padding, 0);
        // The indicator width follows each tab's content width.
        mTabSegment.setIndicatorWidthAdjustContent(true);
    }

    private List<Fragment> getFragments() {
        // Replaces mFragments on every call. An empty mRoot yields no pages and, in
        // initTabAndPager, no tabs.
        mFragments = new ArrayList<>();
        for (int i = 0; i < mMarketAssetsEntity.mRoot.size(); i++) {
            LegalCurrencyShortcutSellContextFragment legalCurrencyShortcutSellContextFragment = new LegalCurrencyShortcutSellContextFragment();
            // Each page's currency type comes from the entry's value and becomes that page's coin
            // type and quantity unit.
            legalCurrencyShortcutSellContextFragment.setParams(mMarketAssetsEntity.mRoot.get(i).value);
            mFragments.add(legalCurrencyShortcutSellContextFragment);
        }
        return mFragments;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the views back to null, which lets onSuccess skip building for a result
        // that arrives late.
        unbinder.unbind();
    }

    /**
     * Success stores the assets and builds the UI if the view still exists. Failure only shows the server message as a
     * toast.
     */
    private class GetMarketAssetsResult implements IBaseCommonView<MarketAssetsEntity> {
        @Override
        public void onSuccess(MarketAssetsEntity object) {
            mMarketAssetsEntity = object;
            // A late result still stores the entity, but it builds nothing.
            if (mContentViewPager == null || mTabSegment == null || getActivity() == null) {
                return;
            }
            initTabAndPager();
        }

        @Override
        public void onFailed(String message, String errorNo) {
            // errorNo is not used.
            MessageShowMgr.showToastMessage(message);
        }
    }
}
