/*
 * Shows one list row per BottomTitle entry: a coloured background, a title, a number, an optional
 * second line with price and value, and an action button. getView creates a HoldView only when no
 * recycled view is offered, keeps it as the view's tag, and rebinds the row's data on every call.
 * Tapping the action button branches on the op type. Type 1 opens a selection dialog whose choices
 * lead either to the secured-transaction screen, after a trade-type request, or to the exchange
 * screen. Type 2 opens account info, type 3 opens a link, and any other type shows a "not yet
 * opened" dialog.
 */
package att.accdab.com.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import att.accdab.com.R;
import att.accdab.com.dialog.SelectListDialog;
import att.accdab.com.listener.CommonSuccessOrFailedListener;
import att.accdab.com.logic.GetCurrencyTradeTypeLogic;
import att.accdab.com.logic.entity.GetCurrencyTradeTypeEntity;
import att.accdab.com.logic.entity.UserInfoEntity;
import att.accdab.com.user.CurrencyAccountInfoActivity;
import att.accdab.com.user.ExchangeTransformActivity;
import att.accdab.com.user.SecuredTransactionsActivity;
import att.accdab.com.util.IntentTool;
import att.accdab.com.util.MessageShowMgr;
import att.accdab.com.util.NumberTool;
import att.accdab.com.util.SystemIntentTool;
import att.accdab.com.util.TextStyleTool;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import java.util.List;

public class UserInfoBottomChildAdapter extends BaseAdapter {

    private Context mContext;

    /**
     * The list is kept by reference: getCount and getView read it directly, so changes the caller
     * makes to it show up after addData.
     */
    private List<UserInfoEntity.BottomTitle> mBottomTitles;

    private UserInfoBottomChildAdapterListener mListener;

    public UserInfoBottomChildAdapter(Context mContext, List<UserInfoEntity.BottomTitle> mBottomTitles) {
        this.mContext = mContext;
        this.mBottomTitles = mBottomTitles;
    }

    /**
     * addData only asks the list view to redraw, so the caller must change the list passed to the
     * constructor before calling it.
     */
    public void addData() {
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mBottomTitles.size();
    }

    @Override
    public Object getItem(int position) {
        // getView reads rows straight from mBottomTitles by position, so nothing in this class
        // depends on getItem or getItemId.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Views are inflated and bound only when the list view has none to recycle; a recycled
        // view already carries its HoldView as its tag.
        if (convertView == null) {
            HoldView mHoldView = new HoldView();
            convertView = mHoldView.initView();
            convertView.setTag(mHoldView);
        }
        HoldView mHoldView = (HoldView) convertView.getTag();
        // Binding runs on every call, because a recycled view still shows the values of whatever
        // row it held before.
        mHoldView.initValues(mBottomTitles.get(position));
        return convertView;
    }

    public void setAllotmentListAdapterListener(UserInfoBottomChildAdapterListener mListener) {
        this.mListener = mListener;
    }

    protected class HoldView {

        @BindView(R.id.activity_user_info_bottom_child_adapter_item1)
        TextView activityUserInfoBottomChildAdapterItem1;
        @BindView(R.id.activity_user_info_bottom_child_adapter_item2_price)
        TextView activityUserInfoBottomChildAdapterItem2Price;
        @BindView(R.id.activity_user_info_bottom_child_adapter_item2)
        TextView activityUserInfoBottomChildAdapterItem2;
        @BindView(R.id.activity_user_info_bottom_child_adapter_item1_price)
        TextView activityUserInfoBottomChildAdapterItem1Price;
        @BindView(R.id.activity_user_info_bottom_child_adapter_op)
        TextView activityUserInfoBottomChildAdapterOp;

        @BindView(R.id.activity_user_info_bottom_child_adapter_bg)
        RelativeLayout activityUserInfoBottomChildAdapterBg;

        private View mView;


        /**
         * The row currently bound; the click handlers read it when the tap happens, so after
         * recycling they act on the new row.
         */
        private UserInfoEntity.BottomTitle mItem;

        public View initView() {
            mView = LayoutInflater.from(mContext).inflate(R.layout.activity_user_info_bottom_child_adapter, null);
            ButterKnife.bind(this, mView);

            return mView;
        }

        public void initValues(UserInfoEntity.BottomTitle mItem) {
            this.mItem = mItem;
            // Color.parseColor throws IllegalArgumentException for a string it cannot read, such
            // as a colour without the leading '#'.
            activityUserInfoBottomChildAdapterBg.setBackgroundColor(Color.parseColor(this.mItem.background));
            activityUserInfoBottomChildAdapterItem1.setText(this.mItem.title);
            activityUserInfoBottomChildAdapterItem1.setTextColor(Color.parseColor(this.mItem.title_color));

            activityUserInfoBottomChildAdapterItem2.setText(NumberTool.parseNumberByFourByChangSize(this.mItem.num));
            activityUserInfoBottomChildAdapterItem2.setTextColor(Color.parseColor(this.mItem.num_color));
            // Only the exact string "1" gives a bold number; any other value resets the text to
            // normal, so a recycled bold view does not stay bold.
            if (this.mItem.num_weight.equals("1")) {
                activityUserInfoBottomChildAdapterItem2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                activityUserInfoBottomChildAdapterItem2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
            // Only the exact string "0" hides both second-line views; any other value shows them
            // and fills them. Both views are set in each branch, so visibility never carries over
            // from a recycled row.
            if (this.mItem.is_double_line.equals("0")) {
                activityUserInfoBottomChildAdapterItem1Price.setVisibility(View.GONE);
                activityUserInfoBottomChildAdapterItem2Price.setVisibility(View.GONE);
            } else {
                activityUserInfoBottomChildAdapterItem1Price.setVisibility(View.VISIBLE);
                activityUserInfoBottomChildAdapterItem2Price.setVisibility(View.VISIBLE);
                // The price goes through Double.valueOf and string concatenation before
                // formatting, so a value of 12 reaches parseNumberByTow as "12.0".
                activityUserInfoBottomChildAdapterItem1Price.setText(TextStyleTool.changTVsize(NumberTool.parseNumberByTow("" + Double.valueOf(mItem.price))));
                activityUserInfoBottomChildAdapterItem1Price.setTextColor(Color.parseColor(this.mItem.price_color));
                if (this.mItem.price_weight.equals("1")) {
                    activityUserInfoBottomChildAdapterItem1Price.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                } else {
                    activityUserInfoBottomChildAdapterItem1Price.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }

                activityUserInfoBottomChildAdapterItem2Price.setText(NumberTool.parseNumberByFourByChangSize(this.mItem.value));
                activityUserInfoBottomChildAdapterItem2Price.setTextColor(Color.parseColor(this.mItem.value_color));
                if (this.mItem.value_weight.equals("1")) {
                    activityUserInfoBottomChildAdapterItem2Price.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                } else {
                    activityUserInfoBottomChildAdapterItem2Price.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }

            }

            // The listener is set again on every bind and replaces the earlier one, so the button
            // always acts on the row bound last.
            bandClickOpListener();
        }


        /******
         * OP 1选择操作   2账户信息   3web跳转   其他提示未开通
         *******/
        private void bandClickOpListener() {
            activityUserInfoBottomChildAdapterOp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each type is compared as a string, and anything other than "1", "2" or "3"
                    // falls through to the not-opened dialog.
                    if (mItem.mBottomTitleOp.type.equals("1")) {
                        goOp1();
                    } else if (mItem.mBottomTitleOp.type.equals("2")) {
                        goOp2();
                    } else if (mItem.mBottomTitleOp.type.equals("3")) {
                        goOp3();
                    } else {
                        goOp4();
                    }
                }
            });
        }

        private void goOp1() {
            // An empty list of choices shows the not-opened dialog instead of an empty selection
            // dialog.
            if (mItem.mBottomTitleOp.mBottomTitleTypeOps.size() == 0) {
                goOp4();
            } else {
                showSelectPayTypeDialog("选择操作", new SelectListDialog.SelectListDialogAdapterListener() {
                    @Override
                    public void onClickItem(int position) {
                        // A choice whose ctype is "trade" goes to the secured-transaction flow;
                        // every other ctype opens the exchange screen, with the choice's id as
                        // column_id.
                        if (mItem.mBottomTitleOp.mBottomTitleTypeOps.get(position).ctype.equals("trade")) {
                            gotoSecuredTransaction(mItem.mBottomTitleOp.mBottomTitleTypeOps.get(position));
                        } else {
                            goToExchangeTransformActivity(mItem.mBottomTitleOp.mBottomTitleTypeOps.get(position).id);
                        }
                    }

                    @Override
                    public String getItemsID(int position) {
                        return null;
                    }

                    @Override
                    public String getItemsText(int position) {
                        // The dialog's item text and its count both come from the same op list, so
                        // a tapped position indexes back into that list in onClickItem.
                        return mItem.mBottomTitleOp.mBottomTitleTypeOps.get(position).name;
                    }

                    @Override
                    public int getItemsSize() {
                        return mItem.mBottomTitleOp.mBottomTitleTypeOps.size();
                    }
                });
            }
        }

        /*******
         * 查询该币种的交易类型后跳转到担保交易页面
         ****/
        private void gotoSecuredTransaction(final UserInfoEntity.BottomTitleTypeOp item) {
            // The listener reads the result from mLogic, so it must be registered before
            // executeShowWaitDialog starts the request.
            GetCurrencyTradeTypeLogic mLogic = new GetCurrencyTradeTypeLogic();
            mLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
                @Override
                public void onSuccess() {
                    GetCurrencyTradeTypeEntity mGetCurrencyTradeTypeEntity = mLogic.mGetCurrencyTradeTypeEntity;
                    Bundle mBundle = new Bundle();
                    mBundle.putString("name", item.name);
                    mBundle.putString("type", item.type);
                    // Both "trade_type" and "id" get the choice's id, while the request itself is
                    // made with the choice's type.
                    mBundle.putString("trade_type", item.id);
                    mBundle.putString("id", item.id);
                    mBundle.putString("no_pn_vc", mGetCurrencyTradeTypeEntity.no_pn_vc);
                    IntentTool.gotoActivity(mContext, SecuredTransactionsActivity.class, mBundle);
                }

                @Override
                public void onFailed(String message, String code) {
                    // On failure the server's message is shown as a toast and no screen opens.
                    MessageShowMgr.showToastMessage(message);
                }
            });
            mLogic.setParams(item.type);
            mLogic.executeShowWaitDialog(mContext);
        }

        private void goToExchangeTransformActivity(final String column_id) {
            Bundle mBundle = new Bundle();
            ExchangeTransformActivity.ExchangeTransformParams params = new ExchangeTransformActivity.ExchangeTransformParams();
            params.column_id = column_id;
            mBundle.putSerializable("params",params);
            // The screen receives the column id inside a Serializable params object under the key
            // "params", not as a plain string.
            IntentTool.gotoActivity(mContext,  ExchangeTransformActivity.class, mBundle);
        }



        private void showSelectPayTypeDialog(String title, SelectListDialog.SelectListDialogAdapterListener mListener) {
            // The cast means this adapter must be built with an Activity as its context, or
            // tapping a type-1 button throws ClassCastException.
            SelectListDialog mDialog = new SelectListDialog((Activity) mContext, mListener);
            mDialog.setTitle(title);
            mDialog.showPopuWindow();
        }

        private void goOp2() {
            // Only the page tag "OP_CENTER" leads anywhere; for any other tag a tap on a type-2
            // button does nothing.
            if (mItem.mBottomTitleOp.mBottomTitleTypeParamsOp.page_tag.equals("OP_CENTER")) {
                Bundle mBundle = new Bundle();
                mBundle.putString("type", mItem.mBottomTitleOp.mBottomTitleTypeParamsOp.params.type);
                IntentTool.gotoActivity(mContext, CurrencyAccountInfoActivity.class, mBundle, true);
            }

        }

        private void goOp3() {
            // The link comes unchanged from the row's op data.
            SystemIntentTool.gotoInternet(mItem.mBottomTitleOp.link, mContext);
        }

        private void goOp4() {
            // The dialog can be closed only with its single button, because back-press and
            // outside-touch cancelling are both turned off.
            new QMUIDialog.MessageDialogBuilder(mContext)
                    .setTitle("提示")
                    .setMessage("暂未开通")
                    .addAction("确定", new QMUIDialogAction.ActionListener() {
                        @Override
                        public void onClick(QMUIDialog dialog, int index) {
                            dialog.dismiss();
                        }
                    })
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .create(R.style.QMUI_Dialog).show();
        }


    }


    public interface UserInfoBottomChildAdapterListener {

        public void onClickItem();

    }


}
