/*
 * Lists secured transactions in four tabs (all, pending, confirmed, revoked), each backed by its
 * own list fragment in a view pager. The intent's "name" and "currency_sub_type" extras set the
 * title. Every fragment gets the "type" and "currency_sub_type" extras plus its own status code.
 * initTabAndPager rebuilds the adapter, fragments and tabs together. onActivityResult calls it
 * again when the result pair is (1,1) or (2,2), the codes the revoke and confirm screens set on
 * success, so all lists reload.
 */
package att.accdab.com.user;

import android.app.Fragment;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;

import att.accdab.com.BaseTitleActivity;
import att.accdab.com.R;
import att.accdab.com.adapter.FragmentViewPagerAdapter;
import att.accdab.com.fragment.SecuredTransactionsLogFragment;
import att.accdab.com.util.DpAndPxConvert;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITabSegment;

import java.util.ArrayList;
import java.util.List;

/**
 * 担保交易列表
 */
public class SecuredTransactionsLogActivity extends BaseTitleActivity {
    @BindView(R.id.tabSegment)
    QMUITabSegment mTabSegment;
    @BindView(R.id.contentViewPager)
    ViewPager mContentViewPager;
    /**
     * Replaced by a new list on each getFragments call, so it holds only the latest set of pages.
     */
    private List<Fragment> mFragments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_secured_transactions_log);
        // A missing or empty subtype gives the plain title, and "PN" and "VC" each add a currency
        // label. Any other subtype sets no title here.
        if (TextUtils.isEmpty(getIntent().getStringExtra("currency_sub_type"))) {
            setTitle(getIntent().getStringExtra("name") + "担保交易列表");
        } else if (getIntent().getStringExtra("currency_sub_type").equals("PN")) {
            setTitle(getIntent().getStringExtra("name") + "易物券担保交易列表");
        } else if (getIntent().getStringExtra("currency_sub_type").equals("VC")) {
            setTitle(getIntent().getStringExtra("name") + "资产券担保交易列表");
        }
        // Binding comes after setContentView and must come before initTabAndPager, which uses the
        // bound tab segment and pager.
        ButterKnife.bind(this);
        initTabAndPager();
    }

    private void initTabAndPager() {
        // A fresh adapter over fresh fragments replaces any earlier one, which is how a rerun
        // reloads every list.
        FragmentViewPagerAdapter fragmentViewPagerAdapter = new FragmentViewPagerAdapter(getFragmentManager(), getFragments());
        mContentViewPager.setAdapter(fragmentViewPagerAdapter);
        // Opens on page 0, the "所有" tab, without a scroll animation.
        mContentViewPager.setCurrentItem(0, false);
        QMUITabSegment.Tab fremantle = new QMUITabSegment.Tab(
                "所有"
        );
        fremantle.setTextSize(DpAndPxConvert.dip2px(this, 14));//就在这里处理 这个分割团大小
        fremantle.setTextColor(Color.parseColor("#8d9194"), Color.parseColor("#000102"));

        // Clears any earlier tabs so that a rerun from onActivityResult does not append a second
        // set of four.
        mTabSegment.reset();
        mTabSegment.addTab(fremantle);
        QMUITabSegment.Tab sichuan = new QMUITabSegment.Tab(
                "待确认"
        );
        sichuan.setTextSize(DpAndPxConvert.dip2px(this, 14));//就在这里处理 这个分割团大小
        sichuan.setTextColor(Color.parseColor("#8d9194"), Color.parseColor("#000102"));
        mTabSegment.addTab(sichuan);
        QMUITabSegment.Tab beijing = new QMUITabSegment.Tab(
                "已确认"
        );
        beijing.setTextSize(DpAndPxConvert.dip2px(this, 14));//就在这里处理 这个分割团大小
        beijing.setTextColor(Color.parseColor("#8d9194"), Color.parseColor("#000102"));
        mTabSegment.addTab(beijing);
        QMUITabSegment.Tab canel = new QMUITabSegment.Tab(
                "已撤销"
        );
        canel.setTextSize(DpAndPxConvert.dip2px(this, 14));//就在这里处理 这个分割团大小
        canel.setTextColor(Color.parseColor("#8d9194"), Color.parseColor("#000102"));
        mTabSegment.addTab(canel);
        // 25dp converted to pixels, used both as the gap between tabs and as the segment's left
        // and right padding.
        int space = QMUIDisplayHelper.dp2px(this, 25);
        Drawable drawable = getResources().getDrawable(R.mipmap.fragment_main_video_recommend_line);
        mTabSegment.setIndicatorDrawable(drawable);
        mTabSegment.setHasIndicator(true);
        mTabSegment.setMode(1);
        mTabSegment.setItemSpaceInScrollMode(space);
        // Passing false keeps the four tabs added above instead of taking titles from the adapter.
        // Tab i selects page i, so the tab order must match the fragment order from getFragments.
        mTabSegment.setupWithViewPager(mContentViewPager, false);

        mTabSegment.setPadding(space, 0, space, 0);
        mTabSegment.setIndicatorWidthAdjustContent(true);
    }

    /**
     * Creates one fragment per tab with status codes "0" to "3" in tab order: page 0 is all, 1
     * pending, 2 confirmed and 3 revoked. Each fragment also receives the intent's "type" and
     * "currency_sub_type".
     */
    private List<Fragment> getFragments() {
        mFragments = new ArrayList<>();
        SecuredTransactionsLogFragment securedTransactionsLogFragment = new SecuredTransactionsLogFragment();
        securedTransactionsLogFragment.setParams(getIntent().getStringExtra("type"), "0", getIntent().getStringExtra("currency_sub_type"));
        mFragments.add(securedTransactionsLogFragment);
        SecuredTransactionsLogFragment securedTransactionsLogFragment2 = new SecuredTransactionsLogFragment();
        securedTransactionsLogFragment2.setParams(getIntent().getStringExtra("type"), "1", getIntent().getStringExtra("currency_sub_type"));
        mFragments.add(securedTransactionsLogFragment2);
        SecuredTransactionsLogFragment securedTransactionsLogFragment3 = new SecuredTransactionsLogFragment();
        securedTransactionsLogFragment3.setParams(getIntent().getStringExtra("type"), "2", getIntent().getStringExtra("currency_sub_type"));
        mFragments.add(securedTransactionsLogFragment3);
        SecuredTransactionsLogFragment securedTransactionsLogFragment4 = new SecuredTransactionsLogFragment();
        securedTransactionsLogFragment4.setParams(getIntent().getStringExtra("type"), "3", getIntent().getStringExtra("currency_sub_type"));
        mFragments.add(securedTransactionsLogFragment4);
        return mFragments;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only these two pairs trigger a reload. Any other pair, such as RESULT_CANCELED (0) from
        // a back press, leaves the lists as they are.
        if (requestCode == 1 && resultCode == 1) {
            initTabAndPager();
        } else if (requestCode == 2 && resultCode == 2) {
            initTabAndPager();
        }
    }
}
