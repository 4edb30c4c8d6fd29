// Stand-in for the Baidu map SDK (not served; the map host is not rebuilt, see README).
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

/** Without a place database the stand-in names a point by its coordinates. */
public class ReverseGeoCodeResult extends SearchResult {

    private final LatLng mLocation;
    private final AddressComponent mAddressDetail = new AddressComponent();

    ReverseGeoCodeResult(LatLng location) {
        mLocation = location;
    }

    public String getAddress() {
        return mLocation.toString();
    }

    public LatLng getLocation() {
        return mLocation;
    }

    public int getAdcode() {
        return mAddressDetail.adcode;
    }

    public int getCityCode() {
        return 0;
    }

    public int describeContents() {
        return 0;
    }

    public String getBusinessCircle() {
        return "";
    }

    public String getSematicDescription() {
        return "";
    }

    public AddressComponent getAddressDetail() {
        return mAddressDetail;
    }

    public static class AddressComponent {
        public int adcode;
        public String town = "";
        public int countryCode;
        public String province = "";
        public String streetNumber = "";

        @Override
        public String toString() {
            return province + town + streetNumber;
        }
    }
}
