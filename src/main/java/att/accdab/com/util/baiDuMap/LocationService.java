/*
 * Wraps one Baidu LocationClient: register listeners first, then start to receive position results
 * through them, and stop to end updates.
 */
package att.accdab.com.util.baiDuMap;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.LocationClient;

import att.accdab.com.ThisApplication;

/**
 * 定位服务: the phone's position through the Baidu location client.
 */
public class LocationService {

    private final LocationClient mClient;

    public LocationService() {
        // The client is built on the application context, so it does not hold on to any screen.
        mClient = new LocationClient(ThisApplication.getContextObject());
    }

    public void registerListener(BDAbstractLocationListener listener) {
        mClient.registerLocationListener(listener);
    }

    public void start() {
        mClient.start();
    }

    public void stop() {
        mClient.stop();
    }
}
