/*
 * Friend management screen. It shows the signed-in user's ID and registration time from
 * UserSession. One FriendlistLogic request then fills the friend count, the recommender block and
 * the two bind-status blocks, and, when the list is not empty, the friend rows built by
 * MyFriendLayoutMgr1. checkIsHaseData runs in onCreate and again on every onRestart, so coming
 * back from another activity, such as the recommender editor, reloads everything. A failure only
 * shows a toast and leaves the earlier contents in place.
 */
package att.accdab.com.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import att.accdab.com.BaseTitleActivity;
import att.accdab.com.R;
import att.accdab.com.listener.CommonSuccessOrFailedListener;
import att.accdab.com.logic.FriendlistLogic;
import att.accdab.com.logic.entity.FriendlistEntity;
import att.accdab.com.logic.util.UserSession;
import att.accdab.com.user.common.MyFriendLayoutMgr1;
import att.accdab.com.util.IntentTool;
import att.accdab.com.util.MessageShowMgr;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.QMUIEmptyView;

public class MyFriendActivity extends BaseTitleActivity {

    @BindView(R.id.user_id)
    TextView userId;
    @BindView(R.id.activity_my_friend_num)
    TextView activityMyFriendNum;
    @BindView(R.id.activity_my_friend_recommend_number)
    TextView activityMyFriendRecommendNumber;
    @BindView(R.id.activity_my_friend_recommend_name)
    TextView activityMyFriendRecommendName;
    @BindView(R.id.activity_my_friend_recommend_phone)
    TextView activityMyFriendRecommendPhone;
    @BindView(R.id.activity_my_friend_recommend_reg_time)
    TextView activityMyFriendRecommendRegTime;

    @BindView(R.id.activity_my_friend_list)
    RelativeLayout activityMyFriendList;
    @BindView(R.id.activity_my_friend_recommend_set)
    TextView activityMyFriendRecommendSet;
    @BindView(R.id.emptyView)
    QMUIEmptyView mEmptyView;
    @BindView(R.id.text_size_number)
    TextView textSizeNumber;
    @BindView(R.id.text_size_phone)
    TextView textSizePhone;
    @BindView(R.id.text_size_msg)
    TextView textSizeMsg;
    @BindView(R.id.viewgroup_size_number)
    RelativeLayout viewgroupSizeNumber;
    @BindView(R.id.viewgroup_size_phone)
    RelativeLayout viewgroupSizePhone;
    @BindView(R.id.text_attex_number)
    TextView textAttexNumber;
    @BindView(R.id.text_attex_phone)
    TextView textAttexPhone;
    @BindView(R.id.text_attex_msg)
    TextView textAttexMsg;
    @BindView(R.id.viewgroup_attex_number)
    RelativeLayout viewgroupAttexNumber;
    @BindView(R.id.viewgroup_attex_phone)
    RelativeLayout viewgroupAttexPhone;
    @BindView(R.id.activity_my_friend_recommend_viewgroup)
    LinearLayout activityMyFriendRecommendViewgroup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_friend);
        ButterKnife.bind(this);
        setTitle("好友管理");
        // Reads UserSession directly, so the user info must already be loaded before this screen
        // opens.
        userId.setText("ID:" + UserSession.getUserSession().mUserInfoEntity.mUserInfo.register_number);
        activityMyFriendRecommendRegTime.setText("用户注册时间：" + UserSession.getUserSession().mUserInfoEntity.mUserInfo.register_time);
        checkIsHaseData();

    }

    private void checkIsHaseData(){
        FriendlistLogic friendlistLogic = new FriendlistLogic();
        // The same fixed arguments are used on every call; nothing on this screen changes them.
        friendlistLogic.setParams("","1","1000000");
        friendlistLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
            @Override
            public void onSuccess() {
                // Appending an empty string turns the total into text; if oneFriendTotal is an
                // int, passing it straight to setText would be taken as a string resource id.
                activityMyFriendNum.setText(friendlistLogic.mFriendlistEntity.oneFriendTotal+"");
                bandRecommendPeople(friendlistLogic.mFriendlistEntity);
                bandAttexAndSizeShopInfo(friendlistLogic.mFriendlistEntity);
                // With zero items the empty view is shown and addList is not called, so
                // activityMyFriendList is not cleared on this path.
                if(friendlistLogic.mFriendlistEntity.mFriendlistItem.size() == 0){
                    mEmptyView.show("您没有任何信息","");
                }else {
                    addList();
                }
            }

            @Override
            public void onFailed(String message, String code) {
                MessageShowMgr.showToastMessage(message);
            }
        });
        friendlistLogic.executeShowWaitDialog(this);
    }

    /**
     * Each of the two blocks switches between its number and phone rows and a single message line
     * based on its code: "01" shows the rows, and any other code shows msg. An empty attex code
     * returns before the size-shop block is reached, so both blocks then keep their current
     * layout.
     */
    private void bandAttexAndSizeShopInfo(FriendlistEntity friendlistEntity){
        if(TextUtils.isEmpty(friendlistEntity.mBindItem.mAttexItem.code)){//no bind info, leave the UI as it is
            return;
        }
        if(friendlistEntity.mBindItem.mAttexItem.code.equals("01")){//attex
            viewgroupAttexNumber.setVisibility(View.VISIBLE);
            viewgroupAttexPhone.setVisibility(View.VISIBLE);
            textAttexMsg.setVisibility(View.GONE);

            textAttexNumber.setText(friendlistEntity.mBindItem.mAttexItem.number);
            textAttexPhone.setText(friendlistEntity.mBindItem.mAttexItem.telphone);
        }else {
            viewgroupAttexNumber.setVisibility(View.GONE);
            viewgroupAttexPhone.setVisibility(View.GONE);
            textAttexMsg.setVisibility(View.VISIBLE);

            textAttexMsg.setText(friendlistEntity.mBindItem.mAttexItem.msg);
        }
        if(friendlistEntity.mBindItem.mWnwItem.code.equals("01")){//size shop
            viewgroupSizeNumber.setVisibility(View.VISIBLE);
            viewgroupSizePhone.setVisibility(View.VISIBLE);
            textSizeMsg.setVisibility(View.GONE);

            textSizeNumber.setText(friendlistEntity.mBindItem.mWnwItem.number);
            textSizePhone.setText(friendlistEntity.mBindItem.mWnwItem.telphone);
        }else {
            viewgroupSizeNumber.setVisibility(View.GONE);
            viewgroupSizePhone.setVisibility(View.GONE);
            textSizeMsg.setVisibility(View.VISIBLE);
            textSizeMsg.setText(friendlistEntity.mBindItem.mWnwItem.msg);
        }
    }

    private void bandRecommendPeople(FriendlistEntity friendlistEntity){
        // Each recommender field falls back to the same placeholder text when empty, so the block
        // is made visible with all three lines filled.
        if( !TextUtils.isEmpty(friendlistEntity.mFriendlistRecommend.register_number) ){
            activityMyFriendRecommendNumber.setText(friendlistEntity.mFriendlistRecommend.register_number);
        }else {
            activityMyFriendRecommendNumber.setText("暂未实名");
        }
        if( !TextUtils.isEmpty(friendlistEntity.mFriendlistRecommend.telphone) ){
            activityMyFriendRecommendPhone.setText(friendlistEntity.mFriendlistRecommend.telphone);
        }else {
            activityMyFriendRecommendPhone.setText("暂未实名");
        }
        if( !TextUtils.isEmpty(friendlistEntity.mFriendlistRecommend.nickname) ){
            activityMyFriendRecommendName.setText(friendlistEntity.mFriendlistRecommend.nickname);
        }else {
            activityMyFriendRecommendName.setText("暂未实名");
        }
        activityMyFriendRecommendViewgroup.setVisibility(View.VISIBLE);
        // Only the exact string "1" shows the edit link; any other value hides it.
        if(friendlistEntity.edit_rec_btn.equals("1")){//显示编辑推荐人
            activityMyFriendRecommendSet.setVisibility(View.VISIBLE);
        }else {
            activityMyFriendRecommendSet.setVisibility(View.GONE);
        }
        // The listener is attached again on every reload, but setOnClickListener replaces the
        // previous one, so a click still opens the editor only once.
        activityMyFriendRecommendSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentTool.gotoActivity(MyFriendActivity.this,MyFriendRecommendEditActivity.class);
            }
        });
    }

    private void addList(){
        // Old rows are removed before MyFriendLayoutMgr1 adds new ones, so reloads triggered from
        // onRestart do not duplicate the list.
        activityMyFriendList.removeAllViews();
        MyFriendLayoutMgr1 myFriendLayoutMgr1 = new MyFriendLayoutMgr1(this);
        myFriendLayoutMgr1.getDataByNetAndBandData("",activityMyFriendList);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        checkIsHaseData();
    }
}
