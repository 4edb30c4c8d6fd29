// Stand-in for Tencent Soter (not served; a fingerprint device, not rebuilt, see README). It answers that this device has no Soter support.
package com.tencent.soter.wrapper.wrap_biometric;

public interface SoterBiometricStateCallback {
    void onStartAuthentication();

    void onAuthenticationSucceed();

    void onAuthenticationCancelled();

    void onAuthenticationFailed();

    void onAuthenticationError(int errorCode, CharSequence errorString);

    void onAuthenticationHelp(int helpCode, CharSequence helpString);
}
