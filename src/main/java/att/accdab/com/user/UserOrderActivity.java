/*
 * Shows shop orders in four swipeable pages under a matching row of four tabs. Each page is a
 * BussinessOrderFragment set up with a different status code. initTabAndPager builds a fresh
 * fragment list and adapter, then rebuilds the tabs and links them to the pager. It runs at
 * creation, whenever a started activity returns a result, and whenever any fragment's adapter asks
 * for a refresh through refData. Each rebuild puts the pager back on the first page.
 */
package att.accdab.com.user;

import android.app.Fragment;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import att.accdab.com.BaseTitleActivity;
import att.accdab.com.R;
import att.accdab.com.adapter.BussinessOrderAdapter;
import att.accdab.com.adapter.FragmentViewPagerAdapter;
import att.accdab.com.fragment.BussinessOrderFragment;
import att.accdab.com.attexlogic.moudel.util.Logger;
import att.accdab.com.util.DpAndPxConvert;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITabSegment;

import java.util.ArrayList;
import java.util.List;

public class UserOrderActivity extends BaseTitleActivity {

    @BindView(R.id.tabSegment)
    QMUITabSegment mTabSegment;
    @BindView(R.id.contentViewPager)
    ViewPager mContentViewPager;

    /**
     * Replaced with a new list on every rebuild. The pager adapter receives this same list, so
     * earlier fragments are no longer referenced from here.
     */
    private List<Fragment> mFragments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bussiness_order);
        setTitle("实体店订单");
        ButterKnife.bind(this);
        initTabAndPager();
    }

    private void initTabAndPager() {
        FragmentViewPagerAdapter pagerAdapter = new FragmentViewPagerAdapter(getFragmentManager(), getFragments());
        mContentViewPager.setAdapter(pagerAdapter);
        mContentViewPager.setCurrentItem(0, false);

        // reset() removes the tabs added by an earlier call. Without it, each refresh would append
        // four more tabs.
        mTabSegment.reset();
        //第一个tab
        QMUITabSegment.Tab tab = new QMUITabSegment.Tab("全部");
        // The size is passed in pixels after converting 18 dp, so labels keep the same physical
        // size across densities. The first colour is used for unselected tabs and the second for
        // the selected one.
        tab.setTextSize(DpAndPxConvert.dip2px(this, 18f));
        tab.setTextColor(Color.parseColor("#BFBFBF"), Color.parseColor("#000102"));
        mTabSegment.addTab(tab);

        //第二个tab
        tab = new QMUITabSegment.Tab("待发货");
        tab.setTextSize(DpAndPxConvert.dip2px(this, 18f));//字体大小
        tab.setTextColor(Color.parseColor("#BFBFBF"), Color.parseColor("#000102"));
        mTabSegment.addTab(tab);

        //第三个tab
        tab = new QMUITabSegment.Tab("待收货");
        tab.setTextSize(DpAndPxConvert.dip2px(this, 18f));//字体大小
        tab.setTextColor(Color.parseColor("#BFBFBF"), Color.parseColor("#000102"));
        mTabSegment.addTab(tab);

        //第四个tab
        tab = new QMUITabSegment.Tab("已完成");
        tab.setTextSize(DpAndPxConvert.dip2px(this, 18f));//字体大小
        tab.setTextColor(Color.parseColor("#BFBFBF"), Color.parseColor("#000102"));
        mTabSegment.addTab(tab);

        // 25 dp converted to pixels, used both as the gap between tabs in scroll mode and as the
        // left and right padding. At a density of 3.0 this becomes 75 px.
        int space = QMUIDisplayHelper.dp2px(this, 25);
        //顶部tab的选中线条
        Drawable indicator = getResources().getDrawable(R.drawable.tab_line);
        mTabSegment.setIndicatorDrawable(indicator);

        //使用指示器
        mTabSegment.setHasIndicator(true);
        //设置mode
        mTabSegment.setMode(1);
        //tab之间的间距
        mTabSegment.setItemSpaceInScrollMode(space);

        //绑定到 viewPager
        mTabSegment.setupWithViewPager(mContentViewPager, false);

        mTabSegment.setPadding(space, 0, space, 0);
        //指示器的宽度是否适配内容
        mTabSegment.setIndicatorWidthAdjustContent(true);
    }

    private List<Fragment> getFragments() {
        mFragments = new ArrayList<>();

        BussinessOrderFragment bussinessOrderFragment = new BussinessOrderFragment();
        // The first argument is the status filter, a different one for each tab; the second is "0"
        // for all four. Each fragment gets its own listener, and every listener calls back into
        // initTabAndPager.
        bussinessOrderFragment.setParams("0", "0", new BussinessOrderAdapterMyListener());
        mFragments.add(bussinessOrderFragment);

        bussinessOrderFragment = new BussinessOrderFragment();
        bussinessOrderFragment.setParams("1", "0", new BussinessOrderAdapterMyListener());
        mFragments.add(bussinessOrderFragment);

        bussinessOrderFragment = new BussinessOrderFragment();
        bussinessOrderFragment.setParams("2", "0", new BussinessOrderAdapterMyListener());
        mFragments.add(bussinessOrderFragment);

        bussinessOrderFragment = new BussinessOrderFragment();
        bussinessOrderFragment.setParams("100", "0", new BussinessOrderAdapterMyListener());
        mFragments.add(bussinessOrderFragment);

        return mFragments;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logger.debug("BussinessOrderActivity", "onActivityResult");
        super.onActivityResult(requestCode, resultCode, data);
        // Rebuilds everything whatever the request or result code, so the lists reload when a
        // started screen returns. The selection falls back to the first tab.
        initTabAndPager();
    }

    private class BussinessOrderAdapterMyListener implements
            BussinessOrderAdapter.BussinessOrderAdapterListener {

        @Override
        public void refData() {
            initTabAndPager();
        }
    }
}
