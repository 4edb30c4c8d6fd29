// Stand-in for Tencent Soter (not served; a fingerprint device, not rebuilt, see README). It answers that this device has no Soter support.
package com.tencent.soter.wrapper.wrap_task;

public class InitializeParam {

    public static class InitializeParamBuilder {
        public InitializeParamBuilder setScenes(int... scenes) {
            return this;
        }

        public InitializeParam build() {
            return new InitializeParam();
        }
    }
}
