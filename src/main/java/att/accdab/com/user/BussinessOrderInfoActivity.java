/*
 * Shows one order's details on a detail screen and lets the user act on it. onCreate binds the
 * views and starts a network load keyed by the launching Intent's extras. When the load succeeds,
 * the parsed OrderDetailEntity is kept in a field, and the view-filling and listener-wiring
 * methods all read it. String flags in the entity decide which action buttons appear. Each action
 * either calls a logic object whose success closes this screen with result code 1, or opens
 * another activity whose return also closes this screen.
 */
package att.accdab.com.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import att.accdab.com.BaseTitleActivity;
import att.accdab.com.R;
import att.accdab.com.dialog.NoteDialog;
import att.accdab.com.listener.CommonSuccessOrFailedListener;
import att.accdab.com.logic.OrderConfirmLogic;
import att.accdab.com.logic.OrderDetailLogic;
import att.accdab.com.logic.UserCancelOrderLogic;
import att.accdab.com.logic.entity.OrderDetailEntity;
import att.accdab.com.attexlogic.moudel.util.Logger;
import att.accdab.com.util.IntentTool;
import att.accdab.com.util.MessageShowMgr;
import att.accdab.com.util.SystemIntentTool;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

/**
 * Every annotated field is injected by ButterKnife.bind in onCreate and is null until then, so no
 * view may be touched before that call.
 */
public class BussinessOrderInfoActivity extends BaseTitleActivity {

    @BindView(R.id.activity_bussiness_order_info_waybill)
    TextView activityBussinessOrderInfoWaybill;


    @BindView(R.id.activity_bussiness_order_info_time)
    TextView activityBussinessOrderInfoTime;
    @BindView(R.id.activity_bussiness_order_info_status_image)
    ImageView activityBussinessOrderInfoStatusImage;
    @BindView(R.id.activity_bussiness_order_info_status)
    TextView activityBussinessOrderInfoStatus;
    @BindView(R.id.activity_bussiness_order_info_status_bg)
    RelativeLayout activityBussinessOrderInfoStatusBg;
    @BindView(R.id.activity_bussiness_order_info_waybill_group)
    RelativeLayout activityBussinessOrderInfoWaybillGroup;
    @BindView(R.id.activity_bussiness_order_info_shop_note)
    TextView activityBussinessOrderInfoShopNote;
    @BindView(R.id.activity_bussiness_order_info_order_number)
    TextView activityBussinessOrderInfoOrderNumber;
    @BindView(R.id.activity_bussiness_order_info_create_time)
    TextView activityBussinessOrderInfoCreateTime;
    @BindView(R.id.activity_bussiness_order_info_user_phone_and_reg_number)
    TextView activityBussinessOrderInfoUserPhoneAndRegNumber;
    @BindView(R.id.activity_bussiness_order_info_shop_name)
    TextView activityBussinessOrderInfoShopName;
    @BindView(R.id.activity_bussiness_order_info_phone)
    TextView activityBussinessOrderInfoPhone;
    @BindView(R.id.fragment_bussiness_order_adapter_order_type)
    TextView fragmentBussinessOrderAdapterOrderType;
    @BindView(R.id.fragment_bussiness_order_adapter_order_money)
    TextView fragmentBussinessOrderAdapterOrderMoney;
    @BindView(R.id.fragment_bussiness_order_adapter_order_day_money)
    TextView fragmentBussinessOrderAdapterOrderDayMoney;
    @BindView(R.id.fragment_bussiness_order_adapter_order_pay_multiple)
    TextView fragmentBussinessOrderAdapterOrderPayMultiple;
    @BindView(R.id.fragment_bussiness_order_adapter_order_rang_li)
    TextView fragmentBussinessOrderAdapterOrderRangLi;
    @BindView(R.id.fragment_bussiness_order_adapter_order_rang_li_money)
    TextView fragmentBussinessOrderAdapterOrderRangLiMoney;
    @BindView(R.id.fragment_bussiness_order_adapter_order_user_rang_li)
    TextView fragmentBussinessOrderAdapterOrderUserRangLi;
    @BindView(R.id.fragment_bussiness_order_adapter_order_shop_get)
    TextView fragmentBussinessOrderAdapterOrderShopGet;
    @BindView(R.id.fragment_bussiness_order_adapter_order_note)
    TextView fragmentBussinessOrderAdapterOrderNote;
    @BindView(R.id.activity_bussiness_order_info_total_money)
    TextView activityBussinessOrderInfoTotalMoney;
    @BindView(R.id.activity_bussiness_order_info_address_view_group)
    LinearLayout activityBussinessOrderInfoAddressViewGroup;
    @BindView(R.id.activity_bussiness_order_info_address_name)
    TextView activityBussinessOrderInfoAddressName;
    @BindView(R.id.activity_bussiness_order_info_address_phone)
    TextView activityBussinessOrderInfoAddressPhone;
    @BindView(R.id.activity_bussiness_order_info_address_dec)
    TextView activityBussinessOrderInfoAddressDec;
    @BindView(R.id.activity_bussiness_order_info_refund_group)
    LinearLayout activityBussinessOrderInfoRefundGroup;
    @BindView(R.id.activity_bussiness_order_info_refund)
    Button activityBussinessOrderInfoRefund;
    @BindView(R.id.fragment_bussiness_order_adapter_order_sure_get_product)
    Button fragmentBussinessOrderAdapterOrderSureGetProduct;
    @BindView(R.id.fragment_bussiness_order_adapter_order_sure_send_product)
    Button fragmentBussinessOrderAdapterOrderSureSendProduct;
    @BindView(R.id.fragment_bussiness_order_adapter_order_shop_refund)
    Button fragmentBussinessOrderAdapterOrderShopRefund;
    @BindView(R.id.txt_copy)
    TextView txtCopy;

    /**
     * Shared state for every binder and click handler, assigned only in the load's success
     * callback; it stays null while the request is pending or after it fails.
     */
    OrderDetailEntity mOrderDetailEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bussiness_order_info);
        setTitle("订单详情");
        // Binding has to follow setContentView, since ButterKnife looks the ids up in the inflated
        // layout, and it has to precede the load so the views exist when its callback fills them.
        ButterKnife.bind(this);
        getInfoByNet();
    }

    private void getInfoByNet() {
        // Both extras are read as strings; whatever is absent reaches setParams unchanged, as
        // null.
        String order_id = getIntent().getStringExtra("order_id");
        String is_store = getIntent().getStringExtra("is_store");
        OrderDetailLogic orderDetailLogic = new OrderDetailLogic();
        orderDetailLogic.setParams(order_id, is_store);
        orderDetailLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
            @Override
            public void onSuccess() {
                // The logic object carries the parsed result, so the anonymous listener reaches
                // back through the captured local to copy it into the field before any binding
                // step runs.
                mOrderDetailEntity = orderDetailLogic.mOrderDetailEntity;
                // The waybill and copy listeners are attached only after the entity is loaded, so
                // neither control reacts to taps before a successful load.
                setClickWaybill();
                bandData();
                setClickCopy();
            }

            @Override
            public void onFailed(String msg, String code) {
                MessageShowMgr.showToastMessage(msg);

            }
        });
        // Sends the request with a wait dialog tied to this activity, and either callback above
        // then runs; a failure only shows the message as a toast and leaves the views as inflated.
        orderDetailLogic.executeShowWaitDialog(this);
    }

    /**
     * Copies the order number, read at tap time from the loaded entity, through the app's
     * clipboard helper.
     */
    private void setClickCopy() {
        txtCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SystemIntentTool.copy(mOrderDetailEntity.order_no);
            }
        });
    }

    /**
     * Tapping the waybill row hands the entity's waybill_query_url to the helper that opens it for
     * this activity.
     */
    private void setClickWaybill() {
        activityBussinessOrderInfoWaybillGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SystemIntentTool.gotoInternet(mOrderDetailEntity.waybill_query_url, BussinessOrderInfoActivity.this);
            }
        });

    }

    /**
     * Fills every text view from the entity, then decides which address block and which action
     * buttons to show, wiring a listener to each visible button.
     */
    private void bandData() {
        activityBussinessOrderInfoStatus.setText(mOrderDetailEntity.mstatus_str);
        // With no carrier name, only the waybill line gets a fixed placeholder; the time and shop
        // note views keep their layout text.
        if (TextUtils.isEmpty(mOrderDetailEntity.waybill_company))
        {
            activityBussinessOrderInfoWaybill.setText("暂无物流");
        }else {
            // Carrier and waybill id are joined with a colon, so carrier "X" with id "123" reads
            // "X:123".
            activityBussinessOrderInfoWaybill.setText(mOrderDetailEntity.waybill_company+":"+mOrderDetailEntity.waybill_id);
            activityBussinessOrderInfoTime.setText(mOrderDetailEntity.waybill_time);
            activityBussinessOrderInfoShopNote.setText("商家留言："+mOrderDetailEntity.waybill_note);
        }

        activityBussinessOrderInfoOrderNumber.setText("订单号："+mOrderDetailEntity.order_no);
        activityBussinessOrderInfoCreateTime.setText(mOrderDetailEntity.create_time);
        activityBussinessOrderInfoUserPhoneAndRegNumber.setText(mOrderDetailEntity.username+"/"+mOrderDetailEntity.register_number);
        activityBussinessOrderInfoShopName.setText(mOrderDetailEntity.store_name);
        activityBussinessOrderInfoPhone.setText(mOrderDetailEntity.store_phone);

        fragmentBussinessOrderAdapterOrderType.setText(mOrderDetailEntity.pay_type);
        fragmentBussinessOrderAdapterOrderMoney.setText(mOrderDetailEntity.c_amount);
        fragmentBussinessOrderAdapterOrderDayMoney.setText(mOrderDetailEntity.currency_price);
        fragmentBussinessOrderAdapterOrderRangLi.setText(mOrderDetailEntity.store_profit_rate);
        fragmentBussinessOrderAdapterOrderRangLiMoney.setText(mOrderDetailEntity.store_concession);
        fragmentBussinessOrderAdapterOrderShopGet.setText(mOrderDetailEntity.store_get_amount);
        fragmentBussinessOrderAdapterOrderUserRangLi.setText(mOrderDetailEntity.user_profit_rate);
        fragmentBussinessOrderAdapterOrderPayMultiple.setText(mOrderDetailEntity.pay_mutil);
        fragmentBussinessOrderAdapterOrderNote.setText(mOrderDetailEntity.note);
        activityBussinessOrderInfoTotalMoney.setText(mOrderDetailEntity.amount);

        // Only the exact string "1" shows the delivery address block; any other value hides it
        // entirely with GONE.
        if (mOrderDetailEntity.is_delivery.equals("1")) {
            activityBussinessOrderInfoAddressViewGroup.setVisibility(View.VISIBLE);
            activityBussinessOrderInfoAddressName.setText(mOrderDetailEntity.waybill_person);
            activityBussinessOrderInfoAddressPhone.setText(mOrderDetailEntity.waybill_phone);
            activityBussinessOrderInfoAddressDec.setText(mOrderDetailEntity.waybill_address);
        } else {
            activityBussinessOrderInfoAddressViewGroup.setVisibility(View.GONE);
        }
        // All four action controls are hidden first, so each one's final visibility depends only
        // on its own flag below; with cancel_btn "1" and the rest "0", only the refund group
        // shows.
        activityBussinessOrderInfoRefundGroup.setVisibility(View.GONE);
        fragmentBussinessOrderAdapterOrderSureSendProduct.setVisibility(View.GONE);
        fragmentBussinessOrderAdapterOrderSureGetProduct.setVisibility(View.GONE);
        fragmentBussinessOrderAdapterOrderShopRefund.setVisibility(View.GONE);
        // The user-cancel button first collects a note and then cancels, without a confirmation
        // dialog.
        if (mOrderDetailEntity.cancel_btn.equals("1")) {
            activityBussinessOrderInfoRefundGroup.setVisibility(View.VISIBLE);
            activityBussinessOrderInfoRefund.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showNoteDialoguserCancel();
                }
            });
        }
        // Receipt confirmation is the one action that goes through the yes/no dialog, and only its
        // positive button reaches sureGetProduct.
        if (mOrderDetailEntity.confirm_btn.equals("1")) {
            fragmentBussinessOrderAdapterOrderSureGetProduct.setVisibility(View.VISIBLE);
            fragmentBussinessOrderAdapterOrderSureGetProduct.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog never calls onFailed, so that branch is left empty.
                    showSureAndQuitDialog("是否确认收货？", new CommonSuccessOrFailedListener() {
                        @Override
                        public void onSuccess() {
                            sureGetProduct();
                        }

                        @Override
                        public void onFailed(String msg, String code) {

                        }
                    });
                }
            });
        }
        // Shipping is handled on its own screen; this screen closes when that one returns, through
        // onActivityResult.
        if (mOrderDetailEntity.send_btn.equals("1")) {
            fragmentBussinessOrderAdapterOrderSureSendProduct.setVisibility(View.VISIBLE);
            fragmentBussinessOrderAdapterOrderSureSendProduct.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sendProduct();
                }
            });
        }
        // The store-side refund also opens a separate screen instead of calling a logic object
        // here.
        if (mOrderDetailEntity.store_cancel_btn.equals("1")) {
            fragmentBussinessOrderAdapterOrderShopRefund.setVisibility(View.VISIBLE);
            fragmentBussinessOrderAdapterOrderShopRefund.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    shopCancelOrder();
                }
            });
        }

    }

    /**
     * NoteDialog collects the cancel reason as text; only its success callback moves on to the
     * cancel request, so dismissing it without confirming sends nothing.
     */
    private void showNoteDialoguserCancel() {
        NoteDialog noteDialog = new NoteDialog();
        noteDialog.setNoteDialogListener(new NoteDialog.NoteDialogListener() {
            @Override
            public void success(String note) {
                userCancel(note);
            }
        });
        // Uses the platform FragmentManager, with "NoteDialog" as the fragment tag.
        noteDialog.show(getFragmentManager(), "NoteDialog");
    }

    /**
     * Sends the order number plus the note the user typed; success reports result code 1 and
     * closes, while failure toasts and keeps the screen open so the user can retry.
     */
    private void userCancel(String note) {
        UserCancelOrderLogic cancelOrderLogic = new UserCancelOrderLogic();
        cancelOrderLogic.setParams(mOrderDetailEntity.order_no, note);
        cancelOrderLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
            @Override
            public void onSuccess() {
                // Result code 1 is the same value set by every path that closes this screen after
                // an action, so the caller receives one signal for all of them.
                setResult(1);
                BussinessOrderInfoActivity.this.finish();
            }

            @Override
            public void onFailed(String msg, String code) {
                MessageShowMgr.showToastMessage(msg);
            }
        });
        cancelOrderLogic.executeShowWaitDialog(this);
    }

    /**
     * Passes the order number under the key "order_id" and forwards the entity's existing
     * cancel_note to the refund screen.
     */
    private void shopCancelOrder() {
        Bundle bundle = new Bundle();
        bundle.putString("order_id", mOrderDetailEntity.order_no);
        bundle.putString("note", mOrderDetailEntity.cancel_note);
        // Starts the refund screen for a result, so its return lands in onActivityResult.
        IntentTool.gotoActivity(this, ShopRefundActivity.class, bundle, 1);
    }

    /**
     * Confirms receipt with the order number alone; on success it closes with result code 1, and
     * on failure it toasts and stays open.
     */
    private void sureGetProduct() {
        OrderConfirmLogic confirmLogic = new OrderConfirmLogic();
        confirmLogic.setParams(mOrderDetailEntity.order_no);
        confirmLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
            @Override
            public void onSuccess() {
                setResult(1);
                BussinessOrderInfoActivity.this.finish();
            }

            @Override
            public void onFailed(String msg, String code) {
                MessageShowMgr.showToastMessage(msg);
            }
        });
        confirmLogic.executeShowWaitDialog(this);
    }

    /**
     * As in the refund path, the order number travels under the key "order_id".
     */
    private void sendProduct() {
        Bundle bundle = new Bundle();
        bundle.putString("order_id", mOrderDetailEntity.order_no);
        // Starts for a result, so the shipping screen's return closes this one as well.
        IntentTool.gotoActivity(this, OrderSendProductActivity.class, bundle, 1, true);
    }

    /**
     * The dialog cannot be dismissed by back or outside touch; the negative button only closes it,
     * and the positive button calls the listener's onSuccess first and dismisses afterwards.
     */
    private void showSureAndQuitDialog(String msg, CommonSuccessOrFailedListener commonSuccessOrFailedListener) {
        new QMUIDialog.MessageDialogBuilder(this)
                .setTitle("提示")
                .setMessage(msg)
                .addAction("取消", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                })
                .addAction("确定", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        // The listener runs before the dismissal, so any request it starts begins
                        // while the dialog is still on screen.
                        commonSuccessOrFailedListener.onSuccess();
                        dialog.dismiss();
                    }
                })
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .create(R.style.QMUI_Dialog).show();
    }

    /**
     * Every returning child screen is handled the same way, whatever its request or result code:
     * even backing out of the refund or shipping screen closes this one with result code 1.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.debug("BussinessOrderActivity","BussinessOrderInfoActivity  onActivityResult");
        // Passing result code 1 on lets the screen that launched this one react to changes made in
        // the child screen, since this detail view is not reloaded.
        setResult(1);
        BussinessOrderInfoActivity.this.finish();
    }
}
