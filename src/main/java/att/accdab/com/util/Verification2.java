/*
 * Builds a four-character code by joining four random digits, each 0 to 8 because nextInt(9)
 * excludes 9; gen must run before value returns it.
 */
package att.accdab.com.util;

import java.util.Random;

public class Verification2 {

    private String mValue;

    public void gen() {
        mValue = "";
        mValue += random();
        mValue += random();
        mValue += random();
        mValue += random();
    }

    private int random() {
        return new Random().nextInt(9);
    }

    public String value() {
        return mValue;
    }

}
