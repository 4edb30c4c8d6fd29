/*
 * Titled screen that passes its list container to MultiLinearLayoutMgr1, which is asked to fetch
 * and bind data into it using the arguments "0" and "1". The activity holds the views and
 * publishes itself through UISession only while it is alive.
 */
package att.accdab.com.user;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import att.accdab.com.BaseTitleActivity;
import att.accdab.com.R;
import att.accdab.com.adapter.MultiLevel1Adapter;
import att.accdab.com.util.UISession;
import att.accdab.com.view.multi_level_listview.MultiLinearLayoutMgr1;

import butterknife.BindView;
import butterknife.ButterKnife;

public class MultiLevelActivity extends BaseTitleActivity {

    @BindView(R.id.activity_multi_level1_list)
    LinearLayout activityMultiLevel1List;
    MultiLevel1Adapter mMultiLevel1Adapter;
    @BindView(R.id.activity_multi_level_scrollview)
    ScrollView mActivityMultiLevelScrollview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_multi_level);
        setTitle("渠道商价格");
        ButterKnife.bind(this);
        // The instance is placed in a static UISession field before loading starts. It is
        // cleared in onDestroy.
        UISession.mMultiLevelActivity = this;
        getDataByNet();
    }

    private void getDataByNet(){
        MultiLinearLayoutMgr1 multiLinearLayoutMgr1 = new MultiLinearLayoutMgr1(this);
        multiLinearLayoutMgr1.getDataByNetAndBandData("0","1",activityMultiLevel1List);
    }

    @Override
    protected void onDestroy() {
        // The field is cleared only while it still points to this instance, so a newer
        // MultiLevelActivity that registered itself in the meantime keeps its entry.
        if (UISession.mMultiLevelActivity == this) {
            UISession.mMultiLevelActivity = null;
        }
        super.onDestroy();
    }

}
