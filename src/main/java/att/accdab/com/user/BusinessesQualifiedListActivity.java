/*
 * Hosts one BusinessesMgrInfoFragment2 in the layout's container, configured from the launching
 * intent when it carries the right extra.
 */
package att.accdab.com.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.RelativeLayout;

import att.accdab.com.BaseTitleActivity;
import att.accdab.com.R;
import att.accdab.com.fragment.BusinessesMgrInfoFragment2;

import butterknife.BindView;
import butterknife.ButterKnife;

public class BusinessesQualifiedListActivity extends BaseTitleActivity {

    @BindView(R.id.activity_businesses_qualified_list_context)
    RelativeLayout activityBusinessesQualifiedListContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_businesses_qualified_list);
        ButterKnife.bind(this);
        setTitle("合格商家");
        BusinessesMgrInfoFragment2 fragment1 = new BusinessesMgrInfoFragment2();
        // The fragment gets parameters only when the "is_qua" extra is non-empty; "recent_cycle"
        // is passed as is and may be null. Otherwise setParams is never called.
        if(!TextUtils.isEmpty(getIntent().getStringExtra("is_qua"))){
            fragment1.setParams(getIntent().getStringExtra("is_qua"),getIntent().getStringExtra("recent_cycle"));
        }
        // The container id must exist in the layout set above.
        addFragment(R.id.activity_businesses_qualified_list_context,fragment1);

    }
}
