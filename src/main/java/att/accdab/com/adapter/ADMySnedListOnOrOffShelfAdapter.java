/*
 * Shows the user's own ads as list rows, one per ListBean, with order id, time, remaining amount,
 * price, queue text, accepted payment methods and a receive checkbox. getView reuses rows through
 * a HoldView kept in the row's tag, and HoldView.initValues rebinds every view and click listener
 * for the item at that position. The shelf button and checkbox clicks send a status change through
 * LegalCurrencyADChangeStatusPresenter. On success the adapter's listener is asked to reload; on
 * failure the checkbox is reset from the item and the server message is shown.
 */
package att.accdab.com.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import att.accdab.com.R;
import att.accdab.com.attexlogic.IBaseCommonView;
import att.accdab.com.attexlogic.base.BaseMyServiceEntity;
import att.accdab.com.attexlogic.moudel.entity.LegalCurrencyADMyListEntity;
import att.accdab.com.attexlogic.presenter.LegalCurrencyADChangeStatusPresenter;
import att.accdab.com.legalcurrency.ADEditActivity;
import att.accdab.com.legalcurrency.ADInfoActivty;
import att.accdab.com.util.IntentTool;
import att.accdab.com.util.MessageShowMgr;
import att.accdab.com.util.StringTool;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class ADMySnedListOnOrOffShelfAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * "on"是上架的,"off"是下架的
     */
    private String mShelfOrOff;
    /**
     * "sell"是卖的,"buy"是买的,设置颜色
     */
    private String mSellOrBuy;
    private ADMySnedListOnOrOffShelfAdapterListener mListener;
    /**
     * Held by reference, not copied, so addData appends to the caller's own list as well.
     */
    private List<LegalCurrencyADMyListEntity.DataBean.ListBean> mItems;

    public ADMySnedListOnOrOffShelfAdapter(Context context, List<LegalCurrencyADMyListEntity.DataBean.ListBean> items,
                                           String sellOrBuy, String shelfOrOff) {
        this.mContext = context;
        this.mItems = items;
        this.mSellOrBuy = sellOrBuy;
        this.mShelfOrOff = shelfOrOff;
    }


    /**
     * The list passed to the constructor must accept addAll; notifyDataSetChanged then makes the
     * list view call getCount and getView again, so the new rows appear.
     */
    public void addData(List<LegalCurrencyADMyListEntity.DataBean.ListBean> items) {
        mItems.addAll(items);
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return mItems.size();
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
        // Only a new row is inflated and bound; a recycled convertView already carries its
        // HoldView in the tag, so reuse costs only the initValues call below.
        if (convertView == null) {
            HoldView holdView = new HoldView();
            convertView = holdView.initView();
            convertView.setTag(holdView);
        }

        HoldView holdView = (HoldView) convertView.getTag();

        // A recycled row may still show another item's state, so initValues sets every text,
        // colour, visibility and listener again rather than relying on what is there.
        holdView.initValues(mItems.get(position));
        return convertView;
    }

    public void setADMySnedListOnOrOffShelfAdapterListener(ADMySnedListOnOrOffShelfAdapterListener
                                                                   listener) {
        this.mListener = listener;
    }

    /**
     * Called only after a status change succeeds, so the owner can fetch the list again; the
     * adapter does not change the item itself.
     */
    public interface ADMySnedListOnOrOffShelfAdapterListener {
        void updateData();
    }

    protected class HoldView {
        @BindView(R.id.go_info)
        TextView goInfo;
        @BindView(R.id.order_number)
        TextView orderNumber;
        @BindView(R.id.time_txt)
        TextView timeTxt;
        @BindView(R.id.amount)
        TextView amount;
        @BindView(R.id.amount_type)
        TextView amountType;
        @BindView(R.id.price)
        TextView price;
        @BindView(R.id.price_type)
        TextView priceType;
        @BindView(R.id.wx)
        LinearLayout wx;
        @BindView(R.id.zfb)
        LinearLayout zfb;
        @BindView(R.id.bank)
        LinearLayout bank;
        @BindView(R.id.off_ad)
        TextView offAd;
        @BindView(R.id.on_ad)
        TextView onAd;
        @BindView(R.id.edit_ad)
        TextView editAd;
        @BindView(R.id.is_receive)
        CheckBox isReceive;
        @BindView(R.id.txt_cancel_status)
        TextView txtCancelStatus;
        @BindView(R.id.txt_sort)
        TextView txtSort;
        private View mView;
        /**
         * Item last bound to this row; the click listeners read this field when clicked, so on a
         * recycled row they act on the current item, not the one bound first.
         */
        LegalCurrencyADMyListEntity.DataBean.ListBean mItem;

        public View initView() {
            mView = LayoutInflater.from(mContext).inflate(R.layout
                    .fragment_admy_sned_list_on_or_off_shelf_frgamnet_item, null);
            ButterKnife.bind(this, mView);

            return mView;
        }

        public void initValues(final LegalCurrencyADMyListEntity.DataBean.ListBean item) {
            mItem = item;

            // The label comes from a string resource and the id is appended directly, e.g. label
            // plus "123".
            orderNumber.setText(StringTool.getResString(R.string.订单号) + mItem.id);
            timeTxt.setText(StringTool.getResString(R.string.时间) + mItem.create_time);
            amount.setText(mItem.left_amount);
            amountType.setText(mItem.asset);
            // TextUtils.isEmpty is true for both null and "", so either value hides the queue text
            // instead of showing an empty line.
            if (TextUtils.isEmpty(mItem.queue_position_desc)) {
                txtSort.setVisibility(View.GONE);
            } else {
                txtSort.setText(mItem.queue_position_desc);
                txtSort.setVisibility(View.VISIBLE);
            }
            price.setText(mItem.price);
            priceType.setText(mItem.fb);

            // is_stop must not be null here; "on" checks the box and any other value clears it.
            if (mItem.is_stop.equals("on")) {
                isReceive.setChecked(true);
            } else {
                isReceive.setChecked(false);
            }

            // Any mode other than exactly "buy", including "sell", gets the red text colours and
            // red button backgrounds.
            if (mSellOrBuy.equals("buy")) {
                amount.setTextColor(mContext.getResources().getColor(R.color.green));
                price.setTextColor(mContext.getResources().getColor(R.color.green));
                txtSort.setTextColor(mContext.getResources().getColor(R.color.green));
                onAd.setBackgroundResource(R.drawable.yuanjiao_green);
                offAd.setBackgroundResource(R.drawable.yuanjiao_green);
            } else {
                amount.setTextColor(mContext.getResources().getColor(R.color.red_d54a62));
                price.setTextColor(mContext.getResources().getColor(R.color.red_d54a62));
                txtSort.setTextColor(mContext.getResources().getColor(R.color.red_d54a62));
                onAd.setBackgroundResource(R.drawable.yuanjiao_red2);
                offAd.setBackgroundResource(R.drawable.yuanjiao_red2);
            }

            // All three payment icons are hidden first and then shown only for matching types, so
            // a recycled row never keeps an icon from an earlier item. pay_type must not be null,
            // unknown types show nothing, and a repeated type only sets the same icon visible
            // again.
            wx.setVisibility(View.GONE);
            zfb.setVisibility(View.GONE);
            bank.setVisibility(View.GONE);
            for (int i = 0; i < mItem.pay_type.size(); i++) {
                if (mItem.pay_type.get(i).type.equals("wx_pay")) {
                    wx.setVisibility(View.VISIBLE);
                }
                if (mItem.pay_type.get(i).type.equals("alipay")) {
                    zfb.setVisibility(View.VISIBLE);
                }
                if (mItem.pay_type.get(i).type.equals("bank_card")) {
                    bank.setVisibility(View.VISIBLE);
                }
            }

            // In "on" mode only the off button is shown; in any other mode both shelf buttons are
            // hidden and the cancel-status text is shown instead.
            if (mShelfOrOff.equals("on")) {
                offAd.setVisibility(View.VISIBLE);
                onAd.setVisibility(View.GONE);
                txtCancelStatus.setVisibility(View.GONE);
            } else {
                offAd.setVisibility(View.GONE);
                onAd.setVisibility(View.GONE);
                txtCancelStatus.setVisibility(View.VISIBLE);
            }

            // The presenter receives only the ad id and the string "is_online".
            offAd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    receiveOronline("is_online");

                }
            });

            onAd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    receiveOronline("is_online");

                }
            });

            // The CheckBox has already toggled itself when this runs. If the request fails,
            // onFailed sets it back from is_stop. If it succeeds, mItem is not updated here, and
            // the new state depends on the reload through updateData.
            isReceive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    receiveOronline("is_receive");
                }
            });

            editAd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //编辑广告
                    Bundle bundle = new Bundle();
                    // Only the id goes to the edit screen under the key "id".
                    bundle.putString("id", mItem.id);
                    IntentTool.gotoActivity(mContext, ADEditActivity.class, bundle, true);
                }
            });

            goInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    // The whole item goes to the detail screen under "data", which requires
                    // ListBean to be Serializable.
                    bundle.putSerializable("data", mItem);
                    IntentTool.gotoActivity(mContext, ADInfoActivty.class, bundle, true);
                }
            });
        }

        /**
         * Creates a new presenter for each click and sends the item id with type "is_online" or
         * "is_receive". The result comes back through the anonymous view below, which shares this
         * holder's mItem and isReceive.
         */
        private void receiveOronline(final String type) {
            LegalCurrencyADChangeStatusPresenter personInfoPresenter = new
                    LegalCurrencyADChangeStatusPresenter();
            personInfoPresenter.setViewAndContext(new IBaseCommonView<BaseMyServiceEntity>() {
                @Override
                public void onSuccess(BaseMyServiceEntity items) {
                    // With no listener set, a successful change has no visible effect on the list.
                    if (mListener != null)
                        mListener.updateData();
                }

                @Override
                public void onFailed(String message, String status) {
                    // Only the checkbox needs rolling back, because the shelf buttons change no
                    // local state before the request.
                    if (type.equals("is_receive")) {
                        isReceive.setChecked(mItem.is_stop.equals("on"));
                    }
                    MessageShowMgr.showToastMessage(message);
                }
            }, mContext);
            personInfoPresenter.getData(mItem.id, type);
        }

    }

}
