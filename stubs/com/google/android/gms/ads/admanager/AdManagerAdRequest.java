// Stand-in for the Google Mobile Ads SDK: no ads on this machine, every load answers no fill.
package com.google.android.gms.ads.admanager;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AdManagerAdRequest {
    private final Map<String, String> customTargeting;

    private AdManagerAdRequest(Map<String, String> customTargeting) {
        this.customTargeting = customTargeting;
    }

    public Map<String, String> getCustomTargeting() {
        return customTargeting;
    }

    public static final class Builder {
        private final Map<String, String> customTargeting = new LinkedHashMap<>();

        /**
         * The request agent is ignored here; the real builder keeps it on the built request.
         */
        public Builder setRequestAgent(String requestAgent) {
            return this;
        }

        public Builder addCustomTargeting(String key, String value) {
            customTargeting.put(key, value);
            return this;
        }

        public AdManagerAdRequest build() {
            return new AdManagerAdRequest(new LinkedHashMap<>(customTargeting));
        }
    }
}
