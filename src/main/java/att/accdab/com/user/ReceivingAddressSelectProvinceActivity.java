/*
 * Opens the receiving-address picker at the province level and records the chosen province.
 * getCallingIntent builds the launch intent. onCreate binds views, hides the top group, fetches
 * the province list with GetBusinessesAddressLogic and sets the click listener. A click stores the
 * province code and name in ReceivingAddressSaveSelectAddress and starts
 * ReceivingAddressSelectCityActivity for a result, with the code as "id". Only a returned result
 * of 2 makes this screen report 2 to its own caller and finish.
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
import att.accdab.com.util.MessageShowMgr;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

/**
 * 收货人模块之收货地址设置，所在城市，省份选择
 */
public class ReceivingAddressSelectProvinceActivity extends BaseTitleActivity {

    @BindView(R.id.usermanager_reciever_address_select_province_top_group)
    RelativeLayout usermanagerRecieverAddressSelectProvinceTopGroup;

    /**
     * Request code 1 is matched in onActivityResult. Success code 2 is the result expected back
     * from the city screen, and it is also the result passed up to this screen's caller.
     */
    public static final int StartActivityForResult_SelectCity_Request_Code = 1;
    public static final int StartActivityForResult_SelectCity_Result_Code_Success = 2;
    public static final int StartActivityForResult_SelectCity_Result_Code_Failed = 3;

    private ListView mAddressList;
    private List<GetBusinessesAddressEntity> mGetBusinessesAddressEntity;

    private GetBusinessesAddressLogic mGetProvinceListLogic = new GetBusinessesAddressLogic();

    private ReceivingAddressSelectProvinceAdapter mAdapter;

    /**
     * 获取启动本界面的Intent
     *
     * @param context 上下文
     * @return Intent
     */
    public static Intent getCallingIntent(Context context) {
        // The intent carries no extras, because the province list is fetched without a parent
        // code.
        Intent callingIntent = new Intent(context, ReceivingAddressSelectProvinceActivity.class);
        return callingIntent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.usermanager_reciever_address_select_province);
        // Binding must come before setVisibility on the bound field below, or that call throws a
        // NullPointerException.
        ButterKnife.bind(this);
        this.setTitle("收货地址修改");
        this.usermanagerRecieverAddressSelectProvinceTopGroup.setVisibility(View.GONE);
        this.mAddressList = (ListView) this.findViewById(R.id.usermanager_reciever_address_select_province_list);
        bandAddress();
        setListener();
    }

    /**
     * 获取省的列表
     */
    private void bandAddress() {
        // Unlike the lower levels, this screen reads no parent code from the intent; it sends "1"
        // with an empty second argument.
        mGetProvinceListLogic.setParams("1", "");
        mGetProvinceListLogic.isAddDefValue = false;
        mGetProvinceListLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {

            @Override
            public void onSuccess() {
                // The adapter wraps the same list that item clicks index into, so a click position
                // maps directly to a province entity.
                mGetBusinessesAddressEntity = mGetProvinceListLogic.mGetBusinessesAddressEntity;
                mAdapter = new ReceivingAddressSelectProvinceAdapter(ReceivingAddressSelectProvinceActivity.this, mGetBusinessesAddressEntity);

                mAddressList.setAdapter(mAdapter);
            }

            @Override
            public void onFailed(String errorMessage, String errorCode) {
                MessageShowMgr.showToastMessage(errorMessage);
            }
        });
        mGetProvinceListLogic.executeShowWaitDialog(this);

    }

    private void setListener() {
        this.mAddressList.setOnItemClickListener(new MyOnItemClickListener());
    }

    private class MyOnItemClickListener implements ListView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            //存储选择的地址
            String pid = mGetBusinessesAddressEntity.get(position).scode;
            // The code saved here is also put into the "id" extra that is sent to the city screen.
            ReceivingAddressSaveSelectAddress.setSelectProvince(pid, mGetBusinessesAddressEntity.get(position).sname);

            Bundle bundle = new Bundle();
            bundle.putString("id", pid);
            IntentTool.gotoActivity(ReceivingAddressSelectProvinceActivity.this, ReceivingAddressSelectCityActivity.class,
                    bundle, StartActivityForResult_SelectCity_Request_Code);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes are ignored here once the base class has seen them.
        if (requestCode == StartActivityForResult_SelectCity_Request_Code) {
            handleSelectCityResult(resultCode);
        }
    }

    /**
     * 选择市处理结果
     *
     * @param resultCode 返回的结果码
     */
    private void handleSelectCityResult(int resultCode) {
        // A cancelled or any other city result leaves the province list open for another choice.
        if (resultCode == StartActivityForResult_SelectCity_Result_Code_Success) {
            this.setResult(StartActivityForResult_SelectCity_Result_Code_Success);
            this.finish();
        }
    }
}
