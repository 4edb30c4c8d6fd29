/*
 * Generates two random digits from 0 to 9 and exposes them as a prompt such as "3 + 4 =" with its
 * answer 7; until random is called, both values stay 0.
 */
package att.accdab.com.util;

import java.util.Random;

/**
 * 随机产生两个整数并实现功能
 */

public class CalculationRandomTool {
    
    private int mValues1=0;
    private int mValues2=0;
    public CalculationRandomTool(){

    }

    public void random(){
        Random random=new Random();
        mValues1=random.nextInt(10);
        mValues2=random.nextInt(10);
    }

    public String getText(){
        return mValues1+" + "+mValues2+" =";
    }

    public int getValues(){
        return mValues1+mValues2;
    }
}
