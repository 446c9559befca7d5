// Stand-in for BidMachine SDK internals: si.a_2. Only the members callers use; no ads.
package si

open class a_2
