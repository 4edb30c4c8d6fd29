/*
 * Hosts a LoginRecordFragment set to record type "2" and the money type from the Intent extra
 * "moneyType", with the title built from the "moneyname" extra.
 */
package att.accdab.com.user;

import android.os.Bundle;

import att.accdab.com.BaseTitleActivity;
import att.accdab.com.R;
import att.accdab.com.fragment.LoginRecordFragment;

import butterknife.ButterKnife;

public class OperationRecodeCommonActivity extends BaseTitleActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_operation_recode_common);
        // If the "moneyname" extra is absent, getStringExtra returns null and the title begins
        // with the text "null".
        setTitle(getIntent().getStringExtra("moneyname")+"操作记录");
        ButterKnife.bind(this);

        LoginRecordFragment frgment = new LoginRecordFragment();
        frgment.setRecordType("2");
        frgment.setMoneyType(getIntent().getStringExtra("moneyType"));
        addFragment(R.id.activity_operation_recode_common_context,frgment);
    }
}
