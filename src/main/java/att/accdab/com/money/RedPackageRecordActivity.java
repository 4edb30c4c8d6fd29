/*
 * Shows the red packet record screen: two tabs, received and sent, over a ViewPager that holds one
 * list fragment per tab. initTabAndPager sets the pager adapter first, then adds the tabs and
 * calls setupWithViewPager, which links the tab segment to the pager so that the selection follows
 * paging.
 */
package att.accdab.com.money;

import android.app.Fragment;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import att.accdab.com.BaseTitleActivity;
import att.accdab.com.R;
import att.accdab.com.adapter.FragmentViewPagerAdapter;
import att.accdab.com.fragment.RedPackageRecordFragment;
import att.accdab.com.util.DpAndPxConvert;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITabSegment;

import java.util.ArrayList;
import java.util.List;

public class RedPackageRecordActivity extends BaseTitleActivity {
    @BindView(R.id.tabSegment)
    QMUITabSegment mTabSegment;
    @BindView(R.id.contentViewPager)
    ViewPager mContentViewPager;

    private List<Fragment> mFragments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_red_package_record);
        ButterKnife.bind(this);
        // Set after binding, on the title bar that BaseTitleActivity provides.
        setTitle("红包记录");
        initTabAndPager();
    }

    private void initTabAndPager() {
        // Fragment order matches tab order: position 0 gets type "1" for the received tab, and
        // position 1 gets type "2" for the sent tab.
        FragmentViewPagerAdapter adapter = new FragmentViewPagerAdapter(getFragmentManager(), getFragments());
        mContentViewPager.setAdapter(adapter);
        mContentViewPager.setCurrentItem(0, false);


        QMUITabSegment.Tab tab1 = new QMUITabSegment.Tab(
                "收到的红包"
        );
        // Converts 16 dp to pixels for this device, e.g. 32 px at density 2.
        tab1.setTextSize(DpAndPxConvert.dip2px(this, 16));
        // Two colours per tab, grey and near-black, shared by both tabs.
        tab1.setTextColor(Color.parseColor("#8d9194"),Color.parseColor("#000102"));
        mTabSegment.addTab(tab1);
        QMUITabSegment.Tab tab2 = new QMUITabSegment.Tab(
                "发出的红包"
        );
        tab2.setTextSize(DpAndPxConvert.dip2px(this, 16));
        tab2.setTextColor(Color.parseColor("#8d9194"),Color.parseColor("#000102"));
        mTabSegment.addTab(tab2);

        // 25 dp in pixels, used both as the tab spacing and as the left and right padding.
        int space = QMUIDisplayHelper.dp2px(this, 25);

        Drawable drawable = getResources().getDrawable(R.mipmap.fragment_main_video_recommend_line);

        mTabSegment.setIndicatorDrawable(drawable);
        mTabSegment.setHasIndicator(true);
        mTabSegment.setMode(QMUITabSegment.MODE_FIXED);
        mTabSegment.setItemSpaceInScrollMode(space);
        // false keeps the two tabs added above instead of building the tabs from the adapter's
        // titles.
        mTabSegment.setupWithViewPager(mContentViewPager, false);
        mTabSegment.setPadding(space,0,space,0);
        mTabSegment.setIndicatorWidthAdjustContent(true);

    }

    /**
     * Fills mFragments afresh on each call; only initTabAndPager calls it, once.
     */
    private List<Fragment> getFragments() {
        mFragments = new ArrayList<>();
        RedPackageRecordFragment redPackageRecordFragment = new RedPackageRecordFragment();
        redPackageRecordFragment.setType("1");
        mFragments.add(redPackageRecordFragment);
        RedPackageRecordFragment redPackageRecordFragment2 = new RedPackageRecordFragment();
        redPackageRecordFragment2.setType("2");
        mFragments.add(redPackageRecordFragment2);
        return mFragments;
    }
}
