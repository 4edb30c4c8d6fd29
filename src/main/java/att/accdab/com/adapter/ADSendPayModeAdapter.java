/*
 * Lists the payment methods in a PaymentTypePayModeEntity as checkable rows and tracks which ones
 * are selected. mCheckList holds one Boolean per entry of mItems.data at the same index. It is
 * seeded in the constructor from the ids in advPaytype and then changed by each checkbox click.
 * getPayModeIDs and getPayModeIDsStr read the selection back as a list of ids or as a JSON array
 * string.
 */
package att.accdab.com.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import att.accdab.com.R;
import att.accdab.com.attexlogic.moudel.entity.PaymentTypePayModeEntity;
import att.accdab.com.util.StringTool;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class ADSendPayModeAdapter extends BaseAdapter {
    /**
     * Parallel to mItems.data by index; initChecks fills it only from the constructor, so it has
     * exactly one entry per payment method present at that time.
     */
    List<Boolean> mCheckList;
    /**
     * Starts as the ids passed in; after each checkbox click it is replaced with a fresh list of
     * the ids selected at that moment, in data order.
     */
    public List<String> mAdvPaytype;
    PaymentTypePayModeEntity mItems;
    private Context mContext;
    private AllotmentListAdapterListener mListener;


    public ADSendPayModeAdapter(Context context, PaymentTypePayModeEntity mData, List<String> advPaytype) {
        this.mContext = context;
        this.mItems = mData;
        this.mAdvPaytype = advPaytype;
        initChecks();
    }

    /**
     * Returns "" when nothing is selected; otherwise it returns the Gson JSON array of the ids,
     * e.g. the selected ids "3" and "7" give ["3","7"].
     */
    public String getPayModeIDsStr() {

        List<String> ids = new ArrayList<>();
        for (int i = 0; i < mCheckList.size(); i++) {
            if (mCheckList.get(i)) {
                ids.add(mItems.data.get(i).id);
            }
        }
        if (ids.size() == 0) return "";
        String payments = new Gson().toJson(ids);
        return payments;
    }

    public List<String> getPayModeIDs() {

        List<String> ids = new ArrayList<>();
        for (int i = 0; i < mCheckList.size(); i++) {
            if (mCheckList.get(i)) {
                ids.add(mItems.data.get(i).id);
            }
        }

        return ids;
    }

    /**
     * An entry is checked when its id appears anywhere in mAdvPaytype; the break stops at the
     * first match, so a repeated id still adds one entry. For example, data ids [1,2,3] with
     * advPaytype [3,1] give [true,false,true].
     */
    private void initChecks() {
        mCheckList = new ArrayList<>();
        boolean is = false;
        for (int i = 0; i < mItems.data.size(); i++) {
            is = false;
            for (int j = 0; j < mAdvPaytype.size(); j++) {
                if(mItems.data.get(i).id.equals(mAdvPaytype.get(j))){
                    mCheckList.add(true);
                    is = true;
                    break;
                }
            }
            if(!is){
                mCheckList.add(false);
            }

        }
    }

    public void addData() {
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mItems.data.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        if (convertView == null) {
            HoldView holdView = new HoldView();
            convertView = holdView.initView();
            convertView.setTag(holdView);
        }
        HoldView holdView = (HoldView) convertView.getTag();
        holdView.initValues(position);
        return convertView;
    }

    public void setAllotmentListAdapterListener(AllotmentListAdapterListener listener) {
        this.mListener = listener;
    }

    public interface AllotmentListAdapterListener {
        void onClickItem();
    }

    protected class HoldView {
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.txt)
        TextView txt;
        @BindView(R.id.phone)
        TextView phone;
        @BindView(R.id.checkbox)
        CheckBox checkbox;
        PaymentTypePayModeEntity.DataBean mItem;

        private View mView;

        public View initView() {
            mView = LayoutInflater.from(mContext).inflate(R.layout
                    .fragment_adsend_adapter, null);
            ButterKnife.bind(this, mView);

            return mView;
        }

        public void initValues(int position) {
            mItem = mItems.data.get(position);
            if (mItem.type.equals("wx_pay")) {
                img.setImageResource(R.mipmap.common_wx_big);
                txt.setText(StringTool.getResString(R.string.微信));
            }
            if (mItem.type.equals("alipay")) {
                img.setImageResource(R.mipmap.common_zfb_big);
                txt.setText(StringTool.getResString(R.string.支付宝));
            }
            if (mItem.type.equals("bank_card")) {
                img.setImageResource(R.mipmap.common_bank_big);
                txt.setText(StringTool.getResString(R.string.银行));
            }
            phone.setText(mItem.value);


            // The checkbox is set from mCheckList on every bind, so a recycled row shows this
            // position's saved state and not the previous item's.
            checkbox.setChecked(mCheckList.get(position));

            checkbox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CheckBox checkBox = (CheckBox) view;
                    boolean is = checkBox.isChecked();
                    // The position is captured when the row is bound, so the click stores the new
                    // state at that index. It then rebuilds mAdvPaytype from all the checks.
                    mCheckList.set(position, is);
                    mAdvPaytype = getPayModeIDs();
                }
            });


        }
    }
}
