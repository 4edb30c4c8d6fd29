/*
 * Shows the user's own published list as two tabs. Each tab is an ADMySnedListOnOrOffShelfFrgamnet
 * child with the same buy/sell side and a shelf status of "on" or "off". onCreateView binds the
 * views, tags menu1 and menu2 with positions 0 and 1, and builds both children in that order. It
 * then hands them to a FragmentListSwitch that hosts them in list_context, starting at position 0.
 * A tap on either menu recolors both buttons and switches to the child at the tapped view's tag,
 * so the tag values must match the order in mFragments.
 */
package att.accdab.com.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import att.accdab.com.R;
import att.accdab.com.util.FragmentListManagerByChildFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import java.util.ArrayList;
import java.util.List;

public class ADMySnedListFragment extends BaseFragment {


    /**
     * 我发布的列表
     */

    @BindView(R.id.menu1)
    TextView menu1;
    @BindView(R.id.menu2)
    TextView menu2;
    @BindView(R.id.list_context)
    RelativeLayout listContext;
    private List<Fragment> mFragments = new ArrayList<>();
    private FragmentListManagerByChildFragment.FragmentListSwitch mFragmentListManager;
    /**
     * Buy/sell side given to both children; stays "buy" when setParams is never called.
     */
    private String mSellOrBuy = "buy";
    Unbinder unbinder;


    /**
     * Call before onCreateView: the children are created there and read this value once, so later
     * calls do not reach children that already exist.
     */
    public void setParams(String sellOrBuy) {
        mSellOrBuy = sellOrBuy;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View mView = inflater.inflate(R.layout.fragment_admy_sned_list, container, false);
        unbinder = ButterKnife.bind(this, mView);
        // Order matters: the tags must be set before any click reads them, and mFragments must be
        // filled before the switch is built over it.
        initViewData();
        addFragment();
        initFragmentSwitch();
        return mView;
    }

    private void initViewData() {
        // Tags are positions in mFragments that onViewClicked passes on: 0 is the "on" child, 1
        // the "off" child.
        menu1.setTag(0);
        menu2.setTag(1);
    }

    private void addFragment() {
        // Clearing keeps exactly two entries if the view is created again.
        mFragments.clear();
        ADMySnedListOnOrOffShelfFrgamnet mADMySnedListOnShelfFrgamnet = new ADMySnedListOnOrOffShelfFrgamnet();
        mADMySnedListOnShelfFrgamnet.setParams(mSellOrBuy, "on");
        ADMySnedListOnOrOffShelfFrgamnet mADMySnedListOffShelfFrgamnet = new ADMySnedListOnOrOffShelfFrgamnet();
        mADMySnedListOffShelfFrgamnet.setParams(mSellOrBuy, "off");
        mFragments.add(mADMySnedListOnShelfFrgamnet);
        mFragments.add(mADMySnedListOffShelfFrgamnet);
    }

    private void initFragmentSwitch() {
        mFragmentListManager = new FragmentListManagerByChildFragment.FragmentListSwitch(this, mFragments, R.id.list_context);
        mFragmentListManager.navShowItemByPosition(0);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind, menu1, menu2 and listContext are null.
        unbinder.unbind();
    }

    @OnClick({R.id.menu1, R.id.menu2})
    public void onViewClicked(View view) {
        // Tabs react only when both children exist, so a tag of 0 or 1 is always a valid position.
        if (mFragments.size() != 2) {
            return;
        }
        switch (view.getId()) {
            case R.id.menu1:
                menu1.setBackgroundResource(R.drawable.yuanjiao_0766ff);
                menu2.setBackgroundResource(R.drawable.yuanjiao_ebebeb);
                menu1.setTextColor(getResources().getColor(R.color.white));
                menu2.setTextColor(getResources().getColor(R.color.color_aeaeae));
                break;
            case R.id.menu2:
                menu1.setBackgroundResource(R.drawable.yuanjiao_ebebeb);
                menu2.setBackgroundResource(R.drawable.yuanjiao_0766ff);
                menu1.setTextColor(getResources().getColor(R.color.color_aeaeae));
                menu2.setTextColor(getResources().getColor(R.color.white));

                break;
        }
        // The tag set in initViewData picks the child; for example, tapping menu2 yields 1 and
        // shows the off-shelf list.
        int position = (int) view.getTag();
        mFragmentListManager.navShowItemByPosition(position);

    }
}
