/*
 * Shows the user's fiat-currency orders as four pages in a ViewPager, with a matching tab strip
 * above them. Each page is a LegalCurrencyOrderFragment given its own status string. onCreate
 * binds the views, builds the fragments and tabs, then wires the search button, which passes the
 * typed key to every fragment. mFragments is the state these paths share, and its order must match
 * the tab titles. On restart a NeedRefData flag decides whether every page reloads, and each
 * activity result is re-posted on EventBus as a dialog's result entity.
 */
package att.accdab.com.legalcurrency;

import android.app.Fragment;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import att.accdab.com.BaseTitleActivity;
import att.accdab.com.R;
import att.accdab.com.adapter.FragmentViewPagerAdapter;
import att.accdab.com.dialog.LegalCurrencyOrderPayEdSelectPayModeDialog;
import att.accdab.com.fragment.LegalCurrencyOrderFragment;
import att.accdab.com.util.DpAndPxConvert;
import att.accdab.com.util.NeedRefData;
import att.accdab.com.util.StringTool;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITabSegment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 法币订单界面
 */
public class LegalCurrencyOrderActivity extends BaseTitleActivity {
    /**
     * The four view fields are filled by ButterKnife.bind in onCreate and stay null until then.
     */
    @BindView(R.id.edit_sreach_key)
    EditText editSreachKey;
    @BindView(R.id.btn_sreach)
    Button btnSreach;
    @BindView(R.id.tabSegment)
    QMUITabSegment mTabSegment;
    @BindView(R.id.contentViewPager)
    ViewPager mContentViewPager;

    /**
     * Filled only by getFragments during initTabAndPager. Index i is the page under tab i, and
     * both search and ref walk this list.
     */
    private List<Fragment> mFragments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_legal_currency_order);
        // Must follow setContentView so the ids can be found, and precede initTabAndPager, which
        // uses the bound pager and tab strip.
        ButterKnife.bind(this);
        setTitle(StringTool.getResString(R.string.法币订单));
        initTabAndPager();
        setClickSreach();
    }

    private void setClickSreach() {
        btnSreach.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The key is read when the button is clicked, and an empty field is passed on as
                // an empty string. The fragments, not this method, decide what the key filters.
                String key = editSreachKey.getText().toString();
                // Guards against a click before the list exists; after initTabAndPager it always
                // holds four pages.
                if (mFragments == null || mFragments.size() == 0) {
                    return;
                }
                for (int i = 0; i < mFragments.size(); i++) {
                    // The cast holds because getFragments adds only LegalCurrencyOrderFragment
                    // instances.
                    LegalCurrencyOrderFragment fragment = (LegalCurrencyOrderFragment) mFragments.get(i);
                    fragment.setParamsByKey(key);
                }
            }
        });
    }

    private void initTabAndPager() {
        // getFragments also assigns mFragments as a side effect. The adapter and the search and
        // refresh paths therefore share the same list.
        FragmentViewPagerAdapter adapter = new FragmentViewPagerAdapter(getFragmentManager(), getFragments());
        mContentViewPager.setAdapter(adapter);
        // Passing false to ViewPager.setCurrentItem opens the first page without a smooth-scroll
        // animation.
        mContentViewPager.setCurrentItem(0, false);

        /**
         * 初始化 tab
         */
        List<String> list = new ArrayList<>();
        // The titles must stay in the same order as the fragments in getFragments. For example,
        // tab 0 selects the page built with "doing" and tab 3 the one built with "pending".
        list.add(StringTool.getResString(R.string.未完成));
        list.add(StringTool.getResString(R.string.已完成));
        list.add(StringTool.getResString(R.string.已取消));
        list.add(StringTool.getResString(R.string.申诉中));
        for (int i = 0; i < list.size(); i++) {
            QMUITabSegment.Tab tab = new QMUITabSegment.Tab(list.get(i));
            // The 18 dp text size is converted to pixels for this screen's density.
            tab.setTextSize(DpAndPxConvert.dip2px(this, 18.0F));
            tab.setTextColor(Color.parseColor("#8aa1ac"), Color.parseColor("#0068f1"));
            mTabSegment.addTab(tab);
        }

        // Tabs are spaced 15 dp apart, and the strip gets 5 dp of left and right padding, both
        // converted to pixels.
        int space = QMUIDisplayHelper.dp2px(this, 15);
        int tabSegmentContentHorizontalPadding = QMUIDisplayHelper.dp2px(this, 5);
        Drawable drawable = getResources().getDrawable(R.drawable.tab_line);
        mTabSegment.setIndicatorDrawable(drawable);
        mTabSegment.setHasIndicator(true);
        mTabSegment.setMode(1);
        mTabSegment.setItemSpaceInScrollMode(space);
        // Links tab selection and page swipes, so the four tabs above must line up with the
        // adapter's four pages.
        mTabSegment.setupWithViewPager(mContentViewPager, false);
        mTabSegment.setPadding(tabSegmentContentHorizontalPadding, 0, tabSegmentContentHorizontalPadding, 0);
        mTabSegment.setIndicatorWidthAdjustContent(false);
    }

    /**
     * Builds one fragment per tab, each set with its status string before being added, so the list
     * index equals the tab index.
     */
    private List<Fragment> getFragments() {
        mFragments = new ArrayList<>();

        //未完成
        LegalCurrencyOrderFragment f1 = new LegalCurrencyOrderFragment();
        f1.setParams("doing");
        mFragments.add(f1);

        //已完成
        LegalCurrencyOrderFragment f2 = new LegalCurrencyOrderFragment();
        f2.setParams("success");
        mFragments.add(f2);

        //已取消
        LegalCurrencyOrderFragment f3 = new LegalCurrencyOrderFragment();
        f3.setParams("cancel");
        mFragments.add(f3);

        //申诉中
        LegalCurrencyOrderFragment f4 = new LegalCurrencyOrderFragment();
        f4.setParams("pending");
        mFragments.add(f4);

        return mFragments;
    }

    /**
     * Runs when the user comes back to this stopped screen. The pages reload only if the shared
     * NeedRefData flag asks for it.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (NeedRefData.getLegalCurrencyOrderActivityIsRefData()) {
            ref();
        }
    }

    /**
     * Every result, including one with null data, is re-posted as an EventBus event rather than
     * handled here. Subscribers of that entity type decide what to do by requestCode and
     * resultCode.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LegalCurrencyOrderPayEdSelectPayModeDialog.EventActivityResultEntity entity = new LegalCurrencyOrderPayEdSelectPayModeDialog.EventActivityResultEntity();
        entity.data = data;
        entity.requestCode = requestCode;
        entity.resultCode = resultCode;
        EventBus.getDefault().post(entity);
    }

    /**
     * Public so other code can reload every page. It does nothing until initTabAndPager has built
     * the list.
     */
    public void ref() {
        if (mFragments == null || mTabSegment == null) {
            return;
        }
        for (int i = 0; i < mFragments.size(); i++) {
            LegalCurrencyOrderFragment fragment = (LegalCurrencyOrderFragment) mFragments.get(i);
            fragment.refData();
        }
    }
}
