/*
 * Picks one of three rounded backgrounds and one of three text colours by list position, cycling
 * every three items, and builds a rounded outlined drawable from a colour string.
 */
package att.accdab.com.user.common;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import att.accdab.com.R;

/**
 * 用来进行动态加载用户信息
 */

public class UserInfoShowModeCommon {

    //点击效果的背景资源
    public static int getColor(int position){
        // Positions 0, 3, 6 map to the first entry and 1, 4, 7 to the second; a negative position
        // gives a negative remainder and an index outside the array.
        int value=position%3;
        int []temp=new int[3];
        temp[0]= R.drawable.yuanjiao_userinfo_bg1;
        temp[1]= R.drawable.yuanjiao_userinfo_bg2;
        temp[2]= R.drawable.yuanjiao_userinfo_bg3;

        return temp[value];
    }

    //点击后变化的字体颜色
    public static String getTextColor(int position){
        //#1f82e1
        //#fc4557
        //#3ecdab
        int value=position%3;
        String []temp=new String[3];
        temp[0]="#1f82e1";
        temp[1]="#fc4557";
        temp[2]="#3ecdab";
        return temp[value];

    }

    public static GradientDrawable getGradientDrawable(String color){
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse; the fill
        // and the 5-pixel stroke use the same colour.
        int colorq = Color.parseColor(color);
        int colorq1 = Color.parseColor(color);
        GradientDrawable myGrad = new GradientDrawable();
        myGrad.setColor(colorq1);
        myGrad.setCornerRadius(15);//圆角
        myGrad.setStroke(5,colorq);//边框
        return myGrad;
    }

}
