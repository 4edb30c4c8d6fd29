// Stand-in for Tencent Soter (not served; a fingerprint device, not rebuilt, see README). It answers that this device has no Soter support.
package com.tencent.soter.wrapper.wrap_callback;

public class SoterProcessNoExtResult extends SoterProcessResultBase {

    public SoterProcessNoExtResult(boolean success) {
        super(success);
    }
}
