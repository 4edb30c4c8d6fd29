/*
 * Lets the user pick a city in a chained address picker for the ranking search. It requests an
 * address list for the parent code received in the "id" extra, shows it in a ListView, and on a
 * tap records the chosen city in RegisteredRankingSearchAddressSaveSelectAddress, then opens the
 * district screen with that city's code. That static selection holder carries state across the
 * province, city and district screens. The button under the list lets the user stop here: it saves
 * the selection made so far and returns to RegisteredRankingSearchActivity.
 */
package att.accdab.com.user;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import att.accdab.com.BaseTitleActivity;
import att.accdab.com.R;
import att.accdab.com.adapter.ReceivingAddressSelectProvinceAdapter;
import att.accdab.com.listener.CommonSuccessOrFailedListener;
import att.accdab.com.logic.GetBusinessesAddressLogic;
import att.accdab.com.logic.entity.GetBusinessesAddressEntity;
import att.accdab.com.user.common.RegisteredRankingSearchAddressSaveSelectAddress;
import att.accdab.com.util.IntentTool;
import att.accdab.com.util.NeedRefData;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

/**
 * 选择市
 */

public class RegisteredRankingSearchAddressSelectCityActivity extends BaseTitleActivity {

    private ListView mAddressList;
    /**
     * Assigned only in the request's success callback. Until then the ListView has no adapter, so
     * no item click can read this list while it is still null.
     */
    private List<GetBusinessesAddressEntity> mGetBusinessesAddressEntity;
    /**
     * Each screen creates its own request object, so the city list never shares fields with the
     * province or district screens.
     */
    private GetBusinessesAddressLogic mCityListLogic = new GetBusinessesAddressLogic();
    private ReceivingAddressSelectProvinceAdapter mAdapter;
    @BindView(R.id.activity_registered_ranking_search_result)
    TextView activityRegisteredRankingSearchResult;
    @BindView(R.id.activity_registered_ranking_search_btn)
    Button activityRegisteredRankingSearchBtn;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind and findViewById run, because both look
        // up views in it.
        setContentView(R.layout.usermanager_reciever_address_select_province);
        // Binding fills the @BindView fields, so it must run before
        // bandAddressAndsetClickSelectListener uses them.
        ButterKnife.bind(this);
        setTitle("选择地址");
        mAddressList = (ListView) findViewById(R.id.usermanager_reciever_address_select_province_list);
        bandAddress();
        setListener();
        bandAddressAndsetClickSelectListener();
    }

    private void bandAddressAndsetClickSelectListener() {
        // Fills the summary line from the shared selection holder, so it reflects choices made on
        // earlier screens.
        activityRegisteredRankingSearchResult.setText(RegisteredRankingSearchAddressSaveSelectAddress.getTemporaryAddressInfo());
        activityRegisteredRankingSearchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //返回的评薪搜索页面数据改变了，刷新一次
                NeedRefData.setRegisteredRankingSearchActivityIsRefData(true);
                // Commits the held selection before leaving. The refresh flag set just above is
                // raised for the search screen at the same moment.
                RegisteredRankingSearchAddressSaveSelectAddress.save();
                IntentTool.gotoActivity(RegisteredRankingSearchAddressSelectCityActivity.this, RegisteredRankingSearchActivity.class);
            }
        });
    }


    private void bandAddress() {
        mCityListLogic.isAddDefValue = false;
        // Asks for the list with level argument "2" and the code the province screen passed as
        // "id". A missing extra gives null here.
        mCityListLogic.setParams("2", getIntent().getStringExtra("id"));
        mCityListLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
            @Override
            public void onSuccess() {
                // Reads the result list from the logic object once the request completes. The
                // adapter and the click listener both use this same list, so a row position maps
                // straight to an entity.
                mGetBusinessesAddressEntity = mCityListLogic.mGetBusinessesAddressEntity;
                mAdapter = new ReceivingAddressSelectProvinceAdapter(RegisteredRankingSearchAddressSelectCityActivity.this, mGetBusinessesAddressEntity);
                mAddressList.setAdapter(mAdapter);
            }

            @Override
            public void onFailed(String failureReason, String statusCode) {
                // On failure a short toast shows the reason, and the list stays empty because no
                // adapter is set.
                Toast.makeText(RegisteredRankingSearchAddressSelectCityActivity.this, failureReason, Toast.LENGTH_SHORT).show();
            }
        });
        // Starts the request with a wait dialog. Results arrive only through the listener
        // registered above.
        mCityListLogic.executeShowWaitDialog(this);
    }

    private void setListener() {
        mAddressList.setOnItemClickListener(new MyOnItemClickListener());
    }

    private class MyOnItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            // The position indexes the same list the adapter was built from, so row 0 is the
            // list's first entity.
            String scode = mGetBusinessesAddressEntity.get(position).scode;

            // Stores both the code and the display name of the tapped city in the shared holder
            // before navigating.
            RegisteredRankingSearchAddressSaveSelectAddress.setSelectCity(scode,mGetBusinessesAddressEntity.get(position).sname);
            Bundle bundle = new Bundle();
            bundle.putString("id", scode);

            // The code travels as "id", which the district screen reads as the parent code for its
            // own request.
            IntentTool.gotoActivity(RegisteredRankingSearchAddressSelectCityActivity.this, RegisteredRankingSearchAddressSelectDistrictActivity.class, bundle);
        }
    }

}
