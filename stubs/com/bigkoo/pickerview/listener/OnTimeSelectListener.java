// Stand-in for Android-PickerView (not served; see README), handing on to Android's DatePicker.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
