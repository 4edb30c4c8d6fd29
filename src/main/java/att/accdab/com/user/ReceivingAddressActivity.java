/*
 * Shows the user's receiving addresses in a list loaded through an address-get presenter, with an
 * empty-state view when there are none. The add/edit screen opens from the title image, an add
 * row, the empty-state button or an item's edit action. The list is fetched on create and again on
 * every restart, and each successful fetch builds a fresh adapter with edit and remove listeners.
 * Removing from the list goes through a remove presenter, whose success callback drops the row by
 * id. When the add/edit screen finishes, onActivityResult patches the adapter by result code,
 * reading the changed entity from a static field that the child fills through getCallingIntent
 * before it sets its result.
 */
package att.accdab.com.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import att.accdab.com.BaseTitleActivity;
import att.accdab.com.R;
import att.accdab.com.adapter.ReceivingAddressAdapter;
import att.accdab.com.interfaceview.IAddressGetView;
import att.accdab.com.interfaceview.IAddressRemoveView;
import att.accdab.com.logic.entity.UserAddressEntity;
import att.accdab.com.presenter.AddressGetPresenter;
import att.accdab.com.presenter.AddressRemovePresenter;
import att.accdab.com.util.IntentTool;
import att.accdab.com.util.MessageShowMgr;

import java.util.List;

public class ReceivingAddressActivity extends BaseTitleActivity implements IAddressGetView, IAddressRemoveView {

    public AddressGetPresenter mAddressGetPresenter = new AddressGetPresenter();
    private ReceivingAddressAdapter mAdapter;
    public static final int ActivityRequestCodeAdd = 1;
    public static final int ActivityRequestCodeLook = 2;
    /**
     * ReceivingAddressAddActivity passes result codes 3, 4 and 5 to setResult for add, remove and
     * edit. onActivityResult branches on these result codes, not on the request code.
     */
    public static final int ActivityResultCodeAdd = 3;
    public static final int ActivityResultCodeRemove = 4;
    public static final int ActivityResultCodeSet = 5;
    /**
     * Holds the entity handed back by the add/edit screen. getCallingIntent sets it and
     * onActivityResult reads it, so only the entity from the most recent call is kept, and it
     * lives on the class rather than in the intent.
     */
    private static UserAddressEntity mRetuenEntity;
    /**
     * Extra key for the id of a removed address, written by getCallingIntent and read in
     * onActivityResult.
     */
    private static final String AddressID = "AddressID";
    private AddressRemovePresenter mRemovePresenter = new AddressRemovePresenter();
    private Button noAddressBtn;

    /**
     * The child screen calls this to build its result intent. The id travels in the intent under
     * the AddressID key, while the entity is not put into the intent but is stored in the static
     * field. Removal passes a null entity with an id; add and edit pass the entity with an empty
     * id.
     */
    public static Intent getCallingIntent(UserAddressEntity mAddressEntity, String AddressID) {

        Intent intent = new Intent();
        intent.putExtra(ReceivingAddressActivity.AddressID, AddressID);
        ReceivingAddressActivity.mRetuenEntity = mAddressEntity;
        return intent;
    }

    private ListView mListView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.usermanager_reciever_address);

        // init must run before setListener, because the listeners are attached to views that init
        // looks up. It must also run before getAddress, so the presenters already have their view
        // bound when results arrive.
        init();
        setListener();
        setTitle("收货地址");
        setImgListener();
        // mAdapter stays null until this fetch succeeds.
        mAddressGetPresenter.getAddress();
    }

    private void setImgListener() {
        setRigthImage(R.mipmap.usermanager_reciever_address_add, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToAddAddress();
            }
        });
    }
    private View mAddAddress;
    private View mNotAddress;

    private void init() {

        mListView = (ListView) findViewById(R.id.user_receiver_ListView);
        mAddAddress = findViewById(R.id.usermanager_reciever_address_add);
        mNotAddress = findViewById(R.id.usermanager_reciever_address_not_address);
        noAddressBtn = (Button) findViewById(R.id.usermanager_reciever_address_not_address_btn);
//Presenter bind View
        mAddressGetPresenter.setView(this, this);
        mRemovePresenter.setView(this, this);
    }



    private void setListener() {
        mAddAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToAddAddress();
            }
        });

        noAddressBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToAddAddress();
            }
        });
    }

    private void goToAddAddress() {

        Bundle bundle = new Bundle();
        bundle.putString("name", "");
        bundle.putString("phone", "");
        bundle.putString("address", "");
        bundle.putString("def", "");
        bundle.putString("id", "");
        bundle.putString("provinceID", "");
        bundle.putString("cityID", "");
        bundle.putString("areaID", "");
        bundle.putString("provinceName", "");
        bundle.putString("cityName", "");
        bundle.putString("areaName", "");

        // Opens the add screen without address extras, so that screen finds no name extra and
        // comes up in add mode.
        IntentTool.gotoActivity(this, ReceivingAddressAddActivity.class, ActivityResultCodeAdd, true);


    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that arrive before the first successful fetch are ignored, because there is no
        // adapter to patch yet.
        if (mAdapter == null) {
            return;
        }
        if (resultCode == ActivityResultCodeAdd) {
            // The new entity comes from the static field the child set through getCallingIntent,
            // not from data.
            mAdapter.addAddress(mRetuenEntity);

            // At least one address now exists, so the empty-state view is hidden.
            IsHaveAddressData(true);
        } else if (resultCode == ActivityResultCodeRemove) {

            // Removal carries only the id, read from the AddressID extra that getCallingIntent put
            // into the intent. data must be non-null on this branch.
            String id = data.getStringExtra(ReceivingAddressActivity.AddressID);
            mAdapter.removeAddress(id);
        } else if (resultCode == ActivityResultCodeSet) {

            mAdapter.setAddress(mRetuenEntity);
        }

    }

    /**
     * true hides the empty-state view and false shows it; the list view itself is never toggled
     * here.
     */
    private void IsHaveAddressData(boolean isAddAddress) {
        if (isAddAddress) {
            mNotAddress.setVisibility(View.GONE);
        } else {
            mNotAddress.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void removeAddressSuccess(String addressId) {
        mAdapter.removeAddress(addressId);
    }

    @Override
    public void removeAddressFailed(String faliedMes) {
        MessageShowMgr.showToastMessage(faliedMes);

    }

    @Override
    public void AddressGetSuccess(List<UserAddressEntity> mAddressList) {

        // An empty list shows the empty-state view, but the adapter below is still created, so
        // later results can patch it.
        if (mAddressList.size() == 0) {
            IsHaveAddressData(false);
        } else {
            IsHaveAddressData(true);
        }
        // Every successful fetch, including those triggered from onRestart, replaces the adapter,
        // so both listeners are attached again each time.
        mAdapter = new ReceivingAddressAdapter(this, mAddressList);
        mAdapter.setListener(new ReceivingAddressAdapter.ReceivingAddressAdapterListener() {
            @Override
            public void onClickEdit(int position) {
                // The entity is read from the adapter's own list, so the position matches what is
                // currently shown, including rows patched in by onActivityResult.
                UserAddressEntity userAddressEntity = mAdapter.mAddressEntities.get(position);

                String provinceID = userAddressEntity.getProvinceID();
                String cityID = userAddressEntity.getCityID();
                String areaID = userAddressEntity.getAreaID();

                String provinceName = userAddressEntity.getProvinceName();
                String cityName = userAddressEntity.getCityName();
                String areaName = userAddressEntity.getAreaName();
                String town = userAddressEntity.getTown();
                String town_str = userAddressEntity.getTown_str();
                String village = userAddressEntity.getVillage();
                String village_str = userAddressEntity.getVillage_str();

                // These keys must match the extras ReceivingAddressAddActivity reads. A non-empty
                // name puts that screen in edit mode, and the region IDs and names seed its
                // selection holder.
                Bundle bundle = new Bundle();
                bundle.putString("name", userAddressEntity.getName());
                bundle.putString("phone", userAddressEntity.getTelephone());
                bundle.putString("address", userAddressEntity.getAddress());
                bundle.putString("def", userAddressEntity.getDefaultMark());
                bundle.putString("id", userAddressEntity.getId());
                bundle.putString("provinceID", provinceID);
                bundle.putString("cityID", cityID);
                bundle.putString("areaID", areaID);
                bundle.putString("provinceName", provinceName);
                bundle.putString("cityName", cityName);
                bundle.putString("areaName", areaName);
                bundle.putString("townsID", town);
                bundle.putString("townsName", town_str);
                bundle.putString("villageID", village);
                bundle.putString("villageName", village_str);

                // Result code 5 brings the edited entity back through setAddress in
                // onActivityResult.
                IntentTool.gotoActivity(ReceivingAddressActivity.this, ReceivingAddressAddActivity.class, bundle, ActivityResultCodeSet, true);

            }
        });
        mAdapter.setOnRemoveAddressListener(new ReceivingAddressAdapter.onRemoveAddressListener() {
            @Override
            public void remove(String addressID, int position) {

                // The row is removed only in removeAddressSuccess, so a failed request leaves the
                // list unchanged and shows a toast.
                mRemovePresenter.remove(addressID);

            }
        });

        mListView.setAdapter(mAdapter);

    }

    @Override
    public void AddressGetDefaultAddress(UserAddressEntity entity) {

    }

    @Override
    public void AddressGetFailed(String faliedMes) {
        MessageShowMgr.showToastMessage(faliedMes);
    }

    @Override
    protected void onRestart() {
        super.onRestart();

        // Each return to the foreground refetches the list from the server, and the resulting
        // AddressGetSuccess rebuilds the adapter.
        mAddressGetPresenter.getAddress();
    }
}
