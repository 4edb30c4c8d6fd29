/*
 * Shows the last level of the receiving-address picker, the village or community list for the code
 * in the "id" extra. onCreate binds views, loads the list through GetBusinessesAddressLogic and
 * sets the click listener. A click stores the village in ReceivingAddressSaveSelectAddress, sets
 * result 1 and finishes without opening another screen. The towns screen treats 1 as success,
 * which lets it and the district screen above it close in turn.
 */
package att.accdab.com.user;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import att.accdab.com.BaseTitleActivity;
import att.accdab.com.R;
import att.accdab.com.adapter.ReceivingAddressSelectProvinceAdapter;
import att.accdab.com.listener.CommonSuccessOrFailedListener;
import att.accdab.com.logic.GetBusinessesAddressLogic;
import att.accdab.com.logic.entity.GetBusinessesAddressEntity;
import att.accdab.com.user.common.ReceivingAddressSaveSelectAddress;
import att.accdab.com.util.MessageShowMgr;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

/**
 * 收货人模块之收货地址设置，所在城市，详细，村居小区选择
 */
public class ReceivingAddressSelectVillageActivity extends BaseTitleActivity {

    @BindView(R.id.usermanager_reciever_address_select_province_top_group)
    RelativeLayout usermanagerRecieverAddressSelectProvinceTopGroup;

    private ListView mAddressList;
    private List<GetBusinessesAddressEntity> mGetBusinessesAddressEntity;

    private GetBusinessesAddressLogic mGetDistrictListLogic = new GetBusinessesAddressLogic();

    private ReceivingAddressSelectProvinceAdapter mAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.usermanager_reciever_address_select_province);
        this.setTitle("收货地址修改");
        // setTitle runs before binding here, which works because it does not touch the bound
        // field; bind must still come before setVisibility.
        ButterKnife.bind(this);
        this.mAddressList = (ListView) this.findViewById(R.id.usermanager_reciever_address_select_province_list);
        this.usermanagerRecieverAddressSelectProvinceTopGroup.setVisibility(View.GONE);
        bandAddress();
        setListener();
    }

    /**
     * 获取村居小区的列表
     */
    private void bandAddress() {
        mGetDistrictListLogic.isAddDefValue = false;
        // Sends "5" with the code from the "id" extra; a missing extra passes null.
        mGetDistrictListLogic.setParams("5", getIntent().getStringExtra("id"));
        mGetDistrictListLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {

            @Override
            public void onSuccess() {
                // The adapter and the click handler share this list, so a row position is a direct
                // index into it.
                mGetBusinessesAddressEntity = mGetDistrictListLogic.mGetBusinessesAddressEntity;

                mAdapter = new ReceivingAddressSelectProvinceAdapter(ReceivingAddressSelectVillageActivity.this, mGetBusinessesAddressEntity);

                mAddressList.setAdapter(mAdapter);
            }

            @Override
            public void onFailed(String errorMessage, String errorCode) {
                MessageShowMgr.showToastMessage(errorMessage);
            }
        });
        mGetDistrictListLogic.executeShowWaitDialog(this);
    }

    private void setListener() {
        this.mAddressList.setOnItemClickListener(new MyOnItemClickListener());
    }

    private class MyOnItemClickListener implements ListView.OnItemClickListener{

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // No row can be clicked before onSuccess, because the list has no adapter until then.
            ReceivingAddressSaveSelectAddress.setSelectVillage(mGetBusinessesAddressEntity.get(position).scode,mGetBusinessesAddressEntity.get(position).sname);
            // Result 1 is the success code the towns screen checks. Leaving with back instead
            // gives a cancelled result and keeps the towns list open.
            ReceivingAddressSelectVillageActivity.this.setResult(1);
            ReceivingAddressSelectVillageActivity.this.finish();
        }
    }
}
