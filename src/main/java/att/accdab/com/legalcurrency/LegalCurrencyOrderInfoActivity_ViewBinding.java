/*
 * Binds every view of LegalCurrencyOrderInfoActivity by resource id from one root view, failing if
 * a required id is missing or has the wrong type. Eight of those views also get a click listener
 * that forwards to the activity's single onViewClicked method, which tells them apart by the view
 * it receives. Those eight views are also kept in private fields here so unbind can remove their
 * listeners. unbind clears every field the constructor set, then detaches the listeners, and it
 * can run only once.
 */
package att.accdab.com.legalcurrency;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import att.accdab.com.R;
import att.accdab.com.view.AutoHeightViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITabSegment;

public class LegalCurrencyOrderInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  private LegalCurrencyOrderInfoActivity target;

  /**
   * Each of these eight fields holds a view that has a click listener, kept only so unbind can set
   * that listener to null. Views without listeners need no reference here.
   */
  private View appealClickView;
  private View appealInfoClickView;
  private View appealCanelClickView;
  private View closeOrderClickView;
  private View payEdClickView;
  private View payClickView;
  private View fangXingClickView;
  private View qiangZhiClickView;

  /**
   * Uses the activity window's decor view as the root, so setContentView must have run before
   * binding.
   */
  @UiThread
  public LegalCurrencyOrderInfoActivity_ViewBinding(LegalCurrencyOrderInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LegalCurrencyOrderInfoActivity_ViewBinding(final LegalCurrencyOrderInfoActivity target,
      View source) {
    // Stored before any lookup, so an exception from a missing view leaves it set but the binding
    // unusable.
    this.target = target;

    // Reused for each clickable view: it is looked up as a plain View, cast into the activity
    // field, recorded in its private field, and given a listener.
    View view;
    // The description string names the field in the error raised when the view is absent or of
    // another type.
    target.mTabSegment = Utils.findRequiredViewAsType(source, R.id.tabSegment, "field 'mTabSegment'", QMUITabSegment.class);
    // This screen's pager is bound as AutoHeightViewPager, so the layout must declare that class
    // for the type check to pass.
    target.mContentViewPager = Utils.findRequiredViewAsType(source, R.id.contentViewPager, "field 'mContentViewPager'", AutoHeightViewPager.class);
    target.txtOrderId = Utils.findRequiredViewAsType(source, R.id.txt_order_id, "field 'txtOrderId'", TextView.class);
    target.txtOrderPrice = Utils.findRequiredViewAsType(source, R.id.txt_order_price, "field 'txtOrderPrice'", TextView.class);
    target.txtOrderNumber = Utils.findRequiredViewAsType(source, R.id.txt_order_number, "field 'txtOrderNumber'", TextView.class);
    target.txtPeopleBuySellType = Utils.findRequiredViewAsType(source, R.id.txt_people_buy_sell_type, "field 'txtPeopleBuySellType'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtNote = Utils.findRequiredViewAsType(source, R.id.txt_note, "field 'txtNote'", TextView.class);
    target.allMoney = Utils.findRequiredViewAsType(source, R.id.all_money, "field 'allMoney'", TextView.class);
    target.orderStatusMessage = Utils.findRequiredViewAsType(source, R.id.order_status_message, "field 'orderStatusMessage'", TextView.class);
    target.orderTimer = Utils.findRequiredViewAsType(source, R.id.order_timer, "field 'orderTimer'", TextView.class);
    target.viewgroupTimer = Utils.findRequiredViewAsType(source, R.id.viewgroup_timer, "field 'viewgroupTimer'", LinearLayout.class);
    // The lookup and the cast are separate steps so the same View object can be kept for listener
    // removal. The message names both the field and the click method.
    view = Utils.findRequiredView(source, R.id.appeal, "field 'appeal' and method 'onViewClicked'");
    target.appeal = Utils.castView(view, R.id.appeal, "field 'appeal'", TextView.class);
    appealClickView = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives before the main thread
    // has run the task it posts after the previous click, so quick repeated taps reach the
    // activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is final in the constructor so this anonymous listener can capture it. All eight
        // listeners call the same method with the clicked view.
        target.onViewClicked(p0);
      }
    });
    // Uses the same lookup, cast, record and listener pattern as the view above.
    view = Utils.findRequiredView(source, R.id.appeal_info, "field 'appealInfo' and method 'onViewClicked'");
    target.appealInfo = Utils.castView(view, R.id.appeal_info, "field 'appealInfo'", TextView.class);
    appealInfoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.appeal_canel, "field 'appealCanel' and method 'onViewClicked'");
    target.appealCanel = Utils.castView(view, R.id.appeal_canel, "field 'appealCanel'", TextView.class);
    appealCanelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_order, "field 'closeOrder' and method 'onViewClicked'");
    target.closeOrder = Utils.castView(view, R.id.close_order, "field 'closeOrder'", TextView.class);
    closeOrderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_ed, "field 'payEd' and method 'onViewClicked'");
    target.payEd = Utils.castView(view, R.id.pay_ed, "field 'payEd'", TextView.class);
    payEdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay, "field 'pay' and method 'onViewClicked'");
    target.pay = Utils.castView(view, R.id.pay, "field 'pay'", TextView.class);
    payClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views get no listener, so only the activity field is set.
    target.waitSendCurrency = Utils.findRequiredViewAsType(source, R.id.wait_send_currency, "field 'waitSendCurrency'", TextView.class);
    target.orderSuccess = Utils.findRequiredViewAsType(source, R.id.order_success, "field 'orderSuccess'", TextView.class);
    target.orderCanel = Utils.findRequiredViewAsType(source, R.id.order_canel, "field 'orderCanel'", TextView.class);
    target.imgPayAccount = Utils.findRequiredViewAsType(source, R.id.img_pay_account, "field 'imgPayAccount'", ImageView.class);
    target.txtPayAccount = Utils.findRequiredViewAsType(source, R.id.txt_pay_account, "field 'txtPayAccount'", TextView.class);
    target.linPayAccount = Utils.findRequiredViewAsType(source, R.id.lin_pay_account, "field 'linPayAccount'", LinearLayout.class);
    // Another clickable view, routed to the same onViewClicked method.
    view = Utils.findRequiredView(source, R.id.fang_xing, "field 'fangXing' and method 'onViewClicked'");
    target.fangXing = Utils.castView(view, R.id.fang_xing, "field 'fangXing'", TextView.class);
    fangXingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sureSendCurrency = Utils.findRequiredViewAsType(source, R.id.sure_send_currency, "field 'sureSendCurrency'", TextView.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtPeoplePhone = Utils.findRequiredViewAsType(source, R.id.txt_people_phone, "field 'txtPeoplePhone'", TextView.class);
    target.viewgroupPeoplePhone = Utils.findRequiredViewAsType(source, R.id.viewgroup_people_phone, "field 'viewgroupPeoplePhone'", LinearLayout.class);
    target.txtUid = Utils.findRequiredViewAsType(source, R.id.txt_uid, "field 'txtUid'", TextView.class);
    target.txtAdFee = Utils.findRequiredViewAsType(source, R.id.txt_ad_fee, "field 'txtAdFee'", TextView.class);
    target.viewGroupFee = Utils.findRequiredViewAsType(source, R.id.view_group_fee, "field 'viewGroupFee'", LinearLayout.class);
    // The last clickable view. It is the eighth view to get a listener, matching the eighth
    // private field.
    view = Utils.findRequiredView(source, R.id.qiang_zhi, "field 'qiangZhi' and method 'onViewClicked'");
    target.qiangZhi = Utils.castView(view, R.id.qiang_zhi, "field 'qiangZhi'", TextView.class);
    qiangZhiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two images and their container are bound separately, so the activity can fill the images
    // and show or hide the group on its own.
    target.payImage1 = Utils.findRequiredViewAsType(source, R.id.pay_image1, "field 'payImage1'", ImageView.class);
    target.payImage2 = Utils.findRequiredViewAsType(source, R.id.pay_image2, "field 'payImage2'", ImageView.class);
    target.payImageViewgroup = Utils.findRequiredViewAsType(source, R.id.pay_image_viewgroup, "field 'payImageViewgroup'", LinearLayout.class);
    target.txtPeopleWeixin = Utils.findRequiredViewAsType(source, R.id.txt_people_weixin, "field 'txtPeopleWeixin'", TextView.class);
    target.viewgroupPeopleWeixin = Utils.findRequiredViewAsType(source, R.id.viewgroup_people_weixin, "field 'viewgroupPeopleWeixin'", LinearLayout.class);
    target.txtPeopleQq = Utils.findRequiredViewAsType(source, R.id.txt_people_qq, "field 'txtPeopleQq'", TextView.class);
    target.viewgroupPeopleQq = Utils.findRequiredViewAsType(source, R.id.viewgroup_people_qq, "field 'viewgroupPeopleQq'", LinearLayout.class);
    target.txtPeopleOther = Utils.findRequiredViewAsType(source, R.id.txt_people_other, "field 'txtPeopleOther'", TextView.class);
    target.viewgroupPeopleOther = Utils.findRequiredViewAsType(source, R.id.viewgroup_people_other, "field 'viewgroupPeopleOther'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LegalCurrencyOrderInfoActivity target = this.target;
    // The check runs before anything is cleared, so a second call changes nothing and only throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so any later unbind hits the check above.
    this.target = null;

    // Nulling the fields lets the activity drop its references to the view tree. Any code that
    // reads these fields after unbind gets null.
    target.mTabSegment = null;
    target.mContentViewPager = null;
    target.txtOrderId = null;
    target.txtOrderPrice = null;
    target.txtOrderNumber = null;
    target.txtPeopleBuySellType = null;
    target.txtName = null;
    target.txtNote = null;
    target.allMoney = null;
    target.orderStatusMessage = null;
    target.orderTimer = null;
    target.viewgroupTimer = null;
    target.appeal = null;
    target.appealInfo = null;
    target.appealCanel = null;
    target.closeOrder = null;
    target.payEd = null;
    target.pay = null;
    target.waitSendCurrency = null;
    target.orderSuccess = null;
    target.orderCanel = null;
    target.imgPayAccount = null;
    target.txtPayAccount = null;
    target.linPayAccount = null;
    target.fangXing = null;
    target.sureSendCurrency = null;
    target.imgBack = null;
    target.txtTitle = null;
    target.txtPeoplePhone = null;
    target.viewgroupPeoplePhone = null;
    target.txtUid = null;
    target.txtAdFee = null;
    target.viewGroupFee = null;
    target.qiangZhi = null;
    target.payImage1 = null;
    target.payImage2 = null;
    target.payImageViewgroup = null;
    target.txtPeopleWeixin = null;
    target.viewgroupPeopleWeixin = null;
    target.txtPeopleQq = null;
    target.viewgroupPeopleQq = null;
    target.txtPeopleOther = null;
    target.viewgroupPeopleOther = null;

    // The listeners capture the activity, so they are removed before the held views are dropped.
    // None of the eight can be null here because the constructor either set all of them or threw.
    appealClickView.setOnClickListener(null);
    appealClickView = null;
    appealInfoClickView.setOnClickListener(null);
    appealInfoClickView = null;
    appealCanelClickView.setOnClickListener(null);
    appealCanelClickView = null;
    closeOrderClickView.setOnClickListener(null);
    closeOrderClickView = null;
    payEdClickView.setOnClickListener(null);
    payEdClickView = null;
    payClickView.setOnClickListener(null);
    payClickView = null;
    fangXingClickView.setOnClickListener(null);
    fangXingClickView = null;
    qiangZhiClickView.setOnClickListener(null);
    qiangZhiClickView = null;
  }
}
