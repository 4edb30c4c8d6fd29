/*
 * Switches one container, R.id.fragment_legal_currency_shortcut_context, between a buy page and a
 * sell page through FragmentListManager.FragmentListSwitch, driven by two text labels. Each label
 * carries its page position as a tag: buy is 0 and sell is 1. The selected label is drawn at 24 sp
 * in the dark colour, and the other label at 14 sp in grey. onCreateView must fill the fragment
 * list before building the switcher from it, and must build the switcher before showing position
 * 0.
 */
package att.accdab.com.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import att.accdab.com.R;
import att.accdab.com.util.DpAndPxConvert;
import att.accdab.com.util.FragmentListManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.ArrayList;
import java.util.List;

public class LegalCurrencyShortcutFragment extends Fragment {
    Unbinder unbinder;
    @BindView(R.id.buy)
    TextView buy;
    @BindView(R.id.sell)
    TextView sell;
    @BindView(R.id.fragment_legal_currency_shortcut_context)
    RelativeLayout fragmentLegalCurrencyShortcutContext;
    private FragmentListManager.FragmentListSwitch mFragmentListManager;
    /**
     * Created once in the constructor. addFragment clears the list and refills it with new
     * instances each time the view is created.
     */
    private List<Fragment> mFragments;

    public LegalCurrencyShortcutFragment() {
        mFragments = new ArrayList<>();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_legal_currency_shortcut, container, false);
        unbinder = ButterKnife.bind(this, view);
        initUiMode();
        initViewData();
        addFragment();
        setClickMenu();
        initFragmentSwitch();
        return view;
    }

    /**
     * Applies the buy-selected styling. Sizes are converted from sp to pixels and passed with
     * COMPLEX_UNIT_PX, so the text view does not scale them a second time.
     */
    private void initUiMode() {
        buy.setTextSize(TypedValue.COMPLEX_UNIT_PX, DpAndPxConvert.sp2px(getActivity(), 24));
        sell.setTextSize(TypedValue.COMPLEX_UNIT_PX, DpAndPxConvert.sp2px(getActivity(), 14));
        buy.setTextColor(getResources().getColor(R.color.blace_071823));
        sell.setTextColor(getResources().getColor(R.color.color_999999));
    }

    private void initViewData() {
        // The click handlers read these tags back as the position to show, so the tags must match
        // the order used in addFragment.
        buy.setTag(0);
        sell.setTag(1);
    }

    private void addFragment() {
        mFragments.clear();
        LegalCurrencyShortcutBuyFragment legalCurrencyShortcutBuyFragment = new LegalCurrencyShortcutBuyFragment();
        LegalCurrencyShortcutSellFragment legalCurrencyShortcutSellFragment = new LegalCurrencyShortcutSellFragment();
        // The order of insertion fixes the positions: buy at 0 and sell at 1.
        mFragments.add(legalCurrencyShortcutBuyFragment);
        mFragments.add(legalCurrencyShortcutSellFragment);
    }

    private void initFragmentSwitch() {
        // The switcher is built over mFragments, so addFragment must already have run or there
        // would be nothing to show.
        mFragmentListManager = new FragmentListManager.FragmentListSwitch(getActivity(), mFragments, R.id.fragment_legal_currency_shortcut_context);
        mFragmentListManager.navShowItemByPosition(0);
    }

    private void setClickMenu() {
        buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click on buy reuses initUiMode to restore the buy-selected styling.
                initUiMode();
                // The cast unboxes the Integer tag set in initViewData; a missing tag would throw
                // a NullPointerException here.
                int index = (int) v.getTag();
                mFragmentListManager.navShowItemByPosition(index);
            }
        });
        sell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirrors initUiMode with the sizes and colours swapped, so sell appears selected.
                buy.setTextSize(TypedValue.COMPLEX_UNIT_PX, DpAndPxConvert.sp2px(getActivity(), 14));
                sell.setTextSize(TypedValue.COMPLEX_UNIT_PX, DpAndPxConvert.sp2px(getActivity(), 24));
                buy.setTextColor(getResources().getColor(R.color.color_999999));
                sell.setTextColor(getResources().getColor(R.color.blace_071823));
                int index = (int) v.getTag();
                mFragmentListManager.navShowItemByPosition(index);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound label and container fields when the view is destroyed.
        unbinder.unbind();
    }
}
