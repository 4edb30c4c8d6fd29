/*
 * Pages a list of payment choices in a ViewPager, keeps one of them selected, and shows a computed
 * amount for each. The constructor sizes a per-item checked list from the
 * AssetsTransferLayoutMode1List. setUserInfoNumber supplies the base number and the multiplier
 * strings used for the amounts. createViewItem builds each page, makes the initial selection once,
 * and colours the page from the checked list. A click moves the selection, reports it to the list
 * through onClickCheck and calls notifyDataSetChanged; because getItemPosition returns
 * POSITION_NONE, every page is then rebuilt.
 */
package att.accdab.com.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import att.accdab.com.R;
import att.accdab.com.logic.entity.GetAssetsTransferEntity;
import att.accdab.com.logic.util.UserSession;
import att.accdab.com.user.common.AssetsTransferLayoutMode1;
import att.accdab.com.util.NumberTool;

import java.util.ArrayList;
import java.util.List;

public class AssetsTransferLayoutMode2Adapter extends PagerAdapter {
    private Context mContext;
    /**
     * Index of the selected item in mIsChecks. It starts at 0, so the first selection change
     * clears item 0 even if nothing was selected yet.
     */
    private int mSelectItemPosition = 0;
    private AssetsTransferLayoutMode1.AssetsTransferLayoutMode1List mAssetsTransferLayoutMode1List;
    /**
     * One flag per item, filled once in the constructor, so valid indexes are fixed at the list
     * size at that time. At most one flag is true, because each selection change clears the old
     * index before setting the new one.
     */
    private List<Boolean> mIsChecks = new ArrayList<>();
    private AssetsTransferLayoutMode2Adapter.LoopViewpagerItemClick mOnClickListener;
    private GetAssetsTransferEntity mGetAssetsTransferEntity;

    /**
     * Base number multiplied by pay_mutil for each page's amount; it stays 0 until
     * setUserInfoNumber is called.
     */
    private double mUserInfoNumber = 0;
    private String pay_mutil;
    private String user_profit_rate;
    private String engine_pay_mutil;
    /**
     * Makes the automatic initial selection happen only once. clear() does not reset it, so no
     * item is auto-selected after a clear.
     */
    private boolean isFirst = true;
    private String mPnType = "";

    public AssetsTransferLayoutMode2Adapter(Context context,
                                            AssetsTransferLayoutMode1.AssetsTransferLayoutMode1List mAssetsTransferLayoutMode1List,
                                            AssetsTransferLayoutMode2Adapter.LoopViewpagerItemClick loopViewpagerItemClick,
                                            GetAssetsTransferEntity mGetAssetsTransferEntity) {
        this.mAssetsTransferLayoutMode1List = mAssetsTransferLayoutMode1List;
        this.mContext = context;
        this.mOnClickListener = loopViewpagerItemClick;
        this.mGetAssetsTransferEntity = mGetAssetsTransferEntity;
        initIsChecks();
    }

    public void setPnType(String pnType) {
        this.mPnType = pnType;
    }

    /**
     * The new values affect only pages built afterwards; existing pages keep their text until a
     * rebuild is triggered by notifyDataSetChanged or clear.
     */
    public void setUserInfoNumber(double userInfoNumber, String pay_mutil,
                                  String user_profit_rate, String engine_pay_mutil) {
        this.mUserInfoNumber = userInfoNumber;
        this.pay_mutil = pay_mutil;
        this.user_profit_rate = user_profit_rate;
        this.engine_pay_mutil = engine_pay_mutil;
    }


    /**
     * Unchecks every item and forces all pages to be rebuilt; mSelectItemPosition and isFirst are
     * left unchanged.
     */
    public void clear() {
        for (int i = 0; i < mIsChecks.size(); i++) {
            mIsChecks.set(i, false);
        }
        notifyDataSetChanged();
    }

    /**
     * Adds one false per item, so every index from 0 to getSize()-1 can be read and set.
     */
    private void initIsChecks() {
        for (int i = 0; i < mAssetsTransferLayoutMode1List.getSize(); i++) {
            if (i == 0) {
                mIsChecks.add(false);
            } else {
                mIsChecks.add(false);
            }
        }
    }


    /**
     * With two or more items this reports Integer.MAX_VALUE so the pager can scroll without end,
     * and instantiateItem maps positions back with modulo. With 0 or 1 items it returns the real
     * size and nothing wraps.
     */
    @Override
    public int getCount() {
        if (mAssetsTransferLayoutMode1List.getSize() >= 2) {
            return Integer.MAX_VALUE;
        } else {
            return mAssetsTransferLayoutMode1List.getSize();
        }
    }

    /**
     * For example, with 3 items pager position 7 builds item 7 % 3 = 1. Each call inflates a fresh
     * view, and that view is also the key compared in isViewFromObject.
     */
    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View view = createViewItem(position % mAssetsTransferLayoutMode1List.getSize());
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

    }


    /**
     * Builds one page for a real item index. The initial selection runs before the colouring step,
     * so a page that becomes selected here is drawn in selected colours on this same pass.
     */
    private View createViewItem(int position) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.activity_assets_transfer_mode2_item, null);
        view.setTag(position);
        TextView name = (TextView) view.findViewById(R.id.activity_assets_transfer_mode1_item_name);
        TextView price = (TextView) view.findViewById(R.id.activity_assets_transfer_mode1_item_price);
        CheckBox checkBox = (CheckBox) view.findViewById(R.id.activity_assets_transfer_mode1_item_check);
        name.setText(mAssetsTransferLayoutMode1List.getName(position));


        if (!TextUtils.isEmpty(user_profit_rate) && !TextUtils.isEmpty(pay_mutil)) {
            double payAmount = mUserInfoNumber * Double.valueOf(pay_mutil);
            double profitAmount = mUserInfoNumber * Double.valueOf(user_profit_rate) * Double.valueOf(engine_pay_mutil);
            double profitPerPrice = profitAmount / Double.valueOf(mAssetsTransferLayoutMode1List.getPrice(position));
        }

        // If the entity names a default pay type, the first page built whose type equals it
        // becomes selected, and if no type matches nothing is auto-selected. Otherwise item 0 is
        // selected the first time its page is built. Either way the choice is reported with
        // onClickCheck(position, true), while user clicks pass false.
        if (!TextUtils.isEmpty(mGetAssetsTransferEntity.default_pay_type)) {
            if (mAssetsTransferLayoutMode1List.getType(position)
                    .equals(mGetAssetsTransferEntity.default_pay_type) && isFirst
                    ) {
                isFirst = false;
                checkBox.setChecked(true);
                // Clears the old flag before moving the index, so only one flag stays true.
                mIsChecks.set(mSelectItemPosition, false);
                mSelectItemPosition = position;
                mIsChecks.set(mSelectItemPosition, true);
                mAssetsTransferLayoutMode1List.onClickCheck(position, true);
            }
        } else {
            if (isFirst && position == 0) {
                isFirst = false;
                checkBox.setChecked(true);
                mIsChecks.set(mSelectItemPosition, false);
                mSelectItemPosition = position;
                mIsChecks.set(mSelectItemPosition, true);
                mAssetsTransferLayoutMode1List.onClickCheck(position, true);
            }
        }

        // The shown amount is mUserInfoNumber × pay_mutil ÷ item price, formatted by
        // NumberTool.parseNumberByTow; for example 100 × 1.5 ÷ 3 = 50. If pay_mutil is empty, the
        // price text is left as inflated.
        if (mAssetsTransferLayoutMode1List.getIs_base(position).equals("1")) {
            if (!TextUtils.isEmpty(pay_mutil)) {
                price.setText(""
                        + NumberTool.parseNumberByTow(""
                        + ((mUserInfoNumber * Double.valueOf(pay_mutil)) / Double.valueOf(mAssetsTransferLayoutMode1List.getPrice(position)))));
            }

        } else {
            if (!TextUtils.isEmpty(pay_mutil)) {
                price.setText(""
                        + NumberTool.parseNumberByTow(""
                        + ((mUserInfoNumber * Double.valueOf(pay_mutil)) / Double.valueOf(mAssetsTransferLayoutMode1List.getPrice(position)))));
            }
        }


        // Colours the page from its flag: selected pages get the highlight background with white
        // text, and the others get the plain background with def_textcolor.
        if (mIsChecks.get(position)) {
            view.setBackgroundColor(Color.parseColor("#ff0000"));
            checkBox.setChecked(true);
            name.setTextColor(mContext.getResources().getColor(R.color.white));
            price.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            view.setBackgroundColor(Color.parseColor("#ffffff"));
            checkBox.setChecked(false);
            name.setTextColor(mContext.getResources().getColor(R.color.def_textcolor));
            price.setTextColor(mContext.getResources().getColor(R.color.def_textcolor));
        }

        // The page and its check box share the same kind of listener, so tapping either one
        // selects this item.
        view.setOnClickListener(new ViewClickListener(position));
        checkBox.setOnClickListener(new ViewClickListener(position));
        return view;
    }

    /**
     * Holds the real item index rather than the pager position, so a click on any wrapped copy of
     * a page selects the right item.
     */
    private class ViewClickListener implements View.OnClickListener {
        int position;

        public ViewClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            mIsChecks.set(mSelectItemPosition, false);
            mSelectItemPosition = position;
            mIsChecks.set(mSelectItemPosition, true);
            mAssetsTransferLayoutMode1List.onClickCheck(position, false);
            notifyDataSetChanged();
        }
    }


    /**
     * Scans every currency group, and within a group stops at the first entry whose value is PR,
     * ATT_PN or ATT_VC. PR and ATT_PN fill mPrice1 and ATT_VC fills mPrice2, so a match in a later
     * group replaces an earlier one. A non-empty mPrice1 wins; otherwise mPrice2 is halved, so "3"
     * gives "1.5". If neither is found, an empty string is returned.
     */
    private String getPnPrice() {
        String pnPrice = "";
        String mPrice1 = "";
        String mPrice2 = "";
        for (int mGetAssetsTransferCurrencysLocation = 0; mGetAssetsTransferCurrencysLocation < mGetAssetsTransferEntity.mGetAssetsTransferCurrencys.size(); mGetAssetsTransferCurrencysLocation++) {
            GetAssetsTransferEntity.GetAssetsTransferCurrency mGetAssetsTransferCurrency = mGetAssetsTransferEntity.mGetAssetsTransferCurrencys.get(mGetAssetsTransferCurrencysLocation);
            for (int j = 0; j < mGetAssetsTransferCurrency.mGetAssetsTransferCurrencyCurrencys.size(); j++) {
                GetAssetsTransferEntity.GetAssetsTransferCurrencyCurrency mGetAssetsTransferCurrencyCurrency = mGetAssetsTransferCurrency.mGetAssetsTransferCurrencyCurrencys.get(j);
                if (mGetAssetsTransferCurrencyCurrency.value.equals("PR")) {
                    mPrice1 = mGetAssetsTransferCurrency.mGetAssetsTransferCurrencyCurrencys.get(j).price;
                    break;
                } else if (mGetAssetsTransferCurrencyCurrency.value.equals("ATT_PN")) {
                    mPrice1 = mGetAssetsTransferCurrency.mGetAssetsTransferCurrencyCurrencys.get(j).price;
                    break;
                } else if (mGetAssetsTransferCurrencyCurrency.value.equals("ATT_VC")) {
                    mPrice2 = mGetAssetsTransferCurrency.mGetAssetsTransferCurrencyCurrencys.get(j).price;
                    break;
                }
            }
        }

        if (!TextUtils.isEmpty(mPrice1)) {
            pnPrice = mPrice1;
        } else if (!TextUtils.isEmpty(mPrice2)) {
            pnPrice = Double.valueOf(mPrice2) / 2 + "";
        }
        return pnPrice;
    }


    /**
     * Returns the price of the entry whose value equals currencyType, joined by "&" to the session
     * user's pr_give_type_str. The break ends only the current group, so a match in a later group
     * replaces an earlier one. Returns an empty string when nothing matches.
     */
    private String getPnInfo(String currencyType) {
        String pnPriceInfo = "";
        for (int mGetAssetsTransferCurrencysLocation = 0; mGetAssetsTransferCurrencysLocation < mGetAssetsTransferEntity.mGetAssetsTransferCurrencys.size(); mGetAssetsTransferCurrencysLocation++) {
            GetAssetsTransferEntity.GetAssetsTransferCurrency mGetAssetsTransferCurrency = mGetAssetsTransferEntity.mGetAssetsTransferCurrencys.get(mGetAssetsTransferCurrencysLocation);
            for (int j = 0; j < mGetAssetsTransferCurrency.mGetAssetsTransferCurrencyCurrencys.size(); j++) {
                GetAssetsTransferEntity.GetAssetsTransferCurrencyCurrency mGetAssetsTransferCurrencyCurrency = mGetAssetsTransferCurrency.mGetAssetsTransferCurrencyCurrencys.get(j);
                if (mGetAssetsTransferCurrencyCurrency.value.equals(currencyType)) {
                    pnPriceInfo = mGetAssetsTransferCurrency.mGetAssetsTransferCurrencyCurrencys.get(j).price + "&" + UserSession.getUserSession().mUserInfoEntity.mUserInfo.pr_give_type_str;
                    break;
                }
            }
        }

        return pnPriceInfo;
    }



    /**
     * Callback type taken by the constructor and kept in mOnClickListener.
     */
    public interface LoopViewpagerItemClick {
        void onClick(int position);
    }




    /**
     * instantiateItem returns the page view itself as its key, so an identity comparison is
     * enough.
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * Returning POSITION_NONE for every page makes notifyDataSetChanged re-create all pages; this
     * is how selection changes and clear() repaint.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

}
