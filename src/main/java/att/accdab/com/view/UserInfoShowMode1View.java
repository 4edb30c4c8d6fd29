/*
 * Builds the view for one asset group, with one pager page and one tab per currency in its list.
 * getView inflates the layout, binds the annotated fields and fills the pager and tab strip from
 * that list. It then picks which header to show and wires the arrow buttons. Tabs and pages share
 * indices, because both loops walk the list in order and the strip is linked to the pager. The
 * four arrows move the pager one page and wrap around at either end.
 */
package att.accdab.com.view;

import android.app.Activity;
import android.app.Fragment;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import att.accdab.com.R;
import att.accdab.com.adapter.FragmentViewPagerAdapter;
import att.accdab.com.fragment.UserInfoShowMode1ItemFragment;
import att.accdab.com.logic.entity.UserInfoEntity;
import att.accdab.com.util.DpAndPxConvert;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITabSegment;

import java.util.ArrayList;
import java.util.List;

public class UserInfoShowMode1View {


    @BindView(R.id.activity_user_info_show_mode1_tible_left)
    TextView activityUserInfoShowMode1TibleLeft;
    private Activity mContext;
    private UserInfoEntity.UserInfoAssetsCurrency mUserInfoAssetsCurrency;

    /**
     * Only stores the activity and the asset group; the bound fields stay null until getView runs.
     */
    public UserInfoShowMode1View(Activity context, UserInfoEntity.UserInfoAssetsCurrency mUserInfoAssetsCurrency) {
        this.mContext = context;
        this.mUserInfoAssetsCurrency = mUserInfoAssetsCurrency;
    }

    @BindView(R.id.activity_user_info_tab_left)
    TextView activityUserInfoTabLeft;

    @BindView(R.id.tabSegment)
    QMUITabSegment mTabSegment;

    @BindView(R.id.tabSegment_viewgroup)
    RelativeLayout tabSegmentViewgroup;

    @BindView(R.id.activity_user_info_show_mode1_rigth)
    TextView activityUserInfoShowMode1Rigth;

    @BindView(R.id.activity_user_info_tab_rigth)
    TextView activityUserInfoTabRigth;
    @BindView(R.id.contentViewPager)
    ContentViewPager mContentViewPager;
    @BindView(R.id.activity_user_info_show_mode1_tible)
    TextView activityUserInfoShowMode1Tible;

    @BindView(R.id.activity_user_info_show_mode1_tible_viewgroup)
    RelativeLayout activityUserInfoShowMode1TibleViewgroup;
    private List<Fragment> mFragments;

    /**
     * Each call inflates a fresh layout and binds the fields to it. Binding has to come first
     * because the three setup steps use the bound views.
     */
    public View getView() {
        // With a null parent, the root's layout_ attributes are not applied.
        mView = LayoutInflater.from(mContext).inflate(R.layout.activity_user_info_show_mode1, null);
        ButterKnife.bind(UserInfoShowMode1View.this, mView);
        initTabAndPager();
        isShowTab();
        setTagLeftOrRigth();
        return mView;
    }

    private void isShowTab() {
        // A null, empty or "1" title type shows the tab strip. Any other value hides it and shows
        // group_name as a fixed title.
        if (TextUtils.isEmpty(mUserInfoAssetsCurrency.my_account_title_type) ||
                mUserInfoAssetsCurrency.my_account_title_type.equals("1")) {
            tabSegmentViewgroup.setVisibility(View.VISIBLE);
            activityUserInfoShowMode1TibleViewgroup.setVisibility(View.GONE);
        } else {
            tabSegmentViewgroup.setVisibility(View.GONE);
            activityUserInfoShowMode1TibleViewgroup.setVisibility(View.VISIBLE);
            activityUserInfoShowMode1Tible.setText(mUserInfoAssetsCurrency.group_name);
        }
    }

    private View mView;

    private void initTabAndPager() {
        // A non-empty bgcolor must be a string that Color.parseColor accepts, such as "#RRGGBB";
        // the same holds for color below.
        if(!TextUtils.isEmpty(mUserInfoAssetsCurrency.bgcolor)) {
            mView.setBackgroundColor(Color.parseColor(mUserInfoAssetsCurrency.bgcolor));
        }

        // Pages come from getFragments in list order, so page i shows the currency of tab i.
        mContentViewPager.setAdapter(
                new FragmentViewPagerAdapter(
                        mContext.getFragmentManager(), getFragments()));
        // false jumps to the first page without a scroll animation.
        mContentViewPager.setCurrentItem(0, false);
        //每个币种一个tab
        for (int i = 0; i < mUserInfoAssetsCurrency.mUserInfoAssetsCurrencyCurrencyList.size(); i++) {
            UserInfoEntity.UserInfoAssetsCurrencyCurrency mUserInfoAssetsCurrencyCurrency
                    = mUserInfoAssetsCurrency.mUserInfoAssetsCurrencyCurrencyList.get(i);
            QMUITabSegment.Tab tab = new QMUITabSegment.Tab(
                    mUserInfoAssetsCurrencyCurrency.name
            );
            tab.setTextSize(DpAndPxConvert.dip2px(mContext, 20));//设置字体大小

            if(!TextUtils.isEmpty(mUserInfoAssetsCurrency.color)) {
                // The first colour is for unselected tabs and the second, white, is for the
                // selected one. Without a group colour, a fixed fallback is used.
                tab.setTextColor(Color.parseColor(mUserInfoAssetsCurrency.color), Color.parseColor("#ffffff"));
            }else {
                tab.setTextColor(Color.parseColor("#ffd29c"), Color.parseColor("#ffffff"));
            }

            mTabSegment.addTab(tab);
        }

        // 25 dp, converted to px, serves as both the gap between tabs and the strip's side
        // padding.
        int space = QMUIDisplayHelper.dp2px(mContext, 25);
        mTabSegment.setIndicatorDrawable(mContext.getResources().getDrawable(R.mipmap.activity_user_info_show_mode1_arrow));
        mTabSegment.setHasIndicator(true);
        mTabSegment.setMode(1);
        mTabSegment.setItemSpaceInScrollMode(space);
        // false keeps the tabs added above instead of taking titles from the pager adapter. The
        // strip and the pager then follow each other's selection.
        mTabSegment.setupWithViewPager(mContentViewPager, false);
        mTabSegment.setPadding(space, 0, space, 0);
        mTabSegment.setIndicatorWidthAdjustContent(true);

    }

    /**
     * Builds one fragment per currency, each given the whole group and its own currency, and keeps
     * the list in mFragments.
     */
    private List<Fragment> getFragments() {
        mFragments = new ArrayList<>();
        for (int i = 0; i < mUserInfoAssetsCurrency.mUserInfoAssetsCurrencyCurrencyList.size(); i++) {
            UserInfoShowMode1ItemFragment mFragment = new UserInfoShowMode1ItemFragment();
            mFragment.setParams(mUserInfoAssetsCurrency,
                    mUserInfoAssetsCurrency.mUserInfoAssetsCurrencyCurrencyList.get(i));
            mFragments.add(mFragment);
        }
        return mFragments;
    }

    /**
     * Left arrows step back and right arrows step forward, wrapping at the ends. With three
     * currencies, left at index 0 goes to 2 and right at 2 goes to 0.
     */
    private void setTagLeftOrRigth() {
        activityUserInfoTabLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int index = mContentViewPager.getCurrentItem();
                if (index == 0) {
                    mContentViewPager.setCurrentItem(mUserInfoAssetsCurrency.mUserInfoAssetsCurrencyCurrencyList.size() - 1);
                    return;
                }
                mContentViewPager.setCurrentItem(index - 1);
            }
        });
        // The title header has its own left arrow with the same wrap-around.
        activityUserInfoShowMode1TibleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int index = mContentViewPager.getCurrentItem();
                if (index == 0) {
                    mContentViewPager.setCurrentItem(mUserInfoAssetsCurrency.mUserInfoAssetsCurrencyCurrencyList.size() - 1);
                    return;
                }
                mContentViewPager.setCurrentItem(index - 1);
            }
        });
        activityUserInfoShowMode1Rigth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int index = mContentViewPager.getCurrentItem();
                // At the last index, the step forward wraps to the first page.
                if (index == mUserInfoAssetsCurrency.mUserInfoAssetsCurrencyCurrencyList.size() - 1) {
                    mContentViewPager.setCurrentItem(0);
                    return;
                }
                mContentViewPager.setCurrentItem(index + 1);
            }
        });
        // Tab-strip right arrow, with the same wrap-around as the title header's.
        activityUserInfoTabRigth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int index = mContentViewPager.getCurrentItem();
                if (index == mUserInfoAssetsCurrency.mUserInfoAssetsCurrencyCurrencyList.size() - 1) {
                    mContentViewPager.setCurrentItem(0);
                    return;
                }
                mContentViewPager.setCurrentItem(index + 1);
            }
        });
    }
}
