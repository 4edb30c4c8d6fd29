/*
 * Sets up a screen with two tabbed pages of ADSendFragment, one set to "sell" and one to "buy",
 * and fills two hint text views from the server. onCreate binds the views first, because
 * initTabAndPager and the two hint callbacks write to the bound fields. The tab strip and the
 * ViewPager are linked by position, so the tab labels and the fragment list must stay in the same
 * order. Each hint request writes only to its own TextView.
 */
package att.accdab.com.legalcurrency;

import android.app.Fragment;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import att.accdab.com.BaseTitleActivity;
import att.accdab.com.R;
import att.accdab.com.adapter.FragmentViewPagerAdapter;
import att.accdab.com.attexlogic.IBaseCommonView;
import att.accdab.com.attexlogic.moudel.entity.HintMessageEntity;
import att.accdab.com.attexlogic.presenter.GetHintMessagePresenter;
import att.accdab.com.fragment.ADSendFragment;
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

@RequiresApi(api = Build.VERSION_CODES.M)
public class ADSendActivty extends BaseTitleActivity {

    @BindView(R.id.tabSegment)
    QMUITabSegment mTabSegment;
    @BindView(R.id.contentViewPager)
    ViewPager mContentViewPager;
    @BindView(R.id.txt_hint)
    TextView txtHint;
    @BindView(R.id.txt_hint2)
    TextView txtHint2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adsend_activty);
        ButterKnife.bind(this);
        setTitle(StringTool.getResString(R.string.发布券券交换));

        initTabAndPager();
        getHintByNet();
        getHintByNetByBigHint();
    }

    /**
     * Asks GetHintMessagePresenter for the hint stored under the key "c2c_adv_publish" and renders
     * its data.name as HTML in txtHint; on failure the server message is shown as a toast.
     */
    private void getHintByNet() {
        GetHintMessagePresenter presenter = new GetHintMessagePresenter();
        presenter.setViewAndContext(new IBaseCommonView<HintMessageEntity>() {
            @Override
            public void onSuccess(HintMessageEntity payTypeEntity) {
                ViewSettingTool.TextViewSetting.bandHtmlText(payTypeEntity.data.name,txtHint);
            }

            @Override
            public void onFailed(String message, String errorCode) {
                MessageShowMgr.showToastMessage(message);
            }
        },this);
        presenter.getData("c2c_adv_publish");
    }

    /**
     * Same request as getHintByNet but with the key "c2c_adv_publish_tip", filling txtHint2; a
     * failure here leaves txtHint2 unchanged and shows nothing.
     */
    private void getHintByNetByBigHint() {
        GetHintMessagePresenter presenter = new GetHintMessagePresenter();
        presenter.setViewAndContext(new IBaseCommonView<HintMessageEntity>() {
            @Override
            public void onSuccess(HintMessageEntity payTypeEntity) {
                ViewSettingTool.TextViewSetting.bandHtmlText(payTypeEntity.data.name,txtHint2);
            }

            @Override
            public void onFailed(String message, String errorCode) {

            }
        },this);
        presenter.getData("c2c_adv_publish_tip");
    }

    private void initTabAndPager(){
        // The adapter holds the fragments from getFragments, so page 0 is the "sell" fragment and
        // page 1 the "buy" fragment.
        FragmentViewPagerAdapter adapter = new FragmentViewPagerAdapter(getFragmentManager(),getFragments());
        mContentViewPager.setAdapter(adapter);
        // Passing false jumps to the first page without a scroll animation.
        mContentViewPager.setCurrentItem(0,false);

        List<String> currencyList = new ArrayList<>();
        // The first label pairs with the "sell" page and the second with the "buy" page, because
        // tabs map to pages by index.
        currencyList.add(StringTool.getResString(R.string.卖出挂单));
        currencyList.add(StringTool.getResString(R.string.买入挂单));
        for (int i = 0;i<currencyList.size();i++) {
            final QMUITabSegment.Tab tab = new QMUITabSegment.Tab(currencyList.get(i));
            // Text size is 18 dp converted to pixels for this screen's density; the first colour
            // is for unselected text and the second for selected text.
            tab.setTextSize(DpAndPxConvert.dip2px(this, 18));
            tab.setTextColor(Color.parseColor("#8aa1ac"), Color.parseColor("#0068f1"));
            mTabSegment.addTab(tab);
        }



        // dp10 holds 30 dp in pixels and is used as the gap between tabs in scroll mode; dp20
        // holds 5 dp in pixels and becomes the strip's left and right padding.
        int dp10 = QMUIDisplayHelper.dp2px(this, 30);
        int dp20 = QMUIDisplayHelper.dp2px(this, 5);
        Drawable drawable = getResources().getDrawable(R.drawable.tab_line);
        mTabSegment.setIndicatorDrawable(drawable);
        mTabSegment.setHasIndicator(true);
        mTabSegment.setMode(1);
        mTabSegment.setItemSpaceInScrollMode(dp10);
        // This runs after the tabs are added; false keeps those tabs rather than building titles
        // from the adapter, and the link keeps the selected tab and the current page in step.
        mTabSegment.setupWithViewPager(mContentViewPager,false);
        mTabSegment.setPadding(dp20, 0, dp20, 0);
        // With false, the indicator is sized to the tab rather than to the width of its text.
        mTabSegment.setIndicatorWidthAdjustContent(false);
    }

    /**
     * Holds the list built by the latest getFragments call; each call replaces it with two new
     * fragments.
     */
    List<Fragment> mFragments;
    private List<Fragment> getFragments() {
        mFragments = new ArrayList<>();
        ADSendFragment fragment = new ADSendFragment();
        fragment.setSellOrBuy("sell");
        ADSendFragment fragment2 = new ADSendFragment();
        fragment2.setSellOrBuy("buy");
        mFragments.add(fragment);
        mFragments.add(fragment2);
        return mFragments;
    }
}
