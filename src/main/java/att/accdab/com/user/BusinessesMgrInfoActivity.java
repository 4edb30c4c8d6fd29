/*
 * Shows a two-page screen: a ViewPager holding two fragment pages and a QMUITabSegment whose two
 * tabs are linked to those pages by position. onCreate inflates the layout, binds the views with
 * ButterKnife, and stores the member number from the current session. Only then does it build the
 * adapter and tabs, because initTabAndPager uses the bound views.
 */
package att.accdab.com.user;

import android.app.Fragment;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import att.accdab.com.BaseTitleActivity;
import att.accdab.com.R;
import att.accdab.com.adapter.FragmentViewPagerAdapter;
import att.accdab.com.fragment.BusinessesMgrInfoFragment1;
import att.accdab.com.fragment.BusinessesMgrInfoFragment2;
import att.accdab.com.logic.util.UserSession;
import att.accdab.com.util.DpAndPxConvert;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITabSegment;

import java.util.ArrayList;
import java.util.List;

public class BusinessesMgrInfoActivity extends BaseTitleActivity {

    @BindView(R.id.tabSegment)
    QMUITabSegment mTabSegment;

    @BindView(R.id.contentViewPager)
    ViewPager mContentViewPager;
    private List<Fragment> mFragments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_businesses_mgr_info);
        setTitle("商家推荐信息");
        ButterKnife.bind(this);
        // Requires the session to hold loaded user info; a null anywhere in this chain throws
        // before the pager is built.
        setMemberID(UserSession.getUserSession().mUserInfoEntity.mUserInfo.register_number);
        initTabAndPager();
    }

    /**
     * Attaches the adapter first, then adds the tabs and links them to the pager; tabs map to
     * pages by index, so the tab order must match the fragment order from getFragments.
     */
    private void initTabAndPager() {

        //2.设置adapter
        FragmentViewPagerAdapter adapter = new FragmentViewPagerAdapter(getFragmentManager(), getFragments());
        mContentViewPager.setAdapter(adapter);
        //3.设置当前页面
        mContentViewPager.setCurrentItem(0, false);

        QMUITabSegment.Tab tab1 = new QMUITabSegment.Tab("商家推荐人");
        tab1.setTextSize(DpAndPxConvert.dip2px(this, 14));
        tab1.setTextColor(Color.parseColor("#8d9194"),
                Color.parseColor("#000102"));
        mTabSegment.addTab(tab1);

        QMUITabSegment.Tab tab2 = new QMUITabSegment.Tab("已推荐商家");
        tab2.setTextSize(DpAndPxConvert.dip2px(this, 14));
        tab2.setTextColor(Color.parseColor("#8d9194"),
                Color.parseColor("#000102"));
        mTabSegment.addTab(tab2);

        QMUIDisplayHelper.dp2px(this, 25);

        Drawable drawable = getResources().getDrawable(R.mipmap.fragment_main_video_recommend_line);
        mTabSegment.setIndicatorDrawable(drawable);

        // The indicator drawable set above shows only once this is true; the link below passes
        // false so the two tabs added above are kept rather than rebuilt from adapter titles.
        mTabSegment.setHasIndicator(true);
        //连接tabLayout与ViewPager
        mTabSegment.setupWithViewPager(mContentViewPager, false);
    }

    /**
     * Builds a fresh list on every call and overwrites mFragments; index 0 is the first tab's page
     * and index 1 the second's.
     */
    private List<Fragment> getFragments() {
        mFragments = new ArrayList<Fragment>();

        mFragments.clear();

        BusinessesMgrInfoFragment1 fragment = new BusinessesMgrInfoFragment1();
        BusinessesMgrInfoFragment2 fragment2 = new BusinessesMgrInfoFragment2();
        mFragments.add(fragment);
        mFragments.add(fragment2);


        return mFragments;
    }
}
