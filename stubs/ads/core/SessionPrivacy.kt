// Stand-in for BidMachine SDK internals: SessionPrivacy. Only the members callers use; no ads, nothing recorded.
package ads.core

open class SessionPrivacy
