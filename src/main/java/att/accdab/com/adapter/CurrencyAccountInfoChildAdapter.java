/*
 * Shows the column-control items of a currency account as list rows, each with a title, and turns
 * a tap on a row into navigation chosen by the item's template code and, for template "90", by
 * params.tpl_type. getView reuses rows through a HoldView kept in the row's tag;
 * HoldView.initValues writes the title and installs the click listener, which for some templates
 * also reads the account entity given to the constructor. Items whose is_open is not "1" only show
 * a toast when tapped.
 */
package att.accdab.com.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import att.accdab.com.R;
import att.accdab.com.dialog.URLOPDialog;
import att.accdab.com.legalcurrency.FrozenSummaryActivity;
import att.accdab.com.listener.CommonSuccessOrFailedListener;
import att.accdab.com.logic.GetCurrencyTradeTypeLogic;
import att.accdab.com.logic.entity.GetCurrencyAccountInfoEntity;
import att.accdab.com.logic.entity.GetCurrencyTradeTypeEntity;
import att.accdab.com.money.RechargeGoldCertificatesActivity;
import att.accdab.com.user.AssetsTransferActivity;
import att.accdab.com.user.DecActivity;
import att.accdab.com.user.ExchangeTransformActivity;
import att.accdab.com.user.MerchantBecomeActivity;
import att.accdab.com.user.MoneyBuyBusinessesActivity;
import att.accdab.com.user.OperationRecodeCommonActivity;
import att.accdab.com.user.SecuredTransactionsActivity;
import att.accdab.com.user.ThirdAccountPayActivity;
import att.accdab.com.user.UserFlistListActivity;
import att.accdab.com.util.IntentTool;
import att.accdab.com.util.MessageShowMgr;
import att.accdab.com.util.SystemIntentTool;
import att.accdab.com.util.URLConstant;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class CurrencyAccountInfoChildAdapter extends MyBaseAdapter {

    private Context mContext;
    /**
     * Held by reference, so a caller that changes this list must then call addData for the rows to
     * redraw.
     */
    private List<GetCurrencyAccountInfoEntity.GetCurrencyAccountInfoColumnControlItem> mItems;
    private CurrencyAccountInfoChildAdapterListener mListener;
    /**
     * Account-level entity whose name and type are passed on by templates "40" and "30".
     */
    private GetCurrencyAccountInfoEntity mGetCurrencyAccountInfoEntity;

    public CurrencyAccountInfoChildAdapter(Context context, List<GetCurrencyAccountInfoEntity.GetCurrencyAccountInfoColumnControlItem> items, GetCurrencyAccountInfoEntity getCurrencyAccountInfoEntity) {
        mContext = context;
        mItems = items;
        mGetCurrencyAccountInfoEntity = getCurrencyAccountInfoEntity;
    }

    /**
     * Takes no data: it only redraws from the list already held, so the caller must have changed
     * that list in place first.
     */
    public void addData() {
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {

        // A null list from the constructor makes this throw NullPointerException.
        return mItems.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A row is inflated only when the list offers no recycled view; otherwise the holder
        // stored in the tag is reused, so the tag must always hold a HoldView.
        if (convertView == null) {
            HoldView holdView = new HoldView();
            convertView = holdView.initView();
            convertView.setTag(holdView);
        }
        HoldView holdView = (HoldView) convertView.getTag();
        // Rebinding on every call is needed because a recycled row still carries the previous
        // item's title and click listener.
        holdView.initValues(mItems.get(position), position);
        return convertView;
    }

    public void setCurrencyAccountInfoChildAdapterListener(CurrencyAccountInfoChildAdapterListener listener) {
        mListener = listener;
    }

    public interface CurrencyAccountInfoChildAdapterListener {
        void onClickItem();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Holds one row's views, filled by ButterKnife from the inflated layout, plus the item the row
     * currently shows.
     */
    protected class HoldView {
        private View mView;

        @BindView(R.id.activity_currency_account_info_adapter_child_txt)
        TextView activityCurrencyAccountInfoAdapterChildTxt;
        @BindView(R.id.activity_currency_account_info_adapter_child_bg)
        RelativeLayout activityCurrencyAccountInfoAdapterChildBg;

        private GetCurrencyAccountInfoEntity.GetCurrencyAccountInfoColumnControlItem mItem;

        public View initView() {
            // Inflated with no parent, so the root's layout attributes are not resolved against
            // the list at this point.
            mView = LayoutInflater.from(mContext).inflate(R.layout.activity_currency_account_info_adapter_child, null);
            // Must run before initValues, which writes into the fields this call fills.
            ButterKnife.bind(this, mView);
            return mView;
        }

        public void initValues(GetCurrencyAccountInfoEntity.GetCurrencyAccountInfoColumnControlItem item, int position) {
            mItem = item;
            activityCurrencyAccountInfoAdapterChildTxt.setText(mItem.title);

            // Any value other than "1", such as "0", installs a listener that only shows a toast,
            // and the return skips the navigation listener below; a null is_open throws
            // NullPointerException.
            if (!mItem.is_open.equals("1")) {
                mView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MessageShowMgr.showToastMessage("此功能暂不开放");
                    }
                });
                return;
            }

            // The listener reads mItem when tapped, not when installed, so it acts on whichever
            // item this holder bound last.
            mView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();

                    // Template codes are compared as strings; for "90" the sub-type tpl_type picks
                    // the screen, and any tpl_type not matched below falls to the
                    // MerchantBecomeActivity branch with isShowDialog set to "1".
                    if (mItem.template.equals("90")) {
                        if (mItem.params.tpl_type.equals("PR_BUY_STORE_QUA")) {
                            bundle.putString("pay_type", mItem.params.pay_type);
                            IntentTool.gotoActivity(mContext, MoneyBuyBusinessesActivity.class, bundle, true);
                        } else if (mItem.params.tpl_type.equals("FROZEN_DETAIL")) {
                            IntentTool.gotoActivity(mContext, UserFlistListActivity.class, true);
                        } else if (mItem.params.tpl_type.equals("FROZEN_SUMMARY")) {
                            bundle.putString("title", mItem.title);
                            IntentTool.gotoActivity(mContext, FrozenSummaryActivity.class, bundle, true);
                        }else if (mItem.params.tpl_type.equals("YJS_GC")) {
                            bundle.putString("type",mItem.params.type);
                            IntentTool.gotoActivity(mContext, RechargeGoldCertificatesActivity.class, bundle, true);
                        } else if (mItem.params.tpl_type.equals("THIRD_ACCOUNT")) {
                            // A null or empty account_tag stops here with a toast, so
                            // ThirdAccountPayActivity is only opened with a non-empty account_tag.
                            if (TextUtils.isEmpty(mItem.params.account_tag)) {
                                MessageShowMgr.showToastMessage("您的版本暂不支持");
                                return;
                            }
                            bundle.putString("column_id", mItem.id);
                            bundle.putString("account_tag", mItem.params.account_tag);
                            IntentTool.gotoActivity(mContext, ThirdAccountPayActivity.class, bundle, true);
                        }

                        else {
                            bundle.putString("isShowDialog","1");
                            IntentTool.gotoActivity(mContext, MerchantBecomeActivity.class, bundle,true);
                        }
                    } else if (mItem.template.equals("62")) {
                        bundle.putString("title", mItem.title);
                        bundle.putString("id", mItem.id);
                        IntentTool.gotoActivity(mContext, DecActivity.class, bundle);
                    } else if (mItem.template.equals("61")) {
                        // Casting mContext to Activity means this branch needs the adapter built
                        // with an Activity context; any other Context throws ClassCastException.
                        URLOPDialog dialog = new URLOPDialog();
                        dialog.setParams(mItem.params.msg);
                        dialog.show(((Activity)mContext).getFragmentManager(), "URLOPDialog");
                    } else if (mItem.template.equals("60")) {
                        // A null or empty href is rejected before combinationURL3, whose callback
                        // hands back the string that gotoInternet then opens.
                        if (TextUtils.isEmpty(mItem.params.href)) {
                            MessageShowMgr.showToastMessage("跳转地址为空");
                            return;
                        }
                        URLConstant.combinationURL3(mContext, mItem.params.href, new URLConstant.GetTokenFlagListener() {
                            @Override
                            public void getTokenFlagSuccess(String tokenFlag) {
                                SystemIntentTool.gotoInternet(tokenFlag, mContext);
                            }
                        });
                    } else if (mItem.template.equals("50")) {
                        // template 50 has no click action
                    } else if (mItem.template.equals("40")) {
                        bundle.putString("moneyname", mGetCurrencyAccountInfoEntity.name);
                        bundle.putString("moneyType", mGetCurrencyAccountInfoEntity.type);
                        IntentTool.gotoActivity(mContext, OperationRecodeCommonActivity.class, bundle);
                    } else if (mItem.template.equals("30")) {
                        // Template "30" first requests trade-type data for the account type; only
                        // on success does it open SecuredTransactionsActivity, and on failure the
                        // server message is shown as a toast.
                        GetCurrencyTradeTypeLogic getCurrencyTradeTypeLogic = new GetCurrencyTradeTypeLogic();
                        getCurrencyTradeTypeLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
                            @Override
                            public void onSuccess() {
                                // The logic object is read from the enclosing scope inside the
                                // callback, so it must stay effectively final; its result field is
                                // read only after onSuccess fires.
                                GetCurrencyTradeTypeEntity mGetCurrencyTradeTypeEntity = getCurrencyTradeTypeLogic.mGetCurrencyTradeTypeEntity;

                                // A fresh Bundle shadows the outer one here, combining account
                                // name and type, the item's trade_type and id, and no_pn_vc from
                                // the response.
                                Bundle bundle = new Bundle();
                                bundle.putString("name", mGetCurrencyAccountInfoEntity.name);
                                bundle.putString("type", mGetCurrencyAccountInfoEntity.type);

                                bundle.putString("trade_type", mItem.params.trade_type);

                                bundle.putString("id", mItem.id);

                                bundle.putString("no_pn_vc", mGetCurrencyTradeTypeEntity.no_pn_vc);

                                IntentTool.gotoActivity(mContext, SecuredTransactionsActivity.class, bundle);
                            }

                            @Override
                            public void onFailed(String msg, String msgCode) {
                                MessageShowMgr.showToastMessage(msg);
                            }
                        });
                        // The listener and params are set before executeShowWaitDialog starts the
                        // request, so the result cannot arrive unhandled.
                        getCurrencyTradeTypeLogic.setParams(mGetCurrencyAccountInfoEntity.type);
                        getCurrencyTradeTypeLogic.executeShowWaitDialog(mContext);

                    } else if (mItem.template.equals("20")) {
                        IntentTool.gotoActivity(mContext, AssetsTransferActivity.class, true);
                    } else if (mItem.template.equals("10")) {
                        ExchangeTransformActivity.ExchangeTransformParams exchangeTransformParams = new ExchangeTransformActivity.ExchangeTransformParams();
                        exchangeTransformParams.column_id = mItem.id;
                        bundle.putSerializable("params", exchangeTransformParams);

                        // Forwards the isUserInfoGotoThis flag from the hosting Activity's intent,
                        // false when absent; like template "61", this needs mContext to be an
                        // Activity.
                        bundle.putBoolean("isUserInfoGotoThis", ((Activity) mContext).getIntent().getBooleanExtra("isUserInfoGotoThis", false));
                        IntentTool.gotoActivity(mContext, ExchangeTransformActivity.class, bundle);
                    } else {
                        // A template outside 90, 62, 61, 60, 50, 40, 30, 20 and 10 shows a toast
                        // instead of navigating.
                        MessageShowMgr.showToastMessage("功能暂未开放");
                    }
                }
            });
        }
    }
}
