// Stand-in for the Baidu location SDK (not served; the device position comes from a setting, see README).
package com.baidu.location;

public abstract class BDAbstractLocationListener {

    public abstract void onReceiveLocation(BDLocation location);
}
