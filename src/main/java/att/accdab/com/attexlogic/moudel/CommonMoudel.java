/*
 * Builds Retrofit service proxies for IGetNetDataMethods on a freshly configured OkHttpClient and
 * supplies the interceptors that shape every call. A request first passes LoggingInterceptor,
 * which appends device, language, token and version query parameters, logs POST bodies and may
 * rewrite the JSON reply. It then passes NetworkInterceptor, which sets a two-hour Cache-Control
 * header on responses whose URL CacheMgr selects. The token and the other values are read inside
 * the interceptor on each request, not when the client is built.
 */
package att.accdab.com.attexlogic.moudel;

import att.accdab.com.logic.net.ServerSetting;
import att.accdab.com.attexlogic.base.BaseMyServiceEntity;
import att.accdab.com.attexlogic.moudel.util.Logger;
import att.accdab.com.attexlogic.moudel.util.NetworkUtil;
import att.accdab.com.attexlogic.moudel.util.cache.CacheMgr;
import att.accdab.com.logic.net.TokenManage;
import att.accdab.com.logic.util.AppInfoTool;
import att.accdab.com.ThisApplication;
import att.accdab.com.attexlogic.moudel.util.SystemInfoTool;
import att.accdab.com.util.LanguageTool;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.Util;

import okio.Buffer;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * @Description: 网络请求通用客户端。
 */
public class CommonMoudel {

    /**
     * Log tag shared by the request and result lines written in LoggingInterceptor.
     */
    public static String TAG = "HttpClientNetGetData";

    Interceptor baseInterceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            //Whether the network is available USE_CHACE（仅仅使用缓存）
            if (!NetworkUtil.isNetworkConnected()) {
                CacheControl cacheControl = new CacheControl.Builder().onlyIfCached().maxStale(2419200, TimeUnit.SECONDS).build();
                request = request.newBuilder().cacheControl(cacheControl).build();
            }
            return chain.proceed(request);
        }
    };


    /**
     * Return to IGetNetDataMethods
     */
    public IGetNetDataMethods getIGetNetDataMethods() {
        // Every call builds a new Retrofit and OkHttpClient, so a caller that keeps the returned
        // proxy reuses one client. Responses are parsed by Gson and calls are exposed as RxJava2
        // types.
        Retrofit mRetrofit = new Retrofit.Builder()
                .baseUrl(ServerSetting.url("https://api.service.example/"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(getOkHttpClient())
                .build();
        IGetNetDataMethods obj = mRetrofit.create(IGetNetDataMethods.class);
        return obj;
    }

    /**
     * Return to IGetNetDataMethods for the given base URL
     */
    public IGetNetDataMethods getIGetNetDataMethods(String baseUrl) {
        // Same setup as the no-argument getter but against the caller's base URL; Retrofit rejects
        // a base URL whose path does not end in a slash.
        Retrofit mRetrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(getOkHttpClient())
                .build();
        IGetNetDataMethods obj = mRetrofit.create(IGetNetDataMethods.class);
        return obj;
    }


    /**
     * Each 45-second limit applies separately to connect, read and write. LoggingInterceptor is an
     * application interceptor, so it runs first and once per call. NetworkInterceptor sits next to
     * the network and sees the raw response.
     */
    private OkHttpClient getOkHttpClient() {
        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
        okHttpClientBuilder.connectTimeout(45, TimeUnit.SECONDS);
        okHttpClientBuilder.readTimeout(45, TimeUnit.SECONDS);
        okHttpClientBuilder.writeTimeout(45, TimeUnit.SECONDS);
        //Access cache times
        okHttpClientBuilder.addNetworkInterceptor(new NetworkInterceptor());
        // Add log
        okHttpClientBuilder.addInterceptor(new LoggingInterceptor());
        return okHttpClientBuilder.build();
    }

    /**
     * HTTP interceptors
     */
    public class LoggingInterceptor implements Interceptor {

        @Override
        public Response intercept(Chain chain) throws IOException {
            //Access to the original HTTP request
            Request request = chain.request();
            //The ability to modify a HTTP request（例如：增加参数、头信息）
            Request.Builder request_Builder = request.newBuilder();

            // Rebuilding scheme and host with their current values leaves them unchanged. The
            // parameters are appended, so a same-named parameter already in the URL stays beside
            // the new one.
            HttpUrl httpUrl = request.url().newBuilder().
                    scheme(request.url().scheme())
                    .host(request.url().host())
                    .addQueryParameter("l", new LanguageTool().getNowLanguageKey())
                    .addQueryParameter("dev_id", AppInfoTool.getDevID())
                    .addQueryParameter("token", TokenManage.Token)
                    .addQueryParameter("dev_mac", SystemInfoTool.MacAddress)
                    .addQueryParameter("version", AppInfoTool.getVersionCode(ThisApplication.getContextObject()) + "")
                    .addQueryParameter("dev_type", AppInfoTool.getPhoneType())
                    .build();
            request = request_Builder.method(request.method(), request.body())
                    .header("l", new LanguageTool().getNowLanguageKey())
                    .url(httpUrl).build();
            //Record request time
            long t1 = System.currentTimeMillis();
            //Execution of HTTP requests, access to response
            Response response = chain.proceed(request);
            //Record the response time
            long t2 = System.currentTimeMillis();

            ResponseBody responseBody = response.body();
            // With no body there is nothing to log or rewrite, so the response passes through
            // untouched.
            if (responseBody == null) return response;
            MediaType mediaType = responseBody.contentType();
            //Read the response body as a string
            String content = response.body().string();

            // Only POST bodies are logged, copied into a separate buffer. The charset is UTF-8
            // unless the body's content type names another.
            if ("POST".equals(request.method())) {
                Buffer requestbuffer = new Buffer();
                try {
                    request.body().writeTo(requestbuffer);
                    Charset charset = Charset.forName("UTF-8");
                    MediaType contentType = request.body().contentType();
                    if (contentType != null) {
                        charset = contentType.charset(Util.UTF_8);
                    }
                    String requestParam = requestbuffer.readString(charset);
                    // the token is masked in the logged URL
                    HttpUrl loggedUrl = request.url().newBuilder().setQueryParameter("token", "***").build();
                    // The body is joined to the URL with an ampersand only for reading in the log.
                    Logger.debug(TAG, "请求地址:  " + loggedUrl + "&" + requestParam);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            //The body was consumed above, so a new ResponseBody is built from the string


            content=ifErrorReturnBaseEntity(content);
            Logger.debug(TAG, "请求结果:  " + content);
            // Downstream converters parse the possibly rewritten text under the original media
            // type, which may be null.
            return response.newBuilder()
                    .body(ResponseBody.create(mediaType, content))
                    .build();
        }

        /**
         * 当返回错误时走这里,数据过于颠簸,返回错误冗余数据
         */
        private String ifErrorReturnBaseEntity(String content) {

            // Re-serialises the body when code is present and not "01", keeping only the fields
            // BaseMyServiceEntity declares. For example, {"code":"02","data":{...}} comes back
            // without data. Text Gson cannot map, an empty body (parsed as null), a missing code
            // or code "01" return the content unchanged.
            BaseMyServiceEntity baseMyServiceEntity;
            try {
                baseMyServiceEntity = new Gson().fromJson(content, BaseMyServiceEntity.class);
            } catch (JsonParseException e) {
                return content;
            }
            if (baseMyServiceEntity == null || baseMyServiceEntity.code == null
                    || "01".equals(baseMyServiceEntity.code)) return content;

            return new Gson().toJson(baseMyServiceEntity);
        }
    }




    public class NetworkInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            Response response = chain.proceed(request);
            Request mRequest = request.newBuilder().build();
            boolean isNeedCache = CacheMgr.checkIsNeedCache(mRequest.url() + "");
            //设置缓存  max-age为缓存时间
            if(!isNeedCache)
                return response.newBuilder().build();
            else
                return response.newBuilder()
                        .removeHeader("Pragma")
                        .removeHeader("Cache-Control")
                        .header("Cache-Control", "public, max-age=" + 2 * 60 * 60) //这里缓存时间设为2小时
                        .build();
        }
    }

}
