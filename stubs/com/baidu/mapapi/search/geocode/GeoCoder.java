// Stand-in for the Baidu map SDK (not served; the map host is not rebuilt, see README).
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

/** Answers through its listener: an address is never found (no place database here); a point is named by itself. */
public class GeoCoder {

    private OnGetGeoCoderResultListener mListener;

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        mListener = listener;
    }

    public boolean geocode(GeoCodeOption option) {
        GeoCodeResult result = new GeoCodeResult();
        result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        if (mListener != null) {
            mListener.onGetGeoCodeResult(result);
        }
        return true;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        if (mListener != null) {
            mListener.onGetReverseGeoCodeResult(new ReverseGeoCodeResult(option.mLocation));
        }
        return true;
    }

    public void destroy() {
        mListener = null;
    }
}
