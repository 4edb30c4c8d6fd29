/*
 * Picks one of three validation image resource ids at random, with equal odds.
 */
package att.accdab.com.util;

import att.accdab.com.R;

/**
 * 获取验证码图片
 */
public class ValidationImageTool {

    public static int getValidationImage() {
        //随机数
        int index = (int) (Math.random() * 3);

        //验证码 resID 数组
        int[] validationResIDArray = {
                R.mipmap.common_validation_image1,
                R.mipmap.common_validation_image2,
                R.mipmap.common_validation_image3,
        };

        if (index >= 0 && index <= 2) {
            return validationResIDArray[index];
        } else {
            return R.mipmap.common_validation_image1;
        }

    }
}
