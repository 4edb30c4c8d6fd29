/*
 * Shows a paged list of complaints made against the current user by reusing the parent list screen
 * and replacing only its data fetch. Each fetch sends the parent's current page, limit and type
 * through BeComplaintListLogic. Success hands the entity to the parent's bandData; failure stops
 * the refresh indicators and shows the server message.
 */
package att.accdab.com.user;

import android.os.Bundle;

import att.accdab.com.listener.CommonSuccessOrFailedListener;
import att.accdab.com.logic.BeComplaintListLogic;
import att.accdab.com.util.MessageShowMgr;

public class BeComplaintListActivity extends att.accdab.com.user.ComplaintListActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("查看被投诉记录");
    }

    @Override
    public void getList() {
        String page = pageTool.getPage() + "";
        String limit = pageTool.getLimit() + "";

        final BeComplaintListLogic complaintListLogic = new BeComplaintListLogic();
        complaintListLogic.setParams(page, limit, type);
        complaintListLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
            @Override
            public void onSuccess() {
                bandData(complaintListLogic.mComplaintListEntity, false);
            }

            @Override
            public void onFailed(String msg, String code) {
                // Both indicators are ended because a failed call may come from either
                // pull-to-refresh or load-more, and the one in use would otherwise keep spinning.
                mRefreshLayout.endRefreshing();
                mRefreshLayout.endLoadingMore();
                MessageShowMgr.showToastMessage( msg);
            }
        });
        complaintListLogic.executeShowWaitDialog(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }
}
