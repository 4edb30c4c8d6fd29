// Stand-in for the codbking PickTime date dialog (not served; see README), handing on to Android's pickers.
package com.codbking.widget.bean;

public enum DateType {
    TYPE_YMD,
    TYPE_YMDHM
}
