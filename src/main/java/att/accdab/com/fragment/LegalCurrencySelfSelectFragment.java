/*
 * Hosts a buy list and a sell list behind two tab labels with a shared user-ID search box.
 * onCreateView binds the views, styles and tags the labels, builds the two child fragments, wires
 * the click listeners and finally creates the switcher that displays one child at a time. A search
 * stores the typed ID in UserSession and forwards it to both children; reset clears the box and
 * the stored key, then does the same. Tab clicks restyle the labels and pass the label's tag,
 * which is the child's index in mFragments, to the switcher.
 */
package att.accdab.com.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import att.accdab.com.R;
import att.accdab.com.logic.util.UserSession;
import att.accdab.com.util.DpAndPxConvert;
import att.accdab.com.util.FragmentListManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.ArrayList;
import java.util.List;

public class LegalCurrencySelfSelectFragment extends Fragment {


    @BindView(R.id.buy)
    TextView buy;
    @BindView(R.id.sell)
    TextView sell;
    @BindView(R.id.edit_search_user_id)
    EditText editSearchUserId;
    @BindView(R.id.img_btn_search)
    ImageView imgBtnSearch;
    @BindView(R.id.txt_reset)
    TextView txtReset;
    Unbinder unbinder;
    /**
     * Created in initFragmentSwitch at the end of onCreateView; the tab listeners use it, so it is
     * set before any click can arrive.
     */
    private FragmentListManager.FragmentListSwitch mFragmentListManager;
    /**
     * Buy fragment at index 0, sell fragment at index 1; search() casts by these positions and the
     * label tags point at them.
     */
    private List<Fragment> mFragments = new ArrayList<>();

    public LegalCurrencySelfSelectFragment() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_legal_currency_self_select, container, false);
        unbinder = ButterKnife.bind(this, view);

        initUiMode();
        initViewData();
        // addFragment has to run before initFragmentSwitch, because the switcher is handed this
        // list.
        addFragment();
        setClickMenu();
        setClickSearchListener();
        initFragmentSwitch();
        return view;
    }

    private void setClickSearchListener() {
        imgBtnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saving the key in the session lets LegalCurrencySelfSelectListFragment pick it
                // up as its starting user filter when its view is created later.
                UserSession.getUserSession().mLegalCurrencySelfSelectFragmentKey = editSearchUserId.getText().toString();
                search();

            }
        });

        txtReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserSession.getUserSession().mLegalCurrencySelfSelectFragmentKey = "";
                editSearchUserId.setText("");
                search();

            }
        });
    }

    private void search() {

        // The size check guarantees both casts below have an element to work on; until addFragment
        // fills the list, nothing is forwarded.
        if (mFragments == null) {
            return;
        }
        if (mFragments.size() != 2) {
            return;
        }
        ((LegalCurrencySelfSelectBuyFragment) mFragments.get(0)).searchByUserID(editSearchUserId.getText().toString());
        ((LegalCurrencySelfSelectSellFragment) mFragments.get(1)).searchByUserID(editSearchUserId.getText().toString());
    }

    /**
     * 初始化UI显示的所有状态
     */
    private void initUiMode() {

        // Sizes are converted from sp to px because setTextSize is told COMPLEX_UNIT_PX. The
        // selected label is drawn at 24 and dark, the other at 14 and grey.
        buy.setTextSize(TypedValue.COMPLEX_UNIT_PX, DpAndPxConvert.sp2px(getActivity(), 24));
        sell.setTextSize(TypedValue.COMPLEX_UNIT_PX, DpAndPxConvert.sp2px(getActivity(), 14));
        buy.setTextColor(getResources().getColor(R.color.blace_071823));
        sell.setTextColor(getResources().getColor(R.color.color_999999));

    }


    /**
     * 初始化控件对应的数据集合
     */
    private void initViewData() {
        // Each tag equals that child's index in mFragments, so a click handler can read its
        // position straight from the clicked view.
        buy.setTag(0);
        sell.setTag(1);
    }

    private void addFragment() {
        // Clearing first means a recreated view builds a fresh pair instead of appending, which
        // keeps the size at exactly 2 as search() requires.
        mFragments.clear();
        Fragment fragmentBuy = new LegalCurrencySelfSelectBuyFragment();
        Fragment fragmentSell = new LegalCurrencySelfSelectSellFragment();


        mFragments.add(fragmentBuy);
        mFragments.add(fragmentSell);
    }

    private void initFragmentSwitch() {
        mFragmentListManager = new FragmentListManager.FragmentListSwitch(getActivity(), mFragments, R.id.fragment_legal_currency_self_select_context);
        // Start on the buy child to match initUiMode, which styles the buy label as selected.
        mFragmentListManager.navShowItemByPosition(0);
    }

    private void setClickMenu() {
        buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // initUiMode restores the buy-selected styling; the sell listener below applies
                // the reverse sizes and colours inline.
                initUiMode();

                int position = (int) v.getTag();
                mFragmentListManager.navShowItemByPosition(position);
            }
        });

        sell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buy.setTextSize(TypedValue.COMPLEX_UNIT_PX, DpAndPxConvert.sp2px(getActivity(), 14));
                sell.setTextSize(TypedValue.COMPLEX_UNIT_PX, DpAndPxConvert.sp2px(getActivity(), 24));
                buy.setTextColor(getResources().getColor(R.color.color_999999));
                sell.setTextColor(getResources().getColor(R.color.blace_071823));
                int position = (int) v.getTag();

                mFragmentListManager.navShowItemByPosition(position);
            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; mFragments and the switcher are left as they are.
        unbinder.unbind();
    }
}
