// Stand-in for Mob's SDK entry point (not served; see README). Only records the privacy-policy answer.
package com.mob;

public class MobSDK {

    private static boolean sPolicyGranted;

    public static void submitPolicyGrantResult(boolean granted, OperationCallback<Void> callback) {
        sPolicyGranted = granted;
    }
}
