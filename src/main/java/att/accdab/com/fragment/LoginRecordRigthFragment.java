/*
 * Inflates a list layout with an empty view and a refresh layout, binds the three views with
 * ButterKnife, and sets up the refresh layout for load-more only, with pull-down off.
 * getRecordList is called once when the view is created and again each time the layout asks to
 * load more.
 */
package att.accdab.com.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import att.accdab.com.R;
import att.accdab.com.util.PageTool;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.qmuiteam.qmui.widget.QMUIEmptyView;

public class LoginRecordRigthFragment extends Fragment {

    @BindView(R.id.emptyView)
    QMUIEmptyView emptyView;
    @BindView(R.id.fragment_login_record_list)
    ListView fragmentLoginRecordList;
    @BindView(R.id.rl_modulename_refresh)
    BGARefreshLayout mRefreshLayout;
    private View mView;
    private PageTool pageTool = new PageTool();
    boolean isCanMord = true;

    /**
     * Kept from ButterKnife.bind so onDestroyView can release the bound views.
     */
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_login_record_rigth, container, false);
        unbinder = ButterKnife.bind(this, mView);
        // The refresh layout is configured before the first getRecordList call.
        initRefreshLayout();
        getRecordList();
        return mView;
    }

    private void initRefreshLayout() {
        mRefreshLayout = (BGARefreshLayout) mView.findViewById(R.id.rl_modulename_refresh);
        // Refresh is routed to an empty handler; load-more goes to getRecordList.
        mRefreshLayout.setDelegate(new RefreshLayoutListener());
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(getActivity(), true);
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        mRefreshLayout.setPullDownRefreshEnable(false);
    }

    private class RefreshLayoutListener implements BGARefreshLayout.BGARefreshLayoutDelegate {

        @Override
        public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        }

        @Override
        public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
            getRecordList();
            // Returns true after each getRecordList call, without checking isCanMord.
            return true;
        }
    }

    private void getRecordList() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the three bound views through the binding created in onCreateView.
        unbinder.unbind();
    }
}
