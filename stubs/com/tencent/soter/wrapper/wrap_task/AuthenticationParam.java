// Stand-in for Tencent Soter (not served; a fingerprint device, not rebuilt, see README). It answers that this device has no Soter support.
package com.tencent.soter.wrapper.wrap_task;

import android.content.Context;

import com.tencent.soter.wrapper.wrap_biometric.SoterBiometricCanceller;
import com.tencent.soter.wrapper.wrap_biometric.SoterBiometricStateCallback;

public class AuthenticationParam {

    SoterBiometricStateCallback mCallback;

    public SoterBiometricStateCallback getSoterBiometricStateCallback() {
        return mCallback;
    }

    public static class AuthenticationParamBuilder {
        private final AuthenticationParam mParam = new AuthenticationParam();

        /**
         * Scene, context, biometric type, canceller and challenge are all dropped in this stub,
         * while the Soter builder keeps them for the authentication; only the state callback is
         * stored.
         */
        public AuthenticationParamBuilder setScene(int scene) {
            return this;
        }

        public AuthenticationParamBuilder setContext(Context context) {
            return this;
        }

        public AuthenticationParamBuilder setBiometricType(int type) {
            return this;
        }

        public AuthenticationParamBuilder setSoterBiometricCanceller(SoterBiometricCanceller canceller) {
            return this;
        }

        public AuthenticationParamBuilder setPrefilledChallenge(String challenge) {
            return this;
        }

        public AuthenticationParamBuilder setSoterBiometricStateCallback(SoterBiometricStateCallback callback) {
            mParam.mCallback = callback;
            return this;
        }

        public AuthenticationParam build() {
            return mParam;
        }
    }
}
