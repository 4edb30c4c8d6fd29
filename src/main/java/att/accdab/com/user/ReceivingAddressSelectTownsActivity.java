/*
 * Shows the town level of the receiving-address picker for the parent code passed in the "id"
 * extra. onCreate binds views, hides the top group, loads the list through
 * GetBusinessesAddressLogic and installs the click listener. A click saves the town through
 * ReceivingAddressSaveSelectAddress and starts ReceivingAddressSelectVillageActivity for a result,
 * with that town's code as "id". When the village screen returns 1, this screen also returns 1 and
 * finishes, so the district screen above can close in turn.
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
 * 收货人模块之收货地址设置，所在城市，城镇选择
 */
public class ReceivingAddressSelectTownsActivity extends BaseTitleActivity {

    @BindView(R.id.usermanager_reciever_address_select_province_top_group)
    RelativeLayout usermanagerRecieverAddressSelectProvinceTopGroup;

    public static final int Start_Activity_SelectVillage_Request = 1;// 开启二级界面的请求码
    public static final int Start_Activity_SelectVillage_Result_Success = 1;// 开启二级界面请求成功之后，返回一级界面的结果处理码

    private ListView mAddressList;
    private List<GetBusinessesAddressEntity> mGetBusinessesAddressEntity;

    private GetBusinessesAddressLogic mGetDistrictListLogic = new GetBusinessesAddressLogic();

    private ReceivingAddressSelectProvinceAdapter mAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.usermanager_reciever_address_select_province);
        // Binding must precede setVisibility on the bound field, or that call throws a
        // NullPointerException.
        ButterKnife.bind(this);
        this.setTitle("收货地址修改");
        this.usermanagerRecieverAddressSelectProvinceTopGroup.setVisibility(View.GONE);

        this.mAddressList = (ListView) this.findViewById(R.id.usermanager_reciever_address_select_province_list);

        bandAddress();
        setListener();
    }

    /**
     * 获取城镇的列表
     */
    private void bandAddress() {
        mGetDistrictListLogic.isAddDefValue = false;
        // Sends "4" together with the parent code from the "id" extra; a missing extra yields null
        // here.
        mGetDistrictListLogic.setParams("4", getIntent().getStringExtra("id"));
        mGetDistrictListLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {

            @Override
            public void onSuccess() {
                // The adapter shares this list with the click handler, so a row position indexes
                // straight into mGetBusinessesAddressEntity.
                mGetBusinessesAddressEntity = mGetDistrictListLogic.mGetBusinessesAddressEntity;
                mAdapter = new ReceivingAddressSelectProvinceAdapter(ReceivingAddressSelectTownsActivity.this, mGetBusinessesAddressEntity);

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

    private class MyOnItemClickListener implements ListView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            //存储选择的地址
            String pid = mGetBusinessesAddressEntity.get(position).scode;
            // Saves the town's code and name first; the same code is then sent as "id" to the
            // village screen.
            ReceivingAddressSaveSelectAddress.setSelectTowns(pid, mGetBusinessesAddressEntity.get(position).sname);

            Bundle bundle = new Bundle();
            bundle.putString("id", pid);
            IntentTool.gotoActivity(ReceivingAddressSelectTownsActivity.this, ReceivingAddressSelectVillageActivity.class, bundle, Start_Activity_SelectVillage_Request);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Other request codes are ignored after the base class handles them.
        if (requestCode == Start_Activity_SelectVillage_Request) {
            handleSelectDistrictResult(resultCode);
        }
    }

    /**
     * 选择村处理结果
     *
     * @param resultCode 返回的结果码
     */
    private void handleSelectDistrictResult(int resultCode) {
        // A back press on the village screen returns a cancelled result, which is not 1, so this
        // list stays open for another pick.
        if (resultCode == Start_Activity_SelectVillage_Result_Success) {
            this.setResult(1);
            this.finish();
        }
    }
}
