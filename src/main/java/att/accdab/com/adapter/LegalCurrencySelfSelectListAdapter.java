/*
 * Supplies a list with rows built from LegalCurrencyADListEntity list entries, each showing a
 * nickname, remaining amount, per-order limits, price, pay-method icons and an action button.
 * getView inflates a row only when no recycled view is offered, stores a HoldView in the row's
 * tag, and rebinds that holder to the item at the position on every call. Pressing the button
 * needs a logged-in session. It then asks LegalCurrencyCheckCanBuyAdPresenter whether the order is
 * allowed and, on success, opens LegalCurrencySelfSelectBuyActivty with the item.
 */
package att.accdab.com.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import att.accdab.com.R;
import att.accdab.com.attexlogic.IBaseCommonView;
import att.accdab.com.attexlogic.base.BaseMyServiceEntity;
import att.accdab.com.attexlogic.moudel.entity.LegalCurrencyADListEntity;
import att.accdab.com.attexlogic.presenter.LegalCurrencyCheckCanBuyAdPresenter;
import att.accdab.com.legalcurrency.LegalCurrencySelfSelectBuyActivty;
import att.accdab.com.logic.util.UserSession;
import att.accdab.com.util.IntentTool;
import att.accdab.com.util.MessageShowMgr;
import att.accdab.com.util.StringTool;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class LegalCurrencySelfSelectListAdapter extends BaseAdapter {


    private Context mContext;
    /**
     * Held by reference, not copied, so addData appends to the caller's own list object.
     */
    private List<LegalCurrencyADListEntity.DataBean.ListBean> mList;


    public LegalCurrencySelfSelectListAdapter(Context context, List<LegalCurrencyADListEntity.DataBean.ListBean> list) {
        mContext = context;
        mList = list;
    }


    /**
     * Appends to the shared list, then notifies so the list asks getCount and getView again; a
     * null argument makes addAll throw NullPointerException.
     */
    public void addData(List<LegalCurrencyADListEntity.DataBean.ListBean> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return mList.size();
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
        // A recycled row already carries its HoldView in its tag, so inflation and ButterKnife
        // binding happen only for fresh rows, while the rebind below runs in both cases.
        if (convertView == null) {
            HoldView holder = new HoldView();
            View child = holder.initView();
            child.setTag(holder);
            convertView = child;
        }

        HoldView holder = (HoldView) convertView.getTag();
        holder.initValues(mList.get(position));

        return convertView;
    }


    protected class HoldView {

        private View mView;
        @BindView(R.id.ad_name)
        TextView adName;
        @BindView(R.id.number)
        TextView number;
        @BindView(R.id.limit_money)
        TextView limitMoney;
        @BindView(R.id.transaction_number)
        TextView transactionNumber;
        @BindView(R.id.price)
        TextView price;
        @BindView(R.id.price_type)
        TextView priceType;
        @BindView(R.id.op_btn)
        Button opBtn;
        @BindView(R.id.wx)
        ImageView wx;
        @BindView(R.id.zfb)
        ImageView zfb;
        @BindView(R.id.bank)
        ImageView bank;


        LegalCurrencyADListEntity.DataBean.ListBean mItem;

        public View initView() {

            mView = LayoutInflater.from(mContext).inflate(R.layout.fragment_legal_currency_self_select_list_item, null);
            ButterKnife.bind(this, mView);

            return mView;
        }


        public void initValues(final LegalCurrencyADListEntity.DataBean.ListBean item) {
            mItem = item;

            adName.setText(mItem.nick_name);
            // Example: left_amount 5 and asset ABC give the label, one space, then 5, two spaces
            // and ABC.
            number.setText(StringTool.getResString(R.string.剩余数量) +" "+ mItem.left_amount + "  " + mItem.asset);
            // Example: limit_min 1 and limit_max 10 show 1~10 between the two label strings.
            limitMoney.setText(StringTool.getResString(R.string.单次数量) +" "+ mItem.limit_min + "~" + mItem.limit_max + StringTool.getResString(R.string.个));
            priceType.setText(" " + mItem.fb+ " /" + mItem.asset)  ;
            price.setText(mItem.price);

            // Any value other than sell gets the second label, and a null sell_or_buy throws
            // NullPointerException here.
            if (mItem.sell_or_buy.equals("sell")) {
                opBtn.setText(StringTool.getResString(R.string.购买));
            } else {
                opBtn.setText(StringTool.getResString(R.string.出售));
            }


            // Each rebind replaces the listener, and the listener reads mItem at click time, so a
            // recycled row acts on the item it currently shows.
            opBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //1.检测是否登陆
                    boolean isLogin = UserSession.getUserSession().mIsLogin;
                    // Without a session no order check is made: checkIsLogin gets the context and
                    // this click ends.
                    if(!isLogin){
                        UserSession.getUserSession().checkIsLogin(mContext);
                        return;
                    }

                    checkIsCanBuyByNet();

                }
            });

            // All three icons are hidden first because a recycled row may still show icons from an
            // earlier item. Only pay types listed for this item turn theirs back on, and a null
            // pay_type leaves all three hidden.
            wx.setVisibility(View.GONE);
            zfb.setVisibility(View.GONE);
            bank.setVisibility(View.GONE);

            if(item.pay_type!=null){
                // Matching is exact and case-sensitive, so unknown values are ignored and
                // duplicates set the same icon visible again.
                for (int i = 0; i <item.pay_type.size() ; i++) {
                    if(item.pay_type.get(i).equals("wx_pay")){
                        wx.setVisibility(View.VISIBLE);
                    }


                    if(item.pay_type.get(i).equals("alipay")){
                        zfb.setVisibility(View.VISIBLE);
                    }

                    if(item.pay_type.get(i).equals("bank_card")){
                        bank.setVisibility(View.VISIBLE);
                    }

                }
            }




        }


        //校验是否能够进行下单
        private void checkIsCanBuyByNet() {

            String id = mItem.id;
            String num = mItem.left_amount;
            String price = mItem.price;
            String min = mItem.limit_min;
            String max = mItem.limit_max;

            LegalCurrencyCheckCanBuyAdPresenter p = new LegalCurrencyCheckCanBuyAdPresenter();
            p.setViewAndContext(new IBaseCommonView<BaseMyServiceEntity>() {
                @Override
                public void onSuccess(BaseMyServiceEntity data) {

                    Bundle bundle = new Bundle();
                    // putSerializable requires ListBean to implement Serializable, and the whole
                    // item travels under the key data, which the opened screen must read by that
                    // key.
                    bundle.putSerializable("data", mItem);
                    IntentTool.gotoActivity(mContext, LegalCurrencySelfSelectBuyActivty.class, bundle, true);

                }

                @Override
                public void onFailed(String message, String code) {
                    // On failure only the returned message is shown, and the row stays as it was.
                    MessageShowMgr.showToastMessage(message);
                }
            }, mContext);

            p.getData(id, num, price, min, max);

        }


    }


    private AllotmentListAdapterListener mListener;

    public interface AllotmentListAdapterListener {
        void onClickItem();
    }

    public void setAllotmentListAdapterListener(AllotmentListAdapterListener listener) {
        mListener = listener;
    }


}
