/*
 * Base for fragments that wrap their own content in a shared frame with a title bar, back arrow,
 * right-hand text and member ID badge. A subclass passes its content view to combinationEmpitView,
 * which inflates the frame, looks up its views, nests the content and wires the back arrow. The
 * title and button setters work only after that call, because the fields are null until then. The
 * member ID badge is refreshed from UserSession on onStart and whenever the fragment is shown
 * again. Helper methods each wrap a single add, remove, hide, show or replace in its own committed
 * FragmentTransaction.
 */
package att.accdab.com.fragment;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import att.accdab.com.R;
import att.accdab.com.logic.util.UserSession;

public class BaseFragment extends Fragment {
    /**
     * Set by bandView during combinationEmpitView and null before that call.
     */
    ViewGroup mMemberLevelGroup;
    TextView mMemberLevelTxt;
    ImageView activityBaseArrow;
    TextView activityBaseTitle;
    RelativeLayout context;
    RelativeLayout top;
    TextView activityBaseRightTxt;

    protected void setTitle(String title) {
        activityBaseTitle.setText(title);
    }

    protected void setTitle(String title, String color) {
        activityBaseTitle.setText(title);
        // Color.parseColor expects a form such as "#RRGGBB" and throws IllegalArgumentException on
        // a string it cannot parse.
        activityBaseTitle.setTextColor(Color.parseColor(color));
    }

    protected void setIsCanBack(int vis) {
        activityBaseArrow.setVisibility(vis);
    }

    protected View combinationEmpitView(View v, ViewGroup container) {
        // container is used only for layout params. attachToRoot is false, so the caller returns
        // this view and the system attaches it.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.activity_base, container, false);
        bandView(view);
        // Must follow bandView, since context is looked up there.
        addContentViews(v);
        setClickBack();
        return view;
    }


    private void bandView(View v) {
        mMemberLevelGroup = (ViewGroup) v.findViewById(R.id.fragment_main_member_level_viewgroup);
        mMemberLevelTxt=(TextView)v.findViewById(R.id.fragment_main_member_level);
        activityBaseArrow = (ImageView) v.findViewById(R.id.activity_base_arrow);
        activityBaseTitle = (TextView) v.findViewById(R.id.activity_base_title);
        context = (RelativeLayout) v.findViewById(R.id.activity_base_context);
        top = (RelativeLayout) v.findViewById(R.id.activity_base_top);
        activityBaseRightTxt = (TextView) v.findViewById(R.id.activity_base_right_txt);


    }

    /**
     * Returns early if combinationEmpitView was never called, so onStart is harmless for
     * subclasses that don't use the frame.
     */
    protected void showMemberID() {
        if(mMemberLevelGroup==null)
            return;

        if (UserSession.getUserSession().mIsLogin) {
            mMemberLevelGroup.setVisibility(View.VISIBLE);
            mMemberLevelTxt.setText("ID: "+UserSession.getUserSession().mUserInfoEntity.mUserInfo.register_number);
        } else {
            mMemberLevelGroup.setVisibility(View.GONE);
        }
    }

    private void addContentViews(View v) {
        context.addView(v, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
    }

    protected void setRigthText(String rightTxt, String color, View.OnClickListener onclickListener, Boolean vis) {
        // false hides the text. true sets text, colour and listener and also makes
        // the view VISIBLE.
        if (vis == false) {
            activityBaseRightTxt.setVisibility(View.GONE);
            return;
        }
        activityBaseRightTxt.setText(rightTxt);
        activityBaseRightTxt.setTextColor(Color.parseColor(color));
        activityBaseRightTxt.setOnClickListener(onclickListener);
        activityBaseRightTxt.setVisibility(View.VISIBLE);
    }

    private void setClickBack() {
        activityBaseArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The default back action closes the whole host activity, not just this fragment;
                // setLeftImage replaces this listener.
                getActivity().finish();
            }
        });
    }


    protected void setLeftImage(int imageid, View.OnClickListener onclickListener) {
        activityBaseArrow.setImageResource(imageid);
        activityBaseArrow.setVisibility(View.VISIBLE);
        activityBaseArrow.setOnClickListener(onclickListener);
    }

    /**
     * Each helper commits its own transaction with commit(), so the change is applied
     * asynchronously and is not added to the back stack.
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
    public void onStart() {
        super.onStart();
        showMemberID();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            showMemberID();
        }
    }

}
