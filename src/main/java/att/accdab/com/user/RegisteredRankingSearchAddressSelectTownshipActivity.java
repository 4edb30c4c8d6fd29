/*
 * Loads a list of address entries for the parent id passed in the "id" extra, then shows them in a
 * ListView. Tapping an entry stores it as the township in the shared static selection holder,
 * saves the holder, flags the ranking search screen to reload and opens it. The confirm button
 * does the same without picking a township, so whatever the holder already contains is used.
 * onCreate binds views, starts the request, attaches the item listener, and finally shows the
 * holder's current address text. The loaded list is shared between the adapter and the click
 * handler, so item positions line up with list indexes.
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
import att.accdab.com.util.NeedRefData;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class RegisteredRankingSearchAddressSelectTownshipActivity extends BaseTitleActivity {

    /**
     * Created once per screen; its result field mGetBusinessesAddressEntity is read in the success
     * callback.
     */
    private GetBusinessesAddressLogic mGetDistrictListLogic = new GetBusinessesAddressLogic();
    private ReceivingAddressSelectProvinceAdapter mAdapter;
    /**
     * Null until the request succeeds; the item handler indexes into this same list, so it must be
     * the list given to the adapter.
     */
    private List<GetBusinessesAddressEntity> mGetBusinessesAddressEntity;
    private ListView mAddressList;
    @BindView(R.id.activity_registered_ranking_search_result)
    TextView activityRegisteredRankingSearchResult;
    @BindView(R.id.activity_registered_ranking_search_btn)
    Button activityRegisteredRankingSearchBtn;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.usermanager_reciever_address_select_province);
        // Must run before bandAddressAndsetClickSelectListener, which writes to the bound TextView
        // and Button.
        ButterKnife.bind(this);
        setTitle("选择地址");
        mAddressList = (ListView) findViewById(R.id.usermanager_reciever_address_select_province_list);
        // The item listener is attached straight after this, but rows only appear once the
        // asynchronous request succeeds and sets the adapter.
        bandAddress();
        setListener();

        bandAddressAndsetClickSelectListener();
    }

    private void bandAddressAndsetClickSelectListener() {

        // Shows the address built up by earlier selection screens and kept in the static holder.
        activityRegisteredRankingSearchResult.setText(RegisteredRankingSearchAddressSaveSelectAddress.getTemporaryAddressInfo());
        activityRegisteredRankingSearchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The flag is raised before saving and navigating, so the search screen reloads
                // its data when it is shown.
                NeedRefData.setRegisteredRankingSearchActivityIsRefData(true);
                RegisteredRankingSearchAddressSaveSelectAddress.save();
                IntentTool.gotoActivity(RegisteredRankingSearchAddressSelectTownshipActivity.this
                        , RegisteredRankingSearchActivity.class);
            }
        });
    }

    private void bandAddress() {
        // The flag and parameters must be set before executeShowWaitDialog starts the request.
        mGetDistrictListLogic.isAddDefValue = false;
        mGetDistrictListLogic.setParams("4", getIntent().getStringExtra("id"));
        mGetDistrictListLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
            @Override
            public void onSuccess() {
                // Keeps a reference to the logic's result so both the adapter and the item handler
                // read the same list.
                mGetBusinessesAddressEntity = mGetDistrictListLogic.mGetBusinessesAddressEntity;
                mAdapter = new ReceivingAddressSelectProvinceAdapter(RegisteredRankingSearchAddressSelectTownshipActivity.this, mGetBusinessesAddressEntity);
                mAddressList.setAdapter(mAdapter);
            }

            @Override
            public void onFailed(String message, String code) {
                // Only the message is shown, not the code.
                MessageShowMgr.showToastMessage(message);
            }
        });
        mGetDistrictListLogic.executeShowWaitDialog(this);
    }

    private void setListener() {
        mAddressList.setOnItemClickListener(new MyOnItemClickListener());
    }

    private class MyOnItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            // The clicked position indexes the same list the adapter displays; its scode and sname
            // become the selected township.
            RegisteredRankingSearchAddressSaveSelectAddress.setSelectTownship(mGetBusinessesAddressEntity.get(position).scode, mGetBusinessesAddressEntity.get(position).sname);
            // Saved after setting the township so the stored address includes it.
            RegisteredRankingSearchAddressSaveSelectAddress.save();
            NeedRefData.setRegisteredRankingSearchActivityIsRefData(true);
            IntentTool.gotoActivity(RegisteredRankingSearchAddressSelectTownshipActivity.this, RegisteredRankingSearchActivity.class);
        }
    }
}
