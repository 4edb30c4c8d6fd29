/*
 * Shows the district level of the receiving-address picker for the parent code passed in the "id"
 * extra, and records the chosen entry. onCreate binds views, hides the top group, loads the list
 * through GetBusinessesAddressLogic and installs the click listener. A click stores the district
 * through ReceivingAddressSaveSelectAddress and opens ReceivingAddressSelectTownsActivity with
 * that code. When the towns screen reports success, this screen passes result 1 up to its own
 * caller and finishes, so a completed pick closes the screens one after another.
 */
package att.accdab.com.user;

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
import att.accdab.com.util.MessageShowMgr;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

/**
 * 收货人模块之收货地址设置，所在城市，区（县）选择
 */
public class ReceivingAddressSelectDistrictActivity extends BaseTitleActivity {

    @BindView(R.id.usermanager_reciever_address_select_province_top_group)
    RelativeLayout usermanagerRecieverAddressSelectProvinceTopGroup;

    /**
     * The request code and the success result code are both 1, but they never clash: one is
     * compared against requestCode and the other against resultCode.
     */
    public static final int Start_Activity_SelectTowns_Request = 1;
    public static final int Start_Activity_SelectTowns_Result_Success = 1;

    private ListView mAddressList;
    private List<GetBusinessesAddressEntity> mGetBusinessesAddressEntity;

    private GetBusinessesAddressLogic mGetDistrictListLogic = new GetBusinessesAddressLogic();

    private ReceivingAddressSelectProvinceAdapter mAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.usermanager_reciever_address_select_province);
        // Binding must come before the next line, which dereferences the bound field and would
        // throw a NullPointerException if it were still unbound.
        ButterKnife.bind(this);
        this.setTitle("收货地址修改");
        this.usermanagerRecieverAddressSelectProvinceTopGroup.setVisibility(View.GONE);

        this.mAddressList = (ListView) this.findViewById(R.id.usermanager_reciever_address_select_province_list);

        bandAddress();
        setListener();
    }

    /**
     * 获取区（县）的列表
     */
    private void bandAddress() {
        mGetDistrictListLogic.isAddDefValue = false;
        // The parent code comes from the caller's "id" extra. If that extra is absent,
        // getStringExtra returns null and the null is passed on as the second argument.
        mGetDistrictListLogic.setParams("3", getIntent().getStringExtra("id"));
        mGetDistrictListLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {

            @Override
            public void onSuccess() {
                // The adapter wraps the same list object that item clicks index into, so a click
                // position maps straight to an entity in mGetBusinessesAddressEntity.
                mGetBusinessesAddressEntity = mGetDistrictListLogic.mGetBusinessesAddressEntity;
                mAdapter = new ReceivingAddressSelectProvinceAdapter(ReceivingAddressSelectDistrictActivity.this, mGetBusinessesAddressEntity);

                mAddressList.setAdapter(mAdapter);
            }

            @Override
            public void onFailed(String errorMessage, String errorCode) {
                MessageShowMgr.showToastMessage(errorMessage);
            }
        });
        // The success and failure callback is attached above, before this call starts the request.
        mGetDistrictListLogic.executeShowWaitDialog(this);

    }

    private void setListener() {
        this.mAddressList.setOnItemClickListener(new MyOnItemClickListener());
    }

    private class MyOnItemClickListener implements ListView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            //存储选择的地址
            String pid = mGetBusinessesAddressEntity.get(position).scode;
            ReceivingAddressSaveSelectAddress.setSelectDistrict(pid, mGetBusinessesAddressEntity.get(position).sname);

            Bundle bundle = new Bundle();
            bundle.putString("id", pid);
            IntentTool.gotoActivity(ReceivingAddressSelectDistrictActivity.this, ReceivingAddressSelectTownsActivity.class, bundle, Start_Activity_SelectTowns_Request);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Start_Activity_SelectTowns_Request) {
            handleSelectDistrictResult(resultCode);
        }
    }

    /**
     * 选择镇处理结果
     *
     * @param resultCode 返回的结果码
     */
    private void handleSelectDistrictResult(int resultCode) {
        // Any other result code, including the cancelled result from a back press on the towns
        // screen, leaves this list open for another pick.
        if (resultCode == Start_Activity_SelectTowns_Result_Success) {
            this.setResult(1);
            this.finish();
        }
    }
}
