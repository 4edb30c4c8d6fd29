/*
 * Connects a LegalCurrencyOrderAdapter.HoldView to the views of one inflated order row. The
 * constructor looks up each view by id in source, casts it to the declared widget type and stores
 * it in the matching holder field. Eight of those views also get a debouncing click listener that
 * forwards to the holder's onViewClicked. The numbered View fields keep those clickable views so
 * that unbind can detach their listeners after it clears every holder field. The constructor must
 * run before unbind, and unbind can run only once.
 */
package att.accdab.com.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import att.accdab.com.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LegalCurrencyOrderAdapter$HoldView_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. unbind sets it to null, which makes a second unbind call
   * throw.
   */
  private LegalCurrencyOrderAdapter.HoldView target;

  /**
   * Keeps the pay_ed view after its listener is set so unbind can remove that listener later. The
   * other numbered View fields do the same for appeal, appeal_canel, close_order, pay,
   * appeal_info, fang_xing and the row's viewgroup.
   */
  private View view2131297850;

  private View view2131297848;

  private View view2131297079;

  private View view2131297354;

  private View view2131297199;

  private View view2131297077;

  private View view2131297078;

  private View view2131298393;

  /**
   * Runs on the main thread because it sets click listeners on views. findRequiredViewAsType and
   * castView throw an IllegalStateException naming the field from the description string when the
   * id is absent from source or the view has another type.
   */
  @UiThread
  public LegalCurrencyOrderAdapter$HoldView_ViewBinding(final LegalCurrencyOrderAdapter.HoldView target,
      View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener. The view is found once as a
    // plain View, cast for the field, and kept in a numbered field for unbind.
    View view;
    target.orderId = Utils.findRequiredViewAsType(source, R.id.order_id, "field 'orderId'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.quantity = Utils.findRequiredViewAsType(source, R.id.quantity, "field 'quantity'", TextView.class);
    target.timer = Utils.findRequiredViewAsType(source, R.id.timer, "field 'timer'", TextView.class);
    target.timerViewgroup = Utils.findRequiredViewAsType(source, R.id.timer_viewgroup, "field 'timerViewgroup'", LinearLayout.class);
    target.totalPrice = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'totalPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.appeal, "field 'appeal' and method 'onViewClicked'");
    target.appeal = Utils.castView(view, R.id.appeal, "field 'appeal'", TextView.class);
    view2131297077 = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until the main thread has run
    // again after a click, so a quick double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view forwards to this same holder method, which tells the views apart by
        // their id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.appeal_canel, "field 'appealCanel' and method 'onViewClicked'");
    target.appealCanel = Utils.castView(view, R.id.appeal_canel, "field 'appealCanel'", TextView.class);
    view2131297078 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_order, "field 'closeOrder' and method 'onViewClicked'");
    target.closeOrder = Utils.castView(view, R.id.close_order, "field 'closeOrder'", TextView.class);
    view2131297199 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_ed, "field 'payEd' and method 'onViewClicked'");
    target.payEd = Utils.castView(view, R.id.pay_ed, "field 'payEd'", TextView.class);
    view2131297850 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay, "field 'pay' and method 'onViewClicked'");
    target.pay = Utils.castView(view, R.id.pay, "field 'pay'", TextView.class);
    view2131297848 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.waitSendCurrency = Utils.findRequiredViewAsType(source, R.id.wait_send_currency, "field 'waitSendCurrency'", TextView.class);
    target.orderSuccess = Utils.findRequiredViewAsType(source, R.id.order_success, "field 'orderSuccess'", TextView.class);
    target.orderCanel = Utils.findRequiredViewAsType(source, R.id.order_canel, "field 'orderCanel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.appeal_info, "field 'appealInfo' and method 'onViewClicked'");
    target.appealInfo = Utils.castView(view, R.id.appeal_info, "field 'appealInfo'", TextView.class);
    view2131297079 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.payModeWx = Utils.findRequiredViewAsType(source, R.id.pay_mode_wx, "field 'payModeWx'", TextView.class);
    target.payModeZfb = Utils.findRequiredViewAsType(source, R.id.pay_mode_zfb, "field 'payModeZfb'", TextView.class);
    target.payModeBank = Utils.findRequiredViewAsType(source, R.id.pay_mode_bank, "field 'payModeBank'", TextView.class);
    target.note = Utils.findRequiredViewAsType(source, R.id.note, "field 'note'", TextView.class);
    target.noteViewgroup = Utils.findRequiredViewAsType(source, R.id.note_viewgroup, "field 'noteViewgroup'", LinearLayout.class);
    target.viewgroupWeixin = Utils.findRequiredViewAsType(source, R.id.viewgroup_weixin, "field 'viewgroupWeixin'", LinearLayout.class);
    target.viewgroupZfb = Utils.findRequiredViewAsType(source, R.id.viewgroup_zfb, "field 'viewgroupZfb'", LinearLayout.class);
    target.viewgroupBank = Utils.findRequiredViewAsType(source, R.id.viewgroup_bank, "field 'viewgroupBank'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.fang_xing, "field 'fangXing' and method 'onViewClicked'");
    target.fangXing = Utils.castView(view, R.id.fang_xing, "field 'fangXing'", TextView.class);
    view2131297354 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sureSendCurrency = Utils.findRequiredViewAsType(source, R.id.sure_send_currency, "field 'sureSendCurrency'", TextView.class);
    target.uid = Utils.findRequiredViewAsType(source, R.id.uid, "field 'uid'", TextView.class);
    target.paytypeViewgroup = Utils.findRequiredViewAsType(source, R.id.paytype_viewgroup, "field 'paytypeViewgroup'", RelativeLayout.class);
    target.onlineNote = Utils.findRequiredViewAsType(source, R.id.online_note, "field 'onlineNote'", TextView.class);
    // The row container gets only a listener and no holder field, so unbind has no field to clear
    // for it.
    view = Utils.findRequiredView(source, R.id.viewgroup, "method 'onViewClicked'");
    view2131298393 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the holder fields so the holder stops referencing views. It then removes each listener
   * so the views stop referencing the holder through the anonymous listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    LegalCurrencyOrderAdapter.HoldView target = this.target;
    // Guards against a second call, because the first call has already set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderId = null;
    target.time = null;
    target.userName = null;
    target.price = null;
    target.quantity = null;
    target.timer = null;
    target.timerViewgroup = null;
    target.totalPrice = null;
    target.appeal = null;
    target.appealCanel = null;
    target.closeOrder = null;
    target.payEd = null;
    target.pay = null;
    target.waitSendCurrency = null;
    target.orderSuccess = null;
    target.orderCanel = null;
    target.appealInfo = null;
    target.status = null;
    target.payModeWx = null;
    target.payModeZfb = null;
    target.payModeBank = null;
    target.note = null;
    target.noteViewgroup = null;
    target.viewgroupWeixin = null;
    target.viewgroupZfb = null;
    target.viewgroupBank = null;
    target.fangXing = null;
    target.sureSendCurrency = null;
    target.uid = null;
    target.paytypeViewgroup = null;
    target.onlineNote = null;

    // The listeners are removed through the kept numbered views, because the holder fields were
    // already cleared above. The viewgroup view never had a holder field at all.
    view2131297077.setOnClickListener(null);
    view2131297077 = null;
    view2131297078.setOnClickListener(null);
    view2131297078 = null;
    view2131297199.setOnClickListener(null);
    view2131297199 = null;
    view2131297850.setOnClickListener(null);
    view2131297850 = null;
    view2131297848.setOnClickListener(null);
    view2131297848 = null;
    view2131297079.setOnClickListener(null);
    view2131297079 = null;
    view2131297354.setOnClickListener(null);
    view2131297354 = null;
    view2131298393.setOnClickListener(null);
    view2131298393 = null;
  }
}
