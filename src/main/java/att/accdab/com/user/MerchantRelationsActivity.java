/*
 * Loads merchant and distributor relationship data when created and again every time the activity
 * restarts, and fills two lists from the same entity: a relation list with its own empty view and
 * a button list. After the first successful load the scroll view is moved to the top; isNeedScroll
 * stops later reloads from resetting the user's position.
 */
package att.accdab.com.user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import att.accdab.com.BaseTitleActivity;
import att.accdab.com.R;
import att.accdab.com.adapter.MerchantRelationsAdapter;
import att.accdab.com.adapter.MerchantRelationsBtnListAdapter;
import att.accdab.com.listener.CommonSuccessOrFailedListener;
import att.accdab.com.logic.MerchantRelationsLogic;
import att.accdab.com.logic.entity.MerchantRelationsEntity;
import att.accdab.com.util.MessageShowMgr;
import att.accdab.com.view.MyListView;

import butterknife.BindView;
import butterknife.ButterKnife;

public class MerchantRelationsActivity extends BaseTitleActivity {

    @BindView(R.id.activity_merchant_relations_list)
    MyListView mListview;
    @BindView(R.id.activity_merchant_relations_btn_list)
    MyListView activityMerchantRelationsBtnList;
    @BindView(R.id.activity_merchant_relations_scroll)
    ScrollView mScroll;
    /**
     * Cleared after the first successful scroll, so only the first load jumps to the top.
     */
    private  Boolean isNeedScroll = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchant_relations);
        setTitle("商家及渠道商关系");
        ButterKnife.bind(this);
        getList();
    }

    private void getList() {
        final MerchantRelationsLogic recordSendLogic = new MerchantRelationsLogic();
        recordSendLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
            @Override
            public void onSuccess() {
                bandData(recordSendLogic.mMerchantRelationsEntity);
                //按钮列表
                bandButtonList(recordSendLogic.mMerchantRelationsEntity);
                if(isNeedScroll) {
                    // The instant jump and the smooth scroll both target the top, so the view ends
                    // there either way.
                    mScroll.scrollTo(0,0);
                    mScroll.smoothScrollTo(0,0);
                    isNeedScroll = false;
                }
            }

            @Override
            public void onFailed(String msg, String errcode) {
                MessageShowMgr.showToastMessage(msg);
            }
        });
        recordSendLogic.executeShowWaitDialog(MerchantRelationsActivity.this);
    }

    private void bandButtonList(MerchantRelationsEntity data) {
        MerchantRelationsBtnListAdapter adapter = new MerchantRelationsBtnListAdapter(this,data);
        activityMerchantRelationsBtnList.setAdapter(adapter);

    }

    private void bandData(MerchantRelationsEntity data) {
        // A new empty view is built on each load and added to the list's parent so the list can
        // show it.
        View view = LayoutInflater.from(MerchantRelationsActivity.this).inflate(R.layout.common_activity_empty, null);

        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Starts hidden; the list decides whether to show it once its adapter is set.
        view.setVisibility(View.GONE);
        View oldEmptyView = mListview.getEmptyView();
        // The previous empty view is removed first, so repeated reloads do not pile empty views up
        // in the parent.
        if (oldEmptyView != null) {
            ((ViewGroup)mListview.getParent()).removeView(oldEmptyView);
        }
        ((ViewGroup)mListview.getParent()).addView(view);

        mListview.setEmptyView(view);
        MerchantRelationsAdapter adapter = new MerchantRelationsAdapter(this,data);
        // Each load sets a new adapter, replacing the rows instead of appending to them.
        mListview.setAdapter(adapter);

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back to this screen reloads both lists.
        getList();
    }
}
