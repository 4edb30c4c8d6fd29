/*
 * Builds the view for one asset group of a user's account. getView inflates the mode-2 layout and
 * binds its annotated fields with Butter Knife. It then shows the group name as the title and
 * fills the list through UserInfoShowMode2Adapter. The currency group is given at construction and
 * is read by both steps.
 */
package att.accdab.com.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import att.accdab.com.R;
import att.accdab.com.adapter.UserInfoShowMode2Adapter;
import att.accdab.com.logic.entity.UserInfoEntity;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * 账户获取详细信息
 * UserInfoShowMode2View
 */
public class UserInfoShowMode2View {
    private Context mContext;
    private View mView;
    private UserInfoEntity.UserInfoAssetsCurrency mUserInfoAssetsCuurrency;
    @BindView(R.id.activity_user_info_list)
    MyListView activityUserInfoList;
    @BindView(R.id.activity_user_info_show_mode1_tible)
    TextView activityUserInfoShowMode1Tible;
    @BindView(R.id.activity_user_info_show_mode1_tible_viewgroup)
    RelativeLayout activityUserInfoShowMode1TibleViewgroup;


    /**
     * 类的参数说明：1种标题（边框）2详细列表
     *
     * @param context
     */
    public UserInfoShowMode2View(Context context, UserInfoEntity.UserInfoAssetsCurrency userInfoAssetsCuurrency) {
        mContext = context;
        mUserInfoAssetsCuurrency = userInfoAssetsCuurrency;
    }


    public View getView() {
        // Each call inflates a fresh layout with no parent and rebinds, so the fields point at the
        // most recently returned view.
        mView = LayoutInflater.from(mContext).inflate(R.layout.activity_user_info_show_mode2, null);
        ButterKnife.bind(this, mView);
        // With no currency group the layout is returned as inflated, with the title and list left
        // at their layout defaults.
        if (mUserInfoAssetsCuurrency == null) {
            return mView;
        }
        activityUserInfoShowMode1Tible.setText(mUserInfoAssetsCuurrency.group_name);
        bandList();
        return mView;
    }

    private void bandList() {
        // A new adapter is made on each call, reading the same currency group passed to the
        // constructor.
        UserInfoShowMode2Adapter mUserInfoShowMode2Adapter = new UserInfoShowMode2Adapter(mContext, mUserInfoAssetsCuurrency);
        activityUserInfoList.setAdapter(mUserInfoShowMode2Adapter);
    }


}
