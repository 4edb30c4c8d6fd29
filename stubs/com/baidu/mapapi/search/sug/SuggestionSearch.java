// Stand-in for the Baidu map SDK (not served; the map host is not rebuilt, see README).
package com.baidu.mapapi.search.sug;

import com.baidu.mapapi.search.core.SearchResult;

/** Answers through its listener that nothing was found: there is no place database here. */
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
        result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        if (mListener != null) {
            mListener.onGetSuggestionResult(result);
        }
        return true;
    }

    public void destroy() {
        mListener = null;
    }
}
