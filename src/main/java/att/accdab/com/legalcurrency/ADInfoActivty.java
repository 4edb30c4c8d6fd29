/*
 * Read-only detail screen for one of the user's own exchange listings. onCreate binds the views
 * with ButterKnife, then reads the ListBean passed as the serializable "data" extra. If that extra
 * is absent, nothing is filled in. Otherwise bandInfo copies the listing's fields into the text
 * views and colours amount and price by side. bandPayModeList then gives the listing's pay_type to
 * an ADInfoAdapter on the list view.
 */
package att.accdab.com.legalcurrency;

import android.os.Bundle;
import android.widget.TextView;

import att.accdab.com.BaseTitleActivity;
import att.accdab.com.R;
import att.accdab.com.attexlogic.moudel.entity.LegalCurrencyADMyListEntity;
import att.accdab.com.legalcurrency.adapter.ADInfoAdapter;
import att.accdab.com.util.StringTool;
import att.accdab.com.view.MarqueeTextView;
import att.accdab.com.view.MyListView;

import butterknife.BindView;
import butterknife.ButterKnife;

public class ADInfoActivty extends BaseTitleActivity {
    /**
     * Listing being shown. It is set once in onCreate and read by both bind methods, which run
     * only when it is non-null.
     */
    LegalCurrencyADMyListEntity.DataBean.ListBean mItem;
    @BindView(R.id.pay_mode_list)
    MyListView payModeList;
    @BindView(R.id.asset_type)
    TextView assetType;
    @BindView(R.id.fb_type)
    TextView fbType;
    @BindView(R.id.sell_or_buy)
    TextView sellOrBuy;
    @BindView(R.id.amount)
    TextView amount;
    @BindView(R.id.amount_type)
    TextView amountType;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.price_type)
    TextView priceType;
    @BindView(R.id.limit_min)
    TextView limitMin;
    @BindView(R.id.limit_min_type)
    TextView limitMinType;
    @BindView(R.id.limit_max)
    TextView limitMax;
    @BindView(R.id.limit_max_type)
    TextView limitMaxType;
    @BindView(R.id.region_name)
    TextView regionName;
    @BindView(R.id.max_pay_time)
    TextView maxPayTime;
    @BindView(R.id.level)
    TextView level;
    @BindView(R.id.note)
    TextView note;
    @BindView(R.id.order_id)
    MarqueeTextView orderId;
    @BindView(R.id.send_time)
    TextView sendTime;
    @BindView(R.id.last_time)
    TextView lastTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adinfo_activty);
        ButterKnife.bind(this);
        setTitle(StringTool.getResString(R.string.券券交换详情));
        mItem = (LegalCurrencyADMyListEntity.DataBean.ListBean) getIntent().getSerializableExtra("data");
        // Without the extra the method returns before any binding, so the layout keeps its default
        // texts.
        if (mItem == null)
            return;
        bandInfo();
        bandPayModeList();
    }

    private void bandInfo() {
        assetType.setText(mItem.asset);
        fbType.setText(mItem.fb);
        // Only the exact string "buy" selects the buy label and green colour. Any other value,
        // including "Buy" or "sell", takes the red sell branch.
        if(mItem.sell_or_buy.equals("buy"))
        {
            sellOrBuy.setText(StringTool.getResString(R.string.买入数量));
            amount.setTextColor(getResources().getColor(R.color.green));
            price.setTextColor(getResources().getColor(R.color.green));
        }
        else
        {
            sellOrBuy.setText(StringTool.getResString(R.string.卖出数量));
            amount.setTextColor(getResources().getColor(R.color.red_d54a62));
            price.setTextColor(getResources().getColor(R.color.red_d54a62));
        }
        // Amount shows left_amount with the asset code as its unit. Price and the min/max limits
        // all show fb as their unit.
        amount.setText(mItem.left_amount);
        amountType.setText(mItem.asset);
        price.setText(mItem.price);
        priceType.setText(mItem.fb);
        limitMin.setText(mItem.limit_min);
        limitMinType.setText(mItem.fb);
        limitMax.setText(mItem.limit_max);
        limitMaxType.setText(mItem.fb);
        regionName.setText(mItem.region_name);
        maxPayTime.setText(mItem.max_pay_time);
        level.setText(mItem.kyc_level_need_name);
        note.setText(mItem.remark);
        orderId.setText(mItem.id);
        sendTime.setText(mItem.create_time);
        lastTime.setText(mItem.last_update_time);
    }

    private void bandPayModeList() {
        // The adapter gets the listing's pay_type list as it is. MyListView renders every entry.
        ADInfoAdapter adapter = new ADInfoAdapter(this, mItem.pay_type);
        payModeList.setAdapter(adapter);

    }
}
