/*
 * Returns a random int in [min, max), or 0 when max is not above min; for example, getNum(0, 20)
 * gives 0 to 19, and a max - min that overflows to a negative makes nextInt throw.
 */
package att.accdab.com.util;

import java.util.Random;

public class RandomUntil {
    /**
     * 生成从min（含）到max（不含）的随机数
     * @param min
     * @param max
     * @return int
     */
    public static int getNum(int min,int max){
        if(max>min){
            Random random = new Random();
            return random.nextInt(max-min)+min;
        }else{
            return  0;
        }
    }
}
