// Stand-in for Android-PickerView (not served; see README), handing on to Android's DatePicker.
package com.bigkoo.pickerview.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
