/*
 * Base class for each server call. A subclass supplies a method path, says whether the login token
 * is sent, and adds its own parameters. execute() sends those with the common device fields to
 * Base_Url plus that path. The reply's "code" picks the route: "01" goes to onOperationSuccess;
 * "07" or "08" end the login session and open the login screen; "04" shows the maintenance notice;
 * any other code, or a reply that can't be parsed, goes to onOperationFailed. A transport failure
 * shows a dialog and also goes to onOperationFailed with SystemNetError. Subclasses read the
 * reply's "data" member through the three JsonStringTo helpers.
 */
package att.accdab.com.logic;

import att.accdab.com.logic.net.ServerSetting;
import android.content.Context;

import att.accdab.com.R;
import att.accdab.com.listener.CommonSuccessOrFailedListener;
import att.accdab.com.logic.net.HttpClientNetGetData;
import att.accdab.com.logic.net.TokenManage;
import att.accdab.com.logic.util.AppInfoTool;
import att.accdab.com.ThisApplication;
import att.accdab.com.attexlogic.moudel.util.SystemInfoTool;
import att.accdab.com.logic.util.UserSession;
import att.accdab.com.logic.util.cache.CacheLoginInfo;
import att.accdab.com.user.UserLoginActivity;
import att.accdab.com.util.IntentTool;
import att.accdab.com.util.MessageShowMgr;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 网络接口调用基类
 */


public abstract class BaseNetLogic {

    //网络错误(特殊错误码msg -1001 |JSON异常 msg -1002)
    public static final String SystemNetError="-1001";
    /**
     * Code passed to onOperationFailed when the reply is not JSON or lacks a "code" or "msg" key,
     * because getString throws in that case.
     */
    public static final String JsonError="-1002";
    public static final int Limit=20;
    /**
     * Text shown in the dialog when the server answers with code "04".
     */
    public static final String SystemUpdataError="         ATT配仓宝升级维护中。。。\n" +
                                                  "         ATT配仓宝从每晚24点至次日凌晨7点进行系统维护，不对外开放，请广大会员注意休息！\n" +
                                                  "         配仓宝会有不定期的服务器升级维护操作，敬请广大会员关注平台公告，严格按平台安全规范执行！";

    /**
     * execute appends getUrl_MethodName() to this with no separator, so a path such as
     * "complaint/complaint.json" is joined exactly as written.
     */
    public static final String Base_Url = ServerSetting.url("https://app.service.example/v1/");

    public static final String Upload_Url = ServerSetting.url("https://upload.service.example/");



    /**
     * Only executeShowWaitDialog sets this, so it stays null for calls made through execute alone;
     * the null checks in both callbacks depend on that.
     */
    private QMUITipDialog mTipDialog;

    /**
     * 接口提供给UI界面的回调接口
     */
    protected CommonSuccessOrFailedListener mCommonSuccessOrFailedListener;
    /**
     * Subclasses call this listener with no null check, so it must be set before execute runs and
     * a reply arrives.
     */
    public void setCommonSuccessOrFailedListener(CommonSuccessOrFailedListener listener) {
        this.mCommonSuccessOrFailedListener = listener;
    }

    /**
     * Path relative to Base_Url, for example "store/edit-info.json".
     */
    protected abstract String getUrl_MethodName();
    public String mUrl_Method;

    /**不是所有的接口都需要token的*/
    protected abstract boolean isNeedToken();

    //网络读取相关的，走这个方法
    public void executeShowWaitDialog(final Context context)
    {
        mTipDialog = new QMUITipDialog.Builder(context).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("正在加载").create();
        // The user can't dismiss it; each reply path and the failure path dismiss it when the
        // response or the failure arrives.
        mTipDialog.setCancelable(false);
        mTipDialog.show();
        execute(context);
    }

    //网络读取相关的，走这个方法
    public void execute(final Context context) {
        // A new client is made per call, and its callback keeps the context for dialogs and for
        // the redirect to login.
        HttpClientNetGetData mHttpClientNetGetData = new HttpClientNetGetData();
        mHttpClientNetGetData
                .setHttpClientNetGetDataResult(new HttpClientNetGetData.HttpClientNetGetDataResult() {
                    public void onSuccess(String jsonstring) {

                        if (mTipDialog != null) mTipDialog.dismiss();

                        try {
                            // A body that is not JSON, or a missing "code" or "msg", throws
                            // JSONException and reaches the catch below.
                            JSONObject jb = new JSONObject(jsonstring);
                            String code = jb.getString("code");
                            if (code.equals("01")) {
                                onOperationSuccess(jsonstring);
                            }  else if (code.equals("07") || code.equals("08")) {//用户信息，token失效
                                // For "07" and "08", the session flag, the cached login, the
                                // in-memory token and the screen are reset in that order.
                                // onOperationFailed is not called here, so the UI listener gets no
                                // callback for this case.
                                UserSession.getUserSession().setIsLogin(false);
                                CacheLoginInfo.deleteLoginInfo(context);
                                TokenManage.Token="";
                                IntentTool.gotoActivity(context, UserLoginActivity.class);
                                MessageShowMgr.showToastMessage("登录失效,请重新登录:" + code);
                            } else if (code.equals("04")) {
                                // For "04" only the maintenance dialog appears; the subclass and
                                // its listener are not told.
                                showSystemUpdateFiled(context,SystemUpdataError);
                            }else {
                                //具体的页面自己定义处理
                                onOperationFailed(jb.getString("msg")+",错误码:"+code, code);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // Parse failures reach the subclass with the exception text and
                            // JsonError, not a server code.
                            onOperationFailed(e.getMessage(),JsonError);
                        }
                    }

                    public void onFiled(String msg) {
                        if (mTipDialog != null) mTipDialog.dismiss();
                        // A transport failure is shown in a dialog and is also passed to the
                        // subclass as SystemNetError, so both happen for one failure.
                        showSystemUpdateFiled(context,msg);
                        onOperationFailed(msg,SystemNetError);
                    }
                });
        mHttpClientNetGetData.httpClientNet(Base_Url+getUrl_MethodName(),getRequestAllParams());
    }

    private void showSystemUpdateFiled(final Context context,String msg)
    {
        // Any exception from building or showing the dialog is caught and dropped, so it never
        // propagates out of the network callback.
        try {
            new QMUIDialog.MessageDialogBuilder(context).setTitle("提示")
                    .setMessage(msg).addAction("确定", new QMUIDialogAction.ActionListener() {
                @Override
                public void onClick(QMUIDialog dialog, int index) {
                    dialog.dismiss();
                }
            }).setCancelable(false).setCanceledOnTouchOutside(false).create(R.style.QMUI_Dialog).show();
        }catch (Exception e)
        {
        }
    }


    private HashMap<String, String> getRequestAllParams()
    {
        // The common fields go in first. getRequestParams runs last, so a subclass key with the
        // same name replaces a common one.
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("dev_type", AppInfoTool.getPhoneType());
        paramsMap.put("dev_id", AppInfoTool.getDevID());
        paramsMap.put("dev_mac", SystemInfoTool.MacAddress);
        paramsMap.put("version", ""+AppInfoTool.getVersionCode(ThisApplication.getContextObject()));
        // The token is added only for calls that need it. The value is whatever TokenManage.Token
        // holds at this moment, which is empty after a "07" or "08" reply.
        if(isNeedToken()) {
            paramsMap.put("token", TokenManage.Token);
        }
        return getRequestParams(paramsMap);
    }

    /**
     * Receives the map that already holds the device fields and the token, if one is needed, and
     * returns the map that is sent.
     */
    protected abstract HashMap<String, String> getRequestParams(HashMap<String, String> paramsMap);

    /**
     * logic 子类--操作成功
     */
    protected abstract void onOperationSuccess(String jsonString);
    /**
     * logic 子类--操作失败
     */
    protected abstract void onOperationFailed(String msg,String code);


    /**
     * Returns the reply's "data" object. If the body isn't JSON or "data" is missing or isn't an
     * object (for example, an array), it returns an empty JSONObject rather than null.
     */
    protected JSONObject JsonStringToJSONObject(String jsonString)
    {
        JSONObject mJSONObject;
        try {
            JSONObject jb = new JSONObject(jsonString);
            mJSONObject=jb.getJSONObject("data");
        } catch (JSONException e) {
            e.printStackTrace();
            mJSONObject=new JSONObject();
        }

        return mJSONObject;
    }

    /**
     * Same as the object helper, but for an array "data": any parse or type failure gives an empty
     * JSONArray.
     */
    protected JSONArray JsonStringToJSONArray(String jsonString)
    {
        JSONArray mJSONArray;
        try {
            JSONObject jb = new JSONObject(jsonString);
            mJSONArray=jb.getJSONArray("data");
        } catch (JSONException e) {
            e.printStackTrace();
            mJSONArray=new JSONArray();
        }

        return mJSONArray;
    }

    /**
     * Returns "data" as a string, or "" when the body can't be parsed or the key is missing.
     */
    protected String JsonStringToDataString(String jsonString)
    {
        String data="";
        try {
            JSONObject jb = new JSONObject(jsonString);
            data=jb.getString("data");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return data;
    }

}
