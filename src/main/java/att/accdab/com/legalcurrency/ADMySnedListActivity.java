/*
 * Shows the user's own exchange listings on two pages, sell then buy, under a tab bar, plus a hint
 * line loaded from the server. onCreate binds the views and builds the ViewPager with one
 * ADMySnedListFragment per side. It then adds the two tab titles in the same order and links the
 * tab bar to the pager. Last, it requests the hint text under the key "c2c_adv_user". The
 * "position" intent extra picks the starting page: 0 for sell, 1 for buy.
 */
package att.accdab.com.legalcurrency;

import android.app.Fragment;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import att.accdab.com.BaseTitleActivity;
import att.accdab.com.R;
import att.accdab.com.adapter.FragmentViewPagerAdapter;
import att.accdab.com.attexlogic.IBaseCommonView;
import att.accdab.com.attexlogic.moudel.entity.HintMessageEntity;
import att.accdab.com.attexlogic.presenter.GetHintMessagePresenter;
import att.accdab.com.fragment.ADMySnedListFragment;
import att.accdab.com.util.DpAndPxConvert;
import att.accdab.com.util.MessageShowMgr;
import att.accdab.com.util.StringTool;
import att.accdab.com.util.ViewSettingTool;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITabSegment;

import java.util.ArrayList;
import java.util.List;

public class ADMySnedListActivity extends BaseTitleActivity {


    @BindView(R.id.tabSegment)
    QMUITabSegment mTabSegment;
    @BindView(R.id.contentViewPager)
    ViewPager mContentViewPager;

    /**
     * Fragments backing the pager, rebuilt by getFragments. Index 0 is sell and index 1 is buy,
     * matching the tab title order.
     */
    private List<Fragment> mFragments;
    @BindView(R.id.txt_hint)
    TextView txtHint;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admy_sned_list);
        ButterKnife.bind(this);
        setTitle(StringTool.getResString(R.string.我的券券交换));
        initTabAndPager();
        getHintTextByNet();
    }

    private void getHintTextByNet() {
        GetHintMessagePresenter presenter=new GetHintMessagePresenter();
        presenter.setViewAndContext( new IBaseCommonView<HintMessageEntity>() {
            @Override
            public void onSuccess(HintMessageEntity entity) {
                //获取网络的提示语句设置到控件上
                ViewSettingTool.TextViewSetting.bandHtmlText(entity.data.name,txtHint);
            }

            @Override
            public void onFailed(String message, String code) {
                MessageShowMgr.showToastMessage(message);
            }
        },this);
        // The key selects which hint the server returns. On success it is rendered as HTML into
        // txtHint; on failure the message is only toasted.
        presenter.getData("c2c_adv_user");
    }

    private void initTabAndPager() {

        FragmentViewPagerAdapter adapter = new FragmentViewPagerAdapter(getFragmentManager(), getFragments());
        mContentViewPager.setAdapter(adapter);
        // Jumps to the requested page without animation. ViewPager clamps a position outside 0 to
        // 1, so 5 would open the buy page.
        mContentViewPager.setCurrentItem(getItemPosition(), false);

        // Title order must match getFragments: sell first, then buy, or the tabs would label the
        // wrong pages.
        List<String> titles = new ArrayList<>();
        titles.add(StringTool.getResString(R.string.卖出交换));
        titles.add(StringTool.getResString(R.string.买入交换));


        for (int i = 0; i < titles.size(); i++) {
            QMUITabSegment.Tab tab = new QMUITabSegment.Tab(titles.get(i));
            // Text size is 18 dp converted to pixels for this screen's density.
            tab.setTextSize(DpAndPxConvert.dip2px(this,18));
            // The first colour is the normal text colour and the second is the selected one.
            tab.setTextColor(Color.parseColor("#8aa1ac"),Color.parseColor("#0068f1"));
            mTabSegment.addTab(tab);
        }
        int space = QMUIDisplayHelper.dp2px(this, 15);
        int padding = QMUIDisplayHelper.dp2px(this, 5);
        Drawable doodleLineDrawable = getResources().getDrawable(R.drawable.tab_line);
        mTabSegment.setIndicatorDrawable(doodleLineDrawable );
        mTabSegment.setHasIndicator(true);
        mTabSegment.setMode(0);
        mTabSegment.setItemSpaceInScrollMode(space);

        // 和 ViewPager 绑定
        mTabSegment.setupWithViewPager(mContentViewPager, false);

        // The tab bar was linked to the pager just above with false, so the tabs added manually
        // are kept rather than replaced by adapter titles.
        mTabSegment.setPadding(padding, 0, padding, 0);
        mTabSegment.setIndicatorWidthAdjustContent(false);
    }

    /**
     * 获取要跳转到的列表
     * 0：卖出交换
     * 1：买入交换
     */
    private int getItemPosition() {
        // Defaults to 0, the sell page, when no extra is given.
        return getIntent().getIntExtra("position", 0);
    }

    private List<Fragment> getFragments() {
        mFragments = new ArrayList<>();

        ADMySnedListFragment adMySnedListFragment_sell = new ADMySnedListFragment();
        // Each fragment is told its side by the string "sell" or "buy". The order in which they
        // are added here fixes the page index.
        adMySnedListFragment_sell.setParams("sell");
        mFragments.add(adMySnedListFragment_sell);

        ADMySnedListFragment adMySnedListFragment_buy = new ADMySnedListFragment();
        adMySnedListFragment_buy.setParams("buy");
        mFragments.add(adMySnedListFragment_buy);
        return mFragments;
    }

}
