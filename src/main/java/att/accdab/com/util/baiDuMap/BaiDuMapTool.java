/*
 * Creates and drives one Baidu MapView. initMap must run first: it builds the MapView, keeps its
 * BaiduMap, centres it on the given point, optionally adds a marker, and installs a marker-click
 * handler that forwards to the listener set by setonClickMarkerListener. Markers, info windows,
 * zoom and listeners all act on that stored BaiduMap. Some methods skip the call when it is null,
 * while others assume initMap has already run. The lifecycle methods forward the host's pause,
 * resume and destroy events to the MapView.
 */
package att.accdab.com.util.baiDuMap;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BaiduMap.OnMapClickListener;
import com.baidu.mapapi.map.BaiduMap.OnMapStatusChangeListener;
import com.baidu.mapapi.map.BaiduMap.OnMarkerClickListener;
import com.baidu.mapapi.map.BaiduMap.OnPolylineClickListener;
import com.baidu.mapapi.map.BaiduMapOptions;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.model.LatLng;

import java.util.HashMap;
import java.util.List;

public class BaiDuMapTool {

    protected static final String LOG_TAG = "BaiDuMapTool";
    /**
     * mMapView and mBaiduMap are assigned only in initMap and stay null until it runs.
     */
    private MapView mMapView;
    private BaiduMap mBaiduMap;
    /**
     * Bundle key under which addOverLays stores each marker's position in the input list.
     */
    public static final String MARKER_INDEX = "index";
    // 标记的点击事件
    private MyonClickMarkerListener clickMarkerListener;

    public interface MyonClickMarkerListener {
        public void onClickMarker(Marker marker);
    }

    public void setonClickMarkerListener(MyonClickMarkerListener cmlListener) {
        this.clickMarkerListener = cmlListener;
    }

    /**
     * 设置地图位置
     **/

    public MapView initMap(double latitude, double longitude,
                           Context context, int resMarker) {
        LatLng latLng = buildLatLng(latitude, longitude);
        mMapView = buildMapView(context);
        initBaiduMap(mMapView);
        mMapView.showZoomControls(false);
        buildMapStatusUpdate(latLng);
        // The value -1 means no marker. Any other value is used as a drawable resource id.
        if (resMarker != -1) {
            addOverLay(latLng, getBitmapDescriptor(resMarker));
        }
        // The handler reads clickMarkerListener only when a click happens, so the listener may be
        // set before or after initMap.
        addMarKerClickListener();
        return mMapView;
    }

    public void setOnClickMapListener(OnMapClickListener listener) {
        // Requires initMap to have run, because there is no null check on mBaiduMap.
        mBaiduMap.setOnMapClickListener(listener);

    }

    public void setOnClickMapListener2(OnMapClickListener listener) {
        mBaiduMap.setOnPolylineClickListener(new OnPolylineClickListener() {
            @Override
            public boolean onPolylineClick(Polyline polyline) {
                // Returning false leaves the polyline click unconsumed.
                return false;
            }
        });

    }


    /**
     * 根据上下文构建MapView
     *
     * @param context
     * @return
     */
    private MapView buildMapView(Context context) {
        MapView mapView = new MapView(context);
        return mapView;
    }

    /**
     * 根据上下文、baiduMapOptions构建MapView
     *
     * @param context
     * @param buildBaiduMapOptions
     * @return
     */
    public MapView buildMapView(Context context,
                                BaiduMapOptions buildBaiduMapOptions) {
        // initMap uses the context-only overload, so options built here apply only to MapViews the
        // caller creates with this method.
        MapView mapView = new MapView(context, buildBaiduMapOptions);
        return mapView;
    }

    /**
     * 根据地图位置构建BaiduMapOptions
     *
     * @param latLng
     * @return
     */
    public BaiduMapOptions buildBaiduMapOptions(LatLng latLng) {
        // Pair this with buildMapView(context, options) to get a map that starts centred on
        // latLng.
        BaiduMapOptions options = new BaiduMapOptions()
                .mapStatus(new MapStatus.Builder().target(latLng).build());
        return options;
    }

    /**
     * 移动至某点
     *
     * @param latLng
     */
    public void buildMapStatusUpdate(LatLng latLng) {
        // Pans without changing zoom. Unlike the two-double overload, this one has no null check
        // and needs initMap first.
        MapStatusUpdate update = MapStatusUpdateFactory.newLatLng(latLng);
        mBaiduMap.setMapStatus(update);
    }

    /**
     * 移动至某点
     *
     * @param latitude
     * @param longitude
     */
    public void buildMapStatusUpdate(double latitude, double longitude) {
        // Before initMap this call is silently ignored.
        if (mBaiduMap == null) {
            return;
        }
        LatLng latLng = new LatLng(latitude, longitude);
        MapStatusUpdate update = MapStatusUpdateFactory.newLatLng(latLng);
        mBaiduMap.setMapStatus(update);
    }

    /**
     * 设置缩放级别
     *
     * @param zoom
     */
    public void setMapZoom(int zoom) {
        // The int zoom level is widened to float by the builder call.
        MapStatusUpdate update = MapStatusUpdateFactory
                .newMapStatus(new MapStatus.Builder().zoom(zoom).build());
        mBaiduMap.setMapStatus(update);
    }

    /**
     * 初始化BaiDuMap
     *
     * @param mapView
     */
    private void initBaiduMap(MapView mapView) {
        mBaiduMap = mapView.getMap();
    }

    /**
     * 构建经纬度
     *
     * @param latitude
     * @param longitude
     * @return
     */
    public LatLng buildLatLng(double latitude, double longitude) {
        LatLng latLng = new LatLng(latitude, longitude);
        return latLng;
    }

    /**
     * 添加标示覆盖物
     *
     * @param latLng
     * @param resMarker
     * @return
     */
    public Marker addOverLay(LatLng latLng, int resMarker) {
        // 构建Marker图标
        BitmapDescriptor bitmap = getBitmapDescriptor(resMarker);
        // 构建MarkerOption，用于在地图上添加Marker
        OverlayOptions option = new MarkerOptions().position(latLng).icon(
                bitmap);
        // 在地图上添加Marker，并显示
        Marker overLay = (Marker) mBaiduMap.addOverlay(option);
        return overLay;
    }

    /**
     * 增加标记的点击事件,通过bundle传递位置等参数
     */
    public Marker addOverLay(LatLng latLng, int resMarker, Bundle bundle) {
        BitmapDescriptor bitmap = getBitmapDescriptor(resMarker);

        OverlayOptions option = new MarkerOptions().position(latLng).icon(
                bitmap);
        Marker overLay = (Marker) mBaiduMap.addOverlay(option);
        // The bundle is stored on the marker, so the marker-click listener can read it back
        // through getExtraInfo.
        overLay.setExtraInfo(bundle);
        return overLay;
    }

    public Marker addOverLay(LatLng latLng, BitmapDescriptor bitmap) {
        OverlayOptions option = new MarkerOptions().position(latLng).icon(
                bitmap);
        Marker overLay = (Marker) mBaiduMap.addOverlay(option);
        return overLay;
    }

    public Marker addOverLay(LatLng latLng, View view, Bundle bundle) {
        // The view is turned into the marker's bitmap at the moment of this call.
        BitmapDescriptor bitmap = getBitmapDescriptor(view);
        OverlayOptions option = new MarkerOptions().position(latLng).icon(
                bitmap);
        Marker overLay = (Marker) mBaiduMap.addOverlay(option);

        overLay.setExtraInfo(bundle);
        return overLay;
    }

    public Marker addOverLay(LatLng latLng, View view) {
        BitmapDescriptor bitmap = getBitmapDescriptor(view);
        OverlayOptions option = new MarkerOptions().position(latLng).icon(
                bitmap);
        Marker overLay = (Marker) mBaiduMap.addOverlay(option);
        return overLay;
    }

    public void addOverLays(List<HashMap<String, Double>> latlngs,
                            BitmapDescriptor bitmap) {
        // A null list is ignored, and an empty list adds no markers.
        if (latlngs == null) {
            return;
        }
        for (int i = 0; i < latlngs.size(); i++) {
            HashMap<String, Double> map = latlngs.get(i);
            // Each map needs "lat" and "lng" keys. A missing key yields null, and unboxing it into
            // buildLatLng's double parameters throws NullPointerException.
            LatLng latlng = buildLatLng(map.get("lat"), map.get("lng"));
            Marker marker = addOverLay(latlng, bitmap);
            Bundle bundle = new Bundle();
            // The index is the list position; for example, the third entry gets 2, which lets a
            // click handler map a marker back to its data.
            bundle.putInt(MARKER_INDEX, i);
            marker.setExtraInfo(bundle);
        }
    }

    public void addOverLays(List<HashMap<String, Double>> latlngs, int resMarker) {
        // A single descriptor is built and shared by every marker in the list.
        addOverLays(latlngs, getBitmapDescriptor(resMarker));
    }

    private void addMarKerClickListener() {
        mBaiduMap.setOnMarkerClickListener(new OnMarkerClickListener() {

            @Override
            public boolean onMarkerClick(Marker marker) {
                // Returning true consumes the click when a listener exists. Otherwise false lets
                // the map handle it as usual.
                if (clickMarkerListener != null) {
                    clickMarkerListener.onClickMarker(marker);
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * 清除所有Overlay
     */
    public void clearOverlays() {
        if (mBaiduMap != null) {
            // Removes every overlay, including the marker added by initMap.
            mBaiduMap.clear();
        }

    }

    private BitmapDescriptor getBitmapDescriptor(int resMarker) {
        BitmapDescriptor bitmap = BitmapDescriptorFactory
                .fromResource(resMarker);
        return bitmap;
    }


    private BitmapDescriptor getBitmapDescriptor(View view) {
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromView(view);
        return bitmap;
    }


    /**
     * 显示信息窗口
     */
    public void showInfoWin(View view, LatLng latLng, int y) {
        // The integer y is passed unchanged to InfoWindow as the window's vertical offset from the
        // point.
        InfoWindow infoWindow = new InfoWindow(view, latLng, y);
        mBaiduMap.showInfoWindow(infoWindow);
    }

    /**
     * 隐藏信息窗口
     */
    public void hideInfoWin() {
        // Requires initMap to have run.
        mBaiduMap.hideInfoWindow();
    }

    /**
     * 设置地图放大
     */
    public void addMap() {
        // Does nothing before initMap; the same holds for minuMap.
        if (mBaiduMap != null) {
            mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomIn());
        }
    }

    /**
     * 设置地图缩小
     */
    public void minuMap() {
        if (mBaiduMap != null) {
            mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomOut());
        }
    }

    // ############################ 生命周期
    public void onPause() {
        // The host should call these three in step with its own lifecycle; each does nothing if
        // initMap never ran.
        if (mMapView != null) {
            mMapView.onPause();
        }
    }

    public void onResume() {
        if (mMapView != null) {
            mMapView.onResume();
        }
    }

    public void onDestroy() {
        if (mMapView != null) {
            mMapView.onDestroy();
        }
    }

    /**
     * 获取地图的缩放级别
     */
    public float getMapZoon() {
        if (mBaiduMap != null) {
            float zoom = mBaiduMap.getMapStatus().zoom;
            return zoom;
        }
        // Before initMap, a fixed level of 3 is reported.
        return 3;
    }

    /**
     * 设置地图状态变化监听
     */
    public void setMapZoonChangeListener(OnMapStatusChangeListener listener) {
        // A listener passed before initMap is dropped, not stored for later.
        if (mBaiduMap == null) {
            return;
        }
        mBaiduMap.setOnMapStatusChangeListener(listener);
    }
}
