/*
 * Wraps Baidu geocoding and keyword suggestion search. serchLatlng sends a reverse-geocode
 * request, and the shared callback passes a successful result's address, coordinates and raw
 * result to the listener set by setBaiDuMapSerchInfoListener. serchCity sends a forward geocode,
 * but the callback does nothing with its result. searchByKey hands keyword suggestions straight to
 * a listener the caller supplies. The search instances are created on first use and released by
 * destroy, after which the next search creates new ones.
 */
package att.accdab.com.util.baiDuMap;

import android.text.TextUtils;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;

/**
 * 百度地图搜索工具类
 */
public class BaiDuMapSerchInfoTool {

	protected static final String Tag_Log = "BaiDuMapSerchInfoTool";
	private GeoCoder mSearch;
	private SuggestionSearch mSuggestionSearch;
	public interface BaiDuMapSerchInfoListener {
		public void result(String detileAddress,Double latitude,
				Double longitude, ReverseGeoCodeResult result);
	}

	public void serchCity(String city) {
		// 初始化地址搜索实例
		if (mSearch == null) {
			mSearch = GeoCoder.newInstance();
		}
		// 设置地址检索监听者
		mSearch.setOnGetGeoCodeResultListener(listener);
		// 设置地址检索请求属性
		GeoCodeOption geoCodeOption = new GeoCodeOption();
		// The same string is passed as both the city and the address, so the city name itself is
		// what gets geocoded.
		geoCodeOption.city(city).address(city);
		mSearch.geocode(geoCodeOption);// 发送地址检索请求
	}

	public void serchLatlng(LatLng latLng) {
		// 初始化地址搜索实例
		if (mSearch == null) {
			mSearch = GeoCoder.newInstance();
		}
		// 设置地址检索监听者
		mSearch.setOnGetGeoCodeResultListener(listener);
		mSearch.reverseGeoCode(new ReverseGeoCodeOption().location(latLng));
	}

	public BaiDuMapSerchInfoListener mListener;

	public void setBaiDuMapSerchInfoListener(BaiDuMapSerchInfoListener l) {
		mListener = l;
	}

	/**
	 * Shared by both GeoCoder requests and re-attached before each one.
	 */
	OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {

		// 根据地址查询，结果不做处理
		@Override
		public void onGetGeoCodeResult(GeoCodeResult result) {
		}

		@Override
		public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
			// A null or failed result is dropped, and the listener is never told about it.
			if (result != null
					&& result.error == SearchResult.ERRORNO.NO_ERROR) {
				runBaiDuMapSerchResult(result.getAddress(),
						result.getLocation().latitude,
						result.getLocation().longitude, result);
			}
		}
	};

	private void runBaiDuMapSerchResult(String detileAddress, Double latitude,
			Double longitude, ReverseGeoCodeResult result) {
		// With no listener registered, a successful result is discarded.
		if (mListener != null) {
			mListener.result(detileAddress, latitude, longitude, result);
		}
	}

	public void searchByKey(String sCity, String sKey,
			OnGetSuggestionResultListener listener) {
		// A null or empty city falls back to a fixed default city.
		if (TextUtils.isEmpty(sCity)) {
			sCity = "深圳";
		}
		if (mSuggestionSearch == null) {
			mSuggestionSearch = SuggestionSearch.newInstance();
		}
		SuggestionSearch suggestionSearch = mSuggestionSearch;

		// The listener is replaced on every call, so results from the shared instance reach only
		// the most recent caller's listener.
		suggestionSearch.setOnGetSuggestionResultListener(listener);
		SuggestionSearchOption keyOption = new SuggestionSearchOption();
		keyOption.city(sCity).keyword(sKey);
		suggestionSearch.requestSuggestion(keyOption);
	}

	/**
	 * mSearch holds the single GeoCoder reused by serchCity and serchLatlng; mSuggestionSearch
	 * holds the one reused by searchByKey.
	 */
	public void destroy() {
		if (mSearch != null) {
			mSearch.destroy();
			mSearch = null;
		}
		if (mSuggestionSearch != null) {
			mSuggestionSearch.destroy();
			mSuggestionSearch = null;
		}
	}
}
