/*
 * Feeds a list widget with a business's orders, read from the item list of a
 * GetMoneyQrRecodeEntity, and reuses row views through a HoldView kept in each view's tag. Each
 * row shows the order's fields and up to four action areas, chosen by flag strings equal to "1".
 * An action either opens another activity with the order number in a Bundle, or runs a logic
 * request whose success calls the listener's refData so the host reloads.
 * setAllotmentListAdapterListener must be called before a cancel or receipt request succeeds,
 * because both success handlers call mListener directly.
 */
package att.accdab.com.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import att.accdab.com.R;
import att.accdab.com.dialog.NoteDialog;
import att.accdab.com.listener.CommonSuccessOrFailedListener;
import att.accdab.com.logic.OrderConfirmLogic;
import att.accdab.com.logic.UserCancelOrderLogic;
import att.accdab.com.logic.entity.GetMoneyQrRecodeEntity;
import att.accdab.com.user.BussinessOrderInfoActivity;
import att.accdab.com.user.OrderSendProductActivity;
import att.accdab.com.user.ShopRefundActivity;
import att.accdab.com.util.IntentTool;
import att.accdab.com.util.MessageShowMgr;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

public class BussinessOrderAdapter extends BaseAdapter {


    /**
     * The host's callback. refData runs after a cancel or a receipt confirmation succeeds, so the
     * host can reload the orders.
     */
    public interface BussinessOrderAdapterListener{
        void refData();
    }

    /**
     * Used to inflate rows, start activities and build dialogs. showNoteDialoguserCancel casts it
     * to Activity, so it must be an Activity wherever the refund button can show.
     */
    private Context mContext;
    /**
     * The list on screen. getCount and getView read mGetMoneyQrRecodeItem directly, and addData
     * appends to it in place, so the caller's entity object is the one being changed.
     */
    private GetMoneyQrRecodeEntity mGetMoneyQrRecodeEntity;
    private BussinessOrderAdapterListener mListener;
    /**
     * Sent as "is_store" when order details are opened. The constructor replaces the "1" default
     * with its argument, even when that argument is null.
     */
    private String mIsStore = "1";

    public BussinessOrderAdapter(Context context,
                                 GetMoneyQrRecodeEntity getMoneyQrRecodeEntity,
                                 String isStore){
        mContext = context;
        mGetMoneyQrRecodeEntity = getMoneyQrRecodeEntity;
        mIsStore = isStore;
    }

    /**
     * Appends another page in place. For example, 10 rows plus a page of 10 gives getCount 20 once
     * notifyDataSetChanged redraws. The passed entity's list must be non-null.
     */
    public void addData(GetMoneyQrRecodeEntity getMoneyQrRecodeEntity){
        mGetMoneyQrRecodeEntity.mGetMoneyQrRecodeItem.addAll(getMoneyQrRecodeEntity.mGetMoneyQrRecodeItem);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mGetMoneyQrRecodeEntity.mGetMoneyQrRecodeItem.size();
    }

    /**
     * Every position returns no item and id 0. Row data is read by position in getView instead.
     */
    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        // Only a fresh row inflates and binds a new HoldView. A recycled row already carries its
        // holder in the tag, so each row view is bound only once.
        if(convertView ==null){
            HoldView holdView = new HoldView();
            convertView = holdView.initView();
            convertView.setTag(holdView);
        }
        HoldView holdView = (HoldView) convertView.getTag();
        // Values are set on every call because a recycled row still shows the previous position's
        // order, buttons and listeners.
        holdView.initValues(mGetMoneyQrRecodeEntity.mGetMoneyQrRecodeItem.get(i));
        return convertView;
    }

    /**
     * Holds one row's bound views and the order it currently shows. As an inner class it reads
     * mContext, mIsStore and mListener from the adapter.
     */
    protected class HoldView {
        private View mView;
        @BindView(R.id.fragment_bussiness_order_adapter_order_number)
        TextView fragmentBussinessOrderAdapterOrderNumber;
        @BindView(R.id.fragment_bussiness_order_adapter_order_info)
        TextView fragmentBussinessOrderAdapterOrderInfo;
        @BindView(R.id.fragment_bussiness_order_adapter_order_user_number)
        TextView fragmentBussinessOrderAdapterOrderUserNumber;
        @BindView(R.id.fragment_bussiness_order_adapter_order_shop_name)
        TextView fragmentBussinessOrderAdapterOrderShopName;
        @BindView(R.id.fragment_bussiness_order_adapter_order_money_and_type)
        TextView fragmentBussinessOrderAdapterOrderMoneyAndType;
        @BindView(R.id.fragment_bussiness_order_adapter_order_money)
        TextView fragmentBussinessOrderAdapterOrderMoney;
        @BindView(R.id.fragment_bussiness_order_adapter_order_time)
        TextView fragmentBussinessOrderAdapterOrderTime;
        @BindView(R.id.fragment_bussiness_order_adapter_order_status)
        TextView fragmentBussinessOrderAdapterOrderStatus;
        @BindView(R.id.fragment_bussiness_order_adapter_order_total_money)
        TextView fragmentBussinessOrderAdapterOrderTotalMoney;
        @BindView(R.id.fragment_bussiness_order_adapter_order_sure_send_product)
        Button fragmentBussinessOrderAdapterOrderSureSendProduct;
        @BindView(R.id.activity_bussiness_order_info_refund)
        Button activityBussinessOrderInfoRefund;
        @BindView(R.id.activity_bussiness_order_info_refund_group)
        LinearLayout activityBussinessOrderInfoRefundGroup;
        @BindView(R.id.fragment_bussiness_order_adapter_order_sure_get_product)
        Button fragmentBussinessOrderAdapterOrderSureGetProduct;
        @BindView(R.id.fragment_bussiness_order_adapter_order_shop_refund)
        Button fragmentBussinessOrderAdapterOrderShopRefund;

        /**
         * The order last passed to initValues. The click handlers read it at click time, so after
         * recycling they act on the row's current order.
         */
        GetMoneyQrRecodeEntity.GetMoneyQrRecodeItem mItem;
        public View initView(){
            // The row is inflated with a null parent, so the root's layout params from the XML are
            // not applied against the list.
            mView = LayoutInflater.from(mContext).inflate(R.layout.fragment_bussiness_order_adapter,null);
            ButterKnife.bind(this,mView);
            return mView;
        }

        /**
         * Texts are composed with fixed labels. For example, pay type and currency price are
         * joined with "/", and order_no and amount get label prefixes.
         */
        public void initValues(GetMoneyQrRecodeEntity.GetMoneyQrRecodeItem item){
            mItem = item;

            fragmentBussinessOrderAdapterOrderNumber.setText("订单号:"+mItem.order_no);
            fragmentBussinessOrderAdapterOrderUserNumber.setText(mItem.username+"/"+mItem.register_number);
            fragmentBussinessOrderAdapterOrderShopName.setText(mItem.store_name);
            fragmentBussinessOrderAdapterOrderMoneyAndType.setText(mItem.pay_type+"/"+mItem.currency_price);
            fragmentBussinessOrderAdapterOrderMoney.setText(mItem.c_amount);
            fragmentBussinessOrderAdapterOrderTime.setText(mItem.pay_time);
            fragmentBussinessOrderAdapterOrderStatus.setText(mItem.status_str);
            fragmentBussinessOrderAdapterOrderTotalMoney.setText("订单金额："+mItem.amount);
            statusChangeUI();
            clickGoToOrderInfo();
        }

        /**
         * All four action areas are hidden first, so a recycled row does not keep buttons from its
         * previous order. Then each area whose flag equals "1" is shown. Any other value, such as
         * "0", leaves it hidden. Each flag is compared with equals on the field itself, so
         * cancel_btn, confirm_btn, send_btn and store_cancel_btn must all be non-null.
         */
        private void statusChangeUI(){
            activityBussinessOrderInfoRefundGroup.setVisibility(View.GONE);
            fragmentBussinessOrderAdapterOrderSureSendProduct.setVisibility(View.GONE);
            fragmentBussinessOrderAdapterOrderSureGetProduct.setVisibility(View.GONE);
            fragmentBussinessOrderAdapterOrderShopRefund.setVisibility(View.GONE);

            // Visibility is toggled on the whole refund group, while the click is taken by the
            // button inside it.
            if(mItem.cancel_btn.equals("1")){
                activityBussinessOrderInfoRefundGroup.setVisibility(View.VISIBLE);
                activityBussinessOrderInfoRefund.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showNoteDialoguserCancel();
                    }
                });
            }
            // Receipt is confirmed only through the dialog's confirm action. onFailed is left
            // empty because showSureAndQuitDialog only ever calls onSuccess.
            if(mItem.confirm_btn.equals("1")){
                fragmentBussinessOrderAdapterOrderSureGetProduct.setVisibility(View.VISIBLE);
                fragmentBussinessOrderAdapterOrderSureGetProduct.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showSureAndQuitDialog("是否确认收货？", new CommonSuccessOrFailedListener() {
                            @Override
                            public void onSuccess() {
                                sureGetProduct();
                            }

                            @Override
                            public void onFailed(String message, String code) {

                            }
                        });
                    }
                });
            }
            // Shipping is not sent from here; it opens OrderSendProductActivity for this order.
            if(mItem.send_btn.equals("1")){
                fragmentBussinessOrderAdapterOrderSureSendProduct.setVisibility(View.VISIBLE);
                fragmentBussinessOrderAdapterOrderSureSendProduct.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        sendProduct();
                    }
                });
            }
            // The store-side refund opens ShopRefundActivity rather than sending a request
            // directly.
            if(mItem.store_cancel_btn.equals("1")){
                fragmentBussinessOrderAdapterOrderShopRefund.setVisibility(View.VISIBLE);
                fragmentBussinessOrderAdapterOrderShopRefund.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        shopCancelOrder();
                    }
                });
            }
        }

        /**
         * The info text works as the link to order details. It sends the order number as
         * "order_id", the adapter's mIsStore flag, and request code 1.
         */
        private void clickGoToOrderInfo(){
            fragmentBussinessOrderAdapterOrderInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putString("order_id",mItem.order_no);
                    bundle.putString("is_store",mIsStore);
                    IntentTool.gotoActivity(mContext, BussinessOrderInfoActivity.class,bundle,1);
                }
            });
        }

        /**
         * The note dialog's success callback passes the entered text to userCancel. The dialog is
         * shown through the Activity's fragment manager under the tag "NoteDialog".
         */
        private void showNoteDialoguserCancel(){
            NoteDialog noteDialog = new NoteDialog();
            noteDialog.setNoteDialogListener(new NoteDialog.NoteDialogListener() {
                @Override
                public void success(String text) {
                    userCancel(text);
                }
            });
            noteDialog.show(((Activity)mContext).getFragmentManager(),"NoteDialog");
        }

        /**
         * On success the host reloads through refData. On failure the message is toasted.
         */
        private void userCancel(String text){
            // Sends the order number together with the note text, then starts the request with
            // executeShowWaitDialog on mContext.
            UserCancelOrderLogic userCancelOrderLogic = new UserCancelOrderLogic();
            userCancelOrderLogic.setParams(mItem.order_no,text);
            userCancelOrderLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
                @Override
                public void onSuccess() {
                    mListener.refData();
                }

                @Override
                public void onFailed(String message, String code) {
                    MessageShowMgr.showToastMessage(message);
                }
            });
            userCancelOrderLogic.executeShowWaitDialog(mContext);
        }

        /**
         * Passes the order number and the order's cancel_note to the refund screen under
         * "order_id" and "note", with request code 1.
         */
        private void shopCancelOrder(){
            Bundle bundle = new Bundle();
            bundle.putString("order_id",mItem.order_no);
            bundle.putString("note",mItem.cancel_note);
            IntentTool.gotoActivity(mContext,ShopRefundActivity.class,bundle,1);
        }

        /**
         * Confirms receipt for mItem's order. Success and failure are handled as in userCancel:
         * success calls refData, failure shows the message as a toast.
         */
        private void sureGetProduct(){
            OrderConfirmLogic orderConfirmLogic = new OrderConfirmLogic();
            orderConfirmLogic.setParams(mItem.order_no);
            orderConfirmLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
                @Override
                public void onSuccess() {
                    mListener.refData();
                }

                @Override
                public void onFailed(String message, String code) {
                    MessageShowMgr.showToastMessage(message);
                }
            });
            orderConfirmLogic.executeShowWaitDialog(mContext);
        }

        /**
         * Unlike the other launches here, this call passes an extra true argument to
         * IntentTool.gotoActivity.
         */
        private void sendProduct(){
            Bundle bundle = new Bundle();
            bundle.putString("order_id",mItem.order_no);
            IntentTool.gotoActivity(mContext,OrderSendProductActivity.class,bundle,1,true);
        }

        /**
         * A modal prompt. Because setCancelable and setCanceledOnTouchOutside are both false, the
         * user must press cancel, which only dismisses, or confirm, which calls listener.onSuccess
         * and then dismisses.
         */
        private void showSureAndQuitDialog(String messagetext, final CommonSuccessOrFailedListener listener){
            new QMUIDialog.MessageDialogBuilder(mContext)
                    .setTitle("提示")
                    .setMessage(messagetext)
                    .addAction("取消", new QMUIDialogAction.ActionListener() {
                        @Override
                        public void onClick(QMUIDialog dialog, int index) {
                            dialog.dismiss();
                        }
                    })
                    .addAction("确定", new QMUIDialogAction.ActionListener() {
                        @Override
                        public void onClick(QMUIDialog dialog, int index) {
                            listener.onSuccess();
                            dialog.dismiss();
                        }
                    })
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false).create(R.style.QMUI_Dialog).show();
        }
    }


    /**
     * Sets the listener whose refData runs after a successful cancel or receipt confirmation. It
     * is not set by the constructor, so it must be called before either request can succeed.
     */
    public void setAllotmentListAdapterListener(BussinessOrderAdapterListener listener){
        mListener = listener;
    }
}
