/*
 * Lets the user pick a location on a Baidu map and returns it to the calling screen. On create it
 * runs a suggestion search for the "key" extra within the "city" extra and opens the map at the
 * first suggestion. Later button searches fill a drop-down, and taps on the map or on a point of
 * interest move the marker. The chosen point is held in mLatLng; the confirm button and the back
 * key both reverse-geocode it, then finish with result code 2 and the region code, coordinates and
 * address as extras. The map is built lazily, only once a first point is known.
 */
package att.accdab.com.service;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ListPopupWindow;
import android.widget.RelativeLayout;

import att.accdab.com.BaseTitleActivity;
import att.accdab.com.R;
import att.accdab.com.attexlogic.moudel.util.Logger;
import att.accdab.com.util.baiDuMap.BaiDuMapSerchInfoTool;
import att.accdab.com.util.baiDuMap.BaiDuMapTool;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;

import java.util.ArrayList;
import java.util.List;

public class BaiDuMapActivity extends BaseTitleActivity {
    @BindView(R.id.activity_bai_du_map_context)
    RelativeLayout activityBaiDuMapContext;
    @BindView(R.id.activity_bai_du_map_sreach_input)
    AutoCompleteTextView activityBaiDuMapSreachInput;
    @BindView(R.id.activity_bai_du_map_sreach_btn)
    Button activityBaiDuMapSreachBtn;

    /**
     * Null until createMapView runs; onDestroy and the drop-down click handler check for that.
     */
    BaiDuMapTool mBaiDuMapTool;

    MapView mMapView;

    BDLocation mBdLocation;

    public static final String LOG_TAG = "BaiDuMapActivity";

    @BindView(R.id.activity_bai_du_map_sure)
    Button activityBaiDuMapSure;

    ListPopupWindow mListPopupWindow;

    /**
     * Last suggestion list received; the drop-down click handler indexes into it, so it must match
     * the keys in the current adapter.
     */
    List<SuggestionResult.SuggestionInfo> mAddressList;

    boolean mIsSho = true;

    /**
     * Point the result is built from. It is set by the first suggestion, by a drop-down pick or by
     * a map tap. While it is null, confirming does nothing.
     */
    LatLng mLatLng;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bai_du_map);
        setTitle("商家坐标");
        ButterKnife.bind(this);
        // Runs the first search right away from the intent extras, before any map exists.
        searchAddressByKey();
        setClickSearch();
        setCloseListener();
        setClickSureSelectAddress();
    }

    private void searchAddressByKey() {
        activityBaiDuMapSreachInput.setText(getIntent().getStringExtra("key"));
        String address = activityBaiDuMapSreachInput.getText().toString();
        String city = getIntent().getStringExtra("city");
        BaiDuMapSerchInfoTool tool = new BaiDuMapSerchInfoTool();
        tool.searchByKey(city, address, new OnGetSuggestionResultListener() {
            @Override
            public void onGetSuggestionResult(SuggestionResult result) {
                //处理sug检索结果
                mAddressList = result.getAllSuggestions();
                // mAddressList is already assigned by this point, so it may hold null or an empty
                // list.
                if (result.getAllSuggestions() == null || result.getAllSuggestions().isEmpty()) {
                    return;
                }
                // Only the first suggestion is used to open the map.
                mLatLng = result.getAllSuggestions().get(0).pt;
                createMapView(mLatLng);
            }
        });

    }

    private void setClickSureSelectAddress() {
        activityBaiDuMapSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchCurrectSelectPosition();
            }
        });
    }

    private void setCloseListener() {
        // activityBaseArrow comes from BaseTitleActivity; this path finishes without calling
        // setResult, unlike confirm and the back key.
        activityBaseArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void createMapView(LatLng latLng) {
        mBaiDuMapTool = new BaiDuMapTool();
        // Centres the map on the given point with the marker drawable, then fixes the zoom at 18.
        mMapView = mBaiDuMapTool.initMap(latLng.latitude, latLng.longitude, this, R.mipmap.service_activity_my_around_me);
        mBaiDuMapTool.setMapZoom(18);
        mBaiDuMapTool.setOnClickMapListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                saveLatLngAndUpdatePosition(latLng);
            }

            @Override
            public boolean onMapPoiClick(MapPoi mapPoi) {
                saveLatLngAndUpdatePosition(mapPoi.getPosition());
                return false;
            }

        });
        // The map view fills the container; touches on it feed saveLatLngAndUpdatePosition.
        activityBaiDuMapContext.addView(mMapView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    private void saveLatLngAndUpdatePosition(LatLng latLng) {
        // Clearing the overlays before adding the new one leaves a single marker on the map.
        mLatLng = latLng;
        mBaiDuMapTool.clearOverlays();
        mBaiDuMapTool.buildMapStatusUpdate(latLng);
        mBaiDuMapTool.addOverLay(latLng, R.mipmap.service_activity_my_around_me);
    }

    /**
     * The listener is set before the null check, but when mLatLng is null no search starts and the
     * activity stays open.
     */
    private void searchCurrectSelectPosition() {
        BaiDuMapSerchInfoTool tool = new BaiDuMapSerchInfoTool();
        tool.setBaiDuMapSerchInfoListener(new BaiDuMapSerchInfoTool.BaiDuMapSerchInfoListener() {
            @Override
            public void result(String wgLat, Double wgLon, Double gcLat, ReverseGeoCodeResult result) {
                Logger.debug(LOG_TAG, "城市code" + result.getAdcode());
                Logger.debug(LOG_TAG, "城市code2" + result.getAddressDetail().adcode);
                Logger.debug(LOG_TAG, "经度：" + result.getLocation().latitude);
                Logger.debug(LOG_TAG, "纬度：" + result.getLocation().longitude);
                Logger.debug(LOG_TAG, "详细地址：" + result.getAddress());
                Logger.debug(LOG_TAG, result.getAddressDetail() + " ," + result.getCityCode() + " ," +
                        result.describeContents() + " ," +
                        result.getBusinessCircle() + " ," +
                        result.getSematicDescription() + " ," +
                        result.getAddressDetail().town + " ," +
                        result.getAddressDetail().countryCode + " ," +
                        result.getAddressDetail().province + " ," +
                        result.getAddressDetail().streetNumber);

                // Latitude and longitude come from the geocoded result's location, not straight
                // from mLatLng.
                Intent intent = new Intent();
                intent.putExtra("code", result.getAdcode());
                intent.putExtra("latitude", result.getLocation().latitude);
                intent.putExtra("longitude", result.getLocation().longitude);
                intent.putExtra("address", result.getAddress());
                // Callers must test for result code 2, not RESULT_OK.
                setResult(2, intent);
                finish();
            }
        });
        if (mLatLng == null) {
            return;
        }
        tool.serchLatlng(mLatLng);
    }

    private void setClickSearch() {
        inputHintUseList();
    }

    private void inputHintUseList() {
        Logger.debug("test", "activityBaiDuMapSreachInput.addTextChangedListener(new MyTextChangedListener());");
        // A single hint entry fills the drop-down until the first button search replaces the
        // adapter.
        final List<String> datas = new ArrayList<>();
        datas.add("请输入关键字搜索");
        activityBaiDuMapSreachInput.setAdapter(new ArrayAdapter<String>(this,
                android.R.layout.simple_list_item_1, datas));
        activityBaiDuMapSreachBtn.setOnClickListener(new BaiDuMapSreachClickListener());

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Back is consumed to confirm the current point; with no point chosen the press is
            // swallowed and the screen stays.
            case KeyEvent.KEYCODE_BACK:
                searchCurrectSelectPosition();
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The map tool does not exist if no search ever produced a point.
        if (mBaiDuMapTool != null)
            mBaiDuMapTool.onDestroy();
    }

    private class BaiDuMapSreachClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Empty input is ignored and no search is sent.
            if (activityBaiDuMapSreachInput.getText().toString().length() == 0) {
                return;
            }
            String address = activityBaiDuMapSreachInput.getText().toString();
            String city = getIntent().getStringExtra("city");
            BaiDuMapSerchInfoTool tool = new BaiDuMapSerchInfoTool();
            tool.searchByKey(city, address, new OnGetSuggestionResultListener() {
                @Override
                public void onGetSuggestionResult(SuggestionResult result) {
                    //处理sug检索结果
                    mAddressList = result.getAllSuggestions();
                    // Only null is checked here; an empty list still replaces the adapter with one
                    // that has no entries.
                    if (result.getAllSuggestions() == null) {
                        return;
                    }
                    // Keys are copied in the same order as mAddressList, so a key's index in datas
                    // equals its suggestion's index.
                    final List datas = new ArrayList();
                    for (int i = 0; i < result.getAllSuggestions().size(); i++) {
                        datas.add(result.getAllSuggestions().get(i).key);
                    }
                    activityBaiDuMapSreachInput.setAdapter(new ArrayAdapter<String>(BaiDuMapActivity.this,
                            android.R.layout.simple_list_item_1, datas));
                    activityBaiDuMapSreachInput.showDropDown();
                    activityBaiDuMapSreachInput.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // The adapter may filter, so its position can differ from the list
                            // index; indexOf maps the item back. With duplicate keys the first
                            // match wins, e.g. keys A, B, A and a click on the last gives index 0.
                            int index = datas.indexOf(parent.getItemAtPosition(position));
                            activityBaiDuMapSreachInput.setText(mAddressList.get(index).key);
                            mLatLng = mAddressList.get(index).getPt();
                            // If the first search found nothing, the map is created here instead
                            // of being moved.
                            if (mBaiDuMapTool == null) {
                                createMapView(mLatLng);
                                return;
                            }
                            // Same clear, move and mark steps as saveLatLngAndUpdatePosition.
                            mBaiDuMapTool.clearOverlays();
                            mBaiDuMapTool.buildMapStatusUpdate(mLatLng);
                            mBaiDuMapTool.addOverLay(mLatLng, R.mipmap.service_activity_my_around_me);
                        }
                    });
                    Logger.debug("test", "listPopupWindow.show();");
                }
            });
        }
    }

}
