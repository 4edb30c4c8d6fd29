/*
 * Shows a non-cancelable animated wait dialog while UserToFreeLogic fetches claim info, then
 * routes to a result. onCreateView starts the request and a TimerTool poller. The request
 * callbacks only record state in getDataIsResult, mUserToFreeEntity and mErrorMsg, and the poller
 * reads those fields on each tick. Once a result is recorded, the poller stops itself, dismisses
 * this dialog and then either opens UserToFreeActivity, shows a hint with the returned msg, or
 * shows a hint with the error text. onDestroyView also stops the poller, so it does not keep
 * running once the view is gone.
 */
package att.accdab.com.dialog;

import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import att.accdab.com.R;
import att.accdab.com.listener.CommonSuccessOrFailedListener;
import att.accdab.com.logic.UserToFreeLogic;
import att.accdab.com.logic.entity.UserToFreeEntity;
import att.accdab.com.user.UserToFreeActivity;
import att.accdab.com.util.IntentTool;
import att.accdab.com.util.TimerTool;
import att.accdab.com.view.GifView;

import butterknife.BindView;
import butterknife.ButterKnife;

public class AnimationWaitDialog extends DialogFragment {

    @BindView(R.id.gif_view)
    GifView gifView;
    /**
     * Self-reference that stopAnimationWaitDialog clears after dismissing. This makes a second
     * stop call do nothing.
     */
    AnimationWaitDialog mAnimationWaitDialog;

    /**
     * Set by either request callback. The poller acts only after this flag is true.
     */
    private boolean getDataIsResult = false;//获取数据是否结束
    private UserToFreeEntity mUserToFreeEntity;//获取到的数据
    private String mErrorMsg = "";//错误信息
    private TimerTool mWaitTimerTool;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(R.color.transparent);
        // Together with noClickBackKey, this keeps the wait dialog from being closed until a
        // result is handled.
        setCancelable(false);
        mAnimationWaitDialog=this;

        View view = inflater.inflate(R.layout.animation_wait, container, false);
        ButterKnife.bind(this, view);

        bandGif();
        noClickBackKey();
        // The request starts before the poller, and it only writes fields. Any result that arrives
        // before the first tick is therefore still seen on that tick.
        getUserToFreeInfo();

        startTimerThreat();
        return view;
    }

    private void bandGif() {
        gifView.setMovieResource(R.raw.to_free);
    }

    //不能点击返回键操作
    private void noClickBackKey() {
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
                // Back presses are consumed on ACTION_DOWN. Every other key returns false and
                // keeps its default handling.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * 获取领取信息
     */
    private void getUserToFreeInfo() {
        final UserToFreeLogic userToFreeLogic = new UserToFreeLogic();
        userToFreeLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
            @Override
            public void onSuccess() {
                mUserToFreeEntity = userToFreeLogic.mUserToFreeEntity;
                getDataIsResult = true;
            }

            @Override
            public void onFailed(String errorMsg, String errorcode) {
                getDataIsResult = true;
                // Removes the error-code suffix from the message. For example, "余额不足,错误码:101" with
                // errorcode "101" becomes "余额不足".
                mErrorMsg = errorMsg.replace(",错误码:" + errorcode, "");
            }
        });
        userToFreeLogic.execute(getActivity());
    }

    //停止等待框
    private void stopAnimationWaitDialog() {
        if(mAnimationWaitDialog!=null) {
            mAnimationWaitDialog.dismiss();
            mAnimationWaitDialog = null;
        }
    }

    /**
     * 每3秒检查一次数据是否获取完成
     *
     */
    private void startTimerThreat() {
        mWaitTimerTool = new TimerTool();
        mWaitTimerTool.start(0, 3000, -1, new TimerTool.onTimerListener() {

            @Override
            public void timer() {
                // Success requires both a recorded result and a non-null entity. If onSuccess
                // delivered a null entity, the failure branch runs instead, with mErrorMsg still
                // at its initial empty value.
                if (getDataIsResult == true && mUserToFreeEntity != null) {//获取成功
                    // The timer stops first, so later ticks cannot handle the same result a second
                    // time.
                    stopTimerThreat();
                    stopAnimationWaitDialog();
                    bandSuccessData();//成功
                } else if (getDataIsResult == true && mUserToFreeEntity == null) {//获取失败
                    stopTimerThreat();
                    stopAnimationWaitDialog();
                    bandFailedData();
                }
            }

            @Override
            public void complete() {
            }
        });
    }

    /**
     * 获取成功后的处理
     */
    private void bandSuccessData() {
        // The hint is shown only when has_free is non-empty and not "1". A null or empty has_free,
        // or "1", opens UserToFreeActivity with the entity passed as "data".
        if (!TextUtils.isEmpty(mUserToFreeEntity.has_free)&&!mUserToFreeEntity.has_free.equals("1")) {
            showSignSuccessDialog(mUserToFreeEntity.msg);
        } else {
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", mUserToFreeEntity);
            IntentTool.gotoActivity(getActivity(), UserToFreeActivity.class, bundle, true);
        }
    }

    /**
     * 显示提示dialog
     *
     *
     * @param title
     */
    private void showSignSuccessDialog(final String title) {
        final HintDialog hintDialog = new HintDialog();
        hintDialog.setParams("提示", title, "确定", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hintDialog.dismiss();
            }
        });
        hintDialog.setQuitButtomIsShow(View.GONE);
        // The hint uses the activity's FragmentManager, because this dialog has already been
        // dismissed by this point.
        hintDialog.show(getActivity().getFragmentManager(), HintDialog.class.getSimpleName());
    }

    //停止计数器
    private void stopTimerThreat(){
        if(mWaitTimerTool!=null){
            mWaitTimerTool.cancel();
            mWaitTimerTool=null;
        }
    }

    //开始失败数据
    private void bandFailedData() {
        final HintDialog hintDialog = new HintDialog();
        hintDialog.setParams("提示", mErrorMsg, "确定", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hintDialog.dismiss();
            }
        });
        hintDialog.setQuitButtomIsShow(View.GONE);
        hintDialog.show(getActivity().getFragmentManager(), HintDialog.class.getSimpleName());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        stopTimerThreat();
    }
}
