/*
 * Wraps each subclass screen in a shared title-bar frame. setContentView inflates the frame
 * layout, looks up its views into fields, nests the subclass layout inside the frame's content
 * container and hooks the back arrow to finish the activity, then hands the frame to the
 * superclass. The protected setters restyle that bar, show an optional right-side text or image
 * with its own click handler, and show or hide a member-ID badge depending on the login state held
 * in UserSession.
 */
package att.accdab.com;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import att.accdab.com.logic.util.UserSession;

import butterknife.BindView;

public class BaseTitleActivity extends BaseActivity {
    @BindView(R.id.activity_base_arrow)
    protected ImageView activityBaseArrow;

    @BindView(R.id.activity_base_title)
    TextView
            activityBaseTitle;

    @BindView(R.id.activity_base_right_img)
    ImageView
            activityBaseRightImg;

    /**
     * Container that receives the subclass layout; addContentViews uses it, so it must be assigned
     * before that call.
     */
    @BindView(R.id.activity_base_context)
    RelativeLayout           context;

    @BindView(R.id.activity_base_top)
    RelativeLayout           top;
    TextView
            activityBaseRightTxt;

    @BindView(R.id.fragment_main_member_level)
    TextView                fragmentMainMemberLevel;
    @BindView(R.id.fragment_main_member_level_viewgroup)
    LinearLayout            fragmentMainMemberLevelViewgroup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Both layouts are inflated with a null parent, so their root layout_ attributes are dropped;
     * the body instead gets MATCH_PARENT in both directions when added to the container.
     */
    @Override
    public void setContentView(int layoutResId) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.activity_base, null);
        View bodyView = LayoutInflater.from(this).inflate(layoutResId, null);

        // Order matters: bandView must fill context and activityBaseArrow before addContentViews
        // and setClickBack use them, or both would dereference null fields.
        bandView(contentView);
        addContentViews(bodyView);
        setClickBack();

        // The frame, with the body already nested in it, becomes the window content, so the
        // subclass's own views can then be found through the activity.
        super.setContentView(contentView);
    }

    /**
     * Assigns every view field by id from the freshly inflated frame, including
     * activityBaseRightTxt, which the generated binding class leaves alone.
     */
    private void bandView(View contentView) {
        activityBaseArrow = (ImageView) contentView.findViewById(R.id.activity_base_arrow);
        activityBaseTitle = (TextView) contentView.findViewById(R.id.activity_base_title);
        activityBaseRightImg = (ImageView) contentView.findViewById(R.id.activity_base_right_img);
        context = (RelativeLayout) contentView.findViewById(R.id.activity_base_context);
        top = (RelativeLayout) contentView.findViewById(R.id.activity_base_top);
        fragmentMainMemberLevel = (TextView) contentView.findViewById(R.id.fragment_main_member_level);
        fragmentMainMemberLevelViewgroup = (LinearLayout) contentView.findViewById(R.id.fragment_main_member_level_viewgroup);
        activityBaseRightTxt = (TextView) contentView.findViewById(R.id.activity_base_right_txt);

    }

    private void addContentViews(View customView) {
        context.addView(customView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * Overloads Activity.setTitle: a String argument resolves here and sets the custom bar's text,
     * while CharSequence or resource-id calls still reach the framework methods.
     */
    protected void setTitle(String title) {
        activityBaseTitle.setText(title);
    }

    protected void setMyTitleColor(int color){
        activityBaseTitle.setTextColor(color);
    }

    protected void setBackImage(int res){
        activityBaseArrow.setImageResource(res);
    }

    protected void setBg(int color){
        top.setBackgroundColor(color);
    }

    protected void setRightTxt(String txt,View.OnClickListener listener){
        activityBaseRightTxt.setVisibility(View.VISIBLE);
        activityBaseRightTxt.setText(txt);
        activityBaseRightTxt.setOnClickListener(listener);
    }

    /**
     * color must be a string Color.parseColor accepts, such as "#FF0000"; otherwise it throws
     * IllegalArgumentException after the text has already been set and shown.
     */
    protected void setRightTxt(String txt,String color,View.OnClickListener listener){
        activityBaseRightTxt.setText(txt);
        activityBaseRightTxt.setVisibility(View.VISIBLE);
        activityBaseRightTxt.setTextColor(Color.parseColor(color));
        activityBaseRightTxt.setOnClickListener(listener);
    }

    /**
     * Prefixes the value, so a member value of "1024" is displayed as "ID: 1024".
     */
    protected void setMemberID(String member){
        fragmentMainMemberLevelViewgroup.setVisibility(View.VISIBLE);
        fragmentMainMemberLevel.setText("ID: "+member);
    }

    /**
     * When logged in, reads register_number from the session's user info and shows it through
     * setMemberID; when logged out the badge is set to GONE so it takes no space.
     */
    protected void showMemberID(){
        if(UserSession.getUserSession().mIsLogin){
            fragmentMainMemberLevelViewgroup.setVisibility(View.VISIBLE);
            setMemberID(UserSession.getUserSession().mUserInfoEntity.mUserInfo.register_number);
        }else{
            fragmentMainMemberLevelViewgroup.setVisibility(View.GONE);
        }

    }

    private void setClickBack() {
        activityBaseArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseTitleActivity.this.finish();
            }
        });
    }

    public void setRigthImage(int resId,View.OnClickListener lis){
        activityBaseRightImg.setImageResource(resId);
        activityBaseRightImg.setVisibility(View.VISIBLE);
        activityBaseRightImg.setOnClickListener(lis);
    }
}
