/*
 * Sends a form-encoded POST through OkHttp and hands the server's text, or a failure message, to
 * one registered HttpClientNetGetDataResult. httpClientNet first checks connectivity, then builds
 * the body from the non-empty parameters while logging a query-style copy of the URL, and enqueues
 * the call. The OkHttp callback runs off the calling thread, so it posts its outcome as a Message
 * to one of two Handlers, which deliver it on the thread that created this object. Failures share
 * a static counter in UserSession with the AsyncHttpResponseHandler subclass: early failures only
 * show a toast, and later ones reach the listener as a maintenance notice.
 */
package att.accdab.com.logic.net;

import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import att.accdab.com.attexlogic.moudel.util.Logger;
import att.accdab.com.attexlogic.moudel.util.NetworkUtil;
import att.accdab.com.logic.util.UserSession;
import att.accdab.com.util.MessageShowMgr;

import com.loopj.android.http.AsyncHttpResponseHandler;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.apache.http.Header;

/**
 * 此类描述的是: http 网络访问获取数据类
 */
public class HttpClientNetGetData {
    /**
     * May stay null; then success results and the maintenance notice are dropped, while toasts and
     * the failure counter still run.
     */
    public HttpClientNetGetDataResult mHttpClientNetGetDataResult;
    /**
     * 请求的url
     */
    private String mUrl;
    /**
     * Created with no Looper, so it is bound to the Looper of the thread constructing this object,
     * which must have one; msg.obj carries the response body string.
     */
    private Handler mSuccessResultHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (mHttpClientNetGetDataResult != null) {
                Logger.logUrl("HttpClientNetGetData", (String) msg.obj);
                mHttpClientNetGetDataResult.onSuccess((String) msg.obj);
            }
        }
    };
    private Handler mFailedResultHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // The counter counts failures across all requests: values 0, 1 and 2 give a toast with
            // the reason, and from the fourth failure on onFiled gets the maintenance text
            // instead; the listener is not called for the first three.
            if (UserSession.noCanGetDataByNetCount < 3) {
                MessageShowMgr.showToastMessage("系统繁忙中请稍后再试,原因:" + ((String) msg.obj));
            } else {
                if (mHttpClientNetGetDataResult != null) {
                    mHttpClientNetGetDataResult.onFiled("ATT配仓宝升级维护中。。。\n" +
                            "ATT配仓宝从每晚24点至次日凌晨7点进行系统维护，不对外开放，请广大会员注意休息！\n" +
                            "配仓宝会有不定期的服务器升级维护操作，敬请广大会员关注平台公告，严格按平台安全规范执行！\n");
                }
            }
            // Incremented after the branch, so the check above sees the count from before this
            // failure.
            UserSession.noCanGetDataByNetCount++;
        }
    };
    /**
     * Log copy of the URL with its parameters; created on the first non-empty parameter and not
     * reset between calls on the same instance.
     */
    private StringBuffer mSb;

    public void setHttpClientNetGetDataResult(HttpClientNetGetDataResult httpClientNetGetDataResult) {
        mHttpClientNetGetDataResult = httpClientNetGetDataResult;
    }

    /**
     * @param url    请求的url
     * @param params 请求的参数
     */
    public void httpClientNet(String url, HashMap<String, String> params) {
        // Stored before getRequestParams runs, because that method starts its log line with mUrl.
        mUrl = url;
        // When offline, no request is made and the listener gets ErrorCode.NetworkNotUse directly
        // on the caller's thread, not through a Handler.
        if (!NetworkUtil.isNetworkConnected()) {
            if (mHttpClientNetGetDataResult != null) {
                mHttpClientNetGetDataResult.onFiled(ErrorCode.NetworkNotUse);
            }
        } else {
            FormBody requestParams = getRequestParams(params);
            netGetData(url, requestParams);
        }
    }

    /**
     * 得到请求的参数
     */
    private FormBody getRequestParams(HashMap<String, String> paramsMaps) {
        FormBody.Builder formEncodingBuilder = new FormBody.Builder();
        Iterator<Map.Entry<String, String>> iterator = paramsMaps.entrySet().iterator();
        int i = 0;
        while (iterator.hasNext()) {
            Map.Entry<String, String> next = iterator.next();
            String value = next.getValue();
            // TextUtils.isEmpty is true for null and "", so such entries are neither sent nor
            // logged.
            if (TextUtils.isEmpty(value)) {
                continue;
            }
            formEncodingBuilder.add(next.getKey(), value);

            if (mSb == null) {
                mSb = new StringBuffer();
                mSb.append(mUrl);
                mSb.append("?");
            }
            String key = next.getKey();
            String value1 = next.getValue();
            mSb.append(key);
            mSb.append("=");
            mSb.append(value1);
            i++;
            // i counts only the entries added, while size counts all of them; with a=1 and b=2, i
            // is 1 after a, so "&" is added, and 2 after b, so nothing is, giving url?a=1&b=2.
            if (i < paramsMaps.size()) {
                mSb.append("&");
            }

        }
        // 没有非空参数时 mSb 仍为 null
        if (mSb != null) {
            Logger.logUrl("HttpClientNetGetData", mSb.toString());
        }

        // With no non-empty values the body is empty, but the POST is still sent.
        return formEncodingBuilder.build();
    }

    /**
     * 请求数据
     */
    private void netGetData(String url, RequestBody applicationJsonBody) {
        Request.Builder builder = new Request.Builder();
        Request request = builder.url(url)
                .post(applicationJsonBody)
                .build();
        // A new client is made for each call; enqueue returns at once and the callback runs on an
        // OkHttp worker thread.
        OkHttpClient httpClient = new OkHttpClient();
        httpClient.newCall(request).enqueue(new MyResultListenerNew());
    }

    public interface HttpClientNetGetDataResult {
        /**
         * 请求成功返回给调用者
         *
         * @param result 服务器返回的数据
         */
        void onSuccess(String result);

        /**
         * 请求失败返回给调用者
         *
         * @param errorMessage 错误的描述
         */
        void onFiled(String errorMessage);
    }

    private class MyResultListenerNew implements Callback {
        @Override
        public void onFailure(Call call, IOException e) {
            Message msg = new Message();
            // A null exception message becomes the text "null" when concatenated in the handler.
            msg.obj = e.getMessage();
            mFailedResultHandler.sendMessage(msg);
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            // A non-2xx response is a failure, like a lost connection, with the status as reason.
            if (response.isSuccessful()) {
                // string() reads the whole body and closes it.
                String s = response.body().string();
                Message msg = new Message();
                msg.obj = s;
                mSuccessResultHandler.sendMessage(msg);
            } else {
                // The status code and message stay readable after close because they belong to the
                // Response, not to its body.
                response.close();
                Message msg = new Message();
                msg.obj = response.code() + " " + response.message();
                mFailedResultHandler.sendMessage(msg);
            }
        }
    }

    /**
     * 网络请求的返回的监听
     */
    private class MyResultListener extends AsyncHttpResponseHandler {
        /**
         * 请求成功
         *
         * @param statusCode 网络状态码
         * @param headers    header
         * @param responseBody  回调的数据
         */
        @Override
        public void onSuccess(final int statusCode, final Header[] headers, final byte[] responseBody) {
            //请求JSON串
            String result = new String(responseBody);
            if (mHttpClientNetGetDataResult != null) {
                Logger.logUrl("HttpClientNetGetData", result);
                mHttpClientNetGetDataResult.onSuccess(result);
            }
        }

        /**
         * 请求失败 返回 失败原因
         *
         * @param statusCode http status
         * @param headers    headers
         * @param responseBody  数据
         * @param error      错误信息
         */
        @Override
        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
            // Same counting rule as mFailedResultHandler, here inside the AsyncHttpResponseHandler
            // callback with the error's message as the reason.
            if (UserSession.noCanGetDataByNetCount < 3) {
                MessageShowMgr.showToastMessage("系统繁忙中请稍后再试,原因:" + error.getMessage());
            } else {
                if (mHttpClientNetGetDataResult != null) {
                    mHttpClientNetGetDataResult.onFiled("ATT配仓宝升级维护中。。。\n" +
                            "ATT配仓宝从每晚24点至次日凌晨7点进行系统维护，不对外开放，请广大会员注意休息！\n" +
                            "配仓宝会有不定期的服务器升级维护操作，敬请广大会员关注平台公告，严格按平台安全规范执行！\n");
                }
            }
            UserSession.noCanGetDataByNetCount++;
        }

    }
}
