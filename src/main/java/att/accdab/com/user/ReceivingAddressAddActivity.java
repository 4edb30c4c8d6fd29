/*
 * Add-or-edit form for one receiving address. A missing or empty name extra means add mode;
 * otherwise the extras prefill the fields and the delete and update controls are shown. The chosen
 * province, city, district, town and village live in the static ReceivingAddressSaveSelectAddress
 * holder, which onCreate seeds from the extras and the region-selection screens overwrite. The add
 * and update handlers read the region from that holder together with the text fields. Add, update
 * and delete each use their own presenter, and each success callback passes its result to
 * ReceivingAddressActivity.getCallingIntent, sets result code 3, 5 or 4 and finishes, while
 * failures only show a toast.
 */
package att.accdab.com.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import att.accdab.com.BaseTitleActivity;
import att.accdab.com.R;
import att.accdab.com.interfaceview.IAddressAddView;
import att.accdab.com.interfaceview.IAddressRemoveView;
import att.accdab.com.interfaceview.IAddressSetView;
import att.accdab.com.logic.entity.UserAddressEntity;
import att.accdab.com.attexlogic.moudel.util.Logger;
import att.accdab.com.presenter.AddressAddPresenter;
import att.accdab.com.presenter.AddressRemovePresenter;
import att.accdab.com.presenter.AddressSetPresenter;
import att.accdab.com.user.common.ReceivingAddressSaveSelectAddress;
import att.accdab.com.util.IntentTool;
import att.accdab.com.util.MessageShowMgr;

public class ReceivingAddressAddActivity extends BaseTitleActivity implements IAddressAddView, IAddressRemoveView, IAddressSetView {

    private EditText mName;
    private EditText mPhone;
    private EditText mAddress;
    private CheckBox mIsDef;
    private View mDelete;
    private Button mAdd;
    /**
     * Container shown only in add mode; in edit mode it is hidden and mDelete is shown instead.
     */
    private View mAddMoudle;
    private TextView mSelectAddressContext;

    private AddressAddPresenter mAddPresenter = new AddressAddPresenter();
    private AddressRemovePresenter mRemovePresenter = new AddressRemovePresenter();
    private AddressSetPresenter mSetPresenter = new AddressSetPresenter();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.usermanager_reciever_address_add);
        setTitle("添加收货地址");
        // init binds the presenters and looks up the views before bandData fills them and
        // setlistener attaches handlers. Swapping this order would dereference null views.
        init();
        bandData();
        setlistener();
    }

    private void init() {
        mAddPresenter.setView(this, this);
        mRemovePresenter.setView(this, this);
        mSetPresenter.setView(this, this);

        mName = (EditText) findViewById(R.id.usermanager_reciever_address_add_name);
        mPhone = (EditText) findViewById(R.id.usermanager_reciever_address_add_phone);
        mAddress = (EditText) findViewById(R.id.usermanager_reciever_address_add_address);
        mIsDef = (CheckBox) findViewById(R.id.usermanager_reciever_address_add_is_def);
        mDelete = findViewById(R.id.usermanager_reciever_address_add_delete);
        mAdd = (Button) findViewById(R.id.usermanager_reciever_address_add_add);
        mAddMoudle = findViewById(R.id.usermanager_reciever_address_add_moudle_add);
        mSelectProvince = (LinearLayout) findViewById(R.id.usermanager_reciever_address_select);
        mSelectAddressContext = (TextView) findViewById(R.id.usermanager_reciever_address_select_contexts);
    }

    private void bandData() {
        Intent mIntent = getIntent();
        // getStringExtra returns null for any key the caller did not set, which is the case when
        // ReceivingAddressActivity opens this screen to add an address.
        String name = mIntent.getStringExtra("name");
        String phone = mIntent.getStringExtra("phone");
        String address = mIntent.getStringExtra("address");
        String def = mIntent.getStringExtra("def");
        // Runs on every create, so region values left in the static holder by an earlier visit are
        // replaced by this intent's extras, which are null in add mode.
        saveSelcetAddress();


        // Same mode test as isAddRessword: an empty or missing name means add mode.
        if (TextUtils.isEmpty(name)) {
            mAddMoudle.setVisibility(View.VISIBLE);
            mDelete.setVisibility(View.GONE);

        } else {
            mAddMoudle.setVisibility(View.GONE);
            mDelete.setVisibility(View.VISIBLE);
            mName.setText(name);
            mPhone.setText(phone);
            mAddress.setText(address);
            // In edit mode def must be present, since equals is called on it; only the exact
            // string "1" checks the box.
            if (def.equals("1")) {
                mIsDef.setChecked(true);
            } else {
                mIsDef.setChecked(false);
            }

        }
    }

    /**
     * Copies the ten region extras into the static holder before anything reads it, then displays
     * them. The selection screens started from here update the same holder that the add and update
     * handlers read later.
     */
    private void saveSelcetAddress() {

        String provinceID = getIntent().getStringExtra("provinceID");
        String cityID = getIntent().getStringExtra("cityID");

        String areaID = getIntent().getStringExtra("areaID");
        String provinceName = getIntent().getStringExtra("provinceName");
        String cityName = getIntent().getStringExtra("cityName");
        String areaName = getIntent().getStringExtra("areaName");
        String townsID = getIntent().getStringExtra("townsID");
        String townsName = getIntent().getStringExtra("townsName");
        String villageID = getIntent().getStringExtra("villageID");
        String villageName = getIntent().getStringExtra("villageName");

        ReceivingAddressSaveSelectAddress.setSelectProvince(provinceID, provinceName);
        ReceivingAddressSaveSelectAddress.setSelectCity(cityID, cityName);
        ReceivingAddressSaveSelectAddress.setSelectDistrict(areaID, areaName);
        ReceivingAddressSaveSelectAddress.setSelectTowns(townsID, townsName);
        ReceivingAddressSaveSelectAddress.setSelectVillage(villageID, villageName);


        bandSelectAddress(provinceName, cityName, areaName, townsName, villageName);
    }

    /**
     * Returns true in add mode (name missing or empty) and false in edit mode.
     */
    private boolean isAddRessword() {

        String name = getIntent().getStringExtra("name");
        if (TextUtils.isEmpty(name)) {
            return true;
        }
        return false;
    }

    private void setlistener() {
        // Only edit mode gets the title-bar update text and the bottom update button, and both
        // call updateAddressInfo. The bottom button is looked up here rather than in init and is
        // made visible only in this branch.
        if (!isAddRessword()) {
            setRightTxt("修改", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    updateAddressInfo();
                }
            });
            Button mButton = (Button) findViewById(R.id.usermanager_reciever_address_update_bottom_button);
            mButton.setVisibility(View.VISIBLE);
            mButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    updateAddressInfo();
                }
            });
        }
        mDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The address id comes from the launching intent. Because the delete view is
                // hidden in add mode, this handler can only fire in edit mode.
                String id = getIntent().getStringExtra("id");
                mRemovePresenter.remove(id);
            }
        });

        mAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Region values come from the static holder, not from the intent, so they reflect
                // the latest choice made in the selection screens.
                String provinceID = ReceivingAddressSaveSelectAddress.getProvinceID();
                String cityID = ReceivingAddressSaveSelectAddress.getCityID();
                String areaID = ReceivingAddressSaveSelectAddress.getDistrictID();

                String addressinfo = mAddress.getText().toString().trim();
                String phone = mPhone.getText().toString().trim();
                String name = mName.getText().toString().trim();
                String provinceName = ReceivingAddressSaveSelectAddress.getProvinceName();
                String cityName = ReceivingAddressSaveSelectAddress.getCityName();
                String areaName = ReceivingAddressSaveSelectAddress.getDistrictName();

                String townsID = ReceivingAddressSaveSelectAddress.getTownsID();
                String villageID = ReceivingAddressSaveSelectAddress.getVillageID();
                String townsName = ReceivingAddressSaveSelectAddress.getTownsName();
                String villageName = ReceivingAddressSaveSelectAddress.getVillageName();

                // The default flag sent on add is "1" when checked and "2" otherwise;
                // updateAddressInfo sends "" instead when the box is unchecked.
                String defaultAddress = "2";
                if (mIsDef.isChecked()) {
                    defaultAddress = "1";
                }

                // The presenter's callback, onAddressAddSuccess or onAddressAddFailed, decides
                // what happens next.
                mAddPresenter.addAddress(provinceID, cityID, areaID, addressinfo, phone, name, provinceName, cityName, areaName, defaultAddress, townsID, villageID, townsName, villageName);

            }
        });


        mSelectProvince.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 1 is the only code onActivityResult reacts to.
                IntentTool.gotoActivity(ReceivingAddressAddActivity.this, ReceivingAddressSelectProvinceActivity.class, Start_Activity_SelectProvince_Request);

            }
        });

    }

    /**
     * Builds the update from the edited text fields, the id from the launching intent and the
     * region from the static holder, then sends it through the set presenter. The outcome comes
     * back through addressSetSuccess or addressSetFailed.
     */
    protected void updateAddressInfo() {

        String id = getIntent().getStringExtra("id");
        String name = mName.getText().toString().trim();
        String phone = mPhone.getText().toString().trim();
        String address = mAddress.getText().toString().trim();


        String provinceID = ReceivingAddressSaveSelectAddress.getProvinceID();
        String cityID = ReceivingAddressSaveSelectAddress.getCityID();
        String areaID = ReceivingAddressSaveSelectAddress.getDistrictID();

        String provinceName = ReceivingAddressSaveSelectAddress.getProvinceName();
        String cityName = ReceivingAddressSaveSelectAddress.getCityName();
        String areaName = ReceivingAddressSaveSelectAddress.getDistrictName();
        String townsID = ReceivingAddressSaveSelectAddress.getTownsID();
        String villageID = ReceivingAddressSaveSelectAddress.getVillageID();
        String townsName = ReceivingAddressSaveSelectAddress.getTownsName();
        String villageName = ReceivingAddressSaveSelectAddress.getVillageName();

        // An unchecked box sends an empty string here, not "2" as the add handler does.
        String defaultAddress = "";
        if (mIsDef.isChecked()) {
            defaultAddress = "1";
        }

        mSetPresenter.setAddRess(id, name, phone, address, defaultAddress, provinceID, cityID, areaID, provinceName, cityName, areaName, townsID, villageID, townsName, villageName);
    }


    @Override
    public void addressSetSuccess(UserAddressEntity mAddressEntity) {
        // The updated entity is stored in ReceivingAddressActivity's static field, and result code
        // 5 makes that screen replace the row through setAddress.
        Intent intent = ReceivingAddressActivity.getCallingIntent(mAddressEntity, "");
        setResult(ReceivingAddressActivity.ActivityResultCodeSet, intent);
        finish();
    }

    @Override
    public void addressSetFailed(String faliedMes) {
        MessageShowMgr.showToastMessage(faliedMes);
    }

    @Override
    public void removeAddressSuccess(String addressId) {
        // Only the id matters for removal, so the entity is null. Result code 4 makes the list
        // drop the row with this id.
        Intent intent = ReceivingAddressActivity.getCallingIntent(null, addressId);
        setResult(ReceivingAddressActivity.ActivityResultCodeRemove, intent);
        finish();

    }

    @Override
    public void removeAddressFailed(String faliedMes) {
        MessageShowMgr.showToastMessage(faliedMes);
    }

    @Override
    public void onAddressAddSuccess(UserAddressEntity mAddressEntity) {
        // Result code 3 makes the list append this entity and hide its empty-state view.
        Intent intent = ReceivingAddressActivity.getCallingIntent(mAddressEntity, "");
        setResult(ReceivingAddressActivity.ActivityResultCodeAdd, intent);
        finish();
    }

    @Override
    public void onAddressAddFailed(String faliedMes) {
        MessageShowMgr.showToastMessage(faliedMes);
    }

    private static final CharSequence HINT_NOT_SELECT_ADDRESS = "请点击选择省市区";
    private LinearLayout mSelectProvince;
    public static final int Start_Activity_SelectProvince_Request = 1;
    /**
     * Result code 2 means a region was chosen; the city screen finishes with this same constant
     * once its district screen reports success.
     */
    public static final int Start_Activity_SelectProvince_Result_Success = 2;
    public static final int Start_Activity_SelectProvince_Result_Failed = 3;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the region-selection request is handled, and the log line records the returned
        // result code.
        if (requestCode == Start_Activity_SelectProvince_Request) {
            Logger.debug("ad", "onActivityResult(int request, int result, Intent arg2)" + resultCode);
            handleSelectProvinceActivityResult(resultCode);
        }
    }

    private void handleSelectProvinceActivityResult(int resultCode) {
        // The city screen writes into the static holder before finishing with success, so the
        // names are read back from the holder; nothing is read from the result Intent.
        if (resultCode == Start_Activity_SelectProvince_Result_Success) {
            String province = ReceivingAddressSaveSelectAddress.getProvinceName();
            String city = ReceivingAddressSaveSelectAddress.getCityName();
            String district = ReceivingAddressSaveSelectAddress.getDistrictName();
            String towns = ReceivingAddressSaveSelectAddress.getTownsName();
            String village = ReceivingAddressSaveSelectAddress.getVillageName();
            bandSelectAddress(province, city, district, towns, village);
        }
    }

    private static final String ADDRESS_CONTEXE_SPLIT = "》 ";

    /**
     * An empty or null province shows the hint. Otherwise all five names are joined with "》 ", so
     * province A, city B, district C, town D and village E give "A》 B》 C》 D》 E".
     */
    private void bandSelectAddress(String province, String city, String district, String towns, String village) {
        Logger.debug("ad", "bandSelectAddress(String province, String city, String district) " + province + city + district);
        if (TextUtils.isEmpty(province)) {
            mSelectAddressContext.setText(HINT_NOT_SELECT_ADDRESS);
        } else {
            mSelectAddressContext.setText(province + ADDRESS_CONTEXE_SPLIT + city + ADDRESS_CONTEXE_SPLIT + district + ADDRESS_CONTEXE_SPLIT + towns + ADDRESS_CONTEXE_SPLIT + village);
        }

    }


}
