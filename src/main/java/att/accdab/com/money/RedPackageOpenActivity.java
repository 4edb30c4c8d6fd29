/*
 * Shows one red packet identified by the "hb_no" intent extra. On create it requests the packet's
 * title and name through RedPackageInfoLogic, and wires the open button, the back icon and the
 * register-number label. Each focus change replays a jump and an endless 3D spin on the button.
 * Pressing the button sends the same hb_no to RedPackageOpenLogic. On success it opens
 * RedPackageOpenDecActivity with that hb_no, returns result code 1 to the caller and closes.
 */
package att.accdab.com.money;

import android.os.Bundle;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import att.accdab.com.BaseActivity;
import att.accdab.com.R;
import att.accdab.com.listener.CommonSuccessOrFailedListener;
import att.accdab.com.logic.RedPackageInfoLogic;
import att.accdab.com.logic.RedPackageOpenLogic;
import att.accdab.com.logic.util.UserSession;
import att.accdab.com.util.AnimatorTool;
import att.accdab.com.util.DpAndPxConvert;
import att.accdab.com.util.IntentTool;
import att.accdab.com.util.MessageShowMgr;
import att.accdab.com.util.Rotate3dAnimation;

import butterknife.BindView;
import butterknife.ButterKnife;

public class RedPackageOpenActivity extends BaseActivity {

    @BindView(R.id.activity_red_package_open_uer_id)
    TextView activityRedPackageOpenUerId;
    @BindView(R.id.activity_red_package_open_name)
    TextView activityRedPackageOpenName;
    @BindView(R.id.activity_red_package_open_btn)
    Button activityRedPackageOpenBtn;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.activity_red_package_open_recode)
    TextView activityRedPackageOpenRecode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_package_open);
        ButterKnife.bind(this);
        // Both requests read hb_no from the intent, so a launch without that extra passes null to
        // each logic's setParams.
        getRedPackerInfoByNet();
        openRedPacker();
        setClickBack() ;
        setClickGoRecode() ;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        animation();
    }

    private void animation() {
        // Sizes are read here rather than in onCreate, because the button has not been laid out
        // during onCreate and would report 0. The pivot is the button's centre, so a 200 by 80
        // pixel button pivots at (100, 40).
        final float centerX = activityRedPackageOpenBtn.getWidth() / 2.0f;
        final float centerY = activityRedPackageOpenBtn.getHeight() / 2.0f;
        Rotate3dAnimation r3d = new Rotate3dAnimation(this ,0, 360,
                centerX, centerY, 0,true);
        r3d.setDuration(3000);
        r3d.setFillAfter(true);
        // -1 is Animation.INFINITE, so the 3000 ms linear spin repeats without end, and
        // setFillAfter keeps the final frame if it stops.
        r3d.setRepeatCount(-1);
        r3d.setInterpolator(new LinearInterpolator());
        // The jump distance is given in dp and converted to pixels, so it covers the same physical
        // distance across screen densities.
        AnimatorTool.beginTransAtransJump(activityRedPackageOpenBtn , DpAndPxConvert.dip2px(this ,100));
        activityRedPackageOpenBtn.startAnimation(r3d);
    }

    private void setClickGoRecode(){
        // Only sets the label to the session's register number and attaches no click handler. It
        // needs a logged-in session.
        activityRedPackageOpenRecode.setText(UserSession.getUserSession().mUserInfoEntity.mUserInfo.register_number);
    }

    private void setClickBack(){
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void getRedPackerInfoByNet(){
        final RedPackageInfoLogic redPackageInfoLogic = new RedPackageInfoLogic();
        redPackageInfoLogic.setParams(getIntent().getStringExtra("hb_no")) ;
        redPackageInfoLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
            @Override
            public void onSuccess() {
                // mRedPackageInfoEntity is read only on success. On failure both labels keep their
                // layout text and the message is shown as a toast.
                activityRedPackageOpenUerId.setText(redPackageInfoLogic.mRedPackageInfoEntity.title);
                activityRedPackageOpenName.setText(redPackageInfoLogic.mRedPackageInfoEntity.name);
            }

            @Override
            public void onFailed(String message, String code) {
                MessageShowMgr.showToastMessage(message);
            }
        });
        redPackageInfoLogic.executeShowWaitDialog(RedPackageOpenActivity.this) ;
    }

    private void openRedPacker(){
        activityRedPackageOpenBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RedPackageOpenLogic redPackageOpenLogic = new RedPackageOpenLogic();
                redPackageOpenLogic.setParams(getIntent().getStringExtra("hb_no")) ;
                redPackageOpenLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
                    @Override
                    public void onSuccess() {
                        Bundle bundle = new Bundle() ;
                        // hb_no is forwarded in a new Bundle so the next screen receives the same
                        // packet id.
                        bundle.putString("hb_no" ,getIntent().getStringExtra("hb_no"));
                        IntentTool.gotoActivity(RedPackageOpenActivity.this ,RedPackageOpenDecActivity.class ,bundle ,true);
                        // Result code 1 is set before finish, so the screen that launched this one
                        // receives it.
                        setResult(1);
                        finish();
                    }

                    @Override
                    public void onFailed(String message, String code) {
                        MessageShowMgr.showToastMessage(message);
                    }
                });
                redPackageOpenLogic.executeShowWaitDialog(RedPackageOpenActivity.this);
            }
        });
    }
}
