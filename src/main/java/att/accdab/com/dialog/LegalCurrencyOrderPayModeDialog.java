/*
 * Shows a dialog that fetches one order's details over the network and then builds one tab and one
 * pager page for each payment type the order accepts. setParams must store the order id before the
 * dialog is shown, because onCreateView binds the views and immediately sends the request with
 * that id. The presenter reports back through the inner result class. On success the entity is
 * kept in a field, and initTabAndPager builds the pages from getFragments and adds the tabs. Both
 * walk adv_paytype in the same order, so tab i matches page i. On failure only a toast appears and
 * the pager stays empty.
 */
package att.accdab.com.dialog;

import android.app.DialogFragment;
import android.app.Fragment;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import att.accdab.com.R;
import att.accdab.com.adapter.FragmentViewPagerAdapter;
import att.accdab.com.attexlogic.IBaseCommonView;
import att.accdab.com.attexlogic.moudel.entity.LegalCurrencyOrderInfoEntity;
import att.accdab.com.attexlogic.presenter.LegalCurrencyOrderInfoPresenter;
import att.accdab.com.fragment.LegalCurrencyOrderPayModeFragment;
import att.accdab.com.util.DpAndPxConvert;
import att.accdab.com.util.MessageShowMgr;
import att.accdab.com.util.StringTool;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITabSegment;

import java.util.ArrayList;
import java.util.List;

public class LegalCurrencyOrderPayModeDialog extends DialogFragment {

    @BindView(R.id.close_dialog)
    ImageView closeDialog;
    @BindView(R.id.contentViewPager)
    ViewPager mContentViewPager;
    @BindView(R.id.tabSegment)
    QMUITabSegment mTabSegment;
    /**
     * Filled by getFragments with one page per payment type, in adv_paytype order.
     */
    List<Fragment> mFragments;
    String mOrderID;
    LegalCurrencyOrderInfoEntity mLegalCurrencyOrderInfoEntity;
    LegalCurrencyOrderInfoPresenter mPresenter;

    public LegalCurrencyOrderPayModeDialog() {
    }

    public void setParams(String order_id) {
        mOrderID = order_id;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Requested here because a window feature must be set before the dialog receives its
        // content view.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The window background is transparent so that only the inflated layout's own drawing
        // shows around the content.
        getDialog().getWindow().setBackgroundDrawableResource(R.color.transparent);
        View view = inflater.inflate(R.layout.fragment_legal_currency_order_pay_mode, container, false);
        ButterKnife.bind(this, view);
        // Only starts the request; the tabs and pages are built later, and only if a successful
        // reply arrives.
        getOrderInfoByNet();
        setClickBack();
        return view;
    }

    private void setClickBack() {
        closeDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LegalCurrencyOrderPayModeDialog.this.dismiss();
            }
        });
    }

    private void getOrderInfoByNet() {
        mPresenter = new LegalCurrencyOrderInfoPresenter();
        mPresenter.setViewAndContext(new LegalCurrencyOrderInfoResult(), getActivity());
        mPresenter.getData(mOrderID);
    }

    private class LegalCurrencyOrderInfoResult implements IBaseCommonView<LegalCurrencyOrderInfoEntity> {
        @Override
        public void onSuccess(LegalCurrencyOrderInfoEntity mLegalCurrencyOrderInfoEntity) {
            // Stored on the dialog because initTabAndPager and getFragments both read the order
            // data from this field rather than from a parameter.
            LegalCurrencyOrderPayModeDialog.this.mLegalCurrencyOrderInfoEntity = mLegalCurrencyOrderInfoEntity;
            initTabAndPager();
        }

        @Override
        public void onFailed(String errorMSG, String errorType) {
            MessageShowMgr.showToastMessage(errorMSG);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A reply that comes after the dialog is closed is dropped.
        mPresenter.clearIView();
    }

    private void initTabAndPager() {
        // Uses the child fragment manager because the pages live inside this dialog fragment.
        FragmentViewPagerAdapter mFragmentViewPagerAdapter = new FragmentViewPagerAdapter(getChildFragmentManager(), getFragments());
        mContentViewPager.setAdapter(mFragmentViewPagerAdapter);
        mContentViewPager.setCurrentItem(0, false);
        List<LegalCurrencyOrderInfoEntity.DataBean.AdvPaytypeBean> mBeans = mLegalCurrencyOrderInfoEntity.data.adv_paytype;
        for (int a = 0; a < mBeans.size(); a++) {

            // A payment_type other than the three known values leaves the title empty, but a tab
            // is still added, so tab positions stay aligned with the pages.
            String title_str = "";
            if (mBeans.get(a).payment_type.equals("alipay")) {
                title_str = StringTool.getResString(R.string.支付宝);
            }
            if (mBeans.get(a).payment_type.equals("wx_pay")) {
                title_str = StringTool.getResString(R.string.微信);
            }
            if (mBeans.get(a).payment_type.equals("bank_card")) {
                title_str = StringTool.getResString(R.string.银行卡);
            }

            final QMUITabSegment.Tab tab = new QMUITabSegment.Tab(title_str);
            tab.setTextSize(DpAndPxConvert.dip2px(getActivity(), 14));
            // The first colour is used for an unselected tab and the second for the selected one.
            tab.setTextColor(Color.parseColor("#8aa1ac"), Color.parseColor("#0068f1"));
            mTabSegment.addTab(tab);
        }
        // Spacing and padding are given in dp and converted to pixels for the current screen; for
        // example, 15 dp becomes 45 px at a density of 3.
        int itemSpaceDp = 15;
        int leftRightInternalPaddingDp = 5;
        int leftRightInternalPadding = QMUIDisplayHelper.dp2px(getActivity(), leftRightInternalPaddingDp);
        int itemSpace = QMUIDisplayHelper.dp2px(getActivity(), itemSpaceDp);
        Drawable mDrawable = getActivity().getResources().getDrawable(R.drawable.tab_line);
        mTabSegment.setIndicatorDrawable(mDrawable);
        mTabSegment.setHasIndicator(true);
        mTabSegment.setMode(1);
        mTabSegment.setItemSpaceInScrollMode(itemSpace);
        // Links tab selection with page swipes; the false argument keeps the tabs added above
        // instead of rebuilding them from the adapter.
        mTabSegment.setupWithViewPager(mContentViewPager, false);
        mTabSegment.setPadding(leftRightInternalPadding, 0, leftRightInternalPadding, 0);
        mTabSegment.setIndicatorWidthAdjustContent(false);
    }

    private List<Fragment> getFragments() {
        // Creates a new list on each call, so a second call replaces the earlier pages rather than
        // appending to them.
        mFragments = new ArrayList<>();
        List<LegalCurrencyOrderInfoEntity.DataBean.AdvPaytypeBean> mBeans = mLegalCurrencyOrderInfoEntity.data.adv_paytype;
        for (int a = 0; a < mBeans.size(); a++) {
            LegalCurrencyOrderPayModeFragment mFragment = new LegalCurrencyOrderPayModeFragment();
            // Each page receives its payment type string, its own bean and the whole order entity.
            mFragment.setParams(mBeans.get(a).payment_type, mBeans.get(a), mLegalCurrencyOrderInfoEntity);
            mFragments.add(mFragment);
        }
        return mFragments;
    }
}
