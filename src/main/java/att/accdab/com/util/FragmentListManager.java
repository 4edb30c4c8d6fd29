/*
 * Manages a fixed list of fragments shown one at a time in one container of an Activity.
 * FragmentOperation wraps each add, remove, hide, show or replace in its own committed
 * transaction. FragmentListSwitch adds a fragment to the container the first time it is selected
 * and after that only hides and shows it. It tracks which fragments have been added in a list
 * parallel to the fragments and remembers the visible index. After each switch, an optional
 * listener is told the new position.
 */
package att.accdab.com.util;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

//一个管理器，是用来对fragment进行对其进行管理的。
//实现了，fragment的切换管理操作。
public class FragmentListManager {

    //对fragment进行相关操作
    public static class FragmentOperation{

        /**
         * Every method opens a fresh transaction and commits it; commit is scheduled rather than
         * immediate and throws IllegalStateException once the activity has saved its state.
         */
        private Activity mActivity;
        public FragmentOperation(Activity activity){
            mActivity=activity;
        }

        public void addFragment(int layoutID,Fragment fragment){
            FragmentTransaction transaction = mActivity.getFragmentManager().beginTransaction();
            transaction.add(layoutID,fragment);
            transaction.commit();
        }

        public void removeFragment(Fragment fragment){
            FragmentTransaction transaction = mActivity.getFragmentManager().beginTransaction();
            transaction.remove(fragment);
            transaction.commit();
        }

        public void hideFragment(Fragment fragment){
            FragmentTransaction transaction = mActivity.getFragmentManager().beginTransaction();
            transaction.hide(fragment);
            transaction.commit();
        }

        public void showFragment(Fragment fragment){
            FragmentTransaction transaction = mActivity.getFragmentManager().beginTransaction();
            transaction.show(fragment);
            transaction.commit();
        }

        public void replaceFragment(int layoutID,Fragment fragment){
            FragmentTransaction transaction = mActivity.getFragmentManager().beginTransaction();
            transaction.replace(layoutID,fragment);
            transaction.commit();
        }

    }


    public static class FragmentListSwitch{

        private FragmentOperation mFragmentOperation;
        private List<Fragment> mFragments;
        private int mAddLayoutID;
        private int mCurrentShowItem;
        private List<Boolean> mFragmentIsAddActivity=new ArrayList<>();//用来判断对应的fragment是否已经在主界面中

        /**
         * The added flags are sized to the fragment list here and both are read by index, so the
         * list must not grow later, or positions beyond its original size throw.
         */
        public FragmentListSwitch(Activity activity, List<Fragment> fragments, int addLayoutID){
            mFragmentOperation=new FragmentOperation(activity);
            mFragments=fragments;
            mAddLayoutID=addLayoutID;
            // -1 means nothing has been shown yet, which the hide step checks for.
            mCurrentShowItem=-1;
            initFragmentIsAddActivityData();
        }

        private void initFragmentIsAddActivityData() {
            for (int num=0;num<mFragments.size();num++){
                mFragmentIsAddActivity.add(false);
            }
        }

        //共有方法------------对fragment进行切换时使用的方法-----------------------start
        public void navShowItemByPosition(int position){
            // Hides the current fragment, adds the target if it is new, shows it, then notifies.
            // Going from 0 to 2 on a first visit hides 0, adds and shows 2, and sets the current
            // index to 2. Selecting 2 again hides and then shows 2, so it stays visible.
            ifFragmenAddedOnHind(mCurrentShowItem);
            ifNoCreateOnCreateAndAddToActivity(position);
            showFragmentItem(position);
            runSwitchCreateFragmentListener(position);
        }
        //共有方法------------对fragment进行切换时使用的方法-----------------------end


        //隐藏之前的fragment,并进行fragment的切换。
        private void ifFragmenAddedOnHind(int currentShowItem) {
            //说明还没有fragment进行显示
            if (currentShowItem==-1)
                return;

            //判断其之前是否已经在主界面中了，如果已经在了，则把其隐藏
            if (mFragmentIsAddActivity.get(currentShowItem)) {
                mFragmentOperation.hideFragment(mFragments.get(currentShowItem));
            }
        }

        //对当前点击的fragment进行切换。
        private void ifNoCreateOnCreateAndAddToActivity(int position) {

            //已经在主界面中,这里就直接进行切换了
            if (mFragmentIsAddActivity.get(position)) {
                return;
            }

            //2、如果其还没有在界面中，则说明其是第一次进入，这里需要进行初始化的，然后放到主界面中
            //====对fragment进行管理，把每个fragment加入到管理器里面
            mFragmentOperation.addFragment(mAddLayoutID, mFragments.get(position));
            // Marks the fragment as added so later selections skip the add and only show it.
            mFragmentIsAddActivity.set(position, true);
        }

        private void showFragmentItem(int position) {
            mFragmentOperation.showFragment(mFragments.get(position));
            // Recorded after showing so that the next switch hides this fragment.
            mCurrentShowItem=position;
        }



        //fragment切换做出改变的UI操作设置-------------------start
        private IFragmentSwitchUiChangeListener mFragmentSwitchUiChangeListener;
        public interface IFragmentSwitchUiChangeListener{
            Fragment fragmentSwitchUiChange(int position);
        }

        public void setSwitchCreateFragmentListener(IFragmentSwitchUiChangeListener fragmentSwitchUiChangeListener){
            mFragmentSwitchUiChangeListener=fragmentSwitchUiChangeListener;
        }

        /**
         * The Fragment the listener returns is ignored; with no listener set, nothing happens.
         */
        public void runSwitchCreateFragmentListener(int position){
            if (mFragmentSwitchUiChangeListener!=null){
                mFragmentSwitchUiChangeListener.fragmentSwitchUiChange(position);
            }
        }
        //fragment切换做出改变的UI操作设置-------------------end
    }
}
