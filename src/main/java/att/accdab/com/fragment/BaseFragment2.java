/*
 * Variant of the shared frame for main-page fragments. combinationEmpitView inflates
 * activity_base2, looks up the title, content container, member level text and scan icon, nests
 * the subclass content and makes the icon open ScanCodeActivity. bandLevel writes the user's
 * register_number into the level text only while the user is logged in. It runs when the frame is
 * built, on onStart, and each time the fragment is shown again. onCreateView and onDestroyView
 * bind and release ButterKnife views on this instance.
 */
package att.accdab.com.fragment;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import att.accdab.com.R;
import att.accdab.com.logic.util.UserSession;
import att.accdab.com.service.ScanCodeActivity;
import att.accdab.com.util.IntentTool;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public class BaseFragment2 extends Fragment {
    TextView activityBaseTitle;
    RelativeLayout context;
    RelativeLayout top;
    TextView fragmentMainMemberLevel;//等级
    ImageView fragmentMainMemberSaoMa;//扫码

    Unbinder unbinder;


    protected void setTitle(String title) {
        activityBaseTitle.setText(title);
    }


    /**
     * Order matters: bandView must run before addContentViews, bandLevel and setClickSaoMa, which
     * all use the fields it sets.
     */
    protected View combinationEmpitView(View v, ViewGroup container) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.activity_base2, container, false);
        bandView(view);
        addContentViews(v);
        bandLevel();
        setClickSaoMa();
        return view;
    }

    private void setClickSaoMa() {
        fragmentMainMemberSaoMa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentTool.gotoActivity(getActivity(), ScanCodeActivity.class);
            }
        });
    }


    private void bandView(View v) {
        activityBaseTitle = (TextView) v.findViewById(R.id.activity_base_title);
        context = (RelativeLayout) v.findViewById(R.id.activity_base_context);
        top = (RelativeLayout) v.findViewById(R.id.activity_base_top);
        fragmentMainMemberLevel = (TextView) v.findViewById(R.id.fragment_main_member_level);
        fragmentMainMemberSaoMa = (ImageView) v.findViewById(R.id.fragment_main_member_sao_ma);
    }


    private void addContentViews(View v) {
        context.addView(v, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
    }

    private void bandLevel() {
        // When logged out, the text is left as it was, not cleared, so an earlier number stays on
        // screen until a later call while logged in overwrites it.
        if (UserSession.getUserSession().mIsLogin == false) {
            return;
        }

        // Unlike BaseFragment, the number is shown without an "ID: " prefix.
        fragmentMainMemberLevel.setText(UserSession.getUserSession().mUserInfoEntity.mUserInfo.register_number);
    }


    @Override
    public void onStart() {
        super.onStart();
        bandLevel();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            bandLevel();
        }
    }


    /**
     * Each helper commits a one-step transaction without adding it to the back stack.
     */
    protected void addFragment(int fragmentID, Fragment fragment) {
        FragmentManager fm = getFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.add(fragmentID, fragment);
        ft.commit();
    }

    protected void removeFragment(Fragment fragment) {
        FragmentManager fm = getFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.remove(fragment);
        ft.commit();
    }

    protected void hideFragment(Fragment fragment) {
        FragmentManager fm = getFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.hide(fragment);
        ft.commit();
    }

    protected void showFragment(Fragment fragment) {
        FragmentManager fm = getFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.show(fragment);
        ft.commit();
    }

    protected void replaceFragment(int fragmentID, Fragment fragment) {
        FragmentManager fm = getFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(fragmentID, fragment);
        ft.commit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinds only if onCreateView stored a binder for this instance.
        if (unbinder != null) {
            unbinder.unbind();
        }

    }

}
