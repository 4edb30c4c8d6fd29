// Stand-in for the Baidu map SDK (not served; the map host is not rebuilt, see README).
package com.baidu.mapapi.map;

import android.content.Context;
import android.widget.FrameLayout;

/** A plain view that keeps the map state the app sets; a tap reports the map's centre to the click listener. */
public class MapView extends FrameLayout {

    private final BaiduMap mMap = new BaiduMap(this);

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, BaiduMapOptions options) {
        super(context);
        if (options != null && options.mMapStatus != null) {
            mMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(options.mMapStatus));
        }
        // a plain light area stands for the map, so that a person sees where to tap
        setBackgroundColor(0xFFE3EDDA);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                mMap.click();
            }
        });
    }

    public BaiduMap getMap() {
        return mMap;
    }

    public void showZoomControls(boolean show) {
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void onDestroy() {
        mMap.clear();
    }
}
