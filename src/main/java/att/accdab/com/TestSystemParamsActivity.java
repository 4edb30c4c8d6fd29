/*
 * Shows a screen of device identifiers, each written into its own bound TextView behind a Chinese
 * label: IMEI, hardware serial, a UUID, WLAN MAC, SIM serial, a phone serial and MEID. The views
 * are bound once in onCreate and filled immediately. Nothing refreshes them afterwards.
 */
package att.accdab.com;

import android.os.Build;
import android.os.Bundle;
import android.widget.TextView;

import att.accdab.com.attexlogic.moudel.util.SystemInfoTool;

import butterknife.BindView;
import butterknife.ButterKnife;

public class TestSystemParamsActivity extends BaseActivity {

    @BindView(R.id.imei)
    TextView imei;
    @BindView(R.id.ying_jian_number)
    TextView ying_jian_number;
    @BindView(R.id.uuid)
    TextView uuid;
    @BindView(R.id.wife_mac)
    TextView wife_mac;
    @BindView(R.id.sim_number)
    TextView sim_number;
    @BindView(R.id.phone_number)
    TextView phone_number;
    @BindView(R.id.meid)
    TextView meid;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_system_params);
        // Binding must follow setContentView, since the lookups search the layout that was just
        // set.
        ButterKnife.bind(this);

        setTitle("系统参数");

        imei.setText("imei：" + new SystemInfoTool().getIMID());

        ying_jian_number.setText("硬件序列号：" + Build.SERIAL);

        uuid.setText("uuid：" + new SystemInfoTool().getUUID());

        // Reads a static field instead of calling a getter, so the text shows whatever value was
        // stored there earlier.
        wife_mac.setText("wlan mac：" + SystemInfoTool.MacAddress);

        sim_number.setText("sim序列号：" + new SystemInfoTool().getSimSerialNumber());

        phone_number.setText("手机序列号：" + new SystemInfoTool().getSerialNumber());

        meid.setText("meid：" + new SystemInfoTool().getMeid());
    }

}
