// Stand-in for the codbking PickTime date dialog (not served; see README), handing on to Android's pickers.
package com.codbking.widget;

import java.util.Date;

public interface OnSureLisener {
    void onSure(Date date);
}
