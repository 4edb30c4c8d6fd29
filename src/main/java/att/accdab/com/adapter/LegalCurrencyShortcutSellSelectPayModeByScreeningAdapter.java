/*
 * Shows payment modes as a single-choice list with a check box per row, with the first row chosen
 * by default. The list of flags in mIsChecks records the choice. Tapping a row or its check box
 * goes to changeCheck, which leaves exactly one flag set and redraws, and initValues copies each
 * position's flag into its check box. Callers read the choice through getCheckItem.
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
import att.accdab.com.attexlogic.presenter.DataTransforByLegalCurrencyShortcutSell;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

public class LegalCurrencyShortcutSellSelectPayModeByScreeningAdapter extends BaseAdapter {



    private Context mContext;
    private List<DataTransforByLegalCurrencyShortcutSell.DataTransforByLegalCurrencyShortcutSellEntity>   mResultList;


    /**
     * One flag per entry of mResultList, filled once in the constructor; initValues and
     * changeCheck index it by row position, so both lists must keep the same length.
     */
    private List<Boolean> mIsChecks  = new ArrayList<>();

    public LegalCurrencyShortcutSellSelectPayModeByScreeningAdapter(Context context, List<DataTransforByLegalCurrencyShortcutSell.DataTransforByLegalCurrencyShortcutSellEntity> resultList ) {
        mContext      = context;
        mResultList   = resultList;

        initChecks();

    }


    /**
     * Example: three entries give true, false, false; an empty list leaves no flags.
     */
    private void initChecks() {
        for (int i = 0; i < mResultList.size(); i++) {
            if(i == 0){
                mIsChecks.add(true);
            }else{
                mIsChecks.add(false);
            }
        }
    }


    //获取当前选中的数据
    public DataTransforByLegalCurrencyShortcutSell.DataTransforByLegalCurrencyShortcutSellEntity getCheckItem() {

        // Returns the entry at the first true flag. If no flag is true it falls back to entry 0,
        // which throws IndexOutOfBoundsException on an empty list.
        for (int i = 0; i <mIsChecks.size() ; i++) {

            if(mIsChecks.get(i)){
                return mResultList.get(i) ;
            }

        }

        return mResultList.get(0) ;
    }


    public void addData() {
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return mResultList.size();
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
        if (convertView == null) {
            HoldView holder = new HoldView();
            View child = holder.initView();
            child.setTag(holder);
            convertView = child;
        }

        HoldView holder = (HoldView) convertView.getTag();
        holder.initValues(mResultList.get(position),position);

        return convertView;
    }


    protected class HoldView {

        private View mView;

        @BindView(R.id.image)
        ImageView image;

        @BindView(R.id.txt_name)
        TextView  txt_name;
        @BindView(R.id.check)
        CheckBox check;

        DataTransforByLegalCurrencyShortcutSell.DataTransforByLegalCurrencyShortcutSellEntity mItem;

        public View initView() {

            mView = LayoutInflater.from(mContext).inflate(R.layout.fragment_legal_currency_shortcut_sell_context_select_paymode_dialog_adapter, null);
            ButterKnife.bind(this, mView);

            return mView;
        }


        public void initValues(final DataTransforByLegalCurrencyShortcutSell.DataTransforByLegalCurrencyShortcutSellEntity item,int position) {
            mItem = item;

            txt_name.setText(mItem.mUserPayMode.value);

            check.setChecked(mIsChecks.get(position));
            // The tag tells changeCheck which flag to set, and it is rewritten on every rebind of
            // a recycled row.
            check.setTag(position);

            mView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A row tap arrives with the row root, so the check box is found inside it and
                    // both taps share one path.
                    CheckBox c = (CheckBox)view.findViewById(R.id.check);
                    changeCheck(c);

                }
            });

            check.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    changeCheck((CheckBox)view);
                }
            });

            if(mItem.mUserPayMode.type.equals("wx_pay")){
                image.setImageResource(R.mipmap.common_wx);
            }
            if(mItem.mUserPayMode.type.equals("alipay")){
                image.setImageResource(R.mipmap.common_zfb);
            }
            if(mItem.mUserPayMode.type.equals("bank_card")){
                image.setImageResource(R.mipmap.common_bank);
            }


        }

        //单选：清除全部选中，只选中当前项
        private void changeCheck(CheckBox c) {


            // Clearing every flag first keeps a single choice. Example: flags true, false, false
            // and a tap on row 2 give false, false, true.
            for (int i = 0; i < mIsChecks.size(); i++) {
                mIsChecks.set(i, false);
            }

            // The index comes from this holder's own check box tag. The redraw then resets every
            // check box from the flags, so tapping an already chosen box, which toggles it off on
            // screen, shows it checked again.
            int position  = (int)check.getTag();
            mIsChecks.set(position, true);
            notifyDataSetChanged();


        }
    }
}
