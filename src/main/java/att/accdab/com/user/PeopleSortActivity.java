/*
 * Shows a ranking list and lets the user jump to a member's row. getListByNet fetches entries
 * through PeopleSortListLogic, keeps them in mPeopleSortListEntity and shows them with
 * PeopleSortAdapter. The search icon opens a NoteDialog whose text goes to search, which scans the
 * stored list by register_number and scrolls the ListView to the match. When a session is logged
 * in, onCreate also passes the user's register_number to setMemberID.
 */
package att.accdab.com.user;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import att.accdab.com.BaseTitleActivity;
import att.accdab.com.R;
import att.accdab.com.adapter.PeopleSortAdapter;
import att.accdab.com.dialog.NoteDialog;
import att.accdab.com.listener.CommonSuccessOrFailedListener;
import att.accdab.com.logic.PeopleSortListLogic;
import att.accdab.com.logic.entity.PeopleSortListEntity;
import att.accdab.com.logic.util.UserSession;
import att.accdab.com.util.MessageShowMgr;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

/**
 * 贤士排行
 */

public class PeopleSortActivity extends BaseTitleActivity{
    @BindView(R.id.activity_people_sort_list)
    ListView activityPeopleSortList;
    /**
     * Null until the fetch succeeds; search treats null the same as no match.
     */
    List<PeopleSortListEntity> mPeopleSortListEntity;
    @BindView(R.id.activity_people_sort_sreach)
    ImageView activityPeopleSortSreach;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_people_sort);
        ButterKnife.bind(this);
        setTitle("贤士排行榜");
        // The fetch is asynchronous, so a search run before it succeeds sees a null list.
        getListByNet();
        setclickSreach();
        setMemberIDByLogin();

    }
    private void setMemberIDByLogin(){
        if(UserSession.getUserSession().mIsLogin){
            // The user info is read only when mIsLogin is true; when logged out nothing is set.
            setMemberID(UserSession.getUserSession().mUserInfoEntity.mUserInfo.register_number);
        }
    }
    private void setclickSreach(){
        activityPeopleSortSreach.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NoteDialog noteDialog = new NoteDialog();
                // The dialog is reused as a search box by setting its title, hint and button text.
                noteDialog.setTitleAndHint("会员编号搜索","请输入会员编号");
                noteDialog.setSureBtnText("搜索");
                noteDialog.setNoteDialogListener(new NoteDialog.NoteDialogListener() {
                    @Override
                    public void success(String msg) {
                        // The entered text is passed on unchanged; search trims it before
                        // comparing.
                        search(msg);
                    }
                });
                noteDialog.show(getFragmentManager(),"NoteDialog");
            }
        });
    }
    private void search(String id){
        if(mPeopleSortListEntity == null){
            MessageShowMgr.showToastMessage("暂无排行，请继续努力");
            return;
        }
        // -1 marks not found; the loop has no break, so the last match wins, e.g. matches at rows
        // 2 and 5 give index 5.
        int index = -1;
        for(int c= 0;c < mPeopleSortListEntity.size();c++){
            // Only the typed id is trimmed; entries' register_number values are compared as stored
            // and must not be null.
            if(mPeopleSortListEntity.get(c).register_number.equals(id.trim())){
                index = c;
            }
        }
        // Not found and no list share the same message.
        if(index < 0){
            MessageShowMgr.showToastMessage("暂无排行，请继续努力");
        }else{
            MessageShowMgr.showToastMessage("已为您搜索到排名，请查看屏幕最后一行");
            // The list scrolls until row index is visible; the index is the list position, since
            // the adapter gets the same list.
            activityPeopleSortList.smoothScrollToPosition(index);
        }
    }
    private void getListByNet(){
        final PeopleSortListLogic peopleSortListLogic = new PeopleSortListLogic();
        peopleSortListLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
            @Override
            public void onSuccess() {
                // The list is kept so later searches can scan the same entries the adapter shows.
                mPeopleSortListEntity = peopleSortListLogic.mPeopleSortListEntity;
                PeopleSortAdapter adapter = new PeopleSortAdapter(PeopleSortActivity.this,mPeopleSortListEntity);
                activityPeopleSortList.setAdapter(adapter);
            }

            @Override
            public void onFailed(String message, String code) {
                // On failure the list stays null, so searches report no ranking.
                MessageShowMgr.showToastMessage(message);
            }
        });
        peopleSortListLogic.executeShowWaitDialog(PeopleSortActivity.this);
    }
}
