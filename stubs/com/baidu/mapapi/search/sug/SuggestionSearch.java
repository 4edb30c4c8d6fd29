// Stand-in for the Baidu map SDK (not served; the map host is not rebuilt, see README).
package com.baidu.mapapi.search.sug;

import com.baidu.mapapi.model.LatLng;

/**
 * Answers through its listener with one suggestion: the keyword itself, placed at the device's position (the system
 * property att.location, as LocationClient reports it), since there is no place database here; the map's point is
 * then chosen by a tap.
 */
public class SuggestionSearch {

    private OnGetSuggestionResultListener mListener;

    public static SuggestionSearch newInstance() {
        return new SuggestionSearch();
    }

    public void setOnGetSuggestionResultListener(OnGetSuggestionResultListener listener) {
        mListener = listener;
    }

    public boolean requestSuggestion(SuggestionSearchOption option) {
        SuggestionResult result = new SuggestionResult();
        String[] parts = System.getProperty("att.location", "22.5431,114.0579").split(",");
        SuggestionResult.SuggestionInfo here = new SuggestionResult.SuggestionInfo();
        here.key = option.mKeyword;
        here.pt = new LatLng(Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim()));
        result.setSuggestions(java.util.Collections.singletonList(here));
        if (mListener != null) {
            mListener.onGetSuggestionResult(result);
        }
        return true;
    }

    public void destroy() {
        mListener = null;
    }
}
