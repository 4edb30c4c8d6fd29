/*
 * Lists a user's merchant applications from a MerchantApplyListEntity and turns each item's fields
 * into text and available actions. Items live in the entity's mMerchantApplyListItem list, which
 * addData extends in place when more pages arrive. Each row's HoldView shows status, time, type,
 * area and price, then shows or hides the reason, pay, reapply, cancel and success views from the
 * item's string flags and status. Reapply and cancel both send a cancel request through
 * MerchanCancelApplyLogic; on success the listener set by setMerchantBecomeAdapterListener is
 * told. Reapply also opens the registration screen and finishes the host activity.
 */
package att.accdab.com.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import att.accdab.com.R;
import att.accdab.com.listener.CommonSuccessOrFailedListener;
import att.accdab.com.logic.MerchanCancelApplyLogic;
import att.accdab.com.logic.entity.MerchantApplyListEntity;
import att.accdab.com.user.DistributorsRegisteredActivity;
import att.accdab.com.user.MerchantBuyActivity;
import att.accdab.com.util.IntentTool;
import att.accdab.com.util.MessageShowMgr;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

//商家申请列表适配器

public class MerchantBecomeAdapter extends BaseAdapter {

	//数据
	private MerchantApplyListEntity mMerchantApplyListEntity;// 数据

	//上下文
	private Context mContext;

	//接口
	private MerchantBecomeAdapterListener mListener;

	/**
	 * The entity is kept by reference; addData appends to its list, so the caller's entity object
	 * sees the same items.
	 */
	public MerchantBecomeAdapter(Context context, MerchantApplyListEntity entity) {
		super();
		this.mContext = context;
		this.mMerchantApplyListEntity = entity;
	}

    /**
     * 添加多条数据
     */
	public void addData(MerchantApplyListEntity entity) {
        // entity.mMerchantApplyListItem must be non-null; an empty page appends nothing but still
        // redraws the list.
        mMerchantApplyListEntity.mMerchantApplyListItem.addAll(entity.mMerchantApplyListItem);
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// The row count is the list size, so the list must be non-null before the list view asks
		// for it.
		return mMerchantApplyListEntity.mMerchantApplyListItem.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A row is inflated only when no recycled view is given; a recycled view's tag is the
		// HoldView created for it here.
		if(convertView == null){
			HoldView holdView = new HoldView();
			convertView = holdView.initView();
			convertView.setTag(holdView);
		}
		HoldView holdView = (HoldView) convertView.getTag();
		// A recycled row receives the new item; initValues sets every conditional view in both
		// branches, so nothing from the previous item stays visible.
		holdView.initValues(mMerchantApplyListEntity.mMerchantApplyListItem.get(position));
		return convertView;
	}

    protected class HoldView {
	    
	    // 注解
        @BindView(R.id.activity_merchant_become_status)
        TextView activityMerchantBecomeStatus;
        @BindView(R.id.activity_merchant_become_time)
        TextView activityMerchantBecomeTime;
        @BindView(R.id.activity_merchant_become_address_status)
        TextView activityMerchantBecomeAddressStatus;
        @BindView(R.id.activity_merchant_become_address)
        TextView activityMerchantBecomeAddress;
        @BindView(R.id.activity_merchant_become_money)
        TextView activityMerchantBecomeMoney;
        @BindView(R.id.activity_merchant_become_bussiness_price)
        TextView activityMerchantBecomeBussinessPrice;
        @BindView(R.id.activity_merchant_become_quit)
        TextView activityMerchantBecomeQuit;
        @BindView(R.id.activity_merchant_become_bussiness_success)
    ImageView activityMerchantBecomeBussinessSuccess;

	    // 共同
	    private View mView;
		@BindView(R.id.activity_merchant_become_buy)
		TextView activityMerchantBecomeBuy;
		@BindView(R.id.activity_merchant_become_buy2)
		TextView activityMerchantBecomeBuy2;
		@BindView(R.id.activity_merchant_become_reapply)
		TextView activityMerchantBecomeReapply;

	    // 得到的数据
        MerchantApplyListEntity.MerchantApplyListItem mItem;
        @BindView(R.id.activity_merchant_become_adpter_check_log)
        TextView activityCheckLog;

	    public View initView() {
	        // Inflated with a null parent, so the row layout's root layout parameters are not
	        // applied.
	        mView = LayoutInflater.from(mContext).inflate(R.layout.activity_merchant_become_adpter, null);
	         // 注解
	         ButterKnife.bind(this, mView);

	         return mView;
	    }

	    /**
	     * mItem is replaced on each bind, and the click handlers and cancel read it when clicked,
	     * so they always act on the item the row currently shows.
	     */
	    public void initValues(MerchantApplyListEntity.MerchantApplyListItem item) {
	    	 this.mItem = item;
	        this.activityMerchantBecomeStatus.setText(mItem.status_str);
	         this.activityMerchantBecomeTime.setText(mItem.create_time);
	         this.activityMerchantBecomeAddressStatus.setText(mItem.type_str);
	         this.activityMerchantBecomeAddress.setText(mItem.area);
             // Price and unit are joined with no separator between them.
             this.activityMerchantBecomeMoney.setText(mItem.price+mItem.price_unit);

             //设置驳回理由
            if(!TextUtils.isEmpty(mItem.check_log)){
                // TextUtils.isEmpty treats null and an empty string alike, so either one hides the
                // reason line.
                activityCheckLog.setVisibility(View.VISIBLE);
                activityCheckLog.setText("原因:"+mItem.check_log);
            }else{
                activityCheckLog.setVisibility(View.GONE);
            }
             //是否有交易逻辑
			 if(mItem.pay_btn.equals("1")){
				 // pay_btn, again_btn and cancel_btn must be non-null strings; only the value "1"
				 // shows the matching button.
				 this.activityMerchantBecomeBuy2.setVisibility(View.VISIBLE);
				 this.activityMerchantBecomeBuy2.setOnClickListener(new View.OnClickListener() {
					 @Override
					 public void onClick(View v) {
						 Bundle bundle = new Bundle();
						 bundle.putSerializable("data", mItem);
						 // Opens MerchantBuyActivity with the whole item passed as a Serializable
						 // under the key "data".
						 IntentTool.gotoActivity(mContext, MerchantBuyActivity.class,bundle,1,true);
					 }
				 });
			 }else{
				 this.activityMerchantBecomeBuy2.setVisibility(View.GONE);
			 }
             //是否有重新申请的逻辑
            if(mItem.again_btn.equals("1")){
                this.activityMerchantBecomeReapply.setVisibility(View.VISIBLE);
                this.activityMerchantBecomeReapply.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reapply first cancels the current application; cancel(true) then opens
                        // the registration screen once the cancel succeeds.
                        cancel(true);
                    }
                });
            }else{
                this.activityMerchantBecomeReapply.setVisibility(View.GONE);
            }

            //是否有撤销兑换资格逻辑
            if(mItem.cancel_btn.equals("1")){
                this.activityMerchantBecomeQuit.setVisibility(View.VISIBLE);
                this.activityMerchantBecomeQuit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cancel asks for confirmation; the dialog cannot be closed by the back
                        // key or an outside tap, so only its two actions dismiss it.
                        new QMUIDialog.MessageDialogBuilder(mContext)
                                .setTitle("提示")
                                .setMessage("撤销之后兑换资格不退还")
                                .addAction("取消", new QMUIDialogAction.ActionListener() {
                                    @Override
                                    public void onClick(QMUIDialog dialog, int index) {
                                        dialog.dismiss();
                                    }
                                })
                                .addAction("确定", new QMUIDialogAction.ActionListener() {
                                    @Override
                                    public void onClick(QMUIDialog dialog, int index) {
                                        //撤销
                                         cancel(false);
                                        // The dialog is dismissed right after cancel(false) is
                                        // called, without waiting for the request's result.
                                        dialog.dismiss();
                                    }
                                })
                                .setCancelable(false)
                                .setCanceledOnTouchOutside(false)
                                .create(R.style.QMUI_Dialog).show();
                    }
                });
            }else{
                this.activityMerchantBecomeQuit.setVisibility(View.GONE);
            }

			//状态为60时显示成功标记
            if(mItem.status.equals("60")){
                // status "60" shows the success mark; these status checks are independent of
                // pay_btn, so a row can show both pay views at once.
                this.activityMerchantBecomeBussinessSuccess.setVisibility(View.VISIBLE);
            }else{
                this.activityMerchantBecomeBussinessSuccess.setVisibility(View.GONE);
            }

            //状态为30时显示支付按钮
            if(mItem.status.equals("30")){
                // status "30" shows a second pay button that behaves like the pay_btn one.
                this.activityMerchantBecomeBuy.setVisibility(View.VISIBLE);
                this.activityMerchantBecomeBuy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data", mItem);
                        // Same navigation as the pay_btn handler: MerchantBuyActivity receives
                        // this item under "data".
                        IntentTool.gotoActivity(mContext, MerchantBuyActivity.class,bundle,1,true);
                    }
                });
            }else{
                this.activityMerchantBecomeBuy.setVisibility(View.GONE);
            }
	    }

        /**
         * 撤销申请
         */
        private void cancel(final boolean isGoToShengqing){
            // Each tap builds a fresh request keyed by the id of the item currently bound to this
            // row.
            MerchanCancelApplyLogic logic = new MerchanCancelApplyLogic();
            logic.setParams(mItem.id);
            logic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
                @Override
                public void onSuccess() {
                    // mListener is called without a null check, so it must be set before any
                    // cancel can succeed.
                    mListener.onSuccess();
                    //跳转到申请界面
                    if(isGoToShengqing){
                        // Only the reapply path navigates; mContext must be an Activity here,
                        // because it is cast to finish the current screen.
                        IntentTool.gotoActivity(mContext, DistributorsRegisteredActivity.class,true);
                        ((Activity)mContext).finish();
                    }
                }

                @Override
                public void onFailed(String message, String code) {
                    // Failures toast the error message, not code, and leave the row unchanged.
                    MessageShowMgr.showToastMessage(message);
                }
            });
            // Starts the request with a wait dialog shown on mContext; the outcome comes back
            // through the listener above.
            logic.executeShowWaitDialog(mContext);
        }
    }

	// 回调接口
	public interface MerchantBecomeAdapterListener{ void onSuccess();}

	/**
	 * 设置回调接口
	 */
	public void setMerchantBecomeAdapterListener(MerchantBecomeAdapterListener listener){
		// Receives onSuccess after every successful cancel or reapply.
		this.mListener = listener;
	}

}
