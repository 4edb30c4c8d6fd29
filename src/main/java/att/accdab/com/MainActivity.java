/*
 * Hosts the main screen: a bottom bar of five tabs that swaps five fragments into one container
 * through FragmentListManager.FragmentListSwitch. Each tab view carries an integer tag from 0 to 4
 * that matches the index of its fragment in mFragments. Both tap handling and
 * navShowItemByPosition mark the matching tab icon and title as selected before asking the
 * switcher to show that index. Two tabs are gated by login through checkIsLogin. onCreate also
 * publishes the activity in UISession and starts an update check and a notification-permission
 * check; onDestroy clears both session singletons and the view bindings.
 */
package att.accdab.com;

import android.app.Fragment;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import att.accdab.com.fragment.LegalCurrencyFragment;
import att.accdab.com.fragment.MainBusinessFragment;
import att.accdab.com.fragment.MainFragment;
import att.accdab.com.fragment.MainMemberFragment;
import att.accdab.com.fragment.MainOperationFragment;
import att.accdab.com.logic.util.UserSession;
import att.accdab.com.user.UserLoginActivity;
import att.accdab.com.util.FragmentListManager;
import att.accdab.com.util.IntentTool;
import att.accdab.com.util.MemoryLeakUtil;
import att.accdab.com.util.NotifyPermissions;
import att.accdab.com.util.UISession;
import att.accdab.com.util.UpdateTool;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity {
    /**
     * Static flag set true in onResume and false in onPause, readable from any code to tell
     * whether this screen is in front.
     */
    public static boolean isForeground = false;

    /**
     * Returned by ButterKnife.bind in onCreate and released in onDestroy.
     */
    Unbinder unbinder;
    @BindView(R.id.activity_main_menu1_img)
    ImageView activityMainMenu1Img;
    @BindView(R.id.activity_main_menu1_title)
    TextView activityMainMenu1Title;
    @BindView(R.id.activity_main_menu1)
    LinearLayout activityMainMenu1;
    @BindView(R.id.activity_main_menu2_img)
    ImageView activityMainMenu2Img;
    @BindView(R.id.activity_main_menu2_title)
    TextView activityMainMenu2Title;
    @BindView(R.id.activity_main_menu2)
    LinearLayout activityMainMenu2;
    @BindView(R.id.activity_main_menu4_img)
    ImageView activityMainMenu4Img;
    @BindView(R.id.activity_main_menu4_title)
    TextView activityMainMenu4Title;
    @BindView(R.id.activity_main_menu4)
    LinearLayout activityMainMenu4;
    @BindView(R.id.activity_main_menu5_img)
    ImageView activityMainMenu5Img;
    @BindView(R.id.activity_main_menu5_title)
    TextView activityMainMenu5Title;
    @BindView(R.id.activity_main_menu5)
    LinearLayout activityMainMenu5;
    @BindView(R.id.activity_main_menu6_img)
    ImageView activityMainMenu6Img;
    @BindView(R.id.activity_main_menu6_title)
    TextView activityMainMenu6Title;
    @BindView(R.id.activity_main_menu6)
    LinearLayout activityMainMenu6;
    @BindView(R.id.activity_main_context)
    RelativeLayout activityMainContext;


    /**
     * Null until initFragmentSwitch runs; navShowItemByPosition checks for that and does nothing
     * before it.
     */
    private FragmentListManager.FragmentListSwitch mFragmentListManager;
    /**
     * Order here is the tab order: index 0 MainFragment, 1 MainOperationFragment, 2
     * MainBusinessFragment, 3 MainMemberFragment, 4 LegalCurrencyFragment.
     */
    private List<Fragment>                         mFragments = new ArrayList<>();

    /**
     * 切换导航栏位置
     *
     * @param intValue 当前位置
     */
    public void navShowItemByPosition(final int intValue) {

        // Unlike onViewClicked, this path skips the login check, so a caller can open a gated tab
        // such as position 1 directly.
        if (mFragmentListManager != null) {
            // Every tab is cleared first, so a value outside 0 to 4 leaves no tab selected while
            // still being passed to the switcher below.
            activityMainMenu1Img.setSelected(false);
            activityMainMenu2Img.setSelected(false);
            activityMainMenu4Img.setSelected(false);
            activityMainMenu5Img.setSelected(false);
            activityMainMenu6Img.setSelected(false);

            activityMainMenu1Title.setSelected(false);
            activityMainMenu2Title.setSelected(false);
            activityMainMenu4Title.setSelected(false);
            activityMainMenu5Title.setSelected(false);
            activityMainMenu6Title.setSelected(false);

            // Positions map to menus 1, 2, 4, 5 and 6 in that order; for example, 2 selects menu4,
            // the MainBusinessFragment tab.
            switch (intValue) {
                case 0:
                    activityMainMenu1Img.setSelected(true);
                    activityMainMenu2Img.setSelected(false);
                    activityMainMenu4Img.setSelected(false);
                    activityMainMenu5Img.setSelected(false);
                    activityMainMenu6Img.setSelected(false);

                    activityMainMenu1Title.setSelected(true);
                    activityMainMenu2Title.setSelected(false);
                    activityMainMenu4Title.setSelected(false);
                    activityMainMenu5Title.setSelected(false);
                    activityMainMenu6Title.setSelected(false);
                    break;
                case 1:
                    activityMainMenu1Img.setSelected(false);
                    activityMainMenu2Img.setSelected(true);
                    activityMainMenu4Img.setSelected(false);
                    activityMainMenu5Img.setSelected(false);
                    activityMainMenu6Img.setSelected(false);

                    activityMainMenu1Title.setSelected(false);
                    activityMainMenu2Title.setSelected(true);
                    activityMainMenu4Title.setSelected(false);
                    activityMainMenu5Title.setSelected(false);
                    activityMainMenu6Title.setSelected(false);
                    break;
                case 2:
                    activityMainMenu1Img.setSelected(false);
                    activityMainMenu2Img.setSelected(false);
                    activityMainMenu4Img.setSelected(true);
                    activityMainMenu5Img.setSelected(false);
                    activityMainMenu6Img.setSelected(false);

                    activityMainMenu1Title.setSelected(false);
                    activityMainMenu2Title.setSelected(false);
                    activityMainMenu4Title.setSelected(true);
                    activityMainMenu5Title.setSelected(false);
                    activityMainMenu6Title.setSelected(false);
                    break;
                case 3:
                    activityMainMenu1Img.setSelected(false);
                    activityMainMenu2Img.setSelected(false);
                    activityMainMenu4Img.setSelected(false);
                    activityMainMenu5Img.setSelected(true);
                    activityMainMenu6Img.setSelected(false);

                    activityMainMenu1Title.setSelected(false);
                    activityMainMenu2Title.setSelected(false);
                    activityMainMenu4Title.setSelected(false);
                    activityMainMenu5Title.setSelected(true);
                    activityMainMenu6Title.setSelected(false);
                    break;
                case 4:
                    activityMainMenu1Img.setSelected(false);
                    activityMainMenu2Img.setSelected(false);
                    activityMainMenu4Img.setSelected(false);
                    activityMainMenu5Img.setSelected(false);
                    activityMainMenu6Img.setSelected(true);

                    activityMainMenu1Title.setSelected(false);
                    activityMainMenu2Title.setSelected(false);
                    activityMainMenu4Title.setSelected(false);
                    activityMainMenu5Title.setSelected(false);
                    activityMainMenu6Title.setSelected(true);
                    break;

            }
            // Performs the actual fragment swap; how an index outside the list is handled depends
            // on the switcher.
            mFragmentListManager.navShowItemByPosition(intValue);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.bind so the bound ids exist in the inflated
        // layout, and binding must precede initViewData and initFragmentSwitch, which touch the
        // bound views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        unbinder = ButterKnife.bind(this);

        initViewData();
        initFragmentSwitch();

        // Publishes this instance through the static field UISession.mMainActivity; onDestroy
        // later calls clear on the same session.
        UISession.getUISession();
        UISession.mMainActivity = this;


        getUpdateInfo();

        //检测通知权限开关
        checkNotifyPermissions();

    }

    /**
     * 检测通知权限开关
     */
    private void checkNotifyPermissions() {

        NotifyPermissions.checkNotifySetting(this);
    }

    /**
     * 初始化view数据
     */
    private void initViewData() {

        // The numbering skips the menu3 name but not the index: menu4 gets 2, menu5 gets 3 and
        // menu6 gets 4. onViewClicked reads these tags back as fragment indices.
        activityMainMenu1.setTag(0);
        activityMainMenu2.setTag(1);
        activityMainMenu4.setTag(2);
        activityMainMenu5.setTag(3);
        activityMainMenu6.setTag(4);
    }

    /**
     * 初始化fragment切换工具类
     */
    private void initFragmentSwitch() {
        MainFragment mainFragment = new MainFragment();
        MainOperationFragment operationFragment = new MainOperationFragment();
        MainBusinessFragment businessFragment = new MainBusinessFragment();
        MainMemberFragment memberFragment = new MainMemberFragment();
        LegalCurrencyFragment legalCurrencyFragment = new LegalCurrencyFragment();

        mFragments.clear();
        mFragments.add(mainFragment);
        mFragments.add(operationFragment);
        mFragments.add(businessFragment);
        mFragments.add(memberFragment);
        mFragments.add(legalCurrencyFragment);

        // The switcher receives the fragment list and the container id and is told to show index 0
        // right away, which is why menu1 is preselected below.
        mFragmentListManager = new FragmentListManager.FragmentListSwitch(MainActivity.this,
                                                                          mFragments,
                                                                          R.id.activity_main_context);
        mFragmentListManager.navShowItemByPosition(0);

        activityMainMenu1Img.setSelected(true);
        activityMainMenu2Img.setSelected(false);
        activityMainMenu4Img.setSelected(false);
        activityMainMenu5Img.setSelected(false);
        activityMainMenu6Img.setSelected(false);

        activityMainMenu1Title.setSelected(true);
        activityMainMenu2Title.setSelected(false);
        activityMainMenu4Title.setSelected(false);
        activityMainMenu5Title.setSelected(false);
        activityMainMenu6Title.setSelected(false);


    }

    /**
     * Does not call super, so nothing at all is written to outState, including the framework's own
     * view and fragment state.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // 不保存实例状态
    }

    /**
     * Only menu2 and menu4 are gated: without a login they show the dialog and return before any
     * selection change or fragment switch.
     */
    @OnClick({R.id.activity_main_menu1, R.id.activity_main_menu2, R.id.activity_main_menu4, R.id.activity_main_menu5, R.id.activity_main_menu6})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.activity_main_menu1:
                activityMainMenu1Img.setSelected(true);
                activityMainMenu2Img.setSelected(false);
                activityMainMenu4Img.setSelected(false);
                activityMainMenu5Img.setSelected(false);
                activityMainMenu6Img.setSelected(false);

                activityMainMenu1Title.setSelected(true);
                activityMainMenu2Title.setSelected(false);
                activityMainMenu4Title.setSelected(false);
                activityMainMenu5Title.setSelected(false);
                activityMainMenu6Title.setSelected(false);
                break;
            case R.id.activity_main_menu2:
                if (!checkIsLogin()) {
                    return;
                }
                activityMainMenu1Img.setSelected(false);
                activityMainMenu2Img.setSelected(true);
                activityMainMenu4Img.setSelected(false);
                activityMainMenu5Img.setSelected(false);
                activityMainMenu6Img.setSelected(false);

                activityMainMenu1Title.setSelected(false);
                activityMainMenu2Title.setSelected(true);
                activityMainMenu4Title.setSelected(false);
                activityMainMenu5Title.setSelected(false);
                activityMainMenu6Title.setSelected(false);
                break;
            case R.id.activity_main_menu4:
                if (!checkIsLogin()) {
                    return;
                }
                activityMainMenu1Img.setSelected(false);
                activityMainMenu2Img.setSelected(false);
                activityMainMenu4Img.setSelected(true);
                activityMainMenu5Img.setSelected(false);
                activityMainMenu6Img.setSelected(false);

                activityMainMenu1Title.setSelected(false);
                activityMainMenu2Title.setSelected(false);
                activityMainMenu4Title.setSelected(true);
                activityMainMenu5Title.setSelected(false);
                activityMainMenu6Title.setSelected(false);
                break;
            case R.id.activity_main_menu5:
                activityMainMenu1Img.setSelected(false);
                activityMainMenu2Img.setSelected(false);
                activityMainMenu4Img.setSelected(false);
                activityMainMenu5Img.setSelected(true);
                activityMainMenu6Img.setSelected(false);

                activityMainMenu1Title.setSelected(false);
                activityMainMenu2Title.setSelected(false);
                activityMainMenu4Title.setSelected(false);
                activityMainMenu5Title.setSelected(true);
                activityMainMenu6Title.setSelected(false);
                break;
            case R.id.activity_main_menu6:
                activityMainMenu1Img.setSelected(false);
                activityMainMenu2Img.setSelected(false);
                activityMainMenu4Img.setSelected(false);
                activityMainMenu5Img.setSelected(false);
                activityMainMenu6Img.setSelected(true);

                activityMainMenu1Title.setSelected(false);
                activityMainMenu2Title.setSelected(false);
                activityMainMenu4Title.setSelected(false);
                activityMainMenu5Title.setSelected(false);
                activityMainMenu6Title.setSelected(true);
                break;
        }
        // The tag set in initViewData gives the index; tapping menu5, for example, yields 3 and
        // shows MainMemberFragment.
        int intValue = (int) view.getTag();

        mFragmentListManager.navShowItemByPosition(intValue);
    }

    /**
     * Returns false as soon as the dialog is shown, since show() does not wait for a choice, so
     * after logging in through the confirm button the user must tap the tab again. The dialog can
     * be closed only through its two buttons.
     */
    private boolean checkIsLogin() {
        if (!UserSession.getUserSession().mIsLogin) {
            new QMUIDialog.MessageDialogBuilder(this)
                    .setTitle("提示")
                    .setMessage("您还没有登录，请先登录")
                    .addAction("取消", new QMUIDialogAction.ActionListener() {
                        @Override
                        public void onClick(QMUIDialog dialog, int index) {
                            dialog.dismiss();
                        }
                    })
                    .addAction("确定", new QMUIDialogAction.ActionListener() {
                        @Override
                        public void onClick(QMUIDialog dialog, int index) {
                            IntentTool.gotoActivity(MainActivity.this, UserLoginActivity.class);
                            dialog.dismiss();
                        }
                    }).setCancelable(false)
                    .setCanceledOnTouchOutside(false).create(R.style.QMUI_Dialog).show();
            return false;
        }
        return true;
    }

    /**
     * Creates a new UpdateTool on each call; being public, it can also be called from outside
     * onCreate.
     */
    public void getUpdateInfo() {

        new UpdateTool(MainActivity.this).getUpdateInfo();
    }

    @Override
    protected void onResume() {
        isForeground = true;
        super.onResume();
    }

    @Override
    protected void onPause() {
        isForeground = false;
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Clears both the UI and user session singletons, so the login state is dropped when this
        // activity is destroyed, and releases the ButterKnife bindings last.
        super.onDestroy();
        UISession.getUISession().clear();
        UserSession.getUserSession().clear();
        MemoryLeakUtil.fixInputMethodMemoryLeak(this);
        unbinder.unbind();

    }

}
