// Stand-in for Tencent Soter (not served; a fingerprint device, not rebuilt, see README). It answers that this device has no Soter support.
package com.tencent.soter.wrapper;

import android.content.Context;

import com.tencent.soter.wrapper.wrap_callback.SoterProcessAuthenticationResult;
import com.tencent.soter.wrapper.wrap_callback.SoterProcessCallback;
import com.tencent.soter.wrapper.wrap_callback.SoterProcessKeyPreparationResult;
import com.tencent.soter.wrapper.wrap_callback.SoterProcessNoExtResult;
import com.tencent.soter.wrapper.wrap_net.IWrapUploadKeyNet;
import com.tencent.soter.wrapper.wrap_task.AuthenticationParam;
import com.tencent.soter.wrapper.wrap_task.InitializeParam;

public class SoterWrapperApi {

    private static final String NOT_SUPPORTED = "Soter is not supported on this device";

    /**
     * Each call here ignores its parameters and never checks the device; it reports failure at
     * once, on the caller's thread, through the callback.
     */
    public static void init(Context context, SoterProcessCallback<SoterProcessNoExtResult> callback, InitializeParam param) {
        callback.onResult(new SoterProcessNoExtResult(false));
    }

    public static void prepareAuthKey(SoterProcessCallback<SoterProcessKeyPreparationResult> callback, boolean isClearOld,
                                      boolean autoDeleteIfUploadFailed, int scene, IWrapUploadKeyNet authKeyNet,
                                      IWrapUploadKeyNet appSecureKeyNet) {
        callback.onResult(new SoterProcessKeyPreparationResult(false));
    }

    public static void requestAuthorizeAndSign(SoterProcessCallback<SoterProcessAuthenticationResult> callback,
                                               AuthenticationParam param) {
        if (param.getSoterBiometricStateCallback() != null) {
            param.getSoterBiometricStateCallback().onAuthenticationError(-1, NOT_SUPPORTED);
        }
        callback.onResult(new SoterProcessAuthenticationResult(false));
    }
}
