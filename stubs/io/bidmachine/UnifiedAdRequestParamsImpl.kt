// Stand-in for a BidMachine SDK core class missing from the decompiled sources: no ads on this machine.
package io.bidmachine

import requests.RequestConfig
import requests.RequestParamsBase

open class UnifiedAdRequestParamsImpl(
    @JvmField val adRequestParameters: AdRequestParameters,
    @JvmField val requestParamsBase: RequestParamsBase,
    @JvmField val requestConfig: RequestConfig,
)
