/*
 * Lets a store edit its saved location as a five-level region chain, a street address and map
 * coordinates, then submits them. On start it loads the stored location and restores each level's
 * label. It also sets up the click handlers and loads an explanatory text for the bottom of the
 * screen. The mAddressCode1–5 fields link the steps: each level's list is requested with the code
 * of the level above as parent, and picking a level in the dialog empties every deeper code.
 * Coordinates come from the stored info or the map screen's result, and saving needs both
 * coordinates non-zero and a level-5 code.
 */
package att.accdab.com.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import att.accdab.com.BaseTitleActivity;
import att.accdab.com.R;
import att.accdab.com.dialog.SelectListDialog;
import att.accdab.com.listener.CommonSuccessOrFailedListener;
import att.accdab.com.logic.EditAddressLogic;
import att.accdab.com.logic.GetBusinessesAddressLogic;
import att.accdab.com.logic.GetCommonParamsTextLogic;
import att.accdab.com.logic.StoreInfoLogic;
import att.accdab.com.logic.entity.GetBusinessesAddressEntity;
import att.accdab.com.service.BaiDuMapActivity;
import att.accdab.com.util.IntentTool;
import att.accdab.com.util.MessageShowMgr;
import att.accdab.com.util.NumberTool;
import att.accdab.com.util.ViewSettingTool;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class BusinessesMgrAddressActivity extends BaseTitleActivity {

    @BindView(R.id.activity_registered_businesses_select_address)
    TextView activityRegisteredBusinessesSelectAddress;
    @BindView(R.id.activity_registered_businesses_address)
    EditText activityRegisteredBusinessesAddress;
    @BindView(R.id.activity_registered_businesses_btn)
    Button activityRegisteredBusinessesBtn;
    @BindView(R.id.activity_registered_businesses_city_class1)
    TextView activityRegisteredBusinessesCityClass1;
    @BindView(R.id.activity_registered_businesses_city_class2)
    TextView activityRegisteredBusinessesCityClass2;
    @BindView(R.id.activity_registered_businesses_city_class3)
    TextView activityRegisteredBusinessesCityClass3;
    @BindView(R.id.activity_registered_businesses_city_class4)
    TextView activityRegisteredBusinessesCityClass4;
    @BindView(R.id.activity_registered_businesses_city_class5)
    TextView activityRegisteredBusinessesCityClass5;
    @BindView(R.id.activity_businesses_mgr_address_dec)
    TextView activityBusinessesMgrAddressDec;
    /**
     * Selected region code per level, 1 to 5. Level n's list is always requested with
     * mAddressCode(n-1) as parent, so a deeper code is only meaningful while the codes above it
     * are unchanged.
     */
    private String mAddressCode1 = "";
    private String mAddressCode2 = "";
    private String mAddressCode3 = "";
    private String mAddressCode4 = "";
    private String mAddressCode5 = "";

    /**
     * Stays 0 until store info supplies both coordinates or the map screen returns a result.
     */
    private double mLatitude = 0;
    /**
     * Like mLatitude, 0 means not set; the save button refuses to submit while either coordinate
     * is 0.
     */
    private double mLongitude = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_businesses_mgr_address);
        // Binding must come before the click-setup calls below, because they attach listeners to
        // these fields.
        ButterKnife.bind(this);
        setTitle("商家地址管理");

        // This and bandBottomDec only start requests; their results arrive later through
        // listeners, so the screen starts blank and the user may already click.
        getAddressByNet();

        clickShowBusinessAddressDialog();

        clickSelectBusinessAddressAddress();

        clickEdit();

        bandBottomDec();

    }

    /**
     * Restores the saved location. Nothing at all is filled, codes included, unless both the
     * latitude and longitude strings are non-empty. After that the five region lookups are given a
     * non-empty initSelectCode, so they set labels instead of opening pickers.
     */
    private void getAddressByNet() {
        final StoreInfoLogic storeInfoLogic = new StoreInfoLogic();
        storeInfoLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
            @Override
            public void onSuccess() {
                if (TextUtils.isEmpty(storeInfoLogic.mStoreInfoEntity.mStoreInfo.latitude)) {
                    return;
                }
                if (TextUtils.isEmpty(storeInfoLogic.mStoreInfoEntity.mStoreInfo.longitude)) {
                    return;
                }
                mLatitude = Double.valueOf(storeInfoLogic.mStoreInfoEntity.mStoreInfo.latitude);
                mLongitude = Double.valueOf(storeInfoLogic.mStoreInfoEntity.mStoreInfo.longitude);
                mAddressCode1 = storeInfoLogic.mStoreInfoEntity.mStoreInfo.province;
                mAddressCode2 = storeInfoLogic.mStoreInfoEntity.mStoreInfo.city;
                mAddressCode3 = storeInfoLogic.mStoreInfoEntity.mStoreInfo.country;
                mAddressCode4 = storeInfoLogic.mStoreInfoEntity.mStoreInfo.town;
                mAddressCode5 = storeInfoLogic.mStoreInfoEntity.mStoreInfo.village;
                // Shows longitude first, then latitude, joined by a comma, each formatted by
                // NumberTool.getDecimalFormatBySix; bandSelectAddressData uses the same format.
                activityRegisteredBusinessesSelectAddress.setText(
                        NumberTool.getDecimalFormatBySix(mLongitude) + "," + NumberTool.getDecimalFormatBySix(mLatitude)
                );
                activityRegisteredBusinessesAddress.setText(storeInfoLogic.mStoreInfoEntity.mStoreInfo.address);

                // These five requests are independent and may finish in any order, which is
                // harmless because each one writes only the label and code of its own level. If a
                // stored code is empty, that lookup gets an empty initSelectCode and opens its
                // picker dialog instead.
                getBusinessesAddress("1", "", mAddressCode1 + "");
                getBusinessesAddress("2", mAddressCode1 + "", mAddressCode2 + "");
                getBusinessesAddress("3", mAddressCode2 + "", mAddressCode3 + "");
                getBusinessesAddress("4", mAddressCode3 + "", mAddressCode4 + "");
                getBusinessesAddress("5", mAddressCode4 + "", mAddressCode5 + "");
            }

            @Override
            public void onFailed(String message, String errorCode) {
                MessageShowMgr.showToastMessage(message);
            }
        });
        storeInfoLogic.executeShowWaitDialog(this);
    }

    /**
     * Level 1 always opens the top-level list. Each deeper level does nothing until the level
     * above has a code, and then lists the children of that code. An empty initSelectCode makes
     * every click open a picker.
     */
    private void clickShowBusinessAddressDialog() {
        activityRegisteredBusinessesCityClass1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getBusinessesAddress("1", "", "");
            }
        });
        activityRegisteredBusinessesCityClass2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(mAddressCode1)) {
                    return;
                }
                getBusinessesAddress("2", mAddressCode1 + "", "");
            }
        });
        activityRegisteredBusinessesCityClass3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(mAddressCode2)) {
                    return;
                }
                getBusinessesAddress("3", mAddressCode2 + "", "");
            }
        });
        activityRegisteredBusinessesCityClass4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(mAddressCode3)) {
                    return;
                }
                getBusinessesAddress("4", mAddressCode3 + "", "");
            }
        });
        activityRegisteredBusinessesCityClass5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(mAddressCode4)) {
                    return;
                }
                getBusinessesAddress("5", mAddressCode4 + "", "");
            }
        });
    }

    /**
     * Fetches the region list for level type ("1" to "5") under the parent code. With an empty
     * initSelectCode it shows the list in a picker. Otherwise it searches the list for an entry
     * whose scode equals initSelectCode and, for that level only, sets the label and code without
     * clearing deeper levels. If nothing matches, nothing changes.
     */
    public void getBusinessesAddress(final String type, final String parent, final String initSelectCode) {
        final GetBusinessesAddressLogic getBusinessesAddressLogic = new GetBusinessesAddressLogic();
        getBusinessesAddressLogic.setParams(type, parent);
        getBusinessesAddressLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
            @Override
            public void onSuccess() {
                if (!TextUtils.isEmpty(initSelectCode)) {

                    // The loop does not stop at a match, so if several entries shared a code the
                    // last one would win.
                    for (int i = 0; i < getBusinessesAddressLogic.mGetBusinessesAddressEntity.size(); i++) {
                        if (getBusinessesAddressLogic.mGetBusinessesAddressEntity.get(i).scode.equals(initSelectCode)) {
                            if (type.equals("1")) {
                                activityRegisteredBusinessesCityClass1.setText(getBusinessesAddressLogic.mGetBusinessesAddressEntity.get(i).sname);
                                mAddressCode1 = getBusinessesAddressLogic.mGetBusinessesAddressEntity.get(i).scode;
                            } else if (type.equals("2")) {
                                activityRegisteredBusinessesCityClass2.setText(getBusinessesAddressLogic.mGetBusinessesAddressEntity.get(i).sname);
                                mAddressCode2 = getBusinessesAddressLogic.mGetBusinessesAddressEntity.get(i).scode;
                            } else if (type.equals("3")) {
                                activityRegisteredBusinessesCityClass3.setText(getBusinessesAddressLogic.mGetBusinessesAddressEntity.get(i).sname);
                                mAddressCode3 = getBusinessesAddressLogic.mGetBusinessesAddressEntity.get(i).scode;
                            } else if (type.equals("4")) {
                                activityRegisteredBusinessesCityClass4.setText(getBusinessesAddressLogic.mGetBusinessesAddressEntity.get(i).sname);
                                mAddressCode4 = getBusinessesAddressLogic.mGetBusinessesAddressEntity.get(i).scode;
                            } else if (type.equals("5")) {
                                activityRegisteredBusinessesCityClass5.setText(getBusinessesAddressLogic.mGetBusinessesAddressEntity.get(i).sname);
                                mAddressCode5 = getBusinessesAddressLogic.mGetBusinessesAddressEntity.get(i).scode;
                            }
                        }
                    }

                    // Returning here keeps the restore path from ever opening the picker.
                    return;
                }

                showSelectAddressDialog(getBusinessesAddressLogic.mGetBusinessesAddressEntity, type);
            }

            @Override
            public void onFailed(String message, String errorCode) {
                MessageShowMgr.showToastMessage(message);
            }
        });
        getBusinessesAddressLogic.executeShowWaitDialog(this);
    }

    /**
     * A picker over one level's list. Choosing an entry sets that level's label and code, then
     * empties the codes and labels of every deeper level, so no child of the old parent remains.
     * For example, picking a new city at level 2 empties levels 3 to 5. The map button and the
     * save button then stay blocked until a level-5 entry is picked again.
     */
    private void showSelectAddressDialog(final List<GetBusinessesAddressEntity> getBusinessesAddressEntity, final String type) {
        SelectListDialog dialog = new SelectListDialog(this, new SelectListDialog.SelectListDialogAdapterListener() {
            @Override
            public void onClickItem(int position) {
                if (type.equals("1")) {
                    activityRegisteredBusinessesCityClass1.setText(getBusinessesAddressEntity.get(position).sname);
                    mAddressCode1 = getBusinessesAddressEntity.get(position).scode;
                    mAddressCode2 = "";
                    mAddressCode3 = "";
                    mAddressCode4 = "";
                    mAddressCode5 = "";
                    activityRegisteredBusinessesCityClass2.setText("");
                    activityRegisteredBusinessesCityClass3.setText("");
                    activityRegisteredBusinessesCityClass4.setText("");
                    activityRegisteredBusinessesCityClass5.setText("");
                } else if (type.equals("2")) {
                    activityRegisteredBusinessesCityClass2.setText(getBusinessesAddressEntity.get(position).sname);
                    mAddressCode2 = getBusinessesAddressEntity.get(position).scode;
                    mAddressCode3 = "";
                    mAddressCode4 = "";
                    mAddressCode5 = "";

                    activityRegisteredBusinessesCityClass3.setText("");
                    activityRegisteredBusinessesCityClass4.setText("");
                    activityRegisteredBusinessesCityClass5.setText("");
                } else if (type.equals("3")) {
                    activityRegisteredBusinessesCityClass3.setText(getBusinessesAddressEntity.get(position).sname);
                    mAddressCode3 = getBusinessesAddressEntity.get(position).scode;
                    mAddressCode4 = "";
                    mAddressCode5 = "";

                    activityRegisteredBusinessesCityClass4.setText("");
                    activityRegisteredBusinessesCityClass5.setText("");
                } else if (type.equals("4")) {
                    activityRegisteredBusinessesCityClass4.setText(getBusinessesAddressEntity.get(position).sname);
                    mAddressCode4 = getBusinessesAddressEntity.get(position).scode;
                    mAddressCode5 = "";
                    activityRegisteredBusinessesCityClass5.setText("");
                } else if (type.equals("5")) {
                    activityRegisteredBusinessesCityClass5.setText(getBusinessesAddressEntity.get(position).sname);
                    mAddressCode5 = getBusinessesAddressEntity.get(position).scode;
                    // The labels are joined with no separator. This replaces any street address
                    // typed or restored earlier, but only when level 5 is picked.
                    activityRegisteredBusinessesAddress.setText(
                            activityRegisteredBusinessesCityClass1.getText().toString() +
                                    activityRegisteredBusinessesCityClass2.getText().toString() +
                                    activityRegisteredBusinessesCityClass3.getText().toString() +
                                    activityRegisteredBusinessesCityClass4.getText().toString() +
                                    activityRegisteredBusinessesCityClass5.getText().toString()
                    );
                }
            }

            // The dialog reads text, id and count by position from the same list the user picks
            // from, so onClickItem's position indexes it directly.
            @Override
            public String getItemsText(int position) {
                return getBusinessesAddressEntity.get(position).sname;
            }

            @Override
            public String getItemsID(int position) {
                return getBusinessesAddressEntity.get(position).scode;
            }

            @Override
            public int getItemsSize() {
                return getBusinessesAddressEntity.size();
            }
        });
        dialog.setTitle("商家位置");
        dialog.showPopuWindow();
    }

    /**
     * Opens the map screen only after a level-5 code exists; otherwise it shows a toast. It passes
     * the level-2 label as "city" and all five labels joined as "key", with request code 1, which
     * onActivityResult checks for.
     */
    private void clickSelectBusinessAddressAddress() {
        activityRegisteredBusinessesSelectAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(mAddressCode5)) {
                    MessageShowMgr.showToastMessage("请先选择五级地址");
                    return;
                }
                Bundle bd = new Bundle();
                bd.putString("city", activityRegisteredBusinessesCityClass2.getText().toString());
                bd.putString("key",
                        activityRegisteredBusinessesCityClass1.getText().toString() +
                                activityRegisteredBusinessesCityClass2.getText().toString() +
                                activityRegisteredBusinessesCityClass3.getText().toString() +
                                activityRegisteredBusinessesCityClass4.getText().toString() +
                                activityRegisteredBusinessesCityClass5.getText().toString()
                );
                IntentTool.gotoActivity(BusinessesMgrAddressActivity.this, BaiDuMapActivity.class, bd, 1);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without this check the extras reads in bandSelectAddressData would run on a null Intent.
        if (data == null) {
            return;
        }
        // Only request code 1 paired with result code 2 is handled; any other result is ignored.
        if (requestCode == 1 && resultCode == 2) {//百度地图返回
            bandSelectAddressData(data);
        }
    }

    /**
     * Missing coordinate extras become 0, which keeps the save button blocked. The returned
     * address text overwrites the address field, and the region codes are left as they were.
     */
    private void bandSelectAddressData(Intent data) {
        mLatitude = data.getDoubleExtra("latitude", 0);
        mLongitude = data.getDoubleExtra("longitude", 0);
        String address = data.getStringExtra("address");


        activityRegisteredBusinessesSelectAddress.setText(
                NumberTool.getDecimalFormatBySix(mLongitude) + "," + NumberTool.getDecimalFormatBySix(mLatitude)
        );
        activityRegisteredBusinessesAddress.setText(address);
    }

    /**
     * Silently does nothing if either coordinate is 0 or no level-5 code is set. Otherwise it
     * submits the address field text, both coordinates and the level-5 code as the country
     * parameter. On success it shows a toast and closes the screen; on failure it shows the server
     * message and stays open.
     */
    private void clickEdit() {
        activityRegisteredBusinessesBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mLongitude == 0) {
                    return;
                }
                if (mLatitude == 0) {
                    return;
                }
                if (TextUtils.isEmpty(mAddressCode5)) {
                    return;
                }
                String address = activityRegisteredBusinessesAddress.getText().toString();
                // This sends Java's default double-to-string form, not the formatted text shown on
                // screen.
                String longittude = mLongitude + "";
                String latitude = mLatitude + "";
                String country = mAddressCode5;
                final EditAddressLogic editAddressLogic = new EditAddressLogic();
                editAddressLogic.setParams(address, longittude, latitude, country);
                editAddressLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
                    @Override
                    public void onSuccess() {
                        MessageShowMgr.showToastMessage("编辑成功");
                        finish();
                    }

                    @Override
                    public void onFailed(String message, String errorCode) {
                        MessageShowMgr.showToastMessage(message);
                    }
                });
                editAddressLogic.executeShowWaitDialog(BusinessesMgrAddressActivity.this);
            }
        });
    }

    /**
     * Loads the text stored under the key STORE_SET_AREA and renders it as HTML in the bottom
     * description view. Failure is ignored, so the view simply keeps its layout content. It uses
     * execute rather than executeShowWaitDialog.
     */
    private void bandBottomDec() {
        final GetCommonParamsTextLogic getCommonParamsTextLogic = new GetCommonParamsTextLogic();
        getCommonParamsTextLogic.setParams("STORE_SET_AREA");
        getCommonParamsTextLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
            @Override
            public void onSuccess() {
                ViewSettingTool.TextViewSetting.bandHtmlText(getCommonParamsTextLogic.mGetCommonParamsTextEntity.text, activityBusinessesMgrAddressDec);
            }

            @Override
            public void onFailed(String message, String errorCode) {

            }
        });
        getCommonParamsTextLogic.execute(this);
    }
}
