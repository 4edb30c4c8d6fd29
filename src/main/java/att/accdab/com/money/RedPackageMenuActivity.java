/*
 * A menu of five rows that each open another screen, plus a back icon that finishes this one. All
 * listeners are attached once in onCreate after ButterKnife.bind, since the fields are null before
 * then. Rows 1, 3, 4 and 5 use the three-argument IntentTool.gotoActivity with true. Row 2 opens
 * ScanCodeActivity through the two-argument form.
 */
package att.accdab.com.money;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import att.accdab.com.BaseActivity;
import att.accdab.com.R;
import att.accdab.com.service.ScanCodeActivity;
import att.accdab.com.util.IntentTool;

import butterknife.BindView;
import butterknife.ButterKnife;

public class RedPackageMenuActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.activity_red_package_menu1)
    RelativeLayout activityRedPackageMenu1;
    @BindView(R.id.activity_red_package_menu2)
    RelativeLayout activityRedPackageMenu2;
    @BindView(R.id.activity_red_package_menu3)
    RelativeLayout activityRedPackageMenu3;
    @BindView(R.id.activity_red_package_menu4)
    RelativeLayout activityRedPackageMenu4;
    @BindView(R.id.activity_red_package_menu5)
    RelativeLayout activityRedPackageMenu5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_package_menu);
        ButterKnife.bind(this);
        setTitle("红包管理");
        setClickBackListener();
        setMenuListener();
    }

    private void setClickBackListener(){
        // Back only finishes this activity; no result is set for the caller.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Rows map to screens by view id: 1 opens RedPackageSendActivity, 2 opens ScanCodeActivity, 3
     * opens RedPackageGetRecordActivity, 4 opens RedPackageRadarActivity and 5 opens
     * RedPackageSendRecordActivity. Because the mapping follows ids rather than positions, moving
     * rows in the layout keeps each row's target.
     */
    private void setMenuListener() {
        activityRedPackageMenu1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentTool.gotoActivity(RedPackageMenuActivity.this, RedPackageSendActivity.class ,true);
            }
        });

        activityRedPackageMenu2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only this row omits the boolean argument, so it gets whatever the two-argument
                // overload does instead.
                IntentTool.gotoActivity(RedPackageMenuActivity.this, ScanCodeActivity.class) ;

            }
        });

        activityRedPackageMenu3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentTool.gotoActivity(RedPackageMenuActivity.this, RedPackageGetRecordActivity.class ,true);
            }
        });

        activityRedPackageMenu4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentTool.gotoActivity(RedPackageMenuActivity.this, RedPackageRadarActivity.class ,true);
            }
        });

        activityRedPackageMenu5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentTool.gotoActivity(RedPackageMenuActivity.this, RedPackageSendRecordActivity.class ,true);
            }
        });
    }
}
