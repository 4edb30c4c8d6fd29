/*
 * Turns each network response into a success or failure callback for subclasses, and shows a
 * blocking loading dialog while the request runs. The constructor opens the dialog for an Activity
 * context, and onNext or onError closes it before any callback. onNext branches on the code of a
 * BaseMyServiceEntity: "01" reaches onSuccess, login and maintenance codes are handled here, and
 * the rest reach onFailed. Thrown errors get their text from getMessage.
 */
package att.accdab.com.attexlogic.base;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import att.accdab.com.R;
import att.accdab.com.ThisApplication;
import att.accdab.com.attexlogic.moudel.CommonMoudel;
import att.accdab.com.attexlogic.moudel.util.Logger;
import att.accdab.com.attexlogic.moudel.util.NetErrorException;
import att.accdab.com.logic.net.TokenManage;
import att.accdab.com.logic.util.UserSession;
import att.accdab.com.logic.util.cache.CacheLoginInfo;
import att.accdab.com.user.UserLoginActivity;
import att.accdab.com.util.IntentTool;
import att.accdab.com.util.MessageShowMgr;

import com.google.gson.JsonParseException;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.json.JSONException;

public abstract class BaseNetObserver<T extends BaseEntity> implements Observer<T> {
    private Context mContext;
    private QMUITipDialog mTipDialog;

    /**
     * With a null or non-Activity context no dialog is made, and callbacks still arrive with no
     * waiting indicator.
     */
    public BaseNetObserver(Context context) {
        mContext = context;

        if (mContext == null) {
            return;
        }

        if (mContext instanceof Activity) {
            ((Activity) mContext).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Created on the UI thread, where disWaitDialog later dismisses it;
                    // setCancelable(false) keeps the back key from closing it.
                    mTipDialog = new QMUITipDialog.Builder(mContext)
                            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                            .setTipWord(ThisApplication.getContextObject().getString(R.string.Loading))
                            .create();
                    mTipDialog.setCancelable(false);
                    mTipDialog.show();
                }
            });
        }
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(T response) {
        // Closed for every response, including ones that are not a BaseMyServiceEntity and so
        // reach no callback at all.
        disWaitDialog();

        if ( response instanceof BaseMyServiceEntity) {
            BaseMyServiceEntity myServiceEntity = (BaseMyServiceEntity) response;
            // TextUtils.isEmpty treats null as empty, so a missing code goes to onFailed here and
            // the equals calls below never see null.
            if ( TextUtils.isEmpty(myServiceEntity.code )) {
                //用错误码判断成功与否
                onFailed( myServiceEntity.msg, myServiceEntity.code );
            } else if ( myServiceEntity.code.equals("01")) {
                onSuccess(response);
            } else {
                // For "07" or "08" the login flag, cached login data and token are cleared, the
                // login screen opens and a toast shows the code; this branch and the "04"
                // maintenance dialog call neither onSuccess nor onFailed.
                if ( myServiceEntity.code.equals("07") || myServiceEntity.code.equals("08") ) {
                    UserSession.getUserSession().setIsLogin(false);
                    CacheLoginInfo.deleteLoginInfo(mContext);
                    TokenManage.Token = "";
                    IntentTool.gotoActivity(mContext, UserLoginActivity.class);
                    MessageShowMgr.showToastMessage("登录失效,请重新登录:"+myServiceEntity.code);
                } else if ( myServiceEntity.code.equals("04")) {
                    //系统维护
                    showSystemUpdateFiled(mContext, "         ATT配仓宝升级维护中。。。\n" +
                            "         ATT配仓宝从每晚24点至次日凌晨7点进行系统维护，不对外开放，请广大会员注意休息！\n" +
                            "         配仓宝会有不定期的服务器升级维护操作，敬请广大会员关注平台公告，严格按平台安全规范执行！");
                } else {
                    //用错误码判断成功与否
                    onFailed(myServiceEntity.msg, myServiceEntity.code);
                }
            }
        }
    }

    /**
     * Only the dialog's single button closes it; any exception while building or showing it is
     * caught and dropped, so onNext still returns normally.
     */
    private void showSystemUpdateFiled(Context context, String errMsg) {
        try {
            new QMUIDialog.MessageDialogBuilder(context)
                    .setTitle("提示")
                    .setMessage(errMsg)
                    .addAction("确定", new QMUIDialogAction.ActionListener() {
                        @Override
                        public void onClick(QMUIDialog dialog, int index) {
                            dialog.dismiss();
                        }
                    }).setCancelable(false).setCanceledOnTouchOutside(false).create(R.style.QMUI_Dialog).show();
        } catch (Exception exp) {
        }
    }

    @Override
    public void onError(Throwable e) {
        Logger.debug(CommonMoudel.TAG, e.getMessage());

        disWaitDialog();

        // Every thrown error reaches onFailed with the fixed code "-1" in place of a server code.
        onFailed(getMessage( e ),
                "-1");
    }

    @Override
    public void onComplete() {

    }

    /**
     * Posting to the UI thread lets onNext and onError call this from any thread; the null check
     * covers a context for which no dialog was built.
     */
    private void disWaitDialog() {
        if (mContext instanceof Activity) {
            ((Activity) mContext).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if ( mTipDialog == null ) {
                        return;
                    }
                    mTipDialog.dismiss();
                }
            });
        }
    }

    protected abstract void onSuccess(T baseEntity);

    protected abstract void onFailed(String message, String errorCode);

    /**
     * Wraps the throwable in a NetErrorException whose code depends on its type and returns that
     * object's message; for example a SocketTimeoutException becomes new NetErrorException(e, 6).
     * An incoming NetErrorException is rebuilt from its message alone, unmatched types also get
     * -99, and null returns null.
     */
    public static String getMessage(Throwable throwable) {
        String m = "";

        if (throwable == null) {
            m = null;
        } else if (throwable instanceof NetErrorException) {
            m = new NetErrorException(throwable.getMessage(),
                    -99).
                    getMessage();
        } else if (throwable instanceof UnknownHostException) {
            m = new NetErrorException(
                    throwable,
                    1).getMessage();
        } else if ( throwable instanceof JSONException || throwable instanceof JsonParseException) {
            m = new NetErrorException(
                    throwable,
                    0).getMessage();
        } else if (throwable instanceof SocketTimeoutException ) {
            m = new NetErrorException(
                    throwable,
                    6).getMessage();
        } else if (throwable instanceof ConnectException) {
            m = new NetErrorException(
                    throwable,
                    7).getMessage();
        } else {
            m = new NetErrorException(throwable,
                    -99).
                    getMessage();
        }
        return m;
    }
}
