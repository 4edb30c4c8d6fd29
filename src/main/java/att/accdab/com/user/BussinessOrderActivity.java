/*
 * Shows an order list split across five tabs, each backed by its own BussinessOrderFragment in a
 * ViewPager. initTabAndPager builds a new adapter over fresh fragments and rebuilds the tab strip.
 * It runs on creation, whenever a fragment's adapter listener calls refData, and after any
 * activity result. Each rebuild replaces every page and moves the pager back to the first tab.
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

public class BussinessOrderActivity extends BaseTitleActivity {

    @BindView(R.id.tabSegment)
    QMUITabSegment mTabSegment;

    @BindView(R.id.contentViewPager)
    ViewPager mContentViewPager;
    /**
     * Replaced on each getFragments call; holds the five pages in tab order.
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

    /**
     * Order matters: the adapter is set before setupWithViewPager links the tabs to pages by
     * index, and the five tabs must stay in the same order as the fragments from getFragments.
     */
    private void initTabAndPager() {

        //2.设置adapter
        FragmentViewPagerAdapter adapter = new FragmentViewPagerAdapter(getFragmentManager(), getFragments());
        mContentViewPager.setAdapter(adapter);
        //3.设置当前页面
        mContentViewPager.setCurrentItem(0, false);

        // Clears tabs from an earlier run; without it each refresh would append five more tabs to
        // the strip.
        mTabSegment.reset();
        QMUITabSegment.Tab tab1 = new QMUITabSegment.Tab("全部");
        tab1.setTextSize(DpAndPxConvert.dip2px(this, 18));
        tab1.setTextColor(Color.parseColor("#8d9194"),
                Color.parseColor("#000102"));
        mTabSegment.addTab(tab1);

        QMUITabSegment.Tab tab2 = new QMUITabSegment.Tab("待发货");
        tab2.setTextSize(DpAndPxConvert.dip2px(this, 18));
        tab2.setTextColor(Color.parseColor("#8d9194"),
                Color.parseColor("#000102"));
        mTabSegment.addTab(tab2);

        QMUITabSegment.Tab tab3 = new QMUITabSegment.Tab("待收货");
        tab3.setTextSize(DpAndPxConvert.dip2px(this, 18));
        tab3.setTextColor(Color.parseColor("#8d9194"),
                Color.parseColor("#000102"));

        mTabSegment.addTab(tab3);

        QMUITabSegment.Tab tab4 = new QMUITabSegment.Tab("待退款");
        tab4.setTextSize(DpAndPxConvert.dip2px(this, 18));
        tab4.setTextColor(Color.parseColor("#8d9194"),
                Color.parseColor("#000102"));
        mTabSegment.addTab(tab4);

        QMUITabSegment.Tab tab5 = new QMUITabSegment.Tab("已完成");
        tab5.setTextSize(DpAndPxConvert.dip2px(this, 18));
        tab5.setTextColor(Color.parseColor("#8d9194"),
               Color.parseColor("#000102"));
        mTabSegment.addTab(tab5);

        // One 15dp pixel value serves as both the spacing between tabs and the left and right
        // padding of the strip.
        int pad =QMUIDisplayHelper.dp2px(this, 15);
        Drawable drawable = getResources().getDrawable(R.drawable.tab_line);
        mTabSegment.setIndicatorDrawable(drawable);
        mTabSegment.setHasIndicator(true);

        mTabSegment.setMode(1);
        mTabSegment.setItemSpaceInScrollMode(pad);

        //连接tabLayout与ViewPager
        mTabSegment.setupWithViewPager(mContentViewPager, false);
        // Padding and indicator sizing are applied after linking the pager; the indicator width
        // then follows each tab's content.
        mTabSegment.setPadding(pad, 0, pad, 0);
        mTabSegment.setIndicatorWidthAdjustContent(true);
    }

    /**
     * Every fragment gets the same second argument and its own listener; only the first argument
     * differs, and the list order ("0", "1", "2", "3", "100") must line up with the five tabs.
     */
    private List<Fragment> getFragments() {
        mFragments = new ArrayList<Fragment>();

        BussinessOrderFragment fragment = new BussinessOrderFragment();
        fragment.setParams("0","1",new BussinessOrderAdapterMyListener());
        BussinessOrderFragment fragment2 = new BussinessOrderFragment();
        fragment2.setParams("1","1",new BussinessOrderAdapterMyListener());
        BussinessOrderFragment fragment3 = new BussinessOrderFragment();
        fragment3.setParams("2","1",new BussinessOrderAdapterMyListener());
        BussinessOrderFragment fragment4 = new BussinessOrderFragment();
        fragment4.setParams("3","1",new BussinessOrderAdapterMyListener());
        BussinessOrderFragment fragment5 = new BussinessOrderFragment();
        fragment5.setParams("100","1",new BussinessOrderAdapterMyListener());

        mFragments.add(fragment);
        mFragments.add(fragment2);
        mFragments.add(fragment3);
        mFragments.add(fragment4);
        mFragments.add(fragment5);

        return mFragments;
    }

    /**
     * Lets a fragment's adapter ask the activity to rebuild all pages and tabs through refData.
     */
    private class BussinessOrderAdapterMyListener implements BussinessOrderAdapter.BussinessOrderAdapterListener
    {

        @Override
        public void refData() {
            initTabAndPager();
        }
    }

    /**
     * Rebuilds the pager after every result, whatever the request or result code, so returning
     * from another screen recreates all five pages.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logger.debug("BussinessOrderActivity", "onActivityResult");
        super.onActivityResult(requestCode, resultCode, data);
        initTabAndPager();
    }


}
