/*
 * Lists the ways of buying shop-to-shop quota fetched by ShopPlacesWaysLogic, with an HTML note
 * above them. Each response replaces the list adapter outright, and choosing a row opens
 * ShopPlacesWaysDetailActivity with that row's id. Data is fetched in onCreate and again on every
 * onRestart, so returning from the detail page shows freshly loaded data.
 */
package att.accdab.com.user;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import att.accdab.com.BaseTitleActivity;
import att.accdab.com.R;
import att.accdab.com.adapter.ShopPlacesWaysAdapter;
import att.accdab.com.listener.CommonSuccessOrFailedListener;
import att.accdab.com.logic.ShopPlacesWaysLogic;
import att.accdab.com.logic.entity.ShopPlacesWaysEntity;
import att.accdab.com.util.IntentTool;
import att.accdab.com.util.MessageShowMgr;
import att.accdab.com.util.ViewSettingTool;

import butterknife.BindView;
import butterknife.ButterKnife;

public class ShopPlacesWaysActivity extends BaseTitleActivity {

    @BindView(R.id.list)
    ListView list;
    @BindView(R.id.note)
    TextView note;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_places_ways);
        ButterKnife.bind(this);

        setTitle("店推店名额购买");

        getDataAndBand();

    }

    /**
     * On failure only a toast is shown; the previous note and list stay as they were.
     */
    private void getDataAndBand() {
        ShopPlacesWaysLogic shopPlacesWaysLogic = new ShopPlacesWaysLogic();
        shopPlacesWaysLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
            @Override
            public void onSuccess() {
                ViewSettingTool.TextViewSetting.bandHtmlText(shopPlacesWaysLogic.mShopPlacesWaysEntity.note,note);
                bandList(shopPlacesWaysLogic.mShopPlacesWaysEntity);
            }

            @Override
            public void onFailed(String message, String response_code) {
                MessageShowMgr.showToastMessage(message);
            }
        });
        shopPlacesWaysLogic.executeShowWaitDialog(this);
    }

    private void bandList(ShopPlacesWaysEntity mShopPlacesWaysEntity) {
        // A new adapter is built for each response, so a reload replaces the rows rather than
        // adding to them.
        ShopPlacesWaysAdapter adapter = new ShopPlacesWaysAdapter(this,mShopPlacesWaysEntity);
        adapter.setShopPlacesWaysAdapterListener(new ShopPlacesWaysAdapter.ShopPlacesWaysAdapterListener() {
            @Override
            public void onClickItem(ShopPlacesWaysEntity.ShopPlacesWaysItem item) {
                Bundle bundle = new Bundle();
                // The chosen option's id is passed in the extras bundle under the key "id".
                bundle.putString("id", item.id);
                IntentTool.gotoActivity(ShopPlacesWaysActivity.this, ShopPlacesWaysDetailActivity.class,bundle);
            }
        });
        list.setAdapter(adapter);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        getDataAndBand();
    }

}
