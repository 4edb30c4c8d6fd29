/*
 * Displays a summary passed in by the caller: three totals in text views, and the entity's rows in
 * a list through UserToFreeAdapter. The entity comes from the Serializable intent extra "data".
 * When that extra is absent nothing is bound, and the views keep their layout defaults. The back
 * view only finishes the activity.
 */
package att.accdab.com.user;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import att.accdab.com.BaseActivity;
import att.accdab.com.R;
import att.accdab.com.adapter.UserToFreeAdapter;
import att.accdab.com.logic.entity.UserToFreeEntity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class UserToFreeActivity extends BaseActivity {


    @BindView(R.id.list)
    ListView list;
    @BindView(R.id.txt_before_price)
    TextView txtBeforePrice;
    @BindView(R.id.txt_get_price)
    TextView txtGetPrice;
    @BindView(R.id.txt_after_price)
    TextView txtAfterPrice;

    private UserToFreeEntity mUserToFreeEntity;

    // <editor-fold desc="视图">

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_to_free);
        ButterKnife.bind(this);

        // The cast needs the extra under "data" to be a UserToFreeEntity. A missing extra yields
        // null, which bandSuccessData handles.
        mUserToFreeEntity = (UserToFreeEntity) getIntent().getSerializableExtra("data");

        bandSuccessData();

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

    }


    // </editor-fold>

    // <editor-fold desc="依赖注入，绑定，监听">

    private void bandSuccessData() {
        if (mUserToFreeEntity == null) {
            return;
        }

        bandBaseInfo();

        bandListData();


    }

    private void bandBaseInfo() {
        // Each value becomes text through string concatenation with the currency suffix, so 100 is
        // shown as 100元.
        txtBeforePrice.setText(mUserToFreeEntity.before_total + "元");
        txtGetPrice.setText(mUserToFreeEntity.total_diff + "元");
        txtAfterPrice.setText(mUserToFreeEntity.after_total + "元");
    }

    private void bandListData() {
        UserToFreeAdapter userToFreeAdapter = new UserToFreeAdapter(this, mUserToFreeEntity);
        list.setAdapter(userToFreeAdapter);
    }

    @OnClick(R.id.activity_user_info_back)
    public void onViewClicked() {
        finish();
    }

    // </editor-fold>

}
