// Stand-in for Vungle SDK internals: only the members callers use; no ads, nothing recorded.
package com.vungle.ads.internal.network

open class w_2
