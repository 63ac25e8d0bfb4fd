// Stand-in for the Truecaller SDK's TruecallerSdkScope (the SDK is not served by any registry).
// Written from the app's callers (LoginNew's builder chain); not the vendor's code. Keeps the
// app's callback; the stand-in shows no Truecaller screen, so the display options are accepted
// and not kept.
package com.truecaller.android.sdk;

import android.content.Context;

public class TruecallerSdkScope {
    final ITrueCallback callback;

    private TruecallerSdkScope(ITrueCallback callback) {
        this.callback = callback;
    }

    public static class Builder {
        private final ITrueCallback callback;

        public Builder(Context context, ITrueCallback callback) {
            this.callback = callback;
        }

        public Builder consentMode(int consentMode) {
            return this;
        }

        public Builder buttonColor(int buttonColor) {
            return this;
        }

        public Builder buttonTextColor(int buttonTextColor) {
            return this;
        }

        public Builder loginTextPrefix(int loginTextPrefix) {
            return this;
        }

        public Builder loginTextSuffix(int loginTextSuffix) {
            return this;
        }

        public Builder ctaTextPrefix(int ctaTextPrefix) {
            return this;
        }

        public Builder buttonShapeOptions(int buttonShapeOptions) {
            return this;
        }

        public Builder footerType(int footerType) {
            return this;
        }

        public Builder sdkOptions(int sdkOptions) {
            return this;
        }

        public Builder termsOfServiceUrl(String termsOfServiceUrl) {
            return this;
        }

        public Builder privacyPolicyUrl(String privacyPolicyUrl) {
            return this;
        }

        public TruecallerSdkScope build() {
            return new TruecallerSdkScope(callback);
        }
    }
}
