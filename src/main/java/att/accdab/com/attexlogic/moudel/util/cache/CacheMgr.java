/*
 * Decides whether a request URL belongs to the market or asset-rate endpoints that the caller
 * should cache.
 */
package att.accdab.com.attexlogic.moudel.util.cache;

import att.accdab.com.logic.net.ServerSetting;
import android.text.TextUtils;

public class CacheMgr {
    public static final String CacheUrlByMarket = ServerSetting.url("https://api.exchange.example/v1/market/get-market.json");
    public static final String CacheUrlByAssetRate = ServerSetting.url("https://api.exchange.example/v1/market/get-asset-rate.json");
    /**
     * The match is by substring, so a URL with extra query parameters after either constant still
     * matches. Null or empty input returns false before indexOf could throw.
     */
    public static boolean checkIsNeedCache(String url) {
        if(TextUtils.isEmpty(url)){
            return false;
        }
        boolean isNeedCache = false;
        isNeedCache = url.indexOf(CacheUrlByMarket) != -1 ? true : isNeedCache;
        isNeedCache = url.indexOf(CacheUrlByAssetRate) != -1 ? true : isNeedCache;
        return isNeedCache;
    }
}
