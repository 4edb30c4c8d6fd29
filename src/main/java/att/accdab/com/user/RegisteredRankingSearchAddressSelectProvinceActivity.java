/*
 * Lets the user pick a province, the first step of the address picker. It requests the top-level
 * list without a parent code, shows it in a ListView, and on a tap records the province in
 * RegisteredRankingSearchAddressSaveSelectAddress, then opens the city screen with the province
 * code in the "id" extra. Unlike the later steps, the button under the list cannot finish the
 * search: it only asks the user to choose a province first.
 */
package att.accdab.com.user;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import att.accdab.com.BaseTitleActivity;
import att.accdab.com.R;
import att.accdab.com.adapter.ReceivingAddressSelectProvinceAdapter;
import att.accdab.com.listener.CommonSuccessOrFailedListener;
import att.accdab.com.logic.GetBusinessesAddressLogic;
import att.accdab.com.logic.entity.GetBusinessesAddressEntity;
import att.accdab.com.user.common.RegisteredRankingSearchAddressSaveSelectAddress;
import att.accdab.com.util.IntentTool;
import att.accdab.com.util.MessageShowMgr;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

/**
 * 选择省
 */

public class RegisteredRankingSearchAddressSelectProvinceActivity extends BaseTitleActivity {

    private ListView mAddressList;
    /**
     * Null until the success callback assigns it. Without an adapter the list shows no rows, so a
     * click cannot read it before then.
     */
    private List<GetBusinessesAddressEntity> mGetBusinessesAddressEntity;
    private GetBusinessesAddressLogic mGetProvinceListLogic = new GetBusinessesAddressLogic();
    private ReceivingAddressSelectProvinceAdapter mAdapter;
    @BindView(R.id.activity_registered_ranking_search_result)
    TextView activityRegisteredRankingSearchResult;
    @BindView(R.id.activity_registered_ranking_search_btn)
    Button activityRegisteredRankingSearchBtn;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Setting the layout first gives ButterKnife.bind and findViewById a view tree to search.
        setContentView(R.layout.usermanager_reciever_address_select_province);
        // The two bound fields must be filled before bandAddressAndsetClickSelectListener runs.
        ButterKnife.bind(this);
        setTitle("选择地址");
        mAddressList = (ListView) findViewById(R.id.usermanager_reciever_address_select_province_list);
        bandAddress();
        setListener();
        bandAddressAndsetClickSelectListener();
    }

    private void bandAddressAndsetClickSelectListener() {
        // The summary line starts empty here, and the holder's text is not shown on this screen.
        activityRegisteredRankingSearchResult.setText("");
        activityRegisteredRankingSearchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button neither saves nor navigates; it only shows the prompt "select a
                // province first".
                MessageShowMgr.showToastMessage("请先选择省");
            }
        });
    }

    private void bandAddress() {
        mGetProvinceListLogic.isAddDefValue = false;
        // Requests with level argument "1" and no parent code, so this screen reads no intent
        // extra.
        mGetProvinceListLogic.setParams("1", "");
        mGetProvinceListLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
            @Override
            public void onSuccess() {
                // Uses the list the logic object filled, and the click handler indexes this same
                // list.
                mGetBusinessesAddressEntity = mGetProvinceListLogic.mGetBusinessesAddressEntity;
                mAdapter = new ReceivingAddressSelectProvinceAdapter(RegisteredRankingSearchAddressSelectProvinceActivity.this, mGetBusinessesAddressEntity);
                mAddressList.setAdapter(mAdapter);
            }

            @Override
            public void onFailed(String failureReason, String statusCode) {
                // On failure the reason is shown as a toast, and the list stays without an
                // adapter.
                MessageShowMgr.showToastMessage(failureReason);
            }
        });
        // Sends the request with a wait dialog. Only the listener above handles its result.
        mGetProvinceListLogic.executeShowWaitDialog(this);
    }

    private void setListener() {
        mAddressList.setOnItemClickListener(new MyOnItemClickListener());
    }

    private class MyOnItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The row position maps directly into the list the adapter was built from.
            String scode = mGetBusinessesAddressEntity.get(position).scode;

            // Starts the shared selection by storing the province code and name.
            RegisteredRankingSearchAddressSaveSelectAddress.setSelectProvince(scode,mGetBusinessesAddressEntity.get(position).sname);
            Bundle bundle = new Bundle();
            bundle.putString("id", scode);

            // The city screen receives the province code as its "id" extra and passes it to its
            // own request.
            IntentTool.gotoActivity(RegisteredRankingSearchAddressSelectProvinceActivity.this, RegisteredRankingSearchAddressSelectCityActivity.class, bundle);
        }
    }

}
