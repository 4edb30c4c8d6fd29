/*
 * Shows businesses of a chosen category near the device's location, either as numbered markers on
 * a Baidu map or as a list. onCreate starts a location request, and the first non-null fix stops
 * the updates and fetches the category list. When that succeeds, the first category is selected
 * and businesses near the fix are requested for it, and that result is laid out in the current
 * mode. The stored fix, category list, selected index, business result and mode are shared by the
 * click handlers, so switching modes re-lays out the stored data while picking a category fetches
 * again.
 */
package att.accdab.com.user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import att.accdab.com.BaseTitleActivity;
import att.accdab.com.R;
import att.accdab.com.adapter.BusinessQrMapAdapter;
import att.accdab.com.dialog.SelectListDialog;
import att.accdab.com.listener.CommonSuccessOrFailedListener;
import att.accdab.com.logic.GetBusinessesClassLogic;
import att.accdab.com.logic.GetBusinessesQrMapByClassLogic;
import att.accdab.com.logic.entity.GetBusinessesClassEntity;
import att.accdab.com.logic.entity.GetBusinessesQrMapByClassEntity;
import att.accdab.com.util.GlideImageLoadTool;
import att.accdab.com.util.IntentTool;
import att.accdab.com.util.MessageShowMgr;
import att.accdab.com.util.baiDuMap.BaiDuMapTool;
import att.accdab.com.util.baiDuMap.LocationService;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;

import java.util.List;

public class BusinessQrMapActivity extends BaseTitleActivity {

    @BindView(R.id.activity_business_qr_map_select_class)
    TextView activityBusinessQrMapSelectClass;
    @BindView(R.id.activity_business_qr_map)
    RelativeLayout activityBusinessQrMap;
    @BindView(R.id.activity_business_qr_list)
    ListView activityBusinessQrList;
    @BindView(R.id.activity_business_qr_list_viewgroup)
    RelativeLayout activityBusinessQrListViewgroup;
    @BindView(R.id.activity_business_qr_map_switch_layout_mode)
    Button activityBusinessQrMapSwitchLayoutMode;

    /**
     * Category list, null until getClassByNet succeeds; the category tap handler does nothing
     * while it is null.
     */
    private List<GetBusinessesClassEntity> mGetBusinessesClassEntity;
    /**
     * Latest business query result, read by the layout, marker and list code; null until the first
     * query succeeds.
     */
    private GetBusinessesQrMapByClassEntity mGetBusinessesQrMapByClassEntity;
    /**
     * Fix from the location callback; it can be set to null when the callback delivers null.
     */
    private BDLocation mBdLocation;

    /**
     * Index into mGetBusinessesClassEntity; it starts at 0 to match the first category that
     * getClassByNet puts on the label.
     */
    private int mCurrectSelectClassPosition = 0;
    /**
     * Only the value 1 selects the map in layoutBusinessesListByLayoutMode, and every other value
     * shows the list.
     */
    private int mCurrectSelectMode = 1;  //1地图模式  2列表模式
    /**
     * Replaced on each map layout; the lifecycle methods forward to it only when it is non-null,
     * because it exists only after business data has arrived.
     */
    MapView mMapView;
    BaiDuMapTool mBaiDuMapTool;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_qr_map);
        ButterKnife.bind(this);
        setTitle("收款码地图");
        // The load chain is asynchronous, so the click handlers attached next can fire before data
        // exists and rely on null checks for that case.
        locationAndAddMapAndGetClassAndGetBusinesses();
        clickSwitchLayoutMode();
        clickSelectClass();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mMapView != null) {
            mMapView.onResume();
        }
    }

    @Override
    protected void onPause() {
        // The map view is paused before the activity's own onPause runs, the reverse of the order
        // used in onResume.
        if (mMapView != null) {
            mMapView.onPause();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (mMapView != null) {
            mMapView.onDestroy();
            // Cleared so that no later lifecycle call forwards to a destroyed view.
            mMapView = null;
        }
        super.onDestroy();
    }

    private void clickSelectClass() {
        activityBusinessQrMapSelectClass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mGetBusinessesClassEntity == null) {
                    return;
                }
                showSelectClassDialog(mGetBusinessesClassEntity);
            }
        });
    }

    private void showSelectClassDialog(final List<GetBusinessesClassEntity> getBusinessesClassEntity) {
        SelectListDialog selectListDialog = new SelectListDialog(BusinessQrMapActivity.this, new SelectListDialog.SelectListDialogAdapterListener() {
            @Override
            public void onClickItem(int position) {
                // The index is stored before refetching because getBusinessesListByClass reads the
                // category sno at this position.
                mCurrectSelectClassPosition = position;
                activityBusinessQrMapSelectClass.setText(mGetBusinessesClassEntity.get(position).name);
                getBusinessesListByClass();
            }

            @Override
            public String getItemsText(int position) {
                return getBusinessesClassEntity.get(position).name;
            }

            @Override
            public String getItemsID(int position) {
                // The sno returned as the item ID is the same field that is sent as the category
                // parameter of the business query.
                return getBusinessesClassEntity.get(position).sno;
            }

            @Override
            public int getItemsSize() {
                return getBusinessesClassEntity.size();
            }
        });
        selectListDialog.setTitle("商家类目");
        selectListDialog.showPopuWindow();
    }

    private void clickSwitchLayoutMode() {
        activityBusinessQrMapSwitchLayoutMode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The mode toggles between 1 and 2 with no network request; for example, mode 1
                // becomes 2 on a click and the stored result is shown as a list.
                if (mCurrectSelectMode == 1) {
                    mCurrectSelectMode = 2;
                    layoutBusinessesListByLayoutMode();
                } else {
                    mCurrectSelectMode = 1;
                    layoutBusinessesListByLayoutMode();
                }
            }
        });
    }


    private void locationAndAddMapAndGetClassAndGetBusinesses() {
        LocationService locationService = new LocationService();
        locationService.registerListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation bdLocation) {
                // The fix is stored before the null check, so a null fix also clears any earlier
                // one, and later queries then stop at their own null guard.
                mBdLocation = bdLocation;
                if (bdLocation == null) {
                    MessageShowMgr.showToastMessage("定位失败请检查网络和GPRS");
                    return;
                }
                // Updates are stopped at the first non-null fix, and only then does the category
                // fetch start, so the whole load chain waits for a location.
                locationService.stop();
                getClassByNet();
            }
        });
        // The listener is registered before start so that it is in place for the first fix.
        locationService.start();
    }

    private void getClassByNet() {
        final GetBusinessesClassLogic getBusinessesClassLogic = new GetBusinessesClassLogic();
        getBusinessesClassLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
            @Override
            public void onSuccess() {
                mGetBusinessesClassEntity = getBusinessesClassLogic.mGetBusinessesClassEntity;
                // The first category becomes the label and the query target, which matches the
                // initial selected index of 0.
                activityBusinessQrMapSelectClass.setText(mGetBusinessesClassEntity.get(0).name);
                getBusinessesListByClass();
            }

            @Override
            public void onFailed(String message, String code) {
                MessageShowMgr.showToastMessage(message);
            }
        });
        getBusinessesClassLogic.executeShowWaitDialog(BusinessQrMapActivity.this);
    }


    public void getBusinessesListByClass() {
        if (mBdLocation == null) {
            MessageShowMgr.showToastMessage("定位失败请检查网络和GPRS");
            return;
        }
        final GetBusinessesQrMapByClassLogic getBusinessesQrMapByClassLogic = new GetBusinessesQrMapByClassLogic();
        // Coordinates are turned into strings by concatenation, so a latitude of 39.9 is sent as
        // "39.9"; the category comes from the sno at the current index.
        getBusinessesQrMapByClassLogic.setParams(mBdLocation.getLatitude() + "", mBdLocation.getLongitude() + "", mGetBusinessesClassEntity.get(mCurrectSelectClassPosition).sno, "1", "1000");
        getBusinessesQrMapByClassLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
            @Override
            public void onSuccess() {
                mGetBusinessesQrMapByClassEntity = getBusinessesQrMapByClassLogic.mGetBusinessesQrMapByClassEntity;
                // Re-laying out in the current mode means a new category refreshes whichever view
                // is visible, rebuilding the map in map mode.
                layoutBusinessesListByLayoutMode();
            }

            @Override
            public void onFailed(String message, String code) {
                MessageShowMgr.showToastMessage(message);
            }
        });
        getBusinessesQrMapByClassLogic.executeShowWaitDialog(BusinessQrMapActivity.this);
    }

    private void layoutBusinessesListByLayoutMode() {
        // Both the fix and a result are needed, and either one missing shows the same toast.
        if (mBdLocation == null || mGetBusinessesQrMapByClassEntity == null) {
            MessageShowMgr.showToastMessage("定位失败请检查网络和GPRS");
            return;
        }
        // Map mode hides the list container and rebuilds the map on every call, while the other
        // mode hides the map container and rebinds the adapter.
        if (mCurrectSelectMode == 1) {
            activityBusinessQrMap.setVisibility(View.VISIBLE);
            activityBusinessQrListViewgroup.setVisibility(View.GONE);
            activityBusinessQrMapSwitchLayoutMode.setText("切换列表");
            createMapView(mBdLocation);
        } else {
            activityBusinessQrMap.setVisibility(View.GONE);
            activityBusinessQrListViewgroup.setVisibility(View.VISIBLE);
            activityBusinessQrMapSwitchLayoutMode.setText("切换地图");
            bandList();
        }
    }


    /**
     * Each call removes and destroys any earlier MapView, then builds a new BaiDuMapTool and
     * MapView, centred on the given fix at zoom 12. It
     * also adds a marker for every loaded business.
     */
    private void createMapView(BDLocation mBdLocation) {
        if (mMapView != null) {
            activityBusinessQrMap.removeView(mMapView);
            mMapView.onDestroy();
            mMapView = null;
        }
        mBaiDuMapTool = new BaiDuMapTool();
        mMapView = mBaiDuMapTool.initMap(mBdLocation.getLatitude(), mBdLocation.getLongitude(), this, -1);
        mBaiDuMapTool.setMapZoom(12);
        // Width and height of -1 equal ViewGroup.LayoutParams.MATCH_PARENT, so the map fills its
        // container.
        activityBusinessQrMap.addView(mMapView, -1, -1);
        mBaiDuMapTool.setOnClickMapListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                //单击地图，将覆盖物隐藏
                mBaiDuMapTool.hideInfoWin();
            }

            @Override
            public boolean onMapPoiClick(MapPoi mapPoi) {
                return false;
            }
        });

        // Each item's latitude and longitude strings are parsed with Double.valueOf, which throws
        // NumberFormatException for non-numeric text. The item is put into the marker's extras
        // under "entity" for the click handler to read back.
        for (int i = 0; i < mGetBusinessesQrMapByClassEntity.mGetBusinessesQrMapByClassItem.size(); i++) {
            GetBusinessesQrMapByClassEntity.GetBusinessesQrMapByClassItem getStoreTempDiscountItem = mGetBusinessesQrMapByClassEntity.mGetBusinessesQrMapByClassItem.get(i);
            LatLng point = new LatLng(Double.valueOf(getStoreTempDiscountItem.latitude), Double.valueOf(getStoreTempDiscountItem.longitude));
            Bundle bundleofmarker = new Bundle();
            bundleofmarker.putSerializable("entity", getStoreTempDiscountItem);
            mBaiDuMapTool.addOverLay(point, createOverLayView(i), bundleofmarker);
            // The handler reads the item from the clicked marker's extras rather than from the
            // loop index, so it shows the business that belongs to whichever marker was tapped.
            mBaiDuMapTool.setonClickMarkerListener(new BaiDuMapTool.MyonClickMarkerListener() {
                @Override
                public void onClickMarker(Marker marker) {
                    GetBusinessesQrMapByClassEntity.GetBusinessesQrMapByClassItem deliveryShopItem = (GetBusinessesQrMapByClassEntity.GetBusinessesQrMapByClassItem) marker.getExtraInfo().getSerializable("entity");
                    mBaiDuMapTool.showInfoWin(createShowInfoWinView(deliveryShopItem), marker.getPosition(), -82);
                }
            });
        }
    }

    /**
     * Builds the info-window content for one business: address, phone, name, a license image
     * loaded from its URL, and a pay button.
     */
    private View createShowInfoWinView(final GetBusinessesQrMapByClassEntity.GetBusinessesQrMapByClassItem deliveryShopItem) {
        View view = LayoutInflater.from(BusinessQrMapActivity.this).inflate(R.layout.common_create_overlay_show_info_view_item, null);
        ((TextView) view.findViewById(R.id.acommon_create_overlay_show_info_view_item_address)).setText("地址:" + deliveryShopItem.address);
        ((TextView) view.findViewById(R.id.common_create_overlay_show_info_view_item_phone)).setText("电话:" + deliveryShopItem.tel);
        ((TextView) view.findViewById(R.id.common_create_overlay_show_info_view_item_name)).setText(deliveryShopItem.nickname);
        TextView payButton = view.findViewById(R.id.common_create_overlay_show_info_view_item_pay);
        ImageView image = view.findViewById(R.id.activity_business_qr_map_list_item_image);
        GlideImageLoadTool.loaderFromUrl(deliveryShopItem.business_license_pic, image);
        payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The info window is hidden before leaving, and the business's store_no is passed
                // as "number" along with type "2" to AssetsTransferActivity.
                mBaiDuMapTool.hideInfoWin();
                Bundle bundle = new Bundle();
                bundle.putString("number", deliveryShopItem.store_no);
                bundle.putString("type", "2");
                IntentTool.gotoActivity(BusinessQrMapActivity.this, AssetsTransferActivity.class, bundle);
            }
        });
        return view;
    }

    private View createOverLayView(int i) {
        View mmarkerLayout1 = LayoutInflater.from(this).inflate(R.layout.common_create_overlay_view_item, null);
        ((TextView) mmarkerLayout1.findViewById(R.id.common_create_overlay_view_item_text)).setText(i + 1 + "");
        return mmarkerLayout1;
    }


    private void bandList() {
        // With an empty result, only a toast is shown and the adapter that was set before stays
        // attached.
        if (mGetBusinessesQrMapByClassEntity.mGetBusinessesQrMapByClassItem.size() == 0) {
            MessageShowMgr.showToastMessage("没有数据");
            return;
        }
        BusinessQrMapAdapter businessQrMapAdapter = new BusinessQrMapAdapter(BusinessQrMapActivity.this, mGetBusinessesQrMapByClassEntity.mGetBusinessesQrMapByClassItem);
        activityBusinessQrList.setAdapter(businessQrMapAdapter);
    }

}
