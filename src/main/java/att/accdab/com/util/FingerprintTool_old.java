/*
 * Wraps the SOTER biometric library. initFingerprint initialises it for scene 0 and stores device
 * support in UserSession.mIsCanFinger. start prepares an authentication key, then requests a
 * signed authorisation for the same scene, passing the caller's callback for biometric state
 * changes. Here the results of key preparation and signing are only logged or left unused.
 */
package att.accdab.com.util;

import android.content.Context;
import android.support.annotation.NonNull;

import att.accdab.com.attexlogic.moudel.util.Logger;
import att.accdab.com.logic.util.UserSession;

import com.tencent.soter.wrapper.SoterWrapperApi;
import com.tencent.soter.wrapper.wrap_biometric.SoterBiometricStateCallback;
import com.tencent.soter.wrapper.wrap_callback.SoterProcessAuthenticationResult;
import com.tencent.soter.wrapper.wrap_callback.SoterProcessCallback;
import com.tencent.soter.wrapper.wrap_callback.SoterProcessKeyPreparationResult;
import com.tencent.soter.wrapper.wrap_callback.SoterProcessNoExtResult;
import com.tencent.soter.wrapper.wrap_task.AuthenticationParam;
import com.tencent.soter.wrapper.wrap_task.InitializeParam;

public class FingerprintTool_old {

    private Context mContext;

    /**
     * Keeps the context for SOTER initialisation and for the authentication parameters built in
     * start.
     */
    public FingerprintTool_old(Context context){
        mContext = context;
    }

    //初始化APP 级别的指纹标识
    public void initFingerprint(){
        // 1. Construct an instance param to init SOTER
        InitializeParam param = new InitializeParam.InitializeParamBuilder()
                .setScenes(0) //设置使用场景
                .build();

        // 2. Init SOTER environment.
        SoterWrapperApi.init(mContext, new SoterProcessCallback<SoterProcessNoExtResult>() {
            @Override
            public void onResult(@NonNull SoterProcessNoExtResult result) {
                //3. report whether device supports SOTER or not.
                UserSession.getUserSession().mIsCanFinger=result.isSuccess();
                // Each initialisation shows the support result as a toast, besides storing it in
                // the session.
                MessageShowMgr.showToastMessage("是否支持指纹："+result.isSuccess());
                Logger.debug("Fingerprint","result="+result.isSuccess());
            }
        }, param);
    }

    //为指纹开启免授权
    public void prepareAuthKey(){
        // The arguments after the callback go to SOTER as they stand, and nothing is done with the
        // result.
        SoterWrapperApi.prepareAuthKey(new SoterProcessCallback<SoterProcessKeyPreparationResult>() {
            @Override
            public void onResult(@NonNull SoterProcessKeyPreparationResult result) {
            }
        }, false, true, 0, null, null);
    }

    public void start(SoterBiometricStateCallback callback){

        // Called on every start, so a key is requested before each authorisation request.
        prepareAuthKey();


        // 1. Construct an instance param，
        AuthenticationParam param = new AuthenticationParam.AuthenticationParamBuilder()
                .setScene(0)  //和初始化时候的Scene 一致
                .setContext(mContext) //当前Context
                .setBiometricType(1)
                .setSoterBiometricCanceller(null)
                .setPrefilledChallenge("test challenge") //自定义的字符串
                .setSoterBiometricStateCallback(callback)
                .build();

        // 2. Request authorize and sign data remote.  //
        SoterWrapperApi.requestAuthorizeAndSign(new SoterProcessCallback<SoterProcessAuthenticationResult>() {
            // Only a debug line is written here; the caller hears about biometric state changes
            // through the callback set on the parameters.
            @Override
            public void onResult(@NonNull SoterProcessAuthenticationResult result) {
                Logger.debug("Fingerprint","requestAuthorizeAndSign:");
            }
        }, param);
    }

    public void stop(){

    }




}
