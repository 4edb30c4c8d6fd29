/*
 * Shows three ranking lists (overall, monthly and daily) as tabbed pages of a ViewPager, each page
 * a RegisteredRankingFragment set up from the intent's "type" extra, a period mode and the chosen
 * area code. The month and day controls change the date of only the monthly or daily page and
 * reload it. The area picker is another activity; when this one restarts it reads the stored
 * selection and reloads every page. The activity also stores itself in UISession and releases that
 * reference and the stored area selection when destroyed.
 */
package att.accdab.com.user;

import android.app.Fragment;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import att.accdab.com.BaseActivity;
import att.accdab.com.R;
import att.accdab.com.adapter.FragmentViewPagerAdapter;
import att.accdab.com.dialog.DateSelectDilaog;
import att.accdab.com.fragment.RegisteredRankingFragment;
import att.accdab.com.user.common.RegisteredRankingSearchAddressSaveSelectAddress;
import att.accdab.com.util.DateTool;
import att.accdab.com.util.DpAndPxConvert;
import att.accdab.com.util.IntentTool;
import att.accdab.com.util.NeedRefData;
import att.accdab.com.util.UISession;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITabSegment;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 会员查询排名Activity
 */

public class RegisteredRankingSearchActivity extends BaseActivity {

    @BindView(R.id.activity_registered_member_ranking_back)
    ImageView activityRegisteredMemberRankingBack;
    @BindView(R.id.activity_registered_ranking_search_result)
    public TextView activityRegisteredRankingSearchResult;
    @BindView(R.id.activity_registered_ranking_search_btn)
    Button activityRegisteredRankingSearchBtn;
    @BindView(R.id.tabSegment)
    QMUITabSegment mTabSegment;
    @BindView(R.id.contentViewPager)
    ViewPager mContentViewPager;
    /**
     * Pages in tab order: index 0 overall, 1 monthly, 2 daily; the date handlers and
     * onPageSelected rely on these fixed positions.
     */
    private List<Fragment> mFragments;

    /**
     * Area filter passed to every page; empty until onRestart copies in a code picked in the area
     * picker.
     */
    String area_code = "";


    @BindView(R.id.activity_registered_ranking_search_up_month)
    Button activityRegisteredRankingSearchUpMonth;
    @BindView(R.id.activity_registered_ranking_search_month)
    TextView activityRegisteredRankingSearchMonth;
    @BindView(R.id.activity_registered_ranking_search_next_month)
    Button activityRegisteredRankingSearchNextMonth;
    @BindView(R.id.activity_registered_ranking_search_month_group)
    LinearLayout activityRegisteredRankingSearchMonthGroup;

    /**
     * Monthly page date text, always produced by LongToString2 or DateToString2 and read back by
     * StringToDate2, so all writes must keep the format that parser accepts.
     */
    private String mSelectMonth = "";

    @BindView(R.id.activity_registered_ranking_search_up_day)
    Button activityRegisteredRankingSearchUpDay;
    @BindView(R.id.activity_registered_ranking_search_day)
    TextView activityRegisteredRankingSearchDay;
    @BindView(R.id.activity_registered_ranking_search_next_day)
    Button activityRegisteredRankingSearchNextDay;
    @BindView(R.id.activity_registered_ranking_search_day_group)
    LinearLayout activityRegisteredRankingSearchDayGroup;

    /**
     * Daily page date text, paired in the same way: written by LongToString3 or DateToString and
     * parsed by StringToDate.
     */
    private String mSelectDay = "";

    @BindView(R.id.activity_registered_ranking_search_title)
    TextView activityRegisteredRankingSearchTitle;
    @BindView(R.id.activity_registered_ranking_search_result_viewgroup)
    LinearLayout activityRegisteredRankingSearchResultViewgroup;


    /**
     * Order matters: views must be bound before bandTitle and initDate touch them, and initDate
     * must run before initTabAndPager because getFragments copies mSelectMonth and mSelectDay into
     * the monthly and daily pages.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registered_ranking_search);
        ButterKnife.bind(this);
        bandTitle();
        // Static reference that other code can reach; onDestroy clears it only if it still points
        // at this instance.
        UISession.mRegisteredRankingSearchActivity = this;
        initDate();
        initTabAndPager();
        setClickBackListener();
        clickSelectAddressListener();
        setClickSearchBtn();
        setViewPagerSelect();
        setClickDateListener();
    }


    /**
     * 绑定标题
     */
    private void bandTitle() {
        // The "type" extra is required: getStringExtra returns null when it is absent and the
        // equals call would then throw; "1" picks the member registration title and any other
        // value the qualified merchant title.
        if (getIntent().getStringExtra("type").equals("1")) {
            activityRegisteredRankingSearchTitle.setText("会员注册排名查询");
        } else {
            activityRegisteredRankingSearchTitle.setText("合格商家排名查询");
        }
    }


    /**
     * 初始化日期
     */
    private void initDate() {
        // Both strings come from the same current time, so the monthly and daily pages start on
        // the current month and day.
        mSelectMonth = DateTool.LongToString2(DateTool.getCurrentDataMillisecond());
        mSelectDay = DateTool.LongToString3(DateTool.getCurrentDataMillisecond());
        activityRegisteredRankingSearchMonth.setText(mSelectMonth);
        activityRegisteredRankingSearchDay.setText(mSelectDay);
    }


    /**
     * 设置ViewPager滑动监听
     */
    private void setViewPagerSelect() {
        // Registered after initTabAndPager, so the setCurrentItem(0) made there never reaches this
        // listener and the groups' starting visibility is whatever the layout declares.
        mContentViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Overall page hides both date bars, monthly shows only the month bar, daily only
                // the day bar; any other position leaves visibility unchanged.
                if (position == 0) {
                    activityRegisteredRankingSearchMonthGroup.setVisibility(View.GONE);
                    activityRegisteredRankingSearchDayGroup.setVisibility(View.GONE);
                } else if (position == 1) {
                    activityRegisteredRankingSearchMonthGroup.setVisibility(View.VISIBLE);
                    activityRegisteredRankingSearchDayGroup.setVisibility(View.GONE);
                } else if (position == 2) {
                    activityRegisteredRankingSearchMonthGroup.setVisibility(View.GONE);
                    activityRegisteredRankingSearchDayGroup.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }


    /**
     * 初始化View和适配器
     */
    private void initTabAndPager() {
        FragmentViewPagerAdapter pagerAdapter = new FragmentViewPagerAdapter(getFragmentManager(), getFragments());
        mContentViewPager.setAdapter(pagerAdapter);
        mContentViewPager.setCurrentItem(0, false);

        QMUITabSegment.Tab tab = new QMUITabSegment.Tab(
                "总榜"
        );
        // All three tabs share a 14dp text size and the same pair of colors.
        tab.setTextSize(DpAndPxConvert.dip2px(this, 14));
        tab.setTextColor(Color.parseColor("#8d9194"), Color.parseColor("#000102"));
        mTabSegment.addTab(tab);

        QMUITabSegment.Tab tab2 = new QMUITabSegment.Tab(
                "月榜"
        );
        tab2.setTextSize(DpAndPxConvert.dip2px(this, 14));
        tab2.setTextColor(Color.parseColor("#8d9194"), Color.parseColor("#000102"));
        mTabSegment.addTab(tab2);


        QMUITabSegment.Tab tab3 = new QMUITabSegment.Tab(
                "日榜"
        );
        tab3.setTextSize(DpAndPxConvert.dip2px(this, 14));
        tab3.setTextColor(Color.parseColor("#8d9194"), Color.parseColor("#000102"));
        mTabSegment.addTab(tab3);


        // The same 25dp value serves as the gap between tabs and as the bar's left and right
        // padding.
        int space = QMUIDisplayHelper.dp2px(this, 25);
        mTabSegment.setIndicatorDrawable(getResources().getDrawable(R.drawable.line2));
        mTabSegment.setHasIndicator(true);
        mTabSegment.setMode(1);
        mTabSegment.setItemSpaceInScrollMode(space);
        // Passing false keeps the three tabs added above instead of building tabs from adapter
        // titles.
        mTabSegment.setupWithViewPager(mContentViewPager, false);
        mTabSegment.setPadding(space, 0, space, 0);
        mTabSegment.setIndicatorWidthAdjustContent(true);
    }


    /**
     * 得到Fragment
     */
    private List<Fragment> getFragments() {
        // Replaces the shared list, so the adapter and the date handlers must all work on the list
        // this call returns.
        mFragments = new ArrayList<>();

        RegisteredRankingFragment mRegisteredRankingFragment = new RegisteredRankingFragment();
        // Overall page gets an empty date and mode "0"; the monthly and daily pages below get
        // their date strings with modes "1" and "2"; area_code is still empty at this point.
        mRegisteredRankingFragment.setParams("13", getIntent().getStringExtra("type"), "", "0", area_code, true);
        mFragments.add(mRegisteredRankingFragment);


        RegisteredRankingFragment mRegisteredMonthRankingFragment = new RegisteredRankingFragment();
        mRegisteredMonthRankingFragment.setParams("13", getIntent().getStringExtra("type"), mSelectMonth, "1", area_code, true);
        mFragments.add(mRegisteredMonthRankingFragment);


        RegisteredRankingFragment mRegisteredDayRankingFragment = new RegisteredRankingFragment();
        mRegisteredDayRankingFragment.setParams("13", getIntent().getStringExtra("type"), mSelectDay, "2", area_code, true);
        mFragments.add(mRegisteredDayRankingFragment);

        return mFragments;
    }


    /**
     * 点击选择地址监听
     */
    private void clickSelectAddressListener() {
        activityRegisteredRankingSearchResultViewgroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the temporary selection first so the province picker starts without
                // values left over from an earlier pick.
                RegisteredRankingSearchAddressSaveSelectAddress.clearTemporary();
                IntentTool.gotoActivity(RegisteredRankingSearchActivity.this, RegisteredRankingSearchAddressSelectProvinceActivity.class);
            }
        });
    }


    /**
     * 点击返回监听
     */
    private void setClickBackListener() {
        activityRegisteredMemberRankingBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    /**
     * 点击查询
     */
    private void setClickSearchBtn() {
        activityRegisteredRankingSearchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refData();
            }
        });
    }


    @Override
    protected void onRestart() {
        super.onRestart();
        // Runs when the user returns, for example from the area picker; pages reload only when
        // NeedRefData says a new selection is ready.
        if (NeedRefData.getRegisteredRankingSearchActivityIsRefData()) {
            activityRegisteredRankingSearchResult.setText(RegisteredRankingSearchAddressSaveSelectAddress.getAddressInfo());
            // The code must be stored before refData, which pushes area_code into every page.
            area_code = RegisteredRankingSearchAddressSaveSelectAddress.getSelectCode();
            refData();
        }
    }


    /**
     * 设置点击监听
     */
    private void setClickDateListener() {

        // Each month and day handler follows the same steps: work out the new date, show it, push
        // it into only the matching page, then reload just that page; the other pages keep their
        // data.
        activityRegisteredRankingSearchUpMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Parses the current month text, steps it back one month and formats it again; the
                // next-month handler steps it forward the same way.
                mSelectMonth = DateTool.getPrevMonthDate(DateTool.StringToDate2(mSelectMonth), 1);
                activityRegisteredRankingSearchMonth.setText(mSelectMonth);

                ((RegisteredRankingFragment) mFragments.get(1)).setParamsDate(mSelectMonth);
                ((RegisteredRankingFragment) mFragments.get(1)).getDataByNet();

            }
        });

        // Tapping the month label opens a picker; the page changes only when the user confirms
        // with clickSure.
        activityRegisteredRankingSearchMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DateSelectDilaog dilaog = new DateSelectDilaog(RegisteredRankingSearchActivity.this);
                dilaog.setDateSelectDilaogListener(new DateSelectDilaog.DateSelectDilaogListener() {
                    @Override
                    public void clickSure(Date mDate) {
                        mSelectMonth = DateTool.DateToString2(mDate);
                        activityRegisteredRankingSearchMonth.setText(mSelectMonth);
                        ((RegisteredRankingFragment) mFragments.get(1)).setParamsDate(mSelectMonth);
                        ((RegisteredRankingFragment) mFragments.get(1)).getDataByNet();
                    }
                });
                // Month-level picker, matching the month format written by DateToString2.
                dilaog.showYeayMonth();


            }
        });


        activityRegisteredRankingSearchNextMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSelectMonth = DateTool.getNextMonthDate(DateTool.StringToDate2(mSelectMonth), 1);
                activityRegisteredRankingSearchMonth.setText(mSelectMonth);


                ((RegisteredRankingFragment) mFragments.get(1)).setParamsDate(mSelectMonth);
                ((RegisteredRankingFragment) mFragments.get(1)).getDataByNet();
            }
        });


        // Day step back; the handler after the picker steps forward one day the same way.
        activityRegisteredRankingSearchUpDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mSelectDay = DateTool.getPrevDayDate(DateTool.StringToDate(mSelectDay), 1);
                activityRegisteredRankingSearchDay.setText(mSelectDay);


                ((RegisteredRankingFragment) mFragments.get(2)).setParamsDate(mSelectDay);
                ((RegisteredRankingFragment) mFragments.get(2)).getDataByNet();
            }
        });

        activityRegisteredRankingSearchDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DateSelectDilaog dilaog = new DateSelectDilaog(RegisteredRankingSearchActivity.this);
                dilaog.setDateSelectDilaogListener(new DateSelectDilaog.DateSelectDilaogListener() {
                    @Override
                    public void clickSure(Date mDate) {
                        // Formatted with DateToString so StringToDate can parse it on the next
                        // step.
                        mSelectDay = DateTool.DateToString(mDate);
                        activityRegisteredRankingSearchDay.setText(mSelectDay);
                        ((RegisteredRankingFragment) mFragments.get(2)).setParamsDate(mSelectDay);
                        ((RegisteredRankingFragment) mFragments.get(2)).getDataByNet();
                    }
                });
                dilaog.showYeayMonthDay();
            }
        });


        activityRegisteredRankingSearchNextDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSelectDay = DateTool.getNextDayDate(DateTool.StringToDate(mSelectDay), 1);
                activityRegisteredRankingSearchDay.setText(mSelectDay);
                ((RegisteredRankingFragment) mFragments.get(2)).setParamsDate(mSelectDay);
                ((RegisteredRankingFragment) mFragments.get(2)).getDataByNet();
            }
        });


    }


    /**
     * 刷新数据
     */
    private void refData() {
        // Updates only the area on each page and reloads all three; each page keeps the date it
        // already had.
        for (int i = 0; i < mFragments.size(); i++) {
            ((RegisteredRankingFragment) mFragments.get(i)).setParams(area_code);
            ((RegisteredRankingFragment) mFragments.get(i)).getDataByNet();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops both the saved and the temporary area selection so a later visit starts with no
        // area.
        RegisteredRankingSearchAddressSaveSelectAddress.clear();
        RegisteredRankingSearchAddressSaveSelectAddress.clearTemporary();
        // Checked so that a newer instance which has already stored itself in UISession is not
        // cleared by an older one being destroyed.
        if (UISession.mRegisteredRankingSearchActivity == this) {
            UISession.mRegisteredRankingSearchActivity = null;
        }
    }

}
