/*
 * Home screen for legal-currency trading: two tabs switch between child list fragments inside
 * fragment_legal_currency_context, and the screen also holds a hint text loaded from the server, a
 * settings popup and a link to the order list. onCreateView binds the views and tags each tab with
 * its list position. It then starts the hint request, fills mFragments, wires the click listeners
 * and finally builds the FragmentListSwitch showing position 0. mFragments must be filled before
 * initFragmentSwitch, because the switch is created from that list.
 */
package att.accdab.com.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import att.accdab.com.R;
import att.accdab.com.attexlogic.IBaseCommonView;
import att.accdab.com.attexlogic.moudel.entity.HintMessageEntity;
import att.accdab.com.attexlogic.presenter.GetHintMessagePresenter;
import att.accdab.com.dialog.LegalCurrencySettingDialog;
import att.accdab.com.legalcurrency.LegalCurrencyOrderActivity;
import att.accdab.com.logic.util.UserSession;
import att.accdab.com.user.UserLoginActivity;
import att.accdab.com.util.FragmentListManager;
import att.accdab.com.util.IntentTool;
import att.accdab.com.util.ViewSettingTool;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.ArrayList;
import java.util.List;

/**
 * 法币交易 首页
 */

public class LegalCurrencyFragment extends Fragment {
    Unbinder unbinder;
    @BindView(R.id.menu_shortcut)
    TextView menuShortcut;
    @BindView(R.id.menu_love)
    TextView menuLove;
    @BindView(R.id.show_setting_menu)
    ImageView showSettingMenu;
    @BindView(R.id.viewgroup_order)
    LinearLayout viewgroupOrder;
    @BindView(R.id.txt_hint2)
    TextView txtHint2;

    private FragmentListManager.FragmentListSwitch mFragmentListManager;


    /**
     * The list position must match the tab tags: index 0 is LegalCurrencySelfSelectFragment and
     * index 1 is LegalCurrencyShortcutFragment.
     */
    private List<android.app.Fragment> mFragments = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.fragment_legal_currency, container, false);


        unbinder = ButterKnife.bind(this, mView);
        initViewData();
        // The request is asynchronous, so its result may arrive after onDestroyView; the null
        // check in onSuccess covers that case.
        getHintByNetByBigHint();
        addFragment();
        setClickMenu();
        setClickSettingMenu();
        setClickOrderList();
        initFragmentSwitch();

        return mView;
    }

    private void getHintByNetByBigHint() {
        GetHintMessagePresenter presenter = new GetHintMessagePresenter();
        presenter.setViewAndContext(new IBaseCommonView<HintMessageEntity>() {
            @Override
            public void onSuccess(HintMessageEntity entity) {
                //得到值
                if (txtHint2 == null) {
                    return;
                }
                ViewSettingTool.TextViewSetting.bandHtmlText(entity.data.name, txtHint2);
            }

            @Override
            public void onFailed(String msg, String errorCode) {
            }
        }, getActivity());
        // The key selects which hint message the presenter fetches.
        presenter.getData("c2c_adv_publish_tip");
    }


    /**
     * 点击订单
     */
    private void setClickOrderList() {
        viewgroupOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                IntentTool.gotoActivity(getActivity(), LegalCurrencyOrderActivity.class, true);
            }
        });
    }

    /**
     * 点击设置
     */
    private void setClickSettingMenu() {
        showSettingMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A logged-out user is sent to the login screen instead of seeing the settings
                // dialog.
                if (!UserSession.getUserSession().mIsLogin) {
                    IntentTool.gotoActivity(getActivity(), UserLoginActivity.class);
                    return;
                }
                showSettingMenu();
            }
        });
    }

    /**
     * 显示菜单
     */
    private void showSettingMenu() {
        new LegalCurrencySettingDialog(getActivity()).showPopuWindow();
    }

    private void initViewData() {
        // The tags are the mFragments positions read by setClickMenu: tapping menuShortcut shows
        // index 1, and tapping menuLove shows index 0.
        menuShortcut.setTag(1);
        menuLove.setTag(0);
    }


    /**
     * 创建列表
     */
    private void addFragment() {

        // Clearing first keeps the list at exactly two entries if onCreateView runs again for a
        // recreated view.
        mFragments.clear();

        LegalCurrencyShortcutFragment buyFrg = new LegalCurrencyShortcutFragment();
        LegalCurrencySelfSelectFragment sellFrg = new LegalCurrencySelfSelectFragment();
        // The add order fixes the positions: the self-select fragment goes to 0 and the shortcut
        // fragment to 1.
        mFragments.add(sellFrg);
        mFragments.add(buyFrg);
    }

    private void initFragmentSwitch(){
        mFragmentListManager = new FragmentListManager.FragmentListSwitch(getActivity(),mFragments, R.id.fragment_legal_currency_context);

        // Shows position 0, the self-select fragment, without changing either tab's background.
        mFragmentListManager.navShowItemByPosition(0);
    }

    /**
     * 点击菜单
     */
    private void setClickMenu() {
        menuShortcut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //设置背景色
                menuShortcut.setBackgroundResource(R.drawable.yuanjiao_white);
                // The tapped tab gets the white rounded drawable and the other becomes
                // transparent.
                menuLove.setBackgroundColor(getResources().getColor(R.color.color_touming));

                //根据索引显示现实列表
                int index = (int) v.getTag();
                mFragmentListManager.navShowItemByPosition(index);
            }
        });

        menuLove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //设置背景色
                menuShortcut.setBackgroundColor(getResources().getColor(R.color.color_touming));
                menuLove.setBackgroundResource(R.drawable.yuanjiao_white);

                //根据索引显示现实列表
                int index = (int) v.getTag();
                mFragmentListManager.navShowItemByPosition(index);
            }
        });


    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this call all bound view fields are null.
        unbinder.unbind();
    }
}
