/*
 * Shows a real-name detail record read-only. onCreate inflates the layout, binds the views, sets
 * the title and starts a request through UserRealnameDetailPresenter. The presenter reports back
 * to the inner UserRealnameDetailResult. On success the response is kept in mUserRealnameDetail
 * and bandUserInfo copies its fields into the TextViews; on failure the reason is shown as a
 * toast. The fields are filled only after a successful response, so until then they keep whatever
 * the layout gives them.
 */
package att.accdab.com.legalcurrency;

import android.os.Bundle;
import android.widget.TextView;

import att.accdab.com.R;
import att.accdab.com.attexlogic.IBaseCommonView;
import att.accdab.com.attexlogic.base.BaseTitleActivity;
import att.accdab.com.attexlogic.moudel.entity.UserRealnameDetail;
import att.accdab.com.attexlogic.presenter.UserRealnameDetailPresenter;
import att.accdab.com.util.MessageShowMgr;
import att.accdab.com.util.StringTool;

import butterknife.BindView;
import butterknife.ButterKnife;

public class UserAuthenticationInfoLookActivity extends BaseTitleActivity {


    @BindView(R.id.nick_name)
    TextView nickName;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.sex)
    TextView sex;
    @BindView(R.id.country)
    TextView country;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.people_type)
    TextView peopleType;
    @BindView(R.id.birthday)
    TextView birthday;
    @BindView(R.id.people_time_limit)
    TextView peopleTimeLimit;
    @BindView(R.id.work)
    TextView work;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.people_id)
    TextView peopleId;
    /**
     * Holds the last successful response; bandUserInfo reads every value from it, so it must be
     * set before that method runs.
     */
    UserRealnameDetail mUserRealnameDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_authentication_info_look);
        // Binding must follow setContentView so the ids resolve, and must come before the request
        // so the fields exist when the callback fills them.
        ButterKnife.bind(this);
        setTitle(StringTool.getResString(R.string.实名认证));
        bandAuthenticationInfoByNet();
    }


    private void bandAuthenticationInfoByNet() {
        UserRealnameDetailPresenter presenter = new UserRealnameDetailPresenter();
        presenter.setViewAndContext(new UserRealnameDetailResult(), this);
        // The result does not come back as a return value; it arrives through the
        // UserRealnameDetailResult passed in above.
        presenter.getData();
    }

    /**
     * Copies the response one field per view; the id number and phone come from the hidden
     * variants of those fields.
     */
    private void bandUserInfo() {
        nickName.setText(mUserRealnameDetail.data.nick_name);
        name.setText(mUserRealnameDetail.data.name);
        sex.setText(mUserRealnameDetail.data.sex_name);
        country.setText(mUserRealnameDetail.data.nation);
        address.setText(mUserRealnameDetail.data.address);
        peopleType.setText(mUserRealnameDetail.data.identify_type_name);
        peopleId.setText(mUserRealnameDetail.data.identify_num_hidden);
        birthday.setText(mUserRealnameDetail.data.birthday);
        // Joins start time, the separator string resource and end time into one text, so start A
        // and end B show as A, separator, B.
        peopleTimeLimit.setText(mUserRealnameDetail.data.identify_start_time + StringTool.getResString(R.string.至) + mUserRealnameDetail.data.identify_end_time);
        work.setText(mUserRealnameDetail.data.professional_name);
        phone.setText(mUserRealnameDetail.data.telphone_hidden);
    }

    /**
     * Receives the presenter's outcome and either stores and displays the data or toasts the
     * failure reason.
     */
    private class UserRealnameDetailResult implements IBaseCommonView<UserRealnameDetail> {

        @Override
        public void onSuccess(UserRealnameDetail info) {
            mUserRealnameDetail = info;
            bandUserInfo();
        }

        @Override
        public void onFailed(String reason, String code) {
            MessageShowMgr.showToastMessage(reason);
        }
    }
}
