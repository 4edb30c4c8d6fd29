/*
 * Shows a list of legal-currency orders through a BaseAdapter, with one recycled HoldView per row.
 * getView creates or reuses a holder and calls initValues, which sets status labels and buttons,
 * fills the text, starts or reattaches a payment countdown, and then applies the online/offline
 * layout. That last step must come after the status step, because it hides the timer group the
 * status step may have shown. Countdowns live in the adapter-wide mTimerList keyed by row
 * position, so they outlive holders and keep ticking while rows are recycled. Row clicks go
 * through onViewClicked to the single LegalCurrencyOrderListener, if one is set.
 */
package att.accdab.com.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import att.accdab.com.R;
import att.accdab.com.attexlogic.moudel.entity.LegalCurrencyOrderListEntity;
import att.accdab.com.util.DateTool;
import att.accdab.com.util.StringTool;
import att.accdab.com.util.TimerTool;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 法币订单
 */
public class LegalCurrencyOrderAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * The list reference passed to the constructor is stored as is, so addData appends to the
     * caller's list.
     */
    private List<LegalCurrencyOrderListEntity.LegalCurrencyOrderList> mList;
    /**
     * Holds one countdown per row, keyed by the position as a string; row 3 uses "3". Entries are
     * added only by timer() and removed only when stopTimer replaces the map.
     */
    private HashMap<String,TimerTool> mTimerList = new HashMap<String,TimerTool>();
    /**
     * Every holder reads this at click time, so a listener set later still reaches rows already on
     * screen.
     */
    private  LegalCurrencyOrderListener mListener;

    public LegalCurrencyOrderAdapter(Context context, List<LegalCurrencyOrderListEntity.LegalCurrencyOrderList> list){
        this.mContext = context;
        this.mList = list;
        stopTimer();
    }

    /**
     * Appends rows and keeps every running countdown, since appended rows do not shift the
     * positions of existing ones.
     */
    public void addData(List<LegalCurrencyOrderListEntity.LegalCurrencyOrderList> list){
        mList.addAll(list);
        notifyDataSetChanged();
    }




    /**
     * Cancels each countdown and swaps in an empty map. After that, the next bind of any "create"
     * row starts a fresh timer from its item's pay_remain_time.
     */
    private void stopTimer(){
        for (Map.Entry<String, TimerTool> entry : mTimerList.entrySet()) {
            entry.getValue().cancel();
        }
        mTimerList = new HashMap<String,TimerTool>();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    /**
     * A null convertView gets a new holder, and the inflated view carries that holder as its tag;
     * a recycled view returns its earlier holder. initValues runs in both cases and sets every
     * visibility it touches, so a recycled row does not keep the previous order's state.
     */
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        HoldView holdView;
        if (view == null){
            holdView = new HoldView();
            View view_ = holdView.initView();
            view_.setTag(holdView);
            view = view_;
        }else{
            holdView = (HoldView) view.getTag();
        }
        holdView.initValues(i,mList.get(i));
        return view;
    }


    /**
     * Holds one row's views, the order the row currently shows, and the countdown currently
     * writing into its timer view.
     */
    protected class HoldView {
        @BindView(R.id.order_id)
        TextView orderId;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.user_name)
        TextView userName;
        @BindView(R.id.price)
        TextView price;
        @BindView(R.id.quantity)
        TextView quantity;
        @BindView(R.id.timer)
        TextView timer;
        @BindView(R.id.timer_viewgroup)
        LinearLayout timerViewgroup;
        @BindView(R.id.total_price)
        TextView totalPrice;
        @BindView(R.id.appeal)
        TextView appeal;
        @BindView(R.id.appeal_canel)
        TextView appealCanel;
        @BindView(R.id.close_order)
        TextView closeOrder;
        @BindView(R.id.pay_ed)
        TextView payEd;
        @BindView(R.id.pay)
        TextView pay;
        @BindView(R.id.wait_send_currency)
        TextView waitSendCurrency;
        @BindView(R.id.order_success)
        TextView orderSuccess;
        @BindView(R.id.order_canel)
        TextView orderCanel;
        @BindView(R.id.appeal_info)
        TextView appealInfo;
        @BindView(R.id.status)
        TextView status;
        @BindView(R.id.pay_mode_wx)
        TextView payModeWx;
        @BindView(R.id.pay_mode_zfb)
        TextView payModeZfb;
        @BindView(R.id.pay_mode_bank)
        TextView payModeBank;
        @BindView(R.id.note)
        TextView note;
        @BindView(R.id.note_viewgroup)
        LinearLayout noteViewgroup;
        @BindView(R.id.viewgroup_weixin)
        LinearLayout viewgroupWeixin;
        @BindView(R.id.viewgroup_zfb)
        LinearLayout viewgroupZfb;
        @BindView(R.id.viewgroup_bank)
        LinearLayout viewgroupBank;
        @BindView(R.id.fang_xing)
        TextView fangXing;
        @BindView(R.id.sure_send_currency)
        TextView sureSendCurrency;
        @BindView(R.id.uid)
        TextView uid;
        @BindView(R.id.paytype_viewgroup)
        RelativeLayout paytypeViewgroup;
        @BindView(R.id.online_note)
        TextView onlineNote;
        private View mView;




        /**
         * The order last bound to this row. The click handlers pass it to the listener, so a click
         * refers to the order the row shows now.
         */
        LegalCurrencyOrderListEntity.LegalCurrencyOrderList mItem;
        /**
         * The countdown whose mTarget was set to this holder's timer view. timer() uses it to
         * detach that countdown when the row is rebound.
         */
        private MyTimer mBoundTimer;

        public  HoldView(){

        }

        /**
         * Inflates with a null parent, so the layout root's layout_ attributes are not resolved
         * against the list. ButterKnife.bind then fills the fields and click listeners through the
         * generated binding class.
         */
        public View initView(){
            mView = LayoutInflater.from(mContext).inflate(R.layout.fragment_legal_currency_order_adapter,null);
            ButterKnife.bind(this,mView);
            return mView;
        }

        /**
         * The order of these steps matters: checkIsOnlineOrderAndBind must follow
         * changeUIByStatus, because it hides timerViewgroup for online orders after
         * changeUIByStatus may have shown it.
         */
        public void initValues(int position, LegalCurrencyOrderListEntity.LegalCurrencyOrderList mItem){
            this.mItem  = mItem;
            changeUIByStatus();//订单状态判断
            bandInfo();//赋值
            timer(position);//创建定时器
            checkIsOnlineOrderAndBind();//是否为线上订单
        }

        /**
         * 判断是否为线上订单
         */
        private void checkIsOnlineOrderAndBind(){
            // A null or empty pay_way, or "offline", counts as offline. Any other value shows
            // pay_way_name instead of the payment-type group.
            if (!TextUtils.isEmpty(mItem.pay_way) && !mItem.pay_way.equals("offline")){
                //线上订单
                paytypeViewgroup.setVisibility(View.GONE);
                onlineNote.setVisibility(View.VISIBLE);
                onlineNote.setText(mItem.pay_way_name);
                // This also hides the timer for "create" orders. timer() does not check pay_way,
                // so their countdown still runs, just unseen.
                timerViewgroup.setVisibility(View.GONE);
            }else{
                paytypeViewgroup.setVisibility(View.VISIBLE);
                onlineNote.setVisibility(View.GONE);
            }
        }

        /**
         * 赋值
         */
        private void bandInfo(){

            orderId.setText(StringTool.getResString(R.string.订单号) + mItem.id);
            time.setText(StringTool.getResString(R.string.时间) + mItem.create_time);
            price.setText(mItem.price + " " + mItem.fb);
            quantity.setText(mItem.amount + " " + mItem.asset);
            totalPrice.setText(mItem.total_value + " " + mItem.fb);

            if (!TextUtils.isEmpty(mItem.remark)){
                noteViewgroup.setVisibility(View.VISIBLE);
                note.setText(mItem.remark);
            }else{
                noteViewgroup.setVisibility(View.GONE);
            }
            status.setText(mItem.status_name);
            // All three payment groups are hidden first, and then one is shown for each recognised
            // pay_type entry. Unknown entries are ignored, repeats show the same group again, and
            // an empty list leaves all three hidden.
            viewgroupWeixin.setVisibility(View.GONE);
            viewgroupZfb.setVisibility(View.GONE);
            viewgroupBank.setVisibility(View.GONE);
            for (int i = 0; i < mItem.pay_type.size();i++){
                if (mItem.pay_type.get(i).equals("wx_pay")){
                    viewgroupWeixin.setVisibility(View.VISIBLE);
                }else if (mItem.pay_type.get(i).equals("alipay")){
                    viewgroupZfb.setVisibility(View.VISIBLE);
                }else if (mItem.pay_type.get(i).equals("bank_card")){
                    viewgroupBank.setVisibility(View.VISIBLE);
                }
            }

            // Shows the other party. For a "buy" order that is the seller, shown as "UID:" plus
            // sell_user_id; any other value, not only "sell", shows the buyer.
            if (mItem.sell_or_buy.equals("buy")){
                userName.setText(mItem.sell_user_nick_name);
                uid.setText("UID:"+mItem.sell_user_id);
            }else{
                userName.setText(mItem.buy_user_nick_name);
                uid.setText("UID:"+mItem.buy_user_id);
            }

        }

        /**
         * 计时器
         * @param position 计时器编号用于区分
         */
        private void timer(int position){
            // Only "create" orders count down. A position that already has a timer is skipped, so
            // rebinding a row does not start a second one. The existing timer is redirected to the
            // timer view of the holder now showing its position.
            if (mBoundTimer != null && mBoundTimer.mTarget == timer){
                mBoundTimer.mTarget = null;
            }
            // Cleared before the status check, so a row rebound to a non-"create" order has no
            // bound countdown.
            mBoundTimer = null;
            if (!mItem.status.equals("create")){
                return;
            }
            // Reuse path: the running countdown keeps its remaining time and now writes into this
            // row. The text is set here right away so the row does not stay blank until the next
            // tick.
            if (mTimerList.containsKey(position + "")){
                mBoundTimer = (MyTimer) mTimerList.get(position + "");
                mBoundTimer.mTarget = timer;
                timer.setText(mBoundTimer.mPayRemainTime <= 0 ? "00:00" : DateTool.LongToStringSeconds4(mBoundTimer.mPayRemainTime));
                return;
            }

            // A new countdown starts from the item's pay_remain_time and is stored under this
            // position, so later binds of the same position reuse it instead of restarting it.
            final MyTimer timerTool = new MyTimer(Long.valueOf(mItem.pay_remain_time));
            timerTool.mTarget = timer;
            mBoundTimer = timerTool;
            // Each tick decrements the count before showing it. With a start value of 2, the first
            // tick shows the formatted 1; the second shows the formatted 0, then overwrites it
            // with "00:00" and cancels. The stored value stays at 0, so a later rebind shows
            // "00:00".
            timerTool.start(0, 1000, -1, new TimerTool.onTimerListener() {
                @Override
                public void timer() {
                    timerTool.mPayRemainTime --;
                    // mTarget is read once per tick, so the null check and the writes below use
                    // the same view reference.
                    TextView target = timerTool.mTarget;
                    if (target != null) {
                        target.setText(DateTool.LongToStringSeconds4(timerTool.mPayRemainTime));
                    }
                    if (timerTool.mPayRemainTime <= 0) {
                        if (target != null) {
                            target.setText("00:00");
                        }
                        timerTool.cancel();
                    }
                }

                @Override
                public void complete() {

                }
            });

            mTimerList.put(position + "",timerTool);
        }

        /**
         * 定时器
         */
        private class MyTimer extends TimerTool{

            /**
             * The remaining count as formatted by DateTool.LongToStringSeconds4; each tick lowers
             * it by one.
             */
            private long mPayRemainTime;
            /**
             * The timer view to write into, or null while no row shows this countdown.
             */
            private TextView mTarget;

            public MyTimer(long pay_remain_time) {
                super();
                mPayRemainTime = pay_remain_time;
            }
        }


        /**
         * Sets every optional label, button and the timer group explicitly, so nothing from a
         * recycled row's previous order survives. Each btn_ flag shows its button only when it
         * equals "1"; any other value hides it.
         */
        private void changeUIByStatus(){
            waitSendCurrency.setVisibility(View.GONE);
            sureSendCurrency.setVisibility(View.GONE);
            orderSuccess.setVisibility(View.GONE);
            orderCanel.setVisibility(View.GONE);
            timerViewgroup.setVisibility(View.GONE);
            if (mItem.btn_to_pay.equals("1")){
                payEd.setVisibility(View.VISIBLE);
            }else{
                payEd.setVisibility(View.GONE);
            }

            if (mItem.btn_cancel.equals("1")){
                closeOrder.setVisibility(View.VISIBLE);
            }else{
                closeOrder.setVisibility(View.GONE);
            }

            if (mItem.btn_appeal.equals("1")){
                appeal.setVisibility(View.VISIBLE);
            }else{
                appeal.setVisibility(View.GONE);
            }

            if (mItem.btn_cancel_appeal.equals("1")){
                appealCanel.setVisibility(View.VISIBLE);
            }else{
                appealCanel.setVisibility(View.GONE);
            }

            if (mItem.btn_appeal_detail.equals("1")){
                appealInfo.setVisibility(View.VISIBLE);
            }else{
                appealInfo.setVisibility(View.GONE);
            }

            if (mItem.btn_release.equals("1")){
                fangXing.setVisibility(View.VISIBLE);
            }else{
                fangXing.setVisibility(View.GONE);
            }

            // Status adds labels on top of the flags. "create" shows the timer and, for a "sell"
            // order, sureSendCurrency; "paid" with "buy" shows waitSendCurrency; "cancel" and
            // "success" show their own labels. Other statuses add nothing.
            if (mItem.status.equals("create")){
                timerViewgroup.setVisibility(View.VISIBLE);
                if (mItem.sell_or_buy.equals("sell")) {
                    sureSendCurrency.setVisibility(View.VISIBLE);
                }
            }
            if (mItem.status.equals("paid")){
                if (mItem.sell_or_buy.equals("buy")) {
                    waitSendCurrency.setVisibility(View.VISIBLE);
                }
            }
            if (mItem.status.equals("pending")){

            }
            if (mItem.status.equals("cancel")){
                orderCanel.setVisibility(View.VISIBLE);
            }
            if (mItem.status.equals("success")){
                orderSuccess.setVisibility(View.VISIBLE);
            }
        }

        /**
         * One handler serves the eight clickable views wired by the binding class; it only
         * dispatches by view id. Each target method does nothing when no listener is set.
         */
        @OnClick({R.id.appeal, R.id.appeal_canel, R.id.fang_xing, R.id.viewgroup,R.id.pay,
        R.id.pay_ed,R.id.appeal_info,R.id.close_order})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.appeal://申诉
                    appeal();
                    break;
                case R.id.appeal_canel://取消申诉
                    appealCanel();
                    break;
                case R.id.fang_xing://放行
                    fangXing();
                    break;
                case R.id.viewgroup://详细
                    goOrderInfo();
                    break;
                case R.id.pay://付款
                    pay();
                    break;
                case R.id.pay_ed://已付款
                    payEd();
                    break;
                case R.id.appeal_info://申诉记录
                    appealInfo();
                    break;
                case R.id.close_order://关闭订单
                    colseOrder();
                    break;
            }
        }

        private void fangXing(){
            if (mListener != null){
                mListener.fangXing(mItem);
            }
        }

        /**
         * Uses the same offline test as checkIsOnlineOrderAndBind, so tapping an online order's
         * row does nothing.
         */
        private void goOrderInfo(){
            if (TextUtils.isEmpty(mItem.pay_way) || mItem.pay_way.equals("offline")) {
                if (mListener != null){
                    mListener.onClickItem(mItem);
                }
            }
        }

        private void appealInfo(){
            if (mListener != null){
                mListener.appealInfo(mItem);
            }
        }

        private void pay(){
            if (mListener != null){
                mListener.pay(mItem);
            }
        }

        private void payEd(){
            if (mListener != null){
                mListener.payEd(mItem);
            }
        }

        private void colseOrder(){
            if (mListener != null){
                mListener.closeOrder(mItem);
            }
        }

        private void appealCanel(){
            if (mListener != null){
                mListener.appealCanel(mItem);
            }
        }

        private void appeal(){
            if (mListener != null){
                mListener.appeal(mItem);
            }
        }

    }

    /**
     * Can be called at any time, since holders read mListener only when a click happens.
     */
    public void setLegalCurrencyOrderListener(LegalCurrencyOrderListener listener){
        this.mListener = listener;
    }
    /**
     * Each callback receives the order currently bound to the clicked row.
     */
    public  interface LegalCurrencyOrderListener{
        void onClickItem(LegalCurrencyOrderListEntity.LegalCurrencyOrderList mItem);//点击item
        void payEd(LegalCurrencyOrderListEntity.LegalCurrencyOrderList mItem);//已付款
        void pay(LegalCurrencyOrderListEntity.LegalCurrencyOrderList mItem);//付款
        void appeal(LegalCurrencyOrderListEntity.LegalCurrencyOrderList mItem);//申诉
        void appealCanel(LegalCurrencyOrderListEntity.LegalCurrencyOrderList mItem);//取消申诉
        void appealInfo(LegalCurrencyOrderListEntity.LegalCurrencyOrderList mItem);//申述记录
        void closeOrder(LegalCurrencyOrderListEntity.LegalCurrencyOrderList mItem);//关闭订单
        void fangXing(LegalCurrencyOrderListEntity.LegalCurrencyOrderList mItem);//放行
    }
}
