/*
 * Builds an array of 10 distinct random integers from 0 to 19, in the order they were drawn.
 */
package att.accdab.com.util;

import java.util.ArrayList;
import java.util.List;

public class RedPackageRadarRandomArrayData {
    public static Integer[] getRandomArray() {
        Integer[] data;
        List<Integer> mList = new ArrayList<>();
        while (mList.size() < 10) {
            int r = RandomUntil.getNum(0, 20);
            if (mList.size() == 0) {
                mList.add(r);
            }

            // A draw is appended only when the scan reaches the last element without a match;
            // repeats are dropped and drawn again, and the loop ends because there are 20
            // candidates for 10 slots.
            for (int i = 0; i < mList.size(); i++) {
                if (mList.get(i) == r) {
                    break;
                }

                if (i == mList.size() - 1 && mList.get(i) != r) {
                    mList.add(r);
                }
            }
        }

        data = new Integer[mList.size()];
        for(int j = 0; j < mList.size(); j++) {
            data[j] = mList.get(j);
        }

        return data;
    }
}
