/*
 * Switches which page of a fixed list of fragments is visible in a container of a parent fragment,
 * using the parent's child fragment manager. A page is added the first time it is shown; after
 * that it is only hidden and shown, so its view and state survive switches. Two pieces of state
 * drive each switch: the per-page added flags and the index of the page now showing.
 */
package att.accdab.com.util;

import android.app.Fragment;
import android.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

/**
 * FragmentListManager's switch for fragments inside a fragment: the pages live in the parent's child manager.
 */
public class FragmentListManagerByChildFragment {

    public static class FragmentListSwitch {
        private final FragmentManager mFragmentManager;
        private final List<Fragment> mFragments;
        private final int mAddLayoutID;
        /**
         * One flag per page at the same index as mFragments, sized once here, so the page list
         * must not grow after construction or get(position) fails.
         */
        private final List<Boolean> mAdded = new ArrayList<>();
        /**
         * -1 until the first switch, so the first call has nothing to hide.
         */
        private int mCurrentShowItem = -1;

        public FragmentListSwitch(Fragment parent, List<Fragment> fragments, int addLayoutID) {
            mFragmentManager = parent.getChildFragmentManager();
            mFragments = fragments;
            mAddLayoutID = addLayoutID;
            for (int i = 0; i < fragments.size(); i++) {
                mAdded.add(false);
            }
        }

        public void navShowItemByPosition(int position) {
            android.app.FragmentTransaction transaction = mFragmentManager.beginTransaction();
            // Choosing the page that is already showing hides and shows it in the same
            // transaction, which leaves it visible.
            if (mCurrentShowItem != -1 && mAdded.get(mCurrentShowItem)) {
                transaction.hide(mFragments.get(mCurrentShowItem));
            }
            if (!mAdded.get(position)) {
                transaction.add(mAddLayoutID, mFragments.get(position));
                mAdded.set(position, true);
            }
            transaction.show(mFragments.get(position));
            transaction.commit();
            mCurrentShowItem = position;
        }
    }
}
