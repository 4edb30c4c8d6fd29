package att.accdab.com.adapter;

import android.app.Fragment;
import android.app.FragmentManager;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Pages that are fragments, kept once made: each is added to the fragment manager without a container and its view
 * is put into the pager itself, so a pager inside a dialog gets its pages even where the screen behind has a view
 * with the same id.
 */
public class FragmentViewPagerAdapter extends PagerAdapter {

    private final FragmentManager mFragmentManager;
    private final List<Fragment> mFragments;

    public FragmentViewPagerAdapter(FragmentManager fragmentManager, List<Fragment> fragments) {
        mFragmentManager = fragmentManager;
        mFragments = fragments;
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = mFragments.get(position);
        if (!fragment.isAdded()) {
            mFragmentManager.beginTransaction().add(fragment, fragment.getClass().getSimpleName() + position).commitAllowingStateLoss();
            mFragmentManager.executePendingTransactions();
        }
        View view = fragment.getView();
        // a fragment whose screen has gone makes no view; its page stays empty
        if (view != null && view.getParent() == null) {
            container.addView(view);
        }
        return view != null ? view : fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (object instanceof View) {
            container.removeView((View) object);
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
