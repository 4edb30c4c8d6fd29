/*
 * Gives every screen a shared fragment helper and a status-bar colour setter, and on creation
 * sends the user back to the splash screen when ThisApplication.flag is -1. onCreate must run
 * before addFragment, hideFragment or showFragment, because it builds the
 * FragmentListManager.FragmentOperation that all three pass their fragment to.
 */
package att.accdab.com;

import android.app.Fragment;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;

import att.accdab.com.util.FragmentListManager;

/**
 * Base of every screen. When the system has recreated the process, ThisApplication.flag is back at -1
 * (only WelComeActivity sets it), so the screen hands over to the splash and the app starts again.
 */
public class BaseActivity extends AppCompatActivity {

    private FragmentListManager.FragmentOperation mFragmentOperation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built before the flag check, so the fragment methods have a helper even on a screen that
        // is about to finish.
        mFragmentOperation = new FragmentListManager.FragmentOperation(this);
        if (ThisApplication.flag == -1) {
            Intent intent = new Intent(this, WelComeActivity.class);
            // NEW_TASK together with CLEAR_TASK removes this screen and every other screen in the
            // task, so going back from the splash cannot land on a screen whose state was lost.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            // finish() does not stop the code that follows: a subclass's onCreate goes on running
            // after this call returns.
            finish();
        }
    }

    public void addFragment(int containerId, Fragment fragment) {
        mFragmentOperation.addFragment(containerId, fragment);
    }

    public void hideFragment(Fragment fragment) {
        mFragmentOperation.hideFragment(fragment);
    }

    public void showFragment(Fragment fragment) {
        mFragmentOperation.showFragment(fragment);
    }

    /**
     * 设置状态栏颜色
     */
    public void setWindowStatusBarColor(int colorResId) {
        // setStatusBarColor exists only from Lollipop (API 21) on, so on older systems the call
        // does nothing. FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set before the window will paint
        // the colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(this, colorResId));
        }
    }
}
