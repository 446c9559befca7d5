// Stand-in for BidMachine SDK internals: ui.a_2. Only the members callers use; no ads.
package ui

open class a_2
