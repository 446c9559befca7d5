/*
 * Passes the request parameters, base parameters and request config straight to its parent and
 * adds the AdRequestParamsAware interface, with no fields or methods of its own.
 */
package io.bidmachine;

import androidx.annotation.NonNull;

import contracts.AdRequestParamsAware;
import requests.RequestConfig;
import requests.RequestParamsBase;

public final class UnifiedRequestParams extends UnifiedAdRequestParamsImpl implements AdRequestParamsAware {

    public UnifiedRequestParams(
        @NonNull AdRequestParameters adRequestParameters,
        @NonNull RequestParamsBase requestParamsBase,
        @NonNull RequestConfig rtbRequestConfig) {
        super(adRequestParameters, requestParamsBase, rtbRequestConfig);
    }

}
