/*
 * Lists the cities of the province whose id arrives in the "id" extra, fetched through
 * GetBusinessesAddressLogic and shown with the province-list adapter and layout, whose top group
 * is hidden. Tapping a city writes its code and name into the static
 * ReceivingAddressSaveSelectAddress holder and opens the district screen with that code. When the
 * district screen returns result code 1, this screen finishes with ReceivingAddressAddActivity's
 * success code 2, so the selection chain unwinds toward the address form.
 */
package att.accdab.com.user;

import android.content.Context;
import android.content.Intent;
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
import att.accdab.com.util.IntentTool;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class ReceivingAddressSelectCityActivity extends BaseTitleActivity {

    /**
     * The request code and the success code are both 1, so handleSelectDistrictResult finishes on
     * any result code of 1 from the district screen.
     */
    public static final int Start_Activity_SelectDistrict_Request = 1;
    public static final int Start_Activity_SelectDistrict_Result_Success = 1;
    public static final int Start_Activity_SelectDistrict_Result_Failed = 1;
    private ListView mAddressList;

    private GetBusinessesAddressLogic mCityListLogic = new GetBusinessesAddressLogic();
    @BindView(R.id.usermanager_reciever_address_select_province_top_group)
    RelativeLayout usermanagerRecieverAddressSelectProvinceTopGroup;

    /**
     * Builds an intent for this screen that carries the province id under "id", the key
     * bandAddress reads.
     */
    public static Intent getCallingIntent(Context mContext, String provinceID) {
        Intent intent = new Intent(mContext, ReceivingAddressSelectCityActivity.class);
        intent.putExtra("id", provinceID);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.usermanager_reciever_address_select_province);
        // Binding must come before the top-group field is used on the next line, or that field
        // would still be null.
        ButterKnife.bind(this);
        setTitle("收货地址修改");
        usermanagerRecieverAddressSelectProvinceTopGroup.setVisibility(View.GONE);

        mAddressList = (ListView) findViewById(R.id.usermanager_reciever_address_select_province_list);
        bandAddress();
        setListener();
    }

    private ReceivingAddressSelectProvinceAdapter mAdapter;
    private List<GetBusinessesAddressEntity> mGetBusinessesAddressEntity;

    private void bandAddress() {
        mCityListLogic.isAddDefValue = false;
        mCityListLogic.setParams("2", getIntent().getStringExtra("id"));
        // The listener is set before executeShowWaitDialog starts the request, so the callback
        // exists by the time the request completes.
        mCityListLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
            @Override
            public void onSuccess() {
                // The list and adapter are created only here, so mGetBusinessesAddressEntity stays
                // null and the list stays empty until a fetch succeeds; onFailed leaves them that
                // way.
                mGetBusinessesAddressEntity = mCityListLogic.mGetBusinessesAddressEntity;
                mAdapter = new ReceivingAddressSelectProvinceAdapter(ReceivingAddressSelectCityActivity.this, mGetBusinessesAddressEntity);
                mAddressList.setAdapter(mAdapter);
            }

            @Override
            public void onFailed(String message, String code) {

            }
        });
        mCityListLogic.executeShowWaitDialog(this);

    }


    private void setListener() {
        mAddressList.setOnItemClickListener(new MyOnItemClickListener());
    }

    private class MyOnItemClickListener implements AdapterView.OnItemClickListener {


        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            // position indexes the same list the adapter was built from, so it matches the tapped
            // row.
            String scode = mGetBusinessesAddressEntity.get(position).scode;
            ReceivingAddressSaveSelectAddress.setSelectCity(scode, mGetBusinessesAddressEntity.get(position).sname);

            Bundle bundle = new Bundle();
            bundle.putString("id", scode);
            // The district screen receives the city code under "id", and request code 1 routes its
            // result to handleSelectDistrictResult.
            IntentTool.gotoActivity(ReceivingAddressSelectCityActivity.this, ReceivingAddressSelectDistrictActivity.class, bundle, Start_Activity_SelectDistrict_Request);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Start_Activity_SelectDistrict_Request) {
            handleSelectDistrictResult(resultCode);
        }
    }

    private void handleSelectDistrictResult(int resultCode) {
        if (resultCode == Start_Activity_SelectDistrict_Result_Success) {
            // Finishing with code 2 reports success to the screen that started this one; any other
            // result code leaves the city list open for another choice.
            setResult(ReceivingAddressAddActivity.Start_Activity_SelectProvince_Result_Success);
            finish();
        }
    }


}
