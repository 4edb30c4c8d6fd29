// Stand-in for the Baidu map SDK (not served; the map host is not rebuilt, see README).
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {

    private final MapView mView;
    private MapStatus mStatus = new MapStatus.Builder().build();
    private final List<Overlay> mOverlays = new ArrayList<>();
    private InfoWindow mInfoWindow;
    private OnMapClickListener mMapClickListener;
    private OnMarkerClickListener mMarkerClickListener;

    BaiduMap(MapView view) {
        mView = view;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mMapClickListener = listener;
    }

    /**
     * This stub drops the listener, so taps on polylines never reach it, unlike the real SDK,
     * which reports them.
     */
    public void setOnPolylineClickListener(OnPolylineClickListener listener) {
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        mMarkerClickListener = listener;
    }

    /**
     * This stub ignores the listener, unlike the real SDK, which calls it as the map status
     * changes.
     */
    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
    }

    public void setMapStatus(MapStatusUpdate update) {
        mStatus = update.apply(mStatus);
    }

    public MapStatus getMapStatus() {
        return mStatus;
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.build();
        mOverlays.add(overlay);
        return overlay;
    }

    public void clear() {
        mOverlays.clear();
        hideInfoWindow();
    }

    public void showInfoWindow(InfoWindow infoWindow) {
        hideInfoWindow();
        mInfoWindow = infoWindow;
        mView.addView(infoWindow.mView);
    }

    public void hideInfoWindow() {
        if (mInfoWindow != null) {
            mView.removeView(mInfoWindow.mView);
            mInfoWindow = null;
        }
    }

    void click() {
        for (Overlay overlay : mOverlays) {
            if (overlay instanceof Marker && mMarkerClickListener != null
                    && ((Marker) overlay).getPosition().toString().equals(String.valueOf(mStatus.target))) {
                mMarkerClickListener.onMarkerClick((Marker) overlay);
                return;
            }
        }
        if (mMapClickListener != null && mStatus.target != null) {
            mMapClickListener.onMapClick(mStatus.target);
        }
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);

        boolean onMapPoiClick(MapPoi poi);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnPolylineClickListener {
        boolean onPolylineClick(Polyline polyline);
    }

    public interface OnMapStatusChangeListener {
    }
}
