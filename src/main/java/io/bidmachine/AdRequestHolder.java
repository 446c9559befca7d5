/*
 * Groups an ad request, its placement id and its API request builder into one request callback
 * object with final fields and no behavior of its own.
 */
package io.bidmachine;

import androidx.annotation.NonNull;

public final class AdRequestHolder implements RequestCallback {

    public final AdRequest adRequest;
    public final String placementId;
    public final ApiRequest.Builder builder;

    public AdRequestHolder(@NonNull AdRequest adRequest,
                    @NonNull String placementId,
                    @NonNull ApiRequest.Builder builder) {
        this.adRequest = adRequest;
        this.placementId = placementId;
        this.builder = builder;
    }

}
