/*
 * Shows one order, fetched by the "id" extra of the launching intent, and offers the actions the
 * server allows on it. Loading goes through LegalCurrencyOrderInfoPresenter into
 * LegalCurrencyOrderInfoResult, which stores the response in mLegalCurrencyOrderInfoEntity and
 * then builds the payment-type tabs, the header, the counterparty details and the button
 * visibility from it. Each action either opens another screen or dialog, or calls its own
 * presenter. On success, the presenter paths run refActivity, which stops the countdown, raises
 * the shared refresh flag and reloads the whole order. Every action path ends by reading
 * mLegalCurrencyOrderInfoEntity, which only a successful load sets.
 */
package att.accdab.com.legalcurrency;

import android.app.Fragment;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import att.accdab.com.R;
import att.accdab.com.adapter.FragmentViewPagerAdapter;
import att.accdab.com.attexlogic.IBaseCommonView;
import att.accdab.com.BaseActivity;
import att.accdab.com.attexlogic.base.BaseMyServiceEntity;
import att.accdab.com.attexlogic.moudel.entity.HintMessageEntity;
import att.accdab.com.attexlogic.moudel.entity.LegalCurrencyOrderInfoEntity;
import att.accdab.com.attexlogic.moudel.entity.PaymentTypePayModeEntity;
import att.accdab.com.attexlogic.presenter.AgreeSystemReleasePresenter;
import att.accdab.com.attexlogic.presenter.GetHintMessagePresenter;
import att.accdab.com.attexlogic.presenter.LegalCurrencyOrderAppealCanelPresenter;
import att.accdab.com.attexlogic.presenter.LegalCurrencyOrderCanelPresenter;
import att.accdab.com.attexlogic.presenter.LegalCurrencyOrderInfoPresenter;
import att.accdab.com.attexlogic.presenter.LegalCurrencyOrderReleasePresenter;
import att.accdab.com.attexlogic.presenter.LegalCurrencySurePayPresenter;
import att.accdab.com.attexlogic.presenter.PaymentTypePayModePresenter;
import att.accdab.com.dialog.LegalCurrencyOrderPayEdSelectPayModeDialog;
import att.accdab.com.dialog.LegalCurrencyOrderPayModeDialog;
import att.accdab.com.dialog.LegalCurrencyShortcutSellSelectPayModeByScreeningDialog;
import att.accdab.com.dialog.PayPasswordDialog;
import att.accdab.com.fragment.LegalCurrencyOrderPayModeFragment;
import att.accdab.com.util.DateTool;
import att.accdab.com.util.DpAndPxConvert;
import att.accdab.com.util.GlideImageLoadTool;
import att.accdab.com.util.IntentTool;
import att.accdab.com.util.MessageShowMgr;
import att.accdab.com.util.NeedRefData;
import att.accdab.com.util.StringTool;
import att.accdab.com.util.SystemIntentTool;
import att.accdab.com.util.TimerTool;
import att.accdab.com.view.AutoHeightViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Views are bound by ButterKnife in onCreate. The fields below are valid only after that call.
 */
public class LegalCurrencyOrderInfoActivity extends BaseActivity {
    /**
     * Countdown for an order whose status is "create". It is null until such a load, replaced on
     * each one, and cancelled by refActivity and onDestroy.
     */
    MyTimer mTimerTool;
    /**
     * Latest order response: null until the first successful load and overwritten on each reload.
     * Every binder and action reads its data, so a response whose data is null would throw in the
     * binders.
     */
    LegalCurrencyOrderInfoEntity mLegalCurrencyOrderInfoEntity;
    /**
     * Payment-type pages of the current adapter, rebuilt by getFragments on every successful load.
     */
    List<Fragment> mFragments;
    private boolean mAutoHeightListenerAdded;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.all_money)
    TextView allMoney;
    @BindView(R.id.order_status_message)
    TextView orderStatusMessage;
    @BindView(R.id.order_timer)
    TextView orderTimer;
    @BindView(R.id.tabSegment)
    QMUITabSegment mTabSegment;
    @BindView(R.id.contentViewPager)
    AutoHeightViewPager mContentViewPager;
    @BindView(R.id.txt_order_id)
    TextView txtOrderId;
    @BindView(R.id.txt_order_price)
    TextView txtOrderPrice;
    @BindView(R.id.txt_order_number)
    TextView txtOrderNumber;
    @BindView(R.id.txt_people_buy_sell_type)
    TextView txtPeopleBuySellType;
    @BindView(R.id.txt_uid)
    TextView txtUid;
    @BindView(R.id.txt_people_phone)
    TextView txtPeoplePhone;
    @BindView(R.id.txt_name)
    TextView txtName;
    @BindView(R.id.txt_people_weixin)
    TextView txtPeopleWeixin;
    @BindView(R.id.txt_people_qq)
    TextView txtPeopleQq;
    @BindView(R.id.txt_people_other)
    TextView txtPeopleOther;
    @BindView(R.id.txt_note)
    TextView txtNote;
    @BindView(R.id.wait_send_currency)
    TextView waitSendCurrency;
    @BindView(R.id.sure_send_currency)
    TextView sureSendCurrency;
    @BindView(R.id.order_success)
    TextView orderSuccess;
    @BindView(R.id.order_canel)
    TextView orderCanel;
    @BindView(R.id.viewgroup_timer)
    LinearLayout viewgroupTimer;
    @BindView(R.id.viewgroup_people_weixin)
    LinearLayout viewgroupPeopleWeixin;
    @BindView(R.id.viewgroup_people_qq)
    LinearLayout viewgroupPeopleQq;
    @BindView(R.id.viewgroup_people_other)
    LinearLayout viewgroupPeopleOther;
    @BindView(R.id.viewgroup_people_phone)
    LinearLayout viewgroupPeoplePhone;
    @BindView(R.id.img_pay_account)
    ImageView imgPayAccount;
    @BindView(R.id.txt_pay_account)
    TextView txtPayAccount;
    @BindView(R.id.lin_pay_account)
    LinearLayout linPayAccount;
    @BindView(R.id.close_order)
    TextView closeOrder;
    @BindView(R.id.appeal)
    TextView appeal;
    @BindView(R.id.pay_ed)
    TextView payEd;
    @BindView(R.id.pay)
    TextView pay;
    @BindView(R.id.pay_image1)
    ImageView payImage1;
    @BindView(R.id.pay_image2)
    ImageView payImage2;
    @BindView(R.id.pay_image_viewgroup)
    LinearLayout payImageViewgroup;
    @BindView(R.id.appeal_canel)
    TextView appealCanel;
    @BindView(R.id.appeal_info)
    TextView appealInfo;
    @BindView(R.id.fang_xing)
    TextView fangXing;
    @BindView(R.id.qiang_zhi)
    TextView qiangZhi;
    @BindView(R.id.view_group_fee)
    LinearLayout viewGroupFee;
    @BindView(R.id.txt_ad_fee)
    TextView txtAdFee;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife must bind before setBackListener, because the listener goes on the bound
        // imgBack. The order request starts last, and the screen stays unfilled until the
        // presenter answers.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_legal_currency_order_info);
        ButterKnife.bind(this);
        setBackListener();
        getOrderInfoByNet();
    }

    private void setBackListener() {
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void getOrderInfoByNet() {
        // A fresh presenter is made on every call, so a refresh never reuses the previous one. A
        // missing "id" extra reaches getData as null.
        LegalCurrencyOrderInfoPresenter mLegalCurrencyOrderInfoPresenter = new LegalCurrencyOrderInfoPresenter();
        mLegalCurrencyOrderInfoPresenter.setViewAndContext(new LegalCurrencyOrderInfoResult(), this);
        mLegalCurrencyOrderInfoPresenter.getData(getIntent().getStringExtra("id"));
    }

    /**
     * The pager is asked to lay out again on each page change, so its height can follow the
     * selected page. The listener is added once, on the first successful load.
     */
    private void ViewPagerAutoHeigth() {
        // This runs on every successful load, including reloads from refActivity, so the flag is
        // what stops a second page listener from being added.
        if (mAutoHeightListenerAdded)
            return;
        mAutoHeightListenerAdded = true;
        mContentViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mContentViewPager.requestLayout();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Tabs and pages both come from data.adv_paytype and are built in the same order, so tab i
     * belongs to the fragment made for entry i. The pager is bound to the tabs only after all tabs
     * exist.
     */
    private void initTabAndPager() {
        FragmentViewPagerAdapter mFragmentViewPagerAdapter = new FragmentViewPagerAdapter(getFragmentManager(), getFragments());
        mContentViewPager.setAdapter(mFragmentViewPagerAdapter);// 将数据跟fragment适配器相关联
        mContentViewPager.setCurrentItem(0, false);// 设置起始位置
        List<LegalCurrencyOrderInfoEntity.DataBean.AdvPaytypeBean> advPaytypeBeanList = mLegalCurrencyOrderInfoEntity.data.adv_paytype;
        // Drops the tabs of a previous load, so a reload does not append duplicates.
        mTabSegment.reset();
        for (int i = 0; i < advPaytypeBeanList.size(); i++) {
            // The label starts empty, so a payment_type other than alipay, wx_pay or bank_card
            // gets a blank tab. A null payment_type would throw on equals.
            String strType = "";
            if (advPaytypeBeanList.get(i).payment_type.equals("alipay"))
                strType = StringTool.getResString(R.string.支付宝);
            if (advPaytypeBeanList.get(i).payment_type.equals("wx_pay"))
                strType = StringTool.getResString(R.string.微信);
            if (advPaytypeBeanList.get(i).payment_type.equals("bank_card"))
                strType = StringTool.getResString(R.string.银行卡);
            QMUITabSegment.Tab tab_1 = new QMUITabSegment.Tab(strType);
            tab_1.setTextSize(DpAndPxConvert.dip2px(this, 14));
            tab_1.setTextColor(Color.parseColor("#8aa1ac"), Color.parseColor("#0068f1"));
            mTabSegment.addTab(tab_1);
        }
        int space = QMUIDisplayHelper.dp2px(this, 15);
        int padding = QMUIDisplayHelper.dp2px(this, 5);
        Drawable drawable = getResources().getDrawable(R.drawable.tab_line);
        mTabSegment.setIndicatorDrawable(drawable);
        mTabSegment.setHasIndicator(true);
        mTabSegment.setMode(1);
        mTabSegment.setItemSpaceInScrollMode(space);
        // Connects the tab strip to the pager so that selecting a tab and swiping a page stay in
        // step.
        mTabSegment.setupWithViewPager(mContentViewPager, false);
        mTabSegment.setPadding(padding, 0, padding, 0);
        mTabSegment.setIndicatorWidthAdjustContent(false);
        // Keeps every page alive at once. With three payment types the limit is 3, so no fragment
        // is torn down while swiping. With an empty list the count is 0, which ViewPager raises to
        // its minimum of 1.
        mContentViewPager.setOffscreenPageLimit(mFragmentViewPagerAdapter.getCount());
    }

    /**
     * Makes one LegalCurrencyOrderPayModeFragment per adv_paytype entry. Each one gets the entry's
     * payment_type, the entry itself, the whole order and sell_or_buy. The list is also kept in
     * mFragments.
     */
    private List<Fragment> getFragments() {
        mFragments = new ArrayList<Fragment>();
        List<LegalCurrencyOrderInfoEntity.DataBean.AdvPaytypeBean> advPaytypeBeanList = mLegalCurrencyOrderInfoEntity.data.adv_paytype;
        for (int i = 0; i < advPaytypeBeanList.size(); i++) {
            LegalCurrencyOrderPayModeFragment mLegalCurrencyOrderPayModeFragment = new LegalCurrencyOrderPayModeFragment();
            mLegalCurrencyOrderPayModeFragment.setParams(advPaytypeBeanList.get(i).payment_type, advPaytypeBeanList.get(i), mLegalCurrencyOrderInfoEntity);
            mLegalCurrencyOrderPayModeFragment.setParamsBySellOrBuy(mLegalCurrencyOrderInfoEntity.data.sell_or_buy);
            mFragments.add(mLegalCurrencyOrderPayModeFragment);
        }
        return mFragments;
    }

    private void bandStatuInfo() {
        // The title joins sell_or_buy_name and asset with no separator: "X" and "Y" give "XY".
        txtTitle.setText(mLegalCurrencyOrderInfoEntity.data.sell_or_buy_name + mLegalCurrencyOrderInfoEntity.data.asset);
        allMoney.setText(mLegalCurrencyOrderInfoEntity.data.total_value);
        orderStatusMessage.setText(mLegalCurrencyOrderInfoEntity.data.status_name);
        // This runs before changeUIByStatus, which later decides whether the timer row stays
        // visible.
        checkIsStartTimer();
    }

    private void checkIsStartTimer() {
        // Only orders in status "create" count down. Any other status leaves mTimerTool as it was.
        if (!mLegalCurrencyOrderInfoEntity.data.status.equals("create"))
            return;
        viewgroupTimer.setVisibility(View.VISIBLE);
        // pay_remain_time is parsed with Long.valueOf, so a null or non-numeric value throws
        // NumberFormatException here.
        mTimerTool = new MyTimer(Long.valueOf(mLegalCurrencyOrderInfoEntity.data.pay_remain_time));
        mTimerTool.start(0, 1000, -1, new TimerTool.onTimerListener() {
            @Override
            public void timer() {
                // The count drops before it is shown. From "120", the first tick shows 119 seconds
                // formatted by DateTool.LongToStringSeconds4. At 0 the text is forced to "00:00"
                // and the timer cancels itself. A start of 0 goes to -1 on the first tick and ends
                // the same way.
                mTimerTool.mPayRemainTime--;
                orderTimer.setText(DateTool.LongToStringSeconds4(Long.valueOf(mTimerTool.mPayRemainTime)));
                if (mTimerTool.mPayRemainTime <= 0) {
                    orderTimer.setText("00:00");
                    mTimerTool.cancel();
                }
            }

            @Override
            public void complete() {

            }
        });
    }

    /**
     * Adds a mutable remaining-seconds counter to TimerTool, so the tick callback can decrement it
     * through mTimerTool.
     */
    private class MyTimer extends TimerTool {
        private long mPayRemainTime;

        public MyTimer(long payRemainTime) {
            mPayRemainTime = payRemainTime;
        }
    }

    /**
     * Shows the other party of the order. When sell_or_buy is "buy", the seller's fields are used
     * and the fee row is hidden; any other value uses the buyer's fields. Empty contact fields
     * show the 暂无 string, and an empty phone shows 还未绑定手机号.
     */
    private void bandBaseOrderInfo() {
        txtOrderId.setText(mLegalCurrencyOrderInfoEntity.data.id);
        // The price reads as price, a space, then fb/asset: price "6.5", fb "A" and asset "B" give
        // "6.5 A/B".
        txtOrderPrice.setText(mLegalCurrencyOrderInfoEntity.data.price + " " + mLegalCurrencyOrderInfoEntity.data.fb + "/" + mLegalCurrencyOrderInfoEntity.data.asset);
        txtOrderNumber.setText(mLegalCurrencyOrderInfoEntity.data.amount);

        if (mLegalCurrencyOrderInfoEntity.data.sell_or_buy.equals("buy")) {
            txtPeopleBuySellType.setText(StringTool.getResString(R.string.卖家));
            txtUid.setText(mLegalCurrencyOrderInfoEntity.data.sell_user_id);
            if (TextUtils.isEmpty(mLegalCurrencyOrderInfoEntity.data.sell_phone))
                txtPeoplePhone.setText(StringTool.getResString(R.string.还未绑定手机号));
            else
                txtPeoplePhone.setText(mLegalCurrencyOrderInfoEntity.data.sell_phone);
            viewGroupFee.setVisibility(View.GONE);
            txtName.setText(mLegalCurrencyOrderInfoEntity.data.sell_user_nick_name);
            if (TextUtils.isEmpty(mLegalCurrencyOrderInfoEntity.data.sell_user_wechat_num))
                txtPeopleWeixin.setText(StringTool.getResString(R.string.暂无));
            else
                txtPeopleWeixin.setText(mLegalCurrencyOrderInfoEntity.data.sell_user_wechat_num);
            if (TextUtils.isEmpty(mLegalCurrencyOrderInfoEntity.data.sell_user_qq_num))
                txtPeopleQq.setText(StringTool.getResString(R.string.暂无));
            else
                txtPeopleQq.setText(mLegalCurrencyOrderInfoEntity.data.sell_user_qq_num);
            if (TextUtils.isEmpty(mLegalCurrencyOrderInfoEntity.data.sell_user_other_way))
                txtPeopleOther.setText(StringTool.getResString(R.string.暂无));
            else
                txtPeopleOther.setText(mLegalCurrencyOrderInfoEntity.data.sell_user_other_way);
        } else {
            txtPeopleBuySellType.setText(StringTool.getResString(R.string.买家));
            txtUid.setText(mLegalCurrencyOrderInfoEntity.data.buy_user_id);
            if (TextUtils.isEmpty(mLegalCurrencyOrderInfoEntity.data.buy_phone))
                txtPeoplePhone.setText(StringTool.getResString(R.string.还未绑定手机号));
            else
                txtPeoplePhone.setText(mLegalCurrencyOrderInfoEntity.data.buy_phone);
            // An empty fee leaves the fee row's visibility as it already was, either from the
            // layout or from a previous load.
            if (!TextUtils.isEmpty(mLegalCurrencyOrderInfoEntity.data.fee)) {
                viewGroupFee.setVisibility(View.VISIBLE);
                txtAdFee.setText(mLegalCurrencyOrderInfoEntity.data.fee);
            }
            txtName.setText(mLegalCurrencyOrderInfoEntity.data.buy_user_nick_name);
            if (TextUtils.isEmpty(mLegalCurrencyOrderInfoEntity.data.buy_user_wechat_num))
                txtPeopleWeixin.setText(StringTool.getResString(R.string.暂无));
            else
                txtPeopleWeixin.setText(mLegalCurrencyOrderInfoEntity.data.buy_user_wechat_num);
            if (TextUtils.isEmpty(mLegalCurrencyOrderInfoEntity.data.buy_user_qq_num))
                txtPeopleQq.setText(StringTool.getResString(R.string.暂无));
            else
                txtPeopleQq.setText(mLegalCurrencyOrderInfoEntity.data.buy_user_qq_num);
            if (TextUtils.isEmpty(mLegalCurrencyOrderInfoEntity.data.buy_user_other_way))
                txtPeopleOther.setText(StringTool.getResString(R.string.暂无));
            else
                txtPeopleOther.setText(mLegalCurrencyOrderInfoEntity.data.buy_user_other_way);
        }
        // The copy listeners take the text as displayed, so a contact with no value copies the 暂无
        // placeholder.
        viewgroupPeopleWeixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SystemIntentTool.copy(txtPeopleWeixin.getText().toString());
            }
        });
        viewgroupPeopleQq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SystemIntentTool.copy(txtPeopleQq.getText().toString());
            }
        });
        viewgroupPeopleOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SystemIntentTool.copy(txtPeopleOther.getText().toString());
            }
        });
        // The image row is hidden first and shown again if either picture URL is present, so one
        // picture is enough to show it. A reload with no pictures hides it again.
        payImageViewgroup.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(mLegalCurrencyOrderInfoEntity.data.pay_pic1)) {
            payImageViewgroup.setVisibility(View.VISIBLE);
            GlideImageLoadTool.loaderFromUrl(mLegalCurrencyOrderInfoEntity.data.pay_pic1, payImage1);
        }
        if (!TextUtils.isEmpty(mLegalCurrencyOrderInfoEntity.data.pay_pic2)) {
            payImageViewgroup.setVisibility(View.VISIBLE);
            GlideImageLoadTool.loaderFromUrl(mLegalCurrencyOrderInfoEntity.data.pay_pic2, payImage2);
        }
        payImage1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A slot without a picture still receives taps, so the URL is checked again before
                // the large-image screen opens.
                if (TextUtils.isEmpty(mLegalCurrencyOrderInfoEntity.data.pay_pic1))
                    return;
                Bundle bundle = new Bundle();
                bundle.putString("image", mLegalCurrencyOrderInfoEntity.data.pay_pic1);
                IntentTool.gotoActivity(LegalCurrencyOrderInfoActivity.this, BigImageLookActivity.class, bundle, true);
            }
        });
        payImage2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(mLegalCurrencyOrderInfoEntity.data.pay_pic2))
                    return;
                Bundle bundle1 = new Bundle();
                bundle1.putString("image", mLegalCurrencyOrderInfoEntity.data.pay_pic2);
                IntentTool.gotoActivity(LegalCurrencyOrderInfoActivity.this, BigImageLookActivity.class, bundle1, true);
            }
        });
        setClickCallPhone();
        txtNote.setText(mLegalCurrencyOrderInfoEntity.data.adv_remark);
    }

    private void setClickCallPhone() {
        // Dials the number as displayed. The comparison with the 还未绑定手机号 resource works because
        // bandBaseOrderInfo writes that same resolved string when no phone is bound.
        viewgroupPeoplePhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String strPhone = txtPeoplePhone.getText().toString();
                if (TextUtils.isEmpty(strPhone) || strPhone.equals(StringTool.getResString(R.string.还未绑定手机号)))
                    return;
                SystemIntentTool.callPhone(LegalCurrencyOrderInfoActivity.this, strPhone);
            }
        });
    }

    private void changeUIByStatus() {
        // Every status-dependent view is hidden first, so a reload never keeps a view left over
        // from the previous state. The checks below then show what the new data allows.
        waitSendCurrency.setVisibility(View.GONE);
        sureSendCurrency.setVisibility(View.GONE);
        orderSuccess.setVisibility(View.GONE);
        orderCanel.setVisibility(View.GONE);
        viewgroupTimer.setVisibility(View.GONE);
        linPayAccount.setVisibility(View.GONE);
        qiangZhi.setVisibility(View.GONE);

        // Each btn_* flag shows its button only when it equals "1". btn_appeal_agree alone is
        // checked for empty first; the other flags are called with equals directly, so they must
        // be non-null.
        if (!TextUtils.isEmpty(mLegalCurrencyOrderInfoEntity.data.btn_appeal_agree) && mLegalCurrencyOrderInfoEntity.data.btn_appeal_agree.equals("1"))
            qiangZhi.setVisibility(View.VISIBLE);
        else
            qiangZhi.setVisibility(View.GONE);
        // The payEd button follows btn_to_pay.
        if (mLegalCurrencyOrderInfoEntity.data.btn_to_pay.equals("1"))
            payEd.setVisibility(View.VISIBLE);
        else
            payEd.setVisibility(View.GONE);
        if (mLegalCurrencyOrderInfoEntity.data.btn_cancel.equals("1"))
            closeOrder.setVisibility(View.VISIBLE);
        else
            closeOrder.setVisibility(View.GONE);
        if (mLegalCurrencyOrderInfoEntity.data.btn_appeal.equals("1"))
            appeal.setVisibility(View.VISIBLE);
        else
            appeal.setVisibility(View.GONE);
        if (mLegalCurrencyOrderInfoEntity.data.btn_cancel_appeal.equals("1"))
            appealCanel.setVisibility(View.VISIBLE);
        else
            appealCanel.setVisibility(View.GONE);
        if (mLegalCurrencyOrderInfoEntity.data.btn_appeal_detail.equals("1"))
            appealInfo.setVisibility(View.VISIBLE);
        else
            appealInfo.setVisibility(View.GONE);
        if (mLegalCurrencyOrderInfoEntity.data.btn_release.equals("1"))
            fangXing.setVisibility(View.VISIBLE);
        else
            fangXing.setVisibility(View.GONE);

        // For "create", the timer row hidden above is shown again. sureSendCurrency appears only
        // to the "sell" side.
        if (mLegalCurrencyOrderInfoEntity.data.status.equals("create")) {
            viewgroupTimer.setVisibility(View.VISIBLE);
            if (mLegalCurrencyOrderInfoEntity.data.sell_or_buy.equals("sell"))
                sureSendCurrency.setVisibility(View.VISIBLE);
        }

        // A "paid" order shows waitSendCurrency only to the "buy" side.
        if (mLegalCurrencyOrderInfoEntity.data.status.equals("paid") && mLegalCurrencyOrderInfoEntity.data.sell_or_buy.equals("buy")) {
            waitSendCurrency.setVisibility(View.VISIBLE);
        }

        // The account row appears only when payment_type_info.type is non-empty, and
        // payment_type_info itself must be non-null. A type other than wx_pay, alipay or bank_card
        // keeps whatever icon the ImageView already had, but the value is still shown.
        if (!TextUtils.isEmpty(mLegalCurrencyOrderInfoEntity.data.payment_type_info.type)) {
            if (mLegalCurrencyOrderInfoEntity.data.payment_type_info.type.equals("wx_pay"))
                imgPayAccount.setImageResource(R.mipmap.common_wx_big);
            else if (mLegalCurrencyOrderInfoEntity.data.payment_type_info.type.equals("alipay"))
                imgPayAccount.setImageResource(R.mipmap.common_zfb_big);
            else if (mLegalCurrencyOrderInfoEntity.data.payment_type_info.type.equals("bank_card"))
                imgPayAccount.setImageResource(R.mipmap.common_bank_big);
            txtPayAccount.setText(mLegalCurrencyOrderInfoEntity.data.payment_type_info.value);
            linPayAccount.setVisibility(View.VISIBLE);
        }

        if (mLegalCurrencyOrderInfoEntity.data.status.equals("pending")) {
        }
        // The status checks are independent. A status other than create, paid, cancel or success
        // shows none of the status labels.
        if (mLegalCurrencyOrderInfoEntity.data.status.equals("cancel"))
            orderCanel.setVisibility(View.VISIBLE);
        if (mLegalCurrencyOrderInfoEntity.data.status.equals("success"))
            orderSuccess.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.close_order, R.id.appeal, R.id.pay_ed, R.id.pay, R.id.appeal_canel, R.id.appeal_info, R.id.fang_xing, R.id.qiang_zhi})
    public void onViewClicked(View view) {
        // ButterKnife routes taps on these eight ids here. fang_xing asks for the pay password
        // before the release request, while qiang_zhi asks only for a yes/no confirmation.
        switch (view.getId()) {
            case R.id.close_order:
                closeOrder();
                break;
            case R.id.appeal:
                appeal();
                break;
            case R.id.pay_ed:
                payEd();
                break;
            case R.id.pay:
                pay();
                break;
            case R.id.appeal_canel:
                appealCanel();
                break;
            case R.id.appeal_info:
                appealInfo();
                break;
            case R.id.fang_xing:
                showPayPasswordFangXingDialog();
                break;
            case R.id.qiang_zhi:
                qiangZhiAgree();
                break;
        }
    }

    private void qiangZhiAgree() {
        // The dialog cannot be cancelled, so only its two actions close it, and only 确定 calls
        // aggree.
        new QMUIDialog.MessageDialogBuilder(LegalCurrencyOrderInfoActivity.this)
                .setTitle(StringTool.getResString(R.string.提示))
                .setMessage(StringTool.getResString(R.string.是否确认放币))
                .addAction(StringTool.getResString(R.string.取消), new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                })
                .addAction(StringTool.getResString(R.string.确定), new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        aggree();
                        dialog.dismiss();
                    }
                })
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .create(R.style.QMUI_Dialog).show();
    }

    private void aggree() {
        // Sends the order id to AgreeSystemReleasePresenter. Success reloads the order through
        // refActivity; failure only shows the server message.
        AgreeSystemReleasePresenter mAgreeSystemReleasePresenter = new AgreeSystemReleasePresenter();
        mAgreeSystemReleasePresenter.setViewAndContext(new IBaseCommonView<BaseMyServiceEntity>() {
            @Override
            public void onSuccess(BaseMyServiceEntity mBaseMyServiceEntity) {
                refActivity();
            }

            @Override
            public void onFailed(String msg, String code) {
                MessageShowMgr.showToastMessage(msg);
            }
        }, this);
        mAgreeSystemReleasePresenter.getData(mLegalCurrencyOrderInfoEntity.data.id);
    }

    //放币密码
    private void showPayPasswordFangXingDialog() {
        // The password dialog is dismissed before fangXing runs. The typed password goes straight
        // into the release request, with no further confirmation.
        PayPasswordDialog payPasswordDialog = new PayPasswordDialog();
        payPasswordDialog.setClickSureListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payPasswordDialog.dismiss();
                fangXing(payPasswordDialog.getPayPassword());
            }
        });
        payPasswordDialog.show(getFragmentManager(), PayPasswordDialog.class.getSimpleName());
    }

    private void showfangXingDialog(String payPassword) {
        new QMUIDialog.MessageDialogBuilder(LegalCurrencyOrderInfoActivity.this)
                .setTitle(StringTool.getResString(R.string.提示))
                .setMessage(StringTool.getResString(R.string.是否确认放币))
                .addAction(StringTool.getResString(R.string.取消), new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                })
                .addAction(StringTool.getResString(R.string.确定), new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        fangXing(payPassword);
                        dialog.dismiss();
                    }
                })
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .create(R.style.QMUI_Dialog).show();
    }

    private void fangXing(String payPassword) {
        // Sends the order id and the pay password to LegalCurrencyOrderReleasePresenter. Success
        // reloads the order; failure shows the message and leaves the screen unchanged.
        LegalCurrencyOrderReleasePresenter mLegalCurrencyOrderReleasePresenter = new LegalCurrencyOrderReleasePresenter();
        mLegalCurrencyOrderReleasePresenter.setViewAndContext(new IBaseCommonView<BaseMyServiceEntity>() {
            @Override
            public void onSuccess(BaseMyServiceEntity mBaseMyServiceEntity) {
                refActivity();
            }

            @Override
            public void onFailed(String msg, String code) {
                MessageShowMgr.showToastMessage(msg);
            }
        }, this);
        mLegalCurrencyOrderReleasePresenter.getData(mLegalCurrencyOrderInfoEntity.data.id, payPassword);
    }

    public void appealCanel() {
        // Nothing is sent until the user confirms in showappealCanel.
        showappealCanel();
    }

    private void showappealCanel() {
        new QMUIDialog.MessageDialogBuilder(LegalCurrencyOrderInfoActivity.this)
                .setTitle(StringTool.getResString(R.string.提示))
                .setMessage(StringTool.getResString(R.string.是否确认取消申诉))
                .addAction(StringTool.getResString(R.string.取消), new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                })
                .addAction(StringTool.getResString(R.string.确定), new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        appealCanelByNet();
                        dialog.dismiss();
                    }
                })
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .create(R.style.QMUI_Dialog).show();
    }

    private void appealCanelByNet() {
        // Success reloads the order. changeUIByStatus then shows appealCanel again only if
        // btn_cancel_appeal is still "1".
        LegalCurrencyOrderAppealCanelPresenter mLegalCurrencyOrderAppealCanelPresenter = new LegalCurrencyOrderAppealCanelPresenter();
        mLegalCurrencyOrderAppealCanelPresenter.setViewAndContext(new IBaseCommonView<BaseMyServiceEntity>() {
            @Override
            public void onSuccess(BaseMyServiceEntity mBaseMyServiceEntity) {
                refActivity();
            }

            @Override
            public void onFailed(String msg, String code) {
                MessageShowMgr.showToastMessage(msg);
            }
        }, this);
        mLegalCurrencyOrderAppealCanelPresenter.getData(mLegalCurrencyOrderInfoEntity.data.id);
    }

    public void closeOrder() {
        // Cancelling takes two steps. First the hint text stored under "c2c_cancel_order" is
        // fetched and used as the dialog message; only the dialog's 确定 action then sends the
        // cancel. If the hint request fails, a toast appears and no dialog opens, so the cancel
        // cannot be reached.
        GetHintMessagePresenter mGetHintMessagePresenter = new GetHintMessagePresenter();
        mGetHintMessagePresenter.setViewAndContext(new IBaseCommonView<HintMessageEntity>() {
            @Override
            public void onSuccess(HintMessageEntity mHintMessageEntity) {
                showOrderCanelDialog(mHintMessageEntity.data.name);
            }

            @Override
            public void onFailed(String msg, String code) {
                MessageShowMgr.showToastMessage(msg);
            }
        }, this);
        mGetHintMessagePresenter.getData("c2c_cancel_order");
    }

    private void showOrderCanelDialog(String msg) {
        new QMUIDialog.MessageDialogBuilder(LegalCurrencyOrderInfoActivity.this)
                .setTitle(StringTool.getResString(R.string.提示))
                .setMessage(msg)
                .addAction(StringTool.getResString(R.string.取消), new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                })
                .addAction(StringTool.getResString(R.string.确定), new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        orderCanelByNets();
                        dialog.dismiss();
                    }
                })
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .create(R.style.QMUI_Dialog).show();
    }

    public void orderCanelByNets() {
        // Sends only the order id. Success reloads the order, which shows orderCanel if the status
        // has become "cancel".
        LegalCurrencyOrderCanelPresenter mLegalCurrencyOrderCanelPresenter = new LegalCurrencyOrderCanelPresenter();
        mLegalCurrencyOrderCanelPresenter.setViewAndContext(new IBaseCommonView<BaseMyServiceEntity>() {
            @Override
            public void onSuccess(BaseMyServiceEntity mBaseMyServiceEntity) {
                refActivity();
            }

            @Override
            public void onFailed(String msg, String code) {
                MessageShowMgr.showToastMessage(msg);
            }
        }, this);
        mLegalCurrencyOrderCanelPresenter.getData(mLegalCurrencyOrderInfoEntity.data.id);
    }

    public void appeal() {
        // Opens LegalCurrencyAppealActivity with this order's id.
        Bundle bundle = new Bundle();
        bundle.putString("id", mLegalCurrencyOrderInfoEntity.data.id);
        IntentTool.gotoActivity(this, LegalCurrencyAppealActivity.class, bundle);
    }

    public void payEd() {
        // Confirming payment runs in four steps. It fetches the payment methods from
        // PaymentTypePayModePresenter, lets the user pick one, asks for the pay password, then
        // sends everything in setpayStatusByNet. A null or empty method list stops at the first
        // step with a toast.
        PaymentTypePayModePresenter mPaymentTypePayModePresenter = new PaymentTypePayModePresenter();
        mPaymentTypePayModePresenter.setViewAndContext(new IBaseCommonView<PaymentTypePayModeEntity>() {
            @Override
            public void onSuccess(PaymentTypePayModeEntity mPaymentTypePayModeEntity) {
                if (mPaymentTypePayModeEntity.data == null || mPaymentTypePayModeEntity.data.size() == 0) {
                    MessageShowMgr.showToastMessage(StringTool.getResString(R.string.您还没有支付方式请先添加));
                } else
                    showSelectPayMode(mPaymentTypePayModeEntity);
            }

            @Override
            public void onFailed(String msg, String code) {
                MessageShowMgr.showToastMessage(msg);
            }
        }, this);
        mPaymentTypePayModePresenter.getData();
    }

    private void showSelectPayMode(PaymentTypePayModeEntity mPaymentTypePayModeEntity) {
        // The selection dialog hands back the chosen method and picJsonString, and both are passed
        // on unchanged to the password step.
        LegalCurrencyOrderPayEdSelectPayModeDialog mLegalCurrencyOrderPayEdSelectPayModeDialog = new LegalCurrencyOrderPayEdSelectPayModeDialog();
        mLegalCurrencyOrderPayEdSelectPayModeDialog.setParams(mPaymentTypePayModeEntity);
        mLegalCurrencyOrderPayEdSelectPayModeDialog.setLegalCurrencyShortcutBuySelectPayModeListener(new LegalCurrencyOrderPayEdSelectPayModeDialog.LegalCurrencyOrderPayEdSelectPayModeDialogListener() {
            @Override
            public void onClickItem(PaymentTypePayModeEntity.DataBean paymentTypePayModeEntity, String picJsonString) {
                showPayEdPayPasswordDialog(paymentTypePayModeEntity, picJsonString);
            }
        });
        mLegalCurrencyOrderPayEdSelectPayModeDialog.show(getFragmentManager(), LegalCurrencyShortcutSellSelectPayModeByScreeningDialog.class.getSimpleName());
    }

    //确认付款密码
    private void showPayEdPayPasswordDialog(final PaymentTypePayModeEntity.DataBean paymentTypePayModeEntity, final String picJsonString) {
        // The chosen method and picJsonString are final captures, so the sure listener can forward
        // them with the password after the dialog is dismissed.
        PayPasswordDialog payPasswordDialog = new PayPasswordDialog();
        payPasswordDialog.setClickSureListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payPasswordDialog.dismiss();
                setpayStatusByNet(paymentTypePayModeEntity, payPasswordDialog.getPayPassword(), picJsonString);
            }
        });
        payPasswordDialog.show(getFragmentManager(), PayPasswordDialog.class.getSimpleName());
    }

    private void setpayStatusByNet(PaymentTypePayModeEntity.DataBean paymentTypePayModeEntity, String payPassword, String picJsonString) {
        // The request carries, in this order, the order id, the method's type and id, the password
        // and picJsonString. On success the 操作成功 toast comes before the reload.
        LegalCurrencySurePayPresenter mLegalCurrencySurePayPresenter = new LegalCurrencySurePayPresenter();
        mLegalCurrencySurePayPresenter.setViewAndContext(new IBaseCommonView<BaseMyServiceEntity>() {
            @Override
            public void onSuccess(BaseMyServiceEntity mBaseMyServiceEntity) {
                MessageShowMgr.showToastMessage(getString(R.string.操作成功));
                refActivity();
            }

            @Override
            public void onFailed(String msg, String code) {
                MessageShowMgr.showToastMessage(msg);
            }
        }, this);
        mLegalCurrencySurePayPresenter.getData(mLegalCurrencyOrderInfoEntity.data.id, paymentTypePayModeEntity.type, paymentTypePayModeEntity.id, payPassword, picJsonString);
    }

    public void pay() {
        // Only the order id goes to LegalCurrencyOrderPayModeDialog, and no reload follows from
        // this method.
        LegalCurrencyOrderPayModeDialog mLegalCurrencyOrderPayModeDialog = new LegalCurrencyOrderPayModeDialog();
        mLegalCurrencyOrderPayModeDialog.setParams(mLegalCurrencyOrderInfoEntity.data.id);
        mLegalCurrencyOrderPayModeDialog.show(getFragmentManager(), "LegalCurrencyOrderPayModeDialog");
    }

    public void appealInfo() {
        // Opens LegalCurrencyAppealLookActivity with the order id and isLook set to true.
        Bundle bundle = new Bundle();
        bundle.putString("id", mLegalCurrencyOrderInfoEntity.data.id);
        bundle.putBoolean("isLook", true);
        IntentTool.gotoActivity(this, LegalCurrencyAppealLookActivity.class, bundle);
    }

    private void refActivity() {
        // The running countdown is cancelled first because the reload makes a new MyTimer for a
        // "create" order; the old timer would otherwise keep writing into the same orderTimer
        // text. The refresh flag is set before the request, whether or not the reload then
        // succeeds.
        if (mTimerTool != null)
            mTimerTool.cancel();
        NeedRefData.setLegalCurrencyOrderActivityIsRefData(true);//委托刷新
        getOrderInfoByNet();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Every result that reaches this activity is re-posted on the default EventBus as
        // LegalCurrencyOrderPayEdSelectPayModeDialog.EventActivityResultEntity. Subscribers to
        // that type get the request code, the result code and the Intent, even when the Intent is
        // null.
        super.onActivityResult(requestCode, resultCode, data);
        LegalCurrencyOrderPayEdSelectPayModeDialog.EventActivityResultEntity mEventActivityResultEntity = new LegalCurrencyOrderPayEdSelectPayModeDialog.EventActivityResultEntity();
        mEventActivityResultEntity.data = data;
        mEventActivityResultEntity.requestCode = requestCode;
        mEventActivityResultEntity.resultCode = resultCode;
        EventBus.getDefault().post(mEventActivityResultEntity);
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so that it does not keep updating views of a destroyed activity.
        super.onDestroy();
        if (mTimerTool != null)
            mTimerTool.cancel();
    }

    /**
     * Receives the result of every order load, both the first one from onCreate and each reload
     * from refActivity.
     */
    private class LegalCurrencyOrderInfoResult implements IBaseCommonView<LegalCurrencyOrderInfoEntity> {

        @Override
        public void onSuccess(LegalCurrencyOrderInfoEntity mLegalCurrencyOrderInfoEntity) {
            // The field is set first because every step below reads it. bandStatuInfo must run
            // before changeUIByStatus, which resets the timer row and shows it again only for
            // "create". initTabAndPager builds a new adapter each time, so a reload rebuilds every
            // payment-type page.
            LegalCurrencyOrderInfoActivity.this.mLegalCurrencyOrderInfoEntity = mLegalCurrencyOrderInfoEntity;
            ViewPagerAutoHeigth();
            initTabAndPager();
            bandStatuInfo();
            bandBaseOrderInfo();
            changeUIByStatus();
        }

        @Override
        public void onFailed(String msg, String code) {
            // A failed load only shows the message. mLegalCurrencyOrderInfoEntity keeps its
            // previous value, or stays null if this was the first load.
            MessageShowMgr.showToastMessage(msg);
        }
    }
}
