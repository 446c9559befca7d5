// Stand-in for BidMachine SDK internals: AdRequestParams. Only the members callers use; no ads, nothing recorded.
package app.media.util

open class AdRequestParams
