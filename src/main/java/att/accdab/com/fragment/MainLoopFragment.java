/*
 * Fetches slide entries through GetADLogic and shows them in a looping pager placed inside a bound
 * container. onCreateView binds views and starts the fetch. A successful fetch rebuilds the pager,
 * a click opens the clicked entry's url, and startLoop and stopLoop let the host control cycling.
 * onDestroyView stops the pager before releasing bindings, and refData repeats the fetch.
 */
package att.accdab.com.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import att.accdab.com.R;
import att.accdab.com.listener.CommonSuccessOrFailedListener;
import att.accdab.com.logic.GetADLogic;
import att.accdab.com.logic.entity.GetADEntity;
import att.accdab.com.util.MessageShowMgr;
import att.accdab.com.util.SystemIntentTool;
import att.accdab.com.view.loop_scale.LoopViewpagerAdapter;
import att.accdab.com.view.loop_scale.LoopViewpagerManage;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.List;

public class MainLoopFragment extends Fragment {
    Unbinder unbinder;
    @BindView(R.id.fragment_main_loop_context)
    RelativeLayout fragmentMainLoopContext;
    private View mView;
    private GetADLogic mGetADLogic;
    private LoopViewpagerManage mLoopViewpagerManage;
    /**
     * Holds the slide list from the last successful fetch. The click handler indexes into it by
     * pager position, so it must stay in step with the list given to the current pager.
     */
    private List<GetADEntity> mUserGetSlideEntitys;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mLoopViewpagerManage != null) {
            mLoopViewpagerManage.stop();
        }
        unbinder.unbind();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_main_loop, container, false);
        unbinder = ButterKnife.bind(this, mView);
        getLoopData();
        return mView;
    }

    private void getLoopData() {
        mGetADLogic = new GetADLogic();
        mGetADLogic.setParams("1");
        mGetADLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
            @Override
            public void onSuccess() {
                // After onDestroyView the binding has nulled the container, so a result that
                // arrives late is dropped instead of touching a released view.
                if (fragmentMainLoopContext == null) {
                    return;
                }
                mUserGetSlideEntitys = mGetADLogic.mGetADEntity;
                bandMyViewpager();
            }

            @Override
            public void onFailed(String message, String errorCode) {
                MessageShowMgr.showToastMessage(message);
            }
        });
        mGetADLogic.executeShowWaitDialog(getActivity());
    }

    private void bandMyViewpager() {
        // Clearing the container and stopping the old pager first keeps a refresh from stacking a
        // second pager or leaving the previous one cycling. The new pager is not started here, so
        // cycling waits for startLoop.
        fragmentMainLoopContext.removeAllViews();
        stopLoop();

        mLoopViewpagerManage = new LoopViewpagerManage(getActivity(), mUserGetSlideEntitys, false, new LoopViewpagerAdapter.LoopViewpagerItemClick() {
            @Override
            public void onClick(int position) {
                SystemIntentTool.gotoInternet(mUserGetSlideEntitys.get(position).url, getActivity());
            }
        });
        fragmentMainLoopContext.addView(mLoopViewpagerManage.getContextView());
    }

    public void startLoop() {
        if (mLoopViewpagerManage != null) {
            mLoopViewpagerManage.start();
        }
    }

    public void stopLoop() {
        if (mLoopViewpagerManage != null) {
            mLoopViewpagerManage.stop();
        }
    }

    public void refData() {
        getLoopData();
    }
}
